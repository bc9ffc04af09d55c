// Stand-in for the maker's support library, which no registry serves: a plain androidx ViewModel base.
package com.qunidayede.supportlibrary.core.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
