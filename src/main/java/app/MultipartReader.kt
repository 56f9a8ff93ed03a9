/*
 * Reads the parts of a multipart body from a buffered source, splitting it on a boundary string.
 * Both delimiter forms are built once from the boundary, and the CRLF form ends a part's data. A
 * PartSource can read only while it is the reader's currentPart, and bytesUntilBoundary caps each
 * read so the delimiter is never consumed. Closing the reader drops the current part and closes
 * the source.
 */
package app

import java.io.Closeable
import java.io.IOException
import okhttp3.internal.http2.Header
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.Options
import okio.Source
import okio.Timeout

class MultipartReader(
    private val source: BufferedSource,
    private val boundary: String
) : Closeable {
    private val dashDashBoundary = Buffer()
        .writeUtf8("--")
        .writeUtf8(boundary)
        .readByteString()
    private val crlfDashDashBoundary = Buffer()
        .writeUtf8("\r\n--")
        .writeUtf8(boundary)
        .readByteString()

    private var closed: Boolean = false
    private var currentPart: PartSource? = null

    private var partCount: Int = 0
    private var exhausted: Boolean = false

    /**
     * Returns how many bytes can be read, at most byteCount, without passing the next
     * CRLF-dash-dash delimiter. If the delimiter is not in the buffer, the last size minus one
     * bytes are held back because a delimiter may start there. For example, boundary "ab" gives a
     * six-byte delimiter, so from ten buffered bytes only five are released.
     */
    private fun bytesUntilBoundary(byteCount: Long): Long {
        // Throws EOFException if the source ends before a full delimiter's worth of bytes can be
        // buffered.
        source.require(crlfDashDashBoundary.size.toLong())
        val bufferedBytesBeforeDelimiter = source.buffer.indexOf(crlfDashDashBoundary, 0L)
        if (bufferedBytesBeforeDelimiter == -1L) {
            return minOf(byteCount, source.buffer.size - crlfDashDashBoundary.size + 1)
        }
        return minOf(byteCount, bufferedBytesBeforeDelimiter)
    }

    override fun close() {
        if (closed) return // Already closed.
        closed = true
        currentPart = null
        source.close()
    }

    private inner class PartSource : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }

            check(currentPart === this) { "closed".toString() }

            val boundariesBound = bytesUntilBoundary(byteCount)
            // Zero means the delimiter starts right at the read position, so this part is
            // finished.
            if (boundariesBound == 0L) {
                return -1
            }
            return source.read(sink, boundariesBound)
        }

        override fun timeout(): Timeout = source.timeout()

        override fun close() {
            if (currentPart == this) {
                currentPart = null
            }
        }
    }


    class Part(private val headers: List<Header>, val body: BufferedSource) : Closeable {

        override fun close() = body.close()
    }

    companion object {
        val OPTIONS: Options = Options.of(
            "\r\n".encodeUtf8(),
            "--".encodeUtf8(),
            " ".encodeUtf8(),
            "\t".encodeUtf8())


        @Throws(IOException::class)
        fun readHeaders(source: BufferedSource): List<Header> {
            val result = mutableListOf<Header>()
            while (true) {
                val headerLine = source.readUtf8LineStrict()
                // A blank line ends the header block, and a line without a colon fails the check
                // below.
                if (headerLine.isEmpty()) break
                // Splitting at the first colon keeps any later colons in the value, so "Host:
                // a:80" gives the name "Host" and the value "a:80".
                val index = headerLine.indexOf(':')
                check(index != -1) { "Unexpected header: $headerLine".toString() }
                result += Header(headerLine.substring(0, index).trim(), headerLine.substring(index + 1).trim())
            }
            return result
        }
    }
}
