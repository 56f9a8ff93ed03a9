/*
 * Builds the objects that supply an encryption key and a repository, after first running a check
 * whose result is kept in static fields of a class loaded at runtime. The constructor reads a
 * stored timestamp and reuses the stored state while the current clock value is within 2019 of it;
 * otherwise it computes fresh state from the application context and stores state and then
 * timestamp. It then compares the first entries of two int arrays in that state, and on a mismatch
 * builds a MismatchReport and hands it to a reporter object. Only after this does it wire the
 * providers, each later one taking earlier ones as inputs. Class, field and method names used for
 * reflection are produced at runtime by the decode methods from static tables, and resolved Method
 * objects are kept in RuntimeClasses.methodCache under fixed integer keys.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import o.IntegrityReporter;

/**
 * Concrete KeyComponent built only through Builder; the two public accessors at the end just
 * delegate to providers assigned in the constructor.
 */
final class KeyComponentImpl extends KeyComponent {
    /**
     * Lookup table for decodeText; each entry is first passed through a reflectively resolved char
     * function before it is indexed.
     */
    private static char[] charTable = {};
    /**
     * Every provider field is assigned once, in the constructor, in an order where each provider's
     * inputs already exist when it is built.
     */
    private ValueProvider<java.util.concurrent.Executor> executorProvider;
    private ValueProvider<Context> contextProvider;
    private ValueProvider<BirthdayRepository> birthdayProvider;
    private ValueProvider<VersionNameSource> versionNameProvider;
    private ValueProvider<VersionNamesSource> versionNamesProvider;
    private ValueProvider<SecretKeyResolver> secretKeyProvider;
    private ValueProvider<BoardSource> boardProvider;
    private ValueProvider<LastValueSource> lastProvider;
    private ValueProvider<EncryptionKey> encryptionKeyProvider;
    private ValueProvider<String> streamProvider;
    /**
     * Raw provider that produces the tiles logger; it is not wrapped in CachedProvider, so each
     * consumer call may produce a new value.
     */
    private ValueProvider tilesLogger;
    /**
     * Holds the KeyStoreFactory, which is passed uncached into KeyResolver18.
     */
    private ValueProvider keyResolver;
    /**
     * Cached wrapper around KeyResolver18, shared by the secret key and board providers.
     */
    private ValueProvider keyResolverProvider;
    /**
     * Argument to the reflective call in decodeText whose integer result is subtracted from every
     * looked-up table character.
     */
    private static int intSeed = -1770523550;
    /**
     * Source bytes for decodeA; entry 14 also seeds the names of the timestamp field and, minus
     * one, of the state field.
     */
    public static final byte[] encodedA = {};
    /**
     * Source bytes for decodeByteTable; entries 7, 9, 25 and 32 also serve as seeds in the
     * constructor.
     */
    private static byte[] byteTable = {};
    /**
     * Source bytes for decodeD; entry 36 seeds both the helper class name and its method name.
     */
    public static final byte[] encodedD = {};
    /**
     * Source bytes for decodeG, which names the char mapping method used by decodeText.
     */
    public static final byte[] encodedG = {};

    public static final int countH;
    public static final int countE;
    public static final int countB;

    /**
     * Masked with 0x6f in the constructor to seed the shift of the first helper class name.
     */
    public static final int offsetSeed;

    /**
     * Branch selectors for decodeText: when useForward is true the byte array input is read, else
     * useReverse chooses the char array, else the int array is used.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;

    static {
        countH = 9;
        countE = 8;
        countB = 53;
        offsetSeed = 180;
    }

    /**
     * Entry point for Builder; the byte parameter is ignored and only distinguishes this
     * constructor from the private one.
     */
    KeyComponentImpl(Context context, byte b) {
        this(context);
    }

