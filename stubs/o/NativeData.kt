package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
import android.content.Context

/** Native device data the SDK may read; the stand-in reads none. */
class NativeData(context: Context)
