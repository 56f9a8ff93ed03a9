/*
 * Reports whether a throwable's class, or any superclass up to Object, has one fixed canonical
 * name; the loop ends once getSuperclass returns null after Object.
 */
package o;

public final class CancellationChecks {
    // Walks up the class hierarchy looking for IntelliJ's ProcessCanceledException.
    public static boolean isProcessCanceled(Throwable th) {
        NullChecks.checkParameter(th, "");
        Class cls = th.getClass();
        do {
            if (NullChecks.areEqual((Object) cls.getCanonicalName(), (Object) "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
        } while (cls != null);
        return false;
    }
}
