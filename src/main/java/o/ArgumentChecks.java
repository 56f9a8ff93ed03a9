/*
 * Seven static checks apply one rule with one message; the six int ones differ only by name, and
 * verifyPositive also takes a long. Each returns its argument, so a check can sit inline where a
 * value is passed on.
 */
package o;

/**
 * Argument checks for buffer sizes and capacities, as RxJava's ObjectHelper makes them: a value
 * that is not positive throws IllegalArgumentException naming the argument, otherwise it is returned.
 */
public final class ArgumentChecks {
    /**
     * Private, so the class is never made and holds only static checks.
     */
    private ArgumentChecks() {
    }

    public static int verifyPositive(int value, String name) {
        // Zero fails as well as negatives: verify(0, "bufferSize") throws "bufferSize > 0 required
        // but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int write(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int verify(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int validateSize(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static long verifyPositive(long value, String name) {
        // The long overload keeps the full value, so 4294967296L passes, where a cast to int would
        // give 0 and throw.
        if (value <= 0L) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
