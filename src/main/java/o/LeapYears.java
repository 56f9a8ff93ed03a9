/*
 * Singleton calendar system whose static isLeapYear applies the Gregorian rule.
 */
package o;

import java.io.Serializable;

public final class LeapYears extends CalendarSystem implements Serializable
{
    public static final LeapYears INSTANCE;
    
    static {
        INSTANCE = new LeapYears();
    }
    
    private LeapYears() {
    }
    
    public static boolean isLeapYear(final long n) {
        final long n2 = n & 0x3L;
        boolean b = true;
        // n & 3 tests divisibility by four. For example, 1900 fails the 400 check and is not leap,
        // while 2000 is.
        if (n2 != 0L || (n % 100L == 0L && n % 400L != 0L)) {
            b = false;
        }
        return b;
    }
}
