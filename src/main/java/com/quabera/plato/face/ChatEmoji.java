package com.quabera.plato.face;

/**
 * One emoji of the emoji keyboard: its drawable, the file it came from and the bracketed code
 * ("[...]") that stands for it in text.
 */
public class ChatEmoji {

    /** The drawable resource id; 0 when the app has no drawable of that name. */
    private int id;
    /**
     * This is the asset line's file name without its extension, and it is also the drawable name
     * that is looked up.
     */
    private String faceName;
    /**
     * This is the lookup key. If the asset has two emojis with the same code, the one read later
     * wins.
     */
    private String character;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
