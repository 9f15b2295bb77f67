/*
 * Server result codes held as strings and compared with equals against PlatoResponse.getCode. In
 * both response funcs, any code other than SUCCESS raises an ApiException.
 */
package com.quabera.plato.data.net.response;

public abstract class ResponseCode {

    /** 成功 */
    public static final String SUCCESS = "200";
    /** 参数错误 */
    public static final String WRONG_PARAMETER = "501";
    /** 账号已经被锁定 */
    public static final String ACCOUNT_LOCKED = "530";
    /** 设备已经被锁定 */
    public static final String DEVICE_LOCKED = "531";
    /** 登陆超时,与服务器失去会话,登录失效 */
    public static final String SESSION_TIMEOUT = "599";
}
