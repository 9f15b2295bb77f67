/*
 * Offers the noon diamond reward. The three diamond icons reflect a stored "has noon award" flag,
 * and tapping the award button posts a claim request. On success the flag is cleared, the saved
 * user's currency is updated if the reply carries one, the icons are redrawn, the optional
 * listener is told, and the dialog closes one second later. On failure the server message is
 * toasted and the dialog stays open.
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
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class NoonAwardDialog extends Dialog implements View.OnClickListener {

	private static final String TAG = NoonAwardDialog.class.getSimpleName();
	
	private Button mBtnClose;
	private Button mBtnAward;
	
	private ImageView mIvDiamond1;
	private ImageView mIvDiamond2;
	private ImageView mIvDiamond3;
	
	/**
	 * Created on the constructing thread and used only to delay the closing dismiss after a
	 * successful claim.
	 */
	private Handler mHandler;
	
	/**
	 * Optional. It is notified after a successful claim, before the delayed dismiss.
	 */
	private OnSuccessListener mListener;

	public NoonAwardDialog(Context context) {
		super(context);
		mHandler = new Handler();
		init();
	}

	public NoonAwardDialog(Context context, int theme) {
		super(context, theme);
		mHandler = new Handler();
		init();
	}
	
	private void init() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater = (LayoutInflater)getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View contentView = inflater.inflate(R.layout.dialog_noongift, null, false);
		
		setContentView(contentView);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));
		
		mIvDiamond1 = (ImageView) findViewById(R.id.iv_diamond_1);
		mIvDiamond2 = (ImageView) findViewById(R.id.iv_diamond_2);
		mIvDiamond3 = (ImageView) findViewById(R.id.iv_diamond_3);
		
		mBtnClose = (Button) findViewById(R.id.btn_close);
		mBtnAward = (Button) findViewById(R.id.btn_get_bonus);
		
		mBtnClose.setOnClickListener(this);
		mBtnAward.setOnClickListener(this);
		
		// Draws the starting icon state from the stored flag, so a reward already taken shows as
		// received when the dialog opens.
		setViewsByData();
	}
	
	/**
	 * All three icons always share one state: available while the stored flag is true, received
	 * otherwise.
	 */
	private void setViewsByData() {
		if(PreferencesUtils.getHasNoonAward(getContext())) {
			mIvDiamond1.setImageResource(R.drawable.icon_diamond_available);
			mIvDiamond2.setImageResource(R.drawable.icon_diamond_available);
			mIvDiamond3.setImageResource(R.drawable.icon_diamond_available);
		} else {
			mIvDiamond1.setImageResource(R.drawable.icon_diamond_received);
			mIvDiamond2.setImageResource(R.drawable.icon_diamond_received);
			mIvDiamond3.setImageResource(R.drawable.icon_diamond_received);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_close:
			dismiss();
			break;
		case R.id.btn_get_bonus:
			handleAward();
			break;
		}
	}
	
	/**
	 * 宝石领取
	 */
	private void handleAward() {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("curtype", "102");
		
		HttpHelper.post(getContext(), Resource.ADDAWARD, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				String currency = response.getItemInVal(true, "currency");
				
				// The flag is cleared before the currency check, so the reward counts as taken
				// even when the reply has no currency value.
				PreferencesUtils.setHasNoonAward(getContext(), false);
				
				// An empty or missing currency leaves the saved user unchanged. Otherwise the
				// current user is loaded, given the new value and saved back.
				if(!TextUtils.isEmpty(currency)) {
					UserNew userNew = EntityContext.getInstance().getCurrentUser(getContext());
					userNew.setCurrency(currency);
					EntityContext.getInstance().saveCurrentUser(getContext(), userNew);
				}
				
				// Redraws the icons as received at once, so the change is visible during the
				// one-second wait.
				setViewsByData();
				
				if(mListener != null) {
					mListener.onSuccess();
				}
				
				// Dismisses after 1000 ms rather than at once, so the user can see the received
				// icons first.
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						dismiss();
					}
				}, 1000);
			}
			
			@Override
			public void onError(String errorMsg) {
				// On failure only the message is shown. The flag and icons stay as they were, so
				// the award button can be tapped again.
				Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void setOnSuccessListener(OnSuccessListener listener) {
		this.mListener = listener;
	}
	
	public interface OnSuccessListener {
		void onSuccess();
	}
}
