/*
 * Previews a rich moment taken from the intent before it is published. It shows the root node and
 * plays any music. The user can then confirm, which turns the moment into moment content and opens
 * the publish screen, or edit, which returns to the compose screen. Every way out starts a new
 * activity and finishes the current one.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.content.Intent;

import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.util.MomentUtils;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity;
import com.quabera.plato.view.iview.moment.IBaseRMView;
import com.quabera.plato.view.iview.moment.richmoment.IPreviewRichMoment;

import javax.inject.Inject;

public class RMPreviewPresenter extends RMBasePresenter {

	private IPreviewRichMoment mView;
	@Inject MomentUtils mMomentUtils;
	private RichMomentModel mRichMoment;

	@Inject
	public RMPreviewPresenter() {}

	public void setView(IPreviewRichMoment view) {
		mView = view;
	}

	public void create(Intent intent) {
		mRichMoment = intent.getParcelableExtra("rich_moment");
		if (mRichMoment != null) {
			// Shows the root node through the base class, the same entry point RMDisplayPresenter
			// uses.
			super.handleDisplayImageNode(mRichMoment.getRoot());

			if (mRichMoment.getMusic() != null) {
				// A fixed audio id is used here, not the moment's own id.
				mView.playMusic("rm_music", mRichMoment.getMusic());
			}
			updateNodeReadStatus();

		} else {
			// Without a rich moment in the intent, nothing is shown; the user goes to the publish
			// screen and the preview closes.
			Intent intentTemp = new Intent(mActivity, PublishMomentActivity.class);
			mActivity.startActivity(intentTemp);
			mActivity.finish();
		}
	}

	public void updateNodeReadStatus() {
	}

	public void handleConfirmClick() {
		// Needs the moment that create found, so it should only be reached after a successful
		// create.
		MomentContentModel momentContent = mMomentUtils.buildMomentContent(mRichMoment);
		Intent intent = new Intent(mActivity, PublishMomentActivity.class);
		intent.putExtra("moment_content_parcelable", momentContent);
		mActivity.startActivity(intent);
		mActivity.finish();
	}

	public void handleEditClick() {
		Intent intent = new Intent(mActivity, RMComposeActivity.class);
		// Sends the moment under the same "rich_moment" key that create reads, so the compose
		// screen gets the moment unchanged.
		intent.putExtra("rich_moment", mRichMoment);
		mActivity.startActivity(intent);
		mActivity.finish();
	}

	@Override
	protected IBaseRMView getBaseView() {
		return mView;
	}
}
