/*
 * Function type of twelve parameters returning R; it declares no methods.
 */
package o;

public interface getValidationJwt<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.Function<R> {
}
