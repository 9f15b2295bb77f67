/*
 * Walks the app through the plato.script property. After launch and after each step, show prints
 * the top activity's name and seen texts, its layout faults, any showing dialog or popup's faults
 * and screenshot, the latest toast, and a screenshot of the top screen. Unknown commands, wait
 * among them, only settle, and the server is stopped in finally even when a step throws.
 */
package com.quabera.plato;


import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the stand-in servers on loopback, points the app at them and launches the
 * manifest's launcher under Robolectric, printing each screen's texts and saving a screenshot
 * under target/. Not a test of its own; run it with
 * {@code mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dplato.script="..."}.
 * The script is a list of steps separated by ';': {@code click ID}, {@code type ID TEXT}, {@code page ID N} (turns a pager),
 * {@code code ID PHONE} (types the verification code the server issued for PHONE),
 * {@code user PHONE PASSWORD} (registers a user on the server), {@code tap ID} (touches it),
 * {@code row ID N} (clicks a list's Nth shown row), {@code back}, {@code wait}.
 * Each screen's layout faults are printed; {@code -Dplato.dump=true} prints every shown view's place too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Start {

    /**
     * Numbers the top-screen screenshots in order; a dialog shot takes the number that the same
     * show's top-screen shot then takes.
     */
    private int mShot;

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            show(app);
            for (String step : System.getProperty("plato.script", "").split(";")) {
                if (step.trim().isEmpty()) {
                    continue;
                }
                // A limit of 3 keeps everything after the second word in s[2], so "type et_name
                // Ann Lee" gives s[2] = "Ann Lee"; a step missing an argument throws
                // ArrayIndexOutOfBoundsException and ends the run.
                String[] s = step.trim().split("\\s+", 3);
                System.out.println("> " + step.trim());
                switch (s[0]) {
                    case "click":
                        app.click(s[1]);
                        break;
                    case "tap":
                        app.tap(s[1]);
                        break;
                    case "row":
                        View list = app.find(s[1]);
                        // N indexes the child views laid out now, not adapter positions. For an
                        // AdapterView, the position is recovered from the row, so the item click
                        // gets the right data: with position 7 as the first child, "row ID 0"
                        // clicks position 7.
                        View row = ((android.view.ViewGroup) list).getChildAt(Integer.parseInt(s[2]));
                        if (list instanceof android.widget.AdapterView) {
                            android.widget.AdapterView<?> rows = (android.widget.AdapterView<?>) list;
                            int position = rows.getPositionForView(row);
                            rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
                        } else {
                            row.performClick();
                        }
                        app.settle();
                        break;
                    case "page":
                        app.page(s[1], Integer.parseInt(s[2]));
                        break;
                    case "type":
                        app.type(s[1], s.length > 2 ? s[2] : "");
                        break;
                    case "code":
                        // The code comes from the server's record for that phone, so the script
                        // never needs to know it.
                        app.type(s[1], app.server.getVerificationCode(s[2]));
                        break;
                    case "user":
                        // The password is stored as its md5 from StringUtils, and the display name
                        // is built from the phone number.
                        app.server.addUser(s[1], com.quabera.plato.util.StringUtils.md5(s[2]), "User " + s[1], "1");
                        break;
                    case "back":
                        // onBackPressed is called directly; the following settle drops the
                        // activity if it finished.
                        app.top().onBackPressed();
                        app.settle();
                        break;
                    default:
                        app.settle();
                        break;
                }
                show(app);
            }
        } finally {
            app.stop();
        }
    }

    private void show(AppDriver app) throws Exception {
        System.out.println("== " + app.top().getClass().getName() + ": " + String.join(" | ", app.texts()));
        for (String fault : AppDriver.faults(app.top().getWindow().getDecorView())) {
            System.out.println("   fault: " + fault);
        }
        if (Boolean.getBoolean("plato.dump")) {
            dump(app.top().getWindow().getDecorView(), "   ");
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the latest dialog, or else the latest popup, is examined, and only while it is
        // still showing; a popup is checked through its content view's root.
        View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : popup != null && popup.isShowing() ? popup.getContentView().getRootView() : null;
        if (window != null) {
            for (String fault : AppDriver.faults(window)) {
                System.out.println("   dialog fault: " + fault);
            }
            if (Boolean.getBoolean("plato.dump")) {
                dump(window, "   ");
            }
            System.out.println("   dialog screenshot: " + AppDriver.screenshot(window, "start-" + (mShot + 1) + "-dialog"));
        }
        String toast = app.latestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            // Resetting after printing keeps the same toast from being reported again after later
            // steps.
            org.robolectric.shadows.ShadowToast.reset();
        }
        System.out.println("   screenshot: " + app.screenshot("start-" + (++mShot) + "-" + app.top().getClass().getSimpleName()));
    }

    private static void dump(View view, String indent) {
        // A view that is not shown is skipped with its subtree; each line gives the view's size
        // and its visible rectangle on screen.
        if (!view.isShown()) {
            return;
        }
        android.graphics.Rect r = new android.graphics.Rect();
        view.getGlobalVisibleRect(r);
        System.out.println(indent + AppDriver.describe(view) + " " + view.getWidth() + "x" + view.getHeight() + " at " + r.toShortString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                dump(((android.view.ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
