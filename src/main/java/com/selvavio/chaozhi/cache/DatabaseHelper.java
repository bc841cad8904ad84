/*
 * Defines and migrates the SQLite file chaozhi.db, which holds the tables tab_datalibrary and
 * tab_video. onCreate builds both tables directly in their version-4 form. onUpgrade handles
 * specific old/new version pairs, each inside one transaction: it renames a table, recreates it
 * from the current definition, copies the rows back and drops the renamed copy. The SQL strings in
 * the fields are shared by both paths, so editing a table definition changes fresh installs and
 * upgrades alike.
 */
package com.selvavio.chaozhi.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvavio.chaozhi.network.UserSession;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The user column comes last, so the upgrade copy can supply it by appending one value after
     * select *.
     */
    private String createDataLibrarySql = "create table tab_datalibrary (file_id int , file_name text, file text , file_localurl text , user text) ";
    private String renameDataLibrarySql = "alter table tab_datalibrary rename to _temp_tab_datalibrary";
    // the saved user is bound as an argument instead of being formatted into the statement
    private String restoreDataLibrarySql = "insert into tab_datalibrary select *,? from _temp_tab_datalibrary";
    private String dropTempDataLibrarySql = "drop table _temp_tab_datalibrary";

    /**
     * PlaybackDao inserts positional values in this column order, so reordering these columns
     * breaks its inserts.
     */
    private String createVideoSql = "create table tab_video (file_id text , product_id int , type int ,user text ,ali_id text) ";
    private String renameVideoSql = "alter table tab_video rename to _temp_tab_video";
    private String restoreVideoSql = "insert into tab_video select * from _temp_tab_video";
    private String dropTempVideoSql = "drop table _temp_tab_video";


    public DatabaseHelper(Context context) {
        // Raising the version number makes SQLiteOpenHelper call onUpgrade with the version stored
        // on the device.
        super(context, "chaozhi.db", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createDataLibrarySql);
        sqLiteDatabase.execSQL(createVideoSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        String sql;
        if (oldVersion == 1 && newVersion == 2) {
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(createVideoSql);
            // The table is renamed before it is recreated because both statements use the name
            // tab_datalibrary.
            sqLiteDatabase.execSQL(renameDataLibrarySql);
            sqLiteDatabase.execSQL(createDataLibrarySql);
            // The copy works only if the old table has exactly four columns, since select * plus
            // the bound user must fill five.
            sqLiteDatabase.execSQL(restoreDataLibrarySql, new Object[]{UserSession.Companion.getInstance().getSavedCredentials()[0]});
            sqLiteDatabase.execSQL(dropTempDataLibrarySql);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        } else if (oldVersion == 2 && newVersion == 3) {
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(renameVideoSql);
            sqLiteDatabase.execSQL(createVideoSql);
            // restoreVideoSql has no format specifiers, so this yields the same statement
            // unchanged.
            sql = String.format(restoreVideoSql, "");
            sqLiteDatabase.execSQL(sql);
            sqLiteDatabase.execSQL(dropTempVideoSql);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        } else if (oldVersion == 1 && newVersion == 4) {
            // Runs the same steps as the 1-to-2 branch; createVideoSql already gives tab_video its
            // version-4 form.
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(createVideoSql);
            sqLiteDatabase.execSQL(renameDataLibrarySql);
            sqLiteDatabase.execSQL(createDataLibrarySql);
            sqLiteDatabase.execSQL(restoreDataLibrarySql, new Object[]{UserSession.Companion.getInstance().getSavedCredentials()[0]});
            sqLiteDatabase.execSQL(dropTempDataLibrarySql);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        } else if (oldVersion == 2 && newVersion == 4 || oldVersion == 3 && newVersion == 4) {
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(renameVideoSql);
            sqLiteDatabase.execSQL(createVideoSql);
            // Copying back with select * requires the old tab_video to have the same five columns
            // in the same order.
            sqLiteDatabase.execSQL(restoreVideoSql);
            sqLiteDatabase.execSQL(dropTempVideoSql);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
    }
}
