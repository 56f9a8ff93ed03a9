/*
 * Marker interface adding no members to setTermsAndConditionsLatestVersion.IconCompatParcelizer.
 */
package o;

public interface EmployeeId extends setTermsAndConditionsLatestVersion.IconCompatParcelizer {
}
