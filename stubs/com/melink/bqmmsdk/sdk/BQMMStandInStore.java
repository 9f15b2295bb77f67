// Stand-in for the BQMM emoji SDK (not served by any registry). This class is NOT part of the SDK:
// it is the stand-in's emoji store, where a test or the runner publishes the emoji packages that
// BQMM.load() then downloads into the keyboard.
package com.melink.bqmmsdk.sdk;

import com.melink.bqmmsdk.bean.Emoji;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BQMMStandInStore {

    /** One package of the store: big faces are sent on a tap, small emojis go into the input. */
    static final class EmojiPackage {
        final String mName;
        final boolean mFaces;
        final List<Emoji> mEmojis;

        EmojiPackage(String name, boolean faces, List<Emoji> emojis) {
            mName = name;
            mFaces = faces;
            mEmojis = emojis;
        }
    }

    static final List<EmojiPackage> sPackages = new ArrayList<EmojiPackage>();

    private BQMMStandInStore() {
    }

    /** Publishes a package in the store; keyboards get it on their next load(). */
    public static synchronized void publish(String name, boolean faces, Emoji... emojis) {
        sPackages.add(new EmojiPackage(name, faces, new ArrayList<Emoji>(Arrays.asList(emojis))));
    }

    /** Empties the store (between tests). */
    public static synchronized void reset() {
        sPackages.clear();
    }

    static synchronized List<EmojiPackage> packages() {
        return new ArrayList<EmojiPackage>(sPackages);
    }
}
