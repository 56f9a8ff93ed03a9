package o;

/**
 * A conversion with the logger it was made with; DelegatingConvert passes none and gives its
 * delegate's instead (guess: the constructor's argument is what logger() returns).
 */
public class Conversion {
    private final AndroidLoggerProvider$logger$2 logger;

    public Conversion(AndroidLoggerProvider$logger$2 logger) {
        this.logger = logger;
    }

    public AndroidLoggerProvider$logger$2 logger() {
        return this.logger;
    }
}
