package o;

/**
 * The shared instance getCustomerCipID.DEFAULT holds. No file reads a member of it, so it has none
 * (guess: nothing pins what it provides).
 */
final class getCustomerIdpID {
}
