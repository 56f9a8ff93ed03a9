/*
 * Receives drawable callbacks for payloads; only write reacts, and the other two callbacks ignore
 * their drawable.
 */
package o

import android.graphics.drawable.Drawable

class PayloadDrawableCallback(private val payloads: getUnmodifiedPayloads) : SavedStateRegistryController {

    override fun write(drawable: Drawable?) {
        var response: Metrics? = null
        val owner = payloads
        // A null drawable leaves response null, and that null is still wrapped and pushed to
        // payloads as the new state.
        if (drawable != null) {
            response = getUnmodifiedPayloads.IconCompatParcelizer(owner, drawable)
        }
        getUnmodifiedPayloads.read(owner, getUnmodifiedPayloads.RemoteActionCompatParcelizer.read(response))
    }

    override fun RemoteActionCompatParcelizer(drawable: Drawable?) {
    }

    override fun read(drawable: Drawable?) {
    }
}
