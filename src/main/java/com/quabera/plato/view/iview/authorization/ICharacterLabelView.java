/*
 * Screen callbacks for progress, font, showing a Bitmap and toasts, plus sendScanFileBroadcast,
 * which receives an OutputStream together with a File.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.OutputStream;

public interface ICharacterLabelView {

    public void showProgress(boolean isShow);

    public void setFont();

    public Context context();

    public void sendScanFileBroadcast(OutputStream ops, File f);

    public void showBitmap(Bitmap bitmap);

    public void showToast(String message);

}
