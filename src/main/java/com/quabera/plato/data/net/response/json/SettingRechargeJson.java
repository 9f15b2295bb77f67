/*
 * Recharge page reply holding a SettingJson and the list of RechargeItemJson options.
 */
package com.quabera.plato.data.net.response.json;

import java.util.List;

/**
 * 充值页面的设置和充值项
 */
public class SettingRechargeJson {
    public SettingJson setting;
    public List<RechargeItemJson> rechargetype;

}
