package com.solrifen.media.darkweb.ui.mine

/**
 * Used as a lazy initializer; builds the short-video list that the short cache screen shows.
 */
object CacheShortFragmentFactory : () -> RemoveShortVideoCacheListFragment {
    override fun invoke(): RemoveShortVideoCacheListFragment {
        return RemoveShortVideoCacheListFragment()
    }
}
