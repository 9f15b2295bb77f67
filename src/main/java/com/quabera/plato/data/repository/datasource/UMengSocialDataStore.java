/*
 * Social-sharing data store whose single dependency, an Android Context, is written into a field
 * by its members injector.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.Context;

import com.quabera.plato.domain.bo.SocialShareContent;

import javax.inject.Inject;

import rx.Observable;

public class UMengSocialDataStore {
	@Inject
	Context	context;

	@Inject
	public UMengSocialDataStore() {
	}

	public Observable<SocialShareContent> buildMomentShareContent(String momentId) {
		return null;
	}
}
