package com.solrifen.media.darkweb.ui.mine

/**
 * Passed to lazy; builds the long-video list that the long cache screen shows.
 */
object CacheLongFragmentFactory : () -> RemoveLongVideoCacheListFragment {
    override fun invoke(): RemoveLongVideoCacheListFragment {
        return RemoveLongVideoCacheListFragment()
    }
}
