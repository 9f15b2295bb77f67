package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.response.PlatoResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Recharge endpoint; the answer's "sign" is handed to the Alipay SDK.
 */
public interface PayService {

    /**
     * Only the product id is sent. The client sends no amount.
     */
    @FormUrlEncoded
    @POST("getalipaysign.php")
    Observable<PlatoResponse<JSONObject>> getAlipaySign(@Field("productid") String productId);
}
