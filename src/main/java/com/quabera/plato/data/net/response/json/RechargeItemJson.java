/*
 * One recharge option. currency and money are ints; comment and productid are strings.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 充值页面Item的JSON
 */
public class RechargeItemJson {

    public int currency;
    public String comment;
    public String productid;
    public int money;

}
