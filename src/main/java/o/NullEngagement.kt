/*
 * Bottom sheet built from the how-it-works layout. When the IS_FNBO_REWARDS argument is true, its
 * subtitle and first message are swapped for rewards-points texts. onCreateView reads the flag and
 * onViewCreated, which runs after it, acts on it. The field therefore carries the value between
 * the two callbacks. The close image dismisses the sheet through the companion's close.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.uk.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NullEngagement : BottomSheetDialogFragment() {
    private var isFnboRewards = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val arguments: Bundle? = getArguments()
        // Without arguments the flag stays false and the layout keeps its own texts.
        if (arguments != null) {
            isFnboRewards = arguments.getBoolean("IS_FNBO_REWARDS")
        }
        return inflater.inflate(R.layout.bottom_sheet_how_it_works, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these two text views change; every other text in the layout stays the same for both
        // modes.
        if (isFnboRewards) {
            val subtitle: AppCompatTextView =
                requireView().findViewById<AppCompatTextView>(R.id.tv_how_it_works_subtitle)
            subtitle.setText(getString(R.string.items_on_this_page_earn_a_number_of_points))
            val message: AppCompatTextView =
                requireView().findViewById<AppCompatTextView>(R.id.tv_how_it_works_message_1)
            message.setText(getString(R.string.you_receive_the_points_you_earn_from_paying))
        }
        val dismissClickListener: AppCompatImageView =
            requireView().findViewById<AppCompatImageView>(R.id.img_close)
        // The listener holds this fragment and dismisses it when tapped.
        dismissClickListener.setOnClickListener { close(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun close(howItWorksModalFragment: NullEngagement) {
            // dismiss closes the sheet and removes the fragment.
            howItWorksModalFragment.dismiss()
        }
    }
}
