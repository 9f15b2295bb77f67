/*
 * One-to-one chat contract: it takes the peer and sender UserModels, chat info and input state. It
 * triggers animations, progress and toasts, and opens card or intimacy-upgrade screens, exposing
 * Activity and Context.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.user.UserModel;

public interface IChatView {

    void setPeerUser(UserModel model, String userName);
    void setViewsByMe(UserModel sender);

    void setViewsByUser(UserModel user);

    /**
     * Takes an int amount together with the text to show in the animation.
     */
    void setAnimation(int amount, String text);

    void refreshMessageAdapter();

    void hideAddFollowView();

    void turnToCardActivity(CardMessage sincereCardModel);

    void showProgress();

    void setUserName();

    void setDataByChatInfo(UserChatInfoModel model);

    void showToast(String toast);

    void setInputState();

    /**
     * Receives a description string and an int grade for the intimacy upgrade screen.
     */
    void turnToIntimacyUpgradeActivity(String description, int speed_dial_grade);

    Activity activity();
    Context context();
}
