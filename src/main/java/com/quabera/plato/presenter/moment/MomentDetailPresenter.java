/*
 * Drives a moment detail screen through IMomentDetailView. It loads a moment, then runs like,
 * bookmark, comment, delete, follow, share, copy and report actions through use cases. Most
 * success callbacks replace mMoment with the mapped server copy and redraw the whole moment, so
 * mMoment is the shared state every action reads for the moment id. setView must run before
 * create, and create before any action, because the handlers use mView and mMoment without null
 * checks. Changes the caller should notice go back through mActivity.setResult.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.bo.SocialShareContent;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.MomentShareInfo;
import com.quabera.plato.domain.interactor.moment.BookmarkMomentUseCase;
import com.quabera.plato.domain.interactor.moment.CommentMomentUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteMomentCommentUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteMomentUseCase;
import com.quabera.plato.domain.interactor.moment.GetDetailMomentUseCase;
import com.quabera.plato.domain.interactor.moment.LikeDetailMomentUseCase;
import com.quabera.plato.domain.interactor.social.GetMomentShareContentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.moment.MomentCommentModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.SimpleUserModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.social.ISocialHelper;
import com.quabera.plato.util.social.SocialHelper;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.moment.MomentForwardActivity;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.iview.moment.IMomentDetailView;

import javax.inject.Inject;

public class MomentDetailPresenter {
  @Inject
  Activity mActivity;

  @Inject
  GetDetailMomentUseCase mGetDetailMomentUseCase;
  @Inject
  LikeDetailMomentUseCase mLikeMomentUseCase;
  @Inject
  BookmarkMomentUseCase mBookmarkMomentUseCase;
  @Inject
  CommentMomentUseCase mCommentMomentUseCase;
  @Inject
  DeleteMomentUseCase mDeleteMomentUseCase;
  @Inject
  AddFollowUseCase mAddFollowUseCase;
  @Inject
  GetMomentShareContentUseCase mGetMomentShareContentUseCase;
  @Inject
  DeleteMomentCommentUseCase mDeleteMomentCommentUseCase;

  @Inject
  MomentModelMapper mMomentModelMapper;
  @Inject
  SocialHelper mSocialHelper;
  @Inject
  UserModelMapper mUserModelMapper;

  /**
   * Null until either the intent supplied a moment or the first load succeeds; the handlers read
   * it unchecked and rely on one of these having happened.
   */
  @Nullable
  private MomentModel mMoment;
  private IMomentDetailView mView;

  /**
   * Holds the author of the comment being replied to, and null means a top-level comment.
   * handleUserCommentClick sets it, handleAddComment reads it, and handleCommentClick clears it.
   */
  private SimpleUserModel mCommentReplayUser = null;
  /**
   * Kept apart from mMoment so handleRefresh still has an id when the screen was opened by id
   * alone and nothing has loaded yet.
   */
  private String mMomentId;

  @Inject
  public MomentDetailPresenter() {
  }

  public void setView(IMomentDetailView view) {
    mView = view;
  }

  public void create(Intent intent) {
    // The intent comes in two forms. A parceled moment is shown at once and then reloaded from the
    // server. A bare moment_id shows nothing until the load returns.
    mMoment = intent.getParcelableExtra("moment");
    String timestamp = intent.getStringExtra("timestamp");
    if (mMoment != null) {
      mMomentId = mMoment.getId();
      mView.displayMoment(mMoment);
      handleGetMoment(mMoment.getId(), timestamp);
    } else {
      mMomentId = intent.getStringExtra("moment_id");
      handleGetMoment(mMomentId, timestamp);
    }
  }

  public void destroy() {
    // Each of the eight injected use cases is unsubscribed here, so a new use case field needs its
    // own line too.
    mLikeMomentUseCase.unSubscribe();
    mBookmarkMomentUseCase.unSubscribe();
    mCommentMomentUseCase.unSubscribe();
    mGetDetailMomentUseCase.unSubscribe();
    mDeleteMomentUseCase.unSubscribe();
    mGetMomentShareContentUseCase.unSubscribe();
    mDeleteMomentCommentUseCase.unSubscribe();
    mAddFollowUseCase.unSubscribe();
  }

  public void handleLikeMoment() {
    // Sends the toggled state, so a liked moment is sent false. The button stays disabled until
    // the call ends, so a second tap cannot send another toggle based on the same stale state.
    mView.setLikeClickable(false);
    mLikeMomentUseCase.setInput(mMoment.getId(), !mMoment.isLike());
    mLikeMomentUseCase.execute(new DefaultSubscriber<Moment>(mView.context()) {
      @Override
      public void onNext(Moment data) {
        mMoment = mMomentModelMapper.transform(data);
        mView.displayMoment(mMoment);

        mView.setLikeClickable(true);
        // Only successful likes and comments mark the result as changed; a bookmark change does
        // not call setResultForMomentChange.
        setResultForMomentChange();
      }

      // Re-enables the button on failure so it is not left disabled.
      @Override protected void onError() {
        mView.setLikeClickable(true);
      }
    });
  }

  public void handleBookmarkMoment() {
    mView.setBookmarkClickable(false);
    // Sends the opposite of the current favorite flag, with the button disabled until the call
    // ends.
    mBookmarkMomentUseCase.setInput(mMoment.getId(), !mMoment.isFavorite());
    mBookmarkMomentUseCase.execute(new DefaultSubscriber<Moment>(mView.context()) {
      @Override
      public void onNext(Moment data) {
        mMoment = mMomentModelMapper.transform(data);
        mView.displayMoment(mMoment);

        mView.setBookmarkClickable(true);
      }

      @Override protected void onError() {
        mView.setBookmarkClickable(true);
      }
    });
  }

  public void handleAddComment(String comment, boolean asForward) {
    // With a reply target, the target's id is sent as reply_to_uid and the text gets a prefix:
    // nickname Ann and text hi become @Ann:hi. Without one, reply_to_uid stays null and the text
    // is sent unchanged.
    String reply_to_uid = null;
    if (mCommentReplayUser != null) {
      reply_to_uid = mCommentReplayUser.getUserId();
      comment = "@" + mCommentReplayUser.getNickname() + ":" + comment;
    }

    mCommentMomentUseCase.setInput(mMoment.getId(), comment, reply_to_uid, asForward);
    mCommentMomentUseCase.execute(new DefaultSubscriber<Moment>(mView.context()) {
      @Override
      public void onNext(Moment data) {
        mMoment = mMomentModelMapper.transform(data);
        mView.displayMoment(mMoment);
        mView.scrollToLastComment();
        setResultForMomentChange();
      }
    });

    // Clears the reply target and hint right after starting the request, not in onNext, so the
    // next comment is top-level even if this one fails.
    handleCommentClick();
  }

  public void handleGetMoment(String momentId, String timestamp) {
    // Passes false as the third input, while handleRefresh uses the two-argument setInput with
    // true; the meaning of the flag is left to GetDetailMomentUseCase.
    mGetDetailMomentUseCase.setInput(momentId, timestamp, false);
    mGetDetailMomentUseCase.execute(new DefaultSubscriber<Moment>(mView.context()) {
      @Override
      public void onNext(Moment data) {
        mMoment = mMomentModelMapper.transform(data);
        mView.displayMoment(mMoment);
      }
    });
  }

  public void handleShowOptionMenu() {
    // Own moments get the second menu flag set and all other moments the first; the view decides
    // which items each flag shows.
    if (mMoment.isMyMoment()) {
      mView.showOptionMenu(false, true);
    } else {
      mView.showOptionMenu(true, false);
    }
  }

  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // Every activity result goes to the social helper unfiltered, and any requestCode matching is
    // left to it.
    mSocialHelper.handleActivityResult(requestCode, resultCode, data);
  }

  public void handleRefresh() {
    // Loads by mMomentId rather than mMoment and clears the refresh indicator on both success and
    // failure.
    mGetDetailMomentUseCase.setInput(mMomentId, true);
    mGetDetailMomentUseCase.execute(new DefaultSubscriber<Moment>(mView.context()) {
      @Override
      public void onNext(Moment data) {
        mMoment = mMomentModelMapper.transform(data);
        mView.displayMoment(mMoment);
        mView.setRefreshing(false);
      }

      @Override protected void onError() {
        mView.setRefreshing(false);
      }
    });
  }

  public void handleShareToQQ() {
    // Each share handler first fetches share content built from the current moment's id, text and
    // cover image. It then passes that content to the matching share method of the social helper,
    // with a new MyShareListener for toast feedback.
    mGetMomentShareContentUseCase.setInput(buildShareInfo());
    mGetMomentShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(
        mView.context()) {
      @Override
      public void onNext(SocialShareContent data) {
        mSocialHelper.shareToQQ(data, new MyShareListener());
      }
    });
  }

  public void handleShareToQZone() {
    mGetMomentShareContentUseCase.setInput(buildShareInfo());
    mGetMomentShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(
        mView.context()) {
      @Override
      public void onNext(SocialShareContent data) {
        mSocialHelper.shareToQZone(data, new MyShareListener());
      }
    });
  }

  public void handleShareToSina() {
    mGetMomentShareContentUseCase.setInput(buildShareInfo());
    mGetMomentShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(
        mView.context()) {
      @Override
      public void onNext(SocialShareContent data) {
        mSocialHelper.shareToSina(data, new MyShareListener());
      }
    });
  }

  public void handleShareToWeChat() {
    mGetMomentShareContentUseCase.setInput(buildShareInfo());
    mGetMomentShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(
        mView.context()) {
      @Override
      public void onNext(SocialShareContent data) {
        mSocialHelper.shareToWeChat(data, new MyShareListener());
      }
    });
  }

  public void handleShareToWeChatMoments() {
    mGetMomentShareContentUseCase.setInput(buildShareInfo());
    mGetMomentShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(
        mView.context()) {
      @Override
      public void onNext(SocialShareContent data) {
        mSocialHelper.shareToWeChatMoment(data, new MyShareListener());
      }
    });
  }

  public void handleCopyMoment() {
    // Reuses the share-content request only for its URL, which is put on the system clipboard as
    // plain text, followed by a confirmation toast.
    mGetMomentShareContentUseCase.setInput(buildShareInfo());
    mGetMomentShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(
        mView.context()) {
      @Override
      public void onNext(SocialShareContent data) {
        ClipboardManager clipboard = (ClipboardManager) mView.context()
            .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("动态链接", data.getUrl()));
        mView.toast(mView.context().getString(R.string.moment_link_copied));
      }
    });
  }

  public void handleReportMoment() {
    Intent report = new Intent(mActivity, ReportActivity.class);
    report.putExtra("report_id", mMoment.getId());
    report.putExtra("type", ReportContent.Type.Moment);
    mActivity.startActivity(report);
  }

  public void handleDeleteMoment() {
    // The progress indicator covers the whole delete; success closes the screen, while failure
    // only hides the progress and the screen stays open.
    mView.showProgress();
    mDeleteMomentUseCase.setInput(mMoment.getId());
    mDeleteMomentUseCase.execute(new DefaultSubscriber(mView.context()) {
      @Override
      public void onNext(Object data) {
        Intent result = new Intent();
        result.putExtra("moment_id", mMoment.getId());
        // result code 2 tells the caller the moment was deleted
        mActivity.setResult(2, result);
        mView.hideProgress();
        mView.close();
      }

      @Override
      protected void onError() {
        mView.hideProgress();
      }
    });
  }

  public void handleForwardClick() {
    Intent forward = new Intent(mView.context(), MomentForwardActivity.class);
    // Passes the whole current model, so the forward screen gets whatever was last loaded.
    forward.putExtra("moment", mMoment);
    mView.context().startActivity(forward);
  }

  public MomentModel getMoment() {
    return mMoment;
  }

  /**
   * Reports the changed moment's id with RESULT_OK. A later call overwrites an earlier one, and a
   * delete replaces it with result code 2.
   */
  private void setResultForMomentChange() {
    Intent data = new Intent();
    data.putExtra("moment_id", mMoment.getId());
    mActivity.setResult(Activity.RESULT_OK, data);
  }

  private MomentShareInfo buildShareInfo() {
    MomentShareInfo shareInfo = new MomentShareInfo();
    shareInfo.setMomentId(mMoment.getId());
    shareInfo.setContent(mMoment.getTextContent());
    shareInfo.setCoverImage(mMoment.getCoverImage());
    return shareInfo;
  }

  public void handleStartChat() {
    Intent chat = new Intent(mActivity, ChatActivity.class);
    // Opens a chat whose peer is the moment's author.
    chat.putExtra("extra_peer_user_id", mMoment.getAuthor().getUserId());
    mActivity.startActivity(chat);
  }

  public void handleUserCommentClick(MomentCommentModel comment) {
    // Stores the comment's author as the reply target and shows a hint naming them;
    // handleCommentClick undoes both.
    mCommentReplayUser = comment.getUser();
    String hint = mView.context().getString(R.string.moment_comment_replay_hint, comment.getUser().getNickname());
    mView.setCommentHint(hint);
  }

  public void handleCommentClick() {
    mCommentReplayUser = null;
    String hint = mView.context().getString(R.string.moment_comment_hint);
    mView.setCommentHint(hint);
  }

  public void handleCommentDelete(final MomentCommentModel comment) {
    // The comment is removed from the view only after the server confirms. mMoment is not reloaded
    // here, so its comment list still contains the entry until the next load.
    mDeleteMomentCommentUseCase.setInput(mMoment.getId(), comment.getId());
    mDeleteMomentCommentUseCase.execute(new DefaultSubscriber(mView.context()) {
      @Override
      public void onNext(Object data) {
        mView.deleteComment(comment);
      }
    });
  }

  public void handleReportComment(MomentCommentModel comment) {
    mView.navigateToReport(comment);
  }

  public void handleFollowUser(final UserModel user) {
    mAddFollowUseCase.setInput(user.getUserId());
    // This uses mActivity rather than mView.context() as the subscriber context. On success the
    // returned user replaces the moment's author, and the moment is redrawn.
    mAddFollowUseCase.execute(new DefaultSubscriber<User>(mActivity) {
      @Override
      public void onNext(User data) {
        mMoment.setAuthor(mUserModelMapper.transform(data));
        mView.displayMoment(mMoment);
      }
    });
  }

  /**
   * Share feedback: success and error each show a toast, and cancel does nothing. It is an inner
   * class so it can reach mView.
   */
  class MyShareListener implements ISocialHelper.ShareListener {
    @Override
    public void onSuccess() {
      mView.toast("分享成功");
    }

    @Override
    public void onError(String errorMessage) {
      mView.toast(errorMessage);
    }

    @Override
    public void onCancel() {
    }
  }
}
