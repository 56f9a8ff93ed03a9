/*
 * A zero-argument function object that asks the wrapped FuelAccessDetail for a scope, requires
 * that scope to be non-null, and reads its members with the DECLARED kind.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class AllMembersLoader(
    private val detail: FuelAccessDetail,
) : Lambda<Collection<*>>(0),
    Function0<Collection<*>> {
    override fun invoke(): Collection<*> = load()

    fun load(): Collection<*> {
        val detail = this.detail
        val scope = detail.IconCompatParcelizer().`MediaDescriptionCompat$1`()
        // A null scope throws a NullPointerException here, so read is never called with null.
        Intrinsics.checkNotNullExpressionValue(scope, "")
        return detail.read(scope, getAcceptancePartnertUri.IconCompatParcelizer.DECLARED)
    }
}
