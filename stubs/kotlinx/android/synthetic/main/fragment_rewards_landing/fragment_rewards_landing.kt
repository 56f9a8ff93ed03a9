// Stand-in for the view accessors that the Kotlin Android Extensions plugin (removed from Kotlin,
// served by no registry) generated for layout fragment_rewards_landing: each id the app's code
// names, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_rewards_landing

import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.uk.R

val Fragment.tv_cup_info: TextView get() = requireView().findViewById(R.id.tv_cup_info)
val Fragment.tv_redeemed_free_drinks: TextView get() = requireView().findViewById(R.id.tv_redeemed_free_drinks)
val Fragment.layout_cup_holder: GridLayout get() = requireView().findViewById(R.id.layout_cup_holder)
val Fragment.layout_btn_redeem_free_drink: View get() = requireView().findViewById(R.id.layout_btn_redeem_free_drink)
val Fragment.btn_redeem_free_drink: Button get() = requireView().findViewById(R.id.btn_redeem_free_drink)
