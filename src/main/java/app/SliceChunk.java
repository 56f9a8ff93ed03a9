/*
 * Carries one chunk event's metadata and its data stream, and passes the first two arguments on to
 * PackEvent.
 */
package app;

import java.io.InputStream;

final class SliceChunk extends PackEvent {
    final int code;
    final long version;
    final int format;
    final int count;
    final int mode;
    final InputStream data;
    final String label;
    final long size;
    final int index;
    final String name;

    /**
     * Arguments arrive in a different order from the fields: name and label, then index, count and
     * format, then size, mode and data.
     */
    SliceChunk(int i, String str, int code, long version, String name, String label, int index, int count, int format, long size, int mode, InputStream data) {
        super(i, str);
        this.code = code;
        this.version = version;
        this.name = name;
        this.label = label;
        this.index = index;
        this.count = count;
        this.format = format;
        this.size = size;
        this.mode = mode;
        this.data = data;
    }
}
