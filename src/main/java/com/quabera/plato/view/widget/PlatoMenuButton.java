/*
 * A menu button that stacks a checkable icon at the top centre, a small label at the bottom and a
 * count badge to the icon's right, all built in code from layout attributes. A click checks it
 * when it is checkable, and setChecked passes the state to the icon and then to a listener, with a
 * guard against nested notifications. The only constructor takes attributes, so it is meant to be
 * inflated from layout.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;

public class PlatoMenuButton extends RelativeLayout implements Checkable
{
	private TextView mTvText;
	private TextView mTvIndicator;
	private CheckableImageView mIvIcon;
	private int mIconSrc;
	private String mText;
	private boolean mChecked;
	private boolean mCheckable;
	private OnCheckedChangeListener mOnCheckedChangeListener;
	private boolean mBroadcasting;
	private Context mContext;
	private boolean mShowBullet;
	private boolean mShowIndicator;

	public PlatoMenuButton( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		this.mContext = context;
		TypedArray typedArray = context.obtainStyledAttributes( attrs, R.styleable.PlatoMenuButton );
		try {
			mChecked = typedArray.getBoolean( 2, false );
			// Buttons are checkable unless the attribute turns it off.
			mCheckable = typedArray.getBoolean( 1, true );
			mIconSrc = typedArray.getResourceId( 3, 0x0 );
			mShowBullet = typedArray.getBoolean( 4, false );
			mShowIndicator = typedArray.getBoolean( 5, false );
			mText = typedArray.getString( 6 );
		} finally {
			typedArray.recycle();
		}
		init();
	}

	private void init()
	{
		setClickable( true );
		mIvIcon = new CheckableImageView( mContext );
		// An id is needed so the badge can be placed RIGHT_OF the icon.
		mIvIcon.setId( 5 );
		LayoutParams iconParams = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		iconParams.addRule( RelativeLayout.CENTER_HORIZONTAL );
		iconParams.addRule( RelativeLayout.ALIGN_PARENT_TOP );
		mIvIcon.setLayoutParams( iconParams );
		if ( mIconSrc != 0x0 ) {
			mIvIcon.setImageResource( mIconSrc );
			mIvIcon.setScaleType( ImageView.ScaleType.CENTER );
			mIvIcon.setAdjustViewBounds( true );

		}
		mIvIcon.setBackgroundDrawable( null );
		mIvIcon.setChecked( mChecked );
		addView( mIvIcon );

		mTvText = new TextView( mContext );
		LayoutParams textParams = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		textParams.addRule( RelativeLayout.CENTER_HORIZONTAL );
		textParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
		mTvText.setLayoutParams( textParams );
		mTvText.setTextSize( TypedValue.COMPLEX_UNIT_SP, 10 );
		mTvText.setTextColor( getResources().getColor( R.color.style8_color ) );
		if ( !TextUtils.isEmpty( mText ) ) {
			mTvText.setText( mText );
		}
		addView( mTvText );
		
		mTvIndicator = new TextView( mContext );
		LayoutParams indicatorParams = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		indicatorParams.addRule( RelativeLayout.RIGHT_OF, mIvIcon.getId() );
		indicatorParams.addRule( RelativeLayout.ALIGN_PARENT_TOP );
		// The negative left margin pulls the badge 15 px over the icon's right edge.
		indicatorParams.setMargins( -15, 0, 0, 0);
		mTvIndicator.setLayoutParams( indicatorParams );
		mTvIndicator.setBackgroundResource( R.drawable.indicator_bg );
		mTvIndicator.setGravity( Gravity.CENTER );
		mTvIndicator.setTextColor( getResources().getColor( R.color.white ) );
		mTvIndicator.setTextSize( TypedValue.COMPLEX_UNIT_SP, 10 );
		mTvIndicator.setMaxLines( 1 );
		addView( mTvIndicator );
		// The badge starts visible or hidden as the attribute says.
		setShowIndicator( mShowIndicator );
	}

	public void setShowIndicator(boolean showIndicator){
		if(showIndicator){
			mTvIndicator.setVisibility( VISIBLE );
		}else{
			mTvIndicator.setVisibility( INVISIBLE );
		}
		invalidate();
		requestLayout();
	}
	
	@Deprecated
	public void setIndicator( String text ) {
		mTvIndicator.setText( text );
		invalidate();
		requestLayout();
	}
	
	public void setIndicator( int num ) {
		// A count of 0 hides the badge as GONE, unlike setShowIndicator, which uses INVISIBLE.
		// Counts above 999 are capped: 1500 shows "999"; negative counts are shown as given.
		if (num == 0) {
			mTvIndicator.setVisibility( GONE );
		}else {
			/**
			 * 如果是大于999的数字就显示999吧，不然会很难看==
			 */
			mTvIndicator.setVisibility( VISIBLE );
			mTvIndicator.setText( (num > 999 ? 999 : num) + "" );
			invalidate();
			requestLayout();
		}
	}
	

	@Override
	public boolean performClick() {
		if ( mCheckable ) {
			// A click only ever checks; unchecking needs setChecked(false) or toggle().
			setChecked( true );
		}
		return super.performClick();
	}

	@Override
	public void setChecked( boolean checked )
	{
		// The icon updates only on an actual change, but the listener below is called on every
		// call, even when the state is unchanged.
		if ( mChecked != checked ) {
			mChecked = checked;
			mIvIcon.setChecked( mChecked );
		}
		// If the listener calls setChecked again, the nested call updates the state but skips
		// notifying, so the listener is not re-entered.
		if ( !mBroadcasting ) {
			mBroadcasting = true;
			if ( mOnCheckedChangeListener != null ) {
				mOnCheckedChangeListener.onCheckedChanged( this, mChecked );
			}
			mBroadcasting = false;
		}
	}

	@Override
	public boolean isChecked()
	{
		return mChecked;
	}

	@Override
	public void toggle()
	{
		setChecked( !mChecked );
	}

	public interface OnCheckedChangeListener
	{
		public void onCheckedChanged( PlatoMenuButton view, boolean isChecked );
	}

	public void setOnCheckedChangeListener( OnCheckedChangeListener onCheckedChangeListener )
	{
		mOnCheckedChangeListener = onCheckedChangeListener;
	}

	public void setCheckable( boolean checkable )
	{
		mCheckable = checkable;
	}

	public boolean isCheckable ()
	{
		return mCheckable;
	}
}
