/*
 * Shows toasts through one app-wide context, which must be assigned before show is called or the
 * lateinit access throws.
 */
package com.solrifen.media.darkweb.util

import android.content.Context
import android.widget.Toast

/** Shows short texts to the user as a Toast. */
object ToastUtil {

    /** Handed in by the app where it starts. */
    lateinit var context: Context

    fun show(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
