package o;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class StoreResponse {
    /**
     * Returns the erased class of a type. Throws KotlinReflectionInternalError when there is no classifier or it
     * cannot be erased.
     */
    public static final KClass<?> jvmErasure(KType type) {
        Checks.checkNotNullParameter(type, "");
        KClassifier classifier = type.getClassifier();
        if (classifier != null) {
            KClass erasure = classifierErasure(classifier);
            if (erasure != null) {
                return erasure;
            }
        }
        throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + type);
    }

    public static final KClass<?> classifierErasure(KClassifier classifier) {
        Checks.checkNotNullParameter(classifier, "");
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        // Only KClass and KTypeParameter classifiers can be erased. Anything else is rejected.
        if (!(classifier instanceof KTypeParameter)) {
            throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + classifier);
        }
        List list = ((KTypeParameter) classifier).getUpperBounds();
        // Prefer the first type whose declaration is a class, not an interface or annotation.
        Object match = null;
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            KType bound = (KType) next;
            Checks.checkNotNull(bound);
            // Every bound is assumed to be a KTypeImpl. Any other KType fails the
            // cast.
            ClassifierDescriptor declaration = ((KTypeImpl) bound).getType().getConstructor().getDeclarationDescriptor();
            ClassDescriptor classDeclaration = declaration instanceof ClassDescriptor ? (ClassDescriptor) declaration : null;
            if (classDeclaration != null && classDeclaration.getKind() != ClassKind.INTERFACE
                    && classDeclaration.getKind() != ClassKind.ANNOTATION_CLASS) {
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
            // Recurses, so a bound whose classifier is another KTypeParameter is erased the same way.
            KClass erasure = jvmErasure(type);
            if (erasure != null) {
                return erasure;
            }
        }
        // An empty bound list erases to Object.
        return Reflection.getOrCreateKotlinClass(Object.class);
    }
}
