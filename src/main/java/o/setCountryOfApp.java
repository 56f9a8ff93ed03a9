package o;

/**
 * The extension-schema type of setMobileWallet (the protobuf runtime's copy that picks the lite or
 * the full schema); its callers use no member of it.
 */
abstract class setCountryOfApp<T> {
}
