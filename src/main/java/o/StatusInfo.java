package o;

/**
 * The status a {@link StatusProvider} reports.
 */
public interface StatusInfo {
}
