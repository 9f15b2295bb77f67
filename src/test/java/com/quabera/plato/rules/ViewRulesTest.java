/*
 * Robolectric tests of the input checks in BaseActivity and of several custom widgets. Screen
 * subclasses BaseActivity only to call its protected checks by a kind name. check() writes the
 * text into one shared EditText and runs the chosen check, and assertRefused() also expects a
 * specific toast. The other tests cover the title bar buttons on the login screen, the avatar's
 * bitmap, the pull-list header height and the background drawn by SizeNotifierRelativeLayout.
 */
package com.quabera.plato.rules;

import android.widget.EditText;

import com.quabera.plato.AppDriver;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.SizeNotifierRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The input checks of BaseActivity that the login, register and password screens rest
 * on, and the title bar's button rule the screens use to go back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewRulesTest {

    /** A bare screen on BaseActivity, to reach its protected checks. */
    public static class Screen extends BaseActivity {
        /**
         * Any kind other than phone, username or password, such as the tests' "code", falls
         * through to the verification-code check.
         */
        boolean check(String kind, EditText field) {
            switch (kind) {
                case "phone":
                    return checkPhoneTextView(field);
                case "username":
                    return checkUsernameTextView(field);
                case "password":
                    return checkPasswordTextView(field);
                default:
                    return checkVeriCodeEditText(field);
            }
        }
    }

    @Test
    public void inputChecksAcceptWellFormedInputAndRefuseTheRestWithAToast() {
        // setup() takes the activity through create, start and resume, so it can serve as a live
        // Context for the views.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        EditText field = new EditText(screen);

        assertTrue(check(screen, field, "phone", "13800000001"));
        // A number padded with spaces still passes; a leading 2 or only ten digits is refused.
        assertTrue(check(screen, field, "phone", " 13800000001 "));
        assertRefused(screen, field, "phone", "", "请输入手机号");
        assertRefused(screen, field, "phone", "23800000001", "手机号格式不正确");
        assertRefused(screen, field, "phone", "1380000000", "手机号格式不正确");

        // The username check accepts either a phone number or an email address.
        assertTrue(check(screen, field, "username", "13800000001"));
        assertTrue(check(screen, field, "username", "ann.lee@mail.example.com"));
        assertRefused(screen, field, "username", "ann@", "请输入正确的手机号或邮箱");

        // The limits are inclusive: 6 and 16 characters pass, while 5 and 17 are refused with the
        // length toast.
        assertTrue(check(screen, field, "password", "abcdef"));
        assertTrue(check(screen, field, "password", "abcdefghij123456"));
        assertRefused(screen, field, "password", "", "请输入密码");
        // This text is 7 characters long, within the length range, yet it gets its own toast for
        // the space.
        assertRefused(screen, field, "password", "abc de1", "密码不能包含空格");
        assertRefused(screen, field, "password", "abcde", "密码长度为6-16位");
        assertRefused(screen, field, "password", "abcdefghij1234567", "密码长度为6-16位");

        // Four digits pass; a letter or a fifth digit is refused.
        assertTrue(check(screen, field, "code", "0427"));
        assertRefused(screen, field, "code", "", "请输入验证码");
        assertRefused(screen, field, "code", "04a7", "验证码格式不正确");
        assertRefused(screen, field, "code", "04271", "验证码格式不正确");
    }

    @Test
    public void titleBarButtonsKeepTheirListenerWhenReplacedAndLeftGoesBackOnLogin() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            // The welcome pager is moved to page 3, where btn_enter is.
            app.page("viewPager", 3);
            app.click("btn_enter");
            // click returns the activity the click opened, here the login screen.
            LoginActivity login = (LoginActivity) app.click("btn_login");
            PlatoTitleBar bar = (PlatoTitleBar) app.find("view_title");

            // A one-element array lets the lambda count clicks while the captured variable stays
            // effectively final.
            final int[] rightClicks = {0};
            bar.setRightBtnClickListener(v -> rightClicks[0]++);
            // The listener was set before the button was added, so the single counted click shows
            // that adding a new button keeps the listener.
            bar.addRightButton("Done");
            bar.getBtnRight().performClick();
            assertEquals(1, rightClicks[0]);

            bar.addLeftButton("Cancel");
            // No listener is set for the left button, yet clicking it finishes the login screen,
            // and the splash screen under it is on top again.
            bar.getBtnLeft().performClick();
            app.settle();
            assertTrue(login.isFinishing());
            assertEquals(SplashActivity.class, app.top().getClass());
        } finally {
            app.stop();
        }
    }

    @Test
    public void avatarHasNoBitmapToSaveBeforeAPictureOrWhileItShowsTheAddButton() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        PlatoAvatarView avatar = new PlatoAvatarView(screen);
        // getBitmap is null before any picture and again after setAvatarMorImage, and not null
        // once a drawable is set.
        assertNull(avatar.getBitmap());
        avatar.setAvatarMorImage();
        assertNull(avatar.getBitmap());
        avatar.setAvatar(com.quabera.plato.R.drawable.head_loading_bj);
        assertNotNull(avatar.getBitmap());
    }

    @Test
    public void pullListHeaderTakesNoRoomWhenIdleAndGrowsWhilePulled() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        CustomListView list = new CustomListView(screen);
        // Two rows are added so the list has content; child 0 is the pull header, whose idle
        // height is 0.
        list.setAdapter(new android.widget.ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, new String[]{"Ann", "Bob"}));
        screen.setContentView(list);
        // Running the main looper lets the pending layout pass happen before heights are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildAt(0).getHeight());

        // A finger drawn 300px down pulls the header 150px (the list resists by half).
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 100, 400, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(150, list.getChildAt(0).getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keyboardAwareLayoutDrawsTheBackgroundImageItIsGiven() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        SizeNotifierRelativeLayout layout = new SizeNotifierRelativeLayout(screen);
        // An 8×8 red bitmap stretched across the layout makes the centre pixel red only if the
        // background was drawn.
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        layout.setBackgroundImage(new android.graphics.drawable.BitmapDrawable(screen.getResources(), red));
        screen.setContentView(layout);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View root = screen.getWindow().getDecorView();
        android.graphics.Bitmap seen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(seen));
        assertEquals(android.graphics.Color.RED, seen.getPixel(root.getWidth() / 2, root.getHeight() / 2));
    }

    private static void assertRefused(Screen screen, EditText field, String kind, String text, String toast) {
        // Clearing the toasts first makes sure the toast checked is the one this check raised, not
        // one from an earlier call.
        ShadowToast.reset();
        // The text itself is the assertion message, so a failure shows which input was accepted by
        // mistake.
        assertFalse(text, check(screen, field, kind, text));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static boolean check(Screen screen, EditText field, String kind, String text) {
        // Each call overwrites the shared field before running the check.
        field.setText(text);
        return screen.check(kind, field);
    }
}
