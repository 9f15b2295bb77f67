/*
 * Shows a dialog with five diamond icons, a close button and a claim button for a mercy bonus.
 * init inflates the layout, binds the icons and buttons and shows every icon as available. The
 * claim button posts an award request with curtype 105. On success it stores that the award is
 * taken, updates the saved user's currency if the response has one, and switches every icon to
 * received. The caller hears the outcome through an optional OnSuccessListener.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 慈悲积分领取
 */
public class MercyDialog extends Dialog implements android.view.View.OnClickListener {
	private static final String TAG = NoonAwardDialog.class.getSimpleName();
	private ImageView mIvDiamond1;
	private ImageView mIvDiamond2;
	private ImageView mIvDiamond3;
	private ImageView mIvDiamond4;
	private ImageView mIvDiamond5;
	private Button mBtnAward;
	private Button mBtnClose;
	/**
	 * This may be null, in which case the outcome only shows in the icons and the stored flag.
	 */
	private OnSuccessListener mListener;
	private Handler mHandler = new Handler();

	public MercyDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	public MercyDialog(Context context) {
		super(context);
		init();
	}

	/**
	 * 初始化视图
	 */
	private void init() {
		// This must come before setContentView, because a window feature cannot be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_mercygift, null, false);
		// The findViewById calls below only find views once this content is set.
		setContentView(view);

		// 设置对话框背景色透明
		this.getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));

		mIvDiamond1 = (ImageView) this.findViewById(R.id.iv_diamond_1);
		mIvDiamond2 = (ImageView) this.findViewById(R.id.iv_diamond_2);
		mIvDiamond3 = (ImageView) this.findViewById(R.id.iv_diamond_3);
		mIvDiamond4 = (ImageView) this.findViewById(R.id.iv_diamond_4);
		mIvDiamond5 = (ImageView) this.findViewById(R.id.iv_diamond_5);

		mBtnAward = (Button) this.findViewById(R.id.btn_get_bonus);
		mBtnClose = (Button) this.findViewById(R.id.btn_close);
		mBtnAward.setOnClickListener(this);
		mBtnClose.setOnClickListener(this);

		// 显示可领取图标
		initImage();
	}

	/**
	 * Every diamond is shown as available here, without reading the stored flag that
	 * setViewsByData checks.
	 */
	private void initImage() {
		mIvDiamond1.setImageResource(R.drawable.icon_diamond_available);
		mIvDiamond2.setImageResource(R.drawable.icon_diamond_available);
		mIvDiamond3.setImageResource(R.drawable.icon_diamond_available);
		mIvDiamond4.setImageResource(R.drawable.icon_diamond_available);
		mIvDiamond5.setImageResource(R.drawable.icon_diamond_available);
	}

	/**
	 * 设置视图，根据是否还可领取慈悲积分
	 */
	private void setViewsByData() {
		// A true flag means the award can still be claimed. handleMercy sets it to false after a
		// successful claim.
		if (PreferencesUtils.getHasMercyAward(getContext())) {
			mIvDiamond1.setImageResource(R.drawable.icon_diamond_available);
			mIvDiamond2.setImageResource(R.drawable.icon_diamond_available);
			mIvDiamond3.setImageResource(R.drawable.icon_diamond_available);
			mIvDiamond4.setImageResource(R.drawable.icon_diamond_available);
			mIvDiamond5.setImageResource(R.drawable.icon_diamond_available);
		}else {
			mIvDiamond1.setImageResource(R.drawable.icon_diamond_received);
			mIvDiamond2.setImageResource(R.drawable.icon_diamond_received);
			mIvDiamond3.setImageResource(R.drawable.icon_diamond_received);
			mIvDiamond4.setImageResource(R.drawable.icon_diamond_received);
			mIvDiamond5.setImageResource(R.drawable.icon_diamond_received);
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks on any other view are ignored.
		switch (v.getId()) {
		case R.id.btn_get_bonus:
			handleMercy();
			break;

		case R.id.btn_close:
			dismiss();
			break;

		default:
			break;
		}
	}

	/**
	 * 处理领取慈悲积分
	 */
	private void handleMercy() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("curtype", "105");
		
		HttpHelper.post(getContext(), Resource.ADDAWARD, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				// The flag is cleared even when no currency comes back, so the icons switch to
				// received either way.
				String currency = response.getItemInVal(true, "currency");
				PreferencesUtils.setHasMercyAward(getContext(),false);
				// 更新积分
				if (!TextUtils.isEmpty(currency)) {
					// The whole current user is read, updated and saved back, so the stored copy
					// holds the new balance.
					UserNew user = EntityContext.getInstance().getCurrentUser(getContext());
					user.setCurrency(currency);
					EntityContext.getInstance().saveCurrentUser(getContext(), user);
				}

				// The icons are refreshed from the flag that was just cleared, which turns all
				// five to received.
				setViewsByData();
				if (mListener != null) {
					mListener.onSuccess();
				}
			}

			@Override
			public void onError(String error) {
				// On error the stored flag and the icons keep their previous state, and only the
				// listener is told.
				if (mListener != null) {
					mListener.onError(error);
				}
			}
		});
	}

	/**
	 * This can be called after the request is sent, because the callbacks read the field only when
	 * the response arrives.
	 */
	public void setOnSuccessListener(OnSuccessListener listener) {
		this.mListener = listener;
	}

	public interface OnSuccessListener {
		public void onSuccess();

		public void onError(String error);
	}
}
