package o

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Guess: the account module's record screen (AccountModuleImpl.createRecordFragment); nothing in
 * the tree shows its content. It keeps what it is made with as arguments.
 */
class RecordFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(recordUuid: String, isImportMode: Boolean, dismissOnCompletion: Boolean, callerName: String) =
            RecordFragment().apply {
                arguments = bundleOf("recordUuid" to recordUuid, "isImportMode" to isImportMode,
                    "dismissOnCompletion" to dismissOnCompletion, "callerName" to callerName)
            }
    }
}
