package o

import android.content.Context

/** The context and resources the personal details presenter works with (PersonalDetailsFragment). */
class DeviceInfo(val context: Context, val resourceProvider: ResourceProvider)
