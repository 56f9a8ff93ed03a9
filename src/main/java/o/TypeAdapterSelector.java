/*
 * Contract for telling whether a class is handled and supplying its ClassAdapterFactory.
 */
package o;

interface TypeAdapterSelector {

    boolean supports(Class<?> type);

    ClassAdapterFactory getFactory(Class<?> type);
}
