package common;

/**
 * Marks a type adapter generated for one model class, which reads and writes its fields by key.
 */
public interface GeneratedJsonAdapter {
}
