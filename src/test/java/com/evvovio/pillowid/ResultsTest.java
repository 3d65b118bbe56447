/*
 * Checks the results screen and the pillow list behind User.getPillow. Most tests walk the app
 * from MainActivity through every question with one fixed set of answers, using Screens.next for
 * each delayed start. They then read result cards by binding adapter positions into holders
 * directly. The chosen store decides whether price and buy appear, the screen size qualifier
 * decides whether the arrows show, and Start over empties every answer. fitting skips the screens
 * and sets answers on the User singleton directly, so catalogue cases can be checked quickly.
 */
package com.evvovio.pillowid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvovio.pillowid.model.PillowModel;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Before
    public void reset() {
        User.getInstance().init();
    }

    /**
     * Clicks one view and then follows the delayed start it causes to the expected screen.
     */
    private static <T extends Activity> T click(Activity screen, int id, Class<T> next) {
        screen.findViewById(id).performClick();
        return Screens.next(screen, next);
    }

    /** Answers: male, small, back, warm, M1 Performance mattress. */
    private static ResultsActivity answerFromMain(int store) {
        // Built without the launch intent. Screens.next then idles, which delivers the spinner
        // selection and the start of gender.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) main.findViewById(R.id.spOption)).setSelection(store, false);
        GenderActivity gender = Screens.next(main, GenderActivity.class);
        TypeActivity type = click(gender, R.id.btnMale, TypeActivity.class);
        PositionActivity position = click(type, R.id.Small, PositionActivity.class);
        TemperatureActivity temperature = click(position, R.id.rdBack, TemperatureActivity.class);
        // Warm is only recorded here, and Next is the click that leads on.
        temperature.findViewById(R.id.btnWarm).performClick();
        SurfaceActivity surface = click(temperature, R.id.btnNext, SurfaceActivity.class);
        return click(surface, R.id.bed_mone, ResultsActivity.class);
    }

    /**
     * Binds one position into a fresh holder of view type 0, so any card can be read whether or
     * not the list laid it out.
     */
    private static View card(ResultsActivity results, int position) {
        RecyclerView list = (RecyclerView) results.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Collects the pillow names in adapter order, which is the order the assertions compare.
     */
    private static List<String> names(ResultsActivity results) {
        List<String> names = new ArrayList<>();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) card(results, i).findViewById(R.id.tvPillowName)).getText().toString());
        }
        return names;
    }

    @Test
    public void evvovioListsTheFittingPillowsDearestFirstWithPriceAndBuy() {
        ResultsActivity results = answerFromMain(Constants.EVVOVIO);
        // Two pillows fit these answers, and "M1 1.0" must come before "M1 0.0".
        assertEquals(Arrays.asList("M1 1.0", "M1 0.0"), names(results));

        View card = card(results, 0);
        assertEquals(R.drawable.pillow,
                shadowOf(((ImageView) card.findViewById(R.id.ivPillow)).getDrawable()).getCreatedFromResId());
        assertEquals(results.getString(R.string.desc_m1),
                ((TextView) card.findViewById(R.id.pillow_description)).getText().toString());
        // A delta of 0 demands exactly five stars.
        assertEquals(5f, ((RatingBar) card.findViewById(R.id.starRatings)).getRating(), 0f);
        TextView price = (TextView) card.findViewById(R.id.mtPrice);
        assertEquals(View.VISIBLE, price.getVisibility());
        // The expected text follows the currency format of the default locale the test runs under.
        assertEquals("$109.00", price.getText().toString());

        // Buy opens the product page as an ACTION_VIEW intent carrying a web address.
        card.findViewById(R.id.btnBuy).performClick();
        Intent buy = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("https://www.evvovio.com/m1-1-0", buy.getDataString());
        // At the default screen size both scroll arrows show.
        assertEquals(View.VISIBLE, results.findViewById(R.id.ivLeft).getVisibility());
        assertEquals(View.VISIBLE, results.findViewById(R.id.ivRight).getVisibility());
    }

    @Test
    public void anotherStoreListsTheSamePillowsWithoutPriceOrBuy() {
        // Another store still gets the same list, but each card hides its price and buy button
        // with GONE.
        ResultsActivity results = answerFromMain(Constants.Macys);
        assertEquals(Arrays.asList("M1 1.0", "M1 0.0"), names(results));
        View card = card(results, 1);
        assertEquals(View.GONE, card.findViewById(R.id.mtPrice).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.btnBuy).getVisibility());
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensHideTheArrows() {
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        assertEquals(View.GONE, results.findViewById(R.id.ivLeft).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.ivRight).getVisibility());
    }

    @Test
    public void startOverClearsTheAnswersAndReturnsToMain() {
        ResultsActivity results = answerFromMain(Constants.EVVOVIO);
        // Start over resets all six answers to 0 and restarts MainActivity with CLEAR_TOP set.
        results.findViewById(R.id.btnStartOver).performClick();
        User user = User.getInstance();
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), Arrays.asList(user.getSource(), user.getGender(),
                user.getBodyType(), user.getPosition(), user.getTemperature(), user.getSurface()));
        Intent main = shadowOf(results).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Sets five answers on User with no screens and leaves gender as the reset left it. It returns
     * display names in the order getPillow gives them.
     */
    private static List<String> fitting(int store, int body, int position, int temperature, int surface) {
        User user = User.getInstance();
        user.setSource(store);
        user.setBodyType(body);
        user.setPosition(position);
        user.setTemperature(temperature);
        user.setSurface(surface);
        List<String> names = new ArrayList<>();
        for (PillowModel pillow : user.getPillow()) {
            names.add(pillow.getDisplayName());
        }
        return names;
    }

    @Test
    public void theCatalogueFitsEachAnswerByTheName() {
        // With store 0, the spinner's prompt, no pillow fits even though the other answers are
        // valid.
        assertTrue(fitting(0, Constants.MEDIUM, Constants.SIDE, Constants.JUSTRIGHT, Constants.HYBRID).isEmpty());
        // For extra small, side, cool and memory foam, "Side 3" and "BGX All Position" fit while
        // "Stomach 1", "Galaxy 1" and "Alpine 0" do not.
        List<String> side = fitting(Constants.AshleyWindRiver, Constants.XSMALL, Constants.SIDE,
                Constants.COOL, Constants.MEMORYFOAM);
        assertTrue(side.containsAll(Arrays.asList("Galaxy 0", "Mist 0.0", "Solar 0.0", "Side 3", "BGX All Position")));
        assertFalse(side.contains("Galaxy 1") || side.contains("Stomach 1") || side.contains("M1X 0.0")
                || side.contains("Alpine 0"));
        // Extra large, stomach, hot and M1X performance at EVVOVIO leave exactly one pillow.
        List<String> hot = fitting(Constants.EVVOVIO, Constants.XLARGE, Constants.STOMACH, Constants.HOT,
                Constants.M1XPERFORMANCE);
        assertEquals(Arrays.asList("M1X 3.0"), hot);
        // For large, multiple, hot and hybrid, "Storm 3.0" fits while "Solar 2.0", "Back 2" and
        // "Dawn 1.0" do not.
        List<String> large = fitting(Constants.EVVOVIO, Constants.LARGE, Constants.MULTIPLE, Constants.HOT,
                Constants.HYBRID);
        assertTrue(large.containsAll(Arrays.asList("Night 3.0", "Dusk 2.0", "Alpine 2", "Storm 3.0")));
        assertFalse(large.contains("Solar 2.0") || large.contains("Back 2") || large.contains("Dawn 1.0"));
    }
}
