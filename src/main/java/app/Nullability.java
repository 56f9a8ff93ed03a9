package app;

/**
 * Nullability a type qualifier gives a Java type: nullable, not null, or forced flexible.
 * {@link QualifierStatus} pairs one with its warning-only flag.
 */
public enum Nullability {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
