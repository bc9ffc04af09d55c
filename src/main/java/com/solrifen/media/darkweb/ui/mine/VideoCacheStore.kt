/*
 * SQLite table of cached videos. The list screens read it per kind in id order and delete from it
 * by comma-joined id strings.
 */
package com.solrifen.media.darkweb.ui.mine

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

data class VideoCache(val id: Long, val title: String)

/**
 * The videos cached on the phone, one row each, of kind "long" or "short".
 */
class VideoCacheStore(context: Context) : SQLiteOpenHelper(context, "video_cache.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE video_cache (id INTEGER PRIMARY KEY, kind TEXT NOT NULL, title TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun list(kind: String): List<VideoCache> =
        readableDatabase.query("video_cache", arrayOf("id", "title"), "kind = ?", arrayOf(kind), null, null, "id").use {
            // The cursor is walked until moveToNext fails, which ends the sequence, and use closes
            // it even if reading throws.
            generateSequence { if (it.moveToNext()) VideoCache(it.getLong(0), it.getString(1)) else null }.toList()
        }

    /** Deletes the caches whose ids are in [ids], joined by commas. */
    fun delete(ids: String) {
        val args = ids.split(",").toTypedArray()
        // One placeholder per id, bound as arguments: "3,7" becomes id IN (?,?) with "3" and "7".
        writableDatabase.delete("video_cache", "id IN (${args.joinToString(",") { "?" }})", args)
    }
}
