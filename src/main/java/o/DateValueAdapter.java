/*
 * Supplies a shared Date adapter whose convert step passes any input to ConvertDate.convertToDate;
 * the abstract class adds only a no-argument constructor.
 */
package o;

import com.cardinalcommerce.dependencies.internal.minidev.asm.ConvertDate;

import java.util.Date;

public abstract class DateValueAdapter<T> extends ValueAdapter<T> {
    public static ValueAdapter<Date> dateAdapter = new ConvertingAdapter() {

        @Override
        public final Object convert(Object value) {
            return ConvertDate.convertToDate(value);
        }
    };

    protected DateValueAdapter() {
        super(null);
    }
}
