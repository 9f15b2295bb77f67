/*
 * Drives a screen for writing and publishing a moment. It keeps the moment being edited as a
 * MomentContentModel, tells the IPublishMomentView what to show, and passes the finished moment to
 * MomentBackendServicePresenter. setView must be called before create, and handleReceiveIntentData
 * must run before the media, delete and publish handlers, because those read mMomentContent
 * without a null check. Typing only updates the word counter; the text is written into the model
 * when publishing.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.common.DisplayImageActivity;
import com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity;
import com.quabera.plato.view.iview.moment.IPublishMomentView;

import java.util.Locale;

import javax.inject.Inject;

public class PublishMomentPresenter {
  /**
   * The limit is used only for the counter display and is not enforced, so the remaining count can
   * go negative: a length of 1520 shows "-20/1500".
   */
  private static final int WORD_LIMIT = 1500;

  private IPublishMomentView mView;

  private MomentContentModel mMomentContent;

  @Inject MomentBackendServicePresenter mServicePresenter;

  @Inject Activity mActivity;

  @Inject
  public PublishMomentPresenter () {};

  public void setView(IPublishMomentView view) {
    mView = view;
  }

  public void create() {
    mServicePresenter.create();

    // Shows "1500/1500", the count for an empty text.
    mView.displayWordCount(String.format(Locale.getDefault(), "%d/%d", WORD_LIMIT, WORD_LIMIT));
  }

  public void handleReceiveIntentData(Intent data) {
    // A parcelable moment in the intent takes priority. Only when it is absent is a text-only
    // moment built from the text extra, which may itself be null.
    mMomentContent = data.getParcelableExtra("moment_content_parcelable");

    if (null == mMomentContent) {
      mMomentContent = new MomentContentModel();
      mMomentContent.setText(data.getStringExtra("moment_content_text"));
      mMomentContent.setContentType(MomentContentModel.Type.TEXT);
    }

    handleDisplayMomentContent(mMomentContent);
  }

  public void handleMediaClick() {
    // A photo opens its file URL full screen, and a rich moment opens its preview. A text-only
    // moment, or any other type, opens the album screen so media can be added.
    switch (mMomentContent.getContentType()) {
      case PHOTO:
        String path = mMomentContent.getFile().getUrl();
        Intent photo = new Intent(mActivity, DisplayImageActivity.class);
        photo.putExtra("image_path", path);
        mActivity.startActivity(photo);
        break;
      case RICH:
        RichMomentModel richMomentModel = mMomentContent.getRichMoment();
        Intent rich = new Intent(mActivity, RMPreviewActivity.class);
        rich.putExtra("rich_moment", (Parcelable)richMomentModel);
        mActivity.startActivity(rich);
        break;
      case TEXT:
      default:
        Intent album = new Intent(mActivity, PublishAlbumActivity.class);
        mActivity.startActivity(album);
        break;
    }
  }

  public void handleDeleteMedia() {
    // Clears both media slots and falls back to TEXT, so readiness then depends only on the text.
    mMomentContent.setFile(null);
    mMomentContent.setRichMoment(null);
    mMomentContent.setContentType(MomentContentModel.Type.TEXT);

    handleDisplayMomentContent(mMomentContent);
  }

  /**
   * Any one of these is enough: a rich moment, a file with a URL, or non-empty text. For example,
   * a file whose URL is null plus empty text is not ready.
   */
  public boolean isReadyForPublish() {
    return mMomentContent.getRichMoment() != null
        || (mMomentContent.getFile() != null && mMomentContent.getFile().getUrl() != null)
        || !TextUtils.isEmpty(mMomentContent.getText());
  }

  public void handlePublishMoment(String content) {
    // The text is stored before the check, so the text just typed counts toward readiness.
    mMomentContent.setText(content);

    if (isReadyForPublish()) {
      if (TextUtils.isEmpty(mMomentContent.getText())) {
        // A moment that has media but no text gets this fixed default text, so it is never sent
        // with empty text.
        mMomentContent.setText("发布动态");
      }
      mServicePresenter.handlePublishMoment(mMomentContent);
      mView.close();

    } else {
      mView.toast("请填写内容");
    }
  }

  public void handleTextContentChange(String content) {
    // With a length of 20, the counter reads "1480/1500".
    int textLength = StringUtils.getLength(content);
    String wordCount = String.format(Locale.getDefault(), "%d/%d",
              WORD_LIMIT - textLength,
              WORD_LIMIT);
    mView.displayWordCount(wordCount);
  }

  public void destroy() {
    mServicePresenter.destroy();
  }

  // Helper
  private void handleDisplayMomentContent(MomentContentModel contentModel) {
    // The RICH case also reads the file URL, so a rich moment needs a file set to display.
    switch (contentModel.getContentType()) {
      case TEXT:
        mView.displayText(contentModel.getText());
        break;
      case PHOTO:
        mView.displayPhoto(contentModel.getFile().getUrl());
        break;
      case RICH:
        mView.displayRichMoment(contentModel.getFile().getUrl());
        break;
      default:
        mView.displayNoMedia();
        break;
    }
  }
}
