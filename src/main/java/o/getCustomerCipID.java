/*
 * Holds one shared getCustomerIdpID instance, created when this class loads.
 */
package o;

final class getCustomerCipID {
    static final getCustomerIdpID DEFAULT = new getCustomerIdpID();
}
