/*
 * Bundles a MercyPip with the PipEntity items that belong to it, plus progress and mFinishNum
 * counters that callers set, and orders bundles by the MercyPip time.
 */
package com.quabera.plato.model;

import java.util.List;

public class PipData implements Comparable<PipData> {
    MercyPip mercyPip;

    public MercyPip getMercyPip() {
        return mercyPip;
    }

    public void setMercyPip(MercyPip mercyPip) {
        this.mercyPip = mercyPip;
    }

    public List<PipEntity> getmPipEntity() {
        return mPipEntity;
    }

    public void setmPipEntity(List<PipEntity> mPipEntity) {
        this.mPipEntity = mPipEntity;
    }

    List<PipEntity> mPipEntity;

    public int getProgress() {
        return progress;
    }

    public int getmFinishNum() {
        return mFinishNum;
    }

    public void setmFinishNum(int mFinishNum) {
        this.mFinishNum = mFinishNum;
    }

    private int progress, mFinishNum;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public PipData(MercyPip mercyPip, List<PipEntity> mPipEntity) {
        this.mercyPip = mercyPip;
        this.mPipEntity = mPipEntity;
    }

    public PipData() {
    }

    /**
     * Returns a negative value when this pip is older than the other one, 0 when they share a
     * time, and a positive value otherwise.
     */
    @Override
    public int compareTo(PipData another) {
        // Both mercyPip values must be set and their times must be numeric strings, otherwise a
        // NullPointerException or NumberFormatException is thrown. For example, "100" against
        // "250" gives a negative value, so sorting puts the oldest first.
        long a = Long.parseLong(mercyPip.getTime());
        long b = Long.parseLong(another.mercyPip.getTime());
        return Long.compare(a, b);

    }
}
