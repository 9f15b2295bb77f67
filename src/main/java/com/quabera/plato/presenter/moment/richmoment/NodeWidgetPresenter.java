/*
 * Places one node's widget on a canvas and keeps the node's stored ratios in step with drags.
 * setView must come first, with the view, the node and the canvas range. handleInitNode picks a
 * display mode from the media type, then puts the widget's top-left corner so that its centre
 * lands on the node's x/y ratios. handleMoveTo takes a new top-left point and checks the matching
 * centre against the canvas. Only if that centre is inside does it move the view and store the
 * centre back as ratios.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.util.CanvasRange;
import com.quabera.plato.util.RichMomentViewUtil;
import com.quabera.plato.view.iview.moment.richmoment.INodeWidgetView;

public class NodeWidgetPresenter {

	private INodeWidgetView mView;
	private NodeModel mNode;
	private CanvasRange mCanvasRange;

	public void setView(INodeWidgetView view, NodeModel node, 
			CanvasRange canvasRange) {
		mView = view;
		mNode = node;
		mCanvasRange = canvasRange;
	}

	public void handleInitNode() {
		// A node without media gets the same default display as an unknown media type.
		if (mNode.getMedia() == null) {
			mView.displayDefault(true);
		} else {
			switch (mNode.getMedia().getMediaType()) {
			case IMAGE:
				mView.displayPhoto(!mNode.isRead());
				break;
			case TEXT:
				mView.displayText();
				break;
			case MOMENT:
				mView.displayMoment(true);
				break;
			case URL:
				mView.displayLink(true);
				break;
			case USER:
				mView.displayUser(true);
				break;
			default:
				mView.displayDefault(true);
				break;
			}
		}
		final int drawableWidth = mView.getDrawableWidth();
		final int drawableHeight = mView.getDrawableHeight();
		// For example, canvas x 100, width 400, xRatio 0.5 and drawable width 40 give 100 + 200 -
		// 20 = 280. The halving is integer division, so a width of 41 also subtracts 20.
		final float nodeX = mCanvasRange.getX() +
				mCanvasRange.getWidth() * mNode.getxRatio() -
				drawableWidth / 2;
		final float nodeY = mCanvasRange.getY() +
				mCanvasRange.getHeight() * mNode.getyRatio() -
				drawableHeight / 2;
		mView.setPosition(nodeX, nodeY);
	}
	
	public void setNode(NodeModel node) {
		mNode = node;
	}

	public NodeModel getNode() {
		return mNode;
	}

	public void handleMoveTo(float x, float y) {
		if (isNewPointInsideCanvas(x, y)) {
			mView.moveToPosition(x, y);
			updateNodeRatio(x, y);
		}
	}

	private boolean isNewPointInsideCanvas(float x, float y) {
		return RichMomentViewUtil.isPointInsideCanvas(
				mCanvasRange,
				getNodeCenterX(x),
				getNodeCenterY(y));
	}

	private void updateNodeRatio(float x, float y) {
		final float nodeCenterX = getNodeCenterX(x);
		final float nodeCenterY = getNodeCenterY(y);
		// This inverts the placement in handleInitNode: a centre at 300 on a canvas starting at
		// 100 and 400 wide gives 0.5.
		float xRatio = (nodeCenterX - mCanvasRange.getX()) / mCanvasRange.getWidth();
		float yRatio =(nodeCenterY - mCanvasRange.getY()) / mCanvasRange.getHeight();
		mNode.setxRatio(xRatio);
		mNode.setyRatio(yRatio);
	}

	public float getNodeCenterX(float x) {
		return x + mView.getDrawableWidth() / 2;
	}

	public float getNodeCenterY(float y) {
		return y + mView.getDrawableHeight() / 2;
	}
}
