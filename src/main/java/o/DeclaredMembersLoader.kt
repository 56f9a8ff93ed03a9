/*
 * A zero-argument function object that reads members from the scope reached through
 * detail.IconCompatParcelizer().D_() with the DECLARED kind, and returns whatever read produces.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DeclaredMembersLoader(
    private val detail: FuelAccessDetail,
) : Lambda<Collection<*>>(0),
    Function0<Collection<*>> {
    override fun invoke(): Collection<*> = load()

    fun load(): Collection<*> {
        val detail = this.detail
        return detail.read(detail.IconCompatParcelizer().D_().`MediaBrowserCompat$CustomActionResultReceiver`(), getAcceptancePartnertUri.IconCompatParcelizer.DECLARED)
    }
}
