package com.solrifen.media.darkweb.ui.mine

/**
 * Used as a lazy initializer; a throw keeps the lazy unset, so every access reruns it.
 */
object CacheShortFragmentFactory : () -> RemoveShortVideoCacheListFragment {
    // Never produces a fragment: it always fails on the uninitialized "canvas" property.
    override fun invoke(): RemoveShortVideoCacheListFragment {
        MineCacheShortFragment.ZERO
        throw UninitializedPropertyAccessException("lateinit property canvas has not been initialized")
    }
}
