/*
 * Displays the user's avatar over a ripple animation, together with an editable topic and a sex
 * filter, and acts as the view for SeekPresenter. onCreate injects the host activity and the
 * presenter from Meet2Activity's component and registers this fragment with the presenter.
 * onCreateView then inflates, binds and configures the views. Lifecycle resume, pause and destroy
 * are forwarded to the presenter, which drives the screen back through the ISeekView methods:
 * status text, ripple start and stop, filter selection and navigation to a confirm fragment. The
 * topic is edited in a reusable input dialog and persisted through PreferencesUtils.
 */
package com.quabera.plato.activity.nearby.meet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.view.iview.nearby.meet.ISeekView;
import com.quabera.plato.presenter.nearby.meet.SeekPresenter;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.UiUtils;
import com.quabera.plato.view.CircleImageView;
import com.quabera.plato.view.PlatoInputDialog;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.RippleView;
import com.quabera.plato.view.activity.nearby.meet.ConfirmFragment;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

public class SeekFragment extends BaseFragment
        implements ISeekView {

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

    @Inject
    Meet2Activity mMeetActivity;
    @Inject
    SeekPresenter mPresenter;

    private PlatoInputDialog mTopicDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Meet2Activity) getActivity()).getComponent().inject(this);
        // setView comes before create, so the presenter has this fragment as its view from its
        // first lifecycle call.
        mPresenter.setView(this);
        mPresenter.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_seek, container, false);
        // Binding must precede initViews, which dereferences every bound field.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        mTitleBar.showDivider(false);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The maximum radius is 60% of the screen width: width / 2 uses integer division and is
        // then scaled by 1.2, so a width of 1080 px gives 540 * 1.2 = 648.
        mViewRipple.setMaxRadius((int) (width / 2 * 1.2));
        mViewRipple.setMinRadius((int) UiUtils.convertDpToPixel(50, getContext()));

        // The current user's photo fills both the round avatar and, through BitmapUtils, the
        // background image.
        String photo = EntityContext.getInstance().getCurrentUser(getContext()).getPhoto();
        ImageLoader.getInstance().displayImage(photo, mViewAvatar);
        BitmapUtils.showBlurAvatar(getContext(), mIvBackground, photo, 0);

        // Restores the last saved topic; getTopic later reads the value back from this view.
        mTvTopic.setText(PreferencesUtils.getMeetTopic(getContext()));

        // Only the two known button ids reach the presenter; any other id, including -1 when the
        // group is cleared, is ignored.
        mRgSexFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_all:
                        mPresenter.setSexFilterToAll();
                        break;
                    case R.id.rbtn_opposite:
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
        // The dialog is built once and then reused, so later clicks only show it again, and its
        // input keeps whatever was last typed rather than reloading the saved topic.
        if (mTopicDialog == null) {
            mTopicDialog = new PlatoInputDialog(getContext());
            mTopicDialog.setMessage("写下你最想聊的话题（最多15个字）");
            mTopicDialog.setInputHint("");
            mTopicDialog.setInput(PreferencesUtils.getMeetTopic(getContext()));
            mTopicDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The keyboard is requested only once the dialog is on screen.
                    mTopicDialog.showKeyboard();
                }
            });
            mTopicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Every dismissal, whether by confirm, back or an outside tap, notifies the
                    // presenter, which pairs with onTopicDialogShow below.
                    mPresenter.onTopicDialogDismiss();
                }
            });

            mTopicDialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Input longer than 15 characters keeps the dialog open and shows a toast. For
                    // example, a 16-character topic is rejected, while 15 or fewer updates the
                    // label, saves the topic and closes the dialog.
                    if (mTopicDialog.getInput().length() > 15)
                        showToast("最多输入15个字");
                    else {
                        mTvTopic.setText(mTopicDialog.getInput());
                        PreferencesUtils.saveMeetTopic(getContext(), mTopicDialog.getInput());
                        mTopicDialog.dismiss();
                    }
                }
            });
        }
        mTopicDialog.show();
        // The presenter is told after show; the dismiss listener sends the matching end
        // notification.
        mPresenter.onTopicDialogShow();
    }

    @Override
    public Context context() {
        // Returns the application context, which outlives this fragment and its activity.
        return getContext().getApplicationContext();
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public String getTopic() {
        // The label holds either the saved topic or the last input confirmed in the dialog.
        return mTvTopic.getText().toString();
    }

    @Override
    public void displayOnlineTotal(String total) {
        // A null or empty total leaves the message unchanged; otherwise the total fills the
        // meet_seek_msg format string.
        if (! TextUtils.isEmpty(total))
            mTvInfo.setText(String.format(getString(R.string.meet_seek_msg), total));
    }

    @Override
    public void navigateToConfirmView(JSONObject user) {
        Fragment confirmFragment = new ConfirmFragment();
        // The matched user is passed as the serializable argument under the key user, and the host
        // activity then switches to the new fragment.
        confirmFragment.getArguments().putSerializable("user", user);
        mMeetActivity.navigateToFragment(confirmFragment, true);
    }

    @Override
    public void startRippleAnimation(boolean isStart) {
        if (isStart)
            mViewRipple.start();
        else
            mViewRipple.stop();
    }

    @Override
    public void displayStatusInfo(String info) {
        mTvInfo.setText(info);
    }

    @Override
    public void setSexFilterToAll() {
        // check fires the group's listener when the selection changes, so this also calls
        // mPresenter.setSexFilterToAll; checking the button that is already selected fires
        // nothing.
        mRgSexFilter.check(R.id.rbtn_all);
    }

    @Override
    public void setSexFilterToOpposite() {
        // The same applies here: a changed selection calls mPresenter.setSexFilterToOpposite
        // through the listener.
        mRgSexFilter.check(R.id.rbtn_opposite);
    }
}
