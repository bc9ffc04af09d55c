/*
 * Hosts one cache screen at a time in R.id.container, swapped by the long and short buttons. The
 * delete button becomes a true value on the shown screen's TopViewModel.deleteResult.
 */
package com.solrifen.media.darkweb

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solrifen.media.darkweb.core.MyThemeViewModelFragment
import com.solrifen.media.darkweb.ui.mine.MineCacheLongFragment
import com.solrifen.media.darkweb.ui.mine.MineCacheShortFragment
import com.solrifen.media.darkweb.ui.mine.mineViewModel.TopViewModel
import com.solrifen.media.darkwebp.R
import com.solrifen.media.darkweb.util.ToastUtil

/**
 * The start: shows the long or short cache screen, and asks the shown one to delete its list.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before any screen exists, because ToastUtil.context is lateinit and a toast
        // shown earlier would throw.
        ToastUtil.context = applicationContext
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.btn_long)!!.setOnClickListener { show(MineCacheLongFragment()) }
        findViewById<View>(R.id.btn_short)!!.setOnClickListener { show(MineCacheShortFragment()) }
        findViewById<View>(R.id.btn_delete)!!.setOnClickListener {
            // If the container holds another fragment or view model, the safe casts give null and
            // the click does nothing.
            val screen = supportFragmentManager.findFragmentById(R.id.container) as? MyThemeViewModelFragment
            (screen?.getViewModel() as? TopViewModel)?.deleteResult?.value = true
        }
        // On recreation the FragmentManager restores the previous screen itself, and showing one
        // again would replace it.
        if (savedInstanceState == null) show(MineCacheLongFragment())
    }

    private fun show(screen: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, screen).commit()
    }
}
