/*
 * A user summary with userid, photo, photodegree, sex, degree, mood and nickname, all strings.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 一个影子对象
 */
public class SoulmateJson {

    public String userid;
    public String photo;
    public String photodegree;
    public String sex;
    public String degree;
    public String mood;
    public String nickname;

}
