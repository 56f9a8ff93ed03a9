/*
 * Provides the base for a registration that acts as its own Identity. The token, access-token and
 * profile views all come from the superclass's profile provider. A single EntryAdapter built in
 * the constructor delegates back to this instance for items, ids, screen and name. Subclasses
 * supply tasks and entries, and entries can also be set directly and read back through
 * getEntriesOrNull. buildConsents walks the records of the current token and turns each record
 * that matches this owner's fingerprint into a ConsentData result, while isReflectionReady keeps a
 * state array and a stored long in static fields reached by reflection, using names produced by
 * the decode helpers.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements Identity itself, so the casts of this registration to Identity in the adapter and in
 * buildConsents always succeed.
 */
public abstract class TypeAliasBase extends RequestData implements Identity {
    public static final byte[] keyBytes = {};
    public static final int keyBytesSeed;
    private static byte[] cipherKeys;
    public static final int cipherKeysSeed;
    private static char[] charKeys;
    private static long longKey;
    /**
     * Built once in the constructor and returned by getAdapter, so every caller shares one adapter
     * whose methods always read this instance's current state.
     */
    private final EntryAdapter adapter;
    /**
     * Null until setEntries is called; getEntriesOrNull hands back the same reference that was
     * stored.
     */
    private List<? extends Entry> entries;
    /**
     * The ReceiverCallback given to the constructor, returned unchanged by getReceiverCallback and
     * passed into every consent result that buildConsents builds.
     */
    private final ReceiverCallback tokenCallback;

    @Override
    public final TokenCallback asTokenCallback() {
        // All three views read the same superclass provider and cast it twice, so that object must
        // implement Identity as well as the requested interface, or the cast throws
        // ClassCastException.
        UserProfileProvider profileProvider = super.profileProvider();
        Guards.checkNotNull(profileProvider);
        return (TokenCallback) ((Identity) profileProvider);
    }

    @Override
    public final AccessTokenCallback asAccessTokenCallback() {
        UserProfileProvider profileProvider = super.profileProvider();
        Guards.checkNotNull(profileProvider);
        return (AccessTokenCallback) ((Identity) profileProvider);
    }

    @Override
    public final UserProfileProvider profileProvider() {
        UserProfileProvider profileProvider = super.profileProvider();
        Guards.checkNotNull(profileProvider);
        return (UserProfileProvider) ((Identity) profileProvider);
    }

    public TypeAliasBase(AccessTokenCallback accessTokenCallback, CipRequest cipRequest, Diagnostics diagnostics,
            UserProfile profile, ReceiverCallback receiverCallback) {
        // The superclass receives the first four arguments before any of them is checked here,
        // because Java runs the superclass constructor before the checks below.
        super(accessTokenCallback, cipRequest, diagnostics, profile);
        Guards.checkParameter(accessTokenCallback, "");
        Guards.checkParameter(cipRequest, "");
        Guards.checkParameter(diagnostics, "");
        Guards.checkParameter(profile, "");
        Guards.checkParameter(receiverCallback, "");
        this.tokenCallback = receiverCallback;
        // Captured by the anonymous adapter so that its methods reach this registration; inside
        // the adapter, this refers to the adapter itself.
        final TypeAliasBase registration = this;
        this.adapter = new EntryAdapter() {
            @Override
            public final TokenCallback getTokenCallback() {
                return (TokenCallback) ((Identity) registration);
            }

            @Override
            public final List<Entry> getItems() {
                // Calls the subclass's fetchEntries on every request, so the adapter holds no copy
                // of the items.
                return registration.fetchEntries();
            }

            @Override
            public final Collection<ItemId> getIds() {
                // Ids are read from the registration's current defaults on each call, and the
                // check below applies to the collection, not to its elements.
                Collection<ItemId> ids = ((Identity) registration).getDefaults().getSettings().getIds();
                Guards.checkNotNullValue(ids, "");
                return ids;
            }

            @Override
            public final Screen getScreen() {
                return Transformer.transform((AccessTokenCallback) ((Identity) registration));
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("[typealias ");
                String str = ((Identity) registration).getTypeInfo().name;
                // A missing name is reported through Diagnostics.reportNull but still appended,
                // and StringBuilder writes a null String as the text null, giving [typealias
                // null].
                if (str == null) {
                    Diagnostics.reportNull(1);
                }
                sb.append(str);
                sb.append(']');
                return sb.toString();
            }

            @Override
            public final boolean isEnabled() {
                return true;
            }

            @Override
            public final EntryAdapter withUrl(Url url) {
                // The url is only checked; the same adapter is returned whatever url is given, so
                // the adapter keeps no per-url state.
                Guards.checkParameter(url, "");
                return this;
            }
        };
    }

