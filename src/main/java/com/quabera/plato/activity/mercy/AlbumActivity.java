/*
 * Shows a grid of local images. The paths come either from a "data" string list in the starting
 * intent or from a MediaStore query for JPEG and PNG files, newest first. Tapping a cell records
 * its position and opens SelectActivity with that path under CHECKPIP. When that returns with an
 * Intent, onNextAfter uses the recorded position. In pip mode, or when a list was passed in, it
 * returns the path with result code 200; otherwise it opens PipActivity with the path. In every
 * case it then finishes. The left title button opens AlbumListActivity, for a result in pip mode
 * and as a plain hand-off otherwise. mPosition survives recreation through saved state, while the
 * tapped view reference does not.
 */
package com.quabera.plato.activity.mercy;

import com.quabera.plato.view.activity.moment.richmoment.PipActivity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.view.DividerItemDecoration;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.activity.moment.AlbumListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/***
 * 所有图片列表
 */
public class AlbumActivity extends BaseActivity {

    private PlatoTitleBar mPlatoTitle;
    private RecyclerView mRecyclerView;
    private HomeAdapter mAdapter;

    private List<String> mDatas;
    /**
     * Number of columns in the grid.
     */
    private static final int LINENUM = 4;

    private Uri mImageUri;
    /**
     * TAKEPHOTO, SELECTPIP and CHECKPIP are request codes that onActivityResult tells apart.
     */
    private final int TAKEPHOTO = 3;
    private static final int SELECTPIP = 4;
    private static final int CHECKPIP = 5;
    /**
     * Read from the "Pip" extra in onCreate. It decides both the left-button flow and how
     * onNextAfter returns a path.
     */
    boolean pip = false;
    private static final String PATH = "path";

    /**
     * The file name is built from the current time in milliseconds when the activity object is
     * created.
     */
    public String TEMP_PHOTO_FILE = System.currentTimeMillis() + ".jpg";
    /**
     * Set when the intent carries a "data" list. Paths are then returned to the caller instead of
     * being opened in PipActivity.
     */
    private boolean forResult = false;

    private RelativeLayout viewGroup;
    /**
     * The last tapped cell, whose tag holds its adapter position.
     */
    private View v;
    /**
     * Stays -1 until a cell is tapped. It is saved in onSaveInstanceState so onNextAfter can still
     * find the position when the view reference is null after recreation.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        pip = getIntent().getBooleanExtra("Pip", false);
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt("position", -1);
        }
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", mPosition);
    }

    private void init() {
        mPlatoTitle = (PlatoTitleBar) findViewById(R.id.view_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.select_photo_recycle_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, LINENUM));
        viewGroup = (RelativeLayout) findViewById(R.id.viewGroup);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mPlatoTitle.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPlatoTitle.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pip) {
                    Intent intent = new Intent(AlbumActivity.this, AlbumListActivity.class);
                    intent.putExtra("Pip", pip);
                    startActivityForResult(intent, SELECTPIP);
                } else {
                    Intent intent = new Intent(AlbumActivity.this, AlbumListActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // A passed-in list replaces the MediaStore query and hides the left button, so the user
        // cannot switch to the album list in this mode.
        if (getIntent().getStringArrayListExtra("data") != null) {
            forResult = true;
            mPlatoTitle.getBtnLeft().setVisibility(View.GONE);
            mDatas = getIntent().getStringArrayListExtra("data");
            initAdapter();
        } else {
            getDatas();
            initAdapter();
        }
    }

    private void initAdapter() {
        // The adapter is created once. Later calls reuse it, and it reads mDatas directly.
        if (mAdapter == null) {
            mAdapter = new HomeAdapter(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNext(v);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * 选择图片后回调,直接返回
     */
    private void onNextAfter(View v) {
        // The position comes from the tapped view's tag. If that view is gone, for example after
        // recreation, it falls back to the saved mPosition.
        int position = v != null ? (int) v.getTag() : mPosition;
        if (pip) {
            Intent intent = getIntent();
            intent.putExtra(PATH, mDatas.get(position));
            // The result code is 200, not RESULT_OK, so callers must check for 200.
            setResult(200, intent);
            finish();
        } else {
            if (forResult) {
                Intent intent = getIntent();
                intent.putExtra(PATH, mDatas.get(position));
                setResult(200, intent);
            } else {
                // Plain browse mode: the chosen image opens in PipActivity and this screen closes.
                Intent intent = new Intent(this, PipActivity.class);
                intent.putExtra(PATH, mDatas.get(position));
                startActivity(intent);
            }
            finish();
        }
    }

