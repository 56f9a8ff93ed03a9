/*
 * Forwards any click to DeleteAccountFragment.handleClick with the fragment it holds.
 */
package o

import android.view.View

class DeleteAccountListener(private val fragment: DeleteAccountFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        DeleteAccountFragment.handleClick(fragment)
    }

}
