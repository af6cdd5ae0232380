/*
 * Ships a prebuilt SQLite database as the raw resource score and copies it into the app's
 * databases directory the first time the helper is built. Level locks are read and written through
 * the database field, which only openDatabase assigns, so openDatabase must run before unlockLevel
 * or isLevelLocked. The schema version is fixed at 1, and onCreate and onUpgrade are both empty.
 */
package app.quiz.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelreza.geoquiz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class GameDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "42020.db";

    public final Context context;
    /**
     * This static field is overwritten by every constructor call with the app data directory plus
     * /databases/.
     */
    public static String databasePath = "";
    public SQLiteDatabase database;

    public GameDatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
        final boolean databaseFileExists = (new File(databasePath + DB_NAME).exists());
        // Opening a readable database creates the file and its directory, and close releases it.
        // The copy then overwrites that file with the bundled data; an IOException during the copy
        // becomes an Error.
        if (!databaseFileExists) {
            this.getReadableDatabase();
            close();
            try {
                copyDatabase();
            } catch (IOException e) {
                throw new Error("ErrorCopyingDataBase");
            }

        }
        this.getReadableDatabase();
    }

    public void copyDatabase() throws IOException {
        final InputStream myInput = context.getResources().openRawResource(R.raw.score);
        final String outputFileName = databasePath + DB_NAME;
        final OutputStream myOutput = new FileOutputStream(outputFileName);
        final byte[] bufferSize = new byte[1024];

        int length;
        // Copies the data 1024 bytes at a time, stopping when read returns 0 or -1.
        while ((length = myInput.read(bufferSize)) > 0) {
            myOutput.write(bufferSize, 0, length);
        }
        myOutput.flush();
        myOutput.close();

        myInput.close();

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public void openDatabase() {
        final String path = databasePath + DB_NAME;
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    public void unlockLevel(int level) {
        final String query = "Update Level Set Locked = 0 Where _id =" + Integer.toString(level);
        database.execSQL(query);
    }

    public boolean isLevelLocked(int level) {
        // Only levels below 13 are looked up. For example, level 4 with Locked 1 returns true,
        // while level 13 or higher returns false without running a query.
        if (level < 13) {
            final String query = "SELECT Locked FROM Level WHERE _id =" + Integer.toString(level);
            boolean isLocked = false;
            final Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor.getInt(0) != 0) {
                isLocked = true;
            }
            cursor.close();
            return isLocked;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }
}
