/*
 * A title-less dialog with a transparent window that shows a message, a text field and cancel and
 * confirm buttons from a layout. Cancel always dismisses; the caller attaches the confirm action
 * and reads the typed text through getInput.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;

public class PlatoInputDialog extends Dialog {

	private Button mBtnCancel;
	private Button mBtnConfirm;
	private TextView mTvMessage;
	private EditText mEtInput;

	public PlatoInputDialog( Context context ) {
		super( context );
		init();
	}

	public PlatoInputDialog( Context context, int theme ) {
		super( context, theme );
		init();
	}

	private void init() {
		// This window feature must be requested before setContentView.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root the inflated layout is attached to it and the root is returned, so
		// view is a wrapping RelativeLayout that contains the layout.
		View view = inflater.inflate( R.layout.dialog_plato_input, new RelativeLayout( getContext() ) );
		setContentView( view );
		mBtnCancel = (Button) view.findViewById( R.id.btn_cancel );
		mBtnConfirm = (Button) view.findViewById( R.id.btn_confirm );
		mTvMessage = (TextView) view.findViewById( R.id.tv_message );
		mEtInput = (EditText) view.findViewById( R.id.et_input );

		mBtnCancel.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick( View v ) {
				dismiss();
			}
		} );
	}

	public void setMessage( String message ) {
		mTvMessage.setText( message );
	}

	public void setInput( String input ) {
		// Null or empty input leaves the field as it is; otherwise the cursor goes to the end of
		// the new text.
		if ( !TextUtils.isEmpty( input ) ) {
			mEtInput.setText( input );
			mEtInput.setSelection( input.length() );
		}
	}
	
	public void setInputHint( String hint ) {
		mEtInput.setHint( hint );
	}

	public String getInput() {
		return mEtInput.getText().toString();
	}

	/**
	 * Nothing dismisses the dialog on confirm; the given listener has to do it if needed.
	 */
	public void setConfirmClickListener( View.OnClickListener listener ) {
		mBtnConfirm.setOnClickListener( listener );
	}

	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager)getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
		imm.showSoftInput( mEtInput, 0 );
	}

}
