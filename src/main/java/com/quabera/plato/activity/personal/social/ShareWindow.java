/*
 * Builds a bottom popup with five share buttons and sends one shared content object through the
 * Frontia social share SDK. A caller constructs it with a link, a picture, text, an anchor view
 * and two type codes, then calls creat. creat configures the SDK client ids and the content and
 * inflates a fresh popup on every call. A button tap puts the link and text into the content and
 * starts the share for that platform. ShareListener reports the result with a toast and, for
 * platform codes 1 to 3, an analytics event.
 */
package com.quabera.plato.activity.personal.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization.MediaType;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;

public class ShareWindow implements OnClickListener{

	/**
	 * 分享文字类型
	 */
	public static final int TYPE_TEXT = 1;
	/**
	 * 分享图片类型
	 */
	public static final int TYPE_IMAGE = 2;
	/**
	 * 分享链接类型
	 */
	public static final int TYPE_URL = 3;

	/**
	 * 平台:心境
	 */
	public static final int TYPE_DREAM = 1;
	/**
	 * 平台:花语
	 */
	public static final int TYPE_FLOWER = 2;
	/**
	 * 平台:求真相
	 */
	public static final int TYPE_FOR_TRUTH = 3;

	/**
	 * This platform code decides which analytics event a successful share records; the onClick
	 * switches on it have only a default branch. The content-type constants reuse the numbers 1 to
	 * 3, so each code must go to its own constructor argument.
	 */
	private int type;
	/**
	 * Content type TYPE_TEXT, TYPE_IMAGE or TYPE_URL; initShare reads it to set the QQ and WeChat
	 * request types.
	 */
	private int type_share;

	private Context context;
	private View view;
	private Bitmap bitmap = null;
	private String url_pic = null;
	private String url_net;
	private String str_content = null;
	private String str_title;

	private PopupWindow mPopupWindow;
	private Button bt_sina, bt_weixin, bt_pengyou, bt_qzone, bt_qq;
	private FrontiaSocialShare mSocialShare;

	// 图文分享
	private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();

	/**
	 * The constructor only stores its arguments; nothing is shown until creat is called. view is
	 * the anchor that the popup is shown against at the bottom.
	 */
	public ShareWindow(Context context, String url_net, String url_pic, Bitmap bitmap, View view, String str_content, String str_title, int type, int type_share){
		this.context = context;
		this.url_net = url_net;
		this.url_pic = url_pic;
		this.bitmap = bitmap;
		this.view = view;
		this.str_content =str_content;
		this.str_title = str_title;
		this.type = type;
		this.type_share = type_share;
	}

