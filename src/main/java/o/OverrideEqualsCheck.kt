/*
 * Checks that a function descriptor is declared in Any or overrides a function declared in Any. It
 * returns an error message when neither holds and null when one does.
 */
package o

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.util.AbstractModifierChecks
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks

internal object OverrideEqualsCheck : (FunctionDescriptor) -> String? {
    override fun invoke(checker: FunctionDescriptor): String? {
        val inspector = OperatorChecks.INSTANCE as AbstractModifierChecks
        val container = checker.containingDeclaration
        // The first operand covers a function declared in Any itself. The second covers functions
        // whose overridden descriptors include one whose containing class is Any.
        val overridesEqualsOfAny = (container is ClassDescriptor && KotlinBuiltIns.isAny(container)) ||
                checker.overriddenDescriptors.any {
                    val overriddenContainer = it.containingDeclaration
                    overriddenContainer is ClassDescriptor && KotlinBuiltIns.isAny(overriddenContainer)
                }
        if (!overridesEqualsOfAny) {
            return "must override ''equals()'' in Any"
        }
        return null
    }
}
