/*
 * Formats an instant from a temporal context as a UTC timestamp ending in Z and appends it to the
 * given builder. Epoch seconds are split into 10,000-year cycles, so TimeOfDay formats only a year
 * inside one cycle, and the cycle count is written around that text. Nanoseconds are appended as a
 * fraction. When the context has no instant seconds, the method returns false and the builder is
 * left untouched.
 */
package o;

final class InstantPrinter implements PrinterParser
{
    @Override
    public final boolean format(final TemporalContext temporalContext, final StringBuilder sb) {
        final Number seconds = temporalContext.getValue(TimeField.INSTANT_SECONDS);
        final TimeField nanoField = TimeField.NANO_OF_SECOND;
        Number nanos;
        if (temporalContext.accessor.isSupported(nanoField)) {
            nanos = temporalContext.accessor.getValue(nanoField);
        }
        else {
            nanos = null;
        }
        if (seconds == null) {
            return false;
        }
        final long epochSecond = seconds.longValue();
        long nanoValue;
        if (nanos != null) {
            nanoValue = nanos.longValue();
        }
        else {
            nanoValue = 0L;
        }
        // A missing nano field counts as zero, and the value is checked against the field's range
        // before it is used.
        final int nano = nanoField.range.checkValidIntValue(nanoValue, nanoField);
        // 315569520000 s is 10,000 years; -62167219200 is the first second of year 0.
        if (epochSecond >= -62167219200L) {
            // Example: epoch 0 gives shifted -253402300800, cycles 0 and remainder 62167219200, so
            // TimeOfDay receives 0 and no prefix is written; from year 10000 on, +cycles is
            // written in front.
            final long shifted = epochSecond - 315569520000L + 62167219200L;
            final long cycles = Math.floorDiv(shifted, 315569520000L) + 1L;
            final long remainder = Math.floorMod(shifted, 315569520000L);
            final TimeOfDay time = TimeOfDay.of(remainder - 62167219200L, 0, ValueUnit.DEFAULT);
            if (cycles > 0L) {
                sb.append('+');
                sb.append(cycles);
            }
            sb.append(time);
            if (time.getSecond() == 0) {
                sb.append(":00");
            }
        }
        else {
            final long shifted = epochSecond + 62167219200L;
            final long cycles = shifted / 315569520000L;
            final long remainder = shifted % 315569520000L;
            final TimeOfDay time = TimeOfDay.of(remainder - 62167219200L, 0, ValueUnit.DEFAULT);
            final int length = sb.length();
            sb.append(time);
            if (time.getSecond() == 0) {
                sb.append(":00");
            }
            // Before the first cycle, the cycle count is spliced into the already written text at
            // the saved start position. One of three placements is chosen, depending on the sign
            // code and on whether the remainder is exact.
            if (cycles < 0L) {
                if (time.sign.code == -10000) {
                    sb.replace(length, length + 2, Long.toString(cycles - 1L));
                }
                else if (remainder == 0L) {
                    sb.insert(length, cycles);
                }
                else {
                    sb.insert(length + 1, Math.abs(cycles));
                }
            }
        }
        if (nano > 0) {
            sb.append('.');
            int remaining = nano;
            int divisor = 100000000;
            int digitCount = 0;
            // Digits are written until the fraction is used up and the digit count is a multiple
            // of three, so 500000000 ns prints .500 and 1 ns prints .000000001.
            while (remaining > 0 || digitCount % 3 != 0 || digitCount < -2) {
                final int digit = remaining / divisor;
                sb.append((char)(digit + 48));
                remaining -= divisor * digit;
                divisor /= 10;
                ++digitCount;
            }
        }
        sb.append('Z');
        return true;
    }
    
    @Override
    public final String toString() {
        return "Instant()";
    }
}
