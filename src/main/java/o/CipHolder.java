/*
 * Keeps one non-null UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP and
 * returns it from write(). The constructor rejects null before storing it, and write() checks the
 * stored value again before returning it. Both failures go through throwNullCheckFailure, which
 * formats a message and throws.
 */
package o;

public class CipHolder implements SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 {
    private final UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP value;

    public CipHolder(UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP updateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP) {
        if (updateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP == null) {
            // Code 0 picks the three-argument template and ends in IllegalArgumentException, so a
            // null argument is never stored.
            throwNullCheckFailure(0);
        }
        this.value = updateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP;
    }

    @Override
    public UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP write() {
        UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP commonlibraryAnnotationAnnotation = this.value;
        // The constructor throws before storing a null, so this check only guards the return
        // contract of write().
        if (commonlibraryAnnotationAnnotation == null) {
            throwNullCheckFailure(1);
        }
        return commonlibraryAnnotationAnnotation;
    }

    // 0: null constructor argument, 1: null return value
    private static void throwNullCheckFailure(int i) {
        // Any code other than 1 takes the argument template. For example, 0 fills three
        // placeholders, while 1 fills two.
        String template = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[i != 1 ? 3 : 2];
        if (i != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (i != 1) {
            args[2] = "<init>";
        }
        String format = String.format(template, args);
        // The method always throws, so a caller never continues past a failed check.
        throw (i != 1 ? new IllegalArgumentException(format) : new IllegalStateException(format));
    }
}
