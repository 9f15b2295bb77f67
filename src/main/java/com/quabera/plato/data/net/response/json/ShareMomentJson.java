/*
 * Post content as MomentContentJson, paired with a SimpleUserJson author.
 */
package com.quabera.plato.data.net.response.json;

public class ShareMomentJson {

    public MomentContentJson fricir;
    public SimpleUserJson user;

}
