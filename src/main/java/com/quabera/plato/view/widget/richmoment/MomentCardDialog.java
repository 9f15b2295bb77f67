/*
 * Shows a single moment as a borderless dialog that closes on an outside tap. The constructor
 * inflates the card layout and binds its views; updateUi then fills in the text and name and picks
 * one of three media layouts from the type string. The goto button passes the stored moment id to
 * the optional click listener. enableEdit shows the delete button and registers the delete
 * callback, and a delete tap dismisses the dialog. Until updateUi runs, the id passed on is null.
 */
package com.quabera.plato.view.widget.richmoment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoNameView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MomentCardDialog extends Dialog {

  @BindView(R.id.rlyt_media)
  RelativeLayout mRlytMedia;
  @BindView(R.id.iv_photo)
  ImageView mIvPhoto;
  @BindView(R.id.view_voice)
  ButtonPaoPao mViewVoice;
  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.view_name)
  PlatoNameView mViewName;
  @BindView(R.id.btn_goto)
  Button mBtnGoto;
  @BindView(R.id.btn_delete)
  Button mBtnDelete;

  private String mMomentId;
  private OnMomentClickListener mMomentClickListener;
  private OnMomentDeleteListener mMomentDeleteListener;

  public interface OnMomentClickListener {
    void onMomentClick(String momentId);
  }

  public interface OnMomentDeleteListener {
    void onMomentDelete();
  }

  public MomentCardDialog(final Context context) {
    super(context);
    initUi();
  }

  private void initUi() {
    // requestWindowFeature has to run before setContentView, which is why window setup comes
    // before inflating and setting the content.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Color 0 gives a transparent window background, so only the card layout's own shape is
    // visible.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    setCanceledOnTouchOutside(true);

    // The layout is inflated with no parent and attached only through setContentView;
    // ButterKnife.bind fills the @BindView fields from this view, and they stay null until it
    // returns.
    View view = getLayoutInflater().inflate(R.layout.view_moment_card, null, false);
    ButterKnife.bind(this, view);

    setContentView(view);
  }

  @OnClick(R.id.btn_goto)
  void gotoClick() {
    if (mMomentClickListener != null) {
      mMomentClickListener.onMomentClick(mMomentId);
    }
  }

  /**
   * dismiss runs whether or not a delete listener is registered.
   */
  @OnClick(R.id.btn_delete)
  void deleteClick() {
    if (mMomentDeleteListener != null) {
      mMomentDeleteListener.onMomentDelete();
    }
    dismiss();
  }

  /**
   * Only type "1" uses mood and voiceSeconds, and only types "2" and "4" use photoUrl; any other
   * value, including null, hides the media area. For example, type "4" with an empty photoUrl
   * shows the photo view but loads no image.
   */
  public void updateUi(String momentId, String type, String realname, String gender,
      String mood, String voiceSeconds, String photoUrl, String content) {
    this.mMomentId = momentId;
    mTvContent.setText(content);
    mViewName.setName(realname);
    mViewName.setSex(gender);

    if ("1".equals(type)) {
      setUiForVoiceMoment(mood, voiceSeconds);
    } else if ("2".equals(type) || "4".equals(type)) {
      setUiForPhotoMoment(photoUrl);
    } else {
      setUiForCommonMoment();
    }
  }

  private void setUiForVoiceMoment(String mood, String voiceSeconds) {
    mRlytMedia.setVisibility(View.VISIBLE);
    mViewVoice.setVisibility(View.VISIBLE);
    mIvPhoto.setVisibility(View.GONE);
    // An empty mood or voiceSeconds leaves the voice view's previous mood and tag unchanged.
    if (!TextUtils.isEmpty(mood)) {
      mViewVoice.setMood(mood);
    }
    if (!TextUtils.isEmpty(voiceSeconds)) {
      // The seconds string is stored as the view's tag and is not displayed by this method.
      mViewVoice.setTag(voiceSeconds);
    }
  }

  private void setUiForPhotoMoment(String photoUrl) {
    mRlytMedia.setVisibility(View.VISIBLE);
    mIvPhoto.setVisibility(View.VISIBLE);
    mViewVoice.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(photoUrl)) {
      ImageLoader.getInstance().displayImage(photoUrl, mIvPhoto);
    }
  }

  /**
   * Only the container is hidden; the visibility of the voice and photo children inside it is left
   * as it was.
   */
  private void setUiForCommonMoment() {
    mRlytMedia.setVisibility(View.GONE);
  }

  public void setMomentClickListener(OnMomentClickListener momentClickListener) {
    this.mMomentClickListener = momentClickListener;
  }

  /**
   * Delete-button visibility is only ever turned on here; nothing in this class hides it again.
   */
  public void enableEdit(OnMomentDeleteListener momentDeleteListener) {
    this.mMomentDeleteListener = momentDeleteListener;
    mBtnDelete.setVisibility(View.VISIBLE);
  }
}
