/*
 * Open Fragment base class whose onDestroyView only calls the superclass version.
 */
package o

import androidx.fragment.app.Fragment

open class DefaultEngagementKt : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
