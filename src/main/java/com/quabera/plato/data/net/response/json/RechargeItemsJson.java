/*
 * Wraps the RechargeItemJson options under the field name rechargetype.
 */
package com.quabera.plato.data.net.response.json;

import java.util.List;

/**
 * 充值页面的列表Items
 */
public class RechargeItemsJson {

    public List<RechargeItemJson> rechargetype;

}
