package o;

/**
 * Holds the nested type that EmployeeId extends; the tree names no members for either.
 */
public interface setTermsAndConditionsLatestVersion {
    interface IconCompatParcelizer {
    }
}
