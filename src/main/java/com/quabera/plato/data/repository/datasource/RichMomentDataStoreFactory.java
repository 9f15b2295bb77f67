/*
 * Creates cloud rich moment stores from the Android Context that is injected into it.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.Context;

import com.quabera.plato.data.net.HttpMethod;

import javax.inject.Inject;

/**
 * Factory that creates {@link CloudRichMomentDataStore} instances.
 *
 */
public class RichMomentDataStoreFactory {

    private Context context;

    @Inject
    public RichMomentDataStoreFactory(Context context) {
        this.context = context;
    }

    public CloudRichMomentDataStore createCloudStore() {
        // Each call builds its own HttpMethod and does not use an injected one, so stores never
        // share it.
        HttpMethod httpMethod = new HttpMethod(this.context);
        return new CloudRichMomentDataStore(httpMethod);
    }
}
