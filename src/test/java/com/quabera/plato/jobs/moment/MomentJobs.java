package com.quabera.plato.jobs.moment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;

/** Steps of the moment job tests: rows, texts and lists of the timeline; the steps all job tests share are {@link JobSteps}. */
final class MomentJobs {

    private MomentJobs() {
    }

    /** The list row (direct child of a RecyclerView) on the top screen that shows the text. */
    static View row(AppDriver app, String text) {
        // Searches the top activity's whole window, so rows in any list on that screen can match.
        View row = JobSteps.rowShowing(app.top().getWindow().getDecorView(), text);
        if (row == null) {
            // The message lists every text on screen to show what was there instead.
            throw new IllegalArgumentException("no row shows " + text + ": " + app.texts());
        }
        return row;
    }

    /** A view with this id inside the given view. */
    static View in(View parent, String idName) {
        // Ids are resolved by name at run time. A name with no view here ends in the exception
        // below.
        int id = parent.getResources().getIdentifier(idName, "id", parent.getContext().getPackageName());
        View view = parent.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return view;
    }

    /** Clicks the seen text view with this text on the top screen (title-bar buttons have no ids). */
    static void clickText(AppDriver app, String text) throws Exception {
        View view = JobSteps.visibleWithText(app.top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no text " + text + ": " + app.texts());
        }
        // Climbs from the text to the nearest ancestor with a click listener, because a title-bar
        // text is often not the clickable view. At the root the climb stops, and that view is
        // clicked with or without a listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    /** Pulls the list down as a person would: runs the swipe layout's refresh listener. */
    static void pullToRefresh(AppDriver app, String idName) throws Exception {
        // mListener is private in the support SwipeRefreshLayout. Reading it by reflection runs
        // the refresh without a touch gesture, and renaming the field breaks this.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        android.support.v4.widget.SwipeRefreshLayout swipe = (android.support.v4.widget.SwipeRefreshLayout) app.find(idName);
        // The spinner state is set first, as a real pull would, before the listener runs.
        swipe.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        app.settle();
    }

    /** Puts a file on the server's file store, as an upload would. */
    static void putFile(AppDriver app, String key, byte[] data) throws Exception {
        // The key may contain slashes, e.g. "music/river.mp3" becomes ufile/music/river.mp3.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.server.getBaseUrl() + "ufile/" + key)
                .openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        // Any response other than 200 fails the test at once.
        org.junit.Assert.assertEquals(200, c.getResponseCode());
    }

    /** The moment as the server holds it, read by the given session. */
    static JSONObject moment(AppDriver app, String cookie, String id) throws Exception {
        return JobSteps.call(app, cookie, "getfricirinfo", "fricirid", id).getJSONObject("val");
    }

    /** The texts of every row the list holds, bound as the list would bind them when scrolled to. */
    static java.util.List<String> listTexts(AppDriver app, String idName) {
        // Each position is bound in turn, so rows the list has not laid out still give their
        // texts.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) app.find(idName);
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // Empty texts are skipped. The order is depth-first, with a parent's text before its
        // children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
