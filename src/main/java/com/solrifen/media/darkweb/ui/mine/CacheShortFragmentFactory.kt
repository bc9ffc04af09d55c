package com.solrifen.media.darkweb.ui.mine

/**
 * Used as a lazy initializer; a throw keeps the lazy unset, so every access reruns it.
 */
object CacheShortFragmentFactory : () -> RemoveShortVideoCacheListFragment {
    override fun invoke(): RemoveShortVideoCacheListFragment {
        MineCacheShortFragment.ZERO
        return RemoveShortVideoCacheListFragment()
    }
}