	/**
	 * Each call rebuilds the SDK setup and a new popup. share() uses mSocialShare, so initShare
	 * must run before any button tap can reach it.
	 */
	public void creat(){
		initShare();
		initPopuptWindow();
		mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	private void initShare(){
		mSocialShare = Frontia.getSocialShare();
		mSocialShare.setContext(context);
		mSocialShare.setClientId(MediaType.SINAWEIBO.toString(),
				"YOUR_SINAWEIBO_APP_ID");
		mSocialShare.setClientId(MediaType.QZONE.toString(),
				"YOUR_QQ_APP_ID");
		mSocialShare.setClientId(MediaType.QQFRIEND.toString(),
				"YOUR_QQ_APP_ID");
		mSocialShare.setClientName(MediaType.QQFRIEND.toString(), context.getResources().getString(R.string.app_name));
		mSocialShare.setClientId(MediaType.WEIXIN.toString(),
				"YOUR_WEIXIN_APP_ID");
		mImageContent.setTitle(str_title);

		// The picture URI and the bitmap are each set only when given, so a window may carry
		// either, both or neither.
		if(url_pic != null){
			mImageContent.setImageUri(Uri.parse(url_pic));
		}

		if(bitmap != null){
			mImageContent.setImageData(bitmap);
		}

		// Any other value leaves both request types untouched by this code.
		switch (type_share) {
		case 1://文字
			mImageContent.setWXMediaObjectType(1);
			break;
		case 2://图片
			mImageContent.setQQRequestType(5);
			mImageContent.setWXMediaObjectType(2);
			break;
		case 3://链接
			mImageContent.setQQRequestType(1);
			mImageContent.setWXMediaObjectType(5);
			break;
		}
	}

	private void initPopuptWindow(){
		View popupWindow = LayoutInflater.from(context).inflate(R.layout.window_share, null);
		bt_sina = (Button) popupWindow.findViewById(R.id.bt_share_sina);
		bt_weixin = (Button) popupWindow.findViewById(R.id.bt_share_weixin);
		bt_pengyou = (Button) popupWindow.findViewById(R.id.bt_share_pengyou);
		bt_qzone = (Button) popupWindow.findViewById(R.id.bt_share_qzone);
		bt_qq = (Button) popupWindow.findViewById(R.id.bt_share_qq);

		bt_weixin.setOnClickListener(this);
		bt_qzone.setOnClickListener(this);
		bt_sina.setOnClickListener(this);
		bt_pengyou.setOnClickListener(this);
		bt_qq.setOnClickListener(this);

		// The popup is focusable so the back key reaches it. The empty background drawable lets
		// outside touches dismiss it on older platform versions, which need a background for that.
		mPopupWindow = new PopupWindow(popupWindow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	@Override
	public void onClick(View v) {
		// Every button shares the same link and text, so the platform code does not change what is
		// sent.
		switch(v.getId()){
		case R.id.bt_share_weixin:
			switch (type) {
			default:
				share(MediaType.WEIXIN_FRIEND.toString(), url_net, str_content);
				break;
			}

			break;
		case R.id.bt_share_sina:
			switch (type) {
			default:
				share(MediaType.SINAWEIBO.toString(), url_net, str_content);
				break;
			}
			break;
		case R.id.bt_share_pengyou:
			switch (type) {
			default:
				share(MediaType.WEIXIN_TIMELINE.toString(), url_net, str_content);
				break;
			}
			break;
		case R.id.bt_share_qq:
			switch (type) {
			default:
				share(MediaType.QQFRIEND.toString(), url_net, str_content);
				break;
			}
			break;
		case R.id.bt_share_qzone:
			switch (type) {
			default:
				share(MediaType.QZONE.toString(), url_net, str_content);
				break;
			}
			break;
		}
	}

	/**
	 * 分享
	 * @param platform 平台
	 * @param url 网络地址
	 * @param content 内容
	 */
	private void share(String platform, String url, String content) {

		// 图文分享
		mImageContent.setLinkUrl(url);
		// All buttons share one content object, so the link and text are set again before each
		// share.
		mImageContent.setContent(content);

		mSocialShare.share(mImageContent, platform,
				new ShareListener(), true);
	}

	/**
	 * 分享回调
	 *
	 */
	private class ShareListener implements FrontiaSocialShareListener {

		@Override
		public void onSuccess() {
			Log.d("Test", "share success");
			Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
			// The cast needs the context to be a BaseActivity whenever type is 1 to 3. Type 0, as
			// passed for invitations, records no event.
			switch (type) {
			case 1:
				((BaseActivity) context).setEvent("108", "心境分享成功数");
				break;
			case 2:
				((BaseActivity) context).setEvent("207", "花语分享成功数");
				break;
			case 3:
				((BaseActivity) context).setEvent("008", "求真相分享成功数");
				break;
			default:
				break;
			}
		}

		@Override
		public void onFailure(int errCode, String errMsg) {
			// The error code and message are only logged; the user sees a generic toast.
			Log.d("Test", "share errCode " + errCode + errMsg);
			Toast.makeText(context, "分享失败,请检查您的网络或者是服务器正忙", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			Log.d("Test", "cancel ");
			Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
		}

	}

}
