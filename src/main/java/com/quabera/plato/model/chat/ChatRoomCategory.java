/*
 * Holds three parallel twelve-entry tables for chat room categories (icon, name, one-line
 * introduction) and maps a category name to its string id. Entries line up by index across the
 * three tables. The drawable suffix at each index equals the id that transform returns for the
 * name at that index. For example, index 3 pairs chat_left_head_9 with "诗和远方", which transform
 * maps to "9", so table order is not id order.
 */
package com.quabera.plato.model.chat;

import com.quabera.plato.R;

public class ChatRoomCategory {
    public static int[] LISTVIEWIMG = {R.drawable.chat_left_head_1, R.drawable.chat_left_head_2, R.drawable.chat_left_head_3, R.drawable.chat_left_head_9,
            R.drawable.chat_left_head_4, R.drawable.chat_left_head_5, R.drawable.chat_left_head_6, R.drawable.chat_left_head_7,
            R.drawable.chat_left_head_8, R.drawable.chat_left_head_10, R.drawable.chat_left_head_11, R.drawable.chat_left_head_12};

    public static String[] LISTVIEWTXT = {"收藏", "最近访问", "情感洞穴", "诗和远方", "同好", "星座配对", "二次元小窝", "老乡荟",
            "味道", "我就是我", "影视发烧友", "潮流控"};

    public static String[] INTRODUCTION = {"我收藏的聊天室", "最近访问过的聊天室", "有些话只能说给陌生人听", "生活不止眼前的苟且", "我喜欢的与你有关", "火土风水，总有一款适合你", "属于你的异次元地带", "异乡遇知“音”，聊聊家乡话", "舌尖上的柏拉图", "我们是颜色不一样的烟火", "追追追，虐虐虐", "给生活一个前卫的灵魂"};

    public static String transform(String CategoryName) {
        String CategoryId;
        // A null name throws NullPointerException, because a switch on a String calls hashCode.
        // Any name not listed falls to the default "12"; this covers the twelfth table entry "潮流控"
        // and any unknown text.
        switch (CategoryName) {
            case "收藏":
                CategoryId = "1";
                break;
            case "最近访问":
                CategoryId = "2";
                break;
            case "情感洞穴":
                CategoryId = "3";
                break;
            case "同好":
                CategoryId = "4";
                break;
            case "星座配对":
                CategoryId = "5";
                break;
            case "二次元小窝":
                CategoryId = "6";
                break;
            case "老乡荟":
                CategoryId = "7";
                break;
            case "味道":
                CategoryId = "8";
                break;
            case "诗和远方":
                CategoryId = "9";
                break;
            case "我就是我":
                CategoryId = "10";
                break;
            case "影视发烧友":
                CategoryId = "11";
                break;
            default:
                CategoryId = "12";
                break;
        }
        return CategoryId;
    }
}
