/*
 * IOException that carries only a message and can be created only from within package o.
 */
package o;

import java.io.IOException;

final class ProcessingException extends IOException
{
    ProcessingException(final String s) {
        super(s);
    }
}
