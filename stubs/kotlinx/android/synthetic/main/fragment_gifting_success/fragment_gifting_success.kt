// Stand-in for the view accessors that the Kotlin Android Extensions plugin (removed from Kotlin,
// served by no registry) generated for layout fragment_gifting_success: each id the app's code
// names, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_gifting_success

import android.view.View
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.widget.TitleSubtitleView
import com.bp.mobile.bpme.uk.R

val Fragment.points_sent_row: TitleSubtitleView get() = requireView().findViewById(R.id.points_sent_row)
val Fragment.points_balance_row: TitleSubtitleView get() = requireView().findViewById(R.id.points_balance_row)
val Fragment.recipient_email_row: TitleSubtitleView get() = requireView().findViewById(R.id.recipient_email_row)
val Fragment.message_row: TitleSubtitleView get() = requireView().findViewById(R.id.message_row)
val Fragment.gifting_limit_disclaimer: View get() = requireView().findViewById(R.id.gifting_limit_disclaimer)
val Fragment.close_button: View get() = requireView().findViewById(R.id.close_button)
