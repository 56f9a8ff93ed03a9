package o;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KType;

public final class StoreResponse {
    /**
     * Returns the erased class of a type. Throws ErasureFailure when there is no classifier or it
     * cannot be erased.
     */
    public static final ClassRef<?> jvmErasure(KType type) {
        Checks.checkNotNullParameter(type, "");
        MockDataUtils$Companion classifier = type.getClassifier();
        if (classifier != null) {
            ClassRef erasure = classifierErasure(classifier);
            if (erasure != null) {
                return erasure;
            }
        }
        throw new ErasureFailure("Cannot calculate JVM erasure for type: " + type);
    }

    public static final ClassRef<?> classifierErasure(MockDataUtils$Companion classifier) {
        Checks.checkNotNullParameter(classifier, "");
        if (classifier instanceof ClassRef) {
            return (ClassRef) classifier;
        }
        // Only ClassRef and Providers classifiers can be erased. Anything else is rejected.
        if (!(classifier instanceof Providers)) {
            throw new ErasureFailure("Cannot calculate JVM erasure for type: " + classifier);
        }
        List list = ((Providers) classifier).getTypes();
        // Prefer the first type whose declaration is a class, not an interface or annotation.
        Object match = null;
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            KType bound = (KType) next;
            Checks.checkNotNull(bound);
            // Every bound is assumed to be a SelectedPaymentInstruments. Any other KType fails the
            // cast.
            Declaration declaration = ((SelectedPaymentInstruments) bound).underlying.getHead().getDeclaration();
            ClassDeclaration classDeclaration = declaration instanceof ClassDeclaration ? (ClassDeclaration) declaration : null;
            if (classDeclaration != null && classDeclaration.getKind() != DeclarationKind.INTERFACE
                    && classDeclaration.getKind() != DeclarationKind.ANNOTATION_CLASS) {
                match = next;
                break;
            }
        }
        KType type = (KType) match;
        if (type == null) {
            Checks.checkNotNullParameter(list, "");
            // With no class bound, the first bound is used.
            type = (KType) (!list.isEmpty() ? list.get(0) : null);
        }
        if (type != null) {
            // Recurses, so a bound whose classifier is another Providers is erased the same way.
            ClassRef erasure = jvmErasure(type);
            if (erasure != null) {
                return erasure;
            }
        }
        // An empty bound list erases to Object.
        return CancelVerificationMockData$Companion.classRef(Object.class);
    }
}
