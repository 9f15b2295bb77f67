/*
 * Draws one node of a rich-moment canvas as an image view whose look depends on its kind, and lets
 * the user tap or drag it. The node-based constructor wires a gesture detector into the touch path
 * and gives the node and canvas range to a NodeWidgetPresenter, which drives the view through
 * INodeWidgetView. Taps on the node and clicks on its attached description widget both reach the
 * single-tap listener with the presenter's node. Drags become target coordinates for the
 * presenter, and each placement call reports the new position to the move listener.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.presenter.moment.richmoment.NodeWidgetPresenter;
import com.quabera.plato.util.CanvasRange;
import com.quabera.plato.view.iview.moment.richmoment.INodeWidgetView;

/**
 * 星球View
 */
public class NodeWidget extends ImageView implements INodeWidgetView {
    /**
     * Single drawable for text nodes; unlike the other styles it is set as it is, not built into a
     * looping frame animation.
     */
    private static final int textImage = R.drawable.gif_text;
    /**
     * Sixty frames for nodes of no specific kind; at 50 ms per frame, one loop lasts 60 × 50 =
     * 3000 ms.
     */
    private static final int[] defaultImages = new int[]{
            R.drawable.node_circle_0, R.drawable.node_circle_1, R.drawable.node_circle_2,
            R.drawable.node_circle_3, R.drawable.node_circle_4, R.drawable.node_circle_5,
            R.drawable.node_circle_6, R.drawable.node_circle_7, R.drawable.node_circle_8,
            R.drawable.node_circle_9, R.drawable.node_circle_10, R.drawable.node_circle_11,
            R.drawable.node_circle_12, R.drawable.node_circle_13, R.drawable.node_circle_14,
            R.drawable.node_circle_15, R.drawable.node_circle_16, R.drawable.node_circle_17,
            R.drawable.node_circle_18, R.drawable.node_circle_19, R.drawable.node_circle_20,
            R.drawable.node_circle_21, R.drawable.node_circle_22, R.drawable.node_circle_23,
            R.drawable.node_circle_24, R.drawable.node_circle_25, R.drawable.node_circle_26,
            R.drawable.node_circle_27, R.drawable.node_circle_28, R.drawable.node_circle_29,
            R.drawable.node_circle_30, R.drawable.node_circle_31, R.drawable.node_circle_32,
            R.drawable.node_circle_33, R.drawable.node_circle_34, R.drawable.node_circle_35,
            R.drawable.node_circle_36, R.drawable.node_circle_37, R.drawable.node_circle_38,
            R.drawable.node_circle_39, R.drawable.node_circle_40, R.drawable.node_circle_41,
            R.drawable.node_circle_42, R.drawable.node_circle_43, R.drawable.node_circle_44,
            R.drawable.node_circle_45, R.drawable.node_circle_46, R.drawable.node_circle_47,
            R.drawable.node_circle_48, R.drawable.node_circle_49, R.drawable.node_circle_50,
            R.drawable.node_circle_51, R.drawable.node_circle_52, R.drawable.node_circle_53,
            R.drawable.node_circle_54, R.drawable.node_circle_55, R.drawable.node_circle_56,
            R.drawable.node_circle_57, R.drawable.node_circle_58, R.drawable.node_circle_59

    };
    /**
     * Forty frames for user nodes, giving a 40 × 50 = 2000 ms loop; the photo, moment and link
     * arrays below also hold forty frames each, so their loops are the same length.
     */
    private static final int[] userImages = new int[]{R.drawable.gif_name_0, R.drawable.gif_name_1,
            R.drawable.gif_name_2, R.drawable.gif_name_3, R.drawable.gif_name_4,
            R.drawable.gif_name_5, R.drawable.gif_name_6, R.drawable.gif_name_7,
            R.drawable.gif_name_8, R.drawable.gif_name_9, R.drawable.gif_name_10,
            R.drawable.gif_name_11, R.drawable.gif_name_12, R.drawable.gif_name_13,
            R.drawable.gif_name_14, R.drawable.gif_name_15, R.drawable.gif_name_16,
            R.drawable.gif_name_17, R.drawable.gif_name_18, R.drawable.gif_name_19,
            R.drawable.gif_name_20, R.drawable.gif_name_21, R.drawable.gif_name_22,
            R.drawable.gif_name_23, R.drawable.gif_name_24, R.drawable.gif_name_25,
            R.drawable.gif_name_26, R.drawable.gif_name_27, R.drawable.gif_name_28,
            R.drawable.gif_name_29, R.drawable.gif_name_30, R.drawable.gif_name_31,
            R.drawable.gif_name_32, R.drawable.gif_name_33, R.drawable.gif_name_34,
            R.drawable.gif_name_35, R.drawable.gif_name_36, R.drawable.gif_name_37,
            R.drawable.gif_name_38, R.drawable.gif_name_39};

