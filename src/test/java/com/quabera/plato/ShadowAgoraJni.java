package com.quabera.plato;

import com.quabera.plato.jni.AgoraJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's native agora_blur library (the app ships it as a .so for the device;
 * this host can't load it): the blur calls of AgoraJni land here so the video screen can open,
 * and the last radius is remembered. Registered for every run in robolectric.properties.
 */
@Implements(AgoraJni.class)
public class ShadowAgoraJni {

    /**
     * -1 until a blur call arrives. 0 means blur is off.
     */
    public static int sRadius = -1;

    /**
     * Replaces the class's static initializer, so nothing in it runs on this host.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void setRadius(int radius) {
        sRadius = radius;
    }

    @Implementation
    protected static void registerVideoFrameObserver(boolean isDoBlur, int radius) {
        // Registering without blur records 0, whatever radius is passed.
        sRadius = isDoBlur ? radius : 0;
    }

    @Implementation
    protected static void stopBlur() {
        sRadius = 0;
    }
}
