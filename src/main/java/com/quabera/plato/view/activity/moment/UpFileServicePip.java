/*
 * Runs a picture-in-picture upload from rows in the local database. upload queues the files not
 * yet sent and sends them through UfileTask, saving each returned url to its row. postPip then
 * re-reads the rows, posts the moment and deletes the rows. One DatabaseHelper is opened per
 * upload and closed on whichever path ends it. mBound and the listener set through the binder
 * decide whether outcomes go to UpFileManager or the service stops itself.
 */
package com.quabera.plato.view.activity.moment;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.MercyPipDao;
import com.quabera.plato.db.PipEntityDao;
import com.quabera.plato.model.MercyPip;
import com.quabera.plato.model.PipEntity;
import com.quabera.plato.model.UpPipData;
import com.quabera.plato.model.UpPipFIle;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.UfileTask;
import com.quabera.plato.util.UpFileManager;
import com.quabera.plato.view.activity.nearby.ServiceInterface;
import com.quabera.plato.view.activity.nearby.ShowProgressInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uploads a picture-in-picture moment saved in the local tables (MercyPip and its PipEntity rows,
 * keyed by the pip time): the main file, the music and each child picture go to UFile, the
 * remote urls are written back to the tables, then the moment is posted and its rows removed.
 * Bound by UpFileManager (progress goes to it) or started by PipActivity to resume the oldest
 * pending upload.
 */
public class UpFileServicePip extends Service {

    private static final String TAG = "UpFileServicePip";

    /**
     * The same binder instance is handed to every client that binds.
     */
    private final PipBinder mBinder = new PipBinder();
    private ShowProgressInterface mShowProgressInterface;
    /**
     * True between onBind and onUnbind; with no client bound, outcomes are handled here instead of
     * in UpFileManager.
     */
    private boolean mBound;

    /**
     * The binder UpFileManager casts to ServiceInterface.
     */
    public class PipBinder extends Binder implements ServiceInterface {

        @Override
        public void start(String date) {
            upload(date);
        }

        @Override
        public void stop() {
            // Cancels every queued request tagged plato_file, then asks the service to stop; while
            // a client stays bound, the service is not destroyed until it unbinds.
            HttpUtil.getInstance(getApplicationContext()).getRequestQueue().cancelAll("plato_file");
            stopSelf();
        }

        @Override
        public void setmShowProgressInterface(ShowProgressInterface showProgressInterface) {
            mShowProgressInterface = showProgressInterface;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        mBound = true;
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mBound = false;
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started without a time: the oldest pending pip is resumed.
        DatabaseHelper helper = new DatabaseHelper(this);
        List<MercyPip> pips = MercyPipDao.getMercyPips(helper);
        helper.close();
        if (pips != null && !pips.isEmpty()) {
            // Only the first row returned is uploaded on this start; any other pending rows wait
            // for a later start.
            upload(pips.get(0).getTime());
        } else {
            PlatoConstant.isUpNow = false;
            stopSelf();
        }
        // With START_NOT_STICKY the system does not restart this service if its process is killed;
        // the rows stay and can be resumed later.
        return START_NOT_STICKY;
    }

    private boolean reportsToManager() {
        return mBound && mShowProgressInterface != null;
    }

    private void upload(final String time) {
        final DatabaseHelper helper = new DatabaseHelper(this);
        final MercyPip pip = MercyPipDao.getMercyPip(helper, time);
        // A missing row ends the upload as a failure, after the helper is closed.
        if (pip == null) {
            helper.close();
            onUploadError();
            return;
        }
        final List<PipEntity> entities = PipEntityDao.getPipEntities(helper, time);
        final List<UpPipFIle> files = new ArrayList<>();
        // Only pending work is queued: the main file if it has a local path and is not marked
        // uploaded, the music if it has a local path but no remote url, and each child with a path
        // that is not marked uploaded. Example: the main file is up, the music has no remote url,
        // and one of two children is uploaded; only the music and the second child are queued.
        final UpPipFIle mainFile = pip.getmLocalFileUrl() == null || pip.isUp()
                ? null : new UpPipFIle(pip.getmLocalFileUrl(), 1);
        final UpPipFIle musicFile = pip.getmLocalmusicurl() == null || pip.getMusicurl() != null
                ? null : new UpPipFIle(pip.getmLocalmusicurl(), 1);
        if (mainFile != null) {
            files.add(mainFile);
        }
        if (musicFile != null) {
            files.add(musicFile);
        }
        if (entities != null) {
            for (PipEntity entity : entities) {
                if (!entity.isUp() && entity.getPath() != null) {
                    files.add(new UpPipFIle(entity.getPath()));
                }
            }
        }

        UfileTask.INSTANCE.putFile(this, files, new UfileTask.UFileLinstener() {
            @Override
            public void success(UpPipFIle file, String url, int index) {
                // Results are routed by object identity against the two files built above; any
                // other file is a child and is matched to its row by local path.
                if (file == mainFile) {
                    MercyPipDao.upDate(helper, time, null, url);
                } else if (file == musicFile) {
                    MercyPipDao.upDateByMusic(helper, time, url);
                } else {
                    PipEntityDao.upDateByLocalPath(helper, file.getPath(), url);
                }
            }

            @Override
            public void success() {
                // The no-argument success hands the still-open helper to postPip.
                postPip(helper, time);
            }

            @Override
            public void error(UpPipFIle file) {
                helper.close();
                onUploadError();
            }

            @Override
            public void progress(int progress) {
                if (reportsToManager()) {
                    UpFileManager.INSTANCE.notification(progress, UfileTask.INSTANCE.getFinish());
                }
            }
        });
    }

    /**
     * Posts the moment built from the updated rows; the rows are deleted once the server takes it.
     */
    private void postPip(final DatabaseHelper helper, String time) {
        // The rows are read again so that the remote urls saved during the upload are part of the
        // posted data.
        final MercyPip pip = MercyPipDao.getMercyPip(helper, time);
        final List<PipEntity> entities = PipEntityDao.getPipEntities(helper, time);
        UpPipData data = new UpPipData();
        data.setMain(new UpPipData.Main(pip));
        data.setChildsByPipEneities(entities);
        Map<String, String> params = HttpUtil.getHasnMap(JSONObject.toJSONString(data), data);
        HttpHelper.post(this, Resource.ADDFRICIR, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                // Rows are removed only after the server accepts the post; on error they stay, so
                // a later start can upload what is still pending.
                MercyPipDao.deleteMercyPip(helper, pip);
                if (entities != null) {
                    PipEntityDao.delete(helper, entities);
                }
                helper.close();
                PlatoConstant.isUpNow = false;
                if (reportsToManager()) {
                    UpFileManager.INSTANCE.finish();
                } else {
                    stopSelf();
                }
            }

            @Override
            public void onError(String error) {
                PlatoLog.e(TAG, error);
                helper.close();
                onUploadError();
            }
        });
    }

    private void onUploadError() {
        if (reportsToManager()) {
            UpFileManager.INSTANCE.error();
        } else {
            PlatoConstant.isUpNow = false;
            stopSelf();
        }
    }
}
