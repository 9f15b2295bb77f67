/*
 * Shows a grid of photo paths supplied by the presenter and returns the one the user taps, or a
 * new camera shot, to the caller as a "file_path" result extra before finishing. onCreate injects
 * dependencies, binds views, registers with the presenter and builds the grid, then asks the
 * presenter to load. The presenter answers through displayPhotos. When the "mIsAddCamera" extra is
 * true, which is the default, a null entry at position 0 stands for the camera tile. Every chosen
 * file passes through compressPhoto, which writes a downsampled JPEG copy to the image cache or
 * falls back to the original path.
 */
package com.quabera.plato.view.activity.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.presenter.common.AlbumPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.TakePhotoBaseActivity;
import com.quabera.plato.view.iview.common.IAlbumView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AlbumActivity extends TakePhotoBaseActivity implements IAlbumView {
    private static final int COLUMN_NUM = 3;

    @BindView(R.id.view_title)
    PlatoTitleBar mViewTitle;

    @BindView(R.id.rv_select_photo)
    RecyclerView mRvSelectPhoto;

    @Inject
    IPlatoImageLoader mImageLoader;

    @Inject
    AlbumPresenter mAlbumPresenter;

    private PhotoAdapter mAdapter;

    /**
     * Read once from the launching intent. When true, the adapter's data gains a null at index 0,
     * so each photo sits one position later than in the presenter's list.
     */
    private boolean mIsAddCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter and image loader are used below. setContentView
        // must come before ButterKnife.bind, so the bound ids exist.
        super.getActivityComponent().inject(this);
        super.setContentView(R.layout.activity_album);
        ButterKnife.bind(this);

        mAlbumPresenter.setView(this);
        mIsAddCamera = getIntent().getBooleanExtra("mIsAddCamera", true);
        initUi();
        // Called last because the presenter may answer through displayPhotos, which needs the
        // mAdapter created in initUi.
        mAlbumPresenter.handleViewCreated();
    }

    private void initUi() {
        mRvSelectPhoto.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        // The value is in pixels per side, so neighbouring tiles end up 10 pixels apart.
        mRvSelectPhoto.addItemDecoration(new GridItemDecoration(5));
        mAdapter = new PhotoAdapter();
        mRvSelectPhoto.setAdapter(mAdapter);
        initTitleBar(mViewTitle);
    }

    @Override
    public ContentResolver contentResolver() {
        return getContentResolver();
    }

    @Override
    public void displayPhotos(List<String> photos) {
        mAdapter.setData(photos);
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    protected void handlePhotoTaken(String photoPath) {
        // A camera shot is compressed the same way as an album pick before it is returned.
        handleSelectPhotoFromCamera(compressPhoto(photoPath));
    }

    /**
     * The two handlers currently set the same result. They are protected, so a subclass may
     * override either one on its own.
     */
    protected void handleSelectPhotoFromAlbum(String absolutePath) {
        Intent data = new Intent();
        data.putExtra("file_path", absolutePath);
        setResult(RESULT_OK, data);
        finish();
    }

    protected void handleSelectPhotoFromCamera(String absolutePath) {
        Intent data = new Intent();
        data.putExtra("file_path", absolutePath);
        setResult(RESULT_OK, data);
        finish();
    }

    protected void initTitleBar(PlatoTitleBar mViewTitle) {
        mViewTitle
                .setLeftBtnClickListener(
                        view -> finish());
    }

    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {
        private int VIEW_TYPE_CAMERA = 0;
        private int VIEW_TYPE_PHOTO = 1;

        List<String> mData = new ArrayList<>();

        public PhotoAdapter() {

        }

        /**
         * With the camera tile on, a new list is built with a null placeholder first, and the
         * caller's list is left unchanged. Example: three paths give four items, with the photos
         * at positions 1 to 3. Otherwise the caller's list is kept by reference.
         */
        public void setData(List<String> data) {
            if (mIsAddCamera) {
                mData = new ArrayList<>();
                mData.add(null);
                mData.addAll(data);
            } else {
                mData = data;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the camera tile, and only when mIsAddCamera is true. Its null
            // entry is never passed to the image loader.
            return mIsAddCamera ? (position == 0 ? VIEW_TYPE_CAMERA : VIEW_TYPE_PHOTO) : VIEW_TYPE_PHOTO;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both view types share one layout. They differ only in what onBindViewHolder sets.
            View view = getLayoutInflater().inflate(R.layout.view_album_photo, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            if (getItemViewType(position) == VIEW_TYPE_CAMERA) {
                // CENTER_INSIDE keeps the camera icon at its own size, while photos use
                // CENTER_CROP to fill the tile.
                holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.ivPhoto.setImageResource(R.drawable.publish_album_camera);
            } else {
                holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImageLoader.loadIntoImageView(mData.get(position), holder.ivPhoto);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivPhoto;

            public MyViewHolder(View view) {
                super(view);
                ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
                // The click reads the holder's current type and adapter position, not values
                // captured here, because the holder is reused for other positions.
                ivPhoto.setOnClickListener(v -> {
                    if (getItemViewType() == VIEW_TYPE_CAMERA) {
                        takePhoto();
                    } else {
                        // Compression runs inside the click handler, on the main thread, before
                        // the result is set.
                        handleSelectPhotoFromAlbum(compressPhoto(mData.get(getAdapterPosition())));
                    }
                });
            }
        }
    }

    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int mSpace;

        public GridItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The same space is applied on all four sides, outer edges included, so the grid also
            // has a 5 pixel border.
            outRect.top = mSpace;
            outRect.bottom = mSpace;
            outRect.right = mSpace;
            outRect.left = mSpace;
        }
    }

    /**
     * Reads only the image bounds first, picks a power-of-two sample size, decodes at that size
     * and writes a quality-100 JPEG into IMAGE_CACHE_DIR. If the bounds read fails, the width and
     * height are negative, the loop is skipped and the scale stays 1.
     */
    protected String compressPhoto(String filePath) {
        String resultPath;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(filePath);
            BitmapFactory.decodeStream(boundsStream, null, options);
            boundsStream.close();
            int scale = 1;
            // Doubles while both halved dimensions stay at least 1000. Example: 4000x3000 gives
            // 2000 and 1500 at scale 1, so the scale becomes 2. Then 1000 and 750 stop the loop,
            // so the image is decoded at about 2000x1500.
            while (options.outWidth / scale / 2 >= 1000 && options.outHeight / scale / 2 >= 1000) {
                scale *= 2;
            }

            BitmapFactory.Options inOptions = new BitmapFactory.Options();
            inOptions.inSampleSize = scale;
            FileInputStream bitmapStream = new FileInputStream(filePath);
            // A second stream is opened because the first was consumed by the bounds pass.
            Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream, null, inOptions);
            bitmapStream.close();
            // Not a decodable image: keep the original file
            if (bitmap == null) {
                return filePath;
            }

            // The file name is the current time in milliseconds.
            resultPath = PlatoConstant.IMAGE_CACHE_DIR + new Date().getTime() + ".jpg";
            FileOutputStream bmpFile = new FileOutputStream(resultPath);
            // Quality 100 means the size reduction comes only from the sample size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bmpFile);
            bmpFile.flush();
            bmpFile.close();
        } catch (IOException e) {
            // Any IOException, for example a missing file, returns the input path instead of an
            // error.
            resultPath = filePath;
        }

        return resultPath;
    }

    /**
     * @return whether photos showing faces may be sent
     */
    protected boolean isCanSendPhotoWithFaces() {
        return mAlbumPresenter.getIsCanSendPhotoWithFaces();
    }
}
