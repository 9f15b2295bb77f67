/*
 * Shows the select_friend_activity layout and adds no behaviour beyond what BaseActivity provides.
 */
package com.quabera.plato.activity.friends;

import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;

public class SelectFriendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_friend_activity);
    }
}
