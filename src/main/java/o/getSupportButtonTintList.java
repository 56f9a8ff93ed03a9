/*
 * Looks up the static dialog function once, as the class initialises, and passes each call on to
 * it with the same arguments. IconCompatParcelizer is the only entry point, and it relies on that
 * look-up having succeeded.
 */
package o;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's AlertDialog (androidx.compose.material3.AndroidAlertDialog_androidKt), which the
 * dialog layouts call by this name. Its compiled name carries a hyphen that Java cannot spell, so
 * the call goes through a method handle with the same arguments.
 */
public final class getSupportButtonTintList {
    /**
     * Built during class initialisation. If find throws, the class fails to initialise, and every
     * later use of it fails as well.
     */
    private static final MethodHandle ALERT_DIALOG = find();

    private getSupportButtonTintList() {
    }

    private static MethodHandle find() {
        try {
            // publicLookup sees only public members of public classes. The eighteen parameter
            // types must match the compiled signature exactly, ending with the Composer and three
            // int flag words.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", MethodType.methodType(void.class, Function0.class, Function2.class, androidx.compose.ui.Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class, float.class, androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void IconCompatParcelizer(Function0 onDismissRequest, Function2 confirmButton, androidx.compose.ui.Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs the call's static types to equal the handle's type. The parameters
            // are declared with exactly those types, and the call is a statement, which matches
            // the void return. Passing an argument declared with another type, such as Object,
            // would throw WrongMethodTypeException.
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through as they are, so failures inside the dialog reach
            // the caller unchanged.
            throw e;
        } catch (Throwable e) {
            // invokeExact declares Throwable, so any checked exception is wrapped and the method
            // needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
