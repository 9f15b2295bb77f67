/*
 * Runs the app's screens under Robolectric and acts on them by view id name. The constructor
 * starts a PlatoServer and a meet socket and publishes their addresses as system properties.
 * launch and open build activities onto a stack, and tap, click, type and page act on the top one.
 * Every action ends in settle, which drains the main looper, waits for other threads to go quiet,
 * drops finishing activities and opens whatever activity was started, so the caller never tracks
 * screen changes. faults, seen and hit walk a view tree to report controls a user could not see or
 * reach; stop shuts the server down.
 */
package com.quabera.plato;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quabera.plato.stub.server.PlatoServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would under Robolectric: starts the stand-in servers on loopback,
 * points the app at them, launches the manifest's launcher and follows the screens it starts.
 */
public class AppDriver {

    /**
     * The server the app talks to; callers seed it with users and read issued verification codes
     * from it.
     */
    public final PlatoServer server;
    /**
     * Activities opened so far, oldest first, with top() the last one; settle removes those that
     * are finishing, so the list can empty out, and top() then throws IndexOutOfBoundsException.
     */
    private final List<Activity> mStack = new ArrayList<>();
    /**
     * Set after the services are built and registered, so later opens do not build them again.
     */
    private boolean mServicesBound;

    public AppDriver() throws Exception {
        server = PlatoServer.start(0);
        // The socket's port is read back after it starts, and both addresses are set as system
        // properties in the constructor, so they are in place before launch builds any activity.
        int socketPort = server.startMeetSocket(0).getPort();
        System.setProperty("plato.server", server.getBaseUrl());
        System.setProperty("plato.socket", "ws://127.0.0.1:" + socketPort);
    }

    public void stop() {
        server.stop();
    }

