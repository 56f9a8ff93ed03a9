/*
 * Formats a value by querying the print context's source with the stored query and appending the
 * result's id, read as a ProcessInfo. A missing value throws outside optional sections.
 */
package app;

import j$.time.DateTimeException;

final class EnrollmentValueExtractor implements ValuePrinter {
    private final ValueQuery extractor;
    private final String description;

    EnrollmentValueExtractor(ValueQuery extractor, String description) {
        this.extractor = extractor;
        this.description = description;
    }

    @Override
    public final boolean print(PrintContext list, StringBuilder stringBuilder) {
        Object value = list.source.query(extractor);
        // An optional depth above zero means a missing value is allowed: print returns false and
        // appends nothing.
        if (value == null && list.optionalDepth == 0) {
            throw new DateTimeException("Unable to extract value: " + list.source.getClass());
        } else if (value == null) {
            return false;
        } else {
            stringBuilder.append(((ProcessInfo) value).getId());
            return true;
        }
    }

    @Override
    public final String toString() {
        return description;
    }
}
