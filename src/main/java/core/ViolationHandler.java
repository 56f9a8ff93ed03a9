package core;

/**
 * Protection-layer violation sink: CurvePoint hands it an integrity violation before reporting it.
 * It keeps the shape the caller compiles against and does nothing with the violation.
 */
public final class ViolationHandler {
    private ViolationHandler() {
    }

    public static void handle(IntegrityViolation violation) {
    }
}
