/*
 * Image picker in two steps. On create, the activity queries MediaStore for JPEG and PNG images,
 * newest modified first, groups their paths by parent folder and lists each folder as "name
 * (count)". Tapping a row sends that folder's paths to AlbumActivity for a result. The returned
 * "path" is then either handed back to the caller or opened in PipActivity, and this screen
 * finishes in both cases.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.moment.richmoment.PipActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's image folders (newest first); a tapped folder opens in AlbumActivity. With "Pip"
 * the picked "path" comes back as this screen's result (code 200), otherwise it opens PipActivity.
 */
public class AlbumListActivity extends BaseActivity {

    /**
     * Request code that marks results coming back from AlbumActivity.
     */
    private static final int REQUEST_PICK = 4;

    /**
     * LinkedHashMap keeps folders in the order first seen, so with the query's sort the folder
     * holding the newest image comes first. mNames is built in the same order, so one list
     * position indexes both.
     */
    private final Map<String, ArrayList<String>> mFolders = new LinkedHashMap<String, ArrayList<String>>();
    private final List<String> mNames = new ArrayList<String>();
    private boolean mPip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The blacklist layout is reused only for its title bar and list view.
        setContentView(R.layout.activity_blacklist);
        mPip = getIntent().getBooleanExtra("Pip", false);

        PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        titleBar.setTitle("相册");
        titleBar.setLeftBtnClickListener(v -> finish());

        loadFolders();
        // The keys are copied once into a list so that a row position maps to its folder; the map
        // is not changed after loading.
        final List<String> keys = new ArrayList<String>(mFolders.keySet());
        ListView listView = (ListView) findViewById(R.id.lv_blacklist);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent album = new Intent(this, AlbumActivity.class);
            album.putStringArrayListExtra("data", mFolders.get(keys.get(position)));
            startActivityForResult(album, REQUEST_PICK);
        });
    }

    private void loadFolders() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, "date_modified DESC");
        if (cursor == null) {
            return;
        }
        // Example: the paths /a/x.jpg, /b/y.png and /a/z.jpg, in that order, give folder /a with
        // two paths and /b with one, listed as "a (2)" and "b (1)".
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex("_data"));
            File file = new File(path);
            // File.length is 0 for empty files and for files that no longer exist, so these are
            // skipped, and a folder with only such files never appears.
            if (file.length() == 0) {
                continue;
            }
            String folder = file.getParent();
            if (!mFolders.containsKey(folder)) {
                mFolders.put(folder, new ArrayList<String>());
            }
            mFolders.get(folder).add(path);
        }
        cursor.close();
        for (Map.Entry<String, ArrayList<String>> entry : mFolders.entrySet()) {
            mNames.add(new File(entry.getKey()).getName() + " (" + entry.getValue().size() + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a path leaves this screen open.
        if (requestCode != REQUEST_PICK || data == null || data.getStringExtra("path") == null) {
            return;
        }
        if (mPip) {
            // The starting intent is reused as the result, so the extras the caller sent, such as
            // "Pip", come back along with the path.
            Intent result = getIntent();
            result.putExtra("path", data.getStringExtra("path"));
            setResult(200, result);
        } else {
            Intent pip = new Intent(this, PipActivity.class);
            pip.putExtra("path", data.getStringExtra("path"));
            startActivity(pip);
        }
        finish();
    }
}
