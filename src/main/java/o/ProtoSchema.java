package o;

/**
 * The schema of one protocol-buffer message type, made once per type by the schema factory.
 */
public interface ProtoSchema<T> {
}
