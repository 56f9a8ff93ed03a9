/*
 * Resolves one static method of TextKt once, when the class loads, and offers write, which
 * forwards its twenty arguments to that method unchanged. find builds the method handle from a
 * public lookup, and write calls it through invokeExact.
 */
package o;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3's Text (androidx.compose.material3.TextKt, the overload without minLines), which the
 * files call by this name. Its compiled name carries a hyphen that Java cannot spell, so the call
 * goes through a method handle with the same arguments.
 */
public final class setDropDownHorizontalOffset {
    /**
     * Resolved during static initialization, so a missing or changed target fails when this class
     * is first initialized, not on a later call to write.
     */
    private static final MethodHandle TEXT = find();

    private setDropDownHorizontalOffset() {
    }

    private static MethodHandle find() {
        try {
            // The MethodType must list every parameter exactly, including the trailing Composer
            // and the three int flags, or findStatic throws NoSuchMethodException.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text-fLXpl1I", MethodType.methodType(void.class, String.class, androidx.compose.ui.Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class, int.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs the call-site types to match the handle's type exactly. Changing a
            // parameter's declared type here, or using a return value, throws
            // WrongMethodTypeException.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Runtime exceptions and errors pass through as thrown; only the remaining checked
            // throwables are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
