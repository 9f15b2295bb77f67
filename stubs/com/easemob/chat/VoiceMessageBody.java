// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.io.File;

/** A voice message: a recorded file and its length in seconds. */
public class VoiceMessageBody extends FileMessageBody {

    private final int mLength;

    public VoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        mLength = length;
    }

    public int getLength() {
        return mLength;
    }

    @Override
    MessageBody copy() {
        VoiceMessageBody body = new VoiceMessageBody(null, mLength);
        copyUrlsTo(body);
        return body;
    }
}
