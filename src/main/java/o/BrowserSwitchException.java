/*
 * A Function0 subtype adding no members: a zero-argument producer of T.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface BrowserSwitchException<T> extends Function0<T> {
}
