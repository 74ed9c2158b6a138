// Stand-in for the device's MediaStore provider, which Robolectric does not have. Each query
// indexes the files under external storage (_data = path, date_modified in seconds, _size in
// bytes) into an in-memory table and runs the caller's projection, selection, arguments and sort
// order on it. The start and the tests register it for the "media" authority.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, date_modified INTEGER, _size INTEGER)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        database.delete("files", null, null);
        index(Environment.getExternalStorageDirectory());
        return database.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private void index(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            values.put("date_modified", file.lastModified() / 1000);
            values.put("_size", file.length());
            database.insert("files", null, values);
            if (file.isDirectory()) {
                index(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
