/*
 * Static bridge to the native agora_blur library, which is loaded once when the class initializes,
 * before any native method can run.
 */
package com.quabera.plato.jni;

public class AgoraJni {
    static {
        System.loadLibrary("agora_blur");
    }

    public static native void setRadius(int radius);

    public static native void registerVideoFrameObserver(boolean isDoBlur,int radius);

    public static native void stopBlur();
}
