package com.evvovio.pillowid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Follows the app from one screen to the next the way Android would start it. */
final class Screens {
    private Screens() {
    }

    /** Waits out the 200 ms the questionnaire screens let pass before they start the next one. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // A screen that waits longer than 200 ms has started nothing yet, and the next line then
        // fails.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The new screen is built from the started intent, so its extras reach it as Android would
        // pass them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