    /**
     * Replaces any earlier list; the reference is kept as given, so later changes to the caller's
     * list show through getEntriesOrNull.
     */
    public final void setEntries(List<? extends Entry> list) {
        Guards.checkParameter(list, "");
        this.entries = list;
    }

    @Override
    public final <R, D> R visit(NoCurrentUser<R, D> logout, D d) {
        Guards.checkParameter(logout, "");
        // Double dispatch: the visitor's accept receives this registration together with d, and
        // its result is returned unchanged.
        return logout.accept(this, d);
    }

    @Override
    public final boolean hasMatchingEntry() {
        // Predicate handed to Filters.firstMatch; it keeps the registration so that each
        // candidate's owner can be compared with it.
        final class EntryFilter extends FunctionBase implements Function1 {
            private TypeAliasBase self;

            EntryFilter(TypeAliasBase registration) {
                super(1);
                this.self = registration;
            }

            @Override
            public final Object invoke(Object obj) {
                // Any argument that is not a ResolvedItemId throws ClassCastException at this
                // cast.
                ItemId result = (ResolvedItemId) obj;
                Guards.checkNotNullValue(result, "");
                // A candidate that passes Validator.validate never matches; only unvalidated
                // candidates go on to the owner test.
                boolean validated = Validator.validate(result);
                boolean z = false;
                if (!validated) {
                    TypeAliasBase registration = this.self;
                    TokenCallback callback = result.getSettings().getTokenCallback();
                    // Matches when the candidate's token callback is an Entry for which
                    // Guards.checkEquals on its item key and this registration returns false; a
                    // callback that is not an Entry never matches.
                    if (callback instanceof Entry && !Guards.checkEquals(((Entry) callback).getItemKey(), registration)) {
                        z = true;
                    }
                }
                return z;
            }
        }
        // getDefaults() is cast to ItemId here, so the defaults object must also be an ItemId.
        return Filters.firstMatch((ItemId) getDefaults(), (Function1) new EntryFilter(this));
    }

