package o;

/** The type setMinProgress implements and setMinAndMaxFrame takes; its callers call no member. */
public interface setMaxProgress {
}
