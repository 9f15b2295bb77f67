/*
 * PhotoView attacher that keeps normal fling panning while the image is zoomed. At a scale of
 * exactly 1, a fast leftward fling becomes a leftFling callback instead.
 */
package com.quabera.plato.view.widget.richmoment;

import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PipPhotoViewAttacher extends PhotoViewAttacher {

  public static interface PipFling {
    public void leftFling();
  }

  PipFling mPipFling;

  /**
   * Horizontal velocity threshold: a fling at -1200 triggers the callback, while -500 or any
   * rightward fling is ignored.
   */
  private final static int mFlingWIDTH = -800;

  public PipPhotoViewAttacher(ImageView imageView, PipFling pipFling) {
    super(imageView);
    mPipFling = pipFling;
  }

  @Override
  public void onFling(float startX, float startY, float velocityX, float velocityY) {
    float scale = getScale();
    // This is an exact float comparison, so any scale other than exactly 1.0 pans the image.
    if (scale != 1.0f) {
      super.onFling(startX, startY, velocityX, velocityY);
    } else {
      if (velocityX < mFlingWIDTH) {
        if (mPipFling != null) {
          mPipFling.leftFling();
        }
      }
    }
  }

}
