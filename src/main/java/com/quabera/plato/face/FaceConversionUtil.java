package com.quabera.plato.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji table of the older emoji keyboard: loads the emoji list from the "emoticon_emoji"
 * asset (lines "fileName.ext,[code]"), pages it for the keyboard and turns bracketed codes in a
 * text into inline images.
 */
public class FaceConversionUtil {

    private static final String TAG = "FaceConversionUtil";
    private static final String EMOJI_ASSET = "emoticon_emoji";
    /** Emojis on one keyboard page; the page's last cell is the delete key. */
    private static final int PAGE_SIZE = 20;
    /**
     * A code is "[", then one or more characters other than "]", then "]". "[]" never matches, and
     * "[[a]" matches as a whole.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("\\[[^\\]]+\\]");

    private static FaceConversionUtil instance;

    /** Every emoji, in the asset's order; empty until getFileText has run. */
    public static List<ChatEmoji> emojis = new ArrayList<ChatEmoji>();
    /** Keyboard pages: page 0 holds the recently used emojis, then pages of PAGE_SIZE. */
    public static List<List<ChatEmoji>> emojiLists = new ArrayList<List<ChatEmoji>>();

    private final Map<String, ChatEmoji> mByCode = new HashMap<String, ChatEmoji>();

    private FaceConversionUtil() {
    }

    public static synchronized FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    /**
     * Loads the emoji table once; later calls keep the loaded table.
     */
    public synchronized void getFileText(Context context) {
        // A failed or empty load leaves emojis empty, so the next call reads the asset again.
        if (!emojis.isEmpty()) {
            return;
        }
        List<ChatEmoji> loaded = new ArrayList<ChatEmoji>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(EMOJI_ASSET), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // "smile.png,[smile]" gives the name "smile" and the code "[smile]". Text after a
                // second comma is dropped, and spaces around the comma stay in the parts.
                String[] parts = line.trim().split(",");
                if (parts.length < 2 || parts[0].lastIndexOf('.') < 0) {
                    continue;
                }
                // The cut is at the last dot, so "a.b.png" gives "a.b".
                String fileName = parts[0].substring(0, parts[0].lastIndexOf('.'));
                ChatEmoji emoji = new ChatEmoji();
                emoji.setFaceName(fileName);
                emoji.setCharacter(parts[1]);
                // This is 0 when there is no drawable of that name. Such an emoji stays listed but
                // never renders.
                emoji.setId(context.getResources().getIdentifier(fileName, "drawable",
                        context.getPackageName()));
                loaded.add(emoji);
            }
        } catch (IOException e) {
            Log.e(TAG, "emoji table not loaded", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // nothing more to read
                }
            }
        }
        // The lists are built locally and assigned whole, never filled in place.
        emojis = loaded;
        mByCode.clear();
        for (ChatEmoji emoji : loaded) {
            mByCode.put(emoji.getCharacter(), emoji);
        }
        List<List<ChatEmoji>> pages = new ArrayList<List<ChatEmoji>>();
        // Page 0 starts empty; it is the slot for recently used emojis.
        pages.add(new ArrayList<ChatEmoji>());
        // With 45 emojis this makes pages of 20, 20 and 5 after page 0.
        for (int start = 0; start < loaded.size(); start += PAGE_SIZE) {
            // The copy detaches each page from loaded, because subList is only a view.
            pages.add(new ArrayList<ChatEmoji>(
                    loaded.subList(start, Math.min(start + PAGE_SIZE, loaded.size()))));
        }
        emojiLists = pages;
    }

    /**
     * The text with every known bracketed code replaced by its emoji image; unknown codes stay
     * as text. A null text gives an empty result.
     */
    public SpannableStringBuilder getExpressionString(Context context, String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str == null ? "" : str);
        if (TextUtils.isEmpty(str)) {
            return builder;
        }
        if (emojis.isEmpty()) {
            getFileText(context);
        }
        Matcher matcher = CODE_PATTERN.matcher(builder);
        while (matcher.find()) {
            ChatEmoji emoji = mByCode.get(matcher.group());
            // Unknown codes, and codes without a drawable, stay as plain text.
            if (emoji == null || emoji.getId() == 0) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), emoji.getId());
            if (bitmap == null) {
                continue;
            }
            // The icon is 20dp whatever the text size: at density 3.0 that is a 60px square, and
            // the aspect ratio is not kept.
            int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
            builder.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