    /**
     * Runs the check first and the provider wiring second; any Throwable from either step, checked
     * or not, leaves unchanged through sneakyThrow.
     */
    private KeyComponentImpl(Context context) {
        try {
            // Falls back to the given context only until it is replaced by its application
            // context; if that ends up null, the whole check is skipped.
            Context appContext = context;
            // Labeled blocks steer the flow: break stale goes to fresh computation, break cached
            // jumps to the comparison with reused state, and break check skips to the wiring.
            check: {
                Object[] state;
                cached: {
                    stale: {
                        long expiry;
                        long now;
                        // A stored result is reused while its timestamp is recent enough.
                        try {
                            int classIndex = 185 - KeyEvent.normalizeMetaState(0);
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 54294);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The loaded class holds the static timestamp and state fields shared
                            // across constructions; its load arguments mix fixed numbers with
                            // platform calls on zero or empty input.
                            Class holderClass = (Class) RuntimeClasses.load(classIndex, classKey,
                                    23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            // The same byte is passed as all three decodeA seeds, so one table
                            // entry fixes value, length and start index of the field name.
                            byte seed = (byte) encodedA[14];
                            byte seedCopy = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeA(seed, seedCopy, (byte) seedCopy, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A timestamp of -1 marks that nothing has been stored yet, so the
                            // stored state must not be read.
                            if (stamp == -1L) {
                                break stale;
                            }
                            expiry = stamp + 2019L;
                            byte[] classChars = {};
                            int classOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] className = new Object[1];
                            // Resolves a class and a static no-argument method by decoded names;
                            // the method's Long result is the current clock value compared with
                            // the expiry.
                            decodeText(null, classChars, null, classOffset, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodChars = {};
                            int methodOffset = 127 - TextUtils.getCapsMode("", 0, 0);
                            Object[] methodName = new Object[1];
                            decodeText(null, methodChars, null, methodOffset, methodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Reuse holds when now is at most stamp plus 2019; a stamp of 1000 allows
                        // reuse up to a clock value of 3019 inclusive.
                        if (expiry >= now) {
                            Class holderClass = (Class) RuntimeClasses.load((android.os.Process.myTid() >> 22) + 185,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 54293),
                                    22 - (android.os.Process.myTid() >> 22));
                            // One less than the timestamp seed selects the state field name, the
                            // same one written after fresh computation.
                            byte seed = (byte) (encodedA[14] - 1);
                            byte seedCopy = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeA(seed, seedCopy, (byte) seedCopy, fieldName);
                            state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break cached;
                        }
                    }
                    // Only a non-null context is asked for its application context; a null one
                    // leaves appContext null and skips the check.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    }
                    if (appContext == null) {
                        break check;
                    }
                    int intValue;
                    try {
                        // The first helper receives this component and must return an Integer that
                        // becomes the middle argument of the second helper.
                        Object[] args = {this};
                        byte classSeed = (byte) byteTable[7];
                        byte classShift = (byte) (offsetSeed & 0x6f);
                        byte classValue = (byte) byteTable[32];
                        Object[] className = new Object[1];
                        decodeByteTable(classSeed, classShift, classValue, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodSeed = (byte) byteTable[7];
                        byte methodValue = (byte) (byteTable[32] - 1);
                        Object[] methodName = new Object[1];
                        decodeByteTable(methodSeed, (byte) (methodSeed | 0x14), methodValue, methodName);
                        intValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The second helper is called as (context-typed value, intValue, 0); its
                        // first parameter type is itself loaded by a decoded name.
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = intValue;
                        args[0] = appContext;
                        byte classSeed = (byte) encodedD[36];
                        byte classIndexSeed = (byte) encodedD[36];
                        Object[] className = new Object[1];
                        decodeD(classSeed, (byte) (classSeed - 1), classIndexSeed, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodSeed = (byte) (encodedD[36] - 1);
                        byte methodLengthSeed = (byte) encodedD[36];
                        Object[] methodName = new Object[1];
                        decodeD(methodSeed, methodLengthSeed, (byte) (methodLengthSeed - 1), methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeSeed = (byte) byteTable[25];
                        byte typeShift = (byte) byteTable[9];
                        byte typeValue = (byte) byteTable[25];
                        Object[] typeName = new Object[1];
                        decodeByteTable(typeSeed, typeShift, typeValue, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The returned array must hold int arrays at indexes 0 and 1, as read
                        // after the labeled blocks.
                        state = (Object[]) helperClass.getMethod(name, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the new result together with the current timestamp.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Writes the fresh state before the timestamp, so a later construction that
                    // finds a timestamp other than -1 also finds the state field filled.
                    Class stateHolder = (Class) RuntimeClasses.load(185
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54293),
                            TextUtils.indexOf("", "") + 22);
                    byte stateSeed = (byte) (encodedA[14] - 1);
                    byte stateSeedCopy = (byte) stateSeed;
                    Object[] stateField = new Object[1];
                    decodeA(stateSeed, stateSeedCopy, (byte) stateSeedCopy, stateField);
                    stateHolder.getField((String) stateField[0]).set(null, state);
                    // The clock is read again after the computation, so the stored timestamp
                    // reflects when the state was finished.
                    long longValue;
                    try {
                        byte[] classChars = {};
                        int classOffset = 127 - TextUtils.indexOf("", "");
                        Object[] className = new Object[1];
                        decodeText(null, classChars, null, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodChars = {};
                        int methodOffset = 175 - AndroidCharacter.getMirror('0');
                        Object[] methodName = new Object[1];
                        decodeText(null, methodChars, null, methodOffset, methodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stampHolder = (Class) RuntimeClasses.load((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 184,
                            (char) (54293 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            21 - TextUtils.indexOf("", '0', 0));
                    byte stampSeed = (byte) encodedA[14];
                    byte stampSeedCopy = (byte) stampSeed;
                    Object[] stampField = new Object[1];
                    decodeA(stampSeed, stampSeedCopy, (byte) stampSeedCopy, stampField);
                    // Boxed as Long because the field is set through Field.set; the timestamp
                    // check at the top reads it back with getLong.
                    stampHolder.getField((String) stampField[0]).set(null, timestamp);
                }
                // Both arrays need at least one element; a wrong type or empty array throws and
                // leaves the constructor through sneakyThrow.
                int second = ((int[]) state[1])[0];
                int first = ((int[]) state[0])[0];
                // A mismatch between both values is reported.
                if (first != second) {
                    // Collects two values derived from the state by two static reflective methods,
                    // in this order, for the report.
                    List values = new ArrayList<>();
                    Object firstValue;
                    try {
                        Object[] args = {state};
                        // The Method is resolved once and cached under a fixed key, so later
                        // mismatches skip class loading and lookup.
                        Object cachedMethod = RuntimeClasses.methodCache.get(1833973659);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) RuntimeClasses.load((android.os.Process.myPid() >> 22) + 1609,
                                    (char) (TextUtils.getCapsMode("", 0, 0) + 58381), -16777200 - Color.rgb(0, 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            RuntimeClasses.methodCache.put(1833973659, cachedMethod);
                        }
                        firstValue = ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values.add(firstValue);
                    Object secondValue;
                    try {
                        Object[] args = {state};
                        Object cachedMethod = RuntimeClasses.methodCache.get(495331956);
                        if (cachedMethod == null) {
                            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1609;
                            char classKey = (char) (58381 - Drawable.resolveOpacity(0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cachedMethod = ((Class) RuntimeClasses.load(classIndex, classKey,
                                    16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            RuntimeClasses.methodCache.put(495331956, cachedMethod);
                        }
                        secondValue = ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values.add(secondValue);
                    // The report carries both compared values, the fixed number 8 and the two
                    // derived values.
                    MismatchReport report = new MismatchReport(first, second, 8, values);
                    IntegrityReporter.submit(report);
                    // Keeps the upper 32 bits of the report code as the low word and sets bit 34;
                    // a code of 0x0000000500000000 gives 0x400000005.
                    long reportId = report.code() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        // A static no-argument method supplies the object that receives the report
                        // details.
                        Object cachedMethod = RuntimeClasses.methodCache.get(-1673901625);
                        if (cachedMethod == null) {
                            int classIndex = 1676 - TextUtils.indexOf("", '0', 0, 0);
                            char classKey = (char) (64206 - View.resolveSize(0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cachedMethod = ((Class) RuntimeClasses.load(classIndex, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22)).getMethod("read", null);
                            RuntimeClasses.methodCache.put(-1673901625, cachedMethod);
                        }
                        reporter = ((Method) cachedMethod).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        // Arguments are a fixed number, the derived report id, the report's
                        // details list and a null String, matching the looked-up parameter types
                        // in order.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = reportId;
                        args[0] = 414438287;
                        Object cachedMethod = RuntimeClasses.methodCache.get(-735957005);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) RuntimeClasses.load(1651 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    26 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            RuntimeClasses.methodCache.put(-735957005, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Wraps the shared executor source in CachedProvider unless it already is one, so it
            // is never wrapped twice.
            ValueProvider executorSource = ExecutorModule.InstanceHolder.INSTANCE;
            Objects.requireNonNull(executorSource);
            executorProvider = !(executorSource instanceof CachedProvider)
                    ? new CachedProvider<>(executorSource) : executorSource;
            // A null context fails here with the given message, even though the check above
            // tolerated it.
            Objects.requireNonNull(context, "instance cannot be null");
            contextProvider = new InstanceProvider<>(context);
            CoreFactory keyCore = CoreFactory.InstanceHolder.INSTANCE;
            TutorialLayout keyLayout = TutorialLayout.InstanceHolder.INSTANCE;
            keyResolver = new KeyStoreFactory(contextProvider, keyCore, keyLayout);
            KeyResolver18 resolver = new KeyResolver18(contextProvider, keyResolver);
            // The resolver is cached so every consumer shares one KeyResolver18 result.
            keyResolverProvider = new CachedProvider<>(resolver);
            ParserFactory parse = ParserFactory.InstanceHolder.INSTANCE;
            FileSerializer serializer = FileSerializer.InstanceHolder.INSTANCE;
            tilesLogger = new TilesLoggerFactory(contextProvider, parse, serializer);
            OverrideSerialVersionUIDObjectInputStream stream = new OverrideSerialVersionUIDObjectInputStream(contextProvider);
            // The stream value depends only on the context provider and is cached once for the
            // repository factory.
            streamProvider = new CachedProvider<>(stream);
            CoreFactory repositoryCore = CoreFactory.InstanceHolder.INSTANCE;
            TutorialLayout repositoryLayout = TutorialLayout.InstanceHolder.INSTANCE;
            PreferencesFactory preferences = PreferencesFactory.InstanceHolder.INSTANCE;
            EmptyTutorialException repositoryFactory = new EmptyTutorialException(repositoryCore, repositoryLayout,
                    preferences, tilesLogger, streamProvider);
            // This cached repository provider is shared by the version names, secret key, board
            // and event providers and by repository().
            birthdayProvider = new CachedProvider<>(repositoryFactory);
            CoreFactory serializationCore = CoreFactory.InstanceHolder.INSTANCE;
            versionNameProvider = new ObjectSerialization(serializationCore);
            TutorialLayout versionLayout = TutorialLayout.InstanceHolder.INSTANCE;
            versionNamesProvider = new VersionNamesFactory(contextProvider,
                    (ValueProvider) birthdayProvider, versionNameProvider, versionLayout);
            ValueProvider sharedRepository;
            // The same repository provider is passed in two argument positions of KeyResolverNoOp.
            ValueProvider secondRepository = sharedRepository = birthdayProvider;
            secretKeyProvider = new KeyResolverNoOp(executorProvider,
                    keyResolverProvider, versionNamesProvider, sharedRepository, secondRepository);
            ValueProvider<BirthdayRepository> boardRepository = birthdayProvider;
            CoreFactory boardCore = CoreFactory.InstanceHolder.INSTANCE;
            TutorialLayout boardLayout = TutorialLayout.InstanceHolder.INSTANCE;
            // The board provider receives the repository provider three times plus the shared
            // resolver, version names and executor providers.
            boardProvider = new BoardFactory(contextProvider, keyResolverProvider,
                    (ValueProvider) boardRepository, versionNamesProvider, executorProvider,
                    (ValueProvider) boardRepository, boardCore, boardLayout,
                    (ValueProvider) birthdayProvider);
            ValueProvider<BirthdayRepository> eventRepository = birthdayProvider;
            lastProvider = new EventRecord(executorProvider, (ValueProvider) eventRepository,
                    versionNamesProvider, (ValueProvider) eventRepository);
            CoreFactory transformationCore = CoreFactory.InstanceHolder.INSTANCE;
            TutorialLayout transformationLayout = TutorialLayout.InstanceHolder.INSTANCE;
            // Combines secret key, board and last-value providers; the cached wrapper makes
            // encryptionKey() return one shared result.
            EncryptionKey$Transformation transformation = new EncryptionKey$Transformation(transformationCore,
                    transformationLayout, (ValueProvider) secretKeyProvider, boardProvider, lastProvider);
            encryptionKeyProvider = new CachedProvider<>(transformation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string by looking up each input element, read from the last to the first, in the
     * mapped char table shifted by offset, then subtracting a reflectively computed integer; the
     * result is written to out[0].
     */
    private static void decodeText(int[] ints, byte[] bytes, char[] chars, int offset, Object[] out) {
        try {
            // Holds length and index so the reflective call in each loop pass can advance the
            // index it shares with this method.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        // Each table character is mapped by a static int-to-Character method named
                        // by decodeG and cached after the first lookup.
                        Object[] args = {(int) c};
                        Object cachedMethod = RuntimeClasses.methodCache.get(-645405004);
                        if (cachedMethod == null) {
                            Class helperClass = (Class) RuntimeClasses.load((ViewConfiguration.getTouchSlop() >> 8) + 671,
                                    (char) (View.combineMeasuredStates(0, 0) + 63402), 23 - Color.alpha(0));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] methodName = new Object[1];
                            decodeG(seed, seedCopy, (byte) seedCopy, methodName);
                            cachedMethod = helperClass.getMethod((String) methodName[0], int.class);
                            RuntimeClasses.methodCache.put(-645405004, cachedMethod);
                        }
                        charValue = (Character) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                // The mapped copy replaces the local table only; charTable itself is left
                // unchanged.
                table = mapped;
            }
            int seed = intSeed;
            int intValue;
            try {
                Object[] args = {seed};
                Object cachedMethod = RuntimeClasses.methodCache.get(-1741223160);
                if (cachedMethod == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    cachedMethod = ((Class) RuntimeClasses.load((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 1430, (char) TextUtils.getOffsetAfter("", 0),
                            Gravity.getAbsoluteGravity(0, 0) + 39)).getMethod("", int.class);
                    RuntimeClasses.methodCache.put(-1741223160, cachedMethod);
                }
                // The same integer is subtracted from every output character of this call.
                intValue = (Integer) ((Method) cachedMethod).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The index is advanced by the reflective call in each pass.
            if (useForward) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Output is reversed relative to input: for length 2, result[0] comes from
                    // bytes[1] and result[1] from bytes[0].
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cachedMethod = RuntimeClasses.methodCache.get(-821048835);
                        if (cachedMethod == null) {
                            int classIndex = 3032 - (android.os.Process.myTid() >> 22);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            cachedMethod = ((Class) RuntimeClasses.load(classIndex,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    49 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            RuntimeClasses.methodCache.put(-821048835, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (useReverse) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cachedMethod = RuntimeClasses.methodCache.get(-821048835);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) RuntimeClasses.load(3032 - Color.alpha(0),
                                    (char) TextUtils.getCapsMode("", 0, 0), 49 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            RuntimeClasses.methodCache.put(-821048835, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Unlike the two branches above, this loop advances the index itself instead of
            // through a reflective call.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - intValue);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string of 28 - 8*lengthSeed bytes, so lengthSeed 2 gives 12; each next byte is
     * the previous value minus the next source byte, reading from index 27*indexSeed + 4 onward.
     */
    private static void decodeA(short valueSeed, int lengthSeed, short indexSeed, Object[] out) {
        int value = 82 - valueSeed * 9;
        byte[] source = encodedA;
        int length = 28 - lengthSeed * 8;
        int index = indexSeed * 27 + 4;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = -value + index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with 0 turns each byte into a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * Like decodeA but with length 41 - 37*lengthSeed, so lengthSeed 1 gives 4 bytes; each next
     * value adds the source byte and subtracts 10, reading from index 3*indexSeed + 4.
     */
    private static void decodeD(int valueSeed, byte lengthSeed, byte indexSeed, Object[] out) {
        int value = 114 - valueSeed * 3;
        int index = indexSeed * 3 + 4;
        int length = 41 - lengthSeed * 37;
        byte[] source = encodedD;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = last + index - 10;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = source[index];
            index++;
            value = value + next - 10;
        }
    }

    /**
     * Produces 2*lengthSeed + 1 bytes, so lengthSeed 3 gives 7; each next value subtracts the next
     * source byte, read from index 2*indexSeed + 4.
     */
    private static void decodeG(int valueSeed, int indexSeed, short lengthSeed, Object[] out) {
        int value = valueSeed * 2 + 119;
        int length = lengthSeed * 2 + 1;
        byte[] source = encodedG;
        int index = indexSeed * 2 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index + -last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = source[index];
            index++;
            value += -next;
        }
    }

    /**
     * Produces 23 - 7*lengthSeed bytes, so lengthSeed 2 gives 9; the index is increased before
     * each read, so source reading starts at indexSeed + 5, and each step adds the source byte
     * minus 4.
     */
    private static void decodeByteTable(byte lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        int length = 23 - lengthSeed * 7;
        int index = indexSeed + 4;
        byte[] source = byteTable;
        int value = valueSeed + 97;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value = index + value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[index] - 4;
            position = next;
        }
    }

    @Override
    final EncryptionKey encryptionKey() {
        return encryptionKeyProvider.get();
    }

    @Override
    final Repository repository() {
        return birthdayProvider.get();
    }

    /**
     * The unchecked cast lets any Throwable leave without a throws clause; the declared return
     * type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Collects the context and constructs KeyComponentImpl; build needs context to have been set
     * first.
     */
    static final class Builder implements KeyComponent.Builder {
        /**
         * Source of the 23-byte class name built in build.
         */
        private static byte[] classNameBytes = {};
        public static final int SIZE;

        private Context context;

        static {
            SIZE = 159;
        }

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        /**
         * Assembles a 23-byte class name from classNameBytes, reading entries 4 through 25 with
         * each step adding the entry minus 8, and loads that class.
         */
        @Override
        public final KeyComponent build() {
            try {
                Context current = context;
                byte[] source = classNameBytes;
                byte[] name = new byte[23];
                int value = 97;
                int index = 3;
                int position = -1;
                if (source == null) {
                    value = value + 22 - 8;
                }
                while (true) {
                    position++;
                    index++;
                    name[position] = (byte) value;
                    // The class is loaded before the context is tested, so a failed load throws
                    // before the missing-context error can be raised.
                    if (position == 22) {
                        Class<?> cls = Class.forName(new String(name, 0));
                        if (current == null) {
                            // The loaded class's canonical name forms the error message when
                            // context was never set.
                            StringBuilder sb = new StringBuilder().append(cls.getCanonicalName())
                                    .append(" must be set");
                            throw new IllegalStateException(sb.toString());
                        }
                        return new KeyComponentImpl(context, (byte) 0);
                    }
                    value = value + source[index] - 8;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final KeyComponent.Builder context(Context context) {
            Objects.requireNonNull(context);
            this.context = context;
            return this;
        }

        /**
         * Same unchecked rethrow as the outer class, used by build.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
