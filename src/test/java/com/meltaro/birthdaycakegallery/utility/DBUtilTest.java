/*
 * Robolectric tests of DBUtil's two id lists: the whole gallery and the stored favourites. The
 * addFavorites helper is also used by MainActivityTest to fill the favourites table.
 */
package com.meltaro.birthdaycakegallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meltaro.birthdaycakegallery.MainActivity;
import com.meltaro.birthdaycakegallery.R;
import com.meltaro.birthdaycakegallery.storage.DBConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

    public static void addFavorites(Activity activity, String... names) {
        // Opening and closing a DBConnection first creates tblFavorites, so the inserts below find
        // the table even in a fresh database.
        DBConnection connection = new DBConnection(activity);
        connection.open();
        connection.close();
        // A second handle on the same file does the inserts, binding each name as a parameter.
        SQLiteDatabase db = activity.openOrCreateDatabase(DBConnection.DB_NAME, Context.MODE_PRIVATE, null);
        for (String name : names)
            db.execSQL("INSERT INTO tblFavorites (imageName) VALUES (?)", new Object[]{name});
        db.close();
    }

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void galleryListsEveryNumberedImageInOrder() {
        // The expected list fixes both which drawables are found and their numeric order.
        assertEquals(Arrays.asList(R.drawable.img_1, R.drawable.img_2, R.drawable.img_3),
                DBUtil.getImagesIdentifiers(activity));
    }

    @Test
    public void favoritesListTheStoredImagesThatExistInOrder() {
        assertTrue(DBUtil.getFavoriteImagesIdentifiers(activity).isEmpty());
        // img_9 has no matching drawable, so it is dropped while the other favourites keep their
        // insertion order.
        addFavorites(activity, "img_2", "img_9", "img_3");
        assertEquals(Arrays.asList(R.drawable.img_2, R.drawable.img_3), DBUtil.getFavoriteImagesIdentifiers(activity));
    }
}
