/*
 * Forwards each checked change of the activity-tracking switch to the fragment's presenter through
 * ConfigurationExtension.applyTracking.
 */
package o

import android.widget.CompoundButton

class ActivityTrackingListener (private val fragment: ConfigurationExtension) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isEnabled: Boolean) {
        ConfigurationExtension.applyTracking(fragment, isEnabled)
    }
}
