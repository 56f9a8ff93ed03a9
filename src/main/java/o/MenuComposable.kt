/*
 * Three-argument function that turns a UiModifier, a Composer and a changed count into a
 * RequesterModifier. compose opens an outer replaceable group, gets a parent from RequesterParents
 * and remembers a RequesterModifier built from that parent. When the requester is a
 * ViewRequesterImpl, it starts a disposable effect with MenuClickLambda, which adds the modifier
 * to the requester's list and removes it when the effect is disposed.
 */
package o

import androidx.compose.runtime.Composer

class MenuComposable(private val requester: ViewRequester) : LambdaImpl<Any?>(3), TriFunction<Any?, Any?, Any?, Any?> {
    override fun apply(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Throws ClassCastException unless the arguments are a UiModifier, a Composer
        // and a Number.
        return compose(o1 as UiModifier, o2 as Composer, (o3 as Number).toInt())
    }

    fun compose(
        modifier: UiModifier,
        composer: Composer,
        changedFlags: Int): UiModifier {
        // The outer group is closed at the end of compose and the inner group right after the
        // remember step. They must stay balanced and nested in this order.
        composer.startReplaceableGroup(-992853993)
        val parent = RequesterParents.rememberParent(composer)
        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(parent)
        var rememberedValue = composer.rememberedValue()
        // Recreate the modifier only when the parent changed or nothing was remembered yet.
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = RequesterModifier(parent)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val requesterModifier = rememberedValue as RequesterModifier
        val currentRequester = requester
            // Only a ViewRequesterImpl has the modifiers list that MenuClickLambda writes to, so
            // any other requester gets no registration.
            if (currentRequester is ViewRequesterImpl) {
                Effects.disposableEffect(currentRequester, MenuClickLambda(requester, requesterModifier), composer, 0)
            }
        composer.endReplaceableGroup()
       return requesterModifier as UiModifier
    }

}
