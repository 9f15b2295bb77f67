/*
 * Shows a daily sign-in award dialog in which the user picks a mood and then claims a bonus by
 * posting that mood to the server. Construction inflates the layout, wires the listeners and keeps
 * the claim button disabled until a mood radio button is checked. It also paints seven diamond
 * icons from the stored award day and availability flag. A successful post clears the availability
 * flag, stores the returned currency and login day, repaints the diamonds and locks the button.
 * The optional listener gets start, success and error callbacks around the request.
 */
package com.quabera.plato.view;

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
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class DailyAwardDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = DailyAwardDialog.class.getSimpleName();
    private RadioGroup mRgMoods;
    private TextView mTvDay;
    private Button mBtnClose;
    private Button mBtnGetBonus;
    /**
     * Mood value sent with the claim; it stays 0 until a radio button in the group is checked,
     * which is also the moment the claim button gets enabled.
     */
    private int mMood = 0;

    /**
     * One icon per day of the seven-day login streak; setViewsByData changes the first N of them
     * for stored day N.
     */
    private ImageView mIvDiamond1;
    private ImageView mIvDiamond2;
    private ImageView mIvDiamond3;
    private ImageView mIvDiamond4;
    private ImageView mIvDiamond5;
    private ImageView mIvDiamond6;
    private ImageView mIvDiamond7;

    /**
     * Optional; every call through it is null-checked, so the dialog also works without a
     * listener.
     */
    private DailyAwardListener mListener;

    public DailyAwardDialog(Context context) {
        super(context);
        init();
    }

    public DailyAwardDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Shared by both constructors. requestWindowFeature has to run before setContentView, because
     * the platform rejects window features requested after content is set.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_daily, (ViewGroup) findViewById(R.id.main));

        setContentView(view);

        getWindow().setBackgroundDrawable(
                new ColorDrawable(android.R.color.transparent));

        // These lookups only find views once setContentView has run, so this block must stay below
        // it.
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

        // Any checked change enables the claim button; an id other than the five mood buttons
        // leaves mMood as it was.
        mRgMoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                }

            }
        });

        mBtnClose.setOnClickListener(this);
        mBtnGetBonus.setOnClickListener(this);
        // Starts disabled so the first claim waits for a mood choice.
        mBtnGetBonus.setEnabled(false);
        setViewsByData();
    }

    /**
     * Repaints from preferences: when the award is still available the first day diamonds get the
     * available icon, otherwise the received icon. Example: day 3 and available sets diamonds 1 to
     * 3 and leaves 4 to 7 as they are; day 0 or less changes none, and day 7 or more changes all
     * seven.
     */
    private void setViewsByData() {
        boolean isAvailable = PreferencesUtils.getHasLoginAward(getContext());
        int day = PreferencesUtils.getLoginAwardDay(getContext());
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

    /**
     * The dialog is the click listener for both buttons, so it dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_close:
            dismiss();
            break;

        case R.id.btn_get_bonus:
            handleAward();
            break;
        }

    }

    /**
     * Order of a claim: notify onStart, post issignin=1 with the chosen mood to CHANGE_MOOD, then
     * report through the callback below.
     */
    private void handleAward() {
        if (mListener != null) {
            mListener.onStart();
        }
        final Map<String, String> params = new HashMap<String, String>();
        params.put("issignin", "1");
        params.put("mood", String.valueOf(mMood));
        HttpHelper.post(getContext(), Resource.CHANGE_MOOD, params, new HttpHelper.HttpCallback(){
            @Override
            public void onSuccess(Response response) {
                // The server's addcurrency value is passed on to the listener as the amount
                // awarded; currency and loginnum update local state.
                String currency = response.getItemInVal(true, "currency");
                String loginnum = response.getItemInVal(true, "loginnum");
                String diamond = response.getItemInVal(true, "addcurrency");
                // Cleared before the repaint so setViewsByData below switches the diamonds to the
                // received icon.
                PreferencesUtils.setHasLoginAward(getContext(), false);
                // Currency is written to the saved user only when the server sent a value and a
                // current user exists.
                if (!TextUtils.isEmpty(currency)) {
                    UserNew user = EntityContext.getInstance().getCurrentUser(getContext());
                    if (user != null) {
                        user.setCurrency(currency);
                        EntityContext.getInstance().saveCurrentUser(getContext(), user);
                    }
                }
                if (!TextUtils.isEmpty(loginnum)) {
                    PreferencesUtils.setLoginAwardDay(getContext(), Integer.valueOf(loginnum));
                }
                // Runs after both preference writes so the icons reflect the new day and the
                // cleared flag together.
                setViewsByData();
                mBtnGetBonus.setBackgroundResource(R.drawable.button_bonus_receive);
                // Stops further taps from reaching onClick, so this dialog cannot send the claim a
                // second time after success.
                mBtnGetBonus.setClickable(false);
                if (mListener != null) {
                    mListener.onSuccess(diamond);
                }
            }

            @Override
            public void onError(String error) {
                // On failure no preference or view changes are made; the error text is only handed
                // to the listener.
                if (mListener != null) {
                    mListener.onError(error);
                }
            }

        });
    }

    /**
     * Registers the listener for all three callbacks, not only success.
     */
    public void setOnSuccessListener(DailyAwardListener l) {
        mListener = l;
    }

    public static interface DailyAwardListener {

        void onStart();

        void onSuccess(String diamond);

        void onError(String error);
    }
}
