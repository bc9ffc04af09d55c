// Stand-in for an outside toast helper, which no registry serves: shows the text as a Toast.
package g.h.a.a.p1

import android.content.Context
import android.widget.Toast

object e_2 {

    /** Handed in by the app where it starts. */
    lateinit var context: Context

    @JvmStatic
    fun a0(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
