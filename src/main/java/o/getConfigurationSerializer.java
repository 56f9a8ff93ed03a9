package o;

/** The configuration passed to UserRepository.setConfiguration; its callers use no member of it. */
public interface getConfigurationSerializer {
}
