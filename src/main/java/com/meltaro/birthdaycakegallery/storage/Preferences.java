/*
 * Reads and writes string values in one private SharedPreferences file; each constructor opens the
 * same file, so instances made from different activities or contexts see the same data.
 */
package com.meltaro.birthdaycakegallery.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.meltaro.birthdaycakegallery.config.Constants;

public class Preferences {
	
	/**
	 * The file name comes from APP_NAME, so changing it leaves earlier saved values unreachable.
	 */
	public static final String PREFS_PRIVATE =Constants.APP_NAME+ "_PREFS_PRIVATE";
	private SharedPreferences prefsPrivate;
	
	private Activity activity = null;
	private Context context = null;	
	
	public Preferences(Activity thisActivity){
		activity = thisActivity;
		prefsPrivate = activity.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
	}
	
	/**
	 * A PreferenceActivity is also an Activity; this overload behaves the same.
	 */
	public Preferences(PreferenceActivity thisActivity ){
		activity = thisActivity;
		prefsPrivate = activity.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
	}	
	
	public Preferences(Context context) {
		this.context = context;
		prefsPrivate = this.context.getSharedPreferences(PREFS_PRIVATE,
				Context.MODE_PRIVATE);
	}
	
	
	/**
	 * Returns defaultValue when the key has never been stored.
	 */
	public String getValue(String keyValue, String defaultValue){
		return prefsPrivate.getString(keyValue, defaultValue);
	}
	
	public void putValue(String keyValue, String strValue){
		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putString(keyValue, strValue);
		// commit() writes to storage before returning, blocking the calling thread.
		prefsPrivateEditor.commit();
	}
}
