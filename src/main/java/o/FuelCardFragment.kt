package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard

/**
 * The fuel card screen the edit card screen opens (BaseEditCardFragment.navigateToFuelCard). Nothing
 * in the tree says what it shows: it holds the card it is opened with and shows nothing more.
 */
class FuelCardFragment : Fragment() {

    companion object {
        private const val ARG_CARD = "fuel_card"

        @JvmStatic
        fun newInstance(card: FuelCard): FuelCardFragment {
            val fragment = FuelCardFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_CARD, card) }
            return fragment
        }
    }
}
