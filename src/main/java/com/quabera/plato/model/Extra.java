/*
 * Collects string key constants for values passed around the app, such as user, group, chatroom,
 * invite and moment data. Code that stores a value and code that reads it share one constant
 * instead of repeating the literal, so a key only has to be changed here.
 */
package com.quabera.plato.model;

public class Extra {
	/**
	 * Only NODE and WARNING are final. Every other key below is a non-final static field and can
	 * be reassigned at run time, which changes the key for all later readers.
	 */
	public static final String NODE = "node";
	public static final String WARNING = "warning";
	public static String MEMBER_IDS = "member_ids";
	public static String MEMBER_NICKNAMES = "member_nicknames";
	/**
	 * Key strings do not always follow the constant names: USER_ID is "userid", and ISFAVORITE is
	 * "isfavorite" while ISINVITE is "is_invite". Always use the constant rather than retyping the
	 * string.
	 */
	public static String USER_ID = "userid";
	public static String IS_EDITABLE = "is_editable";
	public static String ITEM = "item";
	public static String VALUE = "value";
	public static String DREAMS = "dreams";
	public static String INDUSTRY = "industry";
	public static String JOB = "job";
	public static String USER = "user";
	public static String NICKNAME = "nickname";
	public static String REALNAME = "realname";
	public static String TYPE = "type";
	public static String INVITE_CODE = "invite_code";
	public static String FRAGMENT = "fragment";
	public static String GROUP_ID = "group_id";
	public static String CHATROOM_ID = "chatroom_id";
	public static String CHATROOM_NAME = "chatroom_name";
	public static String AFFILIATIONS_COUNT = "affiliations_count";
	public static String ISFAVORITE = "isfavorite";
	public static String SELECT_MODE = "select_mode";
	/** 创建群主还是创建讨论组的属性 */
	public static String IS_GROUP = "is_group";
	/** 朋友圈bean */
	public static String MOMENT = "moment";
	public static String MOMENT_ID = "moment_id";
	public static String MOMENT_URL = "moment_url";
	/** 音频长度 */
	public static String MOMENT_LENGTH = "moment_length";
	public static String MOMENT_MOOD = "moment_mood";
	/** 音频文本内容 */
	public static String MOMENT_CONTENT = "moment_content";
	/** 音频（aud），图片(img)后期其他资源 */
	public static String MOMENT_TYPE = "moment_type";
	/** 潜艇－组－成员string */
	public static String MEMBERS = "members";
	/** 删除模式 */
	public static String IS_DELETE_MODE = "is_delete_mode";
	/** 潜艇－组的群主字符串了*/
	public static String GROUP_OWNER = "group_owner";
	/**成员列表模式，是群主模式还是成员模式*/
	public static String GROUP_MEMBER_LIST_MODE = "group_member_list_mode";
	/**频道成员列表模式，是群主模式还是成员模式*/
	public static String CHATROOM_MEMBER_LIST_MODE = "chatroom_member_list_mode";
	/**是否为主叫*/
	public static String IS_CALLER = "is_caller";
	/**Intent或notification 传递的消息内容*/
	public static String MESSAGE = "message";
	public static String GROUP_SIZE = "group_size";
	/**服务器返回错误码为error[低版本]*/
	public static String LOW_VERSION = "low_version";
	/**是否为邀请可见*/
	public static String ISINVITE = "is_invite";
	public static String INVITE_INFO = "invite_info";
	/**扫描二维码－来源类型－如USRINFO*/
	public static String FROM = "from";
	public static String CHANNEL_NAME = "channel_name";
	public static String DYNAMIC_KEY = "dynamic_key";
	/**频道话题*/
	public static String TOPIC = "topic";
	/**频道聊天界面-是否在直播界面*/
	public static String CURRENTIN = "currentin";

	/** 单曲url或相册url, 进入对应链接 */
	public static String URL = "url";
	/** 哈宝富文本介绍url，显示哈宝详情 */
	public static String RICH_MOMENT_URL = "rich_moment_url";
}
