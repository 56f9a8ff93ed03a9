/*
 * Click listener that passes its invocation to ConvertInvocation.engage, ignoring the view.
 */
package o

import android.view.View

class EngageClickListener(private val invocation: ConvertInvocation) : View.OnClickListener {
    override fun onClick(view: View?) {
        ConvertInvocation.engage(invocation)
    }
}
