/*
 * Rx mapping step that unwraps a PlatoResponse to its data when the code is SUCCESS. Otherwise it
 * throws an ApiException carrying the message and code.
 */
package com.quabera.plato.data.net.response;

import com.quabera.plato.data.exception.ApiException;

import rx.functions.Func1;

/**
 * 有数据的Response
 */
public class ResponseFunc<T> implements Func1<PlatoResponse<T>, T> {
    @Override
    public T call(PlatoResponse<T> response) {
        if (!ResponseCode.SUCCESS.equals(response.getCode())) {
            throw new ApiException(response.getMessage(), response.getCode());
        }
        // A success reply without val yields null here.
        return response.getData();
    }
}
