package com.evvovio.pillowid.utils;

import android.util.Log;
import com.evvovio.pillowid.model.PillowModel;

import java.util.ArrayList;

/**
 * Process-wide holder for the user's quiz answers, and the source of the pillow list filtered by
 * those answers.
 */
public class User {
    private static User mInstance = null;

    private int source;
    private int gender;
    private int bodyType;

    private int surface;
    private int position;
    private int temperature;
    private ArrayList<PillowModel> pillowMap = new ArrayList<PillowModel>();

    private User() {

    }

    /**
     * Lazily creates the shared instance. There is no locking, so this relies on being called from
     * one thread.
     */
    public static User getInstance(){
        if(mInstance == null)
        {
            mInstance = new User();
        }
        return mInstance;
    }

    /**
     * Replaces the shared instance with a blank one, so every answer and the cached pillow list
     * start empty. The object this is called on keeps its own fields; callers must call
     * getInstance() again to see the new one.
     */
    public void init() { mInstance = new User(); }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setSurface(int surface) {
        this.surface = surface;
    }

    public int getSurface() {
        return surface;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperature() {
        return temperature;
    }

    /**
     * Returns the pillows whose source matches and that allow each answered body type, position,
     * surface and temperature. A pillow is kept only if no switch below skips it with continue. An
     * answer outside a switch's cases applies no filter for that category.
     */
    public ArrayList<PillowModel> getPillow(){

        // Loads the catalogue only when it is absent or empty, so an empty load is retried on
        // every call.
        if(pillowMap == null || pillowMap.size() == 0) {
            initPillows();
        }

        Log.i("PROJECTCARUSO", "Looping through pillows based on user selection...");

        // A fresh list is built on each call, so the cached catalogue is never changed by
        // filtering.
        ArrayList<PillowModel> pillows = new ArrayList<PillowModel>();

        for(PillowModel pillow : pillowMap)
        {
            Log.i("PROJECTCARUSO", "Currently on pillow: " + pillow.getDisplayName());
            // The answers are read from the shared instance rather than from this object. After
            // init() these can differ.
            if(User.getInstance().getSource() == pillow.getSource()) // Check for source
            {
                switch (User.getInstance().getBodyType())
                {
                    case 0: // XSMALL
                        if(pillow.getXSMALL() == false)
                        {
                            Log.i("PROJECTCARUSO", "XSMALL is not allowed for this pillow");
                            // continue here moves on to the next pillow in the for loop, not out
                            // of the switch. Any failed check drops the pillow.
                            continue;
                        }
                        break;
                    case 1: // SMALL
                        if(pillow.getSMALL() == false)
                        {
                            Log.i("PROJECTCARUSO", "SMALL is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 2: // MEDIUM
                        if(pillow.getMEDIUM() == false)
                        {
                            Log.i("PROJECTCARUSO", "MEDIUM is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 3: // LARGE
                        if(pillow.getLARGE()== false)
                        {
                            Log.i("PROJECTCARUSO", "LARGE is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 4: // XLARGE
                        if(pillow.getXLARGE() == false)
                        {
                            Log.i("PROJECTCARUSO", "XLARGE is not allowed for this pillow");
                            continue;
                        }
                    // XLARGE falls through into default, which only breaks, so the result is the
                    // same as a break.
                    default:
                        break;
                }

                // Position 0 is a real answer (STOMACH), so an unset position still filters
                // pillows by stomach support.
                switch (User.getInstance().getPosition())
                {
                    case 0: // STOMACH
                        if(pillow.getSTOMACH() == false)
                        {
                            Log.i("PROJECTCARUSO", "STOMACH is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 1: // BACK
                        if(pillow.getBACK() == false)
                        {
                            Log.i("PROJECTCARUSO", "BACK is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 2: // SIDE
                        if(pillow.getSIDE() == false)
                        {
                            Log.i("PROJECTCARUSO", "SIDE is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 3: // MULTI
                        if(pillow.getMULTI()== false)
                        {
                            Log.i("PROJECTCARUSO", "MULTIPLE is not allowed for this pillow");
                            continue;
                        }
                    default:
                        break;
                }

                switch (User.getInstance().getSurface())
                {
                    case 1: // HYBRID
                        if(pillow.getHybrid() == false)
                        {
                            Log.i("PROJECTCARUSO", "HYBRID is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 2: // MEMORYFOAM
                        if(pillow.getMemoryFoam() == false)
                        {
                            Log.i("PROJECTCARUSO", "MEMORYFOAM is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 3: // M1PERFORMANCE
                        if(pillow.getM1PerfomanceMattress()== false)
                        {
                            Log.i("PROJECTCARUSO", "M1PERFORMANCE is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 4: // M1XPERFORMANCE
                        if(pillow.getM1XPerfomanceMattress() == false)
                        {
                            Log.i("PROJECTCARUSO", "M1XPERFORMANCE is not allowed for this pillow");
                            continue;
                        }
                    default:
                        break;
                }

                switch (User.getInstance().getTemperature())
                {
                    case 0: // HOT
                        if(pillow.getHOT() == false)
                        {
                            Log.i("PROJECTCARUSO", "HOT is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 1: // WARM
                        if(pillow.getWARM() == false)
                        {
                            Log.i("PROJECTCARUSO", "WARM is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 2: // JUSTRIGHT
                        // The JUSTRIGHT answer is checked against the pillow's NEUTRAL flag.
                        if(pillow.getNEUTRAL() == false)
                        {
                            Log.i("PROJECTCARUSO", "JUSTRIGHT is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 3: // COOL
                        if(pillow.getCOOL()== false)
                        {
                            Log.i("PROJECTCARUSO", "COOL is not allowed for this pillow");
                            continue;
                        }
                        break;
                    case 4: // COLD
                        if(pillow.getCOLD() == false)
                        {
                            Log.i("PROJECTCARUSO", "COLD is not allowed for this pillow");
                            continue;
                        }
                    default:
                        break;
                }

                Log.i("PROJECTCARUSO", "Adding: " + pillow.getDisplayName());
                // Only reached after all four switches let the pillow through.
                pillows.add(pillow);
            }
        }

        return pillows;
    }

}
