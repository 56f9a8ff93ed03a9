/*
 * Shows a tiles layout and keeps the toolbar title and the analytics screen name in step with the
 * title the layout reports. onViewCreated sets a first toolbar title, registers the title callback
 * and gives the layout a screen name from the arguments, and onDestroy removes the callback. The
 * two companion factories differ only in the stored screen name, which decides whether onResume
 * tracks the screen.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bp.mobile.bpme.cmslibrary.ui.tiles.TilesLayout
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi
import o.BaseFragment
import com.bp.mobile.bpme.uk.R
import java.util.Locale

interface EventQueueWorker : SettingsPresenter {
    class EventChunker :
        BaseFragment(),
        ExtensionErrorCallback {

        override fun onAttach(context: Context) {
            super.onAttach(context)

            // Turned off on attach and set back to true in onViewCreated, after the first toolbar
            // title is set.
            triggerScreenAnalyticsEventOnOpen = false
        }

        override fun getPresenter() = ExtensionUnexpectedError()

        /**
         * Kept only so onDestroy can remove the title callback; it is assigned at the end of
         * onViewCreated.
         */
        private var tilesLayout: TilesLayout? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.layout_tiles, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val title = getString(2131888231)
            // The shared ConfigurationReader is created on first use so that its navigator can be
            // read; setToolbarTitle makes the same check.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val communicationApi = ConfigurationReader.instance.navigator
            communicationApi.setToolbar(title, R.drawable.ic_back, 0)

            val layout: TilesLayout = view.findViewById(R.id.tilesLayout)

            triggerScreenAnalyticsEventOnOpen = true

            // A non-empty title becomes the toolbar title, and the screen name is that title
            // lowercased with spaces turned to underscores, so "Fuel Tips" gives "fuel_tips". An
            // empty title leaves the toolbar as it is and builds the screen name the same way from
            // the string resource used at start. Both paths send an event.
            layout.setOnTitleChange { title: String ->
                title.takeIf { it.isNotEmpty() }?.apply {
                    setToolbarTitle(this)

                    screenName = lowercase(Locale.ROOT).replace(" ", "_")
                    sendAppCenterEvent()
                } ?: run {
                    screenName = getString(2131888231).lowercase(Locale.ROOT).replace(" ", "_")
                    sendAppCenterEvent()
                }
            }

            // newInstanceV2 stores null under the key, so it falls back to the same default that
            // newInstance uses.
            layout.setScreenName(
                arguments?.getString(KEY_SCREEN_NAME) ?: "application_tutorials"
            )

            tilesLayout = layout
        }

        override fun onResume() {
            super.onResume()
            // Tracking needs a non-empty stored name. newInstance stores one unless it is given an
            // empty string, while newInstanceV2 stores null and so never tracks here.
            if (!arguments?.getString(KEY_SCREEN_NAME).isNullOrEmpty()) {
                ScreenAnalytics.trackScreen(ScreenAnalytics.Screen.TILES_CONTAINER)
            }
        }

        override fun onDestroy() {
            super.onDestroy()

            // Removing the callback stops the layout from calling into this fragment after it is
            // destroyed.
            tilesLayout?.run { setOnTitleChange(null) }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        companion object {

            private const val KEY_SCREEN_NAME = "key-screen-name"

            fun setToolbarTitle(title: String) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val communicationApi = ConfigurationReader.instance.navigator
                communicationApi.setToolbar(title, R.drawable.ic_back, 0)
            }

            /**
             * An instance created from [newInstance] sends screen analytics event when it
             * appears, unlike an instance created from [newInstanceV2].
             */
            // Guess: the More menu's tutorials row calls this without a name; the tutorials container
            // (the name onViewCreated falls back to) is the one it shows.
            fun newInstance(screenName: String = "application_tutorials") = EventChunker().apply {
                arguments = Bundle().apply {
                    putString(KEY_SCREEN_NAME, screenName)
                }
            }

            /**
             * An instance created from [newInstanceV2] does not send screen analytics event when
             * it appears, unlike an instance created from [newInstance].
             */
            fun newInstanceV2() = EventChunker().apply {
                arguments = Bundle().apply {
                    putString(KEY_SCREEN_NAME, null)
                }
            }
        }
    }
}
