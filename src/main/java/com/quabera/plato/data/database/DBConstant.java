/*
 * Holds the table names of the local database as string constants, so code that refers to a table
 * shares one spelling for it. Two names carry a TABLE_ prefix and the rest do not; all are plain
 * values with no behaviour of their own.
 */
package com.quabera.plato.data.database;

public class DBConstant {
    public static final String MOMENT = "moment";//活动
    /**
     * Kept apart from MOMENT, so a moment and its detailed form are stored in separate tables.
     */
    public static final String DETAIL_MOMENT = "detail_moment";//活动(详情)
    public static final String MOMENT_COMMENT = "moment_comment";//活动评论
    public static final String CACHE = "cache";

    public static final String MEMORIAL_DAY = "memorial_day";//纪念日
    public static final String RECOMMEND_USER = "recommend_user";//推荐用户
    public static final String SIMPLE_USER = "simple_user";//简单用户信息

    public static final String CHAT_INFO = "chat_info";
    public static final String SINCERE_CARD = "sincere_card";

    public static final String REMIND_MESSAGE = "remind_message";

    public static final String GROUP_CHAT_LIST = "group_chat_list";

    public static final String USER_MOMENT = "user_moment";

    public static final String TABLE_PUBLISH_MOMENT_TASK = "publish_moment_task";
    public static final String TABLE_MOMENT_FILE = "moment_file";
    public static final String MOMENT_LIKE_USER = "moment_like_user";
    public static final String MY_FAVORITE_MOMENT = "my_favorite_moment";
    public static final String TIME_LINE_MOMENT = "time_line_moment";
    public static final String MOMENT_EVENT = "moment_event";
    public static final String ROOM_CACHE = "room_cache";
    public static final String GROUP_CACHE = "group_cache";
}