    /**
     * Photo frames; frame 29 also serves as the still image when a photo node is shown without
     * animation.
     */
    private static final int[] photoImages = new int[]{R.drawable.gif_photo_0,
            R.drawable.gif_photo_1, R.drawable.gif_photo_2, R.drawable.gif_photo_3,
            R.drawable.gif_photo_4, R.drawable.gif_photo_5, R.drawable.gif_photo_6,
            R.drawable.gif_photo_7, R.drawable.gif_photo_8, R.drawable.gif_photo_9,
            R.drawable.gif_photo_10, R.drawable.gif_photo_11, R.drawable.gif_photo_12,
            R.drawable.gif_photo_13, R.drawable.gif_photo_14, R.drawable.gif_photo_15,
            R.drawable.gif_photo_16, R.drawable.gif_photo_17, R.drawable.gif_photo_18,
            R.drawable.gif_photo_19, R.drawable.gif_photo_20, R.drawable.gif_photo_21,
            R.drawable.gif_photo_22, R.drawable.gif_photo_23, R.drawable.gif_photo_24,
            R.drawable.gif_photo_25, R.drawable.gif_photo_26, R.drawable.gif_photo_27,
            R.drawable.gif_photo_28, R.drawable.gif_photo_29, R.drawable.gif_photo_30,
            R.drawable.gif_photo_31, R.drawable.gif_photo_32, R.drawable.gif_photo_33,
            R.drawable.gif_photo_34, R.drawable.gif_photo_35, R.drawable.gif_photo_36,
            R.drawable.gif_photo_37, R.drawable.gif_photo_38, R.drawable.gif_photo_39};

    /**
     * Frames for moment nodes, played in array order.
     */
    private static final int[] momentImages = new int[]{R.drawable.gif_collection_0,
            R.drawable.gif_collection_1, R.drawable.gif_collection_2, R.drawable.gif_collection_3,
            R.drawable.gif_collection_4, R.drawable.gif_collection_5, R.drawable.gif_collection_6,
            R.drawable.gif_collection_7, R.drawable.gif_collection_8, R.drawable.gif_collection_9,
            R.drawable.gif_collection_10, R.drawable.gif_collection_11, R.drawable.gif_collection_12,
            R.drawable.gif_collection_13, R.drawable.gif_collection_14, R.drawable.gif_collection_15,
            R.drawable.gif_collection_16, R.drawable.gif_collection_17, R.drawable.gif_collection_18,
            R.drawable.gif_collection_19, R.drawable.gif_collection_20, R.drawable.gif_collection_21,
            R.drawable.gif_collection_22, R.drawable.gif_collection_23, R.drawable.gif_collection_24,
            R.drawable.gif_collection_25, R.drawable.gif_collection_26, R.drawable.gif_collection_27,
            R.drawable.gif_collection_28, R.drawable.gif_collection_29, R.drawable.gif_collection_30,
            R.drawable.gif_collection_31, R.drawable.gif_collection_32, R.drawable.gif_collection_33,
            R.drawable.gif_collection_34, R.drawable.gif_collection_35, R.drawable.gif_collection_36,
            R.drawable.gif_collection_37, R.drawable.gif_collection_38, R.drawable.gif_collection_39};

