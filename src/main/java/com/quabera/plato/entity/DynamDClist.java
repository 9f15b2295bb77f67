/*
 * Bundles a moment's details into one Serializable object. The fields are typed as ArrayList,
 * which is itself Serializable, and every field stays null until its setter is called.
 */
package com.quabera.plato.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * First page of a moment's details: the moment, its praises and its comments.
 */
public class DynamDClist implements Serializable {

    private static final long serialVersionUID = 1L;

    private Fricir fricir;
    private ArrayList<BbsUser> praise;
    private ArrayList<BbsUser> bbs;

    /**
     * The moment itself. It is null if the answer gave none.
     */
    public Fricir getFricir() {
        return fricir;
    }

    public void setFricir(Fricir fricir) {
        this.fricir = fricir;
    }

    public ArrayList<BbsUser> getPraise() {
        return praise;
    }

    public void setPraise(ArrayList<BbsUser> praise) {
        this.praise = praise;
    }

    public ArrayList<BbsUser> getBbs() {
        return bbs;
    }

    public void setBbs(ArrayList<BbsUser> bbs) {
        this.bbs = bbs;
    }
}
