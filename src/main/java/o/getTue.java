package o;

/** What setWed.serialize writes as JSON; no member of it is read yet. */
public interface getTue {
}
