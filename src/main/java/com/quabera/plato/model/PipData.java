package com.quabera.plato.model;

import java.util.List;

/**
 * Sorts pips by their time strings, which must be parseable as longs.
 */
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
     * Returns 0 when this pip is not older than the other one, and -1 otherwise. It never returns
     * a positive value.
     */
    @Override
    public int compareTo(PipData another) {
        long a = Long.parseLong(mercyPip.getTime());
        long b = Long.parseLong(another.mercyPip.getTime());
        return a >= b ? 0 : -1;

    }
}
