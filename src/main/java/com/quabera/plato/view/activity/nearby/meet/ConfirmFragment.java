/*
 * Confirmation step of a meet, hosted by Meet2Activity, whose graph hands it the graph's shared
 * Handler and a ConfirmPresenter built on the meet's socket client. In onCreate the presenter gets
 * this view and parses the arguments. onCreateView binds the views, routes both buttons to the
 * presenter and asks it to set the view up, and resume and pause are forwarded to it. The
 * presenter then drives the screen through the IConfirmView callbacks: rendering the partner,
 * showing info text, starting the video or closing.
 */
package com.quabera.plato.view.activity.nearby.meet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.R;
import com.quabera.plato.presenter.nearby.meet.ConfirmPresenter;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.activity.meet.MeetVideoActivity;
import com.quabera.plato.view.iview.nearby.meet.IConfirmView;

import javax.inject.Inject;

/**
 * A partner was found: shows the partner's blurred avatar and topic with a countdown, and lets
 * the user confirm or cancel. The partner comes in the "user" argument (a JSONObject).
 */
public class ConfirmFragment extends BaseFragment implements IConfirmView {

    @Inject
    Handler mHandler;
    @Inject
    ConfirmPresenter mPresenter;

    private ImageView mIvAvatar;
    private TextView mTvTopic;
    private TextView mTvInfo;
    private Button mBtnCancel;
    private Button mBtnConfirm;

    public ConfirmFragment() {
        // SeekFragment puts the partner into the arguments right after construction.
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first; the injection that follows casts the host to Meet2Activity, so this
        // fragment works only inside that activity.
        super.onCreate(savedInstanceState);
        ((Meet2Activity) getActivity()).getComponent().inject(this);
        mPresenter.setView(this);
        // Parsing happens in onCreate, so it is done before setupView is called in onCreateView.
        mPresenter.parseArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_confirm, container, false);
        mIvAvatar = (ImageView) v.findViewById(R.id.iv_avatar);
        mTvTopic = (TextView) v.findViewById(R.id.tv_topic);
        mTvInfo = (TextView) v.findViewById(R.id.tv_info);
        mBtnCancel = (Button) v.findViewById(R.id.btn_cancel);
        mBtnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handleCancelClick();
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handleConfirmClick();
            }
        });
        // Called last, after every view field is bound, since the presenter may call the render
        // and display methods right away.
        mPresenter.setupView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment's own pause, mirroring resume, which runs after
        // super.
        mPresenter.pause();
        super.onPause();
    }

    @Override
    public void renderUser(JSONObject data) {
        // Null data is ignored and the views keep their current content.
        if (data == null) {
            return;
        }
        mTvTopic.setText(data.getString("topic"));
        String avatar = data.getString("imgurl");
        if (avatar != null) {
            // The partner stays anonymous until the video starts, so the picture is blurred.
            BitmapUtils.showBlurAvatar(getActivity(), mIvAvatar, avatar, 25);
        }
    }

    @Override
    public void displayInfo(String info) {
        mTvInfo.setText(info);
    }

    @Override
    public void navigateToVideoView(Bundle bundle) {
        Intent intent = new Intent(getActivity(), MeetVideoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Back from the video returns to the search, not to this confirmation.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // By the time the posted task runs the fragment may be detached, and then
                // getFragmentManager would return null.
                if (isAdded()) {
                    getFragmentManager().popBackStack();
                }
            }
        });
    }

    @Override
    public void toast(String s) {
        showToast(s);
    }

    @Override
    public void close() {
        // getActivity is null once the fragment is detached, in which case nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void disableButtons() {
        mBtnCancel.setEnabled(false);
        mBtnConfirm.setEnabled(false);
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
