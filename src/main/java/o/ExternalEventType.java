package o;

/**
 * The standard date and time fields (the shape of a chrono field): each field has a display name,
 * its range of valid values and whether it is time based or date based. The time based fields come
 * first and end before DAY_OF_WEEK; callers split fields by that ordinal.
 */
public enum ExternalEventType implements GenerateBraintreeTokenResponse {
    NANO_OF_SECOND("NanoOfSecond", FieldRange.of(0, 999_999_999L)),
    NANO_OF_DAY("NanoOfDay", FieldRange.of(0, 86_400L * 1_000_000_000L - 1)),
    MICRO_OF_SECOND("MicroOfSecond", FieldRange.of(0, 999_999)),
    MICRO_OF_DAY("MicroOfDay", FieldRange.of(0, 86_400L * 1_000_000L - 1)),
    MILLI_OF_SECOND("MilliOfSecond", FieldRange.of(0, 999)),
    MILLI_OF_DAY("MilliOfDay", FieldRange.of(0, 86_400L * 1000L - 1)),
    SECOND_OF_MINUTE("SecondOfMinute", FieldRange.of(0, 59)),
    SECOND_OF_DAY("SecondOfDay", FieldRange.of(0, 86_400L - 1)),
    MINUTE_OF_HOUR("MinuteOfHour", FieldRange.of(0, 59)),
    MINUTE_OF_DAY("MinuteOfDay", FieldRange.of(0, (24 * 60) - 1)),
    HOUR_OF_AMPM("HourOfAmPm", FieldRange.of(0, 11)),
    CLOCK_HOUR_OF_AMPM("ClockHourOfAmPm", FieldRange.of(1, 12)),
    HOUR_OF_DAY("HourOfDay", FieldRange.of(0, 23)),
    CLOCK_HOUR_OF_DAY("ClockHourOfDay", FieldRange.of(1, 24)),
    AMPM_OF_DAY("AmPmOfDay", FieldRange.of(0, 1)),
    DAY_OF_WEEK("DayOfWeek", FieldRange.of(1, 7)),
    ALIGNED_DAY_OF_WEEK_IN_MONTH("AlignedDayOfWeekInMonth", FieldRange.of(1, 7)),
    ALIGNED_DAY_OF_WEEK_IN_YEAR("AlignedDayOfWeekInYear", FieldRange.of(1, 7)),
    DAY_OF_MONTH("DayOfMonth", FieldRange.of(1, 31)),
    DAY_OF_YEAR("DayOfYear", FieldRange.of(1, 366)),
    EPOCH_DAY("EpochDay", FieldRange.of(-365_243_219_162L, 365_241_780_471L)),
    ALIGNED_WEEK_OF_MONTH("AlignedWeekOfMonth", FieldRange.of(1, 5)),
    ALIGNED_WEEK_OF_YEAR("AlignedWeekOfYear", FieldRange.of(1, 53)),
    MONTH_OF_YEAR("MonthOfYear", FieldRange.of(1, 12)),
    PROLEPTIC_MONTH("ProlepticMonth", FieldRange.of(-999_999_999L * 12, 999_999_999L * 12 + 11)),
    YEAR_OF_ERA("YearOfEra", FieldRange.of(1, 1_000_000_000L)),
    YEAR("Year", FieldRange.of(-999_999_999L, 999_999_999L)),
    ERA("Era", FieldRange.of(0, 1)),
    INSTANT_SECONDS("InstantSeconds", FieldRange.of(Long.MIN_VALUE, Long.MAX_VALUE)),
    OFFSET_SECONDS("OffsetSeconds", FieldRange.of(-18 * 3600, 18 * 3600));

    private final String name;
    public final FieldRange range;

    ExternalEventType(String name, FieldRange range) {
        this.name = name;
        this.range = range;
    }

    /** True for the fields before DAY_OF_WEEK: the parts of a time of day. */
    public final boolean isTimeBased() {
        return ordinal() < DAY_OF_WEEK.ordinal();
    }

    /** True for the fields from DAY_OF_WEEK up to ERA: the parts of a date. */
    public final boolean isDateBased() {
        return ordinal() >= DAY_OF_WEEK.ordinal() && ordinal() <= ERA.ordinal();
    }

    @Override
    public final boolean isPrimary() {
        return isDateBased();
    }

    @Override
    public final boolean isSecondary() {
        return isTimeBased();
    }

    @Override
    public final FieldRange getRange() {
        return this.range;
    }

    @Override
    public final FieldRange getRange(InvokeAdditionalProcessResponse from) {
        return from.write(this);
    }

    @Override
    public final long getValue(InvokeAdditionalProcessResponse from) {
        return from.getLong(this);
    }

    @Override
    public final boolean isSupportedBy(InvokeAdditionalProcessResponse event) {
        return event.isSupported(this);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
