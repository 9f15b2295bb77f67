/*
 * Card screen contract: it supplies a Context and receives SincereCardModel lists through three
 * separate setters, with single cards passed to saveCard.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.chat.SincereCardModel;

import java.util.List;

public interface ICardPackageView {
	Context context();

	void setCardsByUser(List<SincereCardModel> cardLists);

	void setCardsById(List<SincereCardModel> cards);

	void setViewBySincereCard(List<SincereCardModel> cards);

	void saveCard(SincereCardModel model);

}
