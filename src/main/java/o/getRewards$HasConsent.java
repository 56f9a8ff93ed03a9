/*
 * Predicate over unwrapped types, shared as one stateless instance, that answers true only for a
 * type whose constructor has a classifier declaration matching the FunctionN name held by
 * JavaToKotlinClassMap.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

final class getRewards$HasConsent extends Lambda<Boolean> implements Function1<UnwrappedType, Boolean> {
    public static final getRewards$HasConsent INSTANCE = new getRewards$HasConsent();

    @Override
    public final Boolean invoke(UnwrappedType token) {
        // Whether the type's classifier is kotlin.jvm.functions.FunctionN (same short name, then same
        // full name).
        ClassifierDescriptor declaration = token.getConstructor().getDeclarationDescriptor();
        // A type constructor with no classifier declaration cannot match, so the answer is false
        // rather than a null dereference.
        if (declaration == null) {
            return Boolean.FALSE;
        }
        Name scope = declaration.getName();
        Name expectedScope = JavaToKotlinClassMap.INSTANCE.getFUNCTION_N_FQ_NAME().shortName();
        boolean sameScope = Intrinsics.areEqual(scope, expectedScope);
        boolean matches = false;
        // The short-name test runs first so the full name is built only for candidates; a class in
        // another package with the same short name fails the second test.
        if (sameScope) {
            // fqNameOrNull can yield null, and areEqual then returns false instead of throwing.
            FqName client = DescriptorUtilsKt.fqNameOrNull((DeclarationDescriptor) declaration);
            if (Intrinsics.areEqual(client, JavaToKotlinClassMap.INSTANCE.getFUNCTION_N_FQ_NAME())) {
                matches = true;
            }
        }
        return matches;
    }

    getRewards$HasConsent() {
        super(1);
    }
}
