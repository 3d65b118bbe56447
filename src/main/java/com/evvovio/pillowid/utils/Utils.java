/*
 * Gives debug logging of the answers held in User and reads and writes one int in the default
 * SharedPreferences. outPutSelections reads each answer from User.getInstance() and logs the
 * matching Constants name. The retail-option methods use the preferences object opened in the
 * constructor.
 */
package com.evvovio.pillowid.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class Utils {
	//****FIELDS*****
	public static final String TAG = "PROJECTCARUSO";
	private Context c;
	private SharedPreferences mPreferences;
	
	//****CONSTRUCTOR****
	public Utils(Context c){
		this.c = c;
		// Default preferences are shared app-wide, so any other code using this file and key sees
		// the same value.
		mPreferences = PreferenceManager.getDefaultSharedPreferences(c);
	}
	
	//****Test Methods****
	public void outPutSelections(){
		// Any gender other than MALE, including an unset 0, logs "Female".
		Log.i(TAG, "Gender: "+((User.getInstance().getGender() == Constants.MALE) ? "Male" : "Female"));
		// A value outside 0 to 4 matches no case and logs nothing; the same holds for the switches
		// below.
		switch(User.getInstance().getBodyType()){
        case Constants.XSMALL:
        	Log.i(TAG, "XSMALL");
            break;
        case Constants.SMALL:
        	Log.i(TAG, "SMALL");
            break;
        case Constants.MEDIUM:
        	Log.i(TAG, "MEDIUM");
            break;
        case Constants.LARGE:
        	Log.i(TAG, "LARGE");
            break;
        case Constants.XLARGE:
        	Log.i(TAG, "XLARGE");
            break;
        }
		
		switch(User.getInstance().getPosition()){
        case Constants.STOMACH:
        	Log.i(TAG, "STOMACH");
            break;
        case Constants.BACK:
        	Log.i(TAG, "BACK");
            break;
        case Constants.SIDE:
        	Log.i(TAG, "SIDE");
            break;
        case Constants.MULTIPLE:
        	Log.i(TAG, "MULTIPLE");
            break;
        }
		
		switch(User.getInstance().getTemperature()){
        case Constants.HOT:
        	Log.i(TAG, "HOT");
            break;
        case Constants.WARM:
        	Log.i(TAG, "WARM");
            break;
        case Constants.JUSTRIGHT:
        	Log.i(TAG, "JUSTRIGHT");
            break;
        case Constants.COOL:
        	Log.i(TAG, "COOL");
            break;
        case Constants.COLD:
        	Log.i(TAG, "COLD");
            break;
        }
		
		switch(User.getInstance().getSurface()){
        case Constants.HYBRID:
        	Log.i(TAG, "HYBRID");
            break;
        case Constants.MEMORYFOAM:
        	Log.i(TAG, "MEMORYFOAM");
            break;
        case Constants.M1PERFORMANCE:
        	Log.i(TAG, "M1PERFORMANCE");
            break;
        case Constants.M1XPERFORMANCE:
        	Log.i(TAG, "M1XPERFORMANCE");
            break;
        }
	}
	
	/****GETTERS/SETTERS****/
	public void setRetailOption(int option){
		// apply updates the in-memory copy at once and writes to disk in the background, so a
		// following getRetailOption already returns the new value.
		mPreferences.edit().putInt("RetailOption", option).apply();
	}
	
	public int getRetailOption(){
		// Returns 0 when the key was never written, a value none of the store codes in Constants
		// uses.
		return mPreferences.getInt("RetailOption", 0);
	}
}
