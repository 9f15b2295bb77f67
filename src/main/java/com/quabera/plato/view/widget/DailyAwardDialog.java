/*
 * Shows the daily login award: seven diamond images marked up to the stored award day, drawn as
 * available or received depending on a stored flag. Choosing a mood in the radio group enables the
 * claim button. Pressing it posts the sign-in and mood to the server. On success the dialog stores
 * the returned currency and day, clears the flag, redraws the diamonds and locks the button. The
 * DailyAwardListener hears the start, success with the added amount, or error of that request.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class DailyAwardDialog extends Dialog implements android.view.View.OnClickListener {

    private static final String TAG = DailyAwardDialog.class.getSimpleName();
    /**
     * Stays 0 until a mood is checked; the claim button is disabled until then, so claims normally
     * send 1 to 5.
     */
    private int mMood = 0;

    /**
     * onStart fires before the request, onSuccess gets the server's addcurrency value, and onError
     * gets the failure message.
     */
    public interface DailyAwardListener {

        void onStart();

        void onSuccess(String addcurrency);

        void onError(String msg);
    }

    private ImageView mIvDiamond1, mIvDiamond2, mIvDiamond3, mIvDiamond4, mIvDiamond5, mIvDiamond6, mIvDiamond7;
    private Button mBtnClose, mBtnGetBonus;
    private RadioGroup mRgMoods;

    private TextView mTvDay;
    private DailyAwardListener mListener;

    public DailyAwardDialog(Context context) {
        super(context);
        // init runs in each constructor so all views exist before the dialog is shown.
        init();
    }

    public DailyAwardDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init() {
        // Must be called before setContentView, since window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_daily, (ViewGroup) findViewById(R.id.main));
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));

        mIvDiamond1 = (ImageView) findViewById(R.id.iv_diamond_1);
        mIvDiamond2 = (ImageView) findViewById(R.id.iv_diamond_2);
        mIvDiamond3 = (ImageView) findViewById(R.id.iv_diamond_3);
        mIvDiamond4 = (ImageView) findViewById(R.id.iv_diamond_4);
        mIvDiamond5 = (ImageView) findViewById(R.id.iv_diamond_5);
        mIvDiamond6 = (ImageView) findViewById(R.id.iv_diamond_6);
        mIvDiamond7 = (ImageView) findViewById(R.id.iv_diamond_7);
        mBtnClose = (Button) findViewById(R.id.btn_close);
        mBtnGetBonus = (Button) findViewById(R.id.btn_get_bonus);
        mRgMoods = (RadioGroup) findViewById(R.id.view_select_mood);
        mTvDay = (TextView) findViewById(R.id.tv_day);

        mRgMoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any check enables claiming; an unknown id leaves the previous mood unchanged.
                mBtnGetBonus.setEnabled(true);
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

                    default:
                        break;
                }
            }
        });

        mBtnClose.setOnClickListener(this);
        mBtnGetBonus.setOnClickListener(this);
        // Disabled until a mood is picked in the radio group.
        mBtnGetBonus.setEnabled(false);

        setViewsByData();
    }

    /**
     * Marks every diamond whose index is at most the stored day; the rest keep their layout image.
     * For example, day 3 with the flag set gives diamonds 1 to 3 the available icon. Day 0 or less
     * changes none, and any day of 7 or more changes all seven.
     */
    private void setViewsByData() {
        boolean isAvailable = PreferencesUtils.getHasLoginAward(getContext());
        int day = PreferencesUtils.getLoginAwardDay(getContext());
        // With day 3 this gives "第3天".
        mTvDay.setText(String.format("第%1$s天", day));
        if (isAvailable) {
            if (day >= 1) {
                mIvDiamond1.setImageResource(R.drawable.icon_diamond_available);
            }
            if (day >= 2) {
                mIvDiamond2.setImageResource(R.drawable.icon_diamond_available);
            }
            if (day >= 3) {
                mIvDiamond3.setImageResource(R.drawable.icon_diamond_available);
            }
            if (day >= 4) {
                mIvDiamond4.setImageResource(R.drawable.icon_diamond_available);
            }
            if (day >= 5) {
                mIvDiamond5.setImageResource(R.drawable.icon_diamond_available);
            }
            if (day >= 6) {
                mIvDiamond6.setImageResource(R.drawable.icon_diamond_available);
            }
            if (day >= 7) {
                mIvDiamond7.setImageResource(R.drawable.icon_diamond_available);
            }
        } else {
            if (day >= 1) {
                mIvDiamond1.setImageResource(R.drawable.icon_diamond_received);
            }
            if (day >= 2) {
                mIvDiamond2.setImageResource(R.drawable.icon_diamond_received);
            }
            if (day >= 3) {
                mIvDiamond3.setImageResource(R.drawable.icon_diamond_received);
            }
            if (day >= 4) {
                mIvDiamond4.setImageResource(R.drawable.icon_diamond_received);
            }
            if (day >= 5) {
                mIvDiamond5.setImageResource(R.drawable.icon_diamond_received);
            }
            if (day >= 6) {
                mIvDiamond6.setImageResource(R.drawable.icon_diamond_received);
            }
            if (day >= 7) {
                mIvDiamond7.setImageResource(R.drawable.icon_diamond_received);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;

            case R.id.btn_get_bonus:
                handleAward();
                break;

            default:
                break;
        }
    }

    /**
     * 领取奖励
     */
    private void handleAward() {
        // onStart is reported before the request is posted, so a caller can show progress.
        if (mListener != null) {
            mListener.onStart();
        }
        Map<String, String> params = new HashMap<String, String>();
        // The claim is sent as issignin "1" together with the chosen mood.
        params.put("issignin", "1");
        params.put("mood", String.valueOf(mMood));
        HttpHelper.post(getContext(), Resource.CHANGE_MOOD, params, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                String currency = response.getItemInVal(true, "currency");
                String loginnum = response.getItemInVal(true, "loginnum");
                String diamond = response.getItemInVal(true, "addcurrency");
                // The flag is cleared first so the later setViewsByData draws received icons.
                PreferencesUtils.setHasLoginAward(getContext(), false);
                // An empty currency leaves the saved user unchanged, and no save happens when
                // there is no current user.
                if (!TextUtils.isEmpty(currency)) {
                    UserNew user = EntityContext.getInstance().getCurrentUser(getContext());
                    if (user != null) {
                        user.setCurrency(currency);
                        EntityContext.getInstance().saveCurrentUser(getContext(), user);
                    }
                }
                if (!TextUtils.isEmpty(loginnum)) {
                    // Integer.valueOf throws NumberFormatException if loginnum is not numeric.
                    PreferencesUtils.setLoginAwardDay(getContext(), Integer.valueOf(loginnum));
                }

                // Runs after both preference updates so the diamonds reflect the new day and the
                // cleared flag.
                setViewsByData();
                mBtnGetBonus.setBackgroundResource(R.drawable.button_bonus_receive);
                // Once claimed, the button no longer responds to clicks, which blocks a second
                // claim.
                mBtnGetBonus.setClickable(false);

                if (mListener != null) {
                    // The addcurrency value is passed on as received and may be null or empty.
                    mListener.onSuccess(diamond);
                }
            }

            @Override
            public void onError(String error) {
                if (mListener != null) {
                    // On error the dialog state is unchanged, so the button can be pressed again.
                    mListener.onError(error);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnSuccessListener(DailyAwardListener listener) {
        mListener = listener;
    }
}
