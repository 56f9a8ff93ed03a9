package core;

/** The type of RequestContext's field of this kind; nothing reads a member of it yet. */
public interface RequestBody {
}
