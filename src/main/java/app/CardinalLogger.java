/*
 * Wraps BaseLogger as a lazily created singleton. Whenever logging is on, it points the log target
 * at the default key and names itself before handing each message to the parent. Every call
 * advances two shared static counters, stateA and stateB, by fixed offsets modulo 128. Several
 * methods then test the parity of a derived sum and raise an exception instead of returning
 * normally. The outcome of one call therefore depends on the calls made before it.
 */
package app;

public class CardinalLogger extends BaseLogger {
    // Scrambled counters that decide which of the paths below throw
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Volatile ensures other threads see the instance only after its constructor has finished,
     * which the double-checked locking in getInstance relies on.
     */
    private static volatile CardinalLogger instance = null;



    public static CardinalLogger getInstance() {
        if (instance == null) {
            // To make thread safe
            synchronized (CardinalLogger.class) {
                // check again as multiple threads
                // can reach above step
                if (instance == null)
                    instance = new CardinalLogger();
            }
        }

        return instance;
    }

    // private constructor restricted to this class itself
    private CardinalLogger() {

        // Refuses any construction once the singleton exists, and switches logging on for
        // BaseLogger through setEnabled.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
        BaseLogger.setEnabled(true);
    }

    @Override
    public final Retriable getRetriable() {
        int counter = stateB;
        int i = counter & 0x13;
        // The bit expression equals counter + 19, so stateA becomes (stateB + 19) % 128; with the
        // start value stateB = 0 this gives 19.
        int i1 = ((counter ^ 0x13 | i) << 1) - ((counter | 0x13) & ~i);
        stateA = i1 % 128;
        // An even sum still calls the parent, then throws ArithmeticException; the second check
        // recomputes the same sum, so an odd one returns the parent's Retriable.
        if ((i1 % 2 == 0 ? 35 : 24) != 35) {
            Retriable retriable = super.getRetriable();
            int counter1 = stateB;
            int i2 = counter1 & 0x13;
            int i3 = (counter1 | 0x13) & ~i2;
            int i4 = i2 << 1;
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            stateA = i5 % 128;
            if ((i5 % 2 == 0 ? 75 : 89) == 89) {
                return retriable;
            }
            try {
                throw new ArithmeticException();
            } catch (Throwable th) {
                throw th;
            }
        }
        super.getRetriable();
        try {
            throw new ArithmeticException();
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void logMessage(final String correlationId, final String message, final String additionalData) {
        int i = stateA + 96;
        int i1 = 1;
        // stateB = (stateA + 95) % 128; the start value stateA = 1 gives 96.
        stateB = (i - 1) % 128;
        if (this.isLogging) {
            int counter = stateB;
            int i2 = counter & 0x39;
            // The sum of AND and OR equals stateB + 57.
            stateA = (i2 + (counter ^ 0x39 | i2)) % 128;
            LogTargets.ensureInitialized();
            // Target and name are set just before the parent call, so it writes through the
            // default target under this name.
            this.logTarget = LogTargets.resolve(LogTargetKeys.defaultKey);
            this.loggerName = "CardinalLoggerV1";
            super.logMessage(correlationId, message, additionalData);
            stateB = (stateA + 49) % 128;
        }
        // stateB = (stateA + 123) % 128; an even sum returns and an odd one throws. From the start
        // values with logging on, stateA is 25, the sum is 148, and the method returns.
        int i2 = stateA + 125 - 1 - 1;
        stateB = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : i1) != 0) {
            return;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void logDetail(String correlationId, String message, String additionalData) {
        int counter = stateB;
        // The expression reduces to stateB + 59.
        stateA = (((counter ^ 0x3b | counter & 0x3b) << 1) - (counter & ~0x3b | ~counter & 0x3b)) % 128;
        if (this.isLogging) {
            int i = stateA;
            int i1 = i & 0x6f;
            // stateB becomes stateA + 111 here and stateA + 97 after the parent call.
            stateB = (i1 + (i ^ 0x6f | i1)) % 128;
            LogTargets.ensureInitialized();
            this.logTarget = LogTargets.resolve(LogTargetKeys.defaultKey);
            this.loggerName = "CardinalLoggerV1";
            super.logDetail(correlationId, message, additionalData);
            int i2 = stateA;
            stateB = ((i2 ^ 0x62) + ((i2 & 0x62) << 1) - 1) % 128;
        }
        int counter1 = stateB;
        int i = counter1 & 0x31;
        // stateA becomes stateB + 49; an even result reads the length of a null array and throws
        // NullPointerException, while an odd one returns.
        int i1 = ((counter1 | 0x31) & ~i) + (i << 1);
        stateA = i1 % 128;
        if ((i1 % 2 == 0 ? 54 : 31) != 31) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void logText(String message) {
        int i = stateA + 108;
        // ~i + 2i equals i - 1, so stateB = (stateA + 107) % 128; when that is odd, the parent has
        // already logged the text before the null call throws.
        int i1 = ~i + (i << 1);
        stateB = i1 % 128;
        int i2 = i1 % 2 != 0 ? 32 : 25;
        super.logText(message);
        if (i2 == 32) {
            try {
                ((CardinalLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        stateB = (stateA + 126 - 1) % 128;
    }

    @Override
    public final void flush() {
        int i = stateA;
        int i1 = i & ~0x3b | ~i & 0x3b;
        int i2 = (i & 0x3b) << 1;
        // The sum equals stateA + 59; flush has no throwing path of its own.
        stateB = ((i1 & i2) + (i2 | i1)) % 128;
        super.flush();
        stateB = (stateA + 5) % 128;
    }

    public final void log(final String correlationId, final String message) {
        int i = stateA;
        int i1 = i & 0xf;
        int i2 = i ^ 0xf | i1;
        // stateB = (stateA + 15) % 128.
        stateB = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        if (this.isLogging) {
            int i3 = stateA;
            int i4 = (i3 & 0x6d) + (i3 | 0x6d);
            stateB = i4 % 128;
            // Both branches log with null additional data; when stateA + 109 is odd, the else
            // branch throws NullPointerException after logging.
            if ((i4 % 2 != 0 ? 0 : 1) != 0) {
                LogTargets.ensureInitialized();
                this.logTarget = LogTargets.resolve(LogTargetKeys.defaultKey);
                this.loggerName = "CardinalLoggerV1";
                super.logMessage(correlationId, message, null);
            } else {
                LogTargets.ensureInitialized();
                this.logTarget = LogTargets.resolve(LogTargetKeys.defaultKey);
                this.loggerName = "CardinalLoggerV1";
                super.logMessage(correlationId, message, null);
                try {
                    ((CardinalLogger) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i5 = stateA;
            int i6 = i5 & 0x27;
            stateB = (i6 - ~(i5 ^ 0x27 | i6) - 1) % 128;
        }
        int counter = stateB;
        int i3 = counter & 0x57;
        // Ends with stateA = (stateB + 87) % 128, where stateB is stateA + 39 if logging ran.
        stateA = (((counter | 0x57) & ~i3) - ~(i3 << 1) - 1) % 128;
    }

    /**
     * Reaches the inherited hashCode through the parent class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
