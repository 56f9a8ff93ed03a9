package o;

/** Holds the callback type ProfileMediaInfo extends; no member of it is called. */
public interface ProfileAttributes {

    interface Callback {
    }
}
