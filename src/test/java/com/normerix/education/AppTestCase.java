package com.normerix.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.ui.mime.launcher.LauncherActivity;
import com.normerix.education.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/**
 * Runs the app as its user does: from the launcher, with the launcher's countdown on a clock that
 * the test moves and the background loads done in place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Replaces the computation scheduler, so timed work such as the launcher countdown moves only
     * when the test advances this clock.
     */
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void useTestSchedulers() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // New-thread and io work runs on the calling thread, so each background load finishes
        // before the next test line.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so that later tests do not inherit these hooks.
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // Runs the tasks posted to the main looper, such as dialog display and screen starts that
        // follow a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the launcher and lets its countdown run out.
     */
    protected LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Three seconds of test time run the countdown out.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        return launcher;
    }

    protected static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /**
     * Starts the app, agrees to the terms and opens the main screen that the launcher starts.
     */
    protected MainActivity startMain() {
        LauncherActivity launcher = launch();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        return next(launcher, MainActivity.class);
    }

    /**
     * The view of the main screen's page at the index.
     */
    protected static View page(MainActivity main, int index) {
        // ViewPager2 tags its pages "f" plus the item id, which equals the position unless
        // getItemId is overridden.
        return main.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    /**
     * The row at the position, once the list is laid out.
     */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. A 480 by 4000 pixel area
        // is tall enough for the rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Throws NullPointerException when no row is bound at that position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Opens the screen that the given one started last, after checking that it is of that class.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric removes the intent it returns, so each call sees the following start. With
        // no start the intent is null and the check fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() creates, starts and resumes the activity and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
