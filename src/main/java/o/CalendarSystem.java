package o;

/**
 * A calendar system, such as the one whose leap-year rule LeapYears holds.
 */
public abstract class CalendarSystem {
}
