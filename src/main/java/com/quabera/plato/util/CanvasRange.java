package com.quabera.plato.util;

/**
 * Where an image is drawn inside its view: left, top, width and height in pixels, from
 * {@link BitmapUtils#getBitmapPositionInsideImageView}.
 */
public class CanvasRange {

    private final int mX;
    private final int mY;
    private final int mWidth;
    private final int mHeight;

    /**
     * @param position {left, top, width, height}
     */
    public CanvasRange(int[] position) {
        // position needs at least four entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        mX = position[0];
        mY = position[1];
        mWidth = position[2];
        mHeight = position[3];
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
