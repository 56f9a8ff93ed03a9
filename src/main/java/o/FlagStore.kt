package o

import android.content.Context

/** The stored flag the amount screen's model reads (MessageCenterModel.isDefaultFlagSet); null until registered. */
fun interface FlagStore {
    fun isFlagSet(context: Context): Boolean
}
