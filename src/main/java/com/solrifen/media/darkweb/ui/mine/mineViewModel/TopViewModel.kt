/*
 * Carries the delete signal that MainActivity sets on the shown screen's view model.
 */
package com.solrifen.media.darkweb.ui.mine.mineViewModel

import androidx.lifecycle.MutableLiveData
import com.qunidayede.supportlibrary.core.viewmodel.BaseViewModel

class TopViewModel : BaseViewModel() {

    /**
     * Result of a delete request: true deletes the listed caches, false shows the failure.
     */
    val deleteResult by lazy { MutableLiveData<Boolean>() }
}
