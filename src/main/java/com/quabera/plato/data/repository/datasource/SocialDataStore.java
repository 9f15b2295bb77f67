/*
 * Assembles share content for a moment or an event and returns it through Observable.just. Titles
 * and event text come from string resources through the injected Context. The link embeds the
 * moment or event id. When the source has no picture, the image falls back to a fixed default
 * icon.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.Context;
import android.support.annotation.StringRes;

import com.quabera.plato.data.R;
import com.quabera.plato.domain.bo.SocialShareContent;
import com.quabera.plato.domain.bo.moment.MomentShareInfo;

import javax.inject.Inject;

import rx.Observable;

public class SocialDataStore {

    @Inject
    Context context;

    @Inject
    public SocialDataStore() {}

    public Observable<SocialShareContent> buildMomentShareContent(MomentShareInfo momentShareInfo) {
        String title;
        String content;
        String imgUrl;
        String cntUrl;
        SocialShareContent shareContent = new SocialShareContent();

        title = getString(R.string.share_moment_title);
        // The moment id is put into the share link as its first format argument.
        cntUrl = String.format("https://api.app-share.example/share/fricir_share/index.php?fricirid=%1$s",
                    momentShareInfo.getMomentId());
        content = momentShareInfo.getContent();
        // A cover image gets thumbnail query parameters at a width of 100. A null cover uses the
        // default icon instead.
        imgUrl = momentShareInfo.getCoverImage() != null ?
                momentShareInfo.getCoverImage() + "?iopcmd=thumbnail&type=4&width=100" : "http://media.app-share.example/images/appIcon/1.jpg";
        shareContent.setTitle(title);
        shareContent.setContent(content);
        shareContent.setImageUrl(imgUrl);
        shareContent.setUrl(cntUrl);
        return Observable.just(shareContent);
    }

    public Observable<SocialShareContent> buildEventShareContent(String eventId, String eventName, String eventImg) {
        String title;
        String content;
        String imgUrl;
        String cntUrl;
        SocialShareContent shareContent = new SocialShareContent();

        title = getString(R.string.share_event_title);
        cntUrl = String.format("https://api.app-share.example/share/event_share/index.php?eventid=%1$s",
                eventId);
        // The share_event_content resource is used as a format string, with eventName as its first
        // argument.
        content = String.format(getString(R.string.share_event_content), eventName);
        // Unlike the moment case, a non-null event image is used as given, without thumbnail
        // parameters.
        imgUrl = eventImg == null ? "http://media.app-share.example/images/appIcon/1.jpg" : eventImg;
        shareContent.setTitle(title);
        shareContent.setContent(content);
        shareContent.setImageUrl(imgUrl);
        shareContent.setUrl(cntUrl);
        return Observable.just(shareContent);
    }

    private String getString(@StringRes int id) {
        return context.getString(id);
    }

}
