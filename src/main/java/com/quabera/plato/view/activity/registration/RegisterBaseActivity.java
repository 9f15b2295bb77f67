/*
 * Holds registration data shared by all registration screens in static fields, so values gathered
 * on one screen are still there on the next. processSocialInfo reads the nickname, gender and
 * avatar URL from a social-login info map using the key names of the current platform. It then
 * starts downloading the avatar, and the local file path lands in avatarPath only when that
 * download succeeds. RegisterAvatarActivity reads avatarPath in onCreate to preload the avatar.
 */
package com.quabera.plato.view.activity.registration;

import android.util.Log;

import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.view.activity.BaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public abstract class RegisterBaseActivity extends BaseActivity{

	/**
	 * Key names in the social info map for each platform; Sina and QQ use the same avatar and
	 * nickname keys, while WeChat uses its own.
	 */
	protected static final String SINA_GENDER = "gender";
	protected static final String SINA_AVATAR = "profile_image_url";
	protected static final String SINA_NICKNAME = "screen_name";
	
	protected static final String QQ_GENDER = "gender";
    protected static final String QQ_AVATAR = "profile_image_url";
    protected static final String QQ_NICKNAME = "screen_name";
    
    protected static final String WEIXIN_NICKNAME = "nickname";
    protected static final String WEIXIN_GENDER = "sex";
    protected static final String WEIXIN_AVATAR = "headimgurl";
    
	/**
	 * Static, so they outlive the activity that set them and are read by later registration
	 * screens.
	 */
	protected static String nickname = null;
	protected static String gender = null;
	protected static String avatarUrl = null;
	protected static String avatarPath = null;
	
	/**
	 * Must be set before processSocialInfo runs. If it is null or another platform, no branch
	 * matches, the three fields keep their earlier values, and the download still starts with the
	 * current avatarUrl.
	 */
	protected static SHARE_MEDIA socialMedia = null;
	
	

	/**
	 * Each value is read with toString(), so a key missing from the map throws a
	 * NullPointerException before anything is stored.
	 */
	protected void processSocialInfo(Map<String, Object> info) {
		if(SHARE_MEDIA.SINA.equals(socialMedia)) {
			
			avatarUrl = info.get(SINA_AVATAR).toString();
			nickname = info.get(SINA_NICKNAME).toString();
			String tempSex = info.get(SINA_GENDER).toString();
			gender = "1".endsWith(tempSex) ? "1" : "0";
			

		} else if(SHARE_MEDIA.WEIXIN.equals(socialMedia)) {

			avatarUrl = info.get(WEIXIN_AVATAR).toString();
			nickname = info.get(WEIXIN_NICKNAME).toString();
			String tempSex = info.get(WEIXIN_GENDER).toString();
			gender = "1".endsWith(tempSex) ? "1" : "0";
			
		} else if(SHARE_MEDIA.QQ.equals(socialMedia)) {
			
			avatarUrl = info.get(QQ_AVATAR).toString();
			nickname = info.get(QQ_NICKNAME).toString();
			String tempSex = info.get(QQ_GENDER).toString();
			// QQ reports gender as a character compared with 男, while Sina and WeChat compare with
			// "1". All three are reduced to "1" or "0".
			gender = "男".endsWith(tempSex) ? "1" : "0";
		}
		
		Log.i(TAG, "avatarUrl -> "+avatarUrl+"\nnickname -> "+nickname+"\ngender - > "+gender);
		
		// avatarPath is set only once the download finishes. A screen that opens before that sees
		// null and starts with no avatar; on error it stays null.
		avatarPath = null;
		// The download runs asynchronously. Only success stores a path; the error and progress
		// callbacks do nothing.
		MediaLoader.loadImageRegisterAvager(avatarUrl, new MediaLoader.OnResponseListener() {

			@Override
			public void onSuccess(String filePath) {
				RegisterBaseActivity.avatarPath = filePath;
				Log.i(TAG, "avatarPath -> " + avatarPath);
			}

			@Override
			public void onError() {
			}
			
			@Override
			public void onProgress(int progress) {
			}
		});
	}

}
