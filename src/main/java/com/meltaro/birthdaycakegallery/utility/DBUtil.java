package com.meltaro.birthdaycakegallery.utility;

import android.app.Activity;
import android.database.Cursor;

import com.meltaro.birthdaycakegallery.storage.DBConnection;

import java.util.ArrayList;

/**
 * Utility class to perform DB Operations
 */
public class DBUtil {

	public static final String prefix = "img_";
	
	/**
	 * To get a list of images
	 * @param activity
	 * @return ArrayList<Integer>
	 */
    public static ArrayList<Integer> getImagesIdentifiers(Activity activity) {
        // Getting a list of images
        ArrayList<Integer> arrLstImages = new ArrayList<Integer>();
        int imgnum = 1;
        int resID;

        // Probes img_1, img_2, ... and stops at the first name with no drawable. A gap hides every
        // later image, and a missing img_1 gives an empty list.
        do {
            String id = prefix + imgnum;
            resID = activity.getResources().getIdentifier(id, "drawable", activity.getPackageName());
            // getIdentifier returns 0 when no resource of that name exists.
            if (resID != 0) // == ok
                arrLstImages.add(resID);

            imgnum++;
        } while (resID != 0);
        return arrLstImages;
    }
    
    /**
     * To get a list of favorite images
     * @param activity
     * @return ArrayList<Integer>
     */
    public static ArrayList<Integer> getFavoriteImagesIdentifiers(Activity activity) {
    	// Getting a list of images
        ArrayList<Integer> arrLstImages = new ArrayList<Integer>();
        int resID;	    

	    DBConnection db = new DBConnection(activity);
		
		String sFavoritesQuery = "SELECT * FROM tblFavorites";
		db.open();
		Cursor recordSet = db.executeQuery(sFavoritesQuery);
		if (recordSet != null) {
			while (recordSet.moveToNext()) {
				// Column index 1 must hold the drawable name; with SELECT * this depends on the
				// table's column order.
				String sImageID = recordSet.getString(1);
				resID = activity.getResources().getIdentifier(sImageID, "drawable", activity.getPackageName());
				// Stored names that match no drawable are skipped, so the list can be shorter than
				// the table.
				if (resID != 0) // == ok
	                arrLstImages.add(resID);
			}
		}
		db.close();
		return arrLstImages;
    }    
}
