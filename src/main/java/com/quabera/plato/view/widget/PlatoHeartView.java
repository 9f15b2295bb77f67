/*
 * A heart gauge built as stacked layers in a FrameLayout: a full heart, an empty-heart cover above
 * it, a hidden shining heart, a centred pause icon and a centred number. Each image layer is added
 * only when its drawable attribute is non-zero, and layers added later draw on top. setPaused
 * switches the cover between its normal and gray bitmap and between the number and the pause icon,
 * then reapplies setDegree, which shows the full heart only for a non-zero degree. doAnimation
 * shows the shining layer while its animation runs.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.BitmapUtils;

public class PlatoHeartView extends FrameLayout {
	private ImageView mIvEmptyHeart;
	private ImageView mIvFullHeart;
	private ImageView mIvPause;
	private ImageView mIvShiningHeart;
	private float mTextSize;
	private TextView mTvDegree;
	private int mDegree;
	private boolean mIsPaused;
	/**
	 * Resource ids from attributes; 0 means the layer is absent.
	 */
	private int mFullHeartDrawable;
	private int mEmptyHeartDrawable;
	private int mShiningHeartDrawable;
	private int mPauseDrawable;

	/**
	 * Decoded from the empty-heart drawable; replaced by a gray version while paused.
	 */
	private Bitmap mCoverBitmap;

	public PlatoHeartView( Context context ) {
		super( context );
		init();
	}

	/**
	 * Only this constructor reads the view's attributes. The other two call init() with the
	 * defaults, so no layer drawable is set.
	 */
	public PlatoHeartView( Context context, AttributeSet attrs ) {
		super( context, attrs );
		TypedArray typedArray = context.getTheme().obtainStyledAttributes( attrs, R.styleable.PlatoHeartView, 0, 0 );
		try {
			mFullHeartDrawable = typedArray.getResourceId( 0, 0 );
			mEmptyHeartDrawable = typedArray.getResourceId( 1, 0 );
			mShiningHeartDrawable = typedArray.getResourceId( 2, 0 );
			mPauseDrawable = typedArray.getResourceId( 3, 0 );
			// getDimension returns pixels, which is why the size is later applied with
			// COMPLEX_UNIT_PX.
			mTextSize = typedArray.getDimension( 4, 0 );
			mDegree = typedArray.getInt( 5, 0 );
			mIsPaused = typedArray.getBoolean( 6, false );
		}
		finally {
			typedArray.recycle();
		}
		init();
	}

	public PlatoHeartView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		init();
	}

	private void init() {
		mIvFullHeart = new ImageView( getContext() );
		mIvEmptyHeart = new ImageView( getContext() );
		mIvShiningHeart = new ImageView( getContext() );
		mIvPause = new ImageView( getContext() );
		mTvDegree = new TextView( getContext() );
		FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
		// One params object is shared by all three heart images, keeping them bottom-aligned on
		// top of each other.
		imageParams.gravity = Gravity.BOTTOM;
		mIvFullHeart.setLayoutParams( imageParams );
		mIvEmptyHeart.setLayoutParams( imageParams );
		mIvShiningHeart.setLayoutParams( imageParams );
		// The full heart is added without an image; setDegree sets or clears it.
		if ( mFullHeartDrawable != 0x0 ) {
			addView( mIvFullHeart );
		}
		if ( mEmptyHeartDrawable != 0x0 ) {
			mCoverBitmap = BitmapFactory.decodeResource( getResources(), mEmptyHeartDrawable );
			mIvEmptyHeart.setImageBitmap( mCoverBitmap );
			addView( mIvEmptyHeart );
		}
		if ( mShiningHeartDrawable != 0x0 ) {
			mIvShiningHeart.setImageResource( mShiningHeartDrawable );
			// Kept GONE until doAnimation shows it.
			mIvShiningHeart.setVisibility( View.GONE );
			addView( mIvShiningHeart );
		}
		if ( mPauseDrawable != 0x0 ) {
			FrameLayout.LayoutParams pauseParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
			pauseParams.gravity = Gravity.CENTER;
			mIvPause.setLayoutParams( pauseParams );
			mIvPause.setImageResource( mPauseDrawable );
			mIvPause.setVisibility( View.GONE );
			addView( mIvPause );
		}

		FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
		textParams.gravity = Gravity.CENTER;
		mTvDegree.setLayoutParams( textParams );
		mTvDegree.setTextColor( getResources().getColor( R.color.heart ) );
		if ( mTextSize != 0 ) {
			mTvDegree.setTextSize( TypedValue.COMPLEX_UNIT_PX, mTextSize );
		}
		mTvDegree.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
		addView( mTvDegree );
		// In the layout editor the paused state is not applied, so the cover keeps the bitmap
		// decoded above.
		if ( !isInEditMode() ) {
			setPaused( mIsPaused );
		}
		setDegree( mDegree );
	}

	public void setDegree( int degree ) {
		mDegree = degree;
		mTvDegree.setText( String.valueOf( mDegree ) );
		// Degree 0 clears the full-heart image, leaving only the cover and the text "0"; any other
		// value restores it.
		if ( degree == 0.0f ) {
			mIvFullHeart.setImageBitmap( null );
		}
		else {
			mIvFullHeart.setImageResource( mFullHeartDrawable );
			invalidate();
			requestLayout();
		}
	}

	public void setPaused( boolean isPaused ) {
		mIsPaused = isPaused;
		// A fresh decode each call lets unpausing bring back the coloured cover after a gray one
		// was shown.
		mCoverBitmap = BitmapFactory.decodeResource( getResources(), mEmptyHeartDrawable );
		if ( mIsPaused ) {
			mCoverBitmap = BitmapUtils.bitmap2Gray( mCoverBitmap );
			// While paused the number is hidden and the pause icon shown; that icon is only in the
			// layout if its drawable was given.
			mTvDegree.setVisibility( GONE );
			mIvPause.setVisibility( VISIBLE );
		}
		else {
			mTvDegree.setVisibility( VISIBLE );
			mIvPause.setVisibility( GONE );
		}
		mIvEmptyHeart.setImageBitmap( mCoverBitmap );
		// The degree is reapplied after the cover changes.
		setDegree( mDegree );
		invalidate();
		requestLayout();
	}

	/**
	 * Without a shining drawable this does nothing.
	 */
	public void doAnimation() {
		if ( mShiningHeartDrawable != 0x0 ) {
			Animation shining = AnimationUtils.loadAnimation( getContext(), R.anim.heart_shining );
			shining.setAnimationListener( new Animation.AnimationListener() {

				@Override
				public void onAnimationStart( Animation animation ) {
					mIvShiningHeart.setVisibility( View.VISIBLE );
				}

				@Override
				public void onAnimationRepeat( Animation animation ) {

				}

				@Override
				public void onAnimationEnd( Animation animation ) {
					// After the first run the layer stays INVISIBLE rather than GONE, so it keeps
					// its space in layout.
					mIvShiningHeart.setVisibility( View.INVISIBLE );
				}
			} );
			mIvShiningHeart.startAnimation( shining );
		}
	}

	public void setDegreeTextVisiable(boolean isVisible){
		if(isVisible){
			mTvDegree.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the text's space, so the layout does not shift when it is hidden.
			mTvDegree.setVisibility(View.INVISIBLE);
		}
		invalidate();
		requestLayout();
	}
}
