/*
 * Member scope for a type declaration that exposes two function members, both built from the
 * declaration's token by AuthorizationException.createValuesFunction and createValueOfFunction.
 * The list is produced lazily: the constructor wraps FunctionsInvoker in a storage-provided lazy
 * value, and getFunctions invokes it. Classifier lookup returns null, findFunctions filters the
 * list by name, and getContents returns the whole list whatever filter it is given.
 */
package o;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;

public final class IntegrationType extends BaseScope {

    /**
     * Descriptor for the "functions" property; getFunctions reads it only to null-check it
     * alongside the provider.
     */
    private static DelegatedProperty<Object>[] functionsDelegate = {(DelegatedProperty) CancelVerificationMockData$Companion.toProperty((AddRewardCardMockData$Companion)
                new CancelVerificationMockData((KDeclarationContainer) CancelVerificationMockData$Companion.classOf(IntegrationType.class), "functions", "getFunctions()Ljava/util/List;"))};

    private final TypeDeclaration token;
    private final LazyValue functionsProvider;

    public static final TypeDeclaration getToken(IntegrationType type) {
        return type.token;
    }

    @Override
    public final Classifier findClassifier(MemberName
            authenticateWith, LookupSite callback) {
        Checks.checkParameterIsNotNull(authenticateWith, "");
        Checks.checkParameterIsNotNull(callback, "");
        return null;
    }

    @Override
    public final Collection findFunctions(MemberName
            authenticateWith, LookupSite callback) {
        Checks.checkParameterIsNotNull(authenticateWith, "");
        Checks.checkParameterIsNotNull(callback, "");
        Iterable iterable = (Iterable) getFunctions();
        // A new collection is created on each call and receives only the members whose name equals
        // the requested name.
        Collection collection = (Collection) new GooglePayConfiguration$Companion();
        for (Object next : iterable) {
            if (Checks.areEqual(((FunctionMember) next).getName(), authenticateWith)) {
                collection.add(next);
            }
        }
        return (GooglePayConfiguration$Companion) collection;
    }

    @Override
    public final Collection getContents(KindFilter kindFilter,
            Function1 function1) {
        Checks.checkParameterIsNotNull(kindFilter, "");
        Checks.checkParameterIsNotNull(function1, "");
        // Neither kindFilter nor function1 narrows the result; they are only checked for null.
        return (Collection) getFunctions();
    }

    public IntegrationType(ValueStorage storage, TypeDeclaration declaration) {
        super();
        Checks.checkParameterIsNotNull(storage, "");
        Checks.checkParameterIsNotNull(declaration, "");
        this.token = declaration;
        declaration.getKind();
        DeclarationKind kind = DeclarationKind.ENUM_CLASS;
        // FunctionsInvoker is handed to the storage, so the list is produced when the lazy value
        // is invoked rather than during construction.
        functionsProvider = storage.createLazyValue((Function0) new FunctionsInvoker(this));
    }

    private List<FunctionMember> getFunctions() {
        LazyValue provider = this.functionsProvider;
        DelegatedProperty property = functionsDelegate[0];
        Checks.checkParameterIsNotNull(provider, "");
        Checks.checkParameterIsNotNull(property, "");
        // Every call goes through the lazy value, and its result is cast to a list of function
        // members.
        return (List) provider.invoke();
    }

    final class FunctionsInvoker extends Lambda implements Function0 {

        private IntegrationType $receiver;

        @Override
        public final Object invoke() {
            // Both members are built from the same declaration token, which is read through the
            // static getToken accessor.
            return CollectionsKt.listOf(new FunctionMember[]{AuthorizationException.createValuesFunction(IntegrationType.getToken($receiver)),
                    AuthorizationException.createValueOfFunction(IntegrationType.getToken($receiver))});
        }

        FunctionsInvoker(IntegrationType integrationtype) {
            // Arity 0 matches the Function0 interface this lambda implements.
            super(0);
            this.$receiver = integrationtype;
        }
    }
}
