/*
 * Shows a screen with the current user's avatar over a blurred copy, a ripple animation, an
 * editable chat topic and a sex filter, and forwards user actions and lifecycle events to an
 * injected SeekPresenter. The presenter drives the screen back through the ISeekView methods: it
 * sets status text, toggles the ripple, mirrors the cached filter into the radio group and opens
 * ConfirmFragment through the hosting Meet2Activity. Injection has to happen in onCreate before
 * the presenter is touched. Views are bound in onCreateView before initViews reads them. The topic
 * is persisted in preferences, and getTopic reads it back from the text view.
 */
package com.quabera.plato.view.activity.nearby.meet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.presenter.nearby.meet.SeekPresenter;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.UiUtils;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.iview.nearby.meet.ISeekView;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoInputDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.RippleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

public class SeekFragment extends BaseFragment implements ISeekView {

    @Inject
    SeekPresenter mPresenter;

    @Inject
    Meet2Activity mMeetActivity;

    @BindView(R.id.tv_message)
    TextView mTvInfo;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.view_ripple_animation)
    RippleView mViewRipple;

    @BindView(R.id.view_avatar)
    CircleImageView mViewAvatar;

    @BindView(R.id.tv_topic)
    TextView mTvTopic;

    @BindView(R.id.iv_bg_avatar)
    ImageView mIvBackground;

    @BindView(R.id.rg_sex_filter)
    RadioGroup mRgSexFilter;

    private PlatoInputDialog mTopicDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Meet2Activity) getActivity()).getComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_seek, container, false);
        // Binding must come before initViews, which reads every bound field.
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    private void initViews() {
        mTitleBar.showDivider(false);
        mTitleBar.setLeftBtnClickListener(v -> getActivity().onBackPressed());
        // ripple effect setup
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The maximum radius is 1.2 times half the screen width, so the ripple reaches slightly
        // past the screen edges. For example, a 1080 px display gives 540 * 1.2 = 648 px. Integer
        // division runs first, so a 1081 px width also gives 540.
        mViewRipple.setMaxRadius((int) ((width / 2) * 1.2));
        mViewRipple.setMinRadius((int) UiUtils.convertDpToPixel(50f, getContext()));
        // current user avatar
        String photoUrl = EntityContext.getInstance().getCurrentUser(getContext()).getPhoto();
        ImageLoader.getInstance().displayImage(photoUrl, mViewAvatar);
        BitmapUtils.showBlurAvatar(getContext(), mIvBackground, photoUrl, 0.0f);
        // meet topic
        mTvTopic.setText(PreferencesUtils.getMeetTopic(getContext()));
        // sex filter
        mPresenter.initSexFilterFromCache();
        // The listener is attached after the cached filter is restored, so any check() made during
        // the restore does not call back into the presenter. Ids other than the two buttons are
        // ignored.
        mRgSexFilter.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbtn_all: {
                    mPresenter.setSexFilterToAll();
                    break;
                }
                case R.id.rbtn_opposite: {
                    mPresenter.setSexFilterToOpposite();
                    break;
                }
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

    @OnClick(R.id.tv_topic)
    void onTopicClick() {
        // The dialog and its listeners are built on the first tap and then reused. setInput runs
        // only at creation, so reopening the dialog does not reload the saved topic.
        if (mTopicDialog == null) {
            mTopicDialog = new PlatoInputDialog(getContext());
            mTopicDialog.setMessage("写下你最想聊的话题（最多15个字）");
            mTopicDialog.setInputHint("");
            mTopicDialog.setInput(PreferencesUtils.getMeetTopic(getContext()));
            mTopicDialog.setOnShowListener(di -> {
                mTopicDialog.showKeyboard();
            });
            // This fires on any dismissal, whether after a valid confirm or otherwise, so the
            // presenter always gets onTopicDialogDismiss to pair with onTopicDialogShow.
            mTopicDialog.setOnDismissListener(di -> {
                mPresenter.onTopicDialogDismiss();
            });
            mTopicDialog.setConfirmClickListener(v -> {
                // Input longer than 15 characters shows a toast and leaves the dialog open.
                // Exactly 15 is accepted and 16 is rejected; length counts UTF-16 units.
                if (mTopicDialog.getInput().length() > 15) {
                    showToast("最多输入15个字");
                } else {
                    // The text view and preferences are updated before dismiss, so the dismiss
                    // callback sees the new topic through getTopic.
                    mTvTopic.setText(mTopicDialog.getInput());
                    PreferencesUtils.saveMeetTopic(getContext(), mTopicDialog.getInput());
                    mTopicDialog.dismiss();
                }
            });
        }
        mTopicDialog.show();
        mPresenter.onTopicDialogShow();
    }

    @Override
    public Context context() {
        // Returning the application context keeps callers that hold it from retaining the
        // activity.
        return getContext().getApplicationContext();
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public String getTopic() {
        return mTvTopic.getText().toString();
    }

    @Override
    public void displayOnlineTotal(String str) {
        // A null or empty count leaves the current message unchanged. Otherwise the count is
        // substituted into the meet_seek_msg format string.
        if (!TextUtils.isEmpty(str)) {
            mTvInfo.setText(String.format(getString(R.string.meet_seek_msg), str));
        }
    }

    @Override
    public void navigateToConfirmView(JSONObject user) {
        Fragment f = new ConfirmFragment();
        // The user JSON reaches ConfirmFragment as the serializable "user" argument.
        f.getArguments().putSerializable("user", user);
        mMeetActivity.navigateToFragment(f, true);
    }

    @Override
    public void startRippleAnimation(boolean start) {
        if (start) {
            mViewRipple.start();
        } else {
            mViewRipple.stop();
        }
    }

    @Override
    public void displayStatusInfo(String str) {
        mTvInfo.setText(str);
    }

    @Override
    public void setSexFilterToAll() {
        // check() fires the filter listener when the selection changes once initViews has attached
        // it, which also calls the presenter's matching setter.
        mRgSexFilter.check(R.id.rbtn_all);
    }

    @Override
    public void setSexFilterToOpposite() {
        mRgSexFilter.check(R.id.rbtn_opposite);
    }
}
