/*
 * Holds an HTTP status code, headers and a body given either as a stream or as bytes; the Builder
 * collects the same fields mutably. The source getter prefers the stream, otherwise wraps the
 * bytes in a fresh Buffer on every read, and is null when neither is set.
 */
package o

import com.apollographql.apollo3.api.http.HttpHeader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public class SegmentedBody private constructor(
  @JvmField public val code: Int,
  @JvmField public val entries: List<HttpHeader>,
  private val bodySource: BufferedSource?,
  private val bodyString: ByteString?,
) {
  // Falls back to a buffer holding the byte string when no source was given.
  @get:JvmName("source")
  public val source: BufferedSource?
    get() = bodySource ?: bodyString?.let { Buffer().write(it) }

  public class Builder(@JvmField public val code: Int) {
    @JvmField public val entries: MutableList<HttpHeader> = ArrayList()
    @JvmField public var bodySource: BufferedSource? = null
    @JvmField public var bodyString: ByteString? = null
  }
}
