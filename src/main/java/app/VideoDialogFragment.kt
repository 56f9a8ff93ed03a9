package app

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import com.bp.mobile.bpme.uk.R

/**
 * Plays the tutorial video in a dialog over the landing screen (TutorialAction shows it when
 * ConfigurationReader.videoHelper has the dialog enabled). The dialog closes when the video ends
 * or cannot be played, and right away when there is no address.
 */
class VideoDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val videoUrl = arguments?.getString(ARG_VIDEO_URL).orEmpty()
        if (videoUrl.isEmpty()) {
            dismissAllowingStateLoss()
            return dialog
        }
        dialog.setContentView(R.layout.activity_video_player)
        val videoView = dialog.findViewById<VideoView>(R.id.video_view)
        val controller = MediaController(requireContext())
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        videoView.setOnCompletionListener { dismissAllowingStateLoss() }
        videoView.setOnErrorListener { _, _, _ ->
            dismissAllowingStateLoss()
            true
        }
        videoView.setVideoURI(Uri.parse(videoUrl))
        videoView.start()
        return dialog
    }

    companion object {
        const val TAG = "VideoDialogFragment"
        private const val ARG_VIDEO_URL = "video_url"

        @JvmStatic
        fun newInstance(videoUrl: String): VideoDialogFragment {
            val fragment = VideoDialogFragment()
            fragment.arguments = Bundle().apply { putString(ARG_VIDEO_URL, videoUrl) }
            return fragment
        }
    }
}
