/*
 * Shows a prompt from the dialog_buy layout with one or two buttons. Either constructor stores the
 * message, the button label and the confirm listener, then calls init, which inflates the layout,
 * fills in the text and wires both buttons. The caller's listener handles confirm, and cancel only
 * dismisses.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;

public class MyDialog extends Dialog {

	private View.OnClickListener clickListener;
	private CharSequence content;
	private SpannableStringBuilder imageContent;
	private String btn_text;
	/**
	 * When true, the cancel button is hidden, so the dialog offers only the confirm action.
	 */
	private boolean isOnly = false;
	
	/**
	 * Variant for styled text. The plain content field stays null, so init shows this spanned text
	 * instead.
	 */
	public MyDialog(Context context, View.OnClickListener clickListener, SpannableStringBuilder imageContent, String btn_text, boolean isOnly) {
		super(context);
		this.clickListener = clickListener;
		this.imageContent = imageContent;
		this.btn_text = btn_text;
		this.isOnly = isOnly;
		this.init();
	}

	public MyDialog(Context context, View.OnClickListener clickListener, CharSequence content, String btn_text, boolean isOnly) {
		super(context);
		this.clickListener = clickListener;
		this.content = content;
		this.btn_text = btn_text;
		this.isOnly = isOnly;
		this.init();
	}
	
	/**
	 * Runs from the constructors because requestWindowFeature has to come before setContentView.
	 */
	private void init() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.dialog_buy,
				new RelativeLayout(getContext()));

		this.setContentView(view);

		TextView tv_content = (TextView) view.findViewById(R.id.tv_buy_tip1);
		Button button_no = (Button) view.findViewById(R.id.btn_cancel);
		Button button_yes = (Button) view.findViewById(R.id.btn_confirm);
		button_yes.setText(this.btn_text);
		
		if(this.content != null) {
			tv_content.setText(this.content);
		}
		
		// Checked after content, so the spanned text wins if both were ever set.
		if(this.imageContent != null) {
			tv_content.setText(this.imageContent);
		}
		
		if(isOnly) {
			button_no.setVisibility(View.GONE);
		}

		button_no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyDialog.this.dismiss();
			}
		});

		// The confirm button only calls the passed listener and does not dismiss on its own, so
		// closing the dialog is left to that listener.
		button_yes.setOnClickListener(this.clickListener);
	}
}
