/*
 * Loads another user's profile from the server and lets the viewer share that user's head photo,
 * or one of their photos, as a link. onCreate reads the target user id and the viewer's own id,
 * then posts GET_USER_INFO. The success callback stores the parsed User and sends message 100 to
 * the handler, which fills in the name, the blurred image and the tip and builds the share link.
 * The share button caches a ShareWindow, which the handler clears whenever fresh data arrives.
 */
package com.quabera.plato.activity.personal.social;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ShareActivity extends BaseActivity implements OnClickListener {

	/**
	 * These are the values of the "type" intent extra: TYPE_PHOTO shares one photo from the user's
	 * file list, and TYPE_HEDA shares the head photo.
	 */
	public static final String TYPE_PHOTO = "1";
	public static final String TYPE_HEDA = "2";

	private Button bt_share;

	private TextView tv_name;
	private ImageView iv_head;
	private TextView tv_tip;

	private User user = null;
	private String userid = null;
	private String myuserid = null;

	private String str_content;
	private String str_title;

	private String url_net;
	private String url_pic = null;

	private ShareWindow shareWindow = null;

	/**
	 * The handler is created while the activity is constructed on the main thread. Messages sent
	 * from the network callback are therefore handled on that thread, where the views may be
	 * touched.
	 */
	private Handler handler = new Handler(){

		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				str_title = user.getSharetitle();
				url_pic = user.getSharepicture();
				shareWindow = null;
				// The head-photo case puts file id "0" in the link. The photo case reads the
				// "position" extra as an index into user.getFiles(); for example, position "2"
				// picks the third file for both the blurred image and the file id.
				if(ShareActivity.this.getIntent().getStringExtra("type").equals(TYPE_HEDA)){
					BitmapUtils.showBlurAvatar(mContext, iv_head, user.getPhoto(), user.getDegree());
					url_net = String.format("http://www.share-site.example/share/share.php?userid=%s&shareuserid=%s&fileid=%s", myuserid, userid, "0");
				}else if(ShareActivity.this.getIntent().getStringExtra("type").equals(TYPE_PHOTO)){
					BitmapUtils.showBlurAvatar(mContext, iv_head, user.getFiles().get(Integer.parseInt(ShareActivity.this.getIntent().getStringExtra("position"))).getUrl(), user.getDegree());
					url_net = String.format("http://www.share-site.example/share/share.php?userid=%s&shareuserid=%s&fileid=%s", myuserid, userid, user.getFiles().get(Integer.parseInt(ShareActivity.this.getIntent().getStringExtra("position"))).getFileId());
				}
				tv_name.setText(user.getNickname());
				// Only sex "1" gets the male tip; any other value, including null, gets the female
				// one.
				if("1".equals(user.getSex())){
					tv_tip.setText(ShareActivity.this.getResources().getString(R.string.share_tip_male));
				}else{
					tv_tip.setText(ShareActivity.this.getResources().getString(R.string.share_tip_female));
				}
				break;
			}
		};

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		this.initData();
		this.handleGetUserInfo();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_share:
			// Tapping before the user info arrives caches a window whose url_net and url_pic are
			// still null; it is dropped and rebuilt once the info arrives.
			if(shareWindow == null){
				// Both the platform code and the content type are TYPE_FOR_TRUTH, so the content
				// is a link share and a success is counted under event "008".
				shareWindow = new ShareWindow(this, url_net, url_pic, null, bt_share, str_content, str_title, ShareWindow.TYPE_FOR_TRUTH, ShareWindow.TYPE_FOR_TRUTH);
			}
			shareWindow.creat();
			break;
		}
	}

	/**
	 * 获取用户数据
	 */
	private void handleGetUserInfo() {
		Map<String, String> params = new HashMap<String, String>();
		// userid comes from the "userid" extra read in initData, which onCreate runs first.
		params.put("userid", userid);
		HttpHelper.post(ShareActivity.this, Resource.GET_USER_INFO, params,
				new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				Log.i("text", response.getValue());
				// A null result sends no message, so the views stay empty and url_net stays unset.
				user = response.parseValToObj(true, User.class);
				if(user != null){
					Message msg = Message.obtain();
					msg.what = 100;
					handler.sendMessage(msg);
				}
			}

			@Override
			public void onError(String error) {
				Log.i("text", "error");
				// Only a toast is shown; the screen keeps its empty views.
				Toast.makeText(ShareActivity.this, "获取信息失败，请检查网络设置", Toast.LENGTH_LONG).show();
			}
		});
	}

	private void initData(){
		bt_share = (Button) findViewById(R.id.bt_share);
		tv_name = (TextView) findViewById(R.id.tv_share_name);
		iv_head = (ImageView) findViewById(R.id.iv_share_head_pic);
		tv_tip = (TextView) findViewById(R.id.tv_share_tip);
		bt_share.setOnClickListener(this);
		PlatoTitleBar pTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		pTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ShareActivity.this.finish();
			}
		});

		userid = getIntent().getStringExtra("userid");
		// The viewer's own id goes into the share link next to the shared user's id.
		myuserid = EntityContext.getInstance().getUserId(mContext);
		str_content = getResources().getString(R.string.share_text);
	}
}
