/*
 * Shared navigation for rich-moment screens over a tree of NodeModel. It tracks the branch node on
 * show and moves into an image child or back up to its parent, with the matching view animation.
 * Clicks on URL, moment and user nodes become activity launches. Subclasses supply the view
 * through getBaseView and may extend the two display hooks. mCurrentBranchNode is set only by
 * those hooks, so one must run before handleRightFlip.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;
import android.content.Intent;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.media.RMMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.media.RMUserModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.view.activity.common.OpenUrlActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.iview.moment.IBaseRMView;

import javax.inject.Inject;

public abstract class RMBasePresenter {
	/**
	 * The fixed audio id under which a moment's music is played and stopped; isMyAudio matches ids
	 * against it.
	 */
	public static final String DEFAULT_MUSIC_ID = "rm_music";

	@Inject
	Activity mActivity;
	protected NodeModel mCurrentBranchNode;

	protected abstract IBaseRMView getBaseView();

	protected void handleDisplayImageNode(NodeModel nodeModel) {
		if (nodeModel.isRoot()) {
			getBaseView().displayImageNodeWithoutAnimation(nodeModel); // root node, no animation
		} else {
			getBaseView().displayImageNodeWithExpandAnimation(nodeModel);
		}
		mCurrentBranchNode = nodeModel;
	}

	protected void handleDisplayParentNode(NodeModel parentNode){
		getBaseView().displayImageNodeWithShrinkAnimation(parentNode);
		mCurrentBranchNode = parentNode;
	}

	public void handleRightFlip() {
		final NodeModel parent = mCurrentBranchNode.getParent();
		if (parent != null) {
			handleDisplayParentNode(parent);
		} else {
			getBaseView().toast("已经是首层了"); // reach first layer
		}
	}

	/**
	 * An image node becomes the new branch. URL, moment and user nodes open another activity, with
	 * the URL or id as an extra. Nodes without media, or of any other type, do nothing.
	 */
	public void handleNodeClick(NodeModel nodeModel) {
		final RMMediaModel mediaModel = nodeModel.getMedia();
		if (mediaModel != null) {
			switch (mediaModel.getMediaType()) {
			case IMAGE:
				handleDisplayImageNode(nodeModel);
				break;
			case URL:
				String url = ((RMUrlModel) mediaModel).getUrl();
				final Intent openUrl = new Intent(mActivity, OpenUrlActivity.class);
				openUrl.putExtra("url", url);
				openUrl.putExtra("warning", mActivity.getString(R.string.richmoment_web_warning));
				mActivity.startActivity(openUrl);
				break;
			case MOMENT:
				String momentId = ((RMMomentModel)mediaModel).getMomentId();
				final Intent moment = new Intent(mActivity, MomentDetailActivity.class);
				moment.putExtra("moment_id", momentId);
				mActivity.startActivity(moment);
				break;
			case USER:
				String userId = ((RMUserModel) mediaModel).getUserId();
				final Intent user = new Intent(mActivity, UserHomeActivity.class);
				user.putExtra("user_id", userId);
				mActivity.startActivity(user);
				break;
			default:
				break;
			}			
		}
	}

	public boolean isMyAudio(String id) {
		return DEFAULT_MUSIC_ID.equals(id);
	}
}
