/*
 * First registration step: it collects a nickname, industry, gender and birthday, posts them, and
 * then opens the avatar step. onCreate binds views, builds the injection component, injects the
 * presenter and sets up the spinner, date picker and title bar. When the inherited socialMedia is
 * set, it prefills the nickname and gender from that platform. The title bar's right button runs
 * handleRegister, which validates the input before posting. handleRegister also writes the
 * inherited gender field that later registration screens read.
 */
package com.quabera.plato.view.activity.registration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.view.iview.authorization.IRegisterBaseInfoView;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterBaseInfoActivity extends RegisterBaseActivity {

    @BindView(R.id.et_nickname) PlatoEditText mEtNickname;
    @BindView(R.id.spr_industry) Spinner mSprIndustry;
    @BindView(R.id.rg_gender) RadioGroup mRgGender;
    @BindView(R.id.rb_male) RadioButton mRgMale;
    @BindView(R.id.rb_female) RadioButton mRgFemale;
    @BindView(R.id.tv_birthday) TextView  mTvBirthday;

    /**
     * Stays null until a date is picked, and checkInput rejects it while empty. The format is
     * unpadded year-month-day, with the month shifted to 1-based.
     */
    private String            mBirthday;
    private DatePickerDialog  mDpBirthday;
    private LaunchComponent mAuthorizationComponent;

    @Inject
    RegisterBaseInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_base_info);
        // Views must be bound before initViews and the social prefill use these fields.
        ButterKnife.bind(this);

        // The component has to exist before inject, and mPresenter stays null until inject runs.
        initialiseInjector();
        mAuthorizationComponent.inject(this);

        initViews();

        if (null != socialMedia) {
            handleGetInfoFromMedia();
        }
    }

    private void initViews() {
        initBirthdayPicker();
        // Spinner items come from the job string array, and the selected string is sent as the
        // industry.
        ArrayAdapter<CharSequence> industryAdapter = ArrayAdapter.createFromResource(this,
                R.array.job, R.layout.item_astronomy);
        mSprIndustry.setAdapter(industryAdapter);
        PlatoTitleBar titleBar = findViewById(R.id.view_title);
        titleBar.setLeftBtnClickListener(v -> RegisterBaseInfoActivity.this.onBackPressed());
        titleBar.setRightBtnClickListener(v -> handleRegister());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initBirthdayPicker() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // The dialog opens on today's month and day, twenty years before the current year. The
        // picker's month is 0-based, so month 2 with day 7 becomes "-3-7" in mBirthday.
        mDpBirthday = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_DARK, (view, year1, month, dayOfMonth) -> {
            Log.d(TAG, "year: " + year1 + " month: " + month + " day: " + dayOfMonth);
            mBirthday = year1 + "-" + (month + 1) + "-" + dayOfMonth;
            mTvBirthday.setText(mBirthday);
        }, calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = mDpBirthday.getDatePicker();
        // The same Calendar is reused after the dialog has read its initial values. The selectable
        // range runs from January 1 of the current year minus 100 to December 31 of the current
        // year minus 18.
        calendar.set(Calendar.YEAR, year - 100);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setMinDate(calendar.getTimeInMillis());
        calendar.set(Calendar.YEAR, year - 18);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        datePicker.setMaxDate(calendar.getTimeInMillis());
    }

    @OnClick(R.id.tv_birthday)
    public void onBirthdayClick() {
        mDpBirthday.show();
    }

    /**
     * Hides the soft keyboard and drops focus from the nickname field. It returns false so the
     * touched view still handles the event.
     */
    @OnTouch({R.id.main, R.id.spr_industry})
    public boolean onTouch() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (mEtNickname.isFocused()) {
            mEtNickname.clearFocus();
        }
        return false;
    }

    private void initialiseInjector() {
        mAuthorizationComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this), new RepositoryModule());
    }

    public void handleRegister() {
        // Because of the short-circuit, checkInput and its toasts run only after the 16-character
        // nickname check passes.
        if (EdittextUtils.limit(mContext, mEtNickname, 16, "昵称") && checkInput()) {
            Map<String, String> params = new HashMap<>();
            params.put("nickname", mEtNickname.getText().toString());
            params.put("birthday", mBirthday);
            params.put("industry", (String) mSprIndustry.getSelectedItem());
            // checkInput has already ensured that one button is checked. The shared gender field
            // gets "1" for male and "0" for female, matching the "sex" value sent.
            if (mRgGender.getCheckedRadioButtonId() == R.id.rb_male) {
                gender = "1";
                params.put("sex", "1");
            } else if (mRgGender.getCheckedRadioButtonId() == R.id.rb_female) {
                gender = "0";
                params.put("sex", "0");
            }
            // On success it moves to the avatar step with transition 1. On failure it shows the
            // error text and stays on this screen.
            HttpHelper.post(mContext, Resource.DOREG_2, params, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(Response response) {
                    Intent intent = new Intent(mContext, RegisterAvatarActivity.class);
                    startActivity(intent);
                    setAnimation(1);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }
            });
        }
    }

    /**
     * 简单的校验
     */
    private boolean checkInput() {
        // Checks run in order and stop at the first failure, so only one toast appears per
        // attempt.
        boolean result = false;

        if (TextUtils.isEmpty((String) mSprIndustry.getSelectedItem())) {
            showToast(R.string.industry_cannot_be_empty);
        } else if (mRgGender.getCheckedRadioButtonId() != R.id.rb_male && mRgGender.getCheckedRadioButtonId() != R.id.rb_female) {
            showToast(R.string.gender_cannot_be_empty);
        } else if (TextUtils.isEmpty(mBirthday)) {
            showToast(R.string.birthday_cannot_be_empty);
        } else {
            result = true;
        }

        return result;
    }

    private void handleGetInfoFromMedia() {
        // Fetches the user's profile from the chosen social platform and shows a progress
        // indicator while the request runs.
        UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login");
        mController.getPlatformInfo(this, socialMedia, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {
                showProgress(null);
            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {
                dismissProgress();
                // Only status 200 with a non-null map triggers prefill. processSocialInfo fills
                // the inherited nickname and gender. Any gender other than "1", including null,
                // checks the female button.
                if (status == 200 && info != null) {
                    processSocialInfo(info);
                    mEtNickname.setText(nickname);
                    mEtNickname.setClearIconVisible(false);
                    if ("1".equals(gender)) {
                        mRgMale.setChecked(true);
                    } else {
                        mRgFemale.setChecked(true);
                    }
                } else {
                    Log.e(TAG, "发生错误：" + status);
                }
            }
        });
    }
}
