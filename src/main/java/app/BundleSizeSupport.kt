/*
 * Forwards Size and SizeF values to the matching Bundle put methods; @JvmStatic lets Java callers
 * reach them as static methods.
 */
package app

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object BundleSizeSupport {

    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
