/*
 * Maps a requested class to a TypeEntry typed by that class.
 */
package o;

interface PaymentMethodLookup {
    <T> TypeEntry<T> lookup(Class<T> cls);
}
