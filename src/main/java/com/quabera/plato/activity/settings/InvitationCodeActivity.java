/*
 * Shows the user's invitation code on a button, read from PreferencesUtils, and lets a long press
 * copy it. The tip text and the marker "pic" go to ImageText.getImageString with the small diamond
 * drawable, and the result is shown under the code. A long press on the code opens a dialog, and
 * choosing an item puts the button's current text on the clipboard as plain text.
 */
package com.quabera.plato.activity.settings;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoTitleBar;

/**
 * 我的邀请码
 * */

public class InvitationCodeActivity extends BaseActivity {
	private Button tv_invitetip;
	private TextView tv_invitetip1;
	private PlatoTitleBar mTitleBar;
	private ClipboardManager mClipboard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invitationcode);
		findView();
	}

	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		tv_invitetip = (Button) findViewById(R.id.tv_invitetip);
		tv_invitetip1 = (TextView) findViewById(R.id.tv_invitetip1);
		// With no stored code the button keeps its layout text, and a long press copies that text
		// instead.
		if (!TextUtils.isEmpty(PreferencesUtils.getInvitationcode(mContext))) {
			tv_invitetip.setText(PreferencesUtils.getInvitationcode(mContext));
		}
		String usertrace = "将邀请码发送给好友（长按邀请码，即可复制），好友注册时填写你的邀请码，双方即可免费获得10pic";
		String drawbleText = "pic";
		tv_invitetip1.setText(ImageText.getImageString(usertrace, drawbleText, mContext.getResources()
				.getDrawable(R.drawable.icon_diamond_small)));
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_invitetip.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				String info = tv_invitetip.getText().toString();
				handleItemLongClick(info);
				// Returning false leaves the long click unconsumed, so other long-click handling
				// on the view can still run.
				return false;
			}
		});
	}

	private void handleItemLongClick(final String info) {
		new AlertDialog.Builder(mContext).setIcon(R.drawable.icon_logo)
				.setTitle(getString(R.string.app_name)).setItems(R.array.concern_copy, new DialogInterface.OnClickListener() {
					@TargetApi(11)
					public void onClick(DialogInterface dialog, int i) {
						// The clipboard service is fetched on first use and cached in mClipboard
						// for later copies.
						if (mClipboard == null) {
							mClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
						}
						// "simple text" is only the clip's label; info is the copied content.
						ClipData clip = ClipData.newPlainText("simple text", info);
						mClipboard.setPrimaryClip(clip);
					}
				}).show();
	}
}
