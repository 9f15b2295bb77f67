/*
 * Records a voice clip in one or more segments, joins them into one AMR file and passes its path
 * and length on to the publish flow. start() opens a MediaRecorder on a new timestamped file and
 * schedules a Timer whose ticks reach the main-thread handler, which updates the seconds label and
 * ends recording at 180. startVoice() toggles between first start, pause (stop the segment, add it
 * to mList and merge) and resume. mStart, inThePause and mIsStopRecord hold the session state that
 * every path reads and resets. The host hears each state change through ButtonClickListener, and
 * completeVoice() or the skip button hand the result to ReleaseContentDataActivity or return it
 * through setResult.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.widget.richmoment.PipDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every path that leaves the screen casts getActivity() to PublishActivity, so this fragment must
 * be hosted by that activity.
 */
public class VoiceFragment extends Fragment implements View.OnClickListener {

    private View mView;// 定义view
    private ImageView mImageView_play;// 定义声音播放
    private ImageView mImageView_voice;// 定义停止录音
    private TextView mTv_time;// 定义录音时间
    private ImageView mIv_voice_del;// 整个话筒删除重录
    /**
     * True while no session is active, so the next startVoice() starts fresh; it is set false
     * after the first start and back to true by completeVoice() and rerecordedVoice().
     */
    private boolean mStart = true;
    /**
     * When true, recodeStop() and onStop() do not call stop() on the recorder; start() clears it
     * once a recorder is running, and completion or re-recording set it again.
     */
    private boolean mIsStopRecord;
    private MediaRecorder mMediaRecorder;
    private File myRecAudioDir;
    private File myRecAudioFile;
    private ImageView mTv_cancel;
    private ImageView mTv_skip;
    /**
     * Path that can be played back and published: either the only segment or the merged file built
     * by getInputCollection(); null after a re-record.
     */
    private String mPathurl = null;
    private ArrayList<String> recordFiles;
    private boolean sdcardExit;
    /**
     * Each segment and each merged file is named with the epoch milliseconds from getTime() plus
     * this suffix.
     */
    private final String SUFFIX = ".amr";
    // 录音文件保存的路径
    private final String mStrPath = "/storage/emulated/0/platotext/";
    private TimerTask timerTask;
    /**
     * A new Timer is made for each segment in start(); pause, completion, re-record and onDestroy
     * cancel it.
     */
    Timer mTimer;
    /**
     * Counts timer ticks across all segments of a session. The first tick fires 10 ms after start,
     * so the label shows mSecond - 1: after 31 ticks it reads 30".
     */
    int mSecond = 0;

    /**
     * Paths of the finished segments in recording order, which getInputCollection() joins.
     */
    private ArrayList<String> mList;
    private MediaPlayer mMediaPlayer;
    private boolean isPause = false;
    /**
     * True while a session is paused between segments; startVoice() uses it to choose resume over
     * pause, and playback and the skip and back buttons require it.
     */
    private boolean inThePause = false;
    /**
     * Set when onStop() paused a live recording, so that onStart() resumes only that case and not
     * a pause the user made.
     */
    private boolean mPausedOnStop;
    /**
     * onClick, playAudio's completion listener and the handler's silence check call this without a
     * null check, so the host must set it before recording or playback begins.
     */
    public ButtonClickListener mButtonListener;

