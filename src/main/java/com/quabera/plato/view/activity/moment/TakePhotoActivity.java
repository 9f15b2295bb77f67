package com.quabera.plato.view.activity.moment;

import android.content.Intent;
import android.os.Bundle;

import com.quabera.plato.view.activity.base.TakePhotoBaseActivity;

/**
 * Opens the camera app at once and returns the photo taken as the "path" extra; a cancelled shot
 * closes the screen with no result.
 */
public class TakePhotoActivity extends TakePhotoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera is opened only on first creation. A recreated screen is already waiting for
        // the earlier shot.
        if (savedInstanceState == null) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handlePhotoTaken finishes the screen itself. Any result that reaches here with the
        // screen still open, such as a cancelled shot, ends as cancelled.
        if (!isFinishing()) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void handlePhotoTaken(String photoPath) {
        Intent data = new Intent();
        data.putExtra("path", photoPath);
        setResult(RESULT_OK, data);
        finish();
    }
}
