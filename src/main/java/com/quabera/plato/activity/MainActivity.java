package com.quabera.plato.activity;

import android.content.Intent;

/**
 * The oldest screens' main screen: the current main screen, opened on the page those screens ask
 * for. Their page numbers (OPEN_FRAG, openFragment) count 1 as the chat history; moments and chat
 * rooms have their own calls.
 */
public class MainActivity extends com.quabera.plato.view.activity.MainActivity {

    /** Page to show when this screen next resumes; 0 keeps the current page. */
    public static int OPEN_FRAG = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // OPEN_FRAG is static, so any screen can set it. Whichever instance resumes next shows the
        // page.
        if (OPEN_FRAG != 0) {
            openFragment(OPEN_FRAG);
            // Reset so that later resumes keep the page the user is on.
            OPEN_FRAG = 0;
        }
    }

    public void openFragment(int page) {
        // Page 1 is chat history. Every other number, 0 included, falls back to the moments
        // timeline.
        showPage(page == 1 ? FRAG_CHAT_HISTORY : FRAG_TIMELINE);
    }

    /** Shows the moments page; the tab number of the oldest moments screen has no counterpart. */
    public void openMoments(int tab) {
        showPage(FRAG_TIMELINE);
    }

    /** Shows the chat room page; the category number of the oldest room list has no counterpart. */
    public void openChatRoom(int category) {
        showPage(FRAG_CHAT_ROOM);
    }

    private void showPage(int fragment) {
        // Page changes go through the same path as a new intent carrying a "fragment" extra.
        onNewIntent(new Intent().putExtra("fragment", fragment));
    }
}
