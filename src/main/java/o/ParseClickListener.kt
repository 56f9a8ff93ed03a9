/*
 * Forwards each view click to ClickTarget.onItemClick with the target fixed at construction.
 */
package o

import android.view.View

class ParseClickListener(private val target: ClickTarget) : View.OnClickListener {

    override fun onClick(v: View) = ClickTarget.onItemClick(target)
}
