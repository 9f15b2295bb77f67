/*
 * Introduction screen for the dream step. The back button returns to the previous screen, and the
 * right button or any tap on the main layout opens dream selection with transition 1. A line of
 * text is filled with one of two pronouns chosen from the inherited gender field.
 */
package com.quabera.plato.view.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RegisterDreamActivity extends RegisterBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_dream);

        PlatoTitleBar titleBar = findViewById(R.id.view_title);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterDreamActivity.this.onBackPressed();
            }
        });
        titleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RegisterDreamSelectActivity.class);
                startActivity(intent);
                setAnimation(1);
            }
        });
        // Tapping anywhere on the main layout does the same as the right title-bar button.
        findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RegisterDreamSelectActivity.class);
                startActivity(intent);
                setAnimation(1);
            }
        });

        TextView tv = findViewById(R.id.tv_3);
        // gender "0" from the previous step selects the first pronoun, and any other value,
        // including null, selects the second.
        if ("0".equals(gender)) {
            tv.setText(String.format(getString(R.string.this_will_decide_who_you_met), "他"));
        } else {
            tv.setText(String.format(getString(R.string.this_will_decide_who_you_met), "她"));
        }
    }
}
