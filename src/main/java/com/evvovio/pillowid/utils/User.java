/*
 * Holds one shared set of answers to a pillow-matching quiz and turns them into a filtered list of
 * pillow models. Callers get the object through getInstance, set the store code, body type,
 * position, surface and temperature answers through the setters, then call getPillow. On its first
 * call getPillow fills a catalogue in which every model is repeated for each store code. It then
 * keeps only the entries whose store code equals the chosen one and whose flags allow each chosen
 * answer. init swaps in a fresh, empty User, which clears both the stored answers and the
 * catalogue.
 */
package com.evvovio.pillowid.utils;

import android.util.Log;
import com.evvovio.pillowid.R;
import com.evvovio.pillowid.model.PillowModel;

import java.util.ArrayList;

/**
 * Singleton: the only way to get an instance is getInstance, because the constructor is private,
 * so every screen reading or writing answers shares the same object until init replaces it.
 */
public class User {
    /**
     * The shared instance; stays null until the first getInstance call, and init overwrites it
     * with a new object.
     */
    private static User mInstance = null;

    /**
     * Store code chosen by the user; getPillow keeps only catalogue entries whose getSource()
     * equals this value, so an unset value keeps only entries built with that same number.
     */
    private int source;
    /**
     * Stored and returned by its getter, but getPillow never reads it, so it has no effect on
     * which pillows are returned.
     */
    private int gender;
    /**
     * Compared against the size constants in getPillow's first switch; like the other int answers
     * it is 0 until set.
     */
    private int bodyType;

    /**
     * The answers below each drive one switch in getPillow: surface picks the mattress flag,
     * position the sleeping-position flag, temperature the temperature flag.
     */
    private int surface;
    private int position;
    private int temperature;
    /**
     * Catalogue of every model for every store code; empty until the first getPillow call fills it
     * through initPillows, and never cleared afterwards on the same object.
     */
    private ArrayList<PillowModel> pillowMap = new ArrayList<PillowModel>();

    /**
     * Private so that instances come only from getInstance or init; all int fields start at 0 and
     * the catalogue starts empty.
     */
    private User() {

    }

    /**
     * Lazily creates the shared object on first use and returns the same one on every later call
     * until init replaces it.
     */
    public static User getInstance(){
        // Only the first call (or a call after mInstance was set to null) builds a new User; there
        // is no locking, so this relies on calls coming from one thread.
        if(mInstance == null)
        {
            mInstance = new User();
        }
        return mInstance;
    }

    /**
     * Resets the quiz by replacing the shared object, not by clearing this one: the new User has
     * zeroed answers and an empty catalogue that getPillow will rebuild. A reference a caller
     * saved from an earlier getInstance still points to the old object with its old answers and
     * catalogue, so callers should fetch getInstance again after init.
     */
    public void init() { mInstance = new User(); }

    /**
     * Sets the store code that getPillow matches exactly against each entry's source.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    /**
     * Recorded for later reads only; no filter in this class uses it.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Takes one of the size constants checked in getPillow; any other value lets every size
     * through.
     */
    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public int getBodyType() {
        return bodyType;
    }

    /**
     * Takes one of the surface constants (HYBRID, MEMORYFOAM, M1PERFORMANCE, M1XPERFORMANCE); any
     * other value skips the surface filter.
     */
    public void setSurface(int surface) {
        this.surface = surface;
    }

    public int getSurface() {
        return surface;
    }

