/*
 * Album screen that opens the post flow. A title-bar button jumps straight to
 * PublishMomentActivity. A photo picked from the album or camera goes to RMComposeActivity, either
 * at once when isCanSendPhotoWithFaces() allows it or only after a FaceRequestComment call
 * succeeds.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class PublishAlbumActivity extends AlbumActivity {
    @Override
    protected void initTitleBar(PlatoTitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.addRightButton("跳过");
        // Finishing after startActivity takes this album screen off the back stack, so Back from
        // the next screen does not return here.
        titleBar.setRightBtnClickListener((View v) -> {
            Intent intent = new Intent(mContext,PublishMomentActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void handleSelectPhotoFromAlbum(final String imagePath) {
        // Camera and album picks share this same branching, so changing the rule means editing
        // both overrides.
        if(isCanSendPhotoWithFaces()){
            startCompose(imagePath);
        }else {
            checkHasFace(imagePath);
        }
    }

    @Override
    protected void handleSelectPhotoFromCamera(final String imagePath) {
        if(isCanSendPhotoWithFaces()){
            startCompose(imagePath);
        }else {
            checkHasFace(imagePath);
        }
    }
    private void checkHasFace(final String imagePath) {
        // The progress shown here is dismissed in both callbacks. On error the user stays on this
        // screen with a toast and may pick another photo.
        showProgress(null);
        FaceRequestComment faceRequestInfo = new FaceRequestComment(mContext,
                imagePath);
        faceRequestInfo
                .setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {
                    @Override
                    public void onSuccess() {
                        dismissProgress();
                        startCompose(imagePath);
                    }

                    @Override
                    public void onError(String error, Bitmap mImage) {
                        dismissProgress();
                        showToast(R.string.mercy_prompt);
                    }
                });
        faceRequestInfo.getFaceRequest();
    }
    private void startCompose(String imagePath){
        Intent intent = new Intent(mContext, RMComposeActivity.class);
        // RMComposeActivity reads the path under the "file_path" key, so both sides must keep that
        // name.
        intent.putExtra("file_path",imagePath);
        startActivity(intent);
        finish();
    }
}