    /**
     * Frames for link nodes, played in array order.
     */
    private static final int[] linkImages = new int[]{R.drawable.gif_link_0, R.drawable.gif_link_1,
            R.drawable.gif_link_2, R.drawable.gif_link_3, R.drawable.gif_link_4,
            R.drawable.gif_link_5, R.drawable.gif_link_6, R.drawable.gif_link_7,
            R.drawable.gif_link_8, R.drawable.gif_link_9, R.drawable.gif_link_10,
            R.drawable.gif_link_11, R.drawable.gif_link_12, R.drawable.gif_link_13,
            R.drawable.gif_link_14, R.drawable.gif_link_15, R.drawable.gif_link_16,
            R.drawable.gif_link_17, R.drawable.gif_link_18, R.drawable.gif_link_19,
            R.drawable.gif_link_20, R.drawable.gif_link_21, R.drawable.gif_link_22,
            R.drawable.gif_link_23, R.drawable.gif_link_24, R.drawable.gif_link_25,
            R.drawable.gif_link_26, R.drawable.gif_link_27, R.drawable.gif_link_28,
            R.drawable.gif_link_29, R.drawable.gif_link_30, R.drawable.gif_link_31,
            R.drawable.gif_link_32, R.drawable.gif_link_33, R.drawable.gif_link_34,
            R.drawable.gif_link_35, R.drawable.gif_link_36, R.drawable.gif_link_37,
            R.drawable.gif_link_38, R.drawable.gif_link_39};

    /**
     * Dragging stays off until setCanDrag(true); the gesture listener checks this flag on every
     * down and scroll event.
     */
    private boolean mCanDrag = false;
    /**
     * Created only by the node-based constructor; the other two constructors leave it null, so the
     * methods that delegate to it need that constructor.
     */
    private NodeWidgetPresenter mPresenter;

    /**
     * Shared by taps on this view and clicks on the description widget.
     */
    private OnNodeSingleTapListener mOnNodeSingleTapListener;
    private OnNodeMoveListener mOnNodeMoveListener;
    /**
     * Companion view whose clicks go to the same single-tap listener; set through setDescWidget.
     */
    private RMNodeDescWidget mDescWidget;

