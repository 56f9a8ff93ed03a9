/*
 * Shows a full-screen dialog whose title, message, image and up to two button labels are resource
 * ids, read from the fragment's arguments in onCreate and bound to the layout in onViewCreated.
 * Each click on a button or on close dismisses the dialog and then runs that button's optional
 * callback. Cancelling the dialog also pops the parent fragment manager's back stack.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.uk.R

class GenericDialogFragment : BaseDialogFragment() {

    /**
     * Resource ids start at -1 and are overwritten in onCreate only when arguments exist; a key
     * missing from the arguments reads as 0.
     */
    @StringRes
    private var title: Int = -1

    @StringRes
    private var message: Int = -1

    @DrawableRes
    private var image: Int = -1

    @StringRes
    private var positiveButtonName: Int = -1

    @StringRes
    private var negativeButtonName: Int = -1

    /**
     * Callbacks are plain properties and are not read from arguments, so only what was set on this
     * instance runs; null means the click only dismisses.
     */
    var onPositive: (() -> Unit)? = null

    var onNegative: (() -> Unit)? = null

    var onClose: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A transparent window background lets the layout's own shape show, and
        // FLAG_WATCH_OUTSIDE_TOUCH asks for touches outside the window to be reported.
        return Dialog(requireContext(), R.style.FullScreenDialogStyle).apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_default_layout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getInt(ARG_TITLE)
            message = it.getInt(ARG_MESSAGE)
            image = it.getInt(ARG_IMAGE)
            positiveButtonName = it.getInt(ARG_POSITIVE_BUTTON_NAME)
            negativeButtonName = it.getInt(ARG_NEGATIVE_BUTTON_NAME)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.title_text_view).text = getString(title)
        requireView().findViewById<AppCompatTextView>(R.id.message_text_view).text = getString(message)
        requireView().findViewById<AppCompatImageView>(R.id.image_view)
            .setImageDrawable(CompositeGeneratedAdaptersObserver.getDrawable(requireContext(), image))

        // A label id of 0 or -1 leaves the button as the layout defines it, with no label and no
        // listener.
        if (positiveButtonName > 0) {
            requireView().findViewById<AppCompatButton>(R.id.button_continue).apply {
                visibility = View.VISIBLE
                setText(positiveButtonName)
                setOnClickListener {
                    // Dismissing before invoking means the callback runs while the dialog is
                    // already going away.
                    dismiss()
                    onPositive?.invoke()
                }
            }
        }
        if (negativeButtonName > 0) {
            requireView().findViewById<AppCompatButton>(R.id.button_skip).apply {
                visibility = View.VISIBLE
                setText(negativeButtonName)
                setOnClickListener {
                    dismiss()
                    onNegative?.invoke()
                }
            }
        }
        requireView().findViewById<AppCompatImageButton>(R.id.close_button).apply {
            setOnClickListener {
                dismiss()
                onClose?.invoke()
            }
        }
    }

    /**
     * Cancelling, for example with a back press, also pops the parent fragment manager's back
     * stack.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val fragmentManager = parentFragmentManager
        fragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Argument keys; onCreate reads each one as an Int.
     */
    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_IMAGE = "ARG_IMAGE"
        private const val ARG_POSITIVE_BUTTON_NAME = "ARG_POSITIVE_BUTTON_NAME"
        private const val ARG_NEGATIVE_BUTTON_NAME = "ARG_NEGATIVE_BUTTON_NAME"

    }
}
