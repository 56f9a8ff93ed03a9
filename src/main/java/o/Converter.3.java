/*
 * Single-method interface that converts a value of type A into type B.
 */
package o;

public interface Converter<A, B>
{
    B convert(A input);
}
