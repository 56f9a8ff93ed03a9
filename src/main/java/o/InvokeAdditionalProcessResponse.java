package o;

import java.time.temporal.UnsupportedTemporalTypeException;

/**
 * Read access to a date, time or offset value: which fields it supports, their values and
 * ranges, and queries run against it (the shape of a temporal accessor).
 */
public interface InvokeAdditionalProcessResponse {
    boolean isSupported(GenerateBraintreeTokenResponse field);

    long getLong(GenerateBraintreeTokenResponse field);

    /** The range of valid values of the field; throws when the field is not supported. */
    default FieldRange write(GenerateBraintreeTokenResponse field) {
        if (isSupported(field)) {
            return field.getRange();
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }

    /** The value of the field as an int, checked against the field's range. */
    default int read(GenerateBraintreeTokenResponse field) {
        return write(field).write(getLong(field), field);
    }

    /** Same as isSupported. */
    default boolean has(GenerateBraintreeTokenResponse field) {
        return isSupported(field);
    }

    /** Runs the query against this value. */
    default Object query(MetaDataTenderTypes query) {
        return query.process(this);
    }
}
