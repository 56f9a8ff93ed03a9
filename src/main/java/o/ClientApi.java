package o;

/**
 * The client type SystemUtils implements and PersonSocketClientApi extends. Callers use no members
 * of it.
 */
public interface ClientApi {
}