    /**
     * Produces one ConsentResult per token record that completes every step below, and drops the
     * other records instead of adding nulls. Example: with three records, where the second has no
     * match for the fingerprint, the result holds two elements. Without a current token, the
     * shared Empty.LIST is returned.
     */
    public final Collection<ConsentResult> buildConsents() {
        Token token = getToken();
        if (token == null) {
            return (Collection) (List) Empty.LIST;
        }
        Collection<TokenRecord> records = token.getRecords();
        Guards.checkNotNullValue(records, "");
        Iterable<TokenRecord> iterable = records;
        Collection<ConsentResult> arrayList = new ArrayList<>();
        for (TokenRecord record : iterable) {
            ConsentData.Kind kind = ConsentData.KIND;
            // createTask runs once per record, before matching, so each ConsentData gets its own
            // task, including for records that are later dropped.
            Task createTask = createTask();
            Identity owner = this;
            Guards.checkNotNullValue(record, "");
            Guards.checkParameter(createTask, "");
            Guards.checkParameter(owner, "");
            Guards.checkParameter(record, "");
            // owner is this, so the token is read again for each record; a null token leaves the
            // fingerprint null and the record is skipped.
            Token ownerToken = owner.getToken();
            ConsentResult consentResult = null;
            Fingerprint fingerprint;
            if (ownerToken == null) {
                fingerprint = null;
            } else {
                fingerprint = Fingerprint.create((ItemId) owner.getOwner());
            }
            if (fingerprint != null) {
                // find picks the record entry for this fingerprint; a null result skips the record
                // before any ConsentData is created.
                TokenRecord find = record.find(fingerprint);
                if (find != null) {
                    CipRequest cip = record.getCip();
                    TokenSource.Receiver receiver = record.getReceiver();
                    Guards.checkNotNullValue(receiver, "");
                    UserProfile profile = owner.getProfile();
                    Guards.checkNotNullValue(profile, "");
                    ConsentPayload consentData = new ConsentData(createTask, owner, find, null, cip, receiver,
                            profile, (byte) 0);
                    // lookup runs on the newly created ConsentData with the record key and the
                    // fingerprint; a null list drops the record even though the ConsentData
                    // already exists.
                    List<ConsentEntry> lookup = ConsentPayload.lookup((ConsentSource) consentData, record.getKey(),
                            fingerprint);
                    if (lookup != null) {
                        // The session built from the matched payload's JSON is merged with the
                        // owner's current session, and the merged value is passed to setResult as
                        // its item id.
                        Session built = JsonBuilder.build((ItemId) find.getPayload().getJson());
                        Session session = owner.getSession();
                        Guards.checkNotNullValue(session, "");
                        Session merge = JsonMerger.merge(built, session);
                        ConsentItem consents = record.getConsents();
                        ConsentItem consent;
                        // A record without consents gets a null consent; otherwise the consent id
                        // is encoded under the fingerprint and signed with the ConsentData as the
                        // payload.
                        if (consents != null) {
                            Payload payload = (Payload) consentData;
                            ItemId encoded = fingerprint.encode(consents.getId(), Encodings.INVARIANT);
                            CipRequest.Kind kind2 = CipRequest.KIND;
                            consent = Signer.sign(payload, encoded, CipRequest.Kind.value());
                        } else {
                            consent = null;
                        }
                        // The token is read once more here: when it is present, the item list is
                        // built from the record's consent items; when it is null, Empty.LIST is
                        // used.
                        Token token2 = owner.getToken();
                        List list;
                        if (token2 != null) {
                            List<ConsentItem> items = record.getConsentItems();
                            Guards.checkNotNullValue(items, "");
                            Iterable<ConsentItem> iterable2 = items;
                            // The capacity defaults to 10 but takes the exact size when the items
                            // form a Collection; a list of 4 items allocates 4 slots.
                            int capacity = 10;
                            Guards.checkParameter(iterable2, "");
                            if (iterable2 instanceof Collection) {
                                capacity = ((Collection) iterable2).size();
                            }
                            Collection arrayList2 = new ArrayList<>(capacity);
                            for (ConsentItem consentItem : iterable2) {
                                ItemId encode = fingerprint.encode(consentItem.getId(), Encodings.INVARIANT);
                                CipRequest.Kind kind3 = CipRequest.KIND;
                                CipRequest value = CipRequest.Kind.value();
                                if (token2 == null) {
                                    Signer.fail(33);
                                }
                                if (value == null) {
                                    Signer.fail(34);
                                }
                                UpdatedItem updatedItem;
                                // When encoding an item id gives null, a null element is still
                                // added, so the list keeps one element per consent item, in the
                                // same order.
                                if (encode == null) {
                                    updatedItem = null;
                                } else {
                                    Request request = new Request(token2, encode, null);
                                    updatedItem = new UpdatedItem(token2, request, value);
                                }
                                arrayList2.add(updatedItem);
                            }
                            list = (List) arrayList2;
                        } else {
                            list = (List) Empty.LIST;
                        }
                        // setResult fills the ConsentData with the consent, item list, entries
                        // (possibly null), lookup result, merged session, FINAL modifier and
                        // receiver callback; only then is it counted as a ConsentResult.
                        consentData.setResult(consent, null, list, owner.getEntriesOrNull(), lookup, (ItemId) merge,
                                ClassModifier.FINAL, owner.getReceiverCallback());
                        consentResult = (ConsentResult) consentData;
                    }
                }
            }
            if (consentResult != null) {
                arrayList.add(consentResult);
            }
        }
        return (Collection) (List) arrayList;
    }

