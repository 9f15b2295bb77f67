// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.util.List;

/** One page of a server list and the cursor of the next page (null after the last one). */
public class EMCursorResult<T> {

    private final List<T> mData;
    private final String mCursor;

    EMCursorResult(List<T> data, String cursor) {
        mData = data;
        mCursor = cursor;
    }

    public List<T> getData() {
        return mData;
    }

    public String getCursor() {
        return mCursor;
    }
}
