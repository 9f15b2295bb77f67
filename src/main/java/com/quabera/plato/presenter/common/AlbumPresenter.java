/*
 * Lists JPEG and PNG images from the device's external media store for an album view, and reads a
 * per-user flag through a use case. handleViewCreated first queries the images on the calling
 * thread and hands the path list to the view. It then starts the current-user lookup, which
 * updates mIsCanSendPhotoWithFaces when it delivers. setView must come first, since both steps use
 * the view's content resolver and context.
 */
package com.quabera.plato.presenter.common;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.common.IAlbumView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Album Presenter，加载手机中的所有照片
 */
public class AlbumPresenter {

    private IAlbumView mView;
    //是否可以发送带人脸的照片
    //true是可以发的
    private boolean mIsCanSendPhotoWithFaces = true;
    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;

    @Inject
    public AlbumPresenter() {
    }

    public void setView(IAlbumView view) {
        mView = view;
    }

    public void handleViewCreated() {
        mView.displayPhotos(loadPhotos());
        //获取当前用户数据
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User user) {
                // Until this callback arrives the flag keeps its default of true, so
                // getIsCanSendPhotoWithFaces can return true before the user has loaded.
                mIsCanSendPhotoWithFaces = user.getIsSoulmates();
            }
        });
    }

    /**
     * 从SD卡上加载照片
     */
    private List<String> loadPhotos() {
        List<String> list = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The selection matches either MIME type through two bound arguments, and rows come
        // newest-modified first, so the list follows DATE_MODIFIED descending.
        Cursor cursor = mView.contentResolver().query(uri, null, "mime_type=? or mime_type=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // 获取图片路径
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                // Rejected paths are simply skipped, so the list can be shorter than the cursor's
                // row count.
                if (validatePhoto(path)) {
                    list.add(path);
                }
            }
            cursor.close();
        }
        return list;
    }

    /**
     * 验证图片有效性
     *
     * @param path 图片路径
     * @return true 通过验证，否则无效
     */
    private boolean validatePhoto(String path) {
        if (TextUtils.isEmpty(path)) return false;
        //过滤我们的文件夹
        String[] blackList = new String[]{"Plato/image","Plato/temp"};
        // This is a substring match, so a path such as /sdcard/Plato/image/a.jpg is dropped, as is
        // any path containing either segment anywhere.
        for (String item : blackList) {
            if (path.contains(item)) return false;
        }
        // File.length() returns 0 both for empty files and for paths that no longer exist, so
        // stale media-store rows are filtered out here too.
        if (new File(path).length() == 0) return false;
        return true;
    }

    public boolean getIsCanSendPhotoWithFaces() {
        return mIsCanSendPhotoWithFaces;
    }

}
