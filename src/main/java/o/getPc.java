package o;

/** What setWed.register files under a key; no member of it is called yet. */
public interface getPc {
}
