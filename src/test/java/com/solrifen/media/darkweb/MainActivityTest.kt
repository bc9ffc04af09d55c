/*
 * Drives MainActivity under Robolectric against the real VideoCacheStore. Rows go in first, then
 * the activity starts, buttons are clicked, and the shown ListView's titles and the stored rows
 * are checked.
 */
package com.solrifen.media.darkweb

import android.content.ContentValues
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.solrifen.media.darkweb.ui.mine.MineCacheLongFragment
import com.solrifen.media.darkweb.ui.mine.VideoCache
import com.solrifen.media.darkweb.ui.mine.VideoCacheStore
import com.solrifen.media.darkwebp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val store = VideoCacheStore(RuntimeEnvironment.getApplication())

    /**
     * Ids are left to SQLite, which numbers rows in insertion order, so list()'s id order gives
     * the titles in the order passed here.
     */
    private fun insert(kind: String, vararg titles: String) = titles.forEach {
        store.writableDatabase.insert("video_cache", null, ContentValues().apply { put("kind", kind); put("title", it) })
    }

    /**
     * With no saved state, MainActivity shows the long screen, which the tests that click nothing
     * rely on.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.click(id: Int) = apply {
        findViewById<View>(id)!!.performClick()
        // Fragment commits run later on the main looper, so without idling the old screen would
        // still be shown.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.titles(): List<String> {
        val adapter = (findViewById<ViewGroup>(R.id.frag_content)!!.getChildAt(0) as ListView).adapter
        return (0 until adapter.count).map { (adapter.getItem(it) as VideoCache).title }
    }

    @Test
    fun longScreenListsLongVideosOnly() {
        insert("long", "l1", "l2")
        insert("short", "s1")
        assertEquals(listOf("l1", "l2"), start().titles())
    }

    @Test
    fun shortScreenListsShortVideosOnly() {
        insert("long", "l1")
        insert("short", "s1", "s2")
        assertEquals(listOf("s1", "s2"), start().click(R.id.btn_short).titles())
    }

    private fun deletesListedVideosOnly(button: Int, kind: String, other: String) {
        insert(kind, "a", "b", "c")
        insert(other, "kept")
        // The test switches to the kind's screen first, so the delete goes to its view model.
        val activity = start().click(button).click(R.id.btn_delete)
        assertEquals(emptyList<String>(), activity.titles())
        assertEquals(emptyList<VideoCache>(), store.list(kind))
        assertEquals(listOf("kept"), store.list(other).map { it.title })
    }

    @Test
    fun deleteOnLongScreen() = deletesListedVideosOnly(R.id.btn_long, "long", "short")

    @Test
    fun deleteOnShortScreen() = deletesListedVideosOnly(R.id.btn_short, "short", "long")

    @Test
    fun deleteWithEmptyListSendsNothingAndFailureShowsToast() {
        val activity = start()
        // This row is inserted after start, so the list first loaded was empty and only the reload
        // shows it.
        insert("long", "cached later")
        // Nothing was listed, so nothing is deleted; the list is still reloaded.
        assertEquals(listOf("cached later"), activity.click(R.id.btn_delete).titles())

        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as MineCacheLongFragment
        // setValue dispatches synchronously on the main thread, so the toast text can be read
        // right after without idling.
        screen.viewModel.deleteResult.value = false
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast())
    }
}
