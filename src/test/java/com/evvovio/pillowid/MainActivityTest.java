/*
 * Drives the launch screen through Robolectric. Each test resets the User singleton, starts
 * MainActivity from the package's launch intent under App, and keeps its controller so it can
 * pause, resume or recreate that same instance. The store choice lives in two places, the User
 * singleton and the retail option that any new Utils reads back. After changing that choice, a
 * test runs pause then resume so the screen's visibility reflects it. Screens.next follows every
 * delayed move to another screen, and a stuck looper clock would hide those starts.
 */
package com.evvovio.pillowid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.evvovio.pillowid.custom.App;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;
import com.evvovio.pillowid.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
// Instrumenting the app makes its System.currentTimeMillis follow the test clock for the tap window.
@Config(instrumentedPackages = "com.evvovio.pillowid")
public class MainActivityTest {

    /**
     * One controller per test, so the same MainActivity instance can be paused, resumed and
     * recreated.
     */
    private ActivityController<MainActivity> main;

    /** Starts the app as the launcher does: the manifest's launcher activity, under App. */
    @Before
    public void launch() {
        // getInstance hands back shared state, so answers left by an earlier test would leak in
        // without this reset.
        User.getInstance().init();
        Context app = RuntimeEnvironment.getApplication();
        // These checks prove the manifest names App as the application and MainActivity as the
        // launcher, so setup mirrors a real cold start.
        assertTrue(app instanceof App);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    private Spinner spinner() {
        return (Spinner) main.get().findViewById(R.id.spOption);
    }

    private View start() {
        return main.get().findViewById(R.id.btnStart);
    }

    /**
     * Sends only an ACTION_UP at (10, 10) stamped with the current uptime, and the tests show that
     * is enough for it to count as one tap.
     */
    private void tap() {
        long now = SystemClock.uptimeMillis();
        main.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private AlertDialog tapTenTimes() {
        for (int i = 0; i < 10; i++) {
            tap();
        }
        // Idling runs the posted work so the dialog is showing before getLatestDialog is read.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickingAStoreStoresItAndOpensGender() {
        Spinner spinner = spinner();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.INVISIBLE, start().getVisibility());
        // The 58 entries include the prompt at position 0, and the store constants double as
        // spinner positions.
        assertEquals(58, spinner.getCount());
        assertEquals("Select a retailer", spinner.getItemAtPosition(0));
        assertEquals("EVVOVIO", spinner.getItemAtPosition(Constants.EVVOVIO));
        assertEquals("Ashley", spinner.getItemAtPosition(Constants.Ashley));
        assertEquals("Ashley Wind River", spinner.getItemAtPosition(Constants.AshleyWindRiver));
        // The prompt at position 0 opens nothing.
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        spinner.setSelection(Constants.Ashley, false);
        ShadowLooper.idleMainLooper();
        // A fresh Utils reads the choice back, which shows it was stored beyond this activity
        // instance.
        assertEquals(Constants.Ashley, new Utils(main.get()).getRetailOption());
        assertEquals(Constants.Ashley, User.getInstance().getSource());
        Screens.next(main.get(), GenderActivity.class);
        // Coming back to the screen hides the picker, shows Start, and must not start gender a
        // second time on its own.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertEquals(View.VISIBLE, start().getVisibility());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        start().performClick();
        Screens.next(main.get(), GenderActivity.class);
    }

    @Test
    public void staffPasswordOpensOptionsWhoseClearShowsThePickerAgain() {
        // A stored store gives the later Clear something to undo: it must fall to 0 and bring the
        // picker back.
        new Utils(main.get()).setRetailOption(Constants.EVVOVIO);
        main.pause().resume();
        AlertDialog dialog = tapTenTimes();
        EditText password = dialog.findViewById(R.id.etPassword);

        password.setText("wrong");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong password sets an error on the field and leaves the dialog open with nothing
        // started.
        assertEquals("Incorrect Password.", password.getError().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        password.setText("sleepfuels");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        OptionsActivity options = Screens.next(main.get(), OptionsActivity.class);

        // Clear sets the retail option to 0, toasts, and finishes Options, and main shows the
        // picker on its next resume.
        options.findViewById(R.id.btnClear).performClick();
        assertEquals(0, new Utils(options).getRetailOption());
        assertEquals("Store cleared", ShadowToast.getTextOfLatestToast());
        assertTrue(options.isFinishing());
        main.pause().resume();
        assertEquals(View.VISIBLE, spinner().getVisibility());
        assertEquals(View.INVISIBLE, start().getVisibility());
    }

    @Test
    public void passwordDialogStillOpensOptionsAfterRotation() {
        tapTenTimes();
        // Recreating mimics a rotation, so the dialog fetched afterwards must still start Options
        // from the new instance.
        main.recreate();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("sleepfuels");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.next(main.get(), OptionsActivity.class);
    }

    @Test
    public void tapsMustFallWithinSixSeconds() {
        // Nine taps land at one instant, then the looper clock moves 7 s. The tenth tap is 7000 ms
        // after the first nine, so ten taps open no dialog.
        for (int i = 0; i < 9; i++) {
            tap();
        }
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        tap();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
