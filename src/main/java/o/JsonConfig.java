/*
 * Gathers Gson settings in fields, fills them with defaults in an instance initializer, and on
 * each create() call turns them into a Gson by feeding every setting, type adapter, factory and
 * reflection filter to a fresh GsonBuilder. A flag's effect is whatever builder call create()
 * makes for it, so check create() rather than the field name before changing one.
 */
package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class JsonConfig
{
    private LongSerializationPolicy fieldNamingPolicy;
    public FieldNamingStrategy fieldNamingStrategy;

    /**
     * Instance creators keyed by target type; create() registers them with registerTypeAdapter in
     * HashMap iteration order, which is not insertion order.
     */
    private final Map<Type, InstanceCreator<?>> typeAdapters;
    private final List<TypeAdapterFactory> factories;
    public boolean prettyPrinting;

    private String datePattern;
    private int dateStyleCode;
    private int timeStyleCode;

    private boolean lenient;
    private boolean serializeNulls;
    public boolean serializeSpecialFloats;
    private boolean escapeHtml;
    private boolean htmlSafe;
    private boolean complexMapKeys;
    private boolean generateNonExecutable;
    /**
     * Numbers read into Object-typed fields use this strategy, DOUBLE by default, because create()
     * hands it to setObjectToNumberStrategy; timeStyle is the one used for Number-typed fields.
     */
    private ToNumberStrategy dateStyle;
    private ToNumberStrategy timeStyle;
    /**
     * Kept in the order Gson should consult the filters; create() walks it backwards when
     * registering.
     */
    private final LinkedList<ReflectionAccessFilter> reflectionFilters;

    {
        fieldNamingPolicy = LongSerializationPolicy.DEFAULT;
        fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
        typeAdapters = new HashMap();
        factories = new ArrayList();
        prettyPrinting = false;
        datePattern = null;
        dateStyleCode = 2;
        timeStyleCode = 2;
        lenient = false;
        serializeNulls = false;
        serializeSpecialFloats = false;
        escapeHtml = true;
        htmlSafe = true;
        complexMapKeys = false;
        generateNonExecutable = false;
        dateStyle = ToNumberPolicy.DOUBLE;
        timeStyle = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        reflectionFilters = new LinkedList();
    }

    public final Gson create()
    {
        // Gson's own constructor is not public. The builder gets each field in the place the
        // constructor call gave it: prettyPrinting went in as serializeNulls, serializeSpecialFloats
        // as lenient, and so on. The builder adds the date adapters (pattern, else the two styles).
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(fieldNamingPolicy)
                .setObjectToNumberStrategy(dateStyle)
                .setNumberToNumberStrategy(timeStyle)
                .setDateFormat(dateStyleCode, timeStyleCode);
        // Runs after the style call so that a pattern, when set, is the last date setting the
        // builder receives.
        if (datePattern != null) builder.setDateFormat(datePattern);
        if (prettyPrinting) builder.serializeNulls();
        if (lenient) builder.enableComplexMapKeySerialization();
        if (serializeNulls) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (complexMapKeys) builder.setPrettyPrinting();
        if (serializeSpecialFloats) builder.setLenient();
        if (generateNonExecutable) builder.serializeSpecialFloatingPointValues();
        if (!escapeHtml) builder.disableJdkUnsafe();
        typeAdapters.forEach(builder::registerTypeAdapter);
        factories.forEach(builder::registerTypeAdapterFactory);
        // GsonBuilder consults the most recently added filter first, so adding from the list's end
        // back to its start makes Gson check the first element first.
        reflectionFilters.descendingIterator().forEachRemaining(builder::addReflectionAccessFilter);
        return builder.create();
    }
}
