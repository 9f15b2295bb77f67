package com.quabera.plato.jobs.room;

import com.quabera.plato.jni.AgoraJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no native agora_blur library (the app ships it as a .so): the blur calls of
 * AgoraJni are kept here so the video screen can open, and the last radius is remembered.
 */
@Implements(AgoraJni.class)
public class ShadowAgoraJni {

    static int sRadius = -1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void setRadius(int radius) {
        sRadius = radius;
    }

    @Implementation
    protected static void registerVideoFrameObserver(boolean isDoBlur, int radius) {
        sRadius = isDoBlur ? radius : 0;
    }

    @Implementation
    protected static void stopBlur() {
        sRadius = 0;
    }
}
