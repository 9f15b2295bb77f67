/*
 * Shows a user's profile and, when the user is the signed-in user, lets each field be edited
 * through other screens or a birthday dialog. onCreate injects the presenter, binds views, reads
 * the user from the launching intent and renders it with displayUser. Edit screens are started
 * with request code 3; when one returns result code 4 with an updated user, the screen redraws and
 * passes that same intent back to its own caller. Birthday edits go through the presenter, which
 * reports back via setResult, and that also sets result code 4 with the user attached.
 */
package com.quabera.plato.view.activity.user;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.UserDetailsPresenter;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IUserDetailsView;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UserDetailsActivity extends BaseActivity implements IUserDetailsView {

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate, so nothing may touch it
     * before then.
     */
    @Inject
    UserDetailsPresenter mPresenter;

    /**
     * View fields below are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.iv_avatar)
    AvatarWidget mIvAvatar;
    @BindView(R.id.iv_avatar_navigate)
    ImageView mIvAvatarNavigate;
    @BindView(R.id.rlyt_nickname)
    RelativeLayout mRlytNickname;
    @BindView(R.id.tv_comment)
    NicknameWidget mTvNickname;
    @BindView(R.id.iv_nickname_navigate)
    ImageView mIvNicknameNavigate;
    @BindView(R.id.rlyt_age)
    RelativeLayout mRlytAge;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.iv_age_navigate)
    ImageView mIvAgeNavigate;
    @BindView(R.id.rlyt_character_label)
    RelativeLayout mRlytCharacterLabel;
    @BindView(R.id.iv_character_label_navigate)
    ImageView mIvCharacterLabelNavigate;
    @BindView(R.id.rlyt_soulmate)
    RelativeLayout mRlytSoulmate;
    @BindView(R.id.iv_soulmate_avatar_1)
    AvatarWidget mIvSoulmateAvatar1;
    @BindView(R.id.iv_soulmate_avatar_2)
    AvatarWidget mIvSoulmateAvatar2;
    @BindView(R.id.iv_soulmate_navigate)
    ImageView mIvSoulmateNavigate;
    @BindView(R.id.rlyt_tag)
    RelativeLayout mRlytTag;
    @BindView(R.id.view_tag)
    PlatoTagView mViewTag;
    @BindView(R.id.iv_tag_navigate)
    ImageView mIvTagNavigate;
    @BindView(R.id.rlyt_school)
    RelativeLayout mRlytSchool;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.iv_school_navigate)
    ImageView mIvSchoolNavigate;
    @BindView(R.id.rlyt_hobby)
    RelativeLayout mRlytHobby;
    @BindView(R.id.tv_hobby)
    TextView mTvHobby;
    @BindView(R.id.iv_hobby_navigate)
    ImageView mIvHobbyNavigate;
    @BindView(R.id.rlyt_brief)
    RelativeLayout mRlytBrief;
    @BindView(R.id.tv_brief)
    TextView mTvBrief;
    @BindView(R.id.iv_brief_navigate)
    ImageView mIvBriefNavigate;
    @BindView(R.id.rlyt_register_date)
    RelativeLayout mRlytRegisterDate;
    @BindView(R.id.tv_register_date)
    TextView mTvRegisterDate;

    /**
     * Current user being shown; replaced by the intent extra, by results from edit screens and by
     * presenter updates, and read by every click handler.
     */
    private UserModel mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userdetails);

        // Injection must come before setView, because mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // Binding must precede initViews, since displayUser writes to the bound views.
        ButterKnife.bind(this);

        // displayUser dereferences this value at once, so the launching intent is expected to
        // carry a "user" extra.
        mUser = getIntent().getParcelableExtra("user");

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from screens started here with code 3 that report code 4 are applied;
        // cancelled or other results leave mUser unchanged.
        if (resultCode == 4 && requestCode == 3) {
            mUser = data.getParcelableExtra("user");
            displayUser(mUser);
            // Forwards the updated user so the screen that opened this one also receives code 4
            // with the new data.
            UserDetailsActivity.super.setResult(4, data);
        }
    }

    public void initViews() {
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        displayUser(mUser);
    }

    @Override
    public void setResult(UserModel user) {
        mUser = user;
        // Only the age text is refreshed here; the other fields keep showing their earlier values
        // until the next displayUser.
        mTvAge.setText(user.getAge());

        Intent intent = new Intent();
        intent.putExtra("user", user);
        // Result code 4 with a "user" extra matches what onActivityResult expects from child
        // screens.
        UserDetailsActivity.super.setResult(4, intent);

    }

    private void displayUser(UserModel user) {
        mUser = user;

        // Picks one of two titles depending on whether the profile belongs to the signed-in user.
        mTitleBar.setTitle(user.isSelf() ? "编辑资料" : "个人资料");
        mIvAvatar.displayAvatar(user);
        mTvNickname.setText(user.getRealName());
        mTvNickname.setGender(user.getGender());
        mTvAge.setText(user.getAge());
        mViewTag.displayUserTag(user.getUserTag());

        List<UserModel> soulmates = user.getSoulmates();
        // Zero or null soulmates hide both avatars, one shows the first, two show both; a list
        // longer than two matches no branch, so the avatars keep their previous visibility and
        // images.
        if (soulmates == null || soulmates.size() == 0) {
            mIvSoulmateAvatar1.setVisibility(View.GONE);
            mIvSoulmateAvatar2.setVisibility(View.GONE);
        } else if (soulmates.size() == 1) {
            mIvSoulmateAvatar1.setVisibility(View.VISIBLE);
            mIvSoulmateAvatar1.displayAvatar(soulmates.get(0));
            mIvSoulmateAvatar2.setVisibility(View.GONE);
        } else if (soulmates.size() == 2) {
            mIvSoulmateAvatar1.setVisibility(View.VISIBLE);
            mIvSoulmateAvatar1.displayAvatar(soulmates.get(0));
            mIvSoulmateAvatar2.setVisibility(View.VISIBLE);
            mIvSoulmateAvatar2.displayAvatar(soulmates.get(1));
        }

        mTvSchool.setText(user.getSchool());
        mTvHobby.setText(user.getHobby());
        mTvBrief.setText(user.getBrief());
        mTvRegisterDate.setText(user.getRegDate());


        // INVISIBLE rather than GONE keeps the arrow's space, so row layouts line up the same for
        // own and other profiles.
        int navigateVisibility = user.isSelf() ?  View.VISIBLE : View.INVISIBLE;
        // ButterKnife's click binding runs before this in onCreate, so setClickable(false) here
        // overrides the clickable state that setting a listener turns on, and the rows stop
        // responding for other users.
        mRlytNickname.setClickable(user.isSelf());
        mRlytAge.setClickable(user.isSelf());
        mRlytSoulmate.setClickable(user.isSelf());
        mRlytTag.setClickable(user.isSelf());
        mRlytBrief.setClickable(user.isSelf());
        mRlytSchool.setClickable(user.isSelf());
        mRlytHobby.setClickable(user.isSelf());
        mIvAvatarNavigate.setVisibility(navigateVisibility);
        mIvNicknameNavigate.setVisibility(navigateVisibility);
        mIvAgeNavigate.setVisibility(navigateVisibility);
        mIvCharacterLabelNavigate.setVisibility(navigateVisibility);
        mIvSoulmateNavigate.setVisibility(navigateVisibility);
        mIvBriefNavigate.setVisibility(navigateVisibility);
        mIvTagNavigate.setVisibility(navigateVisibility);
        mIvSchoolNavigate.setVisibility(navigateVisibility);
        mIvHobbyNavigate.setVisibility(navigateVisibility);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    /**
     * One handler for every profile row; rows made non-clickable in displayUser do not reach it.
     */
    @OnClick({R.id.rlyt_character_label, R.id.rlyt_avatar, R.id.rlyt_nickname, R.id.rlyt_age, R.id.rlyt_soulmate, R.id.rlyt_tag, R.id.rlyt_brief, R.id.rlyt_school, R.id.rlyt_hobby})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_avatar:
                // Own avatar opens the editor for a result; someone else's avatar opens a
                // view-only screen with no result expected.
                if (mUser.isSelf()) {
                    Intent avatar = new Intent(mContext, EditUserAvatarActivity.class);
                    avatar.putExtra("user", mUser);
                    startActivityForResult(avatar, 3);
                } else {
                    Intent avatar = new Intent(mContext, ShowUserAvatarActivity.class);
                    avatar.putExtra("user", mUser);
                    startActivity(avatar);
                }
                break;

            case R.id.rlyt_nickname:
                Intent nickname = new Intent(mContext, EditUserInfoActivity.class);
                // The enum travels as a Serializable extra, and "value" carries the current text
                // for the editor to start from.
                nickname.putExtra("user_info_type", UserInfoType.Nickname);
                nickname.putExtra("value", mUser.getNickname());
                startActivityForResult(nickname, 3);
                break;

            case R.id.rlyt_age:
                showBirthdayPickDialog(mUser);
                break;

            case R.id.rlyt_character_label:
                Intent characterLabel = new Intent(mContext, CharacterLabelActivity.class);
                characterLabel.putExtra("is_registering", false);
                characterLabel.putExtra("nickname", mUser.getRealName());
                characterLabel.putExtra("birthday", mUser.getBirthday());
                // Started without a result code, so nothing this screen shows is refreshed when it
                // returns.
                startActivity(characterLabel);
                break;

            case R.id.rlyt_soulmate:
                Intent soulmate = new Intent(mContext, SoulmateListActivity.class);
                soulmate.putExtra("user", mUser);
                startActivityForResult(soulmate, 3);
                break;

            case R.id.rlyt_tag:
                Intent tag = new Intent(mContext, ChangeUserTagActivity.class);
                // Only the like total is passed, not the user; any change comes back through
                // onActivityResult.
                tag.putExtra("like_total", mUser.getLikeTotal());
                startActivityForResult(tag, 3);
                break;

            case R.id.rlyt_brief:
                Intent brief = new Intent(mContext, EditUserInfoActivity.class);
                brief.putExtra("user_info_type", UserInfoType.Brief);
                brief.putExtra("value", mUser.getBrief());
                startActivityForResult(brief, 3);
                break;

            case R.id.rlyt_school:
                Intent school = new Intent(mContext, EditUserInfoActivity.class);
                school.putExtra("user_info_type", UserInfoType.School);
                school.putExtra("value", mUser.getSchool());
                startActivityForResult(school, 3);
                break;

            case R.id.rlyt_hobby:
                Intent hobby = new Intent(mContext, EditUserInfoActivity.class);
                hobby.putExtra("user_info_type", UserInfoType.Hobby);
                hobby.putExtra("value", mUser.getHobby());
                startActivityForResult(hobby, 3);
                break;

            default:
                break;
        }
    }

    /**
     * 显示出生日期选择对话框
     * @param user 用于取默认生日的用户
     */
    private void showBirthdayPickDialog(UserModel user) {
        // Defaults are used when the user has no birthday or it fails to parse.
        int defaultYear,defaultMonth,defaultDay;

        Calendar calendar= Calendar.getInstance();
        // Captured before the calendar is reused below to compute the picker's min and max dates.
        final int currentYear = calendar.get(Calendar.YEAR);
        //设置默认年份为当前年减二十,月和日为当前值
        defaultYear = calendar.get(Calendar.YEAR) - 20;
        // Calendar months are zero-based, matching the month argument DatePickerDialog expects, so
        // no shift is needed here.
        defaultMonth = calendar.get(Calendar.MONTH);
        defaultDay = calendar.get(Calendar.DATE);

        if (!TextUtils.isEmpty(user.getBirthday())) {
            // Birthday text must look like "1999-03-07"; a ParseException is logged and the
            // default date stays in place.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                //将生日字符串转成Calendar
                Calendar c = Calendar.getInstance();
                c.setTime(df.parse(user.getBirthday()));
                defaultYear = c.get(Calendar.YEAR);
                defaultMonth = c.get(Calendar.MONTH);
                defaultDay = c.get(Calendar.DATE);
            } catch (ParseException e) {
                Log.e(TAG, "ParseException", e);
            }
        }

        // 创建一个日期对话框
        final DatePickerDialog dialogBirthday = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                null, defaultYear, defaultMonth, defaultDay);
        //获取日期选择器
        final DatePicker datePicker = dialogBirthday.getDatePicker();
        //对话框的标题
        dialogBirthday.setTitle("选择你的生日");
        //设置对话框是否可以按退出键取消
        dialogBirthday.setCancelable(true);
        //设置点空白的时候是否会马上退出
        dialogBirthday.setCanceledOnTouchOutside(true);

        // 取消键
        dialogBirthday.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                (dialog, which) -> dialogBirthday.dismiss());

        // 设置确定键
        dialogBirthday.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
            // The date listener passed to the dialog is null, so the chosen date is read straight
            // from the picker when this button is pressed.
            String month,day,newValue;
            // getMonth is zero-based, so one is added and single digits are zero-padded; year
            // 1999, month 2, day 7 gives "1999-03-07", the same form parsed above.
            if(datePicker.getMonth() + 1 < 10){
                month = "0"+(datePicker.getMonth() + 1);
            } else {
                month = ""+(datePicker.getMonth() + 1);
            }
            if(datePicker.getDayOfMonth() < 10){
                day = "0"+datePicker.getDayOfMonth();
            } else {
                day = ""+datePicker.getDayOfMonth();
            }
            newValue = datePicker.getYear() + "-"+ month+"-"+ day;
            //交给presenter处理新的生日
            mPresenter.handleEditUserBirthday(newValue);
        });

        //设置日历开始时间(就是出生年)
        calendar.set(Calendar.YEAR, currentYear - 100);
        // Lowest selectable date is January 1 of the year one hundred years before the current
        // one.
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setMinDate(calendar.getTimeInMillis());

        //设置日历结束时间(就是出生年,最晚只能选择12年前的年底)
        calendar.set(Calendar.YEAR, currentYear - 12);
        // Highest selectable date is December 31 of the year twelve years before the current one,
        // so the default of twenty years back always lies in range.
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        datePicker.setMaxDate(calendar.getTimeInMillis());

        dialogBirthday.show();
    }

    /**
     * Tells EditUserInfoActivity which text field it is editing.
     */
    enum UserInfoType {
        Nickname, Brief, Hobby, School
    }

}
