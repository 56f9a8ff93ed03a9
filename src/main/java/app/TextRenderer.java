/*
 * Contract for writing text into any Appendable, propagating IOException.
 */
package app;

import java.io.IOException;

public interface TextRenderer {
    void appendTo(Appendable appendable) throws IOException;
}
