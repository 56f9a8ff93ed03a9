package o

import android.content.Context

/**
 * The deep-link mapper the unlocking screen (o.FileSystem) hands its presenter. Nothing in the tree
 * calls a member of it, so it holds nothing (guess).
 */
class TryStartActivityKt(context: Context)
