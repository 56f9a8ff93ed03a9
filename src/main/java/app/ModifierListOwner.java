/*
 * Maps the JVM modifier bits from getModifiers onto a Kotlin reflection visibility. It checks
 * public first, then private, then protected, and treats anything else as package visibility.
 */
package app;

import java.lang.reflect.Modifier;

public interface ModifierListOwner extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner {
    int getModifiers();

    public final class ModifierDefaults {
        public static kotlin.reflect.jvm.internal.impl.descriptors.Visibility getAccessLevel(ModifierListOwner owner) {
            int modifiers = owner.getModifiers();
            // Protected splits on static. Modifiers 0x0C (protected plus static) give
            // ProtectedStaticVisibility, 0x04 alone gives ProtectedAndPackage, and 0 gives
            // PackageVisibility.
            return Modifier.isPublic(modifiers) ? kotlin.reflect.jvm.internal.impl.descriptors.Visibilities.Public.INSTANCE : Modifier.isPrivate(modifiers) ? kotlin.reflect.jvm.internal.impl.descriptors.Visibilities.Private.INSTANCE : Modifier.isProtected(modifiers) ? Modifier.isStatic(modifiers) ? kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities.ProtectedStaticVisibility.INSTANCE : kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities.ProtectedAndPackage.INSTANCE : kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities.PackageVisibility.INSTANCE;
        }
    }
}
