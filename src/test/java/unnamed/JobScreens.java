package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.melnedor.base.ui.screens.main.MainActivity_;
import org.robolectric.shadows.ShadowLooper;

/** The waits, screen lookups and touches of the job tests that open screens through the started app. */
public final class JobScreens {
    private JobScreens() {
    }

    /** Runs the main looper until the condition holds, or 20 s pass (the core and the SDKs answer on their own threads). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.getAsBoolean()) return true;
            } catch (RuntimeException notYet) {
                // views, lists or answers not there yet
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The resumed screen of that type, or null. */
    public static <T extends Fragment> T shown(MainActivity_ activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Touches the view's centre as a user does (robolectric.properties lays screens out at a phone's 1080x1920): the
     * view is scrolled into sight, and it must be shown, have a size, show a word, an image or its state, and its
     * centre must lie inside its shown frame; the touch then goes to the window, which hands it to what lies there.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        if (!view.isShown()) throw new AssertionError(name(view) + " is not shown");
        if (view.getWidth() <= 0 || view.getHeight() <= 0) throw new AssertionError(name(view) + " has no size");
        if (!showsSomething(view)) throw new AssertionError(name(view) + " shows no word, image or state");
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Rect frame = new Rect();
        if (!view.getGlobalVisibleRect(frame) || !frame.contains((int) x, (int) y)) {
            throw new AssertionError(name(view) + "'s centre lies outside its shown frame");
        }
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the slide menu and taps its first entry of this type, once the app configuration has listed it. */
    public static void menu(MainActivity_ activity, MenuButton.MenuButtonType type) throws InterruptedException {
        int[] position = {-1};
        if (!waitFor(() -> (position[0] = indexOf(slideMenu(activity), type)) >= 0)) throw new AssertionError("no menu entry " + type);
        tapMenuRow(activity, position[0]);
    }

    /**
     * Opens the slide menu (as the top bar's menu button does, here without its slide), scrolls its list to the entry
     * and taps the entry's row; the drawer's closing slide then runs to its end (no frame is drawn here to move it).
     */
    public static void tapMenuRow(MainActivity_ activity, int position) {
        MenuFragment menu = slideMenu(activity);
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        menu.menuList.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        tap(menu.menuList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
        // The next frame: the closed drawer leaves no scrim over the screen (a touch on a scrim only closes the drawer).
        activity.drawerLayout.computeScroll();
    }

    /** The app's own slide menu, as the navigator tags it. */
    public static MenuFragment slideMenu(MainActivity_ activity) {
        return (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
    }

    private static int indexOf(MenuFragment menu, MenuButton.MenuButtonType type) {
        for (int i = 0; i < menu.menuItems.size(); i++) if (menu.menuItems.get(i).button.viewType == type) return i;
        return -1;
    }

    /** Whether a like or dislike image shows its mark (a colour over its image). */
    public static boolean marked(ImageView view) {
        return view.getColorFilter() != null || view.getImageTintList() != null;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        if (view instanceof CompoundButton) return true;
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim().length() > 0;
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
