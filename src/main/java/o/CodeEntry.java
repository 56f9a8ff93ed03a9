package o;

/** One code a CodeProvider supplies; its callers read no member. */
public interface CodeEntry {
}
