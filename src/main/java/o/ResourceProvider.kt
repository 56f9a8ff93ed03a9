package o

import android.content.Context

/** The context the personal details presenter reads resources from (PersonalDetailsFragment). */
class ResourceProvider(val context: Context?)
