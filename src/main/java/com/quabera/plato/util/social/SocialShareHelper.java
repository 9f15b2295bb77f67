/*
 * Prepares share content for several social platforms through one shared social-service controller
 * and then opens either the service's own share panel or a custom bottom menu. Callers first run
 * one of the *ShareInit methods, which write per-platform content into the controller, narrow its
 * platform set and may queue menu entries in mPlatForms; only then should share() or
 * showShareWindow() be called. Menu buttons route to handleShare, which posts through the
 * controller or, for GENERIC, reports success to the listener without posting. The menu is built
 * from mPlatForms and mMenuTitle on its first display only.
 */
package com.quabera.plato.util.social;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.view.widget.ShareMenu;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

public class SocialShareHelper extends SocialBase {
	/**
	 * Every *ShareInit call writes into this controller, so content and platform settings from the
	 * last init before sharing are the ones used.
	 */
	private UMSocialService mController;
	private ShareMenu mShareMenu;
	/**
	 * Set by imageShareInit, urlShareInit and textShareInit; only share() checks it,
	 * showShareWindow() does not.
	 */
	private boolean mInitialized = false;
	private OnShareSuccessListener mShareSuccessListener;
	/**
	 * Entry order sets the button order in the custom menu; the init methods only append, and the
	 * list is read just once when the menu is first built.
	 */
	private List<SHARE_MEDIA> mPlatForms;
	/**
	 * When true at menu build time, the GENERIC entry becomes a copy button instead of the friend
	 * button.
	 */
	private boolean isCopy = false;
	/**
	 * Handed to the menu only at creation, so it must be set before the first showShareWindow().
	 */
	private CharSequence mMenuTitle;
	
	public SocialShareHelper(Activity dActivity) {
		super(dActivity);
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");

		// 移除腾讯微博平台 
		mController.getConfig().removePlatform(SHARE_MEDIA.TENCENT);
		
		mPlatForms = new ArrayList<SHARE_MEDIA>();
	}
	
	public void share() {
		if (mInitialized) {
			// Without a prior init this logs an error and does nothing, rather than throwing.
			mController.openShare(getActivity(), false);
		} else {
			Log.e(TAG, "SocialHelper is not initialized!");
		}
	}

	public void share(SocializeListeners.SnsPostListener listener) {
		if (mInitialized) {
			// The listener receives the controller's post callbacks for whichever platform the
			// user picks in the panel.
			mController.openShare(getActivity(), listener);
		} else {
			Log.e(TAG, "SocialHelper is not initialized!");
		}
	}
	
	public void showShareWindow() {
		// Lazy build: changes to mPlatForms, mMenuTitle or isCopy after the first call have no
		// effect on the cached menu.
		if(mShareMenu == null) {
			mShareMenu = new ShareMenu(getActivity());
			mShareMenu.setTitile(mMenuTitle);

			if (mPlatForms!= null && mPlatForms.size()!=0) {
				for(int i = 0; i < mPlatForms.size(); i ++) {
					handleAddButton(mShareMenu,mPlatForms.get(i) );
				}
			}
		}
		try {

			// Anchored to the activity's decor view at the bottom; any exception here is logged
			// under an empty tag and not rethrown.
			mShareMenu.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		} catch (Exception e) {
			Log.e("", "showShareWindow  == " +e);
		}
	}

	public void dismissShareWindow() {
		if(mShareMenu != null) {
			mShareMenu.dismiss();
		}
	}

