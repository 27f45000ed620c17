/*
 * Creates the SQLite database "kridant.db" at schema version 1 and seeds a words table with five
 * sample roots, with ids 1 to 5 in array order. It then hands out a cursor over those rows sorted
 * by id. SQLiteOpenHelper runs onCreate only when the database file is first made, and onUpgrade
 * does nothing.
 */
package org.welnetro.kridant;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static final String[] SampleWords = {"अद्", "अस्", "कृ", "गम्", "पठ्"};

    public DBHelper(Context context) {
        super(context, "kridant.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (id INTEGER PRIMARY KEY, word TEXT)");
        for (int i = 0; i < SampleWords.length; i++) {
            // The id is the array index plus one, so "कृ" at index 2 is stored with id 3.
            db.execSQL("INSERT INTO words VALUES (?, ?)", new Object[] {i + 1, SampleWords[i]});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The cursor starts on its first row, since the caller reads before it moves.
    public Cursor getWords() {
        Cursor rs = getReadableDatabase().rawQuery("SELECT id, word FROM words ORDER BY id", null);
        // On an empty table moveToFirst returns false and that result is dropped, so the caller
        // must check the row count or position itself.
        rs.moveToFirst();
        return rs;
    }
}
