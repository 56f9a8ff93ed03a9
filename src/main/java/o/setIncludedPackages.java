package o;

/**
 * Element type of o.Action$Builder's sources list, over OkHttp's client builder. Guess: nothing calls
 * a member, so it has none.
 */
public interface setIncludedPackages<T> {
}
