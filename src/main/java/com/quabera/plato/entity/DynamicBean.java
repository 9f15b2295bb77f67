/*
 * Serializable holder for a list of BbsUser objects, which are stored and returned by reference;
 * the class names an ORMLite table but declares no DatabaseField columns.
 */
package com.quabera.plato.entity;

import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "dynamiclist_history")
public class DynamicBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private ArrayList<BbsUser> bbs;

    public ArrayList<BbsUser> getBbs() {
        return bbs;
    }

    public void setBbs(ArrayList<BbsUser> bbs) {
        this.bbs = bbs;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
