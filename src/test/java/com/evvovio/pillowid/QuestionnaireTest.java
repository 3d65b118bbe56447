/*
 * Opens each questionnaire screen on its own and checks two things: the numeric code each click
 * writes into the User singleton, and the screen started once the 200 ms delay has passed. The
 * screens build their pictures from the answers already held in User, not from any intent. That is
 * why setGender has to run before open for the female artwork to appear. User is reset before
 * every test, so each one starts with no answers.
 */
package com.evvovio.pillowid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;
import com.github.anastr.speedviewlib.ImageSpeedometer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    private static User user() {
        return User.getInstance();
    }

    @Before
    public void reset() {
        User.getInstance().init();
    }

    /**
     * Built with no intent, so the screen can only take earlier answers from the User singleton.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * ImageViews show their picture as the drawable and other views show it as the background. The
     * shadow then reports the resource the drawable came from.
     */
    private static int drawableOf(View view) {
        Object drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        return shadowOf((Drawable) drawable).getCreatedFromResId();
    }

    /** Clicks each view in turn and checks the code it stores, then follows the delayed start. */
    private static <T extends Activity> T clickEach(Activity screen, int[] ids, int[] codes,
                                                    IntSupplier stored, Class<T> next) {
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            assertEquals(codes[i], stored.getAsInt());
        }
        return Screens.next(screen, next);
    }

    @Test
    public void genderStoresTheChoiceOpensBodyAndHighlightsItOnReturn() {
        ActivityController<GenderActivity> gender = Robolectric.buildActivity(GenderActivity.class).setup();
        // The picture and text button of each gender store the same code, 2 for male and 1 for
        // female. The last click is male, so male is the stored answer.
        clickEach(gender.get(), new int[]{R.id.ibtnMale, R.id.btnFemale, R.id.ibtnFemale, R.id.btnMale},
                new int[]{2, 1, 1, 2}, () -> user().getGender(), TypeActivity.class);

        // On resume the stored answer is restyled. The chosen button gets black_button with accent
        // text, and the other gets blue_black_border with white text.
        gender.pause().resume();
        Button male = (Button) gender.get().findViewById(R.id.btnMale);
        Button female = (Button) gender.get().findViewById(R.id.btnFemale);
        assertEquals(R.drawable.black_button, drawableOf(male));
        assertEquals(ContextCompat.getColor(male.getContext(), R.color.colorAccent), male.getCurrentTextColor());
        assertEquals(R.drawable.blue_black_border, drawableOf(female));
        assertEquals(ContextCompat.getColor(male.getContext(), R.color.white), female.getCurrentTextColor());
    }

    @Test
    public void bodySizeFollowsTheGenderAndStoresItsCode() {
        // With no gender set since the reset, the body screen uses the male background.
        assertEquals(R.drawable.male_background, drawableOf(open(TypeActivity.class).findViewById(R.id.rlBody)));
        user().setGender(Constants.FEMALE);
        TypeActivity type = open(TypeActivity.class);
        assertEquals(R.drawable.female_background, drawableOf(type.findViewById(R.id.rlBody)));
        // Sizes from extra small to extra large store 0 to 4 in that order.
        clickEach(type, new int[]{R.id.xSmall, R.id.Small, R.id.Medium, R.id.Large, R.id.xLarge},
                new int[]{0, 1, 2, 3, 4}, () -> user().getBodyType(), PositionActivity.class);
    }

    @Test
    public void positionPicturesFollowTheGenderAndEachChoiceStoresItsCode() {
        PositionActivity male = open(PositionActivity.class);
        assertEquals(R.drawable.stomach_male, drawableOf(male.findViewById(R.id.stomach)));
        assertEquals(R.drawable.multiple_male, drawableOf(male.findViewById(R.id.multiple)));
        user().setGender(Constants.FEMALE);
        PositionActivity female = open(PositionActivity.class);
        assertEquals(R.drawable.back_female, drawableOf(female.findViewById(R.id.back)));
        assertEquals(R.drawable.side_female, drawableOf(female.findViewById(R.id.side)));
        // Stomach, back, side and multiple store 0 to 3.
        clickEach(female, new int[]{R.id.rbStomach, R.id.rdBack, R.id.rbSide, R.id.rbMultiple},
                new int[]{0, 1, 2, 3}, () -> user().getPosition(), TemperatureActivity.class);
    }

    @Test
    public void temperatureStartsJustRightAndEachButtonMovesLabelCodeAndNeedle() {
        // Opening the screen already stores JUSTRIGHT, shows "Just right" and puts the needle at
        // 50, all before any click.
        TemperatureActivity temperature = open(TemperatureActivity.class);
        TextView label = (TextView) temperature.findViewById(R.id.tvSelected);
        ImageSpeedometer gauge = (ImageSpeedometer) temperature.findViewById(R.id.tempatureView);
        assertEquals("Just right", label.getText().toString());
        assertEquals(Constants.JUSTRIGHT, user().getTemperature());
        assertEquals(50, gauge.getSpeed());

        // The arrays are indexed by the stored code. For example, Warm is code 1, so its label is
        // "Warm" and the needle goes to 35.
        int[] buttons = {R.id.btnHot, R.id.btnWarm, R.id.btnJustRight, R.id.btnCool, R.id.btnCold};
        String[] labels = {"Hot", "Warm", "Just right", "Cool", "Cold"};
        int[] needle = {15, 35, 50, 65, 85};
        for (int code = 0; code < buttons.length; code++) {
            temperature.findViewById(buttons[code]).performClick();
            assertEquals(labels[code], label.getText().toString());
            assertEquals(code, user().getTemperature());
            assertEquals(needle[code], gauge.getSpeed());
        }
        // The temperature buttons only record a value. Next is the button that moves on to the
        // surface screen.
        temperature.findViewById(R.id.btnNext).performClick();
        Screens.next(temperature, SurfaceActivity.class);
    }

    @Test
    public void eachSurfaceStoresItsCodeAndOpensResults() {
        // Air, hybrid, innerspring, latex, pillow and water all store 1, while foam stores 2, the
        // mone bed 3 and the monex bed 4.
        clickEach(open(SurfaceActivity.class),
                new int[]{R.id.bed_air, R.id.bed_foam, R.id.bed_hybrid, R.id.bed_mone, R.id.bed_innerspring,
                        R.id.bed_monex, R.id.bed_latex, R.id.bed_pillow, R.id.bed_water},
                new int[]{1, 2, 1, 3, 1, 4, 1, 1, 1}, () -> user().getSurface(), ResultsActivity.class);
    }

    @Test
    public void everyBackArrowClosesItsScreen() {
        // Each screen opens alone, and its name is the assertion message, so a failure names the
        // screen whose back arrow did not finish it.
        for (Class<? extends Activity> screen : Arrays.asList(OptionsActivity.class, GenderActivity.class,
                TypeActivity.class, PositionActivity.class, TemperatureActivity.class, SurfaceActivity.class,
                ResultsActivity.class)) {
            Activity activity = open(screen);
            activity.findViewById(R.id.ibBack).performClick();
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
