/*
 * A recommended post as a MomentJson, plus a reason and a timestamp.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 推荐的好友圈
 */
public class RecommendMomentJson {
    public String timestamp;
    public String reason;
    public MomentJson fricir;
}
