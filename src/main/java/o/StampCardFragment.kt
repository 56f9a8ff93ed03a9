/*
 * Shows a grid of coffee-cup slots followed by one free-cup slot, fills the first stampCount
 * slots, and passes state to a CoffeeCupPresenter. onViewCreated registers this view with the
 * presenter, rebuilds the grid and then asks the presenter to update the cup image. showCoffeeCup
 * and showTicked are the CoffeeCupView callbacks: they colour and fill the free-cup slot, show a
 * message and toggle the redeem button. The free-cup slot exists only after onViewCreated, so a
 * showCoffeeCup call made earlier skips the slot updates.
 */
package o

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R
import kotlinx.android.synthetic.main.fragment_rewards_landing.*

class StampCardFragment : BaseFragment(), CoffeeCupView {

    // Null until onViewCreated inflates the free slot; showCoffeeCup checks it before use.
    private var freeCupView: View? = null
    // Number of filled slots; it starts at COFFEE_CUP_3's count and nothing here changes it.
    private var stampCount: Int = CoffeeCup.COFFEE_CUP_3.count

    // Builds a new presenter on each call; requireContext throws if the fragment is not attached.
    override fun getPresenter(): BasePresenter {
        val context = requireContext()
        return CoffeeCupPresenterImpl<CoffeeCupView>(context) as BasePresenter
    }

    override fun showCoffeeCup(numberOfCupRedeemed: Int, messageRes: Int) {
        freeCupView?.let {
            // Uses one text colour only when the redeemed count equals the total, and the other
            // colour otherwise.
            if (numberOfCupRedeemed == CoffeeCup.COFFEE_CUP_TOTAL.count) {
                it.findViewById<TextView>(R.id.tv_free_text).setTextColor(-16744704)
            } else {
                it.findViewById<TextView>(R.id.tv_free_text).setTextColor(-6710887)
            }
            // The progress value comes from the presenter's percentage for the redeemed count.
            it.findViewById<ProgressBar>(R.id.progress_bar).progress = (basePresenter as CoffeeCupPresenter).getProgressPercent(numberOfCupRedeemed)
        }
        // If the fragment has no context, the text is set to null.
        tv_cup_info.text = context?.getString(messageRes)
        (basePresenter as CoffeeCupPresenter).updateCompletedState(numberOfCupRedeemed)
    }

    override fun showTicked(available: Boolean) {
        if (available) {
            layout_btn_redeem_free_drink.visibility = View.VISIBLE
        } else {
            layout_btn_redeem_free_drink.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as CoffeeCupPresenter).initView(this)
        // Reset to "0" each time the view is created.
        tv_redeemed_free_drinks.text = "0"

        val freeCup = stampCount
        // Clears earlier slots so a recreated view does not duplicate them.
        layout_cup_holder.removeAllViews()
        // Slot i shows the cup image when i ≤ freeCup; with freeCup 3, slots 1 to 3 are filled and
        // later slots keep the layout default.
        for (i in 1..CoffeeCup.COFFEE_CUP_TOTAL.count) {
            val cup: View = LayoutInflater.from(requireContext()).inflate(R.layout.view_cup, layout_cup_holder, false)
            if (i <= freeCup) {
                cup.findViewById<ImageView>(R.id.iv_coffee_cup).visibility = View.VISIBLE
            }
            layout_cup_holder.addView(cup,
                GridLayout.LayoutParams().apply {
                    // Weight 1 makes every slot share the row width equally.
                    this.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    this.setGravity(Gravity.CENTER)
                }
            )
        }

        // Added after all numbered slots, so it is always the last cell.
        freeCupView = LayoutInflater.from(requireContext()).inflate(R.layout.view_cup_free, layout_cup_holder, false)
        layout_cup_holder.addView(freeCupView,
            GridLayout.LayoutParams().apply {
                this.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                this.setGravity(Gravity.CENTER)
            }
        )
        (basePresenter as CoffeeCupPresenter).updateCupImage(freeCup)
        btn_redeem_free_drink.setOnClickListener {
            // Only shows a toast; the presenter is not told of the redemption.
            Toast.makeText(requireContext(), R.string.stamp_card_free_drink_redeemed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards_landing, container, false)
    }

    companion object {
        /** The stamp card screen that MainActivity's popup opens, with the loyalty id it is opened for. */
        @JvmStatic
        fun newInstance(loyaltyId: String): StampCardFragment =
            StampCardFragment().apply { arguments = Bundle().apply { putString("loyalty_id", loyaltyId) } }
    }
}
