package com.quabera.plato.net;

/**
 * Fetches a voice clip into the local audio folder (through MediaLoader) and hands back its path.
 */
public class AudioLoader {

    public interface OnResponseListener {

        void onResponse(String path);

        void onError();
    }

    /**
     * Download progress is dropped. When the clip is already stored, onResponse runs at once on
     * the caller's thread; otherwise it runs later on the main thread.
     */
    public void getAudio(String url, final OnResponseListener listener) {
        MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
            @Override
            public void onSuccess(String path) {
                listener.onResponse(path);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }
}
