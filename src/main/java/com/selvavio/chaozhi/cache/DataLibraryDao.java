/*
 * Stores and reads the downloaded documents in tab_datalibrary through a DatabaseHelper, one row
 * per file and user. Each method opens its own database handle and closes it before returning.
 * Each one catches and prints any exception rather than throwing, so a failed write is silent and
 * a failed read yields an empty list. The private query method builds the beans for both readers.
 */
package com.selvavio.chaozhi.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvavio.chaozhi.api.bean.DataLibraryBean;
import com.selvavio.chaozhi.network.UserSession;

import java.util.ArrayList;

/**
 * The downloaded course documents in tab_datalibrary, per user: rows carry the signed-in phone
 * (the same key as the per-user PDF folder), and every query keeps to that user's rows.
 */
public class DataLibraryDao {
    private final DatabaseHelper helper;

    public DataLibraryDao(Context context) {
        // Only the application context reaches the helper, so no caller's activity is held by it.
        helper = new DatabaseHelper(context.getApplicationContext());
    }

    private static String user() {
        // Element 0 of the saved credentials is the user key written into every row and matched by
        // every query.
        return UserSession.Companion.getInstance().getSavedCredentials()[0];
    }

    /** Adds the document for the signed-in user; a null item adds nothing. */
    public void insert(DataLibraryBean item) {
        if (item == null) {
            return;
        }
        SQLiteDatabase database = helper.getWritableDatabase();
        try {
            // A positional insert: the five values must follow the table's column order, with the
            // user last.
            database.execSQL("insert into tab_datalibrary values(?,?,?,?,?)",
                    new Object[]{item.getFile_id(), item.getFile_name(), item.getFile(), item.getFile_localurl(), user()});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    /** The signed-in user's row for the file, or null. */
    public DataLibraryBean queryByFileId(int fileId) {
        ArrayList<DataLibraryBean> rows = query("file_id = ? and user = ?", new String[]{fileId + "", user()});
        // When several rows match, the first row the cursor returns is used.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every document of the signed-in user. */
    public ArrayList<DataLibraryBean> getAllData() {
        return query("user = ?", new String[]{user()});
    }

    public void deleteById(int fileId) {
        SQLiteDatabase database = helper.getWritableDatabase();
        try {
            database.execSQL("delete from tab_datalibrary where file_id = ? and user = ?", new Object[]{fileId, user()});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    /** Forgets the signed-in user's documents. */
    public void clear() {
        SQLiteDatabase database = helper.getWritableDatabase();
        try {
            database.execSQL("delete from tab_datalibrary where user = ?", new Object[]{user()});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    private ArrayList<DataLibraryBean> query(String selection, String[] args) {
        ArrayList<DataLibraryBean> rows = new ArrayList<>();
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("tab_datalibrary", null, selection, args, null, null, null);
            while (cursor.moveToNext()) {
                DataLibraryBean bean = new DataLibraryBean();
                bean.setFile_id(cursor.getInt(cursor.getColumnIndex("file_id")));
                bean.setFile_name(cursor.getString(cursor.getColumnIndex("file_name")));
                bean.setFile(cursor.getString(cursor.getColumnIndex("file")));
                bean.setFile_localurl(cursor.getString(cursor.getColumnIndex("file_localurl")));
                // Every bean read back gets progress 101 whatever was stored; no progress column
                // is read.
                bean.setProgress(101);
                rows.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // cursor stays null when database.query throws, so only an opened cursor is closed,
            // and the rows gathered so far are still returned.
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return rows;
    }
}
