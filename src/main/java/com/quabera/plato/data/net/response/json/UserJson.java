package com.quabera.plato.data.net.response.json;

import java.util.List;

/**
 * 用户详细信息
 */
public class UserJson {

    /** 用户ID */
    public String userid;
    /** 头像 */
    public String photo;
    /** 生日 */
    public String birthday;
    /** 类型 */
    public String type;
    /** 大头像 */
    public String bigphoto;
    /** 性别 */
    public String sex;
    /** 等级 */
    public String level;
    /** 用户星座 */
    public String constellation;
    /** 昵称 */
    public String nickname;
    /** 年龄 */
    public String age;
    /** 省份 */
    public String province;
    /** 爱好 */
    public String hobby;
    /** 城市 */
    public String city;
    /** 用户存储的币数 */
    public String currency;
    /** 个人标签 */
    public String usertag;
    /** 赞的数量 */
    public String praisenum;
    /** 关注数量 */
    public String follownum;
    /** 注册日期 */
    public String regdate;
    /** 是不是影子 */
    public String issoulmate;
    /** 粉丝数量 */
    public String fannum;
    /** 最后登录日期  */
    public String logindate;
    /** 学校 */
    public String school;
    /** 账号类型 */
    public String apiType;
    /** 简介 */
    public String brife;
    /** 事件标签 */
    public String eventtag;
    /** 关系链 */
    public ContactJson contact;
    /** 影子json*/
    public List<UserJson> soulmate;
    /** 影子Id */
    public String soulmateid;
}
