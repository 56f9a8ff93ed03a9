package o;

/**
 * A named key; ResumeToken holds the shared RESUME_TOKEN one.
 */
public final class ResumeTokenKey {
    public final String name;

    public ResumeTokenKey(String name) {
        this.name = name;
    }
}
