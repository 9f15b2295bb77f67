/*
 * Holds string event IDs for usage statistics, of the kind Recorder.record takes, one constant per
 * tracked screen or action, grouped by prefixes such as registration, home, chat, chat room,
 * nearby, moments and user.
 */
package com.quabera.plato.util.recorder;

/**
 * 统计数据事件ID常量
 */
public class PlatoEvent {

  /**
   * Registration IDs: a general one plus one per third-party login channel.
   */
  public static final String EVENT_REG = "event_reg"; //注册
  public static final String EVENT_REG_QQ = "event_reg_qq";   //qq注册
  public static final String EVENT_REG_WECHAT = "event_reg_wechat"; //微信注册
  public static final String EVENT_REG_WEIBO = "event_reg_weibo";   //注册
  public static final String EVENT_HOME = "event_home"; //首页
  /**
   * The value, not the constant name, is what gets recorded: these award IDs carry the event_home
   * prefix while their names say MOMENTS.
   */
  public static final String EVENT_MOMENTS_DAILYAWARD = "event_home_dailyaward"; //每日奖励
  public static final String EVENT_MOMENTS_NOONAWARD = "event_home_noonaward"; //中午茉莉茶
  public static final String EVENT_MOMENTS_FIRCIRAWARD = "event_home_firciraward"; //领取首次分享奖励
  public static final String EVENT_MOMENTS_SHAREAWARD = "event_home_shareaward"; //分享有奖
  /**
   * Chat IDs, with voice calls, video calls and message detail tracked apart from opening a chat.
   */
  public static final String EVENT_CHAT = "event_chat"; //聊天
  public static final String EVENT_CHAT_VOICECALL = "event_chat_voicecall";   //语音聊天
  public static final String EVENT_CHAT_VIDEOCALL = "event_chat_videocall";   //视频聊天
  public static final String EVENT_CHAT_DETAIL = "event_chat_detail"; //聊天具体信息
  public static final String EVENT_CHATROOM = "event_chatroom"; //群组
  public static final String EVENT_CHATROOM_JOIN = "event_chatroom_join";   //加入房间
  /**
   * Nearby tab IDs for its meetups, ads, ranking list and other users.
   */
  public static final String EVENT_NEARBY = "event_nearby"; //附近
  public static final String EVENT_NEARBY_MEET = "event_nearby_meet";   //聚会
  public static final String EVENT_NEARBY_AD = "event_nearby_ad";   //广告
  public static final String EVENT_NEARBY_ORDERBY = "event_nearby_orderby";   //排行榜
  public static final String EVENT_NEARBY_USER = "event_nearby_user";   //查看附近用户
  /**
   * Moments IDs cover both browsing sections and actions such as liking, sharing and posting.
   */
  public static final String EVENT_MOMENTS = "event_moments"; //话题
  public static final String EVENT_MOMENTS_HOT = "event_moments_hot"; //热门动态
  public static final String EVENT_MOMENTS_ADD = "event_moments_add"; //发布动态
  public static final String EVENT_MOMENTS_FOLLOW = "event_moments_follow"; //话题关注
  public static final String EVENT_MOMENTS_MEET = "event_moments_meet"; //我参加的标签
  public static final String EVENT_MOMENTS_BBS = "event_moments_bbs"; //论坛
  public static final String EVENT_MOMENTS_EVENT = "event_moments_event"; //同城活动
  public static final String EVENT_MOMENTS_USER = "event_moments_user"; //我的动态
  public static final String EVENT_MOMENTS_LIKE = "event_moments_like"; //点赞
  public static final String EVENT_MOMENTS_SHARE = "event_moments_share"; //分享
  public static final String EVENT_MOMENTS_DETAIL = "event_moments_detail"; //动态详情
  /**
   * Event detail uses its own event_event prefix rather than the moments one.
   */
  public static final String EVENT_EVENT_DETAIL = "event_event_detail"; //活动详情
  public static final String EVENT_MOMENTS_SHAREPIC = "event_moments_sharepic"; //分享的图片
  public static final String EVENT_MOMENTS_SHAREOUT = "event_moments_shareout";
  /**
   * Actions taken on another user's profile.
   */
  public static final String EVENT_USER_CHAT = "event_user_chat"; //与该用户聊天
  public static final String EVENT_USER_FOLLOW = "event_user_follow"; //关注该用户

}
