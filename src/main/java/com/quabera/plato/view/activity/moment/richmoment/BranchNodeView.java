/*
 * Shows the image of an image-type node as a canvas and lays each of its child nodes over it as a
 * marker widget, with a text label for nodes whose media is not an image. display() loads the
 * image through the injected loader, with an optional scale animation into or out of a node's
 * position. It drives a DisplayProcessListener: clear the markers, measure where the bitmap is
 * drawn, then draw the children and reattach touch handling. The measured CanvasRange is shared
 * state for marker placement, label placement and gesture ratios, and markers are only added while
 * mIsCanvasReady is true. Touches on the canvas pass through a GestureDetector to optional
 * listener callbacks.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.media.RMMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMTextModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.media.RMUserModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.model.moment.richmoment.node.TempNodeModel;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.CanvasRange;
import com.quabera.plato.util.RichMomentViewUtil;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.moment.richmoment.IBranchNodeView;
import com.quabera.plato.view.widget.richmoment.NodeWidget;
import com.quabera.plato.view.widget.richmoment.RMNodeDescWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BranchNodeView extends RelativeLayout implements IBranchNodeView {

    /**
     * Duration in milliseconds of both the expand and the shrink scale animation.
     */
    private static final int ANIMATION_DURATION = 500;

    /**
     * The view currently showing the canvas image. An expand animation replaces it with a new
     * view, so read this field when needed rather than keeping the reference.
     */
    ImageView mIvCanvas;
    /**
     * Position and size of the drawn bitmap inside the canvas view, or null until it is measured.
     * Node ratios are turned into pixels with it, and long presses are turned back into ratios.
     */
    CanvasRange mCanvasRange;
    GestureDetector mGestureDetector;
    /**
     * Filled in by the constructor through the hosting activity's component, and left null in edit
     * mode.
     */
    @Inject IPlatoImageLoader mImageLoader;

    private boolean mIsEditable;
    private OnNodeClickListener mOnNodeClickListener;
    private OnLongPressInsideImageListener mOnLongPressInsideImageListener;
    private OnRightFlipListener mOnRightFlipListener;
    private OnSingleClickListener mOnSingleClickListener;
    private OnDoubleClickListener mOnDoubleClickListener;
    private OnNodeDeleteClickListener mOnNodeDeleteClickListener;

    /**
     * Holds only the latest label layout listener; each listener removes itself after its first
     * layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mNodeDescLayoutListener;

    /**
     * Reset at the start of every display and set again only once a range is measured;
     * displayNodeModel ignores nodes while it is false.
     */
    boolean mIsCanvasReady = false;
    /**
     * Set only when a display completes, so during a SHRINK it still names the node being left,
     * which is the shrink pivot.
     */
    NodeModel mCurrentNode;

    public BranchNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skips injection and the canvas view in the layout editor, where the context is not a
        // BaseActivity.
        if (!isInEditMode()) {
            initializeInjector();
            initUi();
        }
    }

    /**
     * Only image media can serve as a canvas; missing or other media leave the view unchanged. On
     * every path handleDisplay calls onStart at once, then onCanvasImageReady, then onComplete.
     */
    public void display(final NodeModel node, AnimationStyle animationStyle) {
        RMMediaModel media = node.getMedia();
        if (media == null || !(media instanceof RMImageModel)) {
            return;
        }
        String imagePath = ((RMImageModel) media).getPath();
        handleDisplay(imagePath, node, animationStyle, new DisplayProcessListener() {
            @Override
            public void onStart() {
                // Readiness is cleared and touches are detached before loading, so gestures and
                // new markers cannot use the outgoing image's range while the image changes.
                BranchNodeView.this.mIsCanvasReady = false;
                BranchNodeView.this.removeAllNode();
                BranchNodeView.this.mIvCanvas.setOnTouchListener(null);
            }

            @Override
            public void onComplete() {
                mCurrentNode = node;
                // Runs after onCanvasImageReady, so the children are placed with the range of the
                // new image.
                BranchNodeView.this.clearAndDisplayNodeModels(node.getChildren());
                // Returning true consumes every touch on the canvas, so the detector receives
                // whole gestures, including the up events that tap and fling detection need.
                BranchNodeView.this.mIvCanvas.setOnTouchListener((v, event) -> {
                    BranchNodeView.this.mGestureDetector.onTouchEvent(event);
                    return true;
                });
            }

            @Override
            public void onCanvasImageReady() {
                // May be null if the bitmap position cannot be read. The canvas counts as ready
                // only when a range was measured.
                BranchNodeView.this.mCanvasRange = BranchNodeView.this.measureCanvasRange(BranchNodeView.this.mIvCanvas);
                BranchNodeView.this.mIsCanvasReady = BranchNodeView.this.mCanvasRange != null;
            }
        });
    }

    /**
     * Does nothing unless a range was measured. The widget reads editability once, so a later
     * setIsEditable call does not change markers already shown.
     */
    public void displayNodeModel(@NonNull NodeModel nodeModel) {
        if (mIsCanvasReady) {
            NodeWidget nodeWidget = new NodeWidget(getContext(), nodeModel, mCanvasRange);
            nodeWidget.setCanDrag(mIsEditable);
            nodeWidget.setOnNodeSingleTapListener(node -> {
                if (mOnNodeClickListener != null) {
                    mOnNodeClickListener.onNodeClick(node);
                }
            });
            // Image-media nodes get no label. For the others, the move listener moves the label
            // along each time the marker is dragged.
            if (isHasDesc(nodeWidget)) {
                displayDescOfNodeWidget(nodeWidget);
                nodeWidget.setNodeMoveListener((widget, x, y) -> displayDescOfNodeWidget(widget));
            }
            // Appended after the canvas view, so the marker is drawn above it.
            super.addView(nodeWidget);
        }
    }

    public void displayNodeModels(List<NodeModel> nodes) {
        if (nodes != null && nodes.size() > 0) {
            for (NodeModel node : nodes) {
                displayNodeModel(node);
            }
        }
    }

    /**
     * Replaces all markers and labels with the given nodes; null or empty input just clears them.
     */
    public void clearAndDisplayNodeModels(List<NodeModel> nodes) {
        removeAllNode();
        displayNodeModels(nodes);
    }

    /**
     * Removes only markers whose model is a TempNodeModel, and unlike removeAllNode it keeps their
     * label widgets. Views are collected first and removed afterwards, because removing inside the
     * index loop would shift later children down and skip some of them.
     */
    public void removeNodesByClass() {
        int count = super.getChildCount();
        if (count <= 0) {
            return;
        }
        List<View> removeViews = new ArrayList<>();
        for (int i = 0; i < super.getChildCount(); i++) {
            View view = super.getChildAt(i);
            if (view != null) {
                if (view instanceof NodeWidget) {
                    NodeModel nodeModel = ((NodeWidget) view).getNode();
                    if (nodeModel instanceof TempNodeModel) {
                        removeViews.add(super.getChildAt(i));
                    }
                }
            }
        }

        for (View view : removeViews) {
            super.removeView(view);
        }
    }

    /**
     * Applies to markers and labels created after the call: it controls dragging and the label's
     * close button.
     */
    public void setIsEditable(boolean isEditable) {
        this.mIsEditable = isEditable;
    }

    public void setOnNodeClickListener(OnNodeClickListener listener) {
        this.mOnNodeClickListener = listener;
    }

    public void setOnLongPressInsideImageListener(OnLongPressInsideImageListener listener) {
        this.mOnLongPressInsideImageListener = listener;
    }

    public void setOnRightFlipListener(OnRightFlipListener listener) {
        this.mOnRightFlipListener = listener;
    }

    public void setOnSingleClickListener(OnSingleClickListener listener) {
        this.mOnSingleClickListener = listener;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.mOnDoubleClickListener = listener;
    }

    public void setOnNodeDeleteClickListener(OnNodeDeleteClickListener listener) {
        this.mOnNodeDeleteClickListener = listener;
    }

    /**
     * The canvas view is added first, so markers and labels added later are drawn on top of it.
     */
    private void initUi() {
        mIvCanvas = buildCanvasView();
        super.addView(mIvCanvas);
        mGestureDetector = new GestureDetector(getContext(), new CanvasGestureListener());
    }

    /**
     * NONE loads straight into the current canvas view and fires ready and then complete from the
     * loader callback. EXPAND and SHRINK only load a bitmap and leave both callbacks to the
     * animation code.
     */
    private void handleDisplay(String canvasImage, final NodeModel node, AnimationStyle animationStyle, final DisplayProcessListener listener) {
        if (listener != null) {
            listener.onStart();
        }

        switch (animationStyle) {
            case EXPAND:
                mImageLoader.loadBitmap(canvasImage, bitmap -> {
                    doImageExpandAnimation(node, bitmap, listener);
                });
                break;
            case SHRINK:
                mImageLoader.loadBitmap(canvasImage, bitmap -> {
                    // Pivots on mCurrentNode, which has not yet been updated to the new node at
                    // this point.
                    doImageShrinkAnimation(bitmap, mCurrentNode, listener);
                });
                break;
            default:
                mImageLoader.loadIntoImageView(canvasImage, mIvCanvas, drawable -> {
                    if (listener != null) {
                        listener.onCanvasImageReady();
                    }
                    if (listener != null) {
                        listener.onComplete();
                    }
                });
                break;
        }
    }

    /**
     * Removes markers and their labels but keeps the canvas view and any other child, collecting
     * first for the same index-shift reason as removeNodesByClass.
     */
    final void removeAllNode() {
        int count = super.getChildCount();
        if (count <= 0) {
            return;
        }
        List<View> removeViews = new ArrayList<>();
        for (int i = 0; i < super.getChildCount(); i++) {
            if (super.getChildAt(i) instanceof NodeWidget || super.getChildAt(i) instanceof RMNodeDescWidget) {
                removeViews.add(super.getChildAt(i));
            }
        }

        for (View view : removeViews) {
            super.removeView(view);
        }
    }

    /**
     * Wraps the position array from BitmapUtils, or returns null when that call returns none.
     */
    @Nullable
    final CanvasRange measureCanvasRange(ImageView ivCanvas) {
        final int[] imageInfo = BitmapUtils.getBitmapPositionInsideImageView(ivCanvas);
        return imageInfo != null ? new CanvasRange(imageInfo) : null;
    }

    /**
     * A temporary view with the new image is placed above the old canvas and grows from zero to
     * full size around the node's pixel position. That position is computed with the current
     * range, which still describes the outgoing image. When the animation ends, the old canvas is
     * removed and the temporary view becomes mIvCanvas, so the range is measured on the new view.
     */
    private void doImageExpandAnimation(NodeModel nodeModel, Bitmap drawable, final DisplayProcessListener listener) {
        final ImageView ivTemp = buildCanvasView();
        ivTemp.setImageBitmap(drawable);
        addView(ivTemp);

        float[] nodePos = RichMomentViewUtil.getNodePosition(
                mCanvasRange, nodeModel.getxRatio(), nodeModel.getyRatio()
        );

        Animation scale = new ScaleAnimation(0f, 1f, 0f, 1f, nodePos[0], nodePos[1]);
        scale.setDuration(ANIMATION_DURATION);
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillEnabled(true);
        animSet.addAnimation(scale);
        // Fill-after keeps the final scale once the animation ends, so the view stays at full size
        // after the swap.
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mIvCanvas != null) {
                    removeView(mIvCanvas);
                }
                mIvCanvas = ivTemp;

                if (listener != null) {
                    listener.onCanvasImageReady();
                }
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ivTemp.startAnimation(animSet);
    }

    /**
     * The reverse of expanding: a temporary view keeps the old drawable on top while the real
     * canvas already shows the new bitmap underneath, and then the old image shrinks away toward
     * the node. Because onCanvasImageReady runs before the pivot is computed, the pivot uses the
     * range just measured for the new image.
     */
    private void doImageShrinkAnimation(Bitmap bitmap, NodeModel nodeModel, final DisplayProcessListener listener) {
        final ImageView ivTemp = buildCanvasView();
        ivTemp.setImageDrawable(mIvCanvas.getDrawable());
        addView(ivTemp);
        mIvCanvas.setImageBitmap(bitmap);
        if (listener != null) {
            listener.onCanvasImageReady();
        }

        float[] nodePos = RichMomentViewUtil.getNodePosition(
                mCanvasRange, nodeModel.getxRatio(), nodeModel.getyRatio()
        );

        // Scales from full size down to zero about the node's point, so the old image collapses
        // into it.
        Animation scale = new ScaleAnimation(1f, 0f, 1f, 0f, nodePos[0], nodePos[1]);
        scale.setDuration(ANIMATION_DURATION);
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillEnabled(true);
        animSet.addAnimation(scale);
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the temporary view reveals the new canvas already in place under it.
                removeView(ivTemp);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ivTemp.startAnimation(animSet);
    }

    /**
     * FIT_CENTER keeps the aspect ratio, so the bitmap can leave empty bands inside the view. That
     * is why the drawn area is measured into CanvasRange instead of using the view's bounds.
     */
    private ImageView buildCanvasView() {
        ImageView ivCanvas = new ImageView(getContext());
        ivCanvas.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivCanvas.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));

        return ivCanvas;
    }

    /**
     * The label is created once per marker and stored on it; later calls, such as those from
     * drags, only reposition it. The label has not been laid out when the first updateDescPosition
     * call below runs, so its measured size is not yet final; the one-shot layout listener places
     * it again after layout.
     */
    private void displayDescOfNodeWidget(final NodeWidget nodeWidget) {
        if (nodeWidget.getDescWidget() == null) {
            final RMNodeDescWidget descWidget = new RMNodeDescWidget(getContext());
            // The height is fixed by a dimension resource, and the width wraps the label text.
            int height = (int) getResources().getDimension(R.dimen.rm_node_desc_height);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, height
            );
            descWidget.setLayoutParams(params);
            // The close button is shown only in editable mode; clicking it reports the node to the
            // delete listener.
            descWidget.setIsShowClose(mIsEditable);

            handleDisplayDesc(descWidget, nodeWidget.getNode().getMedia());

            descWidget.setOnClickListener(view -> {
                if (mOnNodeClickListener != null) {
                    mOnNodeClickListener.onNodeClick(nodeWidget.getNode());
                }
            });

            descWidget.setOnCloseClickListener(view -> {
                if (mOnNodeDeleteClickListener != null) {
                    mOnNodeDeleteClickListener.onNodeDeleteClick(nodeWidget.getNode());
                }
            });

            mNodeDescLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    updateDescPosition(nodeWidget);
                    //根据测量结果进行调整所在的位置
                    descWidget.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            };

            descWidget.getViewTreeObserver()
                    .addOnGlobalLayoutListener(mNodeDescLayoutListener);

            super.addView(descWidget);
            nodeWidget.setDescWidget(descWidget);
        }

        updateDescPosition(nodeWidget);
    }

    /**
     * The label goes on the side that faces the canvas centre and is vertically centred on the
     * marker's drawable. Example: with range x=0 and width=1000 the centre is 500, so a marker
     * centred at x=300 gets its label to its right, starting padding pixels inside the drawable's
     * right edge. A marker at or past 500 gets its label to its left, offset by the label's
     * measured width.
     */
    private void updateDescPosition(NodeWidget nodeWidget) {
        RMNodeDescWidget descWidget = nodeWidget.getDescWidget();
        if (descWidget != null) {
            int canvasCenterX = mCanvasRange.getX() + mCanvasRange.getWidth() / 2;
            float padding = getResources().getDimension(R.dimen.rm_node_desc_padding);
            float x;
            float y;
            if (nodeWidget.getNodeCenterX() < canvasCenterX) {
                x = nodeWidget.getX() + nodeWidget.getDrawableWidth() - padding;
                y = nodeWidget.getY() + nodeWidget.getDrawableHeight() / 2 - descWidget.getHeight() / 2;
                descWidget.displayAsRight();
            } else {
                x = nodeWidget.getX() - descWidget.getMeasuredWidth() + padding;
                y = nodeWidget.getY() + nodeWidget.getDrawableHeight() / 2 - descWidget.getHeight() / 2;
                descWidget.displayAsLeft();
            }
            descWidget.setPosition(x, y);
        }
    }

    /**
     * Picks the text each media type shows: none for IMAGE, and a type-specific field for the
     * rest. The casts depend on each media type matching its model class. Types not listed here
     * leave the label text unset.
     */
    private void handleDisplayDesc(RMNodeDescWidget descWidget, RMMediaModel media) {
        switch (media.getMediaType()) {
            case TEXT:
                RMTextModel rmText = (RMTextModel) media;
                descWidget.setText(rmText.getText());
                break;
            case IMAGE:
                break;
            case MOMENT:
                RMMomentModel rmMoment = (RMMomentModel) media;
                descWidget.setText(rmMoment.getContent());
                break;
            case URL:
                RMUrlModel rmUrl = (RMUrlModel) media;
                descWidget.setText(rmUrl.getTitle());
                break;
            case USER:
                RMUserModel rmUser = (RMUserModel) media;
                descWidget.setText(rmUser.getName());
                break;
        }
    }

    /**
     * Only media that exists and is not an image gets a label.
     */
    private boolean isHasDesc(NodeWidget nodeWidget) {
        RMMediaModel rmMedia = nodeWidget.getNode().getMedia();
        return rmMedia != null && rmMedia.getMediaType() != RMMediaModel.MediaType.IMAGE;
    }

    /**
     * NONE swaps the image without animation; EXPAND grows the new image out of a node; SHRINK
     * shrinks the old image into a node.
     */
    public enum AnimationStyle {
        NONE,
        EXPAND,
        SHRINK
    }

    /**
     * 图片canvas显示过程回调接口
     */
    interface DisplayProcessListener {
        void onStart();

        void onComplete();

        /**
         * Called before onComplete on every display path, so the range is set before the children
         * are drawn.
         */
        void onCanvasImageReady();
    }

    /**
     * Casts the context to BaseActivity, so the view must be hosted in one. The edit-mode check
     * repeats the constructor's.
     */
    private void initializeInjector() {
        if (!isInEditMode()) {
            ((BaseActivity) getContext()).getActivityComponent().inject(this);
        }
    }


    /**
     * Receives events from the canvas view's touch listener, so coordinates are in that view's
     * space, the same space measureCanvasRange reads.
     */
    private class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            if (RichMomentViewUtil.isPointInsideCanvas(mCanvasRange, e.getX(), e.getY())) {
                if (mOnLongPressInsideImageListener != null) {
                    // Turns the press into fractions of the drawn image. Example: with range x=100
                    // and width=800, a press at x=300 gives (300-100)/800 = 0.25.
                    float xRatio = (e.getX() - mCanvasRange.getX()) / mCanvasRange.getWidth();
                    float yRatio = (e.getY() - mCanvasRange.getY()) / mCanvasRange.getHeight();
                    mOnLongPressInsideImageListener.onLongPressAt(xRatio, yRatio);
                }
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any rightward horizontal movement counts, whatever its speed or vertical travel;
            // leftward flings return false.
            if (e2.getX() - e1.getX() > 0) {
                if (mOnRightFlipListener != null) {
                    mOnRightFlipListener.onRightFlip();
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the detector rules out a double tap, so a double tap never also
            // triggers a single click.
            if (mOnSingleClickListener != null) {
                mOnSingleClickListener.onSingleClick();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // With no listener set, falls back to the default handling, which does not consume the
            // event.
            if (mOnDoubleClickListener != null) {
                mOnDoubleClickListener.onDoubleClick();
                return true;
            }

            return super.onDoubleTap(e);
        }
    }

    public interface OnRightFlipListener {
        void onRightFlip();
    }

    public interface OnLongPressInsideImageListener {
        void onLongPressAt(float xRatio, float yRatio);
    }

    public interface OnNodeClickListener {
        void onNodeClick(NodeModel nodeModel);
    }

    public interface OnSingleClickListener {
        void onSingleClick();
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    public interface OnNodeDeleteClickListener {
        void onNodeDeleteClick(NodeModel nodeModel);
    }

}