    @Override
    public final List<Entry> getEntriesOrNull() {
        List list = this.entries;
        if (list == null) {
            // When no entries were set, Guards.checkReturn runs before null is returned, and
            // buildConsents passes that null into setResult.
            Guards.checkReturn("");
            list = null;
        }
        return list;
    }

    @Override
    public final ClassModifier getModifier() {
        return ClassModifier.FINAL;
    }

    @Override
    public final ReceiverCallback getReceiverCallback() {
        return this.tokenCallback;
    }

    @Override
    public final EntryAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("typealias ");
        // Same null handling as the adapter's toString but without brackets, so a missing name
        // yields typealias null.
        String str = getTypeInfo().name;
        if (str == null) {
            Diagnostics.reportNull(1);
        }
        sb.append(str);
        return sb.toString();
    }

    // Refreshes the reflectively held state when it is missing or stale, then reports a mismatch in it.
    @Override
    public final boolean isReflectionReady() {
        // Every path either returns false or throws, so the method's effects come only from the
        // static fields it writes and the mismatch report. Any throwable, checked or not, leaves
        // through sneakyThrow without being declared.
        try {
            Object[] state;
            refreshed: {
                // A break out of stale runs the rebuild code that follows this block; reaching the
                // end of stale loads the saved state and breaks out of refreshed, which skips the
                // rebuild.
                stale: {
                    try {
                        Class storedHolder = (Class) Resolver.resolve(277 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (9655 - TextUtils.indexOf("", "", 0)), View.getDefaultSize(0, 0) + 24);
                        byte storedFirst = (byte) -keyBytes[17];
                        byte storedSecond = (byte) keyBytes[17];
                        Object[] storedField = new Object[1];
                        decodeStringA(storedFirst, (byte) storedFirst, storedSecond, storedField);
                        // The stored long comes from a static field; the value -1 forces a rebuild
                        // at once.
                        long storedValue = storedHolder.getField((String) storedField[0]).getLong(null);
                        if (storedValue == -1L) {
                            break stale;
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int sourceOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int sourceLength = 22 - TextUtils.indexOf("", "");
                        char sourceKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        Object[] sourceClassName = new Object[1];
                        decodeChars(sourceOffset, sourceLength, sourceKey, sourceClassName);
                        Class<?> source = Class.forName((String) sourceClassName[0]);
                        int sourceMethodOffset = 22 - ExpandableListView.getPackedPositionGroup(0L);
                        int sourceMethodLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                        char sourceMethodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] sourceMethodName = new Object[1];
                        decodeChars(sourceMethodOffset, sourceMethodLength, sourceMethodKey, sourceMethodName);
                        // The state is also rebuilt once the value from the reflective no-argument
                        // method exceeds the stored one by more than 1933. For example, stored
                        // 10000 and current 11934 rebuilds, while current 11933 does not.
                        if (storedValue + 1933L < ((Long) source.getDeclaredMethod((String) sourceMethodName[0])
                                .invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any exception raised during this staleness check is replaced by a new
                        // RuntimeException that does not carry the original as its cause.
                        throw new RuntimeException();
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    int holderId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 276;
                    char holderKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9655);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) Resolver.resolve(holderId, holderKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24);
                    byte[] table = keyBytes;
                    byte first = (byte) (table[17] + 1);
                    byte second = (byte) table[9];
                    Object[] fieldName = new Object[1];
                    decodeStringA(first, (byte) first, second, fieldName);
                    // Fresh path: the saved state array is read from a static field and used
                    // directly in the comparison below.
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break refreshed;
                }
                int contextClassOffset = 36 - android.os.Process.getGidForName("");
                float volume = AudioTrack.getMaxVolume();
                int contextClassLength = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 25;
                char contextClassKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassOffset, contextClassLength, contextClassKey, contextClassName);
                Class<?> contextSource = Class.forName((String) contextClassName[0]);
                float pointLength = PointF.length(0.0F, 0.0F);
                int contextMethodOffset = 63 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int contextMethodLength = (android.os.Process.myPid() >> 22) + 18;
                char contextMethodKey = (char) (TextUtils.lastIndexOf("", '0') + 33186);
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodOffset, contextMethodLength, contextMethodKey, contextMethodName);
                // The context comes from a reflective static call and is narrowed to its
                // application context; when none is available, nothing is rebuilt and false is
                // returned.
                Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null,
                        (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return false;
                }
                int instanceCode;
                try {
                    Object[] codeArguments = {this};
                    byte codeFirst = (byte) (cipherKeys[5] + 1);
                    byte codeSecond = (byte) -cipherKeys[5];
                    Object[] codeClassName = new Object[1];
                    decodeBytes(codeFirst, codeSecond, (byte) (codeSecond - 1), codeClassName);
                    Class<?> codeSource = Class.forName((String) codeClassName[0]);
                    byte codeThird = (byte) (cipherKeys[5] + 1);
                    byte codeFourth = (byte) -cipherKeys[5];
                    Object[] codeMethodName = new Object[1];
                    decodeBytes(codeThird, (byte) codeThird, codeFourth, codeMethodName);
                    // The int returned by this reflective call on this registration becomes the
                    // loader's second argument.
                    instanceCode = (Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null,
                            codeArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object instance;
                try {
                    Object[] constructorArguments = {825453842};
                    // Reflective members are cached in Resolver.cache under fixed integer keys, so
                    // the constructor is resolved only by a call that finds its slot empty.
                    Object cachedConstructor = Resolver.cache.get(-1333029412);
                    if (cachedConstructor == null) {
                        cachedConstructor = ((Class) Resolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 234,
                                (char) Color.green(0), 43 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getDeclaredConstructor(int.class);
                        Resolver.cache.put(-1333029412, cachedConstructor);
                    }
                    instance = ((Constructor) cachedConstructor).newInstance(constructorArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The arguments are filled in the loader's parameter order: context, the
                    // computed int, 0 and the new instance.
                    Object[] loadArguments = new Object[4];
                    loadArguments[3] = instance;
                    loadArguments[2] = 0;
                    loadArguments[1] = instanceCode;
                    loadArguments[0] = context;
                    Object cachedLoader = Resolver.cache.get(1463304492);
                    if (cachedLoader == null) {
                        Class loaderHolder = (Class) Resolver.resolve(277 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (KeyEvent.keyCodeFromString("") + 9655),
                                24 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte loaderFirst = (byte) (keyBytes[17] + 1);
                        byte loaderSecond = (byte) keyBytes[9];
                        Object[] loaderMethodName = new Object[1];
                        decodeStringA(loaderFirst, (byte) loaderFirst, loaderSecond, loaderMethodName);
                        cachedLoader = loaderHolder.getMethod((String) loaderMethodName[0], Context.class, int.class,
                                int.class, (Class) Resolver.resolve(Drawable.resolveOpacity(0, 0) + 408,
                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 28065), 53 - View.MeasureSpec.getMode(0)));
                        Resolver.cache.put(1463304492, cachedLoader);
                    }
                    // The loader returns the new state array, which is then written into the
                    // static field that the fresh path reads.
                    state = (Object[]) ((Method) cachedLoader).invoke(null, loadArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class stateHolder = (Class) Resolver.resolve(278
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (9655 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 24);
                byte[] stateTable = keyBytes;
                byte stateFirst = (byte) (stateTable[17] + 1);
                byte stateSecond = (byte) stateTable[9];
                Object[] stateField = new Object[1];
                decodeStringA(stateFirst, (byte) stateFirst, stateSecond, stateField);
                stateHolder.getField((String) stateField[0]).set(null, state);
                // After the state is saved, the current value from a reflective no-argument method
                // is written into the stored long field, so later calls reuse the saved state
                // until that method's value exceeds it by more than 1933.
                long currentValue;
                try {
                    long realtime = SystemClock.elapsedRealtime();
                    int clockOffset = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1;
                    int clockLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                    char clockKey = (char) Drawable.resolveOpacity(0, 0);
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockOffset, clockLength, clockKey, clockClassName);
                    Class<?> clock = Class.forName((String) clockClassName[0]);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int clockMethodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
                    int clockMethodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
                    char clockMethodKey = (char) View.combineMeasuredStates(0, 0);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(clockMethodOffset, clockMethodLength, clockMethodKey, clockMethodName);
                    currentValue = ((Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class valueHolder = (Class) Resolver.resolve(278
                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        (char) (9703 - AndroidCharacter.getMirror('0')), View.MeasureSpec.getMode(0) + 24);
                byte[] valueTable = keyBytes;
                byte valueFirst = (byte) -valueTable[17];
                byte valueSecond = (byte) valueTable[17];
                Object[] valueField = new Object[1];
                decodeStringA(valueFirst, (byte) valueFirst, valueSecond, valueField);
                valueHolder.getField((String) valueField[0]).set(null, boxedValue);
            }
            // Both sides are the first int of the state's arrays, with index 1 holding the
            // expected value and index 0 the actual value; equal values skip the whole report.
            int expectedValue = ((int[]) state[1])[0];
            int actualValue = ((int[]) state[0])[0];
            if (actualValue != expectedValue) {
                // The mismatch is wrapped in a Status and dispatched through MessageManager before
                // the reflective report is sent.
                Status status = new Status(actualValue, expectedValue, 2);
                MessageManager.dispatch(status);
                // Moves the upper 32 bits of the packed status into the low half and sets bit 33;
                // for example, 0x0000000500000007 becomes 0x0000000200000005.
                long packed = status.getPacked() >> 32 & 0xffffffffL | 0x200000000L;
                Object reporter;
                try {
                    Object cachedReporter = Resolver.cache.get(-1673901625);
                    if (cachedReporter == null) {
                        int reporterId = 1677 - (ViewConfiguration.getTouchSlop() >> 8);
                        char reporterKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 64206);
                        float reporterVolume = AudioTrack.getMaxVolume();
                        cachedReporter = ((Class) Resolver.resolve(reporterId, reporterKey,
                                24 - (reporterVolume > 0.0F ? 1 : reporterVolume == 0.0F ? 0 : -1))).getMethod("read", null);
                        Resolver.cache.put(-1673901625, cachedReporter);
                    }
                    // read is a static no-argument method, and its return value is the object that
                    // the report method is invoked on.
                    reporter = ((Method) cachedReporter).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                List<String> names = status.names;
                try {
                    // The arguments match the parameters int, long, List and String: the same
                    // constant passed to the constructor above, the packed value, the status names
                    // and a null string.
                    Object[] reportArguments = new Object[4];
                    reportArguments[3] = null;
                    reportArguments[2] = names;
                    reportArguments[1] = packed;
                    reportArguments[0] = 825453842;
                    Object cachedReport = Resolver.cache.get(-735957005);
                    if (cachedReport == null) {
                        cachedReport = ((Class) Resolver.resolve(View.getDefaultSize(0, 0) + 1651,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                26 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        Resolver.cache.put(-735957005, cachedReport);
                    }
                    ((Method) cachedReport).invoke(reporter, reportArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so the throw keyword here only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the keyBytes table into out[0].
    private static void decodeStringA(int seed, int lengthKey, byte start, Object[] out) {
        // Each output byte is a running sum: the first is 82 + 32 * seed, and each later one adds
        // the next table byte. The length is 28 - 24 * lengthKey, so lengthKey 0 gives 28 bytes
        // and 1 gives 4; lengthKey must keep it positive.
        int value = 82 + (seed * 32);
        byte[] table = keyBytes;
        int length = 28 - (lengthKey * 24);
        // position advances before each read, so the first table byte used is at start + 5,
        // followed by start + 6 and so on.
        int position = start + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value += last;
        }
        while (true) {
            // The cast keeps only the low 8 bits, so the running sum wraps modulo 256.
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = table[position] + value;
        }
    }

    // Builds a string from the cipherKeys table into out[0].
    private static void decodeBytes(int seed, int start, int offsetKey, Object[] out) {
        // Follows the same running-sum scheme as decodeStringA but adds the table byte plus 2 at
        // each step. The value starts at start + 105, table reads begin at 19 - 15 * offsetKey,
        // and the length is 16 + 2 * seed, so seed 0 yields 16 chars and seed 2 yields 20.
        int value = start + 105;
        int length = seed * 2 + 16;
        byte[] table = cipherKeys;
        int position = 19 - (offsetKey * 15);
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value = position++ + value + 2;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Here position advances after the read, so the first table byte used is at the
            // starting position itself.
            byte step = table[position];
            position++;
            value = value + step + 2;
            index = next;
        }
    }

    static {
        // Sets the remaining seeds, the char table read by decodeChars and the long that
        // decodeChars passes to its reflective decode step.
        keyBytesSeed = 255;
        cipherKeys = new byte[]{};
        cipherKeysSeed = 157;
        charKeys = new char[]{};
        longKey = 9164543370859796592L;
    }

    // Decodes length chars of charKeys starting at offset through reflective helpers into out[0].
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        // Two passes share one Index. The first pass turns each source char into a long through
        // two reflective calls, and the second narrows each long to a char, keeping its low 16
        // bits. Any throwable escapes through sneakyThrow.
        try {
            Index index = new Index();
            long[] values = new long[length];
            index.index = 0;
            // The loop body never increments index.index itself, so progress depends on the
            // reflective advance call below changing the shared Index; position saves the slot
            // before that call.
            while (index.index < length) {
                int position = index.index;
                char encoded = charKeys[offset + index.index];
                long mixed;
                try {
                    Object[] mixArguments = {(int) encoded};
                    Object cachedMix = Resolver.cache.get(-1893190453);
                    if (cachedMix == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cachedMix = ((Class) Resolver.resolve((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 2828,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61907),
                                10 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                        Resolver.cache.put(-1893190453, cachedMix);
                    }
                    mixed = (Long) ((Method) cachedMix).invoke(null, mixArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decode call receives the mixed value, the current position, longKey and the
                // key char widened to int, in that order.
                long step = index.index;
                long seed = longKey;
                long decoded;
                try {
                    Object[] decodeArguments = new Object[4];
                    decodeArguments[3] = (int) key;
                    decodeArguments[2] = seed;
                    decodeArguments[1] = step;
                    decodeArguments[0] = mixed;
                    Object cachedDecode = Resolver.cache.get(1296158294);
                    if (cachedDecode == null) {
                        int decodeId = 2742 - KeyEvent.getDeadChar(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cachedDecode = ((Class) Resolver.resolve(decodeId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 23))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Resolver.cache.put(1296158294, cachedDecode);
                    }
                    decoded = (Long) ((Method) cachedDecode).invoke(null, decodeArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[position] = decoded;
                try {
                    Object[] advanceArguments = new Object[2];
                    advanceArguments[1] = index;
                    advanceArguments[0] = index;
                    // Both loops look up the same cache key, so the first call to run resolves the
                    // advance method and every later one reuses it.
                    Object cachedAdvance = Resolver.cache.get(-2129018009);
                    if (cachedAdvance == null) {
                        int advanceId = KeyEvent.getDeadChar(0, 0) + 2984;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cachedAdvance = ((Class) Resolver.resolve(advanceId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        Resolver.cache.put(-2129018009, cachedAdvance);
                    }
                    ((Method) cachedAdvance).invoke(null, advanceArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[length];
            index.index = 0;
            while (index.index < length) {
                chars[index.index] = (char) (int) values[index.index];
                try {
                    Object[] advanceArguments = new Object[2];
                    advanceArguments[1] = index;
                    advanceArguments[0] = index;
                    Object cachedAdvance = Resolver.cache.get(-2129018009);
                    if (cachedAdvance == null) {
                        int advanceId = Drawable.resolveOpacity(0, 0) + 2984;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        cachedAdvance = ((Class) Resolver.resolve(advanceId,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                48 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                        Resolver.cache.put(-2129018009, cachedAdvance);
                    }
                    ((Method) cachedAdvance).invoke(null, advanceArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once for every token record in buildConsents, before the record is checked for a
     * match.
     */
    protected abstract Task createTask();

    /**
     * Called by the adapter's getItems on every request; the shown code keeps no cached copy of
     * its result.
     */
    protected abstract List<Entry> fetchEntries();

    /**
     * isShared and needsMatch are final and return false, so no subclass can change either answer.
     */
    @Override
    public final boolean isShared() {
        return false;
    }

    @Override
    public final boolean needsMatch() {
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into an unchecked no-op, so checked throwables pass through
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
