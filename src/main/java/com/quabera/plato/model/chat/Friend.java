package com.quabera.plato.model.chat;

import com.quabera.plato.model.user.UserModel;

/**
 * A user in the address book: a UserModel with the letter it is sorted under, its selection state and a row tag.
 */
public class Friend extends UserModel {
    /**
     * Adds the address-book fields to UserModel. selectStatus and tag are 0 until set, and no
     * value range is checked here.
     */
    private String category;
    private String sortLetter;
    private int selectStatus;
    private int tag;

    public Friend() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
