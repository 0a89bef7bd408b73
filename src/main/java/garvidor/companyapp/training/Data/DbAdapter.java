package garvidor.companyapp.training.Data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbAdapter {
    private static final String DB_NAME = "training.db";
    private static final int DB_VERSION = 1;

    private final DataBaseHelper helper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DataBaseHelper(context);
    }

    public DbAdapter createDatabase() {
        helper.getWritableDatabase();
        return this;
    }

    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    public void DELETE_ALL_DATA_TABLE(String table) {
        db.delete(table, null, null);
    }

    private static class DataBaseHelper extends SQLiteOpenHelper {
        DataBaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE files (id TEXT, user_id TEXT, name TEXT, status INTEGER, token TEXT,"
                    + " id_train TEXT, name_train TEXT, img_train TEXT, id_course TEXT, name_course TEXT,"
                    + " course_img TEXT, img TEXT, size TEXT, time TEXT, type INTEGER, sort INTEGER,"
                    + " description TEXT, is_free INTEGER, watermarkable INTEGER, key_number INTEGER)");
            db.execSQL("CREATE TABLE fav_file (id TEXT, user_id TEXT)");
            db.execSQL("CREATE TABLE story (id TEXT, watched INTEGER)");
            db.execSQL("CREATE TABLE channel (id TEXT)");
            db.execSQL("CREATE TABLE view_file (id TEXT, link TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (String table : new String[]{"files", "fav_file", "story", "channel", "view_file"})
                db.execSQL("DROP TABLE IF EXISTS " + table);
            onCreate(db);
        }
    }
}
