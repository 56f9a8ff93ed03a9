/*
 * A zero-argument function object that computes a possibly null name string for the class held by
 * the wrapped FuelAccessDetail. Anonymous classes give null. For other classes, the flag on
 * FuelAccessDetail.IconCompatParcelizer(detail) chooses the source: a static helper applied to the
 * class, or a nested chain read off that helper object.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class ClassNameLookup(
    private val detail: FuelAccessDetail,
    private val parcelizer: FuelAccessDetail.IconCompatParcelizer,
) : Lambda<String?>(0),
    Function0<String?> {
    override fun invoke(): String? = className()

    fun className(): String? {
        // This is checked first, so anonymous classes return null without building the helper
        // object.
        if (detail.IconCompatParcelizer_4.isAnonymousClass) {
            return null
        }

        val text = FuelAccessDetail.IconCompatParcelizer(detail)
        val s: String?
        if (text.IconCompatParcelizer) {
            s = FuelAccessDetail.IconCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`(detail.IconCompatParcelizer_4)
        } else {
            // This runs only when the flag is false. A null result is first passed to the
            // reportNull hooks with codes 9 and 7.
            val crash = text.RemoteActionCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`.RemoteActionCompatParcelizer()
            if (crash == null) {
                AnalyticsClient.reportNull(9)
            }
            if (crash == null) {
                BPSecureTextInputEditText.reportNull(7)
            }
            s = crash.RemoteActionCompatParcelizer
            if (s == null) {
                reportCrash.reportNull(1)
            }
            // The string from this branch is required to be non-null, so only the flag-true branch
            // can return null.
            Intrinsics.checkNotNullExpressionValue(s, "")
        }
        return s
    }
}
