/*
 * Holds string constants naming use cases, such as GET_VERI_CODE.
 */
package com.quabera.plato.di;

public interface UseCaseName {
    String GET_VERI_CODE = "get_veri_code";

}
