/*
 * Plain mutable holder for a recharge offer with no validation. productId and comment are Strings
 * that start null; currency and money are ints that start at 0.
 */
package com.quabera.plato.domain.bo;

/**
 * One heart-coin recharge item: the coins given and the money asked for it.
 */
public class RechargeItem {
    private String productId;
    private String comment;
    private int currency;
    /**
     * No unit is attached to money here, so callers must agree on one.
     */
    private int money;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
