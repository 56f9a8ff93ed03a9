package o;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class JsonConfig
{
    private NamingPolicy fieldNamingPolicy;
    public NamingStrategy fieldNamingStrategy;

    private final Map<Type, TypeAdapterProvider<?>> typeAdapters;
    private final List<AdapterFactory> factories;
    private final List<AdapterFactory> hierarchyFactories;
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
    private DateStyle dateStyle;
    private DateStyle timeStyle;
    private final LinkedList<ReflectionAccessFilter> reflectionFilters;

    private Excluder excluder = Excluder.DEFAULT;

    {
        fieldNamingPolicy = NamingPolicy.DEFAULT;
        fieldNamingStrategy = NamingStrategies.IDENTITY;
        typeAdapters = new HashMap();
        factories = new ArrayList();
        hierarchyFactories = new ArrayList();
        prettyPrinting = false;
        datePattern = Gson.DEFAULT_DATE_PATTERN;
        dateStyleCode = 2;
        timeStyleCode = 2;
        lenient = false;
        serializeNulls = false;
        serializeSpecialFloats = false;
        escapeHtml = true;
        htmlSafe = true;
        complexMapKeys = false;
        generateNonExecutable = false;
        dateStyle = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
        timeStyle = Gson.DEFAULT_NUMBER_TO_NUMBER_STRATEGY;
        reflectionFilters = new LinkedList();
    }

    public final Gson create()
    {
        // Registered factories go first in reverse order, followed by the reversed hierarchy factories.
        List<AdapterFactory> factories1 = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        factories1.addAll(factories);
        Collections.reverse(factories1);
        List<AdapterFactory> hierarchyFactories1 = new ArrayList<>(hierarchyFactories);
        Collections.reverse(hierarchyFactories1);
        factories1.addAll(hierarchyFactories1);
        addDateAdapters(datePattern, dateStyleCode, timeStyleCode, factories1);

        return new Gson(excluder, fieldNamingStrategy,
                new HashMap(typeAdapters), prettyPrinting, lenient,
                serializeNulls, htmlSafe, complexMapKeys,
                serializeSpecialFloats, generateNonExecutable,
                escapeHtml, fieldNamingPolicy, datePattern, dateStyleCode,
                timeStyleCode, new ArrayList(factories),
                new ArrayList(hierarchyFactories), factories1, dateStyle, timeStyle,
                new ArrayList(reflectionFilters));
    }

    private static void addDateAdapters
            (
                    String datePattern,
                    int dateStyle,
                    int styleCode, List<AdapterFactory> factories)
    {
        AdapterFactory datePart = null;
        AdapterFactory sqlPart = null;
        AdapterFactory extraSqlPart = null;
        if (datePattern != null && !datePattern.trim().isEmpty())
        {
            DefaultDateTypeAdapter.DateType strategy =
                    DefaultDateTypeAdapter.DateType.DATE;
            DefaultDateTypeAdapter adapter = new DefaultDateTypeAdapter<>(strategy, datePattern, (byte)0);
            datePart = TypeAdapters.MediaBrowserCompat$CustomActionResultReceiver(strategy.dateClass, adapter);
            if (SqlTypes.SUPPORTS_SQL_TYPES)
            {
                strategy = SqlTypes.SQL_DATE;
                adapter = new DefaultDateTypeAdapter<>(strategy, datePattern, (byte)0);
                sqlPart = TypeAdapters.MediaBrowserCompat$CustomActionResultReceiver(strategy.dateClass, adapter);
                strategy = SqlTypes.SQL_TIMESTAMP;
                adapter = new DefaultDateTypeAdapter<>(strategy, datePattern, (byte)0);
                extraSqlPart = TypeAdapters.MediaBrowserCompat$CustomActionResultReceiver(strategy.dateClass, adapter);
            }
        } else
        if (dateStyle == 2 || styleCode == 2)
        {
            // Without a pattern or two explicit styles no date adapters are added.
            return;
        } else
        {
            DefaultDateTypeAdapter.DateType strategy =
                    DefaultDateTypeAdapter.DateType.DATE;
            DefaultDateTypeAdapter adapter = new DefaultDateTypeAdapter<>(strategy, dateStyle, styleCode, (byte)0);
            datePart = TypeAdapters.MediaBrowserCompat$CustomActionResultReceiver(strategy.dateClass, adapter);
            if (SqlTypes.SUPPORTS_SQL_TYPES)
            {
                strategy = SqlTypes.SQL_DATE;
                adapter = new DefaultDateTypeAdapter(strategy, dateStyle, styleCode, (byte)0);
                sqlPart = TypeAdapters.MediaBrowserCompat$CustomActionResultReceiver(strategy.dateClass, adapter);
                strategy = SqlTypes.SQL_TIMESTAMP;
                adapter = new DefaultDateTypeAdapter(strategy, dateStyle, styleCode, (byte)0);
                extraSqlPart = TypeAdapters.MediaBrowserCompat$CustomActionResultReceiver(strategy.dateClass, adapter);
            }
        }
        factories.add(datePart);
        if (SqlTypes.SUPPORTS_SQL_TYPES)
        {
            factories.add(sqlPart);
            factories.add(extraSqlPart);
        }
    }
}
