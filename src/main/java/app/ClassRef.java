/*
 * Wraps a Java Class so it can stand in as a Kotlin declaration container when full Kotlin
 * reflection is not available. It exposes the class and refuses to list members. Equality, hashing
 * and text depend on the wrapped class alone.
 */
package app;

public final class ClassRef implements ReflectionContainer {
    private final Class<?> jClass;
    private final String name;

    public ClassRef(Class<?> cls, String name) {
        RuntimeChecks.checkParameter(cls, "");
        RuntimeChecks.checkParameter(name, "");
        this.jClass = cls;
        this.name = name;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    // Members need full Kotlin reflection, which is not available.
    @Override
    public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object obj) {
        // The stored name plays no part, so two refs to the same class with different names are
        // equal; this matches hashCode, which also uses only the class.
        return (obj instanceof ClassRef) && RuntimeChecks.areEqual(this.jClass, ((ClassRef) obj).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(this.jClass.toString());
        CharSequence obj = " (Kotlin reflection is not available)";
        return append.append(obj).toString();
    }
}
