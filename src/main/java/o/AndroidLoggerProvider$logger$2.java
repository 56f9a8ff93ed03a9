package o;

/**
 * The logger a Conversion reports through, made from its name (Subscription passes no second
 * argument); guess: nothing reads either value yet.
 */
public class AndroidLoggerProvider$logger$2 {
    public final String name;
    public final Object parent;

    public AndroidLoggerProvider$logger$2(String name, Object parent) {
        this.name = name;
        this.parent = parent;
    }
}
