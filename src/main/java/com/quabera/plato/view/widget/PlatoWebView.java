/*
 * A WebView that adds a single "save image" entry to the long-press context menu when the touched
 * element is an image. onCreateContextMenu records the image's URL from the hit test in mData. The
 * shared click listener later reads that URL, loads the bitmap with Universal Image Loader and
 * inserts it into the device's image store through BitmapUtils. A toast confirms the save.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.quabera.plato.util.BitmapUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class PlatoWebView extends WebView {

    /**
     * Created once in init and attached to each save item the menu adds.
     */
    private MenuItem.OnMenuItemClickListener mListener;
    private final static int ID_SAVE_IMAGE = 1;
    /**
     * Image URL from the most recent image hit test; it is read when the menu item is clicked, so
     * each new image menu replaces it.
     */
    private String mData;

    public PlatoWebView(Context context) {
        super(context);
        init();
    }

    public PlatoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlatoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mListener = new MenuItemClickListener();
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
        // The hit test describes the element under the last touch; only plain images and linked
        // images get the menu item.
        HitTestResult result = getHitTestResult();

        switch (result.getType()) {
        case HitTestResult.IMAGE_TYPE:
        case HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
            mData = result.getExtra();
            // Uses group 0 and order 0; the item id ID_SAVE_IMAGE is what onMenuItemClick switches
            // on.
            menu.add(0, ID_SAVE_IMAGE, 0, "保存图片").setOnMenuItemClickListener(mListener);
            break;
        default:
            break;
        }
    }

    class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
            case ID_SAVE_IMAGE:
                // Loading is asynchronous; the bitmap is saved only in onLoadingComplete, and no
                // feedback is given when loading fails or is cancelled.
                ImageLoader.getInstance().loadImage(mData, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // The same title and description are used for every saved image.
                        BitmapUtils.insertImage(getContext().getContentResolver(), bitmap, "plato_image", "plato_image");
                        Toast.makeText(getContext(), "保存成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // True marks the click as handled; other ids return false so normal menu handling
                // continues.
                return true;
            default:
                break;
            }
            return false;
        }
    }
}
