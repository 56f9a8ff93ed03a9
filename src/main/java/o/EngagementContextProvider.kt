/*
 * Shows a full-screen dialog with a transparent background, a close button and a confirm button.
 * The dialog window is built in onCreateDialog, its content is inflated in onCreateView, and the
 * click handlers are wired in onViewCreated once that view exists. Confirming dismisses the dialog
 * and then asks the package manager whether one fixed package is installed. If it is, that app is
 * launched; if not, a market link for it is opened.
 */
package o

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.bp.mobile.bpme.uk.R

class EngagementContextProvider : BaseDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "GlobalAppDialogFragment"

        fun create(): EngagementContextProvider {
            return EngagementContextProvider()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullScreenDialogStyle).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Passing the same value as flags and mask turns FLAG_WATCH_OUTSIDE_TOUCH on and
                // leaves every other window flag unchanged.
                setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131558520, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView returns the view just inflated, because onViewCreated runs only after
        // onCreateView has returned it.
        requireView().apply {
            findViewById<AppCompatImageView>(R.id.close_button).setOnClickListener { close() }
            findViewById<AppCompatButton>(R.id.button_confirm).setOnClickListener { confirm() }
        }
    }

    private fun isRosInstalled(): Boolean {
        val packageManager = requireContext().packageManager
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // true line means it is installed; any other exception still propagates.
        return try {
            packageManager.getPackageInfo("com.bp.app.bpme.global.ros", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun close() {
        dismiss()
    }

    // Opens the app if installed, otherwise its store page
    private fun confirm() {
        // The dialog is dismissed before either launch path, so it closes whichever branch runs;
        // requireContext below still succeeds because the fragment is not detached synchronously.
        dismiss()
        if (isRosInstalled()) {
            startActivity(
                requireContext().packageManager.getLaunchIntentForPackage(
                    "com.bp.app.bpme.global.ros"
                )
            )
        } else {
            // A market: URI is resolved by whatever installed app handles that scheme; this branch
            // starts it through the context rather than the fragment.
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.bp.app.bpme.global.ros")
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
