package app;

import java.lang.reflect.Modifier;

public interface ModifierListOwner extends ModelElement {
    int getModifiers();

    public final class ModifierDefaults {
        public static AccessLevel getAccessLevel(ModifierListOwner owner) {
            int modifiers = owner.getModifiers();
            // Public and private are checked first; protected splits on static; no access flag at
            // all means package-private.
            return Modifier.isPublic(modifiers) ? AccessLevels.Public.INSTANCE : Modifier.isPrivate(modifiers) ? AccessLevels.Private.INSTANCE : Modifier.isProtected(modifiers) ? Modifier.isStatic(modifiers) ? JavaAccessLevels.ProtectedStatic.INSTANCE : JavaAccessLevels.ProtectedAndPackage.INSTANCE : JavaAccessLevels.PackagePrivate.INSTANCE;
        }
    }
}
