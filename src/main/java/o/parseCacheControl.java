package o;

/** The options passed to UserRepository.login; its callers use no member of it. */
public interface parseCacheControl {
}
