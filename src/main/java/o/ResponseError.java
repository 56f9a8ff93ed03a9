package o;

/**
 * The base of getDeviceModel (the set helpers); it adds no members of its own.
 */
public class ResponseError {
}