    public void setmButtonListener(ButtonClickListener mButtonListener) {
        this.mButtonListener = mButtonListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // The view is inflated once and kept, so the lookups, listeners and storage setup run only
        // on the first call and later calls return the same view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_voice, null);
            getFindView();
            Log.e("", "onCreateView   onCreateView");
            mList = new ArrayList<String>();
            // getRecordFiles() reads myRecAudioDir, which isSDcard() sets, so this order is
            // needed.
            isSDcard();
            getRecordFiles();
        }
        return mView;
    }

    /**
     * 引用ID
     */
    private void getFindView() {
        mImageView_voice = (ImageView) mView.findViewById(R.id.mImageView_voice);
        mIv_voice_del = (ImageView) mView.findViewById(R.id.mIv_voice_del);
        mImageView_play = (ImageView) mView.findViewById(R.id.mImageView_play);
        mTv_time = (TextView) mView.findViewById(R.id.mTv_time);
        mImageView_voice.setOnClickListener(this);
        mIv_voice_del.setOnClickListener(this);
        mImageView_play.setOnClickListener(this);
        mImageView_voice.setImageResource(R.drawable.voice_release_music01);
        mTv_cancel = (ImageView) mView.findViewById(R.id.mTv_cancel);
        mTv_skip = (ImageView) mView.findViewById(R.id.mTv_skip);

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTv_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A stored path and a nonzero count mean a clip exists, so it is published.
                // Otherwise the screen is left only when idle or paused; during a live recording
                // with no merged path yet, the tap does nothing.
                if (mPathurl != null && !mPathurl.equals("")
                        && mSecond != 0) {
                    completeVoice();
                } else {
                    if (mStart || inThePause) {
                        Intent mRelease;
                        // A non-empty type means PublishActivity returns its result to a caller,
                        // so a bare Intent goes back through setResult; otherwise the next screen
                        // is started directly.
                        if (!TextUtils.isEmpty(((PublishActivity) getActivity())
                                .getmType())) {
                            mRelease = new Intent();
                        } else {
                            mRelease = new Intent(getActivity(),
                                    ReleaseContentDataActivity.class);
                        }
                        mRelease.putExtra("mPosition", "1");
                        if (PublishActivity.AUTO_ALONG) {
                            mRelease.putExtra("extra_along", true);
                        }
                        if (!TextUtils.isEmpty(((PublishActivity) getActivity())
                                .getmKeyword())) {
                            mRelease.putExtra("mKeyword", ((PublishActivity) getActivity())
                                    .getmKeyword());
                        }
                        if (!TextUtils.isEmpty(((PublishActivity) getActivity())
                                .getmType())) {
                            mRelease.putExtra("mType", ((PublishActivity) getActivity())
                                    .getmType());
                            getActivity().setResult(Activity.RESULT_OK, mRelease);
                        } else {
                            startActivity(mRelease);
                        }
                        // Stops any playback before the activity finishes.
                        getIsPlaying();
                        getActivity().finish();
                    }
                }
            }
        });
    }


    /**
     * 监听返回键
     */
    public void onBackPressed() {
        // Acts only when idle or paused. With recorded seconds it asks for confirmation first;
        // otherwise it goes straight to MainActivity.
        if (mStart || inThePause) {
            if (mSecond != 0) {
                showDiaLog("确定删除并退出此次编辑吗？", new DialogLinstener() {
                    @Override
                    public void onClick() {
                        Intent main = new Intent(getActivity(), MainActivity.class);
                        main.putExtra(Extra.FRAGMENT, 3);
                        // CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a
                        // fresh task and removes the publish screens beneath it.
                        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(main);
                        getActivity().finish();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            } else {
                Intent main = new Intent(getActivity(), MainActivity.class);
                main.putExtra(Extra.FRAGMENT, 3);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(main);
                getIsPlaying();
                getActivity().finish();
            }
        }
    }

    /**
     * The positive button calls onLeftClick and then dismisses; the negative button dismisses
     * first and then calls onClick.
     */
    private void showDiaLog(String context, final DialogLinstener
            mDialogLinstener) {
        PipDialog.Builder builder = new PipDialog.Builder(getActivity());
        builder.setMessage(context);
        builder.setPositiveButton("再看看",
                new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int
                            which) {
                        mDialogLinstener.onLeftClick();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int
                            which) {
                        dialog.dismiss();
                        mDialogLinstener.onClick();
                    }
                });

        builder.create().show();

    }

    /**
     * Callbacks for the two buttons of showDiaLog(): onClick for the confirming button and
     * onLeftClick for the other.
     */
    interface DialogLinstener {
        void onClick();

        void onLeftClick();
    }

    /**
     * Sets sdcardExit from the external storage state. It then creates the recording folder, or,
     * if the folder already exists, deletes every file in it, so segments left from an earlier
     * session are removed each time the view is first created.
     */
    private void isSDcard() {
        // 判断SD Card是否插入
        sdcardExit = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExit) {
            String pathStr = Environment.getExternalStorageDirectory()
                    .getPath() + "/platotext";
            myRecAudioDir = new File(pathStr);
            if (!myRecAudioDir.exists()) {
                myRecAudioDir.mkdirs();
                Log.e("录音", "创建录音文件！" + myRecAudioDir.exists());
            } else {
                deleteLisAlltRecord();
            }
        }

    }

    /**
     * Collects the names of audio files in the recording folder. The extension is taken from the
     * first dot, so "a.b.amr" gives ".b.amr" and is not matched.
     */
    private void getRecordFiles() {
        recordFiles = new ArrayList<String>();

        if (sdcardExit) {
            File[] files = myRecAudioDir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().indexOf(".") >= 0) {
                        String fileS = files[i].getName().substring
                                (files[i].getName().indexOf("."));

                        if (fileS.toLowerCase().equals(".mp3")
                                || fileS.toLowerCase().equals(SUFFIX)
                                || fileS.toLowerCase().equals(".mp4")) {
                            recordFiles.add(files[i].getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the tick source and releases the player's native resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 开始录音
     */
    private void start() {
        // The tick runs on the Timer thread, so it only counts and posts message 1; all view
        // changes happen in the handler on the main thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mSecond++;
                handler.sendEmptyMessage(1);
            }
        };
        mTimer = new Timer();
        // The first tick comes after 10 ms and then one comes every 1000 ms; the timer is
        // scheduled before the storage check, so it also runs when the SD card toast is shown.
        mTimer.schedule(timerTask, 10, 1000);
        try {
            if (!sdcardExit) {
                Toast.makeText(getActivity(), "请插入SD card", Toast
                        .LENGTH_LONG).show();
            } else {
                String mMinute1 = getTime();
                // The epoch-millisecond name keeps each segment's file distinct and ordered by
                // creation time.
                myRecAudioFile = new File(myRecAudioDir, mMinute1
                        + SUFFIX);
                mMediaRecorder = new MediaRecorder();
                // MediaRecorder needs this order (source, output format, encoder, output file,
                // prepare, start); setting the encoder before the format throws
                // IllegalStateException.
                mMediaRecorder.setAudioSource(MediaRecorder
                        .AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder
                        .OutputFormat.AMR_NB);
                mMediaRecorder.setAudioEncoder(MediaRecorder
                        .AudioEncoder.AMR_NB);

                mMediaRecorder.setOutputFile(myRecAudioFile
                        .getAbsolutePath());

                mMediaRecorder.prepare();
                mMediaRecorder.start();
                mMediaRecorder.setOnInfoListener(new MediaRecorder
                        .OnInfoListener() {

                    @Override
                    public void onInfo(MediaRecorder mr, int
                            what, int extra) {
                        int amplitude = mr.getMaxAmplitude();

                        Toast.makeText(getActivity(), "" +
                                amplitude, Toast.LENGTH_SHORT).show();
                    }
                });

                // Clearing the flag lets recodeStop() and onStop() stop this recorder later.
                mIsStopRecord = false;
            }
        } catch (Exception e) {
            // If prepare or start fails, the half-built recorder is released and the timer
            // cancelled, so the counter stops.
            Log.e("", "start  == " + e);
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            mTimer.cancel();
        }

    }

    /**
     * 得到当前时间非格期显示形式
     */
    private String getTime() {
        // Returns the current time as decimal milliseconds since the epoch and is used as a file
        // name.
        Date curDate = new Date();
        Long date = curDate.getTime();

        return String.valueOf(date);

    }

    /**
     * 录音停止
     */
    protected void recodeStop() {
        // Stops and releases only a recorder that exists and is not marked stopped, and nulls it,
        // so a second call does nothing. MediaRecorder.stop() throws RuntimeException when no
        // valid data was recorded, which completeVoice() and rerecordedVoice() catch. The timer is
        // cancelled in every case.
        if (mMediaRecorder != null) {
            if (!mIsStopRecord) {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A recording that onStop paused goes on when the screen is back.
        if (mPausedOnStop && inThePause) {
            // inThePause is true here because onStop() paused through startVoice(), so this call
            // takes the resume path.
            startVoice();
        }
        mPausedOnStop = false;
    }

    @Override
    public void onStop() {
        // Leaving the screen while recording pauses it, so the segment so far is kept.
        if (!mStart && !inThePause) {
            // While recording, startVoice() takes its pause branch, which stops the recorder and
            // merges the segment.
            startVoice();
            mPausedOnStop = true;
        }
        try {
            // Covers a recorder that is still open here, such as one whose pause attempt threw
            // before it could be stopped.
            if (mMediaRecorder != null) {
                if (!mIsStopRecord) {
                    mMediaRecorder.stop();
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
            }
        } catch (Exception e) {
            Log.e("", "onStop  == " + e);
        }

        super.onStop();
    }

    /**
     * 合并amr 文件
     */
    public void getInputCollection(List list, boolean isAddLastRecord) {
        // The merged file is named by the current time, so each pause writes a new file and
        // earlier merged files stay in the folder until deleteLisAlltRecord() runs.
        String mMinute1 = getTime();
        File file1 = new File(myRecAudioDir, mMinute1
                + SUFFIX);
        FileOutputStream fileOutputStream = null;
        // The file is created even when there is only one segment, which is then used directly
        // instead.
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // With a single segment its own path is the result and nothing is copied.
        if (list.size() == 1) {// 判断list有几条
            mPathurl = (String) list.get(0);
        } else {
            try {
                fileOutputStream = new FileOutputStream(file1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < list.size(); i++) {
                File file = new File((String) list.get(i));
                System.out.print("file   file    file     =====   "
                        + (String) list.get(i));

                FileInputStream fileInputStream;
                try {
                    fileInputStream = new FileInputStream(file);
                    // The buffer is sized from available(), and each file is copied whole through
                    // it.
                    byte[] myByte = new byte[fileInputStream
                            .available()];
                    int length = myByte.length;
                    // The first file is copied whole and later files lose their first 6 bytes.
                    // Segments of 1006 and 806 bytes give 1006 + 800 = 1806 bytes in the output.
                    if (i == 0) {
                        while (fileInputStream.read(myByte) != -1) {
                            fileOutputStream.write(myByte, 0, length);
                        }

                    } else {
                        // 跳过后续文件的6字节AMR文件头
                        while (fileInputStream.read(myByte) != -1) {
                            fileOutputStream.write(myByte, 6, length - 6);
                        }
                    }

                    fileOutputStream.flush();
                    fileInputStream.close();
                    System.out.println("合成文件长度：" + file1.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.print("   file1.getName()     ===   " + file1.getName());
            // mPathurl points at file1, which lives in myRecAudioDir under the external storage
            // path.
            mPathurl = file1.getAbsolutePath();
            System.out.print("   deleteListRecord     ===   " +
                    mPathurl);

        }
        // The File is built only to log whether the result path exists.
        File file = new File(mPathurl);
        System.out.print("   existsmPathurl   ===     " + file.exists());

    }

    /**
     * Deletes every entry directly inside the recording folder, including merged files; subfolders
     * are not entered and failed deletes are ignored.
     */
    private void deleteLisAlltRecord() {
        if (myRecAudioDir != null) {
            File[] files = myRecAudioDir.listFiles();

            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    boolean exists = files[i].exists();
                    files[i].delete();
                }
            }
        }

    }

    /**
     * A three-way toggle. When mStart is set it begins a new session; otherwise, if paused it
     * resumes with a new segment, and if recording it pauses.
     */
    public void startVoice() {
        if (mStart) {
            try {
                // A fresh session resets the counter and the segment list and shows 1" until the
                // handler's first visible tick.
                mSecond = 0;
                mList.clear();
                mTv_time.setText("1\"");
                start();
                if (mButtonListener != null) {
                    mButtonListener.Fristrecording();
                }
                // start() catches its own exceptions, so this runs even when the recorder could
                // not start.
                mStart = false;
            } catch (Exception e) {
                System.out.print("第一次录制");
            }
        } else {
            try {
                mTv_time.setVisibility(View.VISIBLE);
                mImageView_voice.setImageResource
                        (R.drawable.icon_sound_voice_0);
                isPause = true;
                if (inThePause) {
                    System.out.print("已经暂停过了");
                    // mSecond is not reset, so the new segment keeps counting from the total so
                    // far.
                    start();
                    inThePause = false;
                    if (mButtonListener != null) {
                        mButtonListener.onButtonClickListener(true, false, 0);
                        mButtonListener.Startrecording();
                    }
                } else {
                    // Stops the ticks before the segment is closed so the count does not move
                    // while the merge runs.
                    mTimer.cancel();
                    mList.add(myRecAudioFile.getPath());
                    inThePause = true;
                    recodeStop();
                    File file = new File(myRecAudioFile.getPath());
                    // A duration of -1 means MediaPlayer could not open the segment; this is
                    // treated as missing microphone permission, so the whole session is reset.
                    if (getVoiceDuration(myRecAudioFile.getPath()) == -1) {
                        rerecordedVoice();
                        Toast.makeText(getActivity(), "录音权限未开启", Toast.LENGTH_SHORT).show();
                        mButtonListener.onButtonClickListener(true, false, 0);
                        mButtonListener.Startrecording();
                    } else {
                        System.out.print("正在录音，点击暂停,现在录音状态为暂停");
                        System.out.print(" myRecAudioFile.getPath  existsmPathurl   ===     "
                                + file.exists());
                        if (inThePause) {
                            // Merges all segments so far, so mPathurl is playable while paused.
                            getInputCollection(mList, false);
                        }
                        if (mButtonListener != null) {
                            mButtonListener.onButtonClickListener(true, true, 0);
                            mButtonListener.Suspend();
                        }
                    }
                }
            } catch (Exception e) {
                System.out.print("第n次录制");

            }
        }

    }

    /**
     * Prepares a MediaPlayer synchronously on the file. It returns null for a null path or an
     * IOException; other exceptions from setDataSource or prepare reach the caller.
     */
    private MediaPlayer checkResult(String mFilePath) {
        if (mFilePath == null)
            return null;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(mFilePath);
            mp.prepare();
        } catch (IOException e) {
            Log.e("", "IOException", e);
            mp = null;
        }
        return mp;
    }

    /**
     * Returns the length in milliseconds and releases the probe player, or -1 when checkResult()
     * gives no player.
     */
    public int getVoiceDuration(String mFilePath) {
        MediaPlayer mp = checkResult(mFilePath);
        if (mp == null) {


            return -1;
        } else {

            int i = mp.getDuration();
            mp.release();

            return i;
        }
    }

    /**
     * Ends the session: stops ticks and playback, closes a live segment and merges it, then sends
     * the path and seconds on and finishes the activity.
     */
    public void completeVoice() {

        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }

        getIsPlaying();

        // When paused, the segments were already merged at pause time and mPathurl is current, so
        // nothing more is recorded.
        if (!inThePause && mMediaRecorder != null) {
            try {
                recodeStop();
                mList.add(myRecAudioFile.getPath());
                getInputCollection(mList, false);
            } catch (RuntimeException e) {
                Log.e("", "completeVoice  == " + e);
                if (mMediaRecorder != null) {
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
            }
        }

        isPause = false;
        inThePause = false;
        mIsStopRecord = true;
        Intent mIntent;
        if (!TextUtils.isEmpty(((PublishActivity) getActivity()).getmType()
        )) {
            mIntent = new Intent();

        } else {
            mIntent = new Intent(getActivity(),
                    ReleaseContentDataActivity.class);
        }
        mIntent.putExtra("mPosition", "1");
        mIntent.putExtra("mPathurl", mPathurl);
        // At the 180 limit the handler stops without another tick, so 180 is sent as is; otherwise
        // the label offset applies, so mSecond 31 is sent as "30".
        if (mSecond == 180) {
            mIntent.putExtra("mSecond", "" + mSecond);
        } else {
            mIntent.putExtra("mSecond", "" + (mSecond - 1));
        }

        if (!TextUtils.isEmpty(((PublishActivity) getActivity())
                .getmKeyword())) {
            mIntent.putExtra("mKeyword", ((PublishActivity) getActivity())
                    .getmKeyword());
        }
        if (!TextUtils.isEmpty(((PublishActivity) getActivity()).getmType()
        )) {
            mIntent.putExtra("mType",
                    ((PublishActivity) getActivity()).getmType());
            getActivity().setResult(Activity.RESULT_OK, mIntent);

        } else {
            startActivity(mIntent);
        }


        // These resets return the fragment to idle before the activity is finished.
        mStart = true;
        mImageView_voice.setImageResource
                (R.drawable.voice_release_music01);
        mTv_time.setVisibility(View.GONE);
        mSecond = 0;

        getActivity().finish();
    }

    /**
     * Stops and releases the player only if it is playing, then tells the host and restores the
     * idle icon. A player that is not playing is left alone. If isPlaying() throws
     * IllegalStateException, the player is released.
     */
    private void getIsPlaying() {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    if (mButtonListener != null) {
                        mButtonListener.onButtonClickListener(false, false, 0);
                        mButtonListener.Rerecording();
                    }
                    mTv_time.setVisibility(View.GONE);
                    mImageView_play.setVisibility(View.GONE);
                    mImageView_voice.setImageResource
                            (R.drawable.voice_release_music01);
                }
            }
        } catch (IllegalStateException ex) {
            Log.e("audio", "IllegalStateException", ex);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 重置录音状态并删除已录文件
     */
    public void rerecordedVoice() {
        mList = new ArrayList<String>();
        // Drops tick messages that are already queued so a late tick cannot redraw the label after
        // the reset.
        handler.removeMessages(1);
        getIsPlaying();
        if (mButtonListener != null) {
            mButtonListener.Rerecording();
        }
        if (mImageView_voice != null) {
            mImageView_voice.setImageResource(R.drawable.voice_release_music01);
        }
        if (mTv_time != null) {
            mTv_time.setVisibility(View.INVISIBLE);
            // The label is hidden here, and its text is replaced on the next start.
            mTv_time.setText("180\"");
        }
        mSecond = 0;
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        mPathurl = null;
        isPause = false;
        inThePause = false;
        mStart = true;
        try {
            // recodeStop() throws when the segment holds no valid data; the recorder is then
            // released directly.
            recodeStop();
        } catch (RuntimeException e) {
            Log.e("", "rerecordedVoice  == " + e);
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // Set after the stop attempt so recodeStop() above still stops a live recorder.
        mIsStopRecord = true;
        deleteLisAlltRecord();
    }

    @Override
    public void onClick(View v) {

        // The voice button only starts or stops playback of the merged clip while paused; the
        // delete button resets the session.
        switch (v.getId()) {
            case R.id.mImageView_voice:
                Log.e("", "mImageView_voice   ===  " + inThePause);
                if (inThePause && !TextUtils.isEmpty(mPathurl)) {// 重录后不能播放
                    // 100 tells the host that playback is starting.
                    mButtonListener.onButtonClickListener(false, false, 100);
                    mButtonListener.Play();
                    playAudio(mPathurl);
                }

                break;
            case R.id.mIv_voice_del:// 删除整个
                rerecordedVoice();
                break;
        }
    }

    /**
     * 播放音频文件
     *
     * @param audioPath
     */
    private void playAudio(String audioPath) {
        try {
            if (mMediaPlayer != null) {

                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    // 101 tells the host that playback has stopped.
                    mButtonListener.onButtonClickListener(false, false, 101);
                    mButtonListener.Stopplay();
                    mTv_time.setVisibility(View.VISIBLE);
                    // Shows the recorded length with the same tick offset as the handler.
                    mTv_time.setText((mSecond - 1) + "\"");
                    mImageView_play.setVisibility(View.GONE);
                    mImageView_voice.setImageResource(R.drawable
                            .icon_sound_voice_0);
                    return;
                }
            }
        } catch (IllegalStateException e) {
            Log.e("audio", "IllegalStateException", e);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // 通系统的API播放音频
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            //如果耳机插入
            if (audioManager.isWiredHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else if (PreferencesUtils.getHasEar(getActivity())) {
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            }
            // reset() returns a reused player to the idle state, which setDataSource requires.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(audioPath);
            // 给mediaPlayer注册事件广播
            mMediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        // 播放完毕执行的事件
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mButtonListener.onButtonClickListener(false, false, 101);
                            mButtonListener.Stopplay();
                            mTv_time.setVisibility(View.VISIBLE);
                            mTv_time.setText((mSecond - 1) + "\"");
                            mImageView_play.setVisibility(View.GONE);
                            mImageView_voice.setImageResource(R.drawable
                                    .icon_sound_voice_0);
                            // The player is released and nulled when playback ends, so the next
                            // playAudio() creates a new one.
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                    });
            mMediaPlayer.prepareAsync();
            // 给mediaPlayer注册事件广播
            mMediaPlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        // 准备完成后开始播放
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // The player starts only after asynchronous preparation completes; the
                            // seconds label is then hidden and the play indicator shown.
                            mp.start();
                            mTv_time.setVisibility(View.GONE);
                            mImageView_voice.setImageResource(R.drawable
                                    .icon_sound_voice_0);
                            mImageView_play.setVisibility(View.VISIBLE);
                            mImageView_play.setImageResource(R.drawable
                                    .icon_release_zt);

                        }
                    });
        } catch (Exception e) {
            Log.e("TAG", "playAudio IOException", e);
        }
    }

    /**
     * Lets the host update its controls. The third argument to onButtonClickListener is 0 for
     * state changes, 100 for playback start, 101 for playback stop and 180 for the time limit.
     */
    public interface ButtonClickListener {
        void onButtonClickListener(boolean voiceshow, boolean isClick, int
                playvoice);

        void Fristrecording();

        void Startrecording();

        void Suspend();

        void Rerecording();

        void Stopplay();

        void CanNotRerecording();

        void Play();

        void Time180();
    }

    /**
     * getMaxAmplitude() gives the peak since its previous call, so each tick reads the peak of
     * roughly the last second.
     */
    private int mCurrentMaxAmplitude = 0;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Runs each timer tick on the main thread. A zero peak when mSecond is 2 reports
        // CanNotRerecording and skips the label for that tick. The tick where mSecond is 1 is also
        // skipped, so the label keeps the 1" set by startVoice().
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mMediaRecorder != null) {
                mCurrentMaxAmplitude = mMediaRecorder.getMaxAmplitude();
            }
            if (mMediaRecorder != null && mCurrentMaxAmplitude == 0 && mSecond == 2) {
                mButtonListener.CanNotRerecording();

            } else if (mSecond != 1) {


                mTv_time.setVisibility(View.VISIBLE);
                mImageView_voice.setImageResource
                        (R.drawable.icon_sound_voice_0);
                mTv_time.setText((mSecond - 1) + "\"");
                // In the last ten seconds the label changes colour: mSecond 171 shows 170".
                if (mSecond > 170) {
                    mTv_time.setTextColor(getResources().getColor(R
                            .color.person_play_color));
                    // At 180 ticks recording ends as a forced pause: the segment is closed and
                    // merged and the ticks stop. mSecond stays 180, which completeVoice() reports
                    // unchanged.
                    if (mSecond == 180) {
                        inThePause = true;
                        mList.add(myRecAudioFile.getPath());
                        recodeStop();
                        // inThePause was set just above, so this merge always runs here.
                        if (inThePause) {
                            getInputCollection(mList, false);
                        }
                        Log.e("", " mTimer.cancel    mTimer.cancel");
                        mTimer.cancel();
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        mTv_time.setText("180\"");
                        if (mButtonListener != null) {
                            mButtonListener.onButtonClickListener(true, true, 180);
                            mButtonListener.Time180();
                        }


                    }
                } else {
                    mTv_time.setTextColor(getResources().getColor
                            (R.color.white));
                }


            }

        }
    };
}
