/*
 * On connection, prepares the service binder, then attaches a FragmentNavigatorResultCallback and
 * stores the returned token in the navigator's mConnectionToken; disconnection does nothing.
 */
package o

import android.content.ComponentName

internal class FragmentNavigatorServiceConnection(
    private val fragmentNavigator: FragmentNavigator
) : ClientServiceConnection() {
    override fun onServiceConnected(componentName: ComponentName, serviceBinder: ServiceClient) {
        serviceBinder.prepare()
        fragmentNavigator.mConnectionToken = serviceBinder.attach(
            FragmentNavigatorResultCallback(
                    fragmentNavigator
            ), null
        )
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
    }
}
