/*
 * One recharge option offered for purchase: a description, the amount of in-app currency it
 * grants, its price in yuan as a whole number, and the product id that identifies it to the
 * payment side.
 */
package com.quabera.plato.entity;

public class RechargeItem {
	
	private String comment;  // 描述
	
	
	private int currency;   // 币值
	
	private int money;     // 人民币价值

	private String productid; // 产品id 
	
	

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
