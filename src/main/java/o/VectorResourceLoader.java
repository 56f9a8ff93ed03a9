package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import kotlin.Unit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VectorResourceLoader {
    /**
     * Returns the vector for resource id i, parsing the XML again only when i, the resources, the
     * theme or the configuration changes.
     */
    public static final ConstraintWidget vectorResource(ConstraintWidget.CustomActionResultReceiver key, int i, Composer linearLayoutCompat) {
        try {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(key, "");
            linearLayoutCompat.startReplaceableGroup(44534090);
            boolean tracing = false;
            if (ComposerKt.isTraceInProgress()) {
                tracing = true;
            }
            if (tracing) {
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "androidx.compose.ui.res.vectorResource (VectorResources.android.kt:47)", "");
            }
            Context context = (Context) linearLayoutCompat.consume((checkLayoutParams) getTag.write());
            Resources resources = dispatchPopulateAccessibilityEvent.read(linearLayoutCompat);
            Resources.Theme theme = context.getTheme();
            // The loop below depends on this array holding exactly four inputs.
            Object[] inputs = {i, resources, theme, resources.getConfiguration()};
            linearLayoutCompat.startReplaceableGroup(-568225417);
            boolean changed = false;
            // Uses |= rather than || so that every input is passed to read, even after an earlier
            // one reports a change.
            for (int index = 0; index < 4; index++) {
                changed |= linearLayoutCompat.changed(inputs[index]);
            }
            Object cached = linearLayoutCompat.rememberedValue();
            // Parse the vector again only when an input changed or nothing is cached yet
            if (changed || cached == Composer.Companion.getEmpty()) {
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(key, "");
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(resources, "");
                TypedValue typedValue = new TypedValue();
                // resolveRefs is true; the resolved value's changingConfigurations is passed on to
                // parseVector.
                resources.getValue(i, typedValue, true);
                XmlResourceParser xml = resources.getXml(i);
                getResponseWithWrongTenderTypeError.IconCompatParcelizer(xml, "");
                setLastHorizontalBias.IconCompatParcelizer((XmlPullParser) xml);
                Unit unit = Unit.INSTANCE;
                getResponseWithWrongTenderTypeError.IconCompatParcelizer(xml, "");
                cached = parseVector(theme, resources, xml, typedValue.changingConfigurations).write;
                linearLayoutCompat.updateRememberedValue(cached);
            }
            // Runs on every path that reaches here, once for each of the two numbered calls made
            // above.
            linearLayoutCompat.endReplaceableGroup();
            ConstraintWidget vector = (ConstraintWidget) cached;
            linearLayoutCompat.endReplaceableGroup();
            return vector;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final performClickableSpanAction.IconCompatParcelizer parseVector(Resources.Theme theme, Resources resources, XmlResourceParser xmlResourceParser, int i) throws XmlPullParserException {
        try {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(resources, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(xmlResourceParser, "");
            AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
            setLastVerticalBias parserState = new setLastVerticalBias(xmlResourceParser, 0, 2, null);
            getResponseWithWrongTenderTypeError.IconCompatParcelizer(asAttributeSet, "");
            ConstraintWidget.RemoteActionCompatParcelizer builder = setLastHorizontalBias.read(parserState, resources, theme, asAttributeSet);
            int cursor = 0;
            // The cursor returned by each call feeds the next one, and each pass advances the
            // parser by one event.
            while (!setLastHorizontalBias.RemoteActionCompatParcelizer(xmlResourceParser)) {
                cursor = setLastHorizontalBias.write(parserState, resources, asAttributeSet, theme, builder, cursor);
                xmlResourceParser.next();
            }
            return new performClickableSpanAction.IconCompatParcelizer(builder.read(), i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged and the
        // method never returns normally.
        throw (T) th;
    }
}
