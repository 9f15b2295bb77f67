package com.quabera.plato.util;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chooses camera preview and picture sizes.
 */
public class CamParaUtil {

    private static CamParaUtil sInstance;

    private CamParaUtil() {
    }

    public static synchronized CamParaUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CamParaUtil();
        }
        return sInstance;
    }

    /**
     * The smallest size at least minWidth wide whose aspect matches rate (width / height, within
     * 0.03); the largest size when none does.
     */
    public Camera.Size getPropPictureSize(List<Camera.Size> sizes, float rate, int minWidth) {
        // Sorts a copy so the caller's list keeps its order.
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        // Ascending width, so the first match is the smallest fitting size.
        Collections.sort(sorted, (a, b) -> a.width - b.width);
        for (Camera.Size size : sorted) {
            // For example, rate 1.778 accepts 1920x1080 (1.778) but not 1280x960 (1.333).
            if (size.width >= minWidth && Math.abs((float) size.width / size.height - rate) <= 0.03f) {
                return size;
            }
        }
        // An empty sizes list throws IndexOutOfBoundsException here.
        return sorted.get(sorted.size() - 1);
    }
}
