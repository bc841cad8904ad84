/*
 * Keeps watch history in tab_video, with each row tied to the signed-in account from UserSession.
 * saveVideo checks countByAliId and countByFileId first and inserts only when neither finds a row
 * for the same product and user. getPlaybacks reads rows stored under the account's phone and
 * re-keys them to the numeric id, or reads rows stored under the id when none exist. Every method
 * opens and closes its own database handle and prints and swallows exceptions, so a failure shows
 * up as an empty list, zero or no change.
 */
package com.selvavio.chaozhi.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.selvavio.chaozhi.api.bean.PlaybackBean;
import com.selvavio.chaozhi.network.UserSession;

import java.util.ArrayList;

//function: 记录观看历史
public class PlaybackDao {
    private DatabaseHelper helper;

    public PlaybackDao(Context context) {
        helper = new DatabaseHelper(context.getApplicationContext());
    }

    /**
     * Maps each tab_video row whose user column equals the argument to a PlaybackBean; an empty or
     * failed query gives an empty list, not null.
     */
    private ArrayList<PlaybackBean> queryPlaybacksByUser(String user) {
        ArrayList<PlaybackBean> playbackList = new ArrayList<>();
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("tab_video", null, "user = ?", new String[]{user}, null, null, null);
            // On an empty cursor getCount is 0, so the loop body never runs.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int fileId = cursor.getInt(cursor.getColumnIndex("file_id"));
                int productId = cursor.getInt(cursor.getColumnIndex("product_id"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                String userId = cursor.getString(cursor.getColumnIndex("user"));
                String aliyunVideoId = cursor.getString(cursor.getColumnIndex("ali_id"));
                playbackList.add(new PlaybackBean(fileId, productId, type, userId, aliyunVideoId));

                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            database.close();
        }
        return playbackList;
    }

    //count videos from local database by file id
    public int countByFileId(String fileId, int productId) {
        int count = 0;

        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // The user is bound as the numeric id converted to text, which matches what saveVideo
            // stores.
            cursor = database.rawQuery("select * from tab_video where file_id = ? and product_id = ? and user = ?"
                    , new String[]{fileId + "", productId + "", UserSession.Companion.getInstance().getUser().getId() + ""});

            //count是指视频（类型是video.fileId）的数量
            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            database.close();
        }

        return count;
    }

    //count videos from local database by aliyun video id
    public int countByAliId(String alivideoId, int productId) {
        int count = 0;

        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // saveVideo calls this only for a non-empty aliyun id.
            cursor = database.rawQuery("select * from tab_video where ali_id = ? and product_id = ? and user = ?"
                    , new String[]{alivideoId, productId + "", UserSession.Companion.getInstance().getUser().getId() + ""});

            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            database.close();
        }

        return count;
    }

    //删除指定视频观看记录
    public void deleteVideo(int fileId, int productId) {
        // Deletes only the current user's row for this file and product; when no row matches,
        // nothing changes.
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        try {
            sqLiteDatabase.execSQL("delete from tab_video where file_id = ? and product_id = ? and user = ?",
                    new Object[]{fileId, productId, "" + UserSession.Companion.getInstance().getUser().getId()});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Example: if two rows are stored under the phone, both are returned and re-keyed to the id;
     * if none are, the rows stored under the id are returned.
     */
    public ArrayList<PlaybackBean> getPlaybacks() {
        String phone = UserSession.Companion.getInstance().getUser().getPhone();
        String userId = UserSession.Companion.getInstance().getUser().getId() + "";
        ArrayList<PlaybackBean> playbacks = queryPlaybacksByUser(phone);
        if (playbacks.size() == 0) {
            playbacks = queryPlaybacksByUser(userId);
        } else {
            //unified users, changed to userID
            SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
            try {
                // The update runs after the rows were read, so the returned beans still carry the
                // phone as their user; later calls take the id branch.
                sqLiteDatabase.execSQL("UPDATE tab_video set user=? where user=?", new Object[]{userId, phone});
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sqLiteDatabase.close();
            }
        }
        return playbacks;
    }


    /**
     * Example: an empty aliyunVideoId skips the ali_id check, so file_id and product alone decide;
     * a stored ali_id for this product returns early.
     */
    public void saveVideo(String fileId, int productId, int type, String aliyunVideoId) {
        if (!TextUtils.isEmpty(aliyunVideoId)) {
            if (countByAliId(aliyunVideoId, productId) > 0)
                return;
        }

        if (countByFileId(fileId, productId) > 0)
            return;

        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        try {
            // Positional values follow tab_video's column order: file_id, product_id, type, user,
            // ali_id.
            sqLiteDatabase.execSQL("insert into tab_video values(?,?,?,?,?)",
                    new Object[]{fileId, productId, type, UserSession.Companion.getInstance().getUser().getId() + "", aliyunVideoId});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.close();
        }
    }
}
