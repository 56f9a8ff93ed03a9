// Stand-in for the view accessors that the Kotlin Android Extensions plugin (removed from Kotlin,
// served by no registry) generated for layout verify_phone_fragment: each id the app's code names,
// looked up in the fragment's view.
package kotlinx.android.synthetic.main.verify_phone_fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val Fragment.close_image_view: View get() = requireView().findViewById(R.id.close_image_view)
val Fragment.back_image_view: View get() = requireView().findViewById(R.id.back_image_view)
val Fragment.confirm_button_verify_phone: CustomLoadingButton get() = requireView().findViewById(R.id.confirm_button_verify_phone)
val Fragment.action_resend_code_cip: View get() = requireView().findViewById(R.id.action_resend_code_cip)
val Fragment.progress_action_resend_cip: View get() = requireView().findViewById(R.id.progress_action_resend_cip)
val Fragment.info_text_label: TextView get() = requireView().findViewById(R.id.info_text_label)
val Fragment.verify_code_edit_text: TextInputEditText get() = requireView().findViewById(R.id.verify_code_edit_text)
val Fragment.verify_code_edit_text_layout: TextInputLayout get() = requireView().findViewById(R.id.verify_code_edit_text_layout)
