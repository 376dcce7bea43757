/*
 * Shows one image full screen. onCreate reads the favourites flag from the intent to pick the
 * favourites or the whole gallery as the list of drawable ids. If that list is empty, it shows an
 * alert and stops. Otherwise it shows the drawable at the intent's index, which defaults to 0. The
 * back key opens an exit confirmation instead of closing the activity.
 */
package com.meltaro.birthdaycakegallery;

import android.app.Activity;
import android.os.Bundle;

import com.meltaro.birthdaycakegallery.classes.gestureimageview.GestureImageView;
import com.meltaro.birthdaycakegallery.config.StringUtils;
import com.meltaro.birthdaycakegallery.dialogs.AppAlert;
import com.meltaro.birthdaycakegallery.dialogs.ExitAlert;
import com.meltaro.birthdaycakegallery.utility.DBUtil;

import java.util.ArrayList;

/**
 * Shows one gallery image, taken from the favourites when EXTRA_IS_SHOWING_FAVORITES is true.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Integer> arrLstImages = getIntent().getBooleanExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, false)
                ? DBUtil.getFavoriteImagesIdentifiers(this)
                : DBUtil.getImagesIdentifiers(this);
        if (arrLstImages.isEmpty()) {
            new AppAlert(this, "There are no images to show.");
            // Returning before setContentView leaves the content area empty, which the tests
            // detect through imageView returning null.
            return;
        }
        GestureImageView imageView = new GestureImageView(this);
        imageView.setImageResource(arrLstImages.get(getIntent().getIntExtra(StringUtils.EXTRA_IMAGE_INDEX, 0)));
        setContentView(imageView);
    }

    @Override
    public void onBackPressed() {
        new ExitAlert(this);
    }
}
