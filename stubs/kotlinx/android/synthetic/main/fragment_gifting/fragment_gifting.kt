// Stand-in for the view accessors that the Kotlin Android Extensions plugin (removed from Kotlin,
// served by no registry) generated for layout fragment_gifting: each id the app's code names,
// looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_gifting

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.sharepointslibrary.view.CurrencyEditText
import com.bp.mobile.bpme.sharepointslibrary.view.GiftingRadioButton
import com.bp.mobile.bpme.sharepointslibrary.view.GiftingRadioGroup
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Each accessor searches the fragment's view anew on every read and throws once that view is gone,
 * unlike the plugin's accessors, which cached views and gave null.
 */
val Fragment.scrollView: ScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.user_points_layout: View get() = requireView().findViewById(R.id.user_points_layout)
val Fragment.gf_points_tv: TextView get() = requireView().findViewById(R.id.gf_points_tv)
val Fragment.gf_points_value_tv: TextView get() = requireView().findViewById(R.id.gf_points_value_tv)
val Fragment.gf_radio_group: GiftingRadioGroup get() = requireView().findViewById(R.id.gf_radio_group)
val Fragment.gf_first_rb: GiftingRadioButton get() = requireView().findViewById(R.id.gf_first_rb)
val Fragment.gf_second_rb: GiftingRadioButton get() = requireView().findViewById(R.id.gf_second_rb)
val Fragment.gf_third_rb: GiftingRadioButton get() = requireView().findViewById(R.id.gf_third_rb)
val Fragment.gf_description_tv: TextView get() = requireView().findViewById(R.id.gf_description_tv)
val Fragment.gf_custom_value_layout: TextInputLayout get() = requireView().findViewById(R.id.gf_custom_value_layout)
val Fragment.gf_custom_value_et: CurrencyEditText get() = requireView().findViewById(R.id.gf_custom_value_et)
val Fragment.gf_continue_btn: Button get() = requireView().findViewById(R.id.gf_continue_btn)
