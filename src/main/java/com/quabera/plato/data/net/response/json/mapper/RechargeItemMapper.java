/*
 * Copies the productid, comment, currency and money of a RechargeItemJson into a domain
 * RechargeItem as they stand. It has no base class and no injected fields, so it is ready right
 * after construction.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.net.response.json.RechargeItemJson;
import com.quabera.plato.domain.bo.RechargeItem;

import javax.inject.Inject;

public class RechargeItemMapper {

    @Inject
    public RechargeItemMapper() {
    }

    public RechargeItem transform(RechargeItemJson rechargeItemJson){
        RechargeItem rechargeItem = new RechargeItem();
        rechargeItem.setProductId(rechargeItemJson.productid);
        rechargeItem.setComment(rechargeItemJson.comment);
        rechargeItem.setCurrency(rechargeItemJson.currency);
        rechargeItem.setMoney(rechargeItemJson.money);

        return rechargeItem;
    }
}
