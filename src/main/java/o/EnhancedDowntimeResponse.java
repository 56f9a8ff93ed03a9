package o;

/**
 * Implementations map a reflected field to its string value.
 */
public interface EnhancedDowntimeResponse {

    /**
     * For the given {@code field}, returns the corresponding string.
     *
     * @param field the field
     * @return the string value
     */
    String resolve(java.lang.reflect.Field field);

}
