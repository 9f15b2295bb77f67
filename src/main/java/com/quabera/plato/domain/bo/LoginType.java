package com.quabera.plato.domain.bo;

/**
 * How a user signed in: with phone and password, or through QQ, WeChat or Weibo.
 */
public enum LoginType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NORMAL,
    QQ,
    WEIXIN,
    WEIBO
}
