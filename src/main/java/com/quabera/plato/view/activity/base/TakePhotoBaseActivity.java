package com.quabera.plato.view.activity.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.quabera.plato.PlatoConstant;

import java.io.File;

/**
 * Base of screens that take a photo with the camera app; the shot is written to a temp file whose
 * path is handed to handlePhotoTaken.
 */
public abstract class TakePhotoBaseActivity extends BaseActivity {

    /**
     * Tells the camera result apart from other results arriving in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x1001;
    private static final String KEY_PHOTO_PATH = "take_photo_path";

    private String mPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the target path if the screen was re-created while the camera app was open.
            mPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this screen, so the target path survives a re-creation.
        outState.putString(KEY_PHOTO_PATH, mPhotoPath);
    }

    /**
     * Starts the camera app with a fresh, timestamped target file.
     */
    protected void takePhoto() {
        File dir = new File(PlatoConstant.TEMP_IMG_DIR);
        // The camera app writes into this directory, so it is created before the intent is sent.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp gives each shot its own file name.
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        mPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so other request codes still get the base handling.
        super.onActivityResult(requestCode, resultCode, data);
        // The file must also exist, so handlePhotoTaken is never given a path with no photo behind
        // it.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && mPhotoPath != null
                && new File(mPhotoPath).exists()) {
            handlePhotoTaken(mPhotoPath);
        }
    }

    /**
     * Receives the absolute path of the photo just taken.
     */
    protected abstract void handlePhotoTaken(String photoPath);
}
