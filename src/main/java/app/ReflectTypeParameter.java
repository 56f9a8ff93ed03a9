/*
 * Presents a reflected type variable as a type-parameter element, exposing its name, its upper
 * bounds wrapped as ClassifierTypeElement, and its annotations. The annotation lookups are
 * delegated to the AnnotationOwner defaults, which are given this object. Equality and hashing
 * follow the wrapped TypeVariable, so two wrappers of the same variable compare equal.
 */
package app;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReflectTypeParameter extends ReflectElement implements AnnotationOwner, TypeParameterElement {
    private final TypeVariable<?> typeVariable;

    public ReflectTypeParameter(TypeVariable<?> typeVariable) {
        super();
        Checks.checkParameterNotNull(typeVariable, "");
        this.typeVariable = typeVariable;
    }

    public final Collection getAnnotations() {
        return (Collection) AnnotationOwner.AnnotationDefaults.getAnnotations(this);
    }

    public final Collection getUpperBounds() {
        Type[] bounds = this.typeVariable.getBounds();
        Checks.checkValueNotNull(bounds, "");
        Object[] objArr = bounds;
        Collection arrayList = new ArrayList(objArr.length);
        for (Object bound : objArr) {
            arrayList.add(new ClassifierTypeElement((Type) bound));
        }
        List list = (List) arrayList;
        Checks.checkParameterNotNull(list, "");
        // A lone Object bound is reported as no bounds at all. For example, <T> has bounds
        // [Object] and yields an empty list, while <T extends Number & Comparable<T>> yields two
        // elements.
        ClassifierTypeElement single = (ClassifierTypeElement) (list.size() == 1 ? list.get(0) : null);
        Type type = single == null ? null : single.reflectType;
        return Checks.isEqual(type, Object.class) ? (List) EmptyItems.INSTANCE : list;
    }

    public final AnnotationElement findAnnotation(QualifiedName qualifiedName) {
        return (AnnotationElement) AnnotationOwner.AnnotationDefaults.findAnnotation(this, qualifiedName);
    }

    public final boolean isMarkedDeprecated() {
        // Type parameters here are never reported as deprecated.
        return false;
    }

    public final AnnotatedElement getElement() {
        TypeVariable<?> typeVariable = this.typeVariable;
        // Only type variables that also implement AnnotatedElement are returned here; otherwise
        // the result is null.
        return typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
    }

    public final SimpleName getName() {
        String name = this.typeVariable.getName();
        if (name == null) {
            SimpleName.reportNull(5);
        }
        SimpleName simpleName = new SimpleName(name, false);
        Checks.checkValueNotNull(simpleName, "");
        return simpleName;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ReflectTypeParameter) && Checks.isEqual(this.typeVariable, ((ReflectTypeParameter) obj).typeVariable);
    }

    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    public final String toString() {
        return getClass().getName() + ": " + this.typeVariable;
    }
}
