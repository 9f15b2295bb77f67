package com.quabera.plato.util.reporter;

import android.content.Context;

import com.quabera.plato.util.recorder.UmengRecorder;

/**
 * IReporter on the Umeng analytics recorder: each reported event id is recorded through
 * MobclickAgent.
 */
public class UmengReporter extends UmengRecorder implements IReporter {

    public UmengReporter(Context context) {
        super(context);
    }

    @Override
    public void report(String event) {
        // Reporting and recording are the same step; the id reaches UmengRecorder unchanged.
        record(event);
    }
}
