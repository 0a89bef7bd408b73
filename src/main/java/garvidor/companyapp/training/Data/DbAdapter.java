package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;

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

    // ***** files: status 0 queued, 3 downloading, 2 downloaded *****
    public long INSERT_Files(Obj_File file) {
        ContentValues values = new ContentValues();
        values.put("id", file.getId());
        values.put("user_id", file.getUser_id());
        values.put("name", file.getName());
        values.put("status", file.getStatus());
        values.put("token", file.getToken());
        values.put("id_train", file.getId_train());
        values.put("name_train", file.getName_train());
        values.put("img_train", file.getImg_train());
        values.put("id_course", file.getId_course());
        values.put("name_course", file.getName_course());
        values.put("course_img", file.getCourse_img());
        values.put("img", file.getImg());
        values.put("size", file.getSize());
        values.put("time", file.getTime());
        values.put("type", file.getType());
        values.put("sort", file.getSort());
        values.put("description", file.getDescription());
        values.put("is_free", file.getIs_free());
        values.put("watermarkable", file.getWatermarkable());
        values.put("key_number", file.getKeyNumber());
        return db.insert("files", null, values);
    }

    public List<Obj_File> SELECT_LISTFile(String id_course, String user_id) {
        return selectFiles("status = 2 AND id_course = ? AND user_id = ?", id_course, user_id);
    }

    // the user's download queue: every row with its status
    public List<Obj_File> SELECT_LISTDownload(String user_id) {
        return selectFiles("user_id = ?", user_id);
    }

    // the downloaded row stored under that link, or under that file id
    public Obj_File SELECT_File(String tokenOrId) {
        List<Obj_File> rows = selectFiles("status = 2 AND (token = ? OR id = ?)", tokenOrId, tokenOrId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<Obj_File> SELECT_LISTFile_Type(String id_course, int type, String user_id) {
        return selectFiles("status = 2 AND id_course = ? AND type = ? AND user_id = ?", id_course, String.valueOf(type), user_id);
    }

    // the trainings, and a training's courses, that hold downloaded files of the user
    public List<Obj_Data> SELECT_LISTTrain(String user_id) {
        return selectGroups("id_train", "name_train", "img_train", "status = 2 AND user_id = ?", user_id);
    }

    public List<Obj_Data> SELECT_LISTCourse(String id_train, String user_id) {
        return selectGroups("id_course", "name_course", "course_img", "status = 2 AND id_train = ? AND user_id = ?", id_train, user_id);
    }

    private List<Obj_Data> selectGroups(String id, String name, String image, String where, String... args) {
        List<Obj_Data> list = new ArrayList<>();
        try (Cursor c = db.query(true, "files", new String[]{id, name, image}, where, args, id, null, null, null)) {
            while (c.moveToNext()) {
                Obj_Data data = new Obj_Data();
                data.setUuid(c.getString(0));
                data.setTitle(c.getString(1));
                data.setImagePath(c.getString(2));
                list.add(data);
            }
        }
        return list;
    }

    public void UPDATE_STATUS_DOWNLOAD(String token, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        db.update("files", values, "token = ?", new String[]{token});
    }

    public void UPDATE_FILE(String token, int watermarkable) {
        ContentValues values = new ContentValues();
        values.put("watermarkable", watermarkable);
        db.update("files", values, "token = ?", new String[]{token});
    }

    // the row of the file stored under that link, 0 when there is none
    public int getIdFileMediaByLink(String token) {
        try (Cursor c = db.rawQuery("SELECT rowid FROM files WHERE token = ?", new String[]{token})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void DELETE_BYID_File(String id) {
        db.delete("files", "id = ?", new String[]{id});
    }

    private List<Obj_File> selectFiles(String where, String... args) {
        List<Obj_File> list = new ArrayList<>();
        try (Cursor c = db.query("files", null, where, args, null, null, "sort")) {
            while (c.moveToNext()) {
                Obj_File file = new Obj_File();
                file.setId(c.getString(c.getColumnIndexOrThrow("id")));
                file.setUser_id(c.getString(c.getColumnIndexOrThrow("user_id")));
                file.setName(c.getString(c.getColumnIndexOrThrow("name")));
                file.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
                file.setToken(c.getString(c.getColumnIndexOrThrow("token")));
                file.setId_train(c.getString(c.getColumnIndexOrThrow("id_train")));
                file.setName_train(c.getString(c.getColumnIndexOrThrow("name_train")));
                file.setImg_train(c.getString(c.getColumnIndexOrThrow("img_train")));
                file.setId_course(c.getString(c.getColumnIndexOrThrow("id_course")));
                file.setName_course(c.getString(c.getColumnIndexOrThrow("name_course")));
                file.setCourse_img(c.getString(c.getColumnIndexOrThrow("course_img")));
                file.setImg(c.getString(c.getColumnIndexOrThrow("img")));
                file.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                file.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                file.setType(c.getInt(c.getColumnIndexOrThrow("type")));
                file.setSort(c.getInt(c.getColumnIndexOrThrow("sort")));
                file.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
                file.setIs_free(c.getInt(c.getColumnIndexOrThrow("is_free")));
                file.setWatermarkable(c.getInt(c.getColumnIndexOrThrow("watermarkable")));
                file.setKeyNumber(c.getInt(c.getColumnIndexOrThrow("key_number")));
                list.add(file);
            }
        }
        return list;
    }

    // ***** stories of the home page, with the watched flag the story screen sets *****
    public void INSERT_Story(Obj_Story story) {
        ContentValues values = new ContentValues();
        values.put("id", story.getUuid());
        values.put("title", story.getTitle());
        values.put("img_path", story.getImgPath());
        values.put("is_watch", story.getIs_watch());
        db.insert("story", null, values);
    }

    public List<Obj_Story> SELECT_List_Story() {
        return selectStories(null);
    }

    public List<Obj_Story> SELECT_List_Story_not_watch() {
        return selectStories("is_watch = 0");
    }

    private List<Obj_Story> selectStories(String where) {
        List<Obj_Story> list = new ArrayList<>();
        try (Cursor c = db.query("story", new String[]{"id", "title", "img_path", "is_watch"}, where, null, null, null, null)) {
            while (c.moveToNext()) {
                Obj_Story story = new Obj_Story();
                story.setUuid(c.getString(0));
                story.setTitle(c.getString(1));
                story.setImgPath(c.getString(2));
                story.setIs_watch(c.getInt(3));
                list.add(story);
            }
        }
        return list;
    }

    // ***** channels the user follows, with the time of their last message *****
    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        List<Ser_Single_Channel> list = new ArrayList<>();
        try (Cursor c = db.query("channel", new String[]{"uuid", "last_update_message"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                Ser_Single_Channel channel = new Ser_Single_Channel();
                channel.setUuid(c.getString(0));
                channel.setLast_update_message(c.getString(1));
                list.add(channel);
            }
        }
        return list;
    }

    private static class DataBaseHelper extends SQLiteOpenHelper {
        DataBaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE files (id TEXT, user_id TEXT, name TEXT, status INTEGER, token TEXT,"
                    + " id_train TEXT, name_train TEXT, img_train TEXT, id_course TEXT, name_course TEXT,"
                    + " course_img TEXT, img TEXT, size INTEGER, time TEXT, type INTEGER, sort INTEGER,"
                    + " description TEXT, is_free INTEGER, watermarkable INTEGER, key_number INTEGER)");
            db.execSQL("CREATE TABLE fav_file (id TEXT, user_id TEXT)");
            db.execSQL("CREATE TABLE story (id TEXT, title TEXT, img_path TEXT, is_watch INTEGER)");
            db.execSQL("CREATE TABLE channel (uuid TEXT, last_update_message TEXT)");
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
