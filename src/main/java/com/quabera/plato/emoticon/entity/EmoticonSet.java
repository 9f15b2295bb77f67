/*
 * A mutable bean that the emoticon views read for layout. EmoticonsPageView cuts the set's list
 * into pages of rowCount x columnCount and lays each page out with the spacing and padding.
 * EmoticonsToolBarView shows iconResId as the set's tab. Nothing here checks the values, so the
 * readers guard against them themselves.
 */
package com.quabera.plato.emoticon.entity;

import java.util.List;

/**
 * A page set of emoticons for the emoticon keyboard: its grid (rows x columns), its tab icon, spacing, the asset file it is read from, its type and its emoticons.
 */
public class EmoticonSet {
    private String name;
    /**
     * Rows times columns gives the emoticons per page in EmoticonsPageView. For example, 3 x 7
     * gives 21. A product of 0 or less is raised to 1 there.
     */
    private int rowCount;
    /**
     * Also becomes the GridView's column count for each page of this set.
     */
    private int columnCount;
    private int iconResId;
    private boolean showDelBtn;
    /**
     * Applied on all four sides of each emoticon image, in pixels.
     */
    private int itemPadding;
    /**
     * Passed to the page GridView as-is, so the value is in pixels, not dp.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private String assetFile;
    private Type type;
    /**
     * Kept by reference, not copied. EmoticonsPageView's pages are subList views of this list, so
     * changing it after the pages are built disturbs those views.
     */
    private List<Emoticon> emoticonList;

    public EmoticonSet() {
    }

    /**
     * Sets every field except emoticonList, which stays null until setEmoticonList.
     * EmoticonsPageView reads a null list as empty, so such a set gets no pages.
     */
    public EmoticonSet(String name, int rowCount, int columnCount, int iconResId, boolean showDelBtn, int itemPadding, int horizontalSpacing, int verticalSpacing, String assetFile, Type type) {
        this.name = name;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.iconResId = iconResId;
        this.showDelBtn = showDelBtn;
        this.itemPadding = itemPadding;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.assetFile = assetFile;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public boolean isShowDelBtn() {
        return showDelBtn;
    }

    public void setShowDelBtn(boolean showDelBtn) {
        this.showDelBtn = showDelBtn;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public String getAssetFile() {
        return assetFile;
    }

    public void setAssetFile(String assetFile) {
        this.assetFile = assetFile;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<Emoticon> getEmoticonList() {
        return emoticonList;
    }

    public void setEmoticonList(List<Emoticon> emoticonList) {
        this.emoticonList = emoticonList;
    }

    /**
     * How the emoticons of a set are sent: emoji as text, GIFs as pictures.
     */
    public enum Type {
        Emoji, Gif
    }


}