    /** Starts the launcher activity the manifest names. */
    public Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    public Activity open(Intent intent) throws Exception {
        // Builds the activity named by the intent's component through Robolectric's full setup
        // (create, start, resume, visible) with that intent, pushes it and settles. Because settle
        // may open further activities, the result is whatever is on top afterwards, not
        // necessarily the activity just built.
        bindServices();
        mStack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get());
        settle();
        return top();
    }

    /**
     * Plays the host's part for bound services: once a user is logged in, the app's services are
     * created and their binders handed to the screens that bind them.
     */
    private void bindServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Until PlatoApplication reports a user component, nothing is registered and the flag
        // stays false, so a later open tries again; after one success, every later call returns
        // here at once.
        if (mServicesBound || ((PlatoApplication) app).getUserComponent() == null) {
            return;
        }
        mServicesBound = true;
        for (Class<? extends android.app.Service> type : java.util.Arrays.asList(
                com.quabera.plato.view.service.MomentBackendService.class,
                com.quabera.plato.view.service.AudioService.class)) {
            Intent intent = new Intent(app, type);
            // Each service is created by Robolectric, and its onBind binder is registered on the
            // application's shadow for that intent, so a screen calling bindService with an equal
            // intent receives that binder.
            android.app.Service service = Robolectric.buildService(type, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new android.content.ComponentName(app, type), service.onBind(intent));
        }
    }

    public Activity top() {
        return mStack.get(mStack.size() - 1);
    }

    /** The first view with this id that a user sees on the top screen (see {@link #seen}). */
    public View find(String idName) {
        Activity activity = top();
        // An unknown name yields 0 from getIdentifier, and the search then finds no match unless
        // some view carries id 0, which ends in the exception below.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = shown(activity.getWindow().getDecorView(), id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " seen on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /** The first view with this id that is seen, so that pages a pager keeps hidden are skipped. */
    private View shown(View view, int id) {
        // Depth-first in child order, parent before children. A matching view that is not seen
        // does not stop the search, so a copy on a hidden pager page is passed over for one that
        // is seen.
        if (view.getId() == id && seen(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether a user sees this view: it is shown, has a size, and keeps a visible rectangle on
     * screen once a scroll view holding it is scrolled to it, as a user scrolls.
     */
    public static boolean seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        // With immediate set to true, an enclosing ScrollView scrolls at once, so this check moves
        // the screen as a side effect, and the visible rectangle below is measured after that
        // scroll.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible; the isEmpty test
        // also rejects a clip of zero area.
        return view.getGlobalVisibleRect(visible) && !visible.isEmpty();
    }

    /** Turns a pager to the given page. */
    public void page(String idName, int page) throws Exception {
        ((android.support.v4.view.ViewPager) find(idName)).setCurrentItem(page, false);
        // Passing false turns off smooth scrolling, so the new page is in place at once; settle
        // then lets that page's own loading run.
        settle();
    }

    /**
     * Touches the middle of the view's visible part as a finger would, down and up through the
     * window, once the touch is seen to land on it; returns the screen on top afterwards.
     */
    public Activity tap(String idName) throws Exception {
        return tap(find(idName));
    }

    public Activity tap(View view) throws Exception {
        String idName = describe(view);
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        // The touch point is the centre of the view's visible part, and the touch form of hit
        // counts only clickable views and scroll views as taking it. The touch is accepted when
        // the hit view is the view, one of its descendants or one of its ancestors, e.g. a
        // clickable row around a plain label. When nothing takes the point, hit is null and inside
        // treats that as a match.
        View hit = hit(view.getRootView(), r.centerX(), r.centerY(), true);
        if (!inside(hit, view) && !inside(view, hit)) {
            throw new AssertionError(idName + " is not reached by a touch: " + describe(hit) + " takes it");
        }
        // Both events share one timestamp and one point, making a click with no movement. They go
        // to the root view, so the window's own dispatch decides who handles them.
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, r.centerX(), r.centerY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
        return top();
    }

    /**
     * The faults a user meets in a window: each shown control (clickable or editable) or text that
     * is 0 px, shows nothing, is off the screen once scrolled to, or is covered by another view where a
     * touch lands.
     * Rows a list shows off its edge and pages a pager keeps aside are left out.
     */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collectFaults(root, root, faults);
        return faults;
    }

    private static void collectFaults(View root, View view, List<String> faults) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so an INVISIBLE or
        // GONE container hides its children's faults.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // A control is anything clickable, any EditText, or a TextView with text; the root itself
        // is never judged, only its descendants.
        if ((view.isClickable() || view instanceof EditText || text) && view != root) {
            Rect r = new Rect();
            // The checks run in order and a view gets at most one fault: zero size first, then
            // drawing nothing (only views with an id, never AdapterViews), then off the screen,
            // then covered.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(describe(view) + " is 0 px");
            } else if (view.getId() != View.NO_ID && !(view instanceof android.widget.AdapterView) && !draws(view)) {
                faults.add(describe(view) + " shows no word or shape");
            } else if (!seen(view) || !view.getGlobalVisibleRect(r)) {
                faults.add(describe(view) + " is off the screen");
            } else {
                // Covering uses the sight form of hit, which also counts views that only draw, so
                // a label painted over the control is reported. As in tap, a hit on the view's own
                // descendant or ancestor, or on nothing, is not a fault.
                View top = hit(root, r.centerX(), r.centerY(), false);
                if (!inside(top, view) && !inside(view, top)) {
                    faults.add(describe(view) + " is covered by " + describe(top));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Rect shown = new Rect();
            boolean list = view instanceof android.widget.AdapterView || view instanceof android.support.v7.widget.RecyclerView
                    || view instanceof android.support.v4.view.ViewPager;
            group.getGlobalVisibleRect(shown);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                Rect r = new Rect();
                // Inside lists and pagers, a child is walked only if more than half its width is
                // visible and that part overlaps the container's visible area. For example, a 360
                // px row showing 150 px is skipped because 300 is not more than 360. Children of
                // other containers are always walked.
                if (!list || child.getGlobalVisibleRect(r) && r.width() * 2 > child.getWidth() && Rect.intersects(r, shown)) {
                    collectFaults(root, child, faults);
                }
            }
        }
    }

    private static boolean draws(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A view draws when it has a background, a TextView has text, a hint or a left or top
        // compound drawable, or an ImageView has a drawable; otherwise any child that draws
        // counts.
        if (view.getBackground() != null || view instanceof TextView && (((TextView) view).getText().length() > 0
                || ((TextView) view).getHint() != null || ((TextView) view).getCompoundDrawables()[0] != null
                || ((TextView) view).getCompoundDrawables()[1] != null)
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (draws(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        // A leaf of any other type, such as a plain View subclass, always counts as drawing; a
        // TextView, ImageView or ViewGroup with none of the above counts as empty.
        return !(view instanceof TextView || view instanceof android.widget.ImageView || view instanceof ViewGroup);
    }

    /** The view drawn on top at this screen point: the one a touch lands on, or, for sight, any that draws. */
    private static View hit(View view, int x, int y, boolean touch) {
        Rect r = new Rect();
        // A view that is not VISIBLE, is fully clipped or does not contain the point returns null
        // with its subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last first because later children draw above earlier ones, so the
            // topmost match is returned before the parent is considered.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y, touch);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean draws = view.getBackground() != null || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null;
        // A touch stops only at a clickable view or a ScrollView; for sight, a view painting a
        // background, text or image also counts. A plain TextView label is therefore returned for
        // sight but passed through for a touch.
        return view.isClickable() || view instanceof android.widget.ScrollView || !touch && draws ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        // Climbs from view through parents that are Views. A null ancestor gives false unless view
        // is null, and a null view always gives true.
        for (View v = view; ancestor != null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return view == null;
    }

    /** The view's class, id name and text, for messages. */
    public static String describe(View view) {
        if (view == null) {
            return "nothing";
        }
        // Only ids above 0xffffff are looked up as resource names. Smaller ids, such as those from
        // View.generateViewId or NO_ID, are left blank, because getResourceEntryName throws for
        // ids that are not resources.
        String id = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }

    public Activity click(String idName) throws Exception {
        // performClick calls the listener directly, without the hit test tap does, so a covered
        // control still responds here.
        find(idName).performClick();
        settle();
        return top();
    }

    /**
     * setText replaces the text without key events and does not settle; the next action's settle
     * lets any text watchers' work run.
     */
    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
    }

    /** Lets background work and main-thread results arrive, then follows a started activity. */
    public void settle() throws Exception {
        // Forty rounds of idling the main looper with 25 ms sleeps, about one second, let posted
        // work and background results reach the main thread.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Work still running off the main thread (a class's first use is slow in the sandbox) gets
        // up to 20 s more, until no other thread has been busy for four looks in a row.
        for (int quiet = 0, i = 0; quiet < 4 && i < 800; i++) {
            // quiet counts consecutive looks in which busy() was false, and any busy look resets
            // it to 0; 800 rounds of 25 ms bound the wait.
            quiet = busy() ? 0 : quiet + 1;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Each call to getNextStartedActivity takes that intent off its queue. The application's
        // queue is read first, then each stacked activity's, and a later non-null intent replaces
        // an earlier one, so only one start is followed per settle and the rest are dropped.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (Activity activity : mStack) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            next = started != null ? started : next;
        }
        // Removing from the end keeps the indices still to be checked valid; activities that
        // called finish or handled back leave the stack here, before the next one opens.
        for (int i = mStack.size() - 1; i >= 0; i--) {
            if (mStack.get(i).isFinishing()) {
                mStack.remove(i);
            }
        }
        // An intent without a component is not followed. open settles again, so a chain of starts
        // is followed through this recursion.
        if (next != null && next.getComponent() != null) {
            open(next);
        }
    }

    /** Whether another thread is running Java code, not waiting or blocked in a native call. */
    private static boolean busy() {
        // A thread counts as busy when it is RUNNABLE with Java code at the top of its stack. A
        // thread parked in a native call also reports RUNNABLE and is excluded, and so is the
        // calling thread.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = e.getValue();
            if (e.getKey() != Thread.currentThread() && e.getKey().getState() == Thread.State.RUNNABLE
                    && stack.length > 0 && !stack[0].isNativeMethod()) {
                return true;
            }
        }
        return false;
    }

    public String latestToast() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        return toast == null ? null : toast.toString();
    }

    /** The texts a user sees on the top screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only seen TextViews contribute, so this walk also scrolls scroll views as seen does; an
        // EditText counts, so typed text appears.
        if (view instanceof TextView && seen(view)) {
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

    /** Saves a screenshot of the top screen (needs native graphics) and returns its file. */
    public File screenshot(String name) throws Exception {
        return screenshot(top().getWindow().getDecorView(), name);
    }

    /** Saves a screenshot of a window's root view, such as a dialog's, and returns its file. */
    public static File screenshot(View root, String name) throws Exception {
        // A window not yet laid out has zero size, and Bitmap.createBitmap rejects zero sizes, so
        // null is returned instead.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and an existing file of that name is
        // overwritten; FileOutputStream throws if target/ does not exist.
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
