package com.quabera.plato.emoticon.utils;

import com.quabera.plato.emoticon.entity.EmoticonSet;

import java.util.List;

/**
 * What an emoticon keyboard shows: its emoticon sets, in tab order.
 */
public class EmoticonsKeyboardBuilder {

    private List<EmoticonSet> mEmoticonSetList;

    public List<EmoticonSet> getEmoticonSetList() {
        return mEmoticonSetList;
    }

    /**
     * Kept as given, not copied, so later changes to the list show through.
     */
    public void setEmoticonSetList(List<EmoticonSet> emoticonSetList) {
        mEmoticonSetList = emoticonSetList;
    }
}
