package o;

/**
 * The lite extension schema that setMobileWallet hands out as its lite schema; its callers use no
 * member of it.
 */
final class setNewEmailVerifiedTimeStamp extends setCountryOfApp<Object> {
}
