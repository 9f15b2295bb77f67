package com.quabera.plato;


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
 * {@code user PHONE PASSWORD} (registers a user on the server), {@code back}, {@code wait}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private int mShot;

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            show(app);
            // An unset property yields one empty step, which is skipped.
            for (String step : System.getProperty("plato.script", "").split(";")) {
                if (step.trim().isEmpty()) {
                    continue;
                }
                // The limit of 3 keeps spaces inside TEXT. For example, "type name Ann Lee" gives
                // s[2] = "Ann Lee".
                String[] s = step.trim().split("\\s+", 3);
                System.out.println("> " + step.trim());
                switch (s[0]) {
                    case "click":
                        app.click(s[1]);
                        break;
                    case "page":
                        // N must be present and an integer, otherwise the run stops with an
                        // exception.
                        app.page(s[1], Integer.parseInt(s[2]));
                        break;
                    case "type":
                        app.type(s[1], s.length > 2 ? s[2] : "");
                        break;
                    case "code":
                        app.type(s[1], app.server.getVerificationCode(s[2]));
                        break;
                    case "user":
                        // The server is given the md5 of the password, not the password itself.
                        app.server.addUser(s[1], com.quabera.plato.util.StringUtils.md5(s[2]), "User " + s[1], "1");
                        break;
                    case "back":
                        // Back does not go through click, so it settles here itself.
                        app.top().onBackPressed();
                        app.settle();
                        break;
                    // "wait" and any unknown verb only settle.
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
        String toast = app.latestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            // Reset so the same toast is not printed again after the next step.
            org.robolectric.shadows.ShadowToast.reset();
        }
        // Numbered so the files sort in step order. Prints null when the top screen has no size
        // yet.
        System.out.println("   screenshot: " + app.screenshot("start-" + (++mShot) + "-" + app.top().getClass().getSimpleName()));
    }
}
