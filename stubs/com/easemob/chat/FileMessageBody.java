// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.io.File;

/**
 * A message that carries a file. The local url is the file on this device; when the message is
 * sent the engine "uploads" it by publishing the file's own location as the remote url (all
 * clients of the in-memory network share one file system).
 */
public abstract class FileMessageBody extends MessageBody {

    String mLocalUrl;
    String mRemoteUrl;

    FileMessageBody(File file) {
        mLocalUrl = file != null ? file.getAbsolutePath() : null;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }

    /** Called when the message is sent. */
    void upload() {
        if (mRemoteUrl == null && mLocalUrl != null && new File(mLocalUrl).exists()) {
            mRemoteUrl = new File(mLocalUrl).toURI().toString();
        }
    }

    void copyUrlsTo(FileMessageBody other) {
        other.mLocalUrl = mLocalUrl;
        other.mRemoteUrl = mRemoteUrl;
    }
}
