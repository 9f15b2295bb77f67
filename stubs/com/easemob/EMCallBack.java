// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob;

/** Result of an asynchronous SDK operation (login, send). */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
