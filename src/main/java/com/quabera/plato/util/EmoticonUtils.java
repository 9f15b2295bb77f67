/*
 * Turns bracketed emoticon codes in chat text into image spans, and builds the emoticon panels
 * used for chat input. getExpressionString compiles the bracket pattern and hands the text to
 * dealExpression. dealExpression looks each code up in the shared emojiMap, finds the drawable by
 * name, scales it for screen density and recurses past each span it sets. getChatEmoticonSets
 * builds five panel sets once from asset text files, through initChatEmoticonSets and
 * getEmoticonFromAssets, and keeps them in a static cache. emojiMap must be filled before any text
 * is converted.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import com.quabera.plato.R;
import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.entity.EmoticonSet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class EmoticonUtils {
    /**
     * Created lazily by getInstance; the instance methods work only on static fields, so every
     * caller shares the same state.
     */
    private static EmoticonUtils instance;
    public static final String  TAG = EmoticonUtils.class.getSimpleName();
    public static final String EMOTICON_URL = "http://media-cdn.example/images/expression/";
    /**
     * Maps a full bracketed code, brackets included, to a drawable resource name. If it is null,
     * dealExpression throws on the lookup, and getExpressionString catches and logs that
     * exception.
     */
    public static HashMap<String, String> emojiMap = null;
    /**
     * Cache filled once by getChatEmoticonSets; once it is non-null it is returned as is, even if
     * loading stopped partway.
     */
    public static List<EmoticonSet> mChatEmoticonSets = null;

    private EmoticonUtils() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static EmoticonUtils getInstance() {
        if (null == instance) {
            instance = new EmoticonUtils();
        }
        return instance;
    }


    /**
     * Returns a builder over the whole input with image spans set on the codes it recognises. On a
     * failure during span setting, it logs the error and returns the builder with whatever spans
     * were set before the failure.
     */
    public SpannableStringBuilder getExpressionString(Context context, String str) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        // Matches '[', then one or more characters other than ']', then ']', e.g. '[smile]' in 'hi
        // [smile]'; the whole match, brackets included, is the map key.
        Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        return spannableString;
    }

    /**
     * Covers the whole given text with one 55x55 image of imgId, so the text shows as that
     * picture; returns null for null or empty text.
     */
    public SpannableString addFace(Context context, int imgId, String spannableString) {
        SpannableString spannable = null;
        if (TextUtils.isEmpty(spannableString)) {
            return null;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgId);
            bitmap = Bitmap.createScaledBitmap(bitmap, 55, 55, true);
            ImageSpan imageSpan = new ImageSpan(context, bitmap);
            spannable = new SpannableString(spannableString);
            spannable.setSpan(imageSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }


    /**
     * Sets an image span on the first code at or after start that maps to an existing drawable,
     * then recurses from that code's end and stops its own loop, so each level handles one image.
     * Example: in '[a] x [b]' with both mapped, the first call spans 0..3 and recurses from 3, and
     * the nested call spans '[b]'. Codes with no map entry or no drawable stay plain text.
     * Recursion depth grows by one for each image set.
     */
    public static void dealExpression(Context context, SpannableStringBuilder spannableString, Pattern patten, int start) throws Exception {
        // Setting spans leaves the characters unchanged, so match offsets stay valid across the
        // recursive calls that rescan the same builder.
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // Each nested call scans again from the beginning, so matches before start, already
            // handled by outer levels, are skipped here.
            if (matcher.start() < start) {
                continue;
            }

            String value = emojiMap.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            // getIdentifier returns 0 when no drawable has that name, and the loop then moves on
            // to the next match.
            int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());

            int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

            if (resId != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

                // Fixed pixel sizes per density bucket: mdpi, hdpi and any unlisted density give
                // 50x50, xhdpi gives 75x75 and xxhdpi gives 175x175; e.g. a 320 dpi screen gets
                // 75x75.
                switch (densityDpi) {
                    case DisplayMetrics.DENSITY_MEDIUM:
                        bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                        break;

                    case DisplayMetrics.DENSITY_HIGH:
                        bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                        break;

                    case DisplayMetrics.DENSITY_XHIGH:
                        bitmap = Bitmap.createScaledBitmap(bitmap, 75, 75, true);
                        break;

                    case DisplayMetrics.DENSITY_XXHIGH:
                        bitmap = Bitmap.createScaledBitmap(bitmap, 175, 175, true);
                        break;

                    default:
                        bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                        break;
                }

                ImageSpan imageSpan = new ImageSpan(bitmap);
                // The span covers the key text exactly, e.g. a 7-character code found at 4 spans 4
                // to 11.
                int end = matcher.start() + key.length();
                spannableString.setSpan(imageSpan, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Recurses only when text remains after this image; a code that ends at the last
                // character ends the walk.
                if (end < spannableString.length()) {
                    dealExpression(context, spannableString, patten, end);
                }

                // Later matches were already handled by the recursive call, so continuing this
                // loop would set their spans twice.
                break;
            }
        }

    }

    /**
     * Builds the sets on the first call only. The empty list is stored before loading, so an
     * IOException keeps the sets added so far, and later calls do not retry.
     */
    public List<EmoticonSet> getChatEmoticonSets(Context context) {

        if (null == mChatEmoticonSets) {
            mChatEmoticonSets = new ArrayList<EmoticonSet>();
            try {
                initChatEmoticonSets(context);
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }

        return mChatEmoticonSets;
    }


    /**
     * Each asset file holds one emoticon per line as comma-separated fields: the drawable file
     * name with extension, the text content, and, for the picture sets, a file name appended to
     * the download address. Example: the line 'smile.png,[smile]' yields resource 'smile' and
     * content '[smile]'. The emoji set uses type 1 on a 3x7 grid with a delete button; the other
     * four use type 3 on a 2x4 grid without one. Sets are added to the cache in the order written
     * here.
     */
    private void initChatEmoticonSets(Context context) throws IOException {
        // emoji
        EmoticonSet emojiSet = new EmoticonSet();
        emojiSet.setName("emoji");
        emojiSet.setRowCount(3);
        emojiSet.setColumnCount(7);
        emojiSet.setShowDelBtn(true);
        emojiSet.setItemPadding(20);
        emojiSet.setVerticalSpacing(10);
        emojiSet.setIconResId(R.drawable.icon_emoticon_emoji);
        List<Emoticon> emojis = new ArrayList<Emoticon>();
        for (String str : getEmoticonFromAssets(context, "emoticon_emoji")) {
            String[] text = str.split(",");
            // Strips the extension to get the resource name; the first field must contain a dot,
            // or substring throws.
            String fileName = text[0].substring(0, text[0].lastIndexOf("."));
            // resID is 0 when no drawable has this name, and the emoticon is still added with it.
            int resID = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            Emoticon emoji = new Emoticon();
            emoji.setResId(resID);
            emoji.setType(1L);
            emoji.setContent(text[1]);
            emojis.add(emoji);
        }
        emojiSet.setEmoticonList(emojis);
        mChatEmoticonSets.add(emojiSet);

        EmoticonSet rabbitSet = new EmoticonSet();
        rabbitSet.setName("platorabbit");
        rabbitSet.setRowCount(2);
        rabbitSet.setColumnCount(4);
        rabbitSet.setShowDelBtn(false);
        rabbitSet.setItemPadding(20);
        rabbitSet.setVerticalSpacing(10);
        rabbitSet.setIconResId(R.drawable.rabbit_0);
        List<Emoticon> rabbits = new ArrayList<Emoticon>();
        for (String str : getEmoticonFromAssets(context, "emoticon_rabbit")) {
            String[] text = str.split(",");
            String fileName = text[0].substring(0, text[0].lastIndexOf("."));
            int resID = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            Emoticon emoji = new Emoticon();
            emoji.setResId(resID);
            emoji.setType(3L);
            emoji.setContent(text[1]);
            // The URL is the base address, then the set name, a slash and the third field, so
            // lines for these sets need three fields.
            emoji.setUrl(new StringBuilder(EMOTICON_URL).append(rabbitSet.getName()).append("/").append(text[2]).toString());
            rabbits.add(emoji);
        }
        rabbitSet.setEmoticonList(rabbits);
        mChatEmoticonSets.add(rabbitSet);

        EmoticonSet bear1Set = new EmoticonSet();
        bear1Set.setName("bear1");
        bear1Set.setRowCount(2);
        bear1Set.setColumnCount(4);
        bear1Set.setShowDelBtn(false);
        bear1Set.setItemPadding(20);
        bear1Set.setVerticalSpacing(10);
        bear1Set.setIconResId(R.drawable.bear1_0);
        List<Emoticon> bear1 = new ArrayList<Emoticon>();
        for (String str : getEmoticonFromAssets(context, "emoticon_bear1")) {
            String[] text = str.split(",");
            String fileName = text[0].substring(0, text[0].lastIndexOf("."));
            int resID = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            Emoticon emoji = new Emoticon();
            emoji.setResId(resID);
            emoji.setType(3L);
            emoji.setContent(text[1]);
            emoji.setUrl(new StringBuilder(EMOTICON_URL).append(bear1Set.getName()).append("/").append(text[2]).toString());
            bear1.add(emoji);
        }
        bear1Set.setEmoticonList(bear1);
        mChatEmoticonSets.add(bear1Set);

        EmoticonSet bear2Set = new EmoticonSet();
        bear2Set.setName("bear2");
        bear2Set.setRowCount(2);
        bear2Set.setColumnCount(4);
        bear2Set.setShowDelBtn(false);
        bear2Set.setItemPadding(20);
        bear2Set.setVerticalSpacing(10);
        bear2Set.setIconResId(R.drawable.bear2_0);
        List<Emoticon> bear2 = new ArrayList<Emoticon>();
        for (String str : getEmoticonFromAssets(context, "emoticon_bear2")) {
            String[] text = str.split(",");
            String fileName = text[0].substring(0, text[0].lastIndexOf("."));
            int resID = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            Emoticon emoji = new Emoticon();
            emoji.setResId(resID);
            emoji.setType(3L);
            emoji.setContent(text[1]);
            emoji.setUrl(new StringBuilder(EMOTICON_URL).append(bear2Set.getName()).append("/").append(text[2]).toString());
            bear2.add(emoji);
        }
        bear2Set.setEmoticonList(bear2);
        mChatEmoticonSets.add(bear2Set);

        EmoticonSet mouseSet = new EmoticonSet();
        mouseSet.setName("mouse");
        mouseSet.setRowCount(2);
        mouseSet.setColumnCount(4);
        mouseSet.setShowDelBtn(false);
        mouseSet.setItemPadding(20);
        mouseSet.setVerticalSpacing(10);
        mouseSet.setIconResId(R.drawable.mouse_0);
        List<Emoticon> mouse = new ArrayList<Emoticon>();
        for (String str : getEmoticonFromAssets(context, "emoticon_mouse")) {
            String[] text = str.split(",");
            String fileName = text[0].substring(0, text[0].lastIndexOf("."));
            int resID = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            Emoticon emoji = new Emoticon();
            emoji.setResId(resID);
            emoji.setType(3L);
            emoji.setContent(text[1]);
            emoji.setUrl(new StringBuilder(EMOTICON_URL).append(mouseSet.getName()).append("/").append(text[2]).toString());
            mouse.add(emoji);
        }
        mouseSet.setEmoticonList(mouse);
        mChatEmoticonSets.add(mouseSet);

    }


    /**
     * Reads the named asset as UTF-8 and returns its lines in order, without line terminators; an
     * empty file gives an empty list, and a missing one throws IOException.
     */
    public static List<String> getEmoticonFromAssets(Context context, String fileName) throws IOException {
        List<String> list = new ArrayList<String>();
        InputStream in = context.getResources().getAssets().open(fileName);
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String str;
        while ((str = br.readLine()) != null) {
            list.add(str);
        }
        return list;
    }
}
