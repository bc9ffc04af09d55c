package com.solrifen.media.darkweb.ui.mine

/**
 * Passed to lazy; a throw leaves it unset, so each access reruns this.
 */
object CacheLongFragmentFactory : () -> RemoveLongVideoCacheListFragment {
    override fun invoke(): RemoveLongVideoCacheListFragment {
        MineCacheLongFragment.ZERO
        return RemoveLongVideoCacheListFragment()
    }
}
