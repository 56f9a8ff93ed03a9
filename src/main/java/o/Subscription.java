/*
 * Subclass that hands its text and a null second argument to the parent constructor.
 */
package o;

public final class Subscription extends AndroidLoggerProvider$logger$2 {
    public Subscription(String text) {
        super(text, null);
        Checks.checkNotNullParameter((Object) text, "");
    }
}
