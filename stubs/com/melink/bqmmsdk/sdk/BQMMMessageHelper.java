// Stand-in for the BQMM emoji SDK (not served by any registry): turns emojis and mixed text into the
// message data [[text or code, type]] (type "0" text, "1" small emoji, "2" big emoji) and into the
// text shown where emojis cannot be drawn ("[emoji text]").
package com.melink.bqmmsdk.sdk;

import com.melink.bqmmsdk.bean.Emoji;

import org.json.JSONArray;

import java.util.List;

public class BQMMMessageHelper {

    public static final String TYPE_TEXT = "0";
    public static final String TYPE_EMOJI = "1";
    public static final String TYPE_FACE = "2";

    private static JSONArray item(String value, String type) {
        JSONArray item = new JSONArray();
        item.put(value);
        item.put(type);
        return item;
    }

    public static JSONArray getFaceMessageData(Emoji face) {
        JSONArray data = new JSONArray();
        data.put(item(face.getEmoCode(), TYPE_FACE));
        return data;
    }

    public static String getFaceMessageString(Emoji face) {
        return "[" + face.getEmoText() + "]";
    }

    public static JSONArray getMixedMessageData(List<Object> content) {
        JSONArray data = new JSONArray();
        for (Object part : content) {
            if (part instanceof Emoji) {
                data.put(item(((Emoji) part).getEmoCode(), TYPE_EMOJI));
            } else if (part != null) {
                data.put(item(part.toString(), TYPE_TEXT));
            }
        }
        return data;
    }

    public static String getMixedMessageString(List<Object> content) {
        StringBuilder text = new StringBuilder();
        for (Object part : content) {
            if (part instanceof Emoji) {
                text.append('[').append(((Emoji) part).getEmoText()).append(']');
            } else if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }
}
