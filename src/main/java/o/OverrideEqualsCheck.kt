package o

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as FunctionDeclaration
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks

internal object OverrideEqualsCheck : (FunctionDeclaration) -> String? {
    /**
     * Returns an error message, or null when the function is declared in Any or overrides a
     * declaration from Any.
     */
    override fun invoke(checker: FunctionDeclaration): String? {
        val inspector = OperatorChecks.INSTANCE
        val container = checker.containingDeclaration
        val overridesEqualsOfAny = (container is ClassDeclaration && BuiltInTypes.isAny(container)) ||
                checker.overriddenDescriptors.any {
                    val overriddenContainer = it.containingDeclaration
                    overriddenContainer is ClassDeclaration && BuiltInTypes.isAny(overriddenContainer)
                }
        if (!overridesEqualsOfAny) {
            return "must override ''equals()'' in Any"
        }
        return null
    }
}
