/*
 * Runs the rich-moment editor on top of RMBasePresenter's tree navigation. initWithData loads a
 * moment or starts one from an image path. A long press makes a temporary candidate under the
 * current branch, and a handleAdd method gives it media and commits it as a child. Every tree
 * change refreshes the count title and the child list. setView must precede initWithData, and a
 * long press must precede any handleAdd, because those methods write to mCandidateNode.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.content.Intent;

import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.media.RMTextModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.media.RMUserModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModelFactory;
import com.quabera.plato.model.moment.richmoment.node.TempNodeModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.RichMomentUtil;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity;
import com.quabera.plato.view.iview.moment.IBaseRMView;
import com.quabera.plato.view.iview.moment.richmoment.IRMComposeView;

import javax.inject.Inject;

public class RMComposePresenter extends RMBasePresenter {
	/**
	 * The cap is checked against the whole tree's node count and shown as the title denominator,
	 * as in 7/25.
	 */
	private static final int MAX_NODE_TOTAL = 25;

	private IRMComposeView mView;
	private TempNodeModel mCandidateNode;
	private RichMomentModel mRichMoment;

	@Inject
	public RMComposePresenter() {
	}

	public void setView(IRMComposeView view) {
		mView = view;
	}

	public void initWithData(Intent data) {
		final RichMomentModel richMomentModel = data
				.<RichMomentModel> getParcelableExtra("rich_moment");
		final String imagePath = data.getStringExtra("file_path");
		// A passed-in moment takes priority over a file path. With neither, the editor has nothing
		// to show and throws a RuntimeException.
		if (richMomentModel != null) {
			mRichMoment = richMomentModel;
		} else if (imagePath != null) {
			NodeModel root = new NodeModel();
			root.setRoot(true);
			root.setMedia(RichMomentUtil.buildRMImage(imagePath));
			mRichMoment = new RichMomentModel();
			mRichMoment.setRoot(root);
			mRichMoment.setId("candidate");
		} else {
			throw new RuntimeException("Cannot get richmoment from intent data.");
		}

		// This makes the root the current branch, which every later call that reads
		// mCurrentBranchNode relies on.
		handleDisplayImageNode(mRichMoment.getRoot());
		if (mRichMoment.getMusic() != null) {
			mView.playMusic(DEFAULT_MUSIC_ID, mRichMoment.getMusic());
		}
		refreshNodeChanges();
	}

	@Override
	protected IBaseRMView getBaseView() {
		return mView;
	}
	

	@Override
	protected void handleDisplayImageNode(NodeModel nodeModel) {
		super.handleDisplayImageNode(nodeModel);
		// The root shows the hint and cannot be deleted; any child branch hides the hint and
		// enables delete.
		mView.showHint(nodeModel.isRoot());
		mView.enableDelete(!nodeModel.isRoot());
	}

	@Override
	protected void handleDisplayParentNode(NodeModel parentNode) {
		super.handleDisplayParentNode(parentNode);
		mView.showHint(parentNode.isRoot());
		mView.enableDelete(!parentNode.isRoot());
	}

	public void handleNewNodeMenuDismiss() {
		refreshNodeChanges();
	}

	public void handleRemoveNode(NodeModel node) {
		// Only the current branch's own children are searched, so the node must be a direct child
		// of that branch.
		mCurrentBranchNode.getChildren().remove(node);
		refreshNodeChanges();
	}

	public void handleLongPressInsideImage(float xRatio, float yRatio) {
		final int currentNodeTotal = getCurrentNodeTotal();

		// With 24 nodes a press is still allowed and the commit makes 25; after that, presses only
		// show a toast.
		if (currentNodeTotal < MAX_NODE_TOTAL) {
			mCandidateNode = NodeModelFactory.createTempNode(xRatio,
					yRatio, mCurrentBranchNode);
			mView.drawNode(mCandidateNode);
			// The candidate is drawn before any media is chosen. If the menu is dismissed without
			// an add, the refresh passes only the committed children.
			mView.showNewNodeMenu();
		} else {
			mView.toast("最多25个点哦~");
		}
	}

	public void handleAddPhoto(String path) {
		mCandidateNode.setMedia(RichMomentUtil.buildRMImage(path));
		mCandidateNode.setRoot(false);
		// The node is committed before it is shown, so the photo is already a child of the old
		// branch when it becomes the current one.
		handleCommitNode(mCandidateNode);
		handleDisplayImageNode(mCandidateNode);
	}

	public void handleAddUser(UserModel user) {
		final RMUserModel rmUser = new RMUserModel();
		rmUser.setUserId(user.getUserId());
		rmUser.setName(user.getRealName());
		mCandidateNode.setMedia(rmUser);
		handleCommitNode(mCandidateNode);
	}

	public void handleAddUrl(RMUrlModel url) {
		mCandidateNode.setMedia(url);
		mCandidateNode.setRoot(false);
		handleCommitNode(mCandidateNode);
	}

	public void handleAddText(RMTextModel text) {
		mCandidateNode.setMedia(text);
		mCandidateNode.setRoot(false);
		handleCommitNode(mCandidateNode);
	}

	public void handleAddMoment(MomentModel moment) {
		final RMMomentModel rmMoment = new RMMomentModel();
		rmMoment.setMomentId(moment.getId());
		if (moment.getContent() != null) {
			rmMoment.setContent(moment.getContent().getText());
		}
		mCandidateNode.setMedia(rmMoment);
		mCandidateNode.setRoot(false);
		handleCommitNode(mCandidateNode);
	}

	public void handleAddMusic(RMMusicModel music) {
		mRichMoment.setMusic(music);
		// The old track under the shared id is stopped before the new one starts.
		mView.stopMusic(DEFAULT_MUSIC_ID);
		mView.playMusic(DEFAULT_MUSIC_ID, music);
	}

	public void handleRemoveMusic() {
		mRichMoment.setMusic(null);
		mView.stopMusic(DEFAULT_MUSIC_ID);
		mView.removeMusic();
	}

	public void handlePreviewClick() {
		final Intent intent = new Intent(mActivity, RMPreviewActivity.class);
		intent.putExtra("rich_moment", mRichMoment);
		mActivity.startActivity(intent);
		mActivity.finish();
	}

	public void handleRemoveBranchClick() {
		if (mCurrentBranchNode.isRoot()) {
			mView.showExitConfirmDialog();
		} else {			
			mView.showRemoveConfirmDialog();
		}
	}

	/**
	 * The node is kept before moving up, because handleDisplayParentNode replaces
	 * mCurrentBranchNode with the parent. The removal then runs against the parent's children.
	 */
	public void handleRemoveCurrentBranch() {
		final NodeModel nodeToRemove = mCurrentBranchNode;
		handleDisplayParentNode(mCurrentBranchNode.getParent());
		handleRemoveNode(nodeToRemove);
	}

	private int getCurrentNodeTotal() {
		return RichMomentUtil.getNodeTotal(mRichMoment.getRoot());
	}

	private void handleCommitNode(NodeModel node) {
		mCurrentBranchNode.addChild(node);
		refreshNodeChanges();
	}

	private void refreshNodeChanges() {
		final String title = getCurrentNodeTotal() + "/" + MAX_NODE_TOTAL;
		mView.setTitleText(title);
		mView.refreshForNodeChange(mCurrentBranchNode.getChildren());
	}

	public void handleExitClick() {
		mView.stopMusic(DEFAULT_MUSIC_ID);
		mView.close();
	}
}
