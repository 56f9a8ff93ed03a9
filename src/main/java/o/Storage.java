/*
 * Koin qualifier keyed by a Kotlin class: the constructor works out a string from the class once
 * through CloudMessagingReceiver.lookup, and getValue, toString, equals and hashCode all use that
 * string alone.
 */
package o;

import kotlin.jvm.internal.Reflection;
import o.CloudMessagingReceiver;

public final class Storage implements org.koin.core.qualifier.Qualifier {
    private final kotlin.reflect.KClass<?> file;
    public final String value;

    public Storage(kotlin.reflect.KClass<?> classRef) {
        Checks.checkNotNullParameter(classRef, "");
        this.file = classRef;
        this.value = CloudMessagingReceiver.lookup(classRef);
    }

    @Override // org.koin.core.qualifier.Qualifier
    public final String getValue() {
        return this.value;
    }

    public final String toString() {
        return "q:'" + this.value + '\'';
    }

    /**
     * Two qualifiers are equal when they have the same runtime class and equal value strings, so
     * qualifiers built from different classes that yield the same string match, and hashCode stays
     * consistent by hashing only value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Checks.areEqual(Reflection.getOrCreateKotlinClass(getClass()), Reflection.getOrCreateKotlinClass(obj.getClass()))) {
            return false;
        }
        Storage storage = (Storage) obj;
        if (Checks.areEqual((Object) this.value, (Object) storage.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