    /**
     * Takes one of the temperature constants; JUSTRIGHT is checked against each pillow's neutral
     * flag.
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperature() {
        return temperature;
    }

    /**
     * Takes one of the position constants (STOMACH, BACK, SIDE, MULTIPLE); any other value skips
     * the position filter.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Fills the catalogue: every pillow is offered at every store code, and getPillow keeps only
     * those of the chosen store. The flags run XSMALL to XLARGE and BACK, SIDE, STOMACH, MULTI on the
     * first line, then COLD to HOT and hybrid, memory foam, M1, M1X on the second.
     */
    private void initPillows() {
        // The store codes are walked as a contiguous int range from Constants.EVVOVIO to
        // Constants.AshleyWindRiver inclusive, so any code added to Constants must fall inside
        // that range to get catalogue entries. Each pass adds the same 69 models tagged with the
        // current code, so the list ends with 69 entries per code in the range.
        for (int source = Constants.EVVOVIO; source <= Constants.AshleyWindRiver; source++) {
            // Each entry passes an id constant, display name, an empty string, a double, 18 flags
            // in the order documented above, a drawable, a description string resource, the store
            // code from the loop and a link. Night 3.0 sets only the last two size flags, all four
            // position flags, all five temperature flags and only the hybrid and memory-foam
            // surface flags.
            pillowMap.add(new PillowModel(Constants.NIGHT30, "Night 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_night, source, "https://www.evvovio.com/night-3-0"));
            pillowMap.add(new PillowModel(Constants.RAIN30, "Rain 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_rain, source, "https://www.evvovio.com/rain-3-0"));
            // Dusk 2.0 shows the other size pattern used by the 2.0 and 2 models: the third and
            // fourth size flags are true and the rest false, so with the documented order only
            // MEDIUM and LARGE users see it.
            pillowMap.add(new PillowModel(Constants.DUSK20, "Dusk 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_dusk, source, "https://www.evvovio.com/dusk-2-0"));
            pillowMap.add(new PillowModel(Constants.LIGHTNING20, "Lightning 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_lightning, source, "https://www.evvovio.com/lightning-2-0"));
            // Balance 3.0, 2.0, 1.0 and 0.0 all reuse R.string.desc_balance, so they show the same
            // description text and differ only in id, name, double value, size flags and link.
            pillowMap.add(new PillowModel(Constants.BALANCE30, "Balance 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_balance, source, "https://www.evvovio.com/balance-3-0"));
            pillowMap.add(new PillowModel(Constants.BALANCE20, "Balance 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_balance, source, "https://www.evvovio.com/balance-2-0"));
            // BGX All Position is the one general model here with all five size flags true, so no
            // body-type answer filters it out.
            pillowMap.add(new PillowModel(Constants.BGXALLPOSITION, "BGX All Position", "", 109.0,
                    true, true, true, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_bgx, source, "https://www.evvovio.com/bgx-all-position"));
            // Dawn 1.0 follows the 1.0 size pattern: only the second and third size flags are
            // true.
            pillowMap.add(new PillowModel(Constants.DAWN10, "Dawn 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_dawn, source, "https://www.evvovio.com/dawn-1-0"));
            pillowMap.add(new PillowModel(Constants.THUNDER10, "Thunder 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_thunder, source, "https://www.evvovio.com/thunder-1-0"));
            // Mist 0.0 follows the 0.0 size pattern: only the first two size flags are true, so
            // users with a larger body type never get it.
            pillowMap.add(new PillowModel(Constants.MIST00, "Mist 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_mist, source, "https://www.evvovio.com/mist-0-0"));
            pillowMap.add(new PillowModel(Constants.TWILIGHT00, "Twilight 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_twilight, source, "https://www.evvovio.com/twilight-0-0"));
            pillowMap.add(new PillowModel(Constants.BALANCE10, "Balance 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_balance, source, "https://www.evvovio.com/balance-1-0"));
            pillowMap.add(new PillowModel(Constants.BALANCE00, "Balance 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_balance, source, "https://www.evvovio.com/balance-0-0"));
            pillowMap.add(new PillowModel(Constants.ASPIRE00, "Aspire 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-0-0"));
            pillowMap.add(new PillowModel(Constants.ASPIRE10, "Aspire 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-1-0"));
            pillowMap.add(new PillowModel(Constants.ASPIRE20, "Aspire 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-2-0"));
            pillowMap.add(new PillowModel(Constants.ASPIRE30, "Aspire 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-3-0"));
            pillowMap.add(new PillowModel(Constants.Level00, "Level 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_level, source, "https://www.evvovio.com/level-0-0"));
            pillowMap.add(new PillowModel(Constants.Level10, "Level 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_level, source, "https://www.evvovio.com/level-1-0"));
            pillowMap.add(new PillowModel(Constants.Level20, "Level 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_level, source, "https://www.evvovio.com/level-2-0"));
            pillowMap.add(new PillowModel(Constants.Level30, "Level 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_level, source, "https://www.evvovio.com/level-3-0"));
            // Aspire 1, 2 and 3 use separate id constants from Aspire 0.0 to 3.0 but repeat their
            // size patterns and description resource.
            pillowMap.add(new PillowModel(Constants.ASPIRE1, "Aspire 1", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-1"));
            pillowMap.add(new PillowModel(Constants.ASPIRE2, "Aspire 2", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-2"));
            pillowMap.add(new PillowModel(Constants.ASPIRE3, "Aspire 3", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_aspire, source, "https://www.evvovio.com/aspire-3"));
            // The M1 entries turn off the hybrid and memory-foam flags and turn on only the third
            // surface flag, so they remain only when the user picks the M1PERFORMANCE surface or
            // gives a surface answer that matches no case.
            pillowMap.add(new PillowModel(Constants.M1_00, "M1 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, false, false, true, false,
                    R.drawable.pillow, R.string.desc_m1, source, "https://www.evvovio.com/m1-0-0"));
            pillowMap.add(new PillowModel(Constants.M1_10, "M1 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, false, false, true, false,
                    R.drawable.pillow, R.string.desc_m1, source, "https://www.evvovio.com/m1-1-0"));
            pillowMap.add(new PillowModel(Constants.M1_20, "M1 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, false, false, true, false,
                    R.drawable.pillow, R.string.desc_m1, source, "https://www.evvovio.com/m1-2-0"));
            pillowMap.add(new PillowModel(Constants.M1_30, "M1 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, false, false, true, false,
                    R.drawable.pillow, R.string.desc_m1, source, "https://www.evvovio.com/m1-3-0"));
            pillowMap.add(new PillowModel(Constants.IMPULSE1, "Impulse 1", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_impulse, source, "https://www.evvovio.com/impulse-1"));
            pillowMap.add(new PillowModel(Constants.IMPULSE2, "Impulse 2", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_impulse, source, "https://www.evvovio.com/impulse-2"));
            pillowMap.add(new PillowModel(Constants.IMPULSE3, "Impulse 3", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_impulse, source, "https://www.evvovio.com/impulse-3"));
            // The M1X entries set only the fourth surface flag, so of the four surface answers
            // only M1XPERFORMANCE keeps them.
            pillowMap.add(new PillowModel(Constants.M1X_00, "M1X 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, false, false, false, true,
                    R.drawable.pillow, R.string.desc_m1x, source, "https://www.evvovio.com/m1x-0-0"));
            pillowMap.add(new PillowModel(Constants.M1X_10, "M1X 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, false, false, false, true,
                    R.drawable.pillow, R.string.desc_m1x, source, "https://www.evvovio.com/m1x-1-0"));
            pillowMap.add(new PillowModel(Constants.M1X_20, "M1X 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, false, false, false, true,
                    R.drawable.pillow, R.string.desc_m1x, source, "https://www.evvovio.com/m1x-2-0"));
            pillowMap.add(new PillowModel(Constants.M1X_30, "M1X 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, false, false, false, true,
                    R.drawable.pillow, R.string.desc_m1x, source, "https://www.evvovio.com/m1x-3-0"));
            pillowMap.add(new PillowModel(Constants.ALIGN10, "Align 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_align, source, "https://www.evvovio.com/align-1-0"));
            pillowMap.add(new PillowModel(Constants.ALIGN20, "Align 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_align, source, "https://www.evvovio.com/align-2-0"));
            pillowMap.add(new PillowModel(Constants.ALIGN30, "Align 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_align, source, "https://www.evvovio.com/align-3-0"));
            // Solar entries clear the third to fifth temperature flags, keeping only the first
            // two; any user whose temperature answer maps to one of the cleared flags loses every
            // Solar model.
            pillowMap.add(new PillowModel(Constants.SOLAR00, "Solar 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, false, false, false, true, true, false, false,
                    R.drawable.pillow, R.string.desc_solar, source, "https://www.evvovio.com/solar-0-0"));
            pillowMap.add(new PillowModel(Constants.SOLAR10, "Solar 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, false, false, false, true, true, false, false,
                    R.drawable.pillow, R.string.desc_solar, source, "https://www.evvovio.com/solar-1-0"));
            pillowMap.add(new PillowModel(Constants.SOLAR20, "Solar 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, false, false, false, true, true, false, false,
                    R.drawable.pillow, R.string.desc_solar, source, "https://www.evvovio.com/solar-2-0"));
            pillowMap.add(new PillowModel(Constants.SOLAR30, "Solar 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, false, false, false, true, true, false, false,
                    R.drawable.pillow, R.string.desc_solar, source, "https://www.evvovio.com/solar-3-0"));
            // Stomach 1 keeps all size flags but, among the position flags, sets only the third
            // (STOMACH in the documented order), so BACK, SIDE and MULTIPLE answers all skip it.
            pillowMap.add(new PillowModel(Constants.STOMACH1, "Stomach 1", "", 109.0,
                    true, true, true, true, true, false, false, true, false,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_stomach, source, "https://www.evvovio.com/stomach-1"));
            // Back 2 sets only the first position flag, so it survives the position filter only
            // for BACK or for an answer matching no position case.
            pillowMap.add(new PillowModel(Constants.BACK2, "Back 2", "", 109.0,
                    true, true, true, true, true, true, false, false, false,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_back, source, "https://www.evvovio.com/back-2"));
            // Side 3 sets only the second position flag, the mirror image of Back 2.
            pillowMap.add(new PillowModel(Constants.SIDE3, "Side 3", "", 109.0,
                    true, true, true, true, true, false, true, false, false,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_side, source, "https://www.evvovio.com/side-3"));
            pillowMap.add(new PillowModel(Constants.Galaxy0, "Galaxy 0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_galaxy, source, "https://www.evvovio.com/galaxy-0"));
            pillowMap.add(new PillowModel(Constants.Galaxy1, "Galaxy 1", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_galaxy, source, "https://www.evvovio.com/galaxy-1"));
            pillowMap.add(new PillowModel(Constants.Galaxy2, "Galaxy 2", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_galaxy, source, "https://www.evvovio.com/galaxy-2"));
            pillowMap.add(new PillowModel(Constants.Galaxy3, "Galaxy 3", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_galaxy, source, "https://www.evvovio.com/galaxy-3"));
            // Alpine, Glacier and Storm entries clear the first three temperature flags and keep
            // only the last two, the reverse of the Solar pattern.
            pillowMap.add(new PillowModel(Constants.Alpine0, "Alpine 0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_alpine, source, "https://www.evvovio.com/alpine-0"));
            pillowMap.add(new PillowModel(Constants.Alpine1, "Alpine 1", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_alpine, source, "https://www.evvovio.com/alpine-1"));
            pillowMap.add(new PillowModel(Constants.Alpine2, "Alpine 2", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_alpine, source, "https://www.evvovio.com/alpine-2"));
            pillowMap.add(new PillowModel(Constants.Alpine3, "Alpine 3", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_alpine, source, "https://www.evvovio.com/alpine-3"));
            pillowMap.add(new PillowModel(Constants.Glacier10, "Glacier 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_glacier, source, "https://www.evvovio.com/glacier-1-0"));
            pillowMap.add(new PillowModel(Constants.Glacier20, "Glacier 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_glacier, source, "https://www.evvovio.com/glacier-2-0"));
            pillowMap.add(new PillowModel(Constants.Glacier30, "Glacier 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_glacier, source, "https://www.evvovio.com/glacier-3-0"));
            // Align 0.0 is added after the Glacier models, away from Align 1.0 to 3.0; list order
            // only affects the order of getPillow's result, which follows insertion order.
            pillowMap.add(new PillowModel(Constants.ALIGN00, "Align 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_align, source, "https://www.evvovio.com/align-0-0"));
            pillowMap.add(new PillowModel(Constants.PEAK00, "Peak 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_peak, source, "https://www.evvovio.com/peak-0-0"));
            pillowMap.add(new PillowModel(Constants.PEAK10, "Peak 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_peak, source, "https://www.evvovio.com/peak-1-0"));
            pillowMap.add(new PillowModel(Constants.PEAK20, "Peak 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_peak, source, "https://www.evvovio.com/peak-2-0"));
            pillowMap.add(new PillowModel(Constants.PEAK30, "Peak 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_peak, source, "https://www.evvovio.com/peak-3-0"));
            pillowMap.add(new PillowModel(Constants.STORM00, "Storm 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_storm, source, "https://www.evvovio.com/storm-0-0"));
            pillowMap.add(new PillowModel(Constants.STORM10, "Storm 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_storm, source, "https://www.evvovio.com/storm-1-0"));
            pillowMap.add(new PillowModel(Constants.STORM20, "Storm 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_storm, source, "https://www.evvovio.com/storm-2-0"));
            pillowMap.add(new PillowModel(Constants.STORM30, "Storm 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    false, false, false, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_storm, source, "https://www.evvovio.com/storm-3-0"));
            pillowMap.add(new PillowModel(Constants.GEMINI00, "Gemini 0.0", "", 99.0,
                    true, true, false, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_gemini, source, "https://www.evvovio.com/gemini-0-0"));
            pillowMap.add(new PillowModel(Constants.GEMINI10, "Gemini 1.0", "", 109.0,
                    false, true, true, false, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_gemini, source, "https://www.evvovio.com/gemini-1-0"));
            pillowMap.add(new PillowModel(Constants.GEMINI20, "Gemini 2.0", "", 119.0,
                    false, false, true, true, false, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_gemini, source, "https://www.evvovio.com/gemini-2-0"));
            // Gemini 3.0 is the last of the 69 models in each pass; after it the loop moves to the
            // next store code.
            pillowMap.add(new PillowModel(Constants.GEMINI30, "Gemini 3.0", "", 129.0,
                    false, false, false, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, false, false,
                    R.drawable.pillow, R.string.desc_gemini, source, "https://www.evvovio.com/gemini-3-0"));
        }
    }

    /**
     * Returns a new list holding each catalogue entry whose store code matches and whose flags
     * accept the body type, position, surface and temperature answers. The answers are read
     * through User.getInstance(), so they come from the current shared object, while the entries
     * come from this object's pillowMap. Example with the documented flag order: store code
     * matching, LARGE, SIDE, HYBRID, HOT keeps Night 3.0, drops M1 1.0 at the size check (its
     * fourth size flag is false) and drops M1 3.0 at the surface check (hybrid flag false).
     */
    public ArrayList<PillowModel> getPillow(){

        // Builds the catalogue on first use; since nothing here empties pillowMap, this runs once
        // per User object, and the fresh object created by init builds its own copy on its next
        // call.
        if(pillowMap == null || pillowMap.size() == 0) {
            initPillows();
        }

        Log.i("PROJECTCARUSO", "Looping through pillows based on user selection...");

        // Results go into a new list on every call, so callers may change it without touching
        // pillowMap, though the PillowModel objects themselves are shared with the catalogue.
        ArrayList<PillowModel> pillows = new ArrayList<PillowModel>();

        // Entries for other store codes are skipped by the if below without reaching any filter,
        // so with N codes in range only 69 of the 69 × N entries reach the four switches.
        for(PillowModel pillow : pillowMap)
        {
            Log.i("PROJECTCARUSO", "Currently on pillow: " + pillow.getDisplayName());
            // Exact int match on store code; an entry from another code is skipped without a log
            // line, unlike the flag checks below.
            if(User.getInstance().getSource() == pillow.getSource()) // Check for source
            {
                // Within these switches, continue jumps to the next pillow of the for loop and so
                // drops the current one, while break only leaves the switch and moves on to the
                // next filter. A pillow is added only if it falls through all four switches, so
                // the order of the switches changes which log line explains a rejection but not
                // the result.
                switch (User.getInstance().getBodyType())
                {
                    case Constants.XSMALL:
                        if(pillow.getXSMALL() == false)
                        {
                            Log.i("PROJECTCARUSO", "XSMALL is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.SMALL:
                        if(pillow.getSMALL() == false)
                        {
                            Log.i("PROJECTCARUSO", "SMALL is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.MEDIUM:
                        if(pillow.getMEDIUM() == false)
                        {
                            Log.i("PROJECTCARUSO", "MEDIUM is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.LARGE:
                        if(pillow.getLARGE()== false)
                        {
                            Log.i("PROJECTCARUSO", "LARGE is not allowed for this pillow");
                            continue;
                        }
                        break;
                    // XLARGE has no break of its own and falls into default, which only breaks, so
                    // it behaves like the other size cases.
                    case Constants.XLARGE:
                        if(pillow.getXLARGE() == false)
                        {
                            Log.i("PROJECTCARUSO", "XLARGE is not allowed for this pillow");
                            continue;
                        }
                    // Reached directly for a body type that matches no label above, such as an
                    // unset answer whose 0 equals no size constant; the size filter then keeps
                    // every pillow.
                    default:
                        break;
                }

                // Same skip-or-pass pattern for sleeping position; MULTIPLE checks the multi flag
                // and also falls through to default's break.
                switch (User.getInstance().getPosition())
                {
                    case Constants.STOMACH:
                        if(pillow.getSTOMACH() == false)
                        {
                            Log.i("PROJECTCARUSO", "STOMACH is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.BACK:
                        if(pillow.getBACK() == false)
                        {
                            Log.i("PROJECTCARUSO", "BACK is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.SIDE:
                        if(pillow.getSIDE() == false)
                        {
                            Log.i("PROJECTCARUSO", "SIDE is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.MULTIPLE:
                        if(pillow.getMULTI()== false)
                        {
                            Log.i("PROJECTCARUSO", "MULTIPLE is not allowed for this pillow");
                            continue;
                        }
                    default:
                        break;
                }

                // Surface filter: each answer checks exactly one mattress flag, so an M1 entry
                // (only the M1 flag set) is dropped for HYBRID, MEMORYFOAM and M1XPERFORMANCE
                // answers.
                switch (User.getInstance().getSurface())
                {
                    case Constants.HYBRID:
                        if(pillow.getHybrid() == false)
                        {
                            Log.i("PROJECTCARUSO", "HYBRID is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.MEMORYFOAM:
                        if(pillow.getMemoryFoam() == false)
                        {
                            Log.i("PROJECTCARUSO", "MEMORYFOAM is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.M1PERFORMANCE:
                        if(pillow.getM1PerfomanceMattress()== false)
                        {
                            Log.i("PROJECTCARUSO", "M1PERFORMANCE is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.M1XPERFORMANCE:
                        if(pillow.getM1XPerfomanceMattress() == false)
                        {
                            Log.i("PROJECTCARUSO", "M1XPERFORMANCE is not allowed for this pillow");
                            continue;
                        }
                    default:
                        break;
                }

                // Temperature filter; the JUSTRIGHT answer is the only case whose constant name
                // differs from the flag it reads (getNEUTRAL). COLD, the last case, falls through
                // to default like the last case of each earlier switch.
                switch (User.getInstance().getTemperature())
                {
                    case Constants.HOT:
                        if(pillow.getHOT() == false)
                        {
                            Log.i("PROJECTCARUSO", "HOT is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.WARM:
                        if(pillow.getWARM() == false)
                        {
                            Log.i("PROJECTCARUSO", "WARM is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.JUSTRIGHT:
                        if(pillow.getNEUTRAL() == false)
                        {
                            Log.i("PROJECTCARUSO", "JUSTRIGHT is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.COOL:
                        if(pillow.getCOOL()== false)
                        {
                            Log.i("PROJECTCARUSO", "COOL is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case Constants.COLD:
                        if(pillow.getCOLD() == false)
                        {
                            Log.i("PROJECTCARUSO", "COLD is not allowed for this pillow");
                            continue;
                        }
                    default:
                        break;
                }

                // Reached only after every switch ended in break, meaning each answered filter
                // accepted this pillow.
                Log.i("PROJECTCARUSO", "Adding: " + pillow.getDisplayName());
                pillows.add(pillow);
            }
        }

        // May be empty, for instance when the store code lies outside the catalogue range or no
        // model accepts every answer; callers receive an empty list rather than null.
        return pillows;
    }

}
