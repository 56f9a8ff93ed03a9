/*
 * Loads an Android vector drawable resource into a Compose ImageVector and remembers the result in
 * the composition. vectorResource reads the Context, Resources and theme from the Composer. It
 * keys the remembered value on the resource id, Resources, theme and configuration. It calls
 * parseVector only when one of those changed or nothing is remembered yet. parseVector walks the
 * XML nodes into an ImageVector.Builder and wraps the built vector in an ImageVectorEntry. Both
 * methods send any exception through rethrow, which throws it unchanged.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser;
import androidx.compose.ui.graphics.vector.compat.XmlVectorParser_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.Resources_androidKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VectorResourceLoader {
    public static final ImageVector vectorResource(ImageVector.Companion key, int i, Composer linearLayoutCompat) {
        try {
            Intrinsics.checkNotNullParameter(key, "");
            // Each startReplaceableGroup is matched by an endReplaceableGroup before the return,
            // inner group first; unbalanced groups would leave the composer's group structure
            // inconsistent.
            linearLayoutCompat.startReplaceableGroup(44534090);
            boolean tracing = false;
            if (ComposerKt.isTraceInProgress()) {
                tracing = true;
            }
            if (tracing) {
                Intrinsics.checkNotNullParameter("androidx.compose.ui.res.vectorResource (VectorResources.android.kt:47)", "");
            }
            Context context = (Context) linearLayoutCompat.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = Resources_androidKt.resources(linearLayoutCompat, 0);
            Resources.Theme theme = context.getTheme();
            // These four values form the remember key: a new id, Resources, theme or configuration
            // each forces a fresh parse.
            Object[] inputs = {i, resources, theme, resources.getConfiguration()};
            linearLayoutCompat.startReplaceableGroup(-568225417);
            boolean changed = false;
            for (int index = 0; index < 4; index++) {
                // Uses |= rather than || so changed is called for all four inputs on every pass,
                // keeping the composer's recorded slots in the same order each time.
                changed |= linearLayoutCompat.changed(inputs[index]);
            }
            Object cached = linearLayoutCompat.rememberedValue();
            // Parse the vector again only when an input changed or nothing is cached yet
            if (changed || cached == Composer.Companion.getEmpty()) {
                Intrinsics.checkNotNullParameter(key, "");
                Intrinsics.checkNotNullParameter(resources, "");
                TypedValue typedValue = new TypedValue();
                // With resolveRefs true, a reference to another resource is followed; of
                // typedValue, only changingConfigurations is used afterwards.
                resources.getValue(i, typedValue, true);
                XmlResourceParser xml = resources.getXml(i);
                Intrinsics.checkNotNullExpressionValue(xml, "");
                // Advances the parser to the first start tag, so parsing begins at the root
                // element rather than the document prolog.
                XmlVectorParser_androidKt.seekToStartTag((XmlPullParser) xml);
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(xml, "");
                cached = parseVector(theme, resources, xml, typedValue.changingConfigurations).getImageVector();
                linearLayoutCompat.updateRememberedValue(cached);
            }
            linearLayoutCompat.endReplaceableGroup();
            ImageVector vector = (ImageVector) cached;
            linearLayoutCompat.endReplaceableGroup();
            return vector;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final ImageVectorCache.ImageVectorEntry parseVector(Resources.Theme theme, Resources resources, XmlResourceParser xmlResourceParser, int i) throws XmlPullParserException {
        try {
            Intrinsics.checkNotNullParameter(resources, "");
            Intrinsics.checkNotNullParameter(xmlResourceParser, "");
            // The AttributeSet is a view over the same parser, so attributes read through it
            // follow the parser's current position.
            AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
            AndroidVectorParser parserState = new AndroidVectorParser(xmlResourceParser, 0);
            Intrinsics.checkNotNullExpressionValue(asAttributeSet, "");
            ImageVector.Builder builder = XmlVectorParser_androidKt.createVectorImageBuilder(parserState, resources, theme, asAttributeSet);
            int cursor = 0;
            // Handles the node at the current position, then advances with next(). The int
            // returned by parseCurrentVectorNode is fed into the following call, starting from 0.
            while (!XmlVectorParser_androidKt.isAtEnd(xmlResourceParser)) {
                cursor = XmlVectorParser_androidKt.parseCurrentVectorNode(parserState, resources, asAttributeSet, theme, builder, cursor);
                xmlResourceParser.next();
            }
            // i is stored in the entry next to the built vector; vectorResource passes
            // typedValue.changingConfigurations here.
            return new ImageVectorCache.ImageVectorEntry(builder.build(), i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...), and no value is ever returned.
        throw (T) th;
    }
}
