/*
 * Static entry points that hand font fetching and typeface loading to other classes, plus two
 * value types. FontInfo holds one font's uri, ttc index, weight, italic flag and result code, and
 * FontFamilyResult holds a status code with an array of FontInfo. loadTypeface pairs the caller's
 * FontCallback with a Handler first, then picks the blocking or non-blocking path.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import java.util.Objects;

public class FontLoader {
	public static Typeface fetchFonts(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts) {
		return LiveData$LifecycleBoundObserver.write(context, cancellationSignal, fonts, 0);
	}

	public static FontFamilyResult fetchFontFamily(Context context, CancellationSignal cancellationSignal, AudioAttributesImplApi21Parcelizer request) throws PackageManager.NameNotFoundException {
		return AudioAttributesImplApi21.RemoteActionCompatParcelizer(context, request, cancellationSignal);
	}

	public static Typeface loadTypeface(Context context, AudioAttributesImplApi21Parcelizer request, int style, boolean blocking, int timeout, Handler handler, FontCallback fontCallback) {
		// The callback is bound to the handler once, and both paths receive this same wrapper.
		AudioAttributesImplBase callbackWithHandler = new AudioAttributesImplBase(fontCallback, handler);
		// Only the blocking path receives timeout; the non-blocking path passes style and a null
		// instead and never uses timeout.
		if (blocking) {
			return DialogHostKt$PopulateVisibleList$1$1$$ExternalSyntheticLambda0.IconCompatParcelizer(context, request, callbackWithHandler, style, timeout);
		}
		return DialogHostKt$PopulateVisibleList$1$1$$ExternalSyntheticLambda0.RemoteActionCompatParcelizer(context, request, style, null, callbackWithHandler);
	}

	/**
	 * Both methods are empty, so a subclass overrides only the outcome it needs.
	 */
	public static class FontCallback {
		public void onFailed(int reason) {
		}

		public void onFontRetrieved(Typeface typeface) {
		}
	}

	public static class FontInfo {
		private final boolean italic;
		private final int resultCode;
		private final int ttcIndex;
		private final Uri uri;
		private final int weight;

		@Deprecated
		public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
			// Throws NullPointerException on a null uri before any field is set.
			Objects.requireNonNull(uri);
			this.uri = uri;
			this.ttcIndex = ttcIndex;
			this.weight = weight;
			this.italic = italic;
			this.resultCode = resultCode;
		}

		public int resultCode() {
			return this.resultCode;
		}

		static FontInfo create(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
			return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
		}

		public Uri uri() {
			return this.uri;
		}

		public int ttcIndex() {
			return this.ttcIndex;
		}

		public int weight() {
			return this.weight;
		}

		public boolean isItalic() {
			return this.italic;
		}
	}

	public static class FontFamilyResult {
		private final FontInfo[] fonts;
		private final int statusCode;

		@Deprecated
		public FontFamilyResult(int statusCode, FontInfo[] fonts) {
			this.statusCode = statusCode;
			// The array is kept by reference, so fonts() returns the caller's own array and later
			// changes to it show through.
			this.fonts = fonts;
		}

		public int statusCode() {
			return this.statusCode;
		}

		public FontInfo[] fonts() {
			return this.fonts;
		}

		static FontFamilyResult create(int statusCode, FontInfo[] fonts) {
			return new FontFamilyResult(statusCode, fonts);
		}
	}
}
