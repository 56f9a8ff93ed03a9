package o;

/** A rule that says whether an access is allowed; reset clears what it has counted. */
public interface AccessRule {
    void reset();

    boolean isAllowed();
}
