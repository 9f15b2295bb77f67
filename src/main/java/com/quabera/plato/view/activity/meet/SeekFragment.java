/*
 * Shows the matching screen: the current user's avatar over a blurred copy, the chosen topic,
 * status or online-count text, a ripple animation and a sex filter. onCreate injects dependencies
 * from the hosting MeetActivity's component and then attaches and creates the presenter.
 * onCreateView binds and configures the views and asks the presenter for the current user.
 * Lifecycle events are forwarded to the presenter. The presenter drives the screen back through
 * the ISeekView methods: it updates texts, starts or stops the ripple, checks a filter button, and
 * navigates to a ConfirmFragment carrying the remote user.
 */
package com.quabera.plato.view.activity.meet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.meet.SeekPresenter;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.UiUtils;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseFragment;
import com.quabera.plato.view.iview.meet.ISeekView;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.RippleView;

import javax.inject.Inject;

public class SeekFragment extends BaseFragment implements ISeekView
{
    @BindView(R.id.tv_message)
    TextView                                mTvInfo;
    @BindView(R.id.view_title)
    PlatoTitleBar                           mTitleBar;
    @BindView(R.id.view_ripple_animation)
    RippleView                              mViewRipple;
    @BindView(R.id.view_avatar)
    CircleImageView                         mViewAvatar;
    @BindView(R.id.tv_topic)
    TextView                                mTvTopic;
    @BindView(R.id.iv_bg_avatar)
    ImageView                               mIvBackground;
    @BindView(R.id.rg_sex_filter)
    RadioGroup                              mRgSexFilter;
    @BindView(R.id.bg_blur_avatar)
    ImageView                               mBlurAvatar;

    /**
     * Used only to push the ConfirmFragment once a remote user is found.
     */
    @Inject
    MeetActivity                            mMeetActivity;
    @Inject
    SeekPresenter                           mPresenter;
    @Inject
    IPlatoImageLoader                       mImageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The cast means this fragment must be hosted by a MeetActivity. Injection must come
        // before setView, since mPresenter is null until inject fills it.
        super.onCreate(savedInstanceState);
        ((MeetActivity) getActivity()).getComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_seek, container, false);
        // Binding must precede initViews, which dereferences the bound fields.
        ButterKnife.bind(this, v);
        initViews();

        // Runs after binding and initViews, so the view fields are already set if the presenter
        // calls back into displayCurrentUser right away.
        mPresenter.loadCurrentUser();
        return v;
    }

    private void initViews()
    {
        mTitleBar.showDivider(false);
        mTitleBar.setLeftBtnClickListener(v -> getActivity().onBackPressed());
        //设置水波纹大小
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        // Half the screen width, using integer division, scaled by 1.2. For example, width 1080
        // gives 540 * 1.2 = 648, and width 1081 also gives 648.
        mViewRipple.setMaxRadius((int) (width / 2 * 1.2));
        // The minimum radius is a fixed 50dp converted to pixels for the current density.
        mViewRipple.setMinRadius((int) UiUtils.convertDpToPixel(50.0F, getActivity()));

        // Shows the topic that TopicFragment saved to preferences before starting this activity.
        mTvTopic.setText(PreferencesUtils.getMeetTopic(getActivity()));

        // Runs before the listener below is registered. If the presenter restores the choice by
        // calling setSexFilterToAll or setSexFilterToOpposite here, the check does not call back
        // into the presenter.
        mPresenter.initSexFilterFromCache();
        // From here on, every check, including those made by setSexFilterToAll or
        // setSexFilterToOpposite, also reaches this listener and so the presenter.
        mRgSexFilter.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Any checked id other than the two buttons below is ignored.
            switch (checkedId)
            {
                case R.id.rbtn_all:
                    mPresenter.setSexFilterToAll();
                    break;
                case R.id.rbtn_opposite:
                    mPresenter.setSexFilterToOpposite();
                    break;
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {

        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public Context context() {
        // Returns the application context, which outlives this fragment. The fragment must still
        // be attached, or getActivity() is null.
        return getActivity().getApplicationContext();
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public String getTopic()
    {
        // Reads the on-screen text, which is the cached topic set in initViews.
        return mTvTopic.getText().toString();
    }

    @Override
    public void displayOnlineTotal(String online)
    {
        // A null or empty count leaves whatever text is currently shown.
        if (!TextUtils.isEmpty(online))
        {
            mTvInfo.setText(String.format(getString(R.string.meet_seek_msg), online));
        }
    }

    @Override
    public void navigateToConfirmView(JSONObject remoteUser)
    {
        ConfirmFragment confirmFragment = new ConfirmFragment();
        // Requires ConfirmFragment to already have an arguments bundle. The remote user's JSON is
        // passed under the key "user".
        confirmFragment.getArguments().putSerializable("user", remoteUser);
        mMeetActivity.navigateToFragment(confirmFragment, true);
    }

    @Override
    public void startRippleAnimation(boolean start)
    {
        // true starts the ripple and false stops it.
        if (start)
        {
            mViewRipple.start();
        } else
        {
            mViewRipple.stop();
        }
    }

    @Override
    public void displayStatusInfo(String info)
    {
        mTvInfo.setText(info);
    }

    @Override
    public void setSexFilterToAll()
    {
        mRgSexFilter.check(R.id.rbtn_all);
    }

    @Override
    public void setSexFilterToOpposite()
    {
        mRgSexFilter.check(R.id.rbtn_opposite);
    }

    @Override
    public void displayCurrentUser(UserModel user)
    {
        mImageLoader.loadIntoImageView(user.getAvatar(), mViewAvatar);
        // The same avatar URL feeds both the round avatar and the blurred background.
        BitmapUtils.showBlurAvatar(getActivity(), mBlurAvatar, user.getAvatar(), 25);
    }
}
