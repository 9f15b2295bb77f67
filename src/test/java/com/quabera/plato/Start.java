package com.quabera.plato;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quabera.plato.stub.server.PlatoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the stand-in servers on loopback, points the app at them and launches the
 * manifest's launcher under Robolectric, printing each screen's texts and saving a screenshot
 * under target/. Not a test of its own; run it with
 * {@code mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dplato.script="..."}.
 * The script is a list of steps separated by ';': {@code click ID}, {@code type ID TEXT},
 * {@code code ID PHONE} (types the verification code the server issued for PHONE),
 * {@code back}, {@code wait}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final List<Activity> mStack = new ArrayList<>();
    private PlatoServer mServer;
    private int mShot;

    @Test
    public void start() throws Exception {
        mServer = PlatoServer.start(0);
        int socketPort;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            socketPort = free.getLocalPort();
        }
        mServer.startMeetSocket(socketPort);
        System.setProperty("plato.server", mServer.getBaseUrl());
        System.setProperty("plato.socket", "ws://127.0.0.1:" + socketPort);
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get());
            String script = System.getProperty("plato.script", "");
            for (String step : script.split(";")) {
                if (!step.trim().isEmpty()) {
                    run(step.trim().split("\\s+", 3));
                }
            }
        } finally {
            mServer.stop();
        }
    }

    private void run(String[] step) throws Exception {
        System.out.println("> " + String.join(" ", step));
        Activity top = mStack.get(mStack.size() - 1);
        switch (step[0]) {
            case "click":
                find(top, step[1]).performClick();
                break;
            case "type":
                ((EditText) find(top, step[1])).setText(step.length > 2 ? step[2] : "");
                break;
            case "code":
                ((EditText) find(top, step[1])).setText(mServer.getVerificationCode(step[2]));
                break;
            case "back":
                top.onBackPressed();
                break;
            default:
                break;
        }
        settle();
    }

    private View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /** Lets background work and main-thread results arrive, then follows started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = mStack.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(mStack.get(i)).getNextStartedActivity();
        }
        for (int i = mStack.size() - 1; i >= 0; i--) {
            if (mStack.get(i).isFinishing()) {
                mStack.remove(i);
            }
        }
        if (next != null && next.getComponent() != null) {
            open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get());
        } else if (!mStack.isEmpty()) {
            show(mStack.get(mStack.size() - 1));
        }
    }

    private void open(Activity activity) throws Exception {
        mStack.add(activity);
        settle();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getName() + ": " + String.join(" | ", texts));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            ShadowToast.reset();
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-" + (++mShot) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        }
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
