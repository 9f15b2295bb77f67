/*
 * Pair of photo and bigphoto string fields for one picture.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 照片的参数
 */
public class PhotoBigphotoJson {

    public String photo;
    public String bigphoto;

}
