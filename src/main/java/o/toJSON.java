/*
 * Rejects a function descriptor when any of its value parameters declares or inherits a default
 * value or is a vararg. check walks the parameters and stops at the first offender. invoke turns
 * that result into null for a pass, or into the fixed message from getDescription for a failure.
 * One shared INSTANCE serves all callers because the class holds no per-use state.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.Check;

/**
 * The tree's copy of kotlin-reflect's NoDefaultAndVarargsCheck (operator modifier checks), on the
 * served Check and descriptor classes.
 */
final class toJSON implements Check {
    /**
     * Returned by getDescription, and by invoke whenever check fails.
     */
    private static final String message = "should not have varargs or parameters with default values";
    public static final toJSON INSTANCE = new toJSON();

    private toJSON() {
    }

    @Override
    public final String invoke(FunctionDescriptor function) {
        Intrinsics.checkNotNullParameter(function, "");
        // Null signals a pass, so callers treat any non-null return as the failure text.
        if (check(function)) {
            return null;
        }
        return getDescription();
    }

    @Override
    public final String getDescription() {
        return message;
    }

    @Override
    public final boolean check(FunctionDescriptor function) {
        Intrinsics.checkNotNullParameter(function, "");
        List<ValueParameterDescriptor> parameters = function.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "");
        Iterable iterable = (Iterable) parameters;
        // An empty parameter collection passes without iterating. Any other iterable is walked,
        // and one that yields nothing also passes.
        if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ValueParameterDescriptor consentCallback = (ValueParameterDescriptor) it.next();
                Intrinsics.checkNotNullExpressionValue(consentCallback, "");
                // The first parameter with a declared or inherited default value, or with a vararg
                // element type, fails the whole function, and the remaining parameters are not
                // examined.
                if (DescriptorUtilsKt.declaresOrInheritsDefaultValue(consentCallback) || consentCallback.getVarargElementType() != null) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
