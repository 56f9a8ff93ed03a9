/*
 * Adds no members to an AtomicReference that holds a Throwable.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableReference extends AtomicReference<Throwable> { }
