package o;

/**
 * What LDValueCallable reads a flag value from. Guess: nothing in the tree makes one, so this is the
 * plainest holder of the one field it reads, whose source loads the value as JSON text.
 */
public class PhoneDetails {
    public Source source;

    public interface Source {
        String load();
    }
}
