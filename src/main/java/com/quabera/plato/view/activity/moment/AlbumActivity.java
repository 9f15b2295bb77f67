/*
 * Shows image paths in a four-column grid and turns a tapped, confirmed photo into a result or a
 * new screen. The paths come either from the device's JPEG/PNG media store entries or from a
 * "data" string list passed in the intent, which sets forResult. A tap records the cell and
 * position and opens SelectActivity with request code 5. Its result runs onNextAfter, which
 * returns the path with result code 200 in pip or forResult mode, or opens PipActivity with it
 * otherwise. The left title button opens AlbumListActivity, and in pip mode its path (request 4)
 * is relayed back the same way.
 */
package com.quabera.plato.view.activity.moment;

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
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.moment.richmoment.PipActivity;
import com.quabera.plato.view.widget.DividerItemDecoration;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class AlbumActivity extends BaseActivity {
    /**
     * These hold the same values as the literal request codes 5 and 4 passed to
     * startActivityForResult below.
     */
    private static final int CHECKPIP = 5;
    private static final int COLUMN_NUM = 4;
    private static final String PATH = "path";
    private static final int SELECTPIP = 4;
    private HomeAdapter mAdapter;
    private Uri mImageUri;
    private PlatoTitleBar mPlatoTitle;
    private RecyclerView mRecyclerView;
    /**
     * Holds the cell tapped in onNext. It is not saved across recreation, so it is null then and
     * onNextAfter falls back to mPosition.
     */
    private View v;
    private RelativeLayout viewGroup;
    private List<String> mDatas = null;
    private final int TAKEPHOTO = 3;
    boolean pip = false;
    public String TEMP_PHOTO_FILE = System.currentTimeMillis() + ".jpg";
    private boolean forResult = false;
    /**
     * -1 means no photo has been tapped yet; the value survives recreation under the "position"
     * key.
     */
    private int mPosition = -1;

    interface Determine {
        void complete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        this.pip = getIntent().getBooleanExtra("Pip", false);
        if (savedInstanceState != null) {
            this.mPosition = savedInstanceState.getInt("position", -1);
        }
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", this.mPosition);
    }

    private void init() {
        this.mPlatoTitle = (PlatoTitleBar) findViewById(R.id.view_title);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.select_photo_recycle_view);
        // Uses the literal 4, which matches COLUMN_NUM.
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.viewGroup = (RelativeLayout) findViewById(R.id.viewGroup);
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.mPlatoTitle.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlbumActivity.this.closeAlbum(view);
            }
        });
        this.mPlatoTitle.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlbumActivity.this.openAlbumList(view);
            }
        });
        // Without a "data" list the grid is filled from the device's images; with one, the
        // activity only returns a result and the album-list button is hidden.
        if (getIntent().getStringArrayListExtra("data") == null) {
            // getDatas assigns a fresh empty list before querying, so mDatas is non-null even when
            // the cursor is null.
            getDatas();
            initAdapter();
            return;
        }
        this.forResult = true;
        // In result mode the album-list button is hidden, so openAlbumList cannot be reached.
        this.mPlatoTitle.getBtnLeft().setVisibility(View.GONE);
        this.mDatas = getIntent().getStringArrayListExtra("data");
        initAdapter();
    }

    final void closeAlbum(View clicked) {
        finish();
    }

    final void openAlbumList(View clicked) {
        // In pip mode the album list is awaited with request 4; otherwise it replaces this
        // activity.
        if (this.pip) {
            Intent intent = new Intent(this, AlbumListActivity.class);
            intent.putExtra("Pip", this.pip);
            startActivityForResult(intent, 4);
            return;
        }
        Intent intent2 = new Intent(this, AlbumListActivity.class);
        startActivity(intent2);
        finish();
    }

    private void initAdapter() {
        // The adapter is created once and reads mDatas live, so it must not be null by this point.
        if (this.mAdapter == null) {
            this.mAdapter = new HomeAdapter(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AlbumActivity.this.onNext(view);
                }
            });
            this.mRecyclerView.setAdapter(this.mAdapter);
        }
    }

    // Runs once SelectActivity has confirmed the photo tapped in onNext.
    private void onNextAfter(View view) {
        // The tag is the adapter position set in onBindViewHolder, for example 3 for the fourth
        // image, which indexes mDatas.
        int position = view != null ? ((Integer) view.getTag()).intValue() : this.mPosition;
        if (this.pip) {
            Intent intent = getIntent();
            intent.putExtra("path", this.mDatas.get(position));
            setResult(200, intent);
            finish();
            return;
        }
        // In forResult mode the path is set as the result; otherwise PipActivity opens with it.
        // Both branches finish.
        if (this.forResult) {
            Intent intent2 = getIntent();
            intent2.putExtra("path", this.mDatas.get(position));
            setResult(200, intent2);
        } else {
            Intent intent3 = new Intent(this, PipActivity.class);
            intent3.putExtra("path", this.mDatas.get(position));
            startActivity(intent3);
            finish();
        }
        finish();
    }

    private void onNext(final View view) {
        int position = ((Integer) view.getTag()).intValue();
        // Position and view are stored because the position is needed again only when
        // SelectActivity returns.
        this.v = view;
        this.mPosition = position;
        Intent intent = new Intent(this, SelectActivity.class);
        intent.putExtra("path", this.mDatas.get(position));
        startActivityForResult(intent, 5);
    }

    private List<String> getDatas() {
        this.mDatas = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        // Only JPEG and PNG rows are read, newest modification first; the "_data" column supplies
        // each file path.
        Cursor mCursor = mContentResolver.query(mImageUri, null, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, "date_modified DESC");
        if (mCursor == null) {
            return null;
        }
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor.getColumnIndex("_data"));
            File parentFile = new File(path).getParentFile();
            parentFile.getName();
            // Files of length 0 are skipped, and File.length also returns 0 for files that do not
            // exist.
            if (checkData(path)) {
                this.mDatas.add(path);
            }
        }
        mCursor.close();
        return this.mDatas;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped. resultCode is not checked, so any result that
        // carries data counts for request 5.
        if (data == null) {
            return;
        }
        if (requestCode == 3) {
            // Request 3 finishes with a path only when the external storage state is "mounted";
            // otherwise it only logs.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                PlatoLog.i("TestFile", "SD card is not avaiable/writeable right now.");
                return;
            } else {
                Intent intent = getIntent();
                intent.putExtra("path", this.mImageUri.getPath());
                setResult(200, intent);
                finish();
                return;
            }
        }
        if (requestCode == 4) {
            Intent intent2 = getIntent();
            // Forwards the path chosen in AlbumListActivity as this activity's own result, with
            // code 200.
            intent2.putExtra("path", data.getStringExtra("path"));
            setResult(200, intent2);
            finish();
            return;
        }
        if (requestCode == 5) {
            onNextAfter(this.v);
        }
    }

    private boolean checkData(String path) {
        File picFile = new File(path);
        long length = picFile.length();
        return length != 0;
    }

    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
        private View.OnClickListener mOnClickListener;

        public HomeAdapter(View.OnClickListener l) {
            this.mOnClickListener = l;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(AlbumActivity.this);
            View view = mInflater.inflate(R.layout.select_pip_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Loads each thumbnail from its disk path.
            PlatoImageUtils.showImageByDisk(AlbumActivity.this, holder.iv, AlbumActivity.this.mDatas.get(position));
            // Every cell shares one listener, so the position tag is how onNext tells the cells
            // apart.
            holder.select_pip_group.setTag(Integer.valueOf(position));
            holder.select_pip_group.setOnClickListener(this.mOnClickListener);
        }

        @Override
        public int getItemCount() {
            return AlbumActivity.this.mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;
            LinearLayout select_pip_group;

            public MyViewHolder(View view) {
                super(view);
                this.iv = (ImageView) view.findViewById(R.id.select_item_photo);
                this.select_pip_group = (LinearLayout) view.findViewById(R.id.select_pip_group);
            }
        }
    }

    /**
     * Inflates a preview overlay into viewGroup with zoom support on its image. The left button
     * removes the overlay and the right button calls determine.complete.
     */
    private void isSelect(String path, final Determine determine) {
        final View preview = getLayoutInflater().inflate(R.layout.activity_is_select, null);
        this.viewGroup.addView(preview);
        ImageView isSelectIv = (ImageView) preview.findViewById(R.id.isSelectIv);
        PlatoTitleBar view_title = (PlatoTitleBar) preview.findViewById(R.id.isSelect_view_title);
        new PhotoViewAttacher(isSelectIv);
        view_title.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumActivity.this.viewGroup.removeView(preview);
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
