// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import android.graphics.BitmapFactory;

import java.io.File;

/** An image message; its size is read from the image file. */
public class ImageMessageBody extends FileMessageBody {

    private int mWidth;
    private int mHeight;
    private boolean mSendOriginalImage;

    public ImageMessageBody(File imageFile) {
        super(imageFile);
        if (imageFile != null && imageFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            mWidth = Math.max(options.outWidth, 0);
            mHeight = Math.max(options.outHeight, 0);
        }
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        mSendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    MessageBody copy() {
        ImageMessageBody body = new ImageMessageBody(null);
        copyUrlsTo(body);
        body.mWidth = mWidth;
        body.mHeight = mHeight;
        body.mSendOriginalImage = mSendOriginalImage;
        return body;
    }
}
