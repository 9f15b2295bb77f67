/*
 * Groups one post with its marker entities and two upload counters. Instances sort by the post's
 * time, parsed as a long, oldest first.
 */
package com.quabera.plato.entity;

import java.util.List;

public class PipData implements Comparable<PipData> {

    MercyPip mercyPip;
    List<PipEntity> mPipEntity;
    /**
     * progress and mFinishNum are plain values set by callers; nothing in this class changes them.
     */
    private int progress;
    private int mFinishNum;

    public MercyPip getMercyPip() {
        return mercyPip;
    }

    public void setMercyPip(MercyPip mMercyPip) {
        this.mercyPip = mMercyPip;
    }

    public List<PipEntity> getmPipEntity() {
        return mPipEntity;
    }

    public void setmPipEntity(List<PipEntity> mPipEntity) {
        this.mPipEntity = mPipEntity;
    }

    public int getProgress() {
        return progress;
    }

    public int getmFinishNum() {
        return mFinishNum;
    }

    public void setmFinishNum(int mFinishNum) {
        this.mFinishNum = mFinishNum;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }
    public PipData(MercyPip mMercyPip, List<PipEntity> mPipEntity) {
        this.mercyPip = mMercyPip;
        this.mPipEntity = mPipEntity;
    }

    public PipData() {
    }

    /**
     * Both times must be numeric strings and both mercyPip fields set, or this throws; for times
     * 100 and 250 the first sorts before the second.
     */
    @Override
    public int compareTo(PipData another) {
        long mine = Long.parseLong(this.mercyPip.getTime());
        long o2 = Long.parseLong(another.mercyPip.getTime());
        return mine > o2 ? 1 : (mine == o2 ? 0 : -1);
    }
}
