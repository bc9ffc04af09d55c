/*
 * Base of the screens MainActivity puts in its container. getViewModel() is how MainActivity
 * reaches a screen's TopViewModel to request a delete.
 */
package com.solrifen.media.darkweb.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qunidayede.supportlibrary.core.viewmodel.BaseViewModel

/**
 * Base of the screens: inflates getLayoutId() and calls bindData() once the view exists.
 */
abstract class MyThemeViewModelFragment : Fragment() {

    abstract fun getViewModel(): BaseViewModel

    abstract fun getLayoutId(): Int

    abstract fun bindData()

    /**
     * attachToRoot is false because the FragmentManager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindData()
    }
}
