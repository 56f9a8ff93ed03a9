package o;

/**
 * The owner that the error consumers BaseProfileActivity and ProfileErrorLogger hand a failure to
 * (they name it Logger, which in this package is the first commit's generic Logger, so they import
 * this one under that name).
 */
public interface ErrorLogger {
    void logError();

    void handleError();

    static void logError(ErrorLogger logger) {
        logger.logError();
    }

    static void handleError(ErrorLogger logger) {
        logger.handleError();
    }
}
