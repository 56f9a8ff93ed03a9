package o;

/** Where a ReadStrategy reads from; its callers read no member. */
public interface ReadSource {
}
