/*
 * Lists one kind of cached video: the ListView shows the adapter's items, which are loaded from
 * VideoCacheStore when the view is created and reloaded by onDeleteFinished. deleteCache changes
 * only the store, so a caller must call onDeleteFinished after it to update the list.
 */
package com.solrifen.media.darkweb.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment

class RemoveLongVideoCacheListFragment : RemoveVideoCacheListFragment("long")

class RemoveShortVideoCacheListFragment : RemoveVideoCacheListFragment("short")

/**
 * Lists the cached videos of one kind by title, and deletes them from the store.
 */
open class RemoveVideoCacheListFragment(private val kind: String) : Fragment() {

    private val cacheAdapter = VideoCacheAdapter()

    /**
     * It is lazy because requireContext throws until the fragment is attached, and it is first
     * used in onViewCreated.
     */
    private val store by lazy { VideoCacheStore(requireContext()) }

    fun getCacheAdapter() = cacheAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply { adapter = cacheAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onDeleteFinished()

    fun deleteCache(ids: String) = store.delete(ids)

    fun onDeleteFinished() {
        cacheAdapter.items = store.list(kind)
    }
}

class VideoCacheAdapter : BaseAdapter() {

    var items: List<VideoCache> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = items[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The recycled row is reused, and the cast holds since simple_list_item_1's root is a
        // TextView.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return (view as TextView).apply { text = items[position].title }
    }
}