    private void onNext(View v) {
        // The tag is the adapter position written in onBindViewHolder.
        int position = (int) v.getTag();
        this.v = v;
        mPosition = position;
        Intent intent = new Intent(this, SelectActivity.class);
        intent.putExtra(PATH, mDatas.get(position));
        startActivityForResult(intent, CHECKPIP);
    }

    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

        private View.OnClickListener mOnClickListener;

        public HomeAdapter(View.OnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;
            LinearLayout select_pip_group;

            public MyViewHolder(View view) {
                super(view);
                iv = (ImageView) view.findViewById(R.id.select_item_photo);
                select_pip_group = (LinearLayout) view.findViewById(R.id.select_pip_group);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(AlbumActivity.this).inflate(R.layout.select_pip_item, parent,
                    false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            PlatoImageUtils.showImageByDisk(AlbumActivity.this,holder.iv, mDatas.get(position));
            // The tag and listener are set on every bind because holders are recycled, so the tag
            // always matches the position currently shown.
            holder.select_pip_group.setTag(position);
            holder.select_pip_group.setOnClickListener(mOnClickListener);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * Replaces mDatas with a fresh list. It returns null only when the query cursor is null, and
     * mDatas is then left empty. Only paths that pass checkData are kept.
     */
    private List<String> getDatas() {
        List<String> list = null;
        mDatas = new ArrayList<String>();
        // 获得图片的uri
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = AlbumActivity.this.getContentResolver();

        // The selection matches either of two MIME types, and DATE_MODIFIED DESC puts the most
        // recently changed images first.
        Cursor mCursor = mContentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // 获取该图片的父路径名
                String parentName = new File(path).getParentFile().getName();
                if (checkData(path)) {
                    mDatas.add(path);
                }
            }
            mCursor.close();
            list = mDatas;
        }
        return list;
    }

    /**
     * 返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with a null Intent is ignored whatever its request code, and resultCode is not
        // consulted. A CHECKPIP return that carries an Intent proceeds to onNextAfter.
        if (data != null) {
            // 拍完照后返回
            if (requestCode == TAKEPHOTO) {
                // The photo path is returned only while external storage is mounted. Otherwise the
                // state is logged and the activity stays open.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = getIntent();
                    intent.putExtra(PATH, mImageUri.getPath());
                    setResult(200, intent);
                    finish();
                } else {
                    PlatoLog.i("TestFile", "SD card is not avaiable/writeable right now.");
                }
            } else if (requestCode == SELECTPIP) {
                Intent intent = getIntent();
                intent.putExtra(PATH, data.getStringExtra(PATH));
                setResult(200, intent);
                finish();
            } else if (requestCode == CHECKPIP) {
                onNextAfter(v);
            }
        }
    }

    /**
     * 判断图片是否损坏
     */
    private boolean checkData(String path) {
        boolean b = true;
        File file = new File(path);
        // File.length() is 0 both for an empty file and for one that does not exist, so either
        // case is left out of the grid.
        if (file.length() == 0) {
            b = false;
        }
        return b;
    }

    /**
     * Callback that isSelect runs when its confirm button is pressed.
     */
    interface Determine {
        void complete();
    }

    /**
     * 是否选择该图片
     */
    private void isSelect(String path, final Determine determine) {
        // The preview layout is added on top of viewGroup. The left title button removes it again,
        // while the right button only calls determine.complete() and leaves removing the overlay
        // to that callback.
        final View inflater = getLayoutInflater().inflate(R.layout.activity_is_select, null);
        viewGroup.addView(inflater);

        ImageView isSelectIv = (ImageView) inflater.findViewById(R.id.isSelectIv);
        PlatoTitleBar view_title = (PlatoTitleBar) inflater.findViewById(R.id.isSelect_view_title);
        //图片上应用PhotoView
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(isSelectIv);
        //设置标题栏点击监听
        view_title.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewGroup.removeView(inflater);
            }
        });
        view_title.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                determine.complete();
            }
        });
    }

}
