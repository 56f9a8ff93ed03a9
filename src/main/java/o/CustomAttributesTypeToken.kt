/*
 * Captures the generic type MutableList<CustomStoreAttributes>? so Gson can deserialize JSON into
 * that list.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes
import com.google.gson.reflect.TypeToken

class CustomAttributesTypeToken : TypeToken<MutableList<CustomStoreAttributes>?>()
