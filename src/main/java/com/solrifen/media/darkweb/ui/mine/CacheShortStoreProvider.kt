/*
 * Looks up a ViewModelStore by calling the owner producer on every invoke and returning that
 * owner's store.
 */
package com.solrifen.media.darkweb.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CacheShortStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
