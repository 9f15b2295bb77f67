/*
 * Wraps uploads through one UFileSDK instance, built for a single bucket, as RxJava Observables.
 * Each subscription starts its own SDK upload and maps the success or failure callback onto that
 * subscriber.
 */
package com.quabera.plato.data.util.ucloud;

import cn.ucloud.ufilesdk.Callback;
import cn.ucloud.ufilesdk.UFileRequest;
import cn.ucloud.ufilesdk.UFileSDK;

import java.io.File;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Turns the UFile SDK's callback upload into an Observable: one JSONObject on success, an error
 * when the SDK reports a failure. Nothing is sent until a subscriber subscribes.
 */
public class UFileSdkExtension {

    private final UFileSDK mUFileSDK;

    public UFileSdkExtension(String bucket) {
        // The SDK stays tied to this bucket for the object's lifetime, so another bucket needs
        // another instance.
        mUFileSDK = new UFileSDK(bucket, UCloudHelper.proxySuffix);
    }

    public Observable<JSONObject> putFile(final UFileRequest request, final String key,
                                          final File file) {
        return Observable.create(new Observable.OnSubscribe<JSONObject>() {
            @Override
            public void call(final Subscriber<? super JSONObject> subscriber) {
                // The SDK takes file before key, the reverse of putFile's own parameter order.
                mUFileSDK.putFile(request, file, key, new Callback() {
                    @Override
                    public void onSuccess(JSONObject success) {
                        // This check only stops delivery; no unsubscribe hook is registered, so
                        // the upload keeps running.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(success);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onProcess(long current) {
                    }

                    @Override
                    public void onFail(JSONObject error) {
                        if (!subscriber.isUnsubscribed()) {
                            // The SDK's error JSON is folded into the exception message as text.
                            subscriber.onError(new RuntimeException("upload failed: " + error));
                        }
                    }
                });
            }
        });
    }
}
