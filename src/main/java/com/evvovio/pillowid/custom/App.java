/*
 * Keeps a reference to itself on start-up and calls User.getInstance() so the shared User object
 * exists before any activity uses it.
 */
package com.evvovio.pillowid.custom;

import android.app.Application;

import com.evvovio.pillowid.utils.User;

public class App extends Application {
	private App instance;
	
	public App get(){
		return this.instance;
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		instance = this;
		
		User.getInstance();
	}
}
