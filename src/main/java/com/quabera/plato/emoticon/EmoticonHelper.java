/*
 * Builds emoticon sets from line-based text files in the app assets and turns bracketed emoticon
 * names in a string into inline image spans. Each asset line is split into a drawable name, a
 * display name and a server file name; the set loaders use this parsing, and the renderer uses it
 * through a name-to-resource-id map built only from the emoji asset. The set lists, that map and a
 * bitmap cache keyed by resource id are static, filled lazily on first use and shared until
 * clean() drops them all.
 */
package com.quabera.plato.emoticon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.entity.EmoticonInfo;
import com.quabera.plato.emoticon.entity.EmoticonSet;
import com.quabera.plato.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmoticonHelper {
    public static final String TAG               = EmoticonHelper.class.getSimpleName();
    /**
     * Base for GIF emoticon URLs; loadEmotionBySet appends the set name, a slash and the server
     * file name.
     */
    public static final String EMOTICON_URL      = "http://media.example/images/expression/";

    /**
     * Built lazily by getChatEmoticonSets and reset to null by clean().
     */
    private static List<EmoticonSet> sChatEmoticonSets = null;
    private static List<EmoticonSet> sEmojiSets = null;

    /**
     * Builds all nine sets once, Emoji first, in the enum's order, and returns the same list
     * object on later calls; the Emoji set here is a separate instance from the one built by
     * getEmojiSets.
     */
    public static List<EmoticonSet> getChatEmoticonSets(Context context) {
        if (sChatEmoticonSets == null) {
            sChatEmoticonSets = new ArrayList<>();
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Emoji));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.PlatoRabbit));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bear1));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bear2));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Mouse));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bear3));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Cat));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bird));
            sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Face));

        }
        return sChatEmoticonSets;
    }

    /**
     * Keeps its own cache holding only the emoji set until clean() is called.
     */
    public static List<EmoticonSet> getEmojiSets(Context context) {
        if (sEmojiSets == null) {
            sEmojiSets = new ArrayList<>();
            sEmojiSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Emoji));
        }
        return sEmojiSets;
    }

    /**
     * Selects which hard-coded set definition LoadEmoticonSet builds.
     */
    enum EmoticonSetCategory {
        Emoji, PlatoRabbit, Bear1, Bear2, Mouse, Bear3, Cat, Bird, Face
    }

    /**
     * Maps a category to its fixed EmoticonSet constructor arguments, including the asset file
     * name, then fills the set's emoticon list from that asset. Only the Emoji category uses
     * EmoticonSet.Type.Emoji; every other category is Gif.
     */
    private static EmoticonSet LoadEmoticonSet(Context context, EmoticonSetCategory type) {
        EmoticonSet set = null;
        switch (type) {
            case Emoji:
                set = new EmoticonSet("emoji", 3, 7, R.drawable.icon_emoticon_emoji, true, 20,
                        0, 10, "emoticon_emoji", EmoticonSet.Type.Emoji);
                break;
            case PlatoRabbit:
                set = new EmoticonSet("platorabbit", 2, 4, R.drawable.rabbit_0, false, 20, 0,
                        10, "emoticon_rabbit", EmoticonSet.Type.Gif);
                break;
            case Bear1:
                set = new EmoticonSet("bear1", 2, 4, R.drawable.bear1_0, false, 20, 0, 10,
                        "emoticon_bear1", EmoticonSet.Type.Gif);
                break;
            case Bear2:
                set = new EmoticonSet("bear2", 2, 4, R.drawable.bear2_0, false, 20, 0, 10,
                        "emoticon_bear2", EmoticonSet.Type.Gif);
                break;
            case Mouse:
                set = new EmoticonSet("mouse", 2, 4, R.drawable.mouse_0, false, 20, 0, 10,
                        "emoticon_mouse", EmoticonSet.Type.Gif);
                break;
            case Bear3:
                set = new EmoticonSet("bear3", 2, 4, R.drawable.bear3_0, false, 20, 0, 10,
                        "emoticon_bear3", EmoticonSet.Type.Gif);
                break;
            case Cat:
                set = new EmoticonSet("cat", 2, 4, R.drawable.cat_0, false, 20, 0, 10,
                        "emoticon_cat", EmoticonSet.Type.Gif);
                break;
            case Bird:
                set = new EmoticonSet("bird", 2, 4, R.drawable.bird_0, false, 20, 0, 10,
                        "emoticon_bird", EmoticonSet.Type.Gif);
                break;
            // The Face set's name is "emoticons", so its GIF URLs use that path segment.
            case Face:
                set = new EmoticonSet("emoticons", 2, 4, R.drawable.face_0, false, 20, 0, 10,
                        "emoticon_face", EmoticonSet.Type.Gif);
                break;
        }

        // Filling happens after construction because loadEmotionBySet reads the asset file name,
        // type and name from the set itself.
        set.setEmoticonList(loadEmotionBySet(context, set));

        return set;
    }

    /**
     * Turns each asset line into an Emoticon: Emoji sets get type 1 and no URL, Gif sets get type
     * 3 and a server URL. If the asset cannot be read, the error is logged and an empty list is
     * returned, since every line is read before any is parsed.
     */
    private static List<Emoticon> loadEmotionBySet(Context context, EmoticonSet set) {

        List<Emoticon> emoticons = new ArrayList<>();

        try {
            List<String> info = getEmoticonInfoFromAssets(context, set.getAssetFile());
            for (String s : info) {
                EmoticonInfo emoticonInfo = parseEmoticonInfo(context, s);
                int resID = emoticonInfo.resId;
                Emoticon emoji = new Emoticon();

                if (EmoticonSet.Type.Emoji == set.getType()) {
                    emoji.setType(1L);
                } else if (EmoticonSet.Type.Gif == set.getType()) {
                    emoji.setType(3L);
                    // E.g. set name "bear1" and server file "b.gif" give EMOTICON_URL +
                    // "bear1/b.gif"; a line with fewer than three fields puts "null" in the file
                    // part.
                    String url = EMOTICON_URL + set.getName() + "/" + emoticonInfo.fileNameOnServer;
                    emoji.setUrl(url);
                }
                emoji.setResId(resID);
                emoji.setContent(emoticonInfo.name);
                emoticons.add(emoji);
            }
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }

        return emoticons;
    }

    /**
     * Reads the whole asset as UTF-8 and returns one entry per line without line terminators; an
     * IOException from open or read goes to the caller.
     */
    private static List<String> getEmoticonInfoFromAssets(Context context, String fileName) throws IOException {
        List<String> list = new ArrayList<>();
        InputStream in = context.getResources().getAssets().open(fileName);
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String text;

        while (null != (text = br.readLine())) {
            list.add(text);
        }
        return list;
    }

    /**
     * Splits a comma-separated line: the text before the last dot of the first field is looked up
     * as a drawable, the second field is the display name and the third the server file name, each
     * null if absent. E.g. "smile.png,[smile],smile.gif" gives the drawable named smile, name
     * "[smile]" and server file "smile.gif". getIdentifier returns 0 when no drawable matches. The
     * first field must contain a dot, or substring throws.
     */
    private static EmoticonInfo parseEmoticonInfo(Context context, String text) {
        EmoticonInfo emoticonInfo = new EmoticonInfo();
        String[] info = text.split(",");
        String fileName = info[0].substring(0, info[0].lastIndexOf("."));
        emoticonInfo.resId = context.getResources().getIdentifier(fileName, "drawable",
                context.getPackageName());
        emoticonInfo.name = info.length >= 2 ? info[1] : null;
        emoticonInfo.fileNameOnServer = info.length >= 3 ? info[2] : null;
        return emoticonInfo;
    }

    // 表情名到资源id的映射
    private static Map<String, Integer>      sEmojiResIdMap = null;

    /**
     * Built once from the emoji asset only, so GIF emoticons are never rendered inline. Keys are
     * the display names with brackets, because dealExpression looks up whole matches such as
     * "[smile]"; a later duplicate name overwrites an earlier one. If reading fails the map stays
     * empty but non-null, so it is not rebuilt until clean().
     */
    private static Map<String, Integer> getEmojiResIdMap(Context context) {
        if (sEmojiResIdMap == null) {
            sEmojiResIdMap = new HashMap<>();
            try {
                List<String> list = getEmoticonInfoFromAssets(context, "emoticon_emoji");
                for (String s : list) {
                    EmoticonInfo emoticonInfo = parseEmoticonInfo(context, s);

                    sEmojiResIdMap.put(emoticonInfo.name, emoticonInfo.resId);
                }

            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }

        }
        return sEmojiResIdMap;
    }

    // 缓存图片（将表情资源解析为Bitmap格式）
    private static HashMap<Integer, Bitmap> sEmojiCacheMap = null;

    /**
     * Wraps the text in a SpannableStringBuilder and overlays image spans on recognised tokens,
     * leaving the characters in place. Any exception during matching is logged and the builder is
     * returned with whatever spans were set before it.
     */
    public static CharSequence renderEmoticonForString(Context context, String str) {
        SpannableStringBuilder resultSS = new SpannableStringBuilder(str);
        // Matches a '[', one or more characters other than ']', then ']', e.g. "[smile]"; names
        // cannot contain ']'.
        Pattern patten = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);

        try {
            dealExpression(context, resultSS, patten, 0);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        return resultSS;
    }

    /**
     * Sets a span on the first known token at or after start, then recurses from that token's end
     * and stops its own loop, so each token gets one span. For "a[x][smile]b" with only [smile]
     * known: [x] at 1 is skipped, [smile] gets a span from 4 to 11, then the call with start 11
     * rescans from the beginning, skips every earlier match and finds none. Recursion depth grows
     * with the number of spans set.
     */
    private static void dealExpression(Context context, Spannable spannable, Pattern patten, int start) {
        Matcher matcher = patten.matcher(spannable);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }

            Integer resId = getEmojiResIdMap(context).get(key);
            // Unknown names give null and names whose drawable was not found give 0; both stay
            // plain text.
            if (resId == null || resId == 0) {
                continue;
            }

            ImageSpan imageSpan = new ImageSpan(getEmojiBitmapByResId(context, resId));
            // Because the match is the key, this equals matcher.end().
            int end = matcher.start() + key.length();
            spannable.setSpan(imageSpan, matcher.start(), end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // When the token ends the text nothing is left to scan, so no recursive call is made.
            if (end < spannable.length()) {
                dealExpression(context, spannable, patten, end);
            }
            break;
        }
    }

    /**
     * Decodes the drawable on a cache miss and scales it to a square sized by screen density: 175
     * px at 440 dpi and above, 75 px from 320, and 50 px below that. E.g. a 480 dpi screen gets
     * 175 x 175. The cached bitmap is then reused for that id whatever the density.
     */
    private static Bitmap getEmojiBitmapByResId(Context context, int resId) {
        Bitmap bitmap = getEmojiInCache(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            DisplayMetrics mMetrics = context.getResources().getDisplayMetrics();
            int density = mMetrics.densityDpi;
            if (density >= 440) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 175, 175, true);
            } else if (density >= 320) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 75, 75, true);
            } else if (density >= 240) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            } else if (density >= 160) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            }
            saveEmojiInCache(resId, bitmap);
        }
        return bitmap;
    }

    /**
     * Returns null both when the cache has not been created and when the id is absent.
     */
    private static Bitmap getEmojiInCache(int resId) {
        if (sEmojiCacheMap == null) {
            return null;
        }

        return sEmojiCacheMap.get(resId);
    }

    /**
     * Creates the cache on first store; an existing entry for the id is replaced.
     */
    private static void saveEmojiInCache(int resId, Bitmap bitmap) {
        if (sEmojiCacheMap == null) {
            sEmojiCacheMap = new HashMap<>();
        }

        sEmojiCacheMap.put(resId, bitmap);

    }

    /**
     * Drops every static cache so the next call reloads assets and decodes bitmaps again; bitmaps
     * already placed in spans keep their own references.
     */
    public static void clean() {
        sChatEmoticonSets = null;
        sEmojiSets = null;
        sEmojiResIdMap = null;
        sEmojiCacheMap = null;
    }

}
