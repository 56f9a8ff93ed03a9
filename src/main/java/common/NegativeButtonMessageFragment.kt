/*
 * A Fragment subclass whose onDestroyView override only calls the superclass.
 */
package common

import androidx.fragment.app.Fragment as BaseFragment

public class NegativeButtonMessageFragment : BaseFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
