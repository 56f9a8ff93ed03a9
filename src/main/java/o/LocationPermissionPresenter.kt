package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * Re-reads the permission on each load: once fine location is granted (e.g. in the system
 * settings) the screen is left, as when it is granted from the screen's own request.
 */
class LocationPermissionPresenter : BasePresenterImpl<MessageCenterActivity>(), LocationPresenter {

    override fun load(context: Context) {
        if (CompositeGeneratedAdaptersObserver.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.activityRef?.get()?.supportFragmentManager?.popBackStack()
    }
}
