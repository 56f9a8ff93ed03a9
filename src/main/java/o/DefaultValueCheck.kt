/*
 * Checks a function descriptor's last value parameter and returns an error message when the
 * parameter is missing, declares or inherits a default value, or is a vararg; it returns null when
 * the parameter passes.
 */
package o

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.util.AbstractModifierChecks
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks

internal object DefaultValueCheck : (FunctionDescriptor) -> String? {
    override fun invoke(checker: FunctionDescriptor): String? {
        val lastParameter = checker.valueParameters.lastOrNull()
        // A function with no parameters also fails, because lastOrNull yields null and isValid
        // becomes false.
        val isValid = lastParameter != null &&
                !DescriptorUtilsKt.declaresOrInheritsDefaultValue(lastParameter) &&
                lastParameter.varargElementType == null
        val inspector = OperatorChecks.INSTANCE as AbstractModifierChecks
        if (!isValid) {
            return "last parameter should not have a default value or be a vararg"
        }
        return null
    }

}
