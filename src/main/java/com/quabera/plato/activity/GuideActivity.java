package com.quabera.plato.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * A one-time guide: shows the picture named by the "resource_id" extra over the whole screen and
 * closes on a tap.
 */
public class GuideActivity extends Activity {

    public static final String EXTRA_RESOURCE_ID = "resource_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // FIT_XY stretches the picture over the whole screen and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Without the extra the id is 0, and the view shows no picture.
        imageView.setImageResource(getIntent().getIntExtra(EXTRA_RESOURCE_ID, 0));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
    }
}
