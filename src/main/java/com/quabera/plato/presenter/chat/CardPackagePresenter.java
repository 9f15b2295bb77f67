/*
 * Loads and edits cards for a chat screen. Each public method feeds its argument into one injected
 * use case and executes it with a subscriber bound to the view's context. In onNext the returned
 * SincereCard data is mapped to SincereCardModel objects and handed to a matching view callback.
 * setView must come before any loading call, and destroy unsubscribes all five use cases.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.SincereCard;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase;
import com.quabera.plato.model.chat.SincereCardModel;
import com.quabera.plato.model.mapper.SincereCardModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.view.iview.chat.ICardPackageView;

import java.util.List;

import javax.inject.Inject;

public class CardPackagePresenter implements Presenter {
  @Inject SincereCardModelMapper mSincereCardModelMapper;

  @Inject GetCardListUseCase mGetCardListUseCase;

  @Inject GetCardInfoUseCase mGetCardInfoUseCase;

  @Inject EditCardInfoUseCase mEditCardInfoUseCase;

  @Inject QueryCardForIdUseCase mQueryCardForIdUseCase;

  @Inject QueryCardForUserUseCase mQueryCardForUserUseCase;

  /**
   * Set only through setView; every loading method dereferences it when building its subscriber,
   * so calling one before setView throws a NullPointerException.
   */
  private ICardPackageView mView;

  @Inject public CardPackagePresenter() {
  }

  public void setView(ICardPackageView view) {
    this.mView = view;
  }

  /**
   * Input is set on the injected use case before execute, so these two calls must stay in this
   * order; only onNext is overridden, leaving errors and completion to DefaultSubscriber's own
   * handling.
   */
  public void getCardList(String friendid) {
    mGetCardListUseCase.setInput(friendid);
    mGetCardListUseCase.execute(new DefaultSubscriber<List<SincereCard>>(mView.context()) {
      @Override public void onNext(List<SincereCard> data) {
        List<SincereCardModel> sincereCardModels = mSincereCardModelMapper.transform(data);
        mView.setViewBySincereCard(sincereCardModels);
      }
    });
  }

  public void getCardInfo(String cardid) {
    mGetCardInfoUseCase.setInput(cardid);
    mGetCardInfoUseCase.execute(new DefaultSubscriber<SincereCard>(mView.context()) {
      @Override public void onNext(SincereCard data) {
        SincereCardModel sincereCard = mSincereCardModelMapper.transform(data);
        mView.saveCard(sincereCard);
      }
    });
  }

  /**
   * Shares the saveCard callback with getCardInfo, so the view cannot tell an edited card from a
   * freshly fetched one by the callback alone.
   */
  public void editCardInfo(String id, String
      answer) {
    mEditCardInfoUseCase.setInput(id, answer);
    mEditCardInfoUseCase.execute(new DefaultSubscriber<SincereCard>(mView.context()) {
      @Override public void onNext(SincereCard data) {
        SincereCardModel sincereCard = mSincereCardModelMapper.transform(data);
        mView.saveCard(sincereCard);
      }
    });
  }

  /**
   * Unsubscribes each of the five use cases but leaves mView set.
   */
  @Override public void destroy() {
    mGetCardListUseCase.unSubscribe();
    mGetCardInfoUseCase.unSubscribe();
    mEditCardInfoUseCase.unSubscribe();
    mQueryCardForIdUseCase.unSubscribe();
    mQueryCardForUserUseCase.unSubscribe();
  }

  public void queryCardForId(String id) {
    mQueryCardForIdUseCase.setInput(id);
    mQueryCardForIdUseCase.execute(new DefaultSubscriber<List<SincereCard>>(mView.context()) {
      @Override public void onNext(List<SincereCard> data) {
        List<SincereCardModel> sincereCard = mSincereCardModelMapper.transform(data);
        mView.setCardsById(sincereCard);
      }
    });
  }

  public void queryCardForUser(String mPeerId) {
    mQueryCardForUserUseCase.setInput(mPeerId);
    mQueryCardForUserUseCase.execute(new DefaultSubscriber<List<SincereCard>>(mView.context()) {
      @Override public void onNext(List<SincereCard> data) {
        List<SincereCardModel> sincereCard = mSincereCardModelMapper.transform(data);
        mView.setCardsByUser(sincereCard);
      }
    });
  }
}
