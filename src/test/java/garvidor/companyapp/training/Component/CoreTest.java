package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void deleteAllDataTableEmptiesOnlyThatTable() {
        Global app = (Global) RuntimeEnvironment.getApplication();
        new DbAdapter(app).createDatabase();
        SQLiteDatabase db = app.openOrCreateDatabase("training.db", 0, null);
        for (String table : new String[]{"files", "fav_file", "story", "channel", "view_file"}) {
            ContentValues row = new ContentValues();
            row.put(table.equals("channel") ? "uuid" : "id", "a");
            db.insert(table, null, row);
        }
        db.close();

        DbAdapter dbAdapter = new DbAdapter(app);
        dbAdapter.open();
        dbAdapter.DELETE_ALL_DATA_TABLE("files");
        dbAdapter.DELETE_ALL_DATA_TABLE("story");
        dbAdapter.close();

        db = app.openOrCreateDatabase("training.db", 0, null);
        assertEquals(0, count(db, "files"));
        assertEquals(0, count(db, "story"));
        assertEquals(1, count(db, "fav_file"));
        assertEquals(1, count(db, "channel"));
        assertEquals(1, count(db, "view_file"));
        db.close();
    }

    private static int count(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void dialogCustomShowsItsTextsAndCallsItsListeners() {
        List<String> clicked = new ArrayList<>();
        Dialog_Custom dialog = new Dialog_Custom(RuntimeEnvironment.getApplication(),
                v -> clicked.add("ok"), v -> clicked.add("cancel"));
        dialog.setTitle("محدودیت دسترسی");
        dialog.setMessag("حساب کاربری شما مسدود شده است");
        dialog.setOkText("خب");
        dialog.show();

        assertEquals("محدودیت دسترسی", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("حساب کاربری شما مسدود شده است", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_ok).performClick();

        dialog.setCancelText("فعلا نه");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of("ok", "cancel"), clicked);
    }

    @Test
    public void moneyFormatGroupsDigitsInPersian() {
        Number_Formater_Aln aln = new Number_Formater_Aln();
        assertEquals("۱,۲۵۰,۰۰۰", aln.replaceEngToArb(aln.GetMoneyFormat("1250000")));
        assertEquals("رایگان", aln.GetMoneyFormat("رایگان"));
    }

    @Test
    public void logoutEndsTheSessionButKeepsTheAddresses() {
        Global app = (Global) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("training", 0).edit().putString("uuid", "u1").putString("api_token", "t1").apply();
        ClsSharedPreference pref = new ClsSharedPreference(app);
        pref.setApiUrl("http://127.0.0.1:1/api/");
        assertTrue(pref.isLoggedIn());
        pref.logoutUser();
        assertEquals(false, pref.isLoggedIn());
        assertEquals("", pref.get_uuid());
        assertEquals("http://127.0.0.1:1/api/", pref.getApiUrl());
    }
}
