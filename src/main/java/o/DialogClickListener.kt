/*
 * Passes every dialog button click to ImageHeight.write with the stored imageHeight, whatever
 * button index i is.
 */
package o

import android.content.DialogInterface

class DialogClickListener (
        private val imageHeight: ImageHeight
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        ImageHeight.write(imageHeight, dialogInterface)
    }
}
