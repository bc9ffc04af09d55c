package com.solrifen.media.darkweb.ui.mine

/**
 * Passed to lazy; a throw leaves it unset, so each access reruns this.
 */
object CacheLongFragmentFactory : () -> RemoveLongVideoCacheListFragment {
    // Never produces a fragment: it always fails on the uninitialized "canvas" property.
    override fun invoke(): RemoveLongVideoCacheListFragment {
        MineCacheLongFragment.ZERO
        throw UninitializedPropertyAccessException("lateinit property canvas has not been initialized")
    }
}
