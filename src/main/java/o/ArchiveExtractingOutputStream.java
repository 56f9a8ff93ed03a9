/*
 * Consumes archive bytes as a stream, parsing entry headers with an ArchiveHeaderParser and
 * routing each entry's body. Type 0 entries are written to files under outputDir. Other types, and
 * names ending in "/", have their header appended to the sink. Body bytes of non-type-0 entries go
 * to the sink at header-relative offsets. A pass-through entry sends its header and every later
 * byte to the sink. currentEntry, entryRemaining, fileOut and bytesWritten carry progress between
 * calls, so input may be split across any number of writes.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class ArchiveExtractingOutputStream extends OutputStream {
  private final ArchiveHeaderParser entryReader = new ArchiveHeaderParser();
  private final File outputDir;
  private final ArchiveSink sink;
  private ArchiveEntry currentEntry;
  private long entryRemaining;
  private FileOutputStream fileOut;
  private long bytesWritten;

  ArchiveExtractingOutputStream(File outputDir, ArchiveSink sink) {
    this.outputDir = outputDir;
    this.sink = sink;
  }

  @Override public final void write(int i) throws IOException {
    write(new byte[] { (byte) i }, 0, 1);
  }

  @Override public final void write(byte[] data) throws IOException {
    write(data, 0, data.length);
  }

  @Override public final void write(byte[] data, int offset, int byteCount) throws IOException {
    while (byteCount > 0) {
      // A header is parsed only when the previous body is fully consumed and no pass-through has
      // begun; once bytesWritten is nonzero, parsing never happens again.
      if (entryRemaining == 0 && bytesWritten == 0) {
        // parse reports how many header bytes it consumed, or -1; on -1 the rest of this call's
        // bytes are ignored.
        int read = entryReader.parse(data, offset, byteCount);
        if (read == -1) return; // No more entries.
        offset += read;
        byteCount -= read;

        // Pick up the entry whose header was just read.
        currentEntry = entryReader.getEntry();
        if (currentEntry.isPassThrough()) {
          entryRemaining = 0;
          sink.append(currentEntry.getHeader(), currentEntry.getHeader().length);
          // Starting bytesWritten at the header length makes later writeAt offsets follow directly
          // after the header.
          bytesWritten = currentEntry.getHeader().length;
        } else if (currentEntry.getType() != 0
            || (currentEntry.getName() != null && currentEntry.getName().endsWith("/"))) {
          sink.append(currentEntry.getHeader(), currentEntry.getHeader().length);
          entryRemaining = currentEntry.getSize();
        } else { // Extract the entry to a file.
          sink.onFileHeader(currentEntry.getHeader());

          File file = new File(outputDir, currentEntry.getName());
          // Keep entries from escaping the output directory.
          if (!file.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Entry is outside of the output directory: " + currentEntry.getName());
          }
          // Names containing slashes nest under outputDir, so missing parent directories are
          // created first.
          file.getParentFile().mkdirs();
          entryRemaining = currentEntry.getSize();
          fileOut = new FileOutputStream(file);
        }
      }

      if (currentEntry.getName() != null && currentEntry.getName().endsWith("/")) {
        continue; // Skip disk writes for directories.
      }

      // Write blocks of each entry...
      int toRead;
      if (currentEntry.isPassThrough()) {
        // Everything from here on goes to the sink.
        toRead = byteCount;
        sink.writeAt(bytesWritten, data, offset, toRead);
        bytesWritten += toRead;
      } else if (currentEntry.getType() == 0) {
        // Limit writes to the remaining size of the entry.
        toRead = (int) Math.min(byteCount, entryRemaining);
        fileOut.write(data, offset, toRead);
        // The file is closed as soon as its last byte arrives, before the next header can be
        // parsed.
        if ((entryRemaining -= toRead) == 0) {
          fileOut.close();
        }
      } else {
        toRead = (int) Math.min(byteCount, entryRemaining);
        // The offset is the header length plus the body bytes already sent; for example, header
        // 512, size 100 and remaining 40 give 512 + 60 = 572.
        sink.writeAt(
            currentEntry.getHeader().length + currentEntry.getSize() - entryRemaining, data, offset, toRead);
        entryRemaining -= toRead;
      }

      byteCount -= toRead;
      offset += toRead;
    }
  }
}
