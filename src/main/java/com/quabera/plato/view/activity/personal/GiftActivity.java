/*
 * Gift screen with four tappable rows: daily check-in, noon gift, sharing the invite code and the
 * mercy gift. The check-in, noon and mercy rows open a dialog, and the share row starts a social
 * share. After a dialog succeeds, setViewsByData re-reads the stored award flags to show or hide
 * each bullet, and the result is set to RESULT_OK. A share that completes with code 200 posts an
 * award request and saves the returned currency.
 */
package com.quabera.plato.view.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.DailyAwardDialog;
import com.quabera.plato.view.widget.MercyDialog;
import com.quabera.plato.view.widget.NoonAwardDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.HashMap;
import java.util.Map;

public class GiftActivity extends BaseActivity implements View.OnClickListener {
	private ImageView mIvBulletDailyCheckIn, mIvBulletNoonGift,mIv_mercy_gift;
	private PlatoTitleBar mTitleBar;
	private SocialShareHelper mSocialShareHelper;
	private String mInviteCode;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gift);

		// The invite code from the launching intent initialises the share helper before any click
		// can start a share.
		mInviteCode = getIntent().getStringExtra(Extra.INVITE_CODE);
		mSocialShareHelper = new SocialShareHelper(this);
		mSocialShareHelper.platoShareInit(mInviteCode);

		initViews();
		// Sets the bullet indicators from the stored flags before any interaction.
		setViewsByData();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mIvBulletDailyCheckIn = (ImageView) findViewById(R.id.iv_bullet_daily_check_in);
		mIvBulletNoonGift = (ImageView) findViewById(R.id.iv_bullet_noon_gift);
		mIv_mercy_gift = (ImageView) findViewById(R.id.iv_mercy_gift);

		findViewById(R.id.rlyt_daily_check_in).setOnClickListener(this);
		findViewById(R.id.rlyt_noon_gift).setOnClickListener(this);
		findViewById(R.id.rlyt_share_invite_code).setOnClickListener(this);
		findViewById(R.id.mercy_gift).setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_daily_check_in:
			DailyAwardDialog dialog1 = new DailyAwardDialog(mContext,
					android.R.style.Theme_Black_NoTitleBar);
			dialog1.setOnSuccessListener(new DailyAwardDialog.DailyAwardListener() {

				@Override
				public void onStart() {
					// Progress shows for the whole request; both onSuccess and onError dismiss it.
					showProgress(null);
				}

				@Override
				public void onSuccess(String tip) {
					dismissProgress();
					// The award flags may have changed, so the bullets are re-evaluated before the
					// toast.
					setViewsByData();
					// The message is "您获得了", then the tip returned by the dialog, then the "[钻石]"
					// marker; parseDiamondString renders it.
					CharSequence message = ImageText.parseDiamondString(mContext, "您获得了" + tip + "[钻石]");
					showToast(message);
					// RESULT_OK tells the caller something changed; any successful gift sets it,
					// and nothing resets it.
					setResult(RESULT_OK);

				}

				@Override
				public void onError(String error) {
					dismissProgress();
					showToast(error);
				}
			});
			dialog1.show();
			// The analytics event is logged when the dialog opens, whatever the outcome.
			MobclickAgent.onEvent(mContext, "event_home_dailyaward");
			
			break;
		case R.id.rlyt_noon_gift:
			NoonAwardDialog dialog2 = new NoonAwardDialog(mContext,
					android.R.style.Theme_Black_NoTitleBar);
			// The noon dialog has only a success listener, so failures produce no toast here.
			dialog2.setOnSuccessListener(new NoonAwardDialog.OnSuccessListener() {
				@Override
				public void onSuccess() {
					setViewsByData();
					setResult(RESULT_OK);
				}
			});
			
			
			dialog2.show();
			MobclickAgent.onEvent(mContext, "event_home_noonaward");
			
			
			break;
		case R.id.rlyt_share_invite_code:
			mSocialShareHelper.share(new SocializeListeners.SnsPostListener() {

				@Override
				public void onStart() {

				}

				@Override
				public void onComplete(SHARE_MEDIA share_media, int eCode,
						SocializeEntity socializeEntity) {
					// Only eCode 200 triggers the award request; any other completion code is
					// ignored.
					if (eCode == 200) {
						handleAward();
					}

				}
			});
			MobclickAgent.onEvent(mContext, "event_home_shareaward");
			
			break;
		case R.id.mercy_gift:
			MercyDialog dialog3 = new MercyDialog(mContext,
					android.R.style.Theme_Black_NoTitleBar);
			dialog3.setOnSuccessListener(new MercyDialog.OnSuccessListener() {
				@Override
				public void onSuccess() {
					setViewsByData();
					setResult(RESULT_OK);
					// The amount 5 in this message is fixed text, not a value read from the
					// server.
					CharSequence message = ImageText.parseDiamondString(mContext, "您获得了5个[钻石]");
					showToast(message);
					
				}
				@Override
				public void onError(String error) {
					showToast(error);
				}
			});
			dialog3.show();
			MobclickAgent.onEvent(mContext, "event_home_firciraward");
			
			break;
		}
	}

	/**
	 * Each bullet is visible exactly when its stored flag is true and gone otherwise.
	 */
	private void setViewsByData() {
		if (PreferencesUtils.getHasLoginAward(mContext)) {
			mIvBulletDailyCheckIn.setVisibility(View.VISIBLE);
		} else {
			mIvBulletDailyCheckIn.setVisibility(View.GONE);
		}
		if (PreferencesUtils.getHasNoonAward(mContext)) {
			mIvBulletNoonGift.setVisibility(View.VISIBLE);
		} else {
			mIvBulletNoonGift.setVisibility(View.GONE);
		}
		if (PreferencesUtils.getHasMercyAward(mContext)) {
			mIv_mercy_gift.setVisibility(View.VISIBLE);
		} else {
			mIv_mercy_gift.setVisibility(View.GONE);
		}
	}

	private void handleAward() {
		Map<String, String> params = new HashMap<String, String>();
		// Award type "103" is sent with the request.
		params.put("curtype", "103");
		HttpHelper.post(mContext, Resource.ADDAWARD, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						String currency = response.getItemInVal(true, "currency");
						String diamond = response.getItemInVal(true, "addcurrency");
						// If either value is missing, only the share toast "分享成功！" is shown and no
						// currency is saved.
						if (TextUtils.isEmpty(currency)
								|| TextUtils.isEmpty(diamond)) {
							showToast("分享成功！");
							return;
						}
						if (currency != null) {
							// Saves the returned total as the current user's currency through the
							// database helper, then shows the added amount in the toast.
							EntityContext.getInstance().saveCurrentUserCurrency(
									mContext, getDbHelper(), currency);
							CharSequence message = ImageText.parseDiamondString(mContext, "您获得了" + diamond+"[钻石]");
							showToast(message);
						}
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

}
