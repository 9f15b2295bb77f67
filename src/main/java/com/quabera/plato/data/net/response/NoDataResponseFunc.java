/*
 * Rx mapping step for calls whose payload is not used. It passes the PlatoResponse through
 * unchanged when the code equals ResponseCode.SUCCESS, and otherwise throws an ApiException with
 * the server message and code.
 */
package com.quabera.plato.data.net.response;

import com.quabera.plato.data.exception.ApiException;

import rx.functions.Func1;

/**
 * 无数据的Response
 */
public class NoDataResponseFunc implements Func1<PlatoResponse, PlatoResponse> {
    @Override
    public PlatoResponse call(PlatoResponse response) {
        if (!ResponseCode.SUCCESS.equals(response.getCode())) {
            throw new ApiException(response.getMessage(), response.getCode());
        }
        return response;
    }
}
