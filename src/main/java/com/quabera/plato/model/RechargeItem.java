/*
 * Plain holder for one recharge product: a comment, a currency amount, a money amount and a
 * product id, each with a getter and setter.
 */
package com.quabera.plato.model;

public class RechargeItem {

    /**
     * comment : 撒撒旦
     * currency : 15
     * money : 1
     * productid : 20000001
     */

    private String comment;
    private int currency;
    private int money;
    /**
     * Kept as a String, so product ids compare as text rather than as numbers.
     */
    private String productid;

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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
