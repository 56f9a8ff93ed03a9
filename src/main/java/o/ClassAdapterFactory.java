package o;

/**
 * Supplies the type adapter for a class that a TypeAdapterSelector supports.
 */
interface ClassAdapterFactory {
}
