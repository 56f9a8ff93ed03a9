package o;

/**
 * A mapper passed to Rx map/flatMap: takes one value and returns its mapping.
 */
public interface Mapper extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