	/**
	 * Maps each platform to a label and icon; platforms not matched below, such as TENCENT, get no
	 * button.
	 */
	private void handleAddButton (ShareMenu shareMenu,final SHARE_MEDIA platform ) {
		if (SHARE_MEDIA.QQ.equals(platform)) {
			shareMenu.addButton(getActivity().getString(R.string.qq), R.drawable.icon_share_qq, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
				}
			});
		} else if (SHARE_MEDIA.QZONE.equals(platform)) {
			shareMenu.addButton(getActivity().getString(R.string.qzone), R.drawable.icon_share_qzone, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
				}
			});
		} else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
			shareMenu.addButton(getActivity().getString(R.string.wechat), R.drawable.icon_share_wechat, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
				}
			});
		} else if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(platform)) {
			shareMenu.addButton(getActivity().getString(R.string.wechat_moments), R.drawable.icon_share_wechat_moments, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
				}
			});
		} else if (SHARE_MEDIA.SINA.equals(platform)) {
			shareMenu.addButton(getActivity().getString(R.string.sina), R.drawable.icon_share_sina, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
				}
			});
		} else if (SHARE_MEDIA.GENERIC.equals(platform) && (!isCopy)) {
			shareMenu.addButton(getActivity().getString(R.string.my_friend), R.drawable.icon_share_plato, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
				}
			});
		} else if (SHARE_MEDIA.GENERIC.equals(platform) ) {
			shareMenu.addButton(getActivity().getString(R.string.copy), R.drawable.icon_share_7, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleShare(platform);
					// The flag is cleared after the click, but the already-built menu keeps
					// showing the copy button.
					isCopy = false;
				}
			});
		}
	}
	
	private void handleShare(SHARE_MEDIA platform) {
		// GENERIC never posts through the controller: the listener is told of success at once and
		// is left to carry out the action itself.
		if (SHARE_MEDIA.GENERIC.equals(platform)) {
			if (mShareSuccessListener != null) {
				mShareSuccessListener.onShareSuccess(platform);
			}
		} else {
			mController.postShare(getActivity(), platform, new SocializeListeners.SnsPostListener() {

				@Override
				public void onStart() {
				}

				@Override
				public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
					// Only result code 200 counts as success; other codes are ignored without
					// notice.
					if (eCode == 200) {
						if (mShareSuccessListener != null) {
							mShareSuccessListener.onShareSuccess(platform);
						}
					}
				}
			});
		}	
	}

	/**
	 * One image object is shared by all five platforms; WeChat, Moments and QQ get only the image,
	 * while QZone and Sina also get the text and a fixed target URL.
	 */
	public void imageShareInit(int resId, String content) {
		mInitialized = true;
		
		// 添加微信平台 
		UMImage image = new UMImage(getActivity(), resId); 
		WeiXinShareContent weixinContent = new WeiXinShareContent(image); 
		mController.setShareMedia(weixinContent);
		
		// 设置朋友圈分享的内容 
		CircleShareContent circleMedia = new CircleShareContent(image); 
		mController.setShareMedia(circleMedia);
		
		// 添加QQ空间平台 
		QZoneShareContent qzoneMedia = new QZoneShareContent(image); 
		qzoneMedia.setShareContent(content); 
		qzoneMedia.setTargetUrl("http://www.share-site.example/"); 
		mController.setShareMedia(qzoneMedia);
		
		// 添加sina平台 
		SinaShareContent sinaMedia = new SinaShareContent(image);
		sinaMedia.setShareContent(content);
		sinaMedia.setTargetUrl("http://www.share-site.example/");
		mController.setShareMedia(sinaMedia);
		
		// 添加QQ平台 
		QQShareContent qqMedia = new QQShareContent(image); 
		mController.setShareMedia(qqMedia);
	}

	/**
	 * Each platform gets the same image, title, text and link, with two differences below for
	 * Moments and Sina.
	 */
	public void urlShareInit(UMImage image, String title, String content, String content_url) {
		mInitialized = true;
		
		// 添加微信平台 
		WeiXinShareContent weixinContent = new WeiXinShareContent(image); 
		weixinContent.setTitle(title);
		weixinContent.setShareContent(content);
		weixinContent.setTargetUrl(content_url);
		mController.setShareMedia(weixinContent);
		
		// 设置朋友圈分享的内容 
		CircleShareContent circleMedia = new CircleShareContent(image); 
		// Moments receives the content text as its title rather than the title argument.
		circleMedia.setTitle(content);
		circleMedia.setShareContent(content);
		circleMedia.setTargetUrl(content_url);
		mController.setShareMedia(circleMedia);
		
		// 添加QQ空间平台 
		QZoneShareContent qzoneMedia = new QZoneShareContent(image); 
		qzoneMedia.setTitle(title);
		qzoneMedia.setShareContent(content);
		qzoneMedia.setTargetUrl(content_url);
		mController.setShareMedia(qzoneMedia);
		
		// 添加sina平台 
		SinaShareContent sinaMedia = new SinaShareContent(image);
		sinaMedia.setTitle(title);
		sinaMedia.setShareContent(content + " " + content_url);
		sinaMedia.setTargetUrl(content_url);
		mController.setShareMedia(sinaMedia);
		
		// 添加QQ平台 
		QQShareContent qqMedia = new QQShareContent(image); 
		qqMedia.setTitle(title);
		qqMedia.setShareContent(content);
		qqMedia.setTargetUrl(content_url);
		mController.setShareMedia(qqMedia);
	}
	
	public void textShareInit(String content) {
		mInitialized = true;
		// Sets only the controller-wide text; per-platform media set earlier or later are separate
		// calls on the controller.
		mController.setShareContent(content);
	}
	
	public void dreamShareInit(int resId, String content) {
		imageShareInit(resId, content);
		
		// Listed order is the order passed to the controller's panel.
		mController.getConfig().setPlatforms(
				SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.QQ,
				SHARE_MEDIA.QZONE,
				SHARE_MEDIA.SINA,
				SHARE_MEDIA.WEIXIN_CIRCLE);
	}
	
	public void cardShareInit(String url, String title, String content, String content_url) {
		urlShareInit(new UMImage(getActivity(), url), title, content, content_url);
		
		// Moments is made the only platform, and the other four are then removed explicitly as
		// well.
		mController.getConfig().setPlatforms(
				SHARE_MEDIA.WEIXIN_CIRCLE);
		mController.getConfig().removePlatform(SHARE_MEDIA.WEIXIN ,SHARE_MEDIA.QZONE ,SHARE_MEDIA.SINA ,SHARE_MEDIA.QQ);
	}
	
	public void flowerShareInit(int resId, String content) {
		imageShareInit(resId, content);
		
		mController.getConfig().setPlatforms(
				SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.QQ,
				SHARE_MEDIA.QZONE,
				SHARE_MEDIA.SINA,
				SHARE_MEDIA.WEIXIN_CIRCLE);
	}
	
	public void photoShareInit(String url, String title, String content, String content_url) {
		urlShareInit(new UMImage(getActivity(), url), title, content, content_url);
		
		mController.getConfig().setPlatforms(
				SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
	}
	
	/**
	 * Text init runs first, then urlShareInit sets the QQ-specific media; isCopy is set before the
	 * menu is built so GENERIC appears as a copy button.
	 */
	public void inviteCodeShareInit(String inviteCode, String mUserId) {
		mMenuTitle = "邀请码分享";

		String shareContent = getActivity().getString(R.string.share_invite_code_content);
		shareContent = String.format(shareContent, inviteCode);
		textShareInit(String.format(shareContent, inviteCode));
		
		isCopy = true;
		String shareContentQQ = getActivity().getString(R.string.share_invite_code_content_qq);
		// The user id fills the userid query parameter of the invite page link.
		String shareUrlQQ = String.format("http://api.share-site.example/share/invite_code/inviteCode.php?userid=%1$s", mUserId);
		urlShareInit(new UMImage(getActivity(), R.drawable.icon_logo_2), getActivity().getString(R.string.share_invite_code_title_qq),
				shareContentQQ, shareUrlQQ);
		
		mController.getConfig().setPlatforms(
				SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ);
		
		
		mController.getConfig().removePlatform(
				SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN_CIRCLE);
		
		mPlatForms.add(SHARE_MEDIA.GENERIC);
		mPlatForms.add(SHARE_MEDIA.WEIXIN);
		mPlatForms.add(SHARE_MEDIA.QQ);
	}
	
	/**
	 * Unlike inviteCodeShareInit this leaves isCopy unchanged, so GENERIC shows the friend button
	 * unless the flag was already true.
	 */
	public void platoShareInit(String inviteCode) {
		String shareContent = getActivity().getString(R.string.daily_share_content);
		shareContent = String.format(shareContent, inviteCode);
		textShareInit(String.format(shareContent, inviteCode));
		
		// 添加QQ平台 
		UMImage image = new UMImage(getActivity(), R.drawable.icon_logo_2);
		// Only QQ gets per-platform media here; other listed platforms rely on the text set by
		// textShareInit.
		QQShareContent qqMedia = new QQShareContent(image); 
		qqMedia.setTargetUrl("http://www.share-site.example/"); 
		qqMedia.setTitle(getActivity().getString(R.string.share_invite_code_title_qq));
		qqMedia.setShareContent(shareContent); 
		mController.setShareMedia(qqMedia);
		
		mController.getConfig().setPlatforms(
				SHARE_MEDIA.GENERIC, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ);
		
		mController.getConfig().removePlatform(
				SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN_CIRCLE);
		
		mPlatForms.add(SHARE_MEDIA.GENERIC);
		mPlatForms.add(SHARE_MEDIA.WEIXIN);
		mPlatForms.add(SHARE_MEDIA.QQ);
	}
	
	public void momentsShareInit(String momentId, boolean isPic, String content, String imagePath) {
		String title = getActivity().getString(R.string.share_moments_title);
		String shareContent = getActivity().getString(R.string.share_moments_content);
		// The current user id is embedded in the non-picture link below.
		String mUserId = EntityContext.getInstance().getCurrentUserId(getActivity());
		
		String url = String.format("http://api.share-site.example/share/fricir_share/fricirShare.php?fricirid=%1$s&userid=%2$s", momentId, mUserId);
		// With isPic true the link points to the picture page using only momentId, the image comes
		// from imagePath, and empty content is replaced by a fixed text; otherwise the logo, the
		// default text and the user-specific link are used.
		if (isPic) {
			title = getActivity().getString(R.string.share_moments_pip_title);
			if (TextUtils.isEmpty(content)) {
				shareContent = "分享留情";
			} else {
				shareContent = content;
			}
			url = String.format("http://api.share-site.example/share/fricir_share/picInPic.php?fricirid=%1$s", momentId);
			urlShareInit(new UMImage(getActivity(), imagePath), title,shareContent, url);
		} else {
			urlShareInit(new UMImage(getActivity(), R.drawable.icon_logo_2), title,shareContent, url);
		}
		
		mPlatForms.add(SHARE_MEDIA.WEIXIN);
		mPlatForms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
		mPlatForms.add(SHARE_MEDIA.QQ);
		mPlatForms.add(SHARE_MEDIA.QZONE);
		mPlatForms.add(SHARE_MEDIA.SINA);
		// Assigned after the entries are queued, which is fine because the menu reads both only
		// when first shown.
		mMenuTitle = "留情分享";
	}
	
	public void eventShareInit(String eventName, String eventId) {
		// The event name fills the placeholder in the title resource; no menu title is set here,
		// so the menu keeps whatever mMenuTitle already holds.
		String title = String.format(getActivity().getString(R.string.share_event_title), eventName);
		String shareContent = getActivity().getString(R.string.share_event_content);
		String mUserId = EntityContext.getInstance().getCurrentUserId(getActivity());
		
		String url = String.format("http://api.share-site.example/share/event_share/eventShare.php?eventid=%1$s&userid=%2$s", eventId, mUserId);
		
		urlShareInit(new UMImage(getActivity(), R.drawable.icon_logo_2), title,shareContent, url);
		
		mPlatForms.add(SHARE_MEDIA.WEIXIN);
		mPlatForms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
		mPlatForms.add(SHARE_MEDIA.QQ);
		mPlatForms.add(SHARE_MEDIA.QZONE);
		mPlatForms.add(SHARE_MEDIA.SINA);
	}
	
	/**
	 * A listener set after the menu is built still takes effect, since handleShare reads the field
	 * on every click.
	 */
	public void setShareSuccessListener(OnShareSuccessListener listener) {
		mShareSuccessListener = listener;
	}
	
	/**
	 * Called with GENERIC on a menu click, or with the platform reported by a post that returned
	 * 200.
	 */
	public interface OnShareSuccessListener {
		public void onShareSuccess(SHARE_MEDIA platform);
	}
}
