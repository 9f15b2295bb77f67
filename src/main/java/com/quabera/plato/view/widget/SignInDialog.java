package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.domain.bo.SignInInfo;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;

/**
 * Daily sign-in dialog: shows the consecutive login days and the day's word, and signs in through
 * SignInUseCase when its button is tapped. Call destroy() when the owner goes away.
 */
public class SignInDialog extends Dialog {

    private final SignInUseCase mSignInUseCase;

    private TextView mTvLoginNum;
    private TextView mTvClockWord;
    private TextView mBtnSignIn;

    public SignInDialog(Context context, SignInUseCase signInUseCase) {
        super(context);
        mSignInUseCase = signInUseCase;
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setMinimumWidth(dp(260));
        content.setPadding(dp(20), dp(20), dp(20), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackgroundDrawable(background);

        TextView tvTitle = createText(context, 18);
        tvTitle.setText("每日签到");
        content.addView(tvTitle);

        mTvLoginNum = createText(context, 15);
        mTvLoginNum.setPadding(0, dp(12), 0, 0);
        content.addView(mTvLoginNum);

        mTvClockWord = createText(context, 14);
        mTvClockWord.setPadding(0, dp(8), 0, dp(16));
        content.addView(mTvClockWord);

        mBtnSignIn = createText(context, 16);
        mBtnSignIn.setTextColor(Color.WHITE);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#FF6D8C"));
        buttonBackground.setCornerRadius(dp(20));
        mBtnSignIn.setBackgroundDrawable(buttonBackground);
        mBtnSignIn.setOnClickListener(v -> handleSignIn());
        content.addView(mBtnSignIn, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        setContentView(content);
        setCanceledOnTouchOutside(true);
    }

    private TextView createText(Context context, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Fills the dialog from the server's sign-in state.
     */
    public void setSignInInfo(SignInInfo info) {
        String loginNum = info.getLoginNum();
        mTvLoginNum.setText("已连续登录" + (TextUtils.isEmpty(loginNum) ? "0" : loginNum) + "天");
        mTvClockWord.setText(info.getClockWord());
        mTvClockWord.setVisibility(TextUtils.isEmpty(info.getClockWord()) ? TextView.GONE : TextView.VISIBLE);
        showSignedIn(info.getIsClock());
    }

    private void showSignedIn(boolean signedIn) {
        mBtnSignIn.setText(signedIn ? "今日已签到" : "签到");
        mBtnSignIn.setEnabled(!signedIn);
    }

    private void handleSignIn() {
        mBtnSignIn.setEnabled(false);
        mSignInUseCase.execute(new DefaultSubscriber<Integer>(getContext()) {
            @Override
            public void onNext(Integer reward) {
                showSignedIn(true);
                if (reward != null && reward > 0) {
                    Toast.makeText(getContext(), "签到成功，获得" + reward + "钻石", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "签到成功", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }

            @Override
            protected void onError() {
                mBtnSignIn.setEnabled(true);
            }
        });
    }

    /**
     * Stops a running sign-in and closes the dialog.
     */
    public void destroy() {
        mSignInUseCase.unSubscribe();
        if (isShowing()) {
            dismiss();
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics()));
    }
}
