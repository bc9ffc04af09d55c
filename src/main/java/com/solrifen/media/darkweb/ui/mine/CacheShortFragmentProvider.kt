/*
 * Hands back the same fragment each time it is invoked, for lazy lookups.
 */
package com.solrifen.media.darkweb.ui.mine

import androidx.fragment.app.Fragment

class CacheShortFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
