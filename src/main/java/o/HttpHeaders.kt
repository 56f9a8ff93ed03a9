package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

interface HttpHeaders {

    object Companion : HttpHeaders {

        /**
         * Creates the shared [ConfigurationReader] on first use and hands the arguments on to it.
         */
        @JvmStatic
        fun subscribe(context: Context?, disposables: CompositeDisposable?, key: String?) {
            // The first call creates the shared reader, and every later call reuses it.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Nullable arguments are passed through unchanged.
            ConfigurationReader.instance!!.subscriptionManager.subscribe(context, disposables, key)
        }
    }
}
