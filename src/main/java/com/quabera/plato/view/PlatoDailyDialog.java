/*
 * A daily sign-in dialog. On construction it asks the server (GET_USER_INFO with intent 2) for the
 * current day count and whether today's reward was already received, then paints up to seven
 * diamond icons and the day label. Picking one of five moods enables the claim button unless the
 * reward is already received. Claiming posts CHANGE_MOOD with issignin=1 and the mood. On success
 * it marks the reward received, stores false in the sign-in preference, broadcasts
 * ACTION_ACCESSNUM and repaints. mIsSuccess is public and is set only after a successful claim.
 */
package com.quabera.plato.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.personal.VisitorActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class PlatoDailyDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = PlatoDailyDialog.class.getSimpleName();
    private RadioGroup mRgMoods;

    private TextView mTvDay;
    private Button mBtnClose;
    private Button mBtnGetBonus;
    public boolean mIsSuccess;

    /**
     * Starts false and is then taken from the server's status. It becomes true after a successful
     * claim and is never reset.
     */
    private boolean mIsReceived;
    /**
     * The day count from the server. It decides how many diamonds initDiamond paints.
     */
    private int mNumber;
    /**
     * Stays 0 until a mood radio button is checked, then holds 1 to 5.
     */
    private int mMood;

    /**
     * 广播访问数更新
     */
    private void broadcastAccessnums() {
        // Receivers registered for VisitorActivity.ACTION_ACCESSNUM are told the access count
        // changed. The intent carries no extras.
        Intent intent = new Intent(VisitorActivity.ACTION_ACCESSNUM);
        Log.e(TAG, "broadcastMomentsMsg broadcastMomentsMsg");
        // 发送广播
        getContext().sendBroadcast(intent);
    }

    /**
     * The flags are reset before init because init reads them and starts the query whose callback
     * overwrites them.
     */
    public PlatoDailyDialog(Context context) {
        super(context);
        mIsSuccess = false;
        mIsReceived = false;
        mNumber = 0;
        mMood = 0;
        init();
    }

    public PlatoDailyDialog(Context context, int theme) {
        super(context, theme);
        mIsSuccess = false;
        mIsReceived = false;
        mNumber = 0;
        mMood = 0;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_daily, (ViewGroup) findViewById(R.id.main));
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));

        mBtnClose = (Button) findViewById(R.id.btn_close);
        mBtnClose.setOnClickListener(this);

        mRgMoods = (RadioGroup) findViewById(R.id.view_select_mood);
        // The listener reads mBtnGetBonus, which is assigned below. It fires only on later check
        // changes, so that order holds.
        mRgMoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The claim button is enabled by the first mood choice, but only if today's reward
                // is not already received.
                if (!mIsReceived && !mBtnGetBonus.isEnabled()) {
                    mBtnGetBonus.setEnabled(true);
                }

                Log.d(TAG, "onCheckedChanged: " + checkedId);

                // Each of the five radio ids maps to moods 1 to 5. Any other id leaves mMood
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_mood_1:
                        mMood = 1;
                        break;
                    case R.id.rb_mood_2:
                        mMood = 2;
                        break;
                    case R.id.rb_mood_3:
                        mMood = 3;
                        break;
                    case R.id.rb_mood_4:
                        mMood = 4;
                        break;
                    case R.id.rb_mood_5:
                        mMood = 5;
                        break;
                }

            }
        });

        mBtnGetBonus = (Button) findViewById(R.id.btn_get_bonus);
        // The button stays disabled until a mood is chosen, so the click path cannot send mood 0.
        mBtnGetBonus.setEnabled(false);
        mBtnGetBonus.setOnClickListener(this);

        mTvDay = (TextView) findViewById(R.id.tv_day);
        // The first paint runs with mNumber 0 and changes nothing. The real paint happens in
        // queryBonus's callback.
        initDiamond();
        // 查询当前签到信息
        queryBonus();
    }

    /**
     * 初始化钻石
     */
    private void initDiamond() {
        ImageView ivDiamond1 = (ImageView) findViewById(R.id.iv_diamond_1);
        ImageView ivDiamond2 = (ImageView) findViewById(R.id.iv_diamond_2);
        ImageView ivDiamond3 = (ImageView) findViewById(R.id.iv_diamond_3);
        ImageView ivDiamond4 = (ImageView) findViewById(R.id.iv_diamond_4);
        ImageView ivDiamond5 = (ImageView) findViewById(R.id.iv_diamond_5);
        ImageView ivDiamond6 = (ImageView) findViewById(R.id.iv_diamond_6);
        ImageView ivDiamond7 = (ImageView) findViewById(R.id.iv_diamond_7);

        // Icons 1 to mNumber are repainted and the rest keep their layout images. For example,
        // mNumber=3 with the reward received paints diamonds 1 to 3 as received. A value of 0 or
        // less paints none, and anything above 7 paints all seven.
        if (mIsReceived) {
            if (mNumber >= 1) ivDiamond1.setImageResource(R.drawable.icon_diamond_received);
            if (mNumber >= 2) ivDiamond2.setImageResource(R.drawable.icon_diamond_received);
            if (mNumber >= 3) ivDiamond3.setImageResource(R.drawable.icon_diamond_received);
            if (mNumber >= 4) ivDiamond4.setImageResource(R.drawable.icon_diamond_received);
            if (mNumber >= 5) ivDiamond5.setImageResource(R.drawable.icon_diamond_received);
            if (mNumber >= 6) ivDiamond6.setImageResource(R.drawable.icon_diamond_received);
            if (mNumber >= 7) ivDiamond7.setImageResource(R.drawable.icon_diamond_received);
        } else {
            if (mNumber >= 1) ivDiamond1.setImageResource(R.drawable.icon_diamond_available);
            if (mNumber >= 2) ivDiamond2.setImageResource(R.drawable.icon_diamond_available);
            if (mNumber >= 3) ivDiamond3.setImageResource(R.drawable.icon_diamond_available);
            if (mNumber >= 4) ivDiamond4.setImageResource(R.drawable.icon_diamond_available);
            if (mNumber >= 5) ivDiamond5.setImageResource(R.drawable.icon_diamond_available);
            if (mNumber >= 6) ivDiamond6.setImageResource(R.drawable.icon_diamond_available);
            if (mNumber >= 7) ivDiamond7.setImageResource(R.drawable.icon_diamond_available);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_get_bonus:
                claimBonus();
                break;
        }
    }

    /**
     * 查询当前签到信息
     */
    private void queryBonus() {
        Map<String, String> params = new HashMap<String, String>();
        // The user from EntityContext must exist, or getUserid fails before the request is sent.
        params.put("userid", EntityContext.getInstance().getUser(getContext()).getUserid());
        params.put("intent", "2");
        HttpHelper.post(getContext(), Resource.GET_USER_INFO, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                String day = response.getItemInVal(false, "signin");
                // The key is read as "singinstatus". Only the exact string "0" counts as not
                // received; any other value, including null, counts as received.
                String status = response.getItemInVal(false, "singinstatus");
                // Integer.valueOf throws if "signin" is missing or not numeric.
                mNumber = Integer.valueOf(day);
                mIsReceived = !"0".equals(status);
                initDiamond();
                setReceived();
                // The label shows the raw day string, so "3" becomes 第3天.
                mTvDay.setText(String.format("第%1$s天", day));
            }

            @Override
            public void onError(String error) {
                // If the query fails, the dialog closes instead of showing stale state.
                dismiss();
            }
        });
    }


    /**
     * 领取奖励
     */
    private void claimBonus() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("issignin", "1");
        params.put("mood", String.valueOf(mMood));
        HttpHelper.post(getContext(), Resource.CHANGE_MOOD, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {

                mIsReceived = true;
                mIsSuccess = true;
                // False is stored in the has-issignin preference, and the following line logs the
                // value read back.
                PreferencesUtils.saveHasIssignin(getContext(), false);
                Log.e(TAG, "getHasIssignin   =onSuccess=   " + PreferencesUtils.getHasIssignin(getContext()));
                broadcastAccessnums();
                initDiamond();
                setReceived();
            }

            @Override
            public void onError(String error) {
                // The server's error is shown as a toast. The state is left unchanged, so the
                // still-enabled button can be pressed again.
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This only swaps the button background when the reward is received. It neither disables the
     * button nor restores the background when mIsReceived is false.
     */
    public void setReceived() {
        if (mIsReceived) {
            mBtnGetBonus.setBackgroundResource(R.drawable.button_bonus_receive);
        }
    }
}
