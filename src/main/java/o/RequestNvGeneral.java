/*
 * Converts between JVM type descriptor strings and the getPt type model, which has array,
 * primitive-or-void and class variants. Parsing branches on the first character: a primitive's
 * descriptor letter, 'V', '[' (recursing on the rest), or otherwise a class name taken from
 * between the first and last characters. Building a descriptor reverses this. Other methods create
 * class types from internal names, map FuelAmountView constants to primitive types, and turn a
 * non-void primitive into a class type whose name is looked up from it.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class RequestNvGeneral implements Bln {
    /**
     * Stateless, so the private constructor leaves this as the only instance.
     */
    public static final RequestNvGeneral write = new RequestNvGeneral();

    private RequestNvGeneral() {
    }

    @Override // o.Bln
    public final Object IconCompatParcelizer(Object obj) {
        getPt type = (getPt) obj;
        Intrinsics.checkNotNullParameter(type, "");
        // Array and class types, and the void case with a null primitive, pass through unchanged.
        if (type instanceof getPt.CustomActionResultReceiver) {
            getPt.CustomActionResultReceiver primitive = (getPt.CustomActionResultReceiver) type;
            if (primitive.RemoteActionCompatParcelizer != null) {
                AnalyticsClient analyticsClient = primitive.RemoteActionCompatParcelizer.MediaDescriptionCompat$1;
                if (analyticsClient == null) {
                    getConfiguration$lambda_1.IconCompatParcelizer(13);
                }
                // The class name is looked up from the primitive entry's associated value and
                // becomes a new class type.
                String name = $r8$lambda$zSPiE2ApX3yIuezSKwQihrFaEDU.read(analyticsClient).MediaBrowserCompat$CustomActionResultReceiver;
                if (name == null) {
                    $r8$lambda$zSPiE2ApX3yIuezSKwQihrFaEDU.MediaBrowserCompat$CustomActionResultReceiver(8);
                }
                Intrinsics.checkNotNullExpressionValue(name, "");
                Intrinsics.checkNotNullParameter(name, "");
                return new getPt.IconCompatParcelizer(name);
            }
        }
        return type;
    }

    @Override // o.Bln
    public final Object IconCompatParcelizer(String str) {
        // Parses the descriptor with the private parser at the end of the class.
        return MediaBrowserCompat$CustomActionResultReceiver(str);
    }

    @Override // o.Bln
    public final String MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        return IconCompatParcelizer((getPt) obj);
    }

    /** Builds the descriptor string of the given type. */
    public final String IconCompatParcelizer(getPt type) {
        Intrinsics.checkNotNullParameter(type, "");
        if (type instanceof getPt.RemoteActionCompatParcelizer) {
            return '[' + IconCompatParcelizer(((getPt.RemoteActionCompatParcelizer) type).IconCompatParcelizer);
        } else if (type instanceof getPt.CustomActionResultReceiver) {
            getConfiguration$lambda_1 primitiveType = ((getPt.CustomActionResultReceiver) type).RemoteActionCompatParcelizer;
            if (primitiveType != null) {
                String desc = primitiveType.MediaBrowserCompat$SearchResultReceiver;
                if (desc == null) {
                    getConfiguration$lambda_1.IconCompatParcelizer(12);
                }
                if (desc != null) {
                    return desc;
                }
            }
            // A null primitive stands for void and is written as V, matching how the parser reads
            // 'V'.
            return "V";
        } else if (type instanceof getPt.IconCompatParcelizer) {
            // Wraps the stored internal name, so java/lang/String becomes Ljava/lang/String;.
            return 'L' + ((getPt.IconCompatParcelizer) type).write + ';';
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override // o.Bln
    public final Object IconCompatParcelizer() {
        Intrinsics.checkNotNullParameter("java/lang/Class", "");
        // Class type for java.lang.Class, in the internal slash-separated form.
        return new getPt.IconCompatParcelizer("java/lang/Class");
    }

    @Override // o.Bln
    public final Object read(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Wraps the given internal name as-is, without validating it.
        return new getPt.IconCompatParcelizer(str);
    }

    @Override // o.Bln
    public final Object MediaBrowserCompat$CustomActionResultReceiver(FuelAmountView fuelAmountView) {
        Intrinsics.checkNotNullParameter(fuelAmountView, "");
        // Maps each of the eight constants to the matching primitive type from a static getPt
        // accessor; any other value throws NoWhenBranchMatchedException.
        switch (fuelAmountView) {
            case BOOLEAN: {
                getPt.write companion = getPt.read;
                return getPt.read();
            }
            case BYTE: {
                getPt.write companion = getPt.read;
                return getPt.IconCompatParcelizer();
            }
            case CHAR: {
                getPt.write companion = getPt.read;
                return getPt.write();
            }
            case DOUBLE: {
                getPt.write companion = getPt.read;
                return getPt.MediaBrowserCompat$CustomActionResultReceiver();
            }
            case FLOAT: {
                getPt.write companion = getPt.read;
                return getPt.RemoteActionCompatParcelizer();
            }
            case INT: {
                getPt.write companion = getPt.read;
                return getPt.MediaBrowserCompat$ItemReceiver();
            }
            case LONG: {
                getPt.write companion = getPt.read;
                return getPt.MediaBrowserCompat$MediaItem();
            }
            case SHORT: {
                getPt.write companion = getPt.read;
                return getPt.MediaBrowserCompat$MediaItem$1();
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Parses a type descriptor string. */
    private getPt MediaBrowserCompat$CustomActionResultReceiver(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        CharSequence charSequence = str;
        // Reads the first character unconditionally, so an empty string throws
        // StringIndexOutOfBoundsException.
        char charAt = str.charAt(0);
        getConfiguration$lambda_1[] values = getConfiguration$lambda_1.values();
        int length = values.length;
        int i = 0;
        getConfiguration$lambda_1 match;
        // Linear scan for the primitive whose descriptor starts with the same character; match
        // stays null if none does.
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = values[i];
            String desc = match.MediaBrowserCompat$SearchResultReceiver;
            if (desc == null) {
                getConfiguration$lambda_1.IconCompatParcelizer(12);
            }
            if (desc.charAt(0) == charAt) {
                break;
            }
            i++;
        }
        // Primitive letters are tried before 'V', '[' and 'L', so a primitive whose descriptor
        // starts with one of those would take precedence.
        if (match != null) {
            return new getPt.CustomActionResultReceiver(match);
        }
        if (charAt == 'V') {
            return new getPt.CustomActionResultReceiver(null);
        }
        if (charAt == '[') {
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "");
            // Recursion consumes one '[' per level, so a string starting with [[ produces an array
            // of an array of whatever the remainder parses to.
            return new getPt.RemoteActionCompatParcelizer(MediaBrowserCompat$CustomActionResultReceiver(substring));
        }
        if (charAt == 'L') {
            MagnesInternalClient.RemoteActionCompatParcelizer(charSequence, ';', false);
        }
        // Any other first character is treated as a class descriptor, and the first and last
        // characters are dropped: Ljava/lang/String; yields java/lang/String, while a
        // one-character string throws here.
        String className = str.substring(1, str.length() - 1);
        Intrinsics.checkNotNullExpressionValue(className, "");
        return new getPt.IconCompatParcelizer(className);
    }
}
