package com.quabera.plato.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.di.component.MainActivityComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MainActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.model.moment.UrlInfoModel;
import com.quabera.plato.presenter.MainPresenter;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.event.ChatHistoryEventPoster;
import com.quabera.plato.util.event.TimelineEventPoster;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment;
import com.quabera.plato.view.activity.meet.TopicFragment;
import com.quabera.plato.view.activity.moment.TimelineFragment;
import com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity;
import com.quabera.plato.view.iview.IMainView;
import com.quabera.plato.view.widget.PlatoMenuButton;
import com.quabera.plato.view.widget.PublishClipboardLinkDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("NewApi")
public class MainActivity extends BaseActivity implements PlatoMenuButton.OnCheckedChangeListener, IMainView {
    public static final int FRAG_TIMELINE = 1;
    public static final int FRAG_CHAT_HISTORY = 2;
    public static final int FRAG_CHAT_ROOM = 3;
    public static final int FRAG_MEET = 4;
    @BindView(R.id.btn_menu_timeline)
    PlatoMenuButton mBtnMenuTimeline;
    @BindView(R.id.btn_menu_plato)
    PlatoMenuButton mBtnMenuPlato;
    @BindView(R.id.btn_menu_meet)
    PlatoMenuButton mBtnMenuMeet;
    @BindView(R.id.btn_menu_chat_room)
    PlatoMenuButton mBtnMenuChatRoom;
    @BindView(R.id.btn_menu_release)
    PlatoMenuButton mBtnMenuRelease;
    @Inject
    MainPresenter mPresenter;
    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    IReporter mReporter;
    private int mCurrentFrag;
    private MainActivityComponent mMainActivityComponent;
    private List<String> mFragmentTags = new ArrayList<>();
    private List<PlatoMenuButton> mMenuBtns = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initUi();
        mPresenter.setView(this);
        mPresenter.create();
        setFragmentChecked(getIntent().getIntExtra("fragment", FRAG_TIMELINE));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("fragment")) {
            setFragmentChecked(intent.getIntExtra("fragment", FRAG_TIMELINE));
        }
    }

    @Override
    protected void initializeInjector() {
        mMainActivityComponent = getPlatoApplication().getUserComponent()
                .getMainActivityComponent(new ActivityModule(this), new RepositoryModule(), new MainActivityModule());
        mMainActivityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume(this);
    }

    @Override
    protected void onPause() {
        mPresenter.pause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        releaseComponent(mMainActivityComponent);
        super.onDestroy();
    }

    private void initUi() {
        mBtnMenuRelease.setOnClickListener(v -> {
            mReporter.report("event_moments_add");
            startActivity(new Intent(this, PublishAlbumActivity.class));
        });
        mBtnMenuPlato.setOnCheckedChangeListener(this);
        mBtnMenuTimeline.setOnCheckedChangeListener(this);
        mBtnMenuMeet.setOnCheckedChangeListener(this);
        mBtnMenuChatRoom.setOnCheckedChangeListener(this);

        mFragmentTags.add(TimelineFragment.TAG);
        mFragmentTags.add(ChatHistoryNewFragment.TAG);
        mFragmentTags.add(ChatRoomListFragment.TAG);
        mFragmentTags.add(TopicFragment.TAG);

        mMenuBtns.add(mBtnMenuTimeline);
        mMenuBtns.add(mBtnMenuPlato);
        mMenuBtns.add(mBtnMenuChatRoom);
        mMenuBtns.add(mBtnMenuMeet);
    }


    @Override
    public void onCheckedChanged(PlatoMenuButton button, boolean isChecked) {
        if (isChecked) {
            switch (button.getId()) {
                case R.id.btn_menu_timeline:
                    clearOtherMenuSelection(mBtnMenuTimeline);
                    showFragment(new TimelineFragment(), TimelineFragment.TAG);
                    if (mCurrentFrag == FRAG_TIMELINE) {
                        TimelineEventPoster.postRefreshTimelineEvent();
                    }
                    mCurrentFrag = FRAG_TIMELINE;
                    mReporter.report("event_recommend");
                    break;
                case R.id.btn_menu_plato:
                    clearOtherMenuSelection(mBtnMenuPlato);
                    if (mCurrentFrag == FRAG_CHAT_HISTORY) {
                        ChatHistoryEventPoster.postScrollToTopEvent();
                    } else {
                        mCurrentFrag = FRAG_CHAT_HISTORY;
                        showFragment(new ChatHistoryNewFragment(), ChatHistoryNewFragment.TAG);
                        mReporter.report("event_chat");
                    }
                    break;
                case R.id.btn_menu_chat_room:
                    clearOtherMenuSelection(mBtnMenuChatRoom);
                    mCurrentFrag = FRAG_CHAT_ROOM;
                    showFragment(new ChatRoomListFragment(), ChatRoomListFragment.TAG);
                    mReporter.report("event_chatroom");
                    break;
                case R.id.btn_menu_meet:
                    mCurrentFrag = FRAG_MEET;
                    clearOtherMenuSelection(mBtnMenuMeet);
                    showFragment(new TopicFragment(), TopicFragment.TAG);
                    mReporter.report("event_meet");
                    break;
                default:
                    break;
            }
        }
    }

    private void clearOtherMenuSelection(PlatoMenuButton self) {
        for (PlatoMenuButton btn : mMenuBtns) {
            if (!self.equals(btn)) {
                btn.setChecked(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void displayUnreadChatMessage(int number) {
        if (0 == number) {
            mBtnMenuPlato.setShowIndicator(false);
            PlatoUtils.clearNotifications(mContext);
        } else {
            mBtnMenuPlato.setShowIndicator(true);
            mBtnMenuPlato.setIndicator(number);
        }
    }

    @Override
    public Activity context() {
        return this;
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void displayNotification(IUserContext userContext) {
        int unreadTimeline = userContext.getUnreadTimeline();
        if (unreadTimeline > 0) {
            mBtnMenuTimeline.setShowIndicator(true);
            mBtnMenuTimeline.setIndicator(unreadTimeline);
        } else {
            mBtnMenuTimeline.setShowIndicator(false);
            mBtnMenuTimeline.setIndicator(unreadTimeline);
        }
    }

    private void setFragmentChecked(int name) {
        switch (name) {
            case FRAG_TIMELINE:
                mBtnMenuTimeline.setChecked(true);
                break;
            case FRAG_CHAT_HISTORY:
                mBtnMenuPlato.setChecked(true);
                break;
            case FRAG_CHAT_ROOM:
                mBtnMenuChatRoom.setChecked(true);
                break;
            case FRAG_MEET:
                mBtnMenuMeet.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void displayPublishClipboardLinkDialog(UrlInfoModel urlInfoModel) {
        PublishClipboardLinkDialog dialog = new PublishClipboardLinkDialog(mContext, mImageLoader);
        dialog.setUrlInfo(urlInfoModel);
        dialog.setConfirmClickListener(v -> {
            mPresenter.handlePublish(urlInfoModel);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showFragment(Fragment fragment, String tag) {
        showFragment(R.id.view_content, fragment, tag);
    }

    private void showFragment(@IdRes int container, Fragment fragment, String tag) {
        boolean isShowing = false;

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        for (String fragmentTag : mFragmentTags) {
            Fragment frag = getFragmentManager().findFragmentByTag(fragmentTag);
            if (frag != null) {
                if (!frag.isDetached()) {
                    if (fragmentTag.equals(tag)) {
                        isShowing = true;
                    } else {
                        fragmentTransaction.detach(frag);
                    }
                }
            }
        }

        if (!isShowing) {
            Fragment frag = getFragmentManager().findFragmentByTag(tag);
            if (frag != null) {
                fragmentTransaction.attach(frag);
            } else {
                fragmentTransaction.add(container, fragment, tag);
            }
        }
        fragmentTransaction.commit();
        getFragmentManager().executePendingTransactions();
    }

    public MainActivityComponent getComponent() {
        return mMainActivityComponent;
    }
}
