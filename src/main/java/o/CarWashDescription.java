package o;

/**
 * The car wash description ResourceIdentifier exposes; no member of it is read yet.
 */
public class CarWashDescription {
}
