/*
 * Holds one room member count, reachable both as a public field and through its accessor pair.
 */
package com.quabera.plato.model.chat;

public class RoomInfoModel {
	public int affiliations_count;

	public int getAffiliations_count() {
		return affiliations_count;
	}

	public void setAffiliations_count(int affiliations_count) {
		this.affiliations_count = affiliations_count;
	}
}
