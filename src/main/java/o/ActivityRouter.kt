package o

import android.content.Context

/** The join-rewards presenter's router (o.AndroidCompressedFileService); nothing calls a member. */
class ActivityRouter(val context: Context?)
