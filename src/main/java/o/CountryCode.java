package o;

/** A country code as CountryCodeProvider lists it; its callers use no member of it. */
public final class CountryCode {
}
