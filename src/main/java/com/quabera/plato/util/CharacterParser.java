package com.quabera.plato.util;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into its pinyin in lower case (e.g. "张三" into "zhangsan"), so that
 * contacts can be sorted and searched by letter. Other characters are kept.
 */
public class CharacterParser {

    /**
     * One shared instance, created on first use under the class lock.
     */
    private static CharacterParser sInstance;

    private final Transliterator mTransliterator;

    public CharacterParser() {
        // Han is turned into pinyin, Latin-ASCII strips the tone marks, and Lower gives lower
        // case.
        mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public static synchronized CharacterParser getInstance() {
        if (sInstance == null) {
            sInstance = new CharacterParser();
        }
        return sInstance;
    }

    /**
     * The pinyin of a text without tone marks or spaces between syllables; "" for null.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            // Each char is tested alone. Surrogate halves are not HAN, so characters outside the
            // BMP are copied unchanged.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                builder.append(mTransliterator.transliterate(String.valueOf(c)).replace(" ", ""));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
