/*
 * Shows a rich moment passed in through the launching intent as a tree of nodes, starting at the
 * root, and keeps a "shown of total" title up to date as nodes are visited. create must run first,
 * because it sets mRichMoment and mNodeTotal, which every later call reads. Showing a node goes
 * through the base class, then marks that node and its non-image children as read, then recounts
 * read nodes for the title.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.content.Intent;

import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.util.MomentUtils;
import com.quabera.plato.util.RichMomentUtil;
import com.quabera.plato.view.iview.moment.IBaseRMView;
import com.quabera.plato.view.iview.moment.richmoment.IRMDisplayView;

import java.util.List;

import javax.inject.Inject;

public class RMDisplayPresenter extends RMBasePresenter {

	private IRMDisplayView mView;
	private RichMomentModel mRichMoment;
	@Inject MomentUtils mMomentUtils;
	/**
	 * Number of nodes in the whole tree, set once in create and used as the title's denominator.
	 */
	private int mNodeTotal;

	@Inject
	public RMDisplayPresenter() {
	}

	@Override
	protected IBaseRMView getBaseView() {
		return mView;
	}

	public void setView(IRMDisplayView view) {
		mView = view;
	}

	public void create(Intent intent) {
		mRichMoment = intent.getParcelableExtra("rich_moment");
		if (mRichMoment == null) {
			throw new RuntimeException("Cannot display richmoment.");
		}
		// Counted before the root is shown, so the first title update already has the right total.
		mNodeTotal = RichMomentUtil.getNodeTotal(mRichMoment.getRoot());
		handleDisplayImageNode(mRichMoment.getRoot());

		if (mRichMoment.getMusic() != null) {
			mView.playMusic(mRichMoment.getId(), mRichMoment.getMusic());
		}

		updateNodeReadStatus();
	}

	public void updateNodeReadStatus() {
	}

	@Override
	public boolean isMyAudio(String montageId) {
		// Compares against the moment's id, the same id create passes to playMusic, so the base
		// class can tell its own audio apart; mRichMoment is null until create runs.
		return mRichMoment.getId().equals(montageId);
	}

	public void handleGotoRootClick() {
		handleDisplayImageNode(mRichMoment.getRoot());
	}

	@Override
	protected void handleDisplayImageNode(NodeModel nodeModel) {
		super.handleDisplayImageNode(nodeModel);
		// Marked before the title is computed, so the read count includes the node now on screen.
		nodeModel.setRead(true);
		List<NodeModel> nodeModels = nodeModel.getChildren();
		if (nodeModels != null) {
			for (NodeModel node : nodeModels) {
				// Non-image children count as read as soon as their parent is shown, while image
				// children stay unread until they are displayed themselves; each child must have
				// non-null media.
				if (node.getMedia().getMediaType() != RMMediaModel.MediaType.IMAGE) {
					node.setRead(true);
				}
			}
		}
		// Adds one to the read count, so with 3 nodes read out of 10 the view gets 4 and 10.
		mView.displayTitleText(RichMomentUtil.getReadTotal(mRichMoment.getRoot())+1, mNodeTotal);
	}

	@Override
	protected void handleDisplayParentNode(NodeModel parentNode) {
		super.handleDisplayParentNode(parentNode);
	}
}
