package com.quabera.plato.util.audio;

/**
 * An audio of the app: a voice message, a moment's audio or a recording, with the screen (tag)
 * that plays it and, for moments, the author's name and sex.
 */
public class PlatoAudio implements Audio {

    private String mId;
    private String mUrl;
    private String mName;
    private String mSex;
    private String mTag;
    /**
     * Whether playback stops when the playing screen pauses.
     */
    private boolean mStopOnViewPause;

    /**
     * Every field stays null and mStopOnViewPause stays false until set. Sex and tag have no
     * setters, so they stay null here.
     */
    public PlatoAudio() {
    }

    /**
     * Name and sex stay null.
     */
    public PlatoAudio(String id, String url, String tag) {
        mId = id;
        mUrl = url;
        mTag = tag;
    }

    public PlatoAudio(String id, String url, String name, String sex, String tag) {
        this(id, url, tag);
        mName = name;
        mSex = sex;
    }

    @Override
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Sex and tag can only be given through the constructor.
     */
    public String getSex() {
        return mSex;
    }

    public String getTag() {
        return mTag;
    }

    public boolean isStopOnViewPause() {
        return mStopOnViewPause;
    }

    /**
     * false unless set.
     */
    public void setStopOnViewPause(boolean stopOnViewPause) {
        mStopOnViewPause = stopOnViewPause;
    }
}
