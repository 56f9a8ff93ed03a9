package o;

/**
 * Declares no methods, so implementing it adds no behavior.
 */
public interface Log
{
}
