/*
 * A package-private factory contract that builds a ProtoSchema typed to the given class.
 */
package app;

interface SchemaProvider {
    <T> ProtoSchema<T> createSchema(Class<T> cls);
}
