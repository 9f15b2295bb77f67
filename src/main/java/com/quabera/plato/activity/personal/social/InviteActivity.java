/*
 * Shows the user's invitation code screen and shares an invite text through a ShareWindow.
 * onCreate inflates the layout, and initData wires the buttons and builds the share text from the
 * "invitation" intent extra. Tapping the invite button then opens the share popup.
 */
package com.quabera.plato.activity.personal.social;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.view.PlatoTitleBar;

/**
 * 用户邀请码界面
 *
 */
public class InviteActivity extends BaseActivity implements OnClickListener {

	private Button bt_invite;

	private String url_net;
	private String str_content;
	private String str_invite;

	private ShareWindow shareWindow = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_invite);
		this.initData();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_invite:
			if(shareWindow == null){
				// The window is built on the first tap and reused after that. Type 0 matches none
				// of the platform codes, so a successful share records no analytics event, and
				// TYPE_TEXT makes the content a text share.
				shareWindow = new ShareWindow(this, url_net, null, null, bt_invite, str_content, "", 0, ShareWindow.TYPE_TEXT);
			}
			shareWindow.creat();
			break;
		}
	}

	private void initData(){

		ImageText.setArray("pic", getResources().getDrawable(R.drawable.icon_diamond_small), (TextView) findViewById(R.id.tv_invitetip2), (TextView) findViewById(R.id.tv_invitetip));
		bt_invite = (Button) findViewById(R.id.bt_invite);
		bt_invite.setOnClickListener(this);
		PlatoTitleBar pTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		pTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				InviteActivity.this.finish();
			}
		});

		str_invite = getIntent().getStringExtra("invitation");
		url_net = "http://www.share-site.example";
		// The invitation code fills the format placeholder in the invite_text string resource.
		str_content = String.format(getResources().getString(R.string.invite_text), str_invite);
	}
}
