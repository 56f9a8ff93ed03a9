/*
 * Reads a value from an object within a ReadContext; also inherits SharedValues.
 */
package app;

public interface ValueReader extends SharedValues {
    Object read(ReadContext context, Object obj);
}