    public NodeWidget(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Used for layout inflation: shows one fixed frame and sets up neither the presenter nor
     * gesture handling.
     */
    public NodeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.node_circle_23);
    }

    /**
     * handleInitNode runs after setView, so the presenter already holds this view, the node and
     * the range when it initializes the display.
     */
    public NodeWidget(Context context, @NonNull NodeModel node, @NonNull CanvasRange range) {
        super(context);
        initUi();
        mPresenter = new NodeWidgetPresenter();
        mPresenter.setView(this, node, range);
        mPresenter.handleInitNode();
    }

    private void initUi() {
        final GestureDetector gestureDetector = new GestureDetector(getContext(),
                                                                    new NodeGestureListener());
        // Returning true claims every event of the gesture, so the detector sees the full
        // down-move-up sequence even though onDown returns false; it also means the ImageView's
        // own click handling never runs.
        super.setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Swaps the node in the presenter and reruns the same initialization used at construction.
     */
    public void setNode(NodeModel node) {
        mPresenter.setNode(node);
        mPresenter.handleInitNode();
    }

    public NodeModel getNode() {
        return mPresenter.getNode();
    }

    public void setCanDrag(boolean canDrag) {
        mCanDrag = canDrag;
    }

    /**
     * Acts only when the current drawable is an AnimationDrawable; otherwise it does nothing.
     */
    public void startAnimation() {
        if (getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).start();
        }
    }

    /**
     * Uses the same AnimationDrawable check as startAnimation; a stopped animation leaves its
     * current frame on screen.
     */
    public void stopAnimation() {
        if (getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).stop();
        }
    }

    /**
     * Builds a new AnimationDrawable from the style's frame array, adding each non-null frame for
     * 50 ms, then loops it. Text is the exception: it sets one drawable and returns before the
     * loop setup, so nothing is started for it.
     */
    private void setImageByStyle(NodeStyle nodeStyle) {
        int[] images;
        AnimationDrawable animationDrawable = new AnimationDrawable();
        switch (nodeStyle) {
            case User:
                images = userImages;
                for (int image : images) {
                    Drawable imageBackground = getContext().getResources().getDrawable(image);
                    if (imageBackground != null) {
                        animationDrawable.addFrame(imageBackground, 50);
                    }
                }
                break;
            case Moment:
                images = momentImages;
                for (int image : images) {
                    Drawable imageBackground = getContext().getResources().getDrawable(image);
                    if (imageBackground != null) {
                        animationDrawable.addFrame(imageBackground, 50);
                    }
                }
                break;
            case Link:
                images = linkImages;
                for (int image : images) {
                    Drawable imageBackground = getContext().getResources().getDrawable(image);
                    if (imageBackground != null) {
                        animationDrawable.addFrame(imageBackground, 50);
                    }
                }
                break;
            case Photo:
                images = photoImages;
                for (int image : images) {
                    Drawable imageBackground = getContext().getResources().getDrawable(image);
                    if (imageBackground != null) {
                        animationDrawable.addFrame(imageBackground, 50);
                    }
                }
                break;
            // Returns early, so the empty AnimationDrawable created above is dropped instead of
            // replacing the text image.
            case Text: {
                Drawable imageBackground = getContext().getResources().getDrawable(textImage);
                setImageDrawable(imageBackground);

                return;
            }

            // Reached by NodeStyle.Default, which uses the sixty-frame set.
            default:
                images = defaultImages;
                for (int image : images) {
                    Drawable imageBackground = getContext().getResources().getDrawable(image);
                    if (imageBackground != null) {
                        animationDrawable.addFrame(imageBackground, 50);
                    }
                }
                break;
        }
        // With one-shot off the frames repeat, and starting at once means no separate
        // startAnimation call is needed after a style change.
        animationDrawable.setOneShot(false);
        setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Reports the natural size of whatever image the last display call set, so the view's size can
     * be derived from its image.
     */
    @Override
    public int getDrawableWidth() {
        return super.getDrawable().getIntrinsicWidth();
    }

    @Override
    public int getDrawableHeight() {
        return super.getDrawable().getIntrinsicHeight();
    }

    /**
     * Moves through the property animator with zero duration, so the view jumps with no visible
     * tween; the listener gets the target coordinates right after start().
     */
    @Override
    public void moveToPosition(float xPos, float yPos) {
        super.animate().x(xPos).y(yPos).setDuration(0L).start();
        if (mOnNodeMoveListener != null) {
            mOnNodeMoveListener.onMove(this, xPos, yPos);
        }
    }

    /**
     * Sets X and Y directly, then reports the same coordinates to the move listener.
     */
    @Override
    public void setPosition(float xPos, float yPos) {
        super.setX(xPos);
        super.setY(yPos);
        if (mOnNodeMoveListener != null) {
            mOnNodeMoveListener.onMove(this, xPos, yPos);
        }
    }

    /**
     * With doAnimation false the current image is left unchanged; moment, link and default behave
     * the same way below, while photo falls back to a still frame.
     */
    @Override
    public void displayUser(boolean doAnimation) {
        if (doAnimation) {
            setImageByStyle(NodeStyle.User);
        }
    }

    @Override
    public void displayMoment(boolean doAnimation) {
        if (doAnimation) {
            setImageByStyle(NodeStyle.Moment);
        }
    }

    @Override
    public void displayPhoto(boolean doAnimation) {
        if (doAnimation) {
            setImageByStyle(NodeStyle.Photo);
        } else {
            setImageResource(R.drawable.gif_photo_29);
        }
    }

    /**
     * Text always uses its single image and takes no animation flag.
     */
    @Override
    public void displayText() {
        setImageByStyle(NodeStyle.Text);
    }

    @Override
    public void displayLink(boolean doAnimation) {
        if (doAnimation) {
            setImageByStyle(NodeStyle.Link);
        }
    }

    @Override
    public void displayDefault(boolean doAnimation) {
        if (doAnimation) {
            setImageByStyle(NodeStyle.Default);
        }
    }

    /**
     * The presenter turns the view's current X position into the node's center X; getNodeCenterY
     * does the same from the Y position.
     */
    public float getNodeCenterX() {
        return mPresenter.getNodeCenterX(getX());
    }

    public float getNodeCenterY() {
        return mPresenter.getNodeCenterY(getY());
    }

    public void setOnNodeSingleTapListener(OnNodeSingleTapListener listener) {
        mOnNodeSingleTapListener = listener;
    }

    public void setNodeMoveListener(OnNodeMoveListener listener) {
        mOnNodeMoveListener = listener;
    }

    /**
     * descWidget must be non-null because its click listener is set here; the tap listener field
     * is read at click time, so a listener set later still applies.
     */
    public void setDescWidget(final RMNodeDescWidget descWidget) {
        mDescWidget = descWidget;
        mDescWidget.setOnClickListener(v -> {
            if (mOnNodeSingleTapListener != null) {
                mOnNodeSingleTapListener.onNodeSingleTap(mPresenter.getNode());
            }
        });
    }

    public RMNodeDescWidget getDescWidget() {
        return mDescWidget;
    }

    /**
     * Selects the frame set in setImageByStyle; Text alone maps to a single image.
     */
    public enum NodeStyle {
        Default,
        Photo,
        Text,
        Link,
        Moment,
        User;
    }

    /**
     * Called after every setPosition or moveToPosition call, with the coordinates passed to it.
     */
    public interface OnNodeMoveListener {
        void onMove(NodeWidget nodeWidget, float xPos, float yPos);
    }

    /**
     * Receives the node held by the presenter, from taps on the node or on its description widget.
     */
    public interface OnNodeSingleTapListener {
        void onNodeSingleTap(NodeModel node);
    }

    /**
     * Inner class so it can read mCanDrag and reach the enclosing widget's presenter; the origin
     * fields hold the view position captured at touch down.
     */
    public class NodeGestureListener extends GestureDetector.SimpleOnGestureListener {

        private float originX;
        private float originY;

        /**
         * Captures the view's position at touch down only when dragging is on; returning false has
         * no effect on delivery because the touch listener already consumes the event.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            if (mCanDrag) {
                originX = getX();
                originY = getY();
            }
            return false;
        }

        /**
         * 星球可以拖动的事件
         *
         * @param e1        当前事件的第一个MotionEvent实例。
         * @param e2        当前事件的第二个MotionEvent实例。
         * @param distanceX 屏幕上水平滚动的距离。
         * @param distanceY 屏幕上垂直滚动的距离。
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mCanDrag) {
                // Offsets the captured origin by how far the finger has moved in screen
                // coordinates, because view-relative coordinates shift as the view moves. Example:
                // origin (100, 200), finger down at raw (300, 400) and now at (350, 380), gives a
                // target of (150, 180).
                float moveToX = originX + e2.getRawX() - e1.getRawX();
                float moveToY = originY + e2.getRawY() - e1.getRawY();
                // The presenter receives the target and carries out the move.
                mPresenter.handleMoveTo(moveToX, moveToY);
                return true;
            } else {
                return false;
            }
        }

        /**
         * 星球单击的事件
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returns true only when a listener handled the tap.
            if (mOnNodeSingleTapListener != null) {
                mOnNodeSingleTapListener.onNodeSingleTap(mPresenter.getNode());
                return true;
            }
            return false;
        }
    }
}
