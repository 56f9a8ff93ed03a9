package o;

/** One of the codes setWed.toCodes gives for a getWed; no member of it is read yet. */
public interface setCcode {
}
