/*
 * Immutable holder for the parts of a request: serializer, payload, encoder, options, padding,
 * metadata pairs and a thumb mapper. The constructor rejects null for every argument except the
 * payload, which may be null.
 */
package o;

import java.util.List;

import kotlin.Pair;

public final class UploadRequest {
   final ThumbMapper<ThumbSource<Object>, ThumbResult<Object>> thumb;
   final List<Pair<MetadataKey, SwitchCompat<Object>>> metadata;
   final Object payload;
   final RequestOptions options;
   final RequestEncoder encoder;
   final RequestSerializer<Object> serializer;
   final RequestPadding padding;

   public UploadRequest(
      RequestSerializer<Object> serializer,
      Object payload,
      RequestEncoder encoder,
      RequestOptions options,
      RequestPadding padding,
      List<Pair<MetadataKey, SwitchCompat<Object>>> metadata,
      ThumbMapper<ThumbSource<Object>, ? extends ThumbResult<? extends Object>> thumb
   ) {
      // All checks run before any field is assigned, so a failing check leaves no partly filled
      // object.
      NullChecks.checkNotNullParameter(serializer, "");
      NullChecks.checkNotNullParameter(encoder, "");
      NullChecks.checkNotNullParameter(options, "");
      NullChecks.checkNotNullParameter(padding, "");
      NullChecks.checkNotNullParameter(metadata, "");
      NullChecks.checkNotNullParameter(thumb, "");
      this.serializer = serializer;
      this.payload = payload;
      this.encoder = encoder;
      this.options = options;
      this.padding = padding;
      this.metadata = metadata;
      // The double cast through the raw type lets a mapper with a wildcard result be stored as
      // ThumbResult<Object>; the cast is unchecked, so no runtime type check is made.
      this.thumb = (ThumbMapper<ThumbSource<Object>, ThumbResult<Object>>) (ThumbMapper) thumb;
   }
}
