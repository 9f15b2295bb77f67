/*
 * Declares three Retrofit POSTs, each emitting the parsed PlatoResponse through an Observable.
 */
package com.quabera.plato.data.net.api;

import com.quabera.plato.data.entity.moment.RMMusicEntity;
import com.quabera.plato.data.entity.moment.UrlInfoEntity;
import com.quabera.plato.data.entity.ucloud.UFileAuthEntity;
import com.quabera.plato.data.net.response.PlatoResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Rich moment endpoints: URL preview, online music list and UFile upload signatures.
 */
public interface RichMomentService {

    @FormUrlEncoded
    @POST("checkurl.php")
    Observable<PlatoResponse<UrlInfoEntity>> checkUrl(@Field("url") String url);

    @POST("getmusiclist.php")
    Observable<PlatoResponse<List<RMMusicEntity>>> getOnlineMusicList();

    /**
     * All the file descriptions go out as one JSON string in "fileinfo". The reply is a list of
     * UFileAuthEntity.
     */
    @FormUrlEncoded
    @POST("getufilesign.php")
    Observable<PlatoResponse<List<UFileAuthEntity>>> authoriseUFile(@Field("fileinfo") String jsonList);
}
