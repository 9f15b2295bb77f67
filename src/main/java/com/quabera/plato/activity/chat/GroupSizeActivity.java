package com.quabera.plato.activity.chat;

/**
 * The group size screen under the name the older group detail screen starts.
 */
public class GroupSizeActivity extends com.quabera.plato.view.activity.chat.GroupSizeActivity {
}
