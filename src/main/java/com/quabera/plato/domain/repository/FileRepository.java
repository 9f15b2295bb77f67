/*
 * Contract for downloads: an image is decoded to an Android Bitmap, and a file is written to a
 * given destination.
 */
package com.quabera.plato.domain.repository;

import android.graphics.Bitmap;

import java.io.File;

import rx.Observable;

/**
 * Downloads images and files.
 */
public interface FileRepository {
    Observable<Bitmap> downloadImage(String imageUrl);

    /**
     * Takes java.io.File, not the domain bo File that other repositories use.
     */
    Observable downloadFile(String fileUrl, File destFile);
}
