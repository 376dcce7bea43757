/*
 * Wraps one SQLite database. open creates or opens it and makes sure tblFavorites exists,
 * executeQuery runs raw SQL and keeps the returned cursor, and close releases that cursor and the
 * database. Calls must come in the order open, queries, then close, and only the latest cursor is
 * remembered.
 */
package com.meltaro.birthdaycakegallery.storage;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's SQLite database in its private storage. tblFavorites holds the drawable name of each
 * favourite image (such as "img_2") in column 1, after its id.
 */
public class DBConnection {

	public static final String DB_NAME = "BirthdayCakeGallery.db";

	private Activity activity;
	private SQLiteDatabase db;
	private Cursor cursor;

	public DBConnection(Activity activity) {
		this.activity = activity;
	}

	public void open() {
		db = activity.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		// IF NOT EXISTS lets every open run this while keeping the favourites already stored.
		db.execSQL("CREATE TABLE IF NOT EXISTS tblFavorites (id INTEGER PRIMARY KEY AUTOINCREMENT, imageName TEXT)");
	}

	public Cursor executeQuery(String sql) {
		cursor = db.rawQuery(sql, null);
		return cursor;
	}

	/**
	 * Closes the last query's cursor along with the database.
	 */
	public void close() {
		if (cursor != null)
			cursor.close();
		db.close();
	}
}
