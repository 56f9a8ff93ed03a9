/*
 * A Closeable that adds no members of its own.
 */
package o;

import java.io.Closeable;

public interface ResourceHandle extends Closeable
{
}
