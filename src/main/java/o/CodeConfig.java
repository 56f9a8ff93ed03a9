package o;

/** The configuration a CodeProvider is asked about; its callers read no member. */
public interface CodeConfig {
}
