/*
 * Keeps an immutable set of elements indexed by integer ids that a shared registry assigns to
 * element keys, and builds new sets for union, intersection, addition and removal. Each operation
 * walks the registry's ids or the current contents and collects the resulting elements into a
 * list. It hands that list to the registry's create method, which builds the new set in every case
 * except adding to an empty set. Before building, create reads or refreshes a cached state array
 * through reflection, compares two stored integers and reports any mismatch; the set is built
 * whether or not they match. The names used for reflection come from several table-driven decoders
 * inside the registry class.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The operations here never modify the receiver: each returns either this instance or a new set.
 * Lookups go through the int id that the shared decoder assigns to an element's key.
 */
public final class ElementSet extends BaseSet<Element<?>, Element<?>> implements Iterable<Element<?>> {
    /**
     * One registry is shared by every ElementSet, so a key has the same id in all sets; union and
     * intersect rely on this to pair elements of two sets by id.
     */
    public static final Decoder decoder = new Decoder((byte) 0);
    /**
     * Shared empty instance, returned by empty() and by create when given an empty list.
     */
    private static final ElementSet EMPTY = new ElementSet((List) EmptyList.INSTANCE);

    /**
     * Gives the base class the same shared registry that union, intersect and add use for their id
     * lookups.
     */
    @Override // o.BaseSet
    public final Registry<Element<?>, Element<?>> getRegistry() {
        return (Registry) decoder;
    }

    /**
     * Inserts the elements in list order, each under its own key; it is reached only through the
     * other two constructors.
     */
    private ElementSet(List<? extends Element<?>> list) {
        for (Element<?> element : list) {
            put(element.getKey(), element);
        }
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static ElementSet empty() {
        return EMPTY;
    }

    /**
     * Builds a one-element set; add uses it to skip create when the receiver is empty.
     */
    private ElementSet(Element<?> element) {
        this(Collections.singletonList(element));
    }

    /**
     * Entry point that the decoder's create uses to build sets; it delegates straight to the list
     * constructor, and the byte only distinguishes this signature from the private one.
     */
    public ElementSet(List list, byte b) {
        this(list);
    }

    /**
     * Merges two sets per id: for every id known to the registry, the element held here is
     * combined with the other set's element at that id through Element.union, which receives null
     * when the other set lacks one. Example: this holds A at id 3, the other holds B at id 3 and C
     * at id 5, and nothing else is registered; the result list is [A.union(B), C.union(null)],
     * built through create.
     */
    public final ElementSet union(ElementSet elementSet) {
        Preconditions.checkNotNullParameter(elementSet, "");
        // Two empty sets give back the receiver without consulting the registry or calling create.
        if (isEmpty() && elementSet.isEmpty()) {
            return this;
        }
        ArrayList arrayList = new ArrayList();
        // Iterates a live view of the registry's id values, so the result order follows that map,
        // and ids registered by other threads during the loop may or may not be visited.
        for (Number number : (Collection<Number>) Decoder.indexes(decoder)) {
            int intValue = number.intValue();
            Element ownElement = (Element) getArrayMap().get(intValue);
            Element merged = (Element) elementSet.getArrayMap().get(intValue);
            // The receiver's element is the one merged into; only when it is absent is the other
            // element merged with null, and ids present in neither set are skipped.
            if (ownElement != null) {
                merged = ownElement.union(merged);
            } else if (merged != null) {
                merged = merged.union(null);
            } else {
                merged = null;
            }
            Collection collection = arrayList;
            Preconditions.checkNotNullParameter(collection, "");
            // A merge may return null, which drops that id from the result.
            if (merged != null) {
                collection.add(merged);
            }
        }
        // create runs the state check and returns the shared empty set if no merged element
        // survived.
        return decoder.create((List) arrayList);
    }

    /**
     * Same per-id walk as union, but combining elements with Element.intersect. The other set's
     * element is passed even when null, and an element present only in the other set is
     * intersected with null, so dropping unmatched ids depends on Element.intersect returning
     * null.
     */
    public final ElementSet intersect(ElementSet elementSet) {
        Preconditions.checkNotNullParameter(elementSet, "");
        // An empty set intersected with an empty set returns the receiver.
        if (isEmpty() && elementSet.isEmpty()) {
            return this;
        }
        ArrayList arrayList = new ArrayList();
        for (Number number : (Collection<Number>) Decoder.indexes(decoder)) {
            int intValue = number.intValue();
            Element ownElement = (Element) getArrayMap().get(intValue);
            Element merged = (Element) elementSet.getArrayMap().get(intValue);
            if (ownElement != null) {
                merged = ownElement.intersect(merged);
            } else if (merged != null) {
                merged = merged.intersect(null);
            } else {
                merged = null;
            }
            Collection collection = arrayList;
            Preconditions.checkNotNullParameter(collection, "");
            // Only non-null results are kept.
            if (merged != null) {
                collection.add(merged);
            }
        }
        return decoder.create((List) arrayList);
    }

    /**
     * Adds by key, not by equality: if any element is already stored under the same key's id, the
     * receiver comes back unchanged even when the stored element differs from the argument.
     */
    public final ElementSet add(Element<?> element) {
        Preconditions.checkNotNullParameter(element, "");
        Preconditions.checkNotNullParameter(element, "");
        Decoder decoder = ElementSet.decoder;
        Key key = element.getKey();
        Preconditions.checkNotNullParameter(key, "");
        boolean alreadyPresent = true;
        // computeId registers a fresh id for an unseen key, so the shared registry grows before
        // the new set exists.
        if (getArrayMap().get(decoder.computeId(decoder.ids, key, (Function1) new Registry$IdFactory(decoder))) == null) {
            alreadyPresent = false;
        }
        if (alreadyPresent) {
            return this;
        }
        // Adding to an empty set builds the one-element set directly, so it skips create and its
        // state check.
        if (isEmpty()) {
            return new ElementSet(element);
        }
        // Copies the current elements and appends the new one; create then builds a fresh set from
        // that list.
        List combined = Lists.plus((Collection) Lists.toList((Iterable) this), element);
        return decoder.create(combined);
    }

    /**
     * Removes by equality rather than by key: every stored element equal to the argument is
     * filtered out, and an element under the same key that is not equal stays.
     */
    public final ElementSet remove(Element<?> element) {
        Preconditions.checkNotNullParameter(element, "");
        if (isEmpty()) {
            return this;
        }
        // The base map is walked as an Iterable of the stored elements.
        Iterable items = (Iterable) getArrayMap();
        Collection arrayList = new ArrayList();
        for (Object obj : items) {
            if (!Preconditions.areEqual((Element) obj, element)) {
                arrayList.add(obj);
            }
        }
        List remaining = (List) arrayList;
        // If nothing was filtered out, the argument was absent, so the receiver is returned and
        // create is not called.
        if (remaining.size() == getArrayMap().size()) {
            return this;
        }
        // Removing the last element leaves an empty list, for which create returns the shared
        // empty set.
        return decoder.create(remaining);
    }

    /**
     * Registry shared by all element sets: it assigns int ids to keys, exposes those ids, and
     * builds sets after the state check in create. Its static tables and flags feed the string
     * decoders that name classes, fields and methods for reflection.
     */
    public static final class Decoder extends Registry<Element<?>, Element<?>> {
        /**
         * Source bytes for decodeFromTableG.
         */
        public static final byte[] tableG = {};
        public static final int lengthH;
        public static final byte[] tableD;
        /**
         * Halved in create to give the length argument for one tableD decode.
         */
        public static final int lengthE;
        public static final byte[] tableA;
        public static final int lengthB;
        /**
         * Source bytes for decodeFromTableK, assigned in the static block.
         */
        private static byte[] tableK;
        /**
         * Used as start and skip arguments in create's tableK decodes, and combined with 0x25 for
         * the parameter-type name.
         */
        public static final int offset;
        /**
         * Characters that decodeFromChars maps through a reflective method before using them for
         * lookups.
         */
        private static char[] charTable;
        /**
         * Passed to a reflective method whose result is subtracted from every character that
         * decodeFromChars produces.
         */
        private static int seed;
        /**
         * Checked first in decodeFromChars; when true, the byte-code branch runs and returns.
         */
        private static boolean useBytes;
        /**
         * Checked only when useBytes is false, choosing the char-code branch over the int-code
         * one.
         */
        private static boolean useChars;

        private Decoder() {
        }

        public Decoder(byte b) {
            this();
        }

        /**
         * Returns the id stored for the key, creating it with the factory on first use. It reads
         * without locking first; on a miss it locks the map, reads again so that a racing thread's
         * id is reused, and only then calls the factory, so each key gets one id for callers that
         * go through this method.
         */
        @Override // o.Registry
        public final <T extends Element<?>> int computeId(ConcurrentHashMap<Key<? extends Element<?>>, Integer> concurrentHashMap, Key<T> key, Function1<? super Key<? extends Element<?>>, Integer> function1) {
            Preconditions.checkNotNullParameter(concurrentHashMap, "");
            Preconditions.checkNotNullParameter(key, "");
            Preconditions.checkNotNullParameter(function1, "");
            Integer num = concurrentHashMap.get(key);
            int intValue;
            if (num == null) {
                synchronized (concurrentHashMap) {
                    // The second read under the lock catches an id inserted by a thread that held
                    // the lock between the first read and this one.
                    num = concurrentHashMap.get(key);
                    if (num == null) {
                        Integer newId = function1.invoke(key);
                        concurrentHashMap.putIfAbsent(key, newId.intValue());
                        num = newId;
                    }
                    Preconditions.checkNotNullValue(num, "");
                    intValue = num.intValue();
                }
            } else {
                intValue = num.intValue();
            }
            return intValue;
        }

        /**
         * Static route to the shared empty set.
         */
        public static ElementSet emptySet() {
            return ElementSet.empty();
        }

        // Verifies the stored integrity state and reports a mismatch before building the set.
        public final ElementSet create(List<? extends Element<?>> list) {
            // Runs the state check and then builds the set; any throwable from either step leaves
            // through rethrow, unchanged and undeclared.
            try {
                // Leaving the check block, either normally or through break check when no context
                // is available, goes straight to building the set.
                check: {
                    Object[] state;
                    // stateReady is reached with a state array that was either taken from the
                    // cached static field or freshly loaded in the reload block.
                    stateReady: {
                        // reload is entered when the cached stamp is -1 or too old; falling out of
                        // the try without breaking means the cached state is used.
                        reload: {
                            try {
                                // TextUtils.lastIndexOf on an empty string returns -1, so classId
                                // is 185.
                                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 186;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // With uptime positive, the sign term is 1, giving a char argument
                                // of 54293; a positive scroll friction makes the last argument 22.
                                Class holderClass = (Class) Reflector.resolveClass(classId,
                                        (char) (54294 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21);
                                // The stamp field's name is decoded with a key one below
                                // tableA[14]; the state field uses tableA[14] itself, so the two
                                // names differ only by this key.
                                byte nameKey = (byte) (tableA[14] - 1);
                                Object[] fieldName = new Object[1];
                                decodeFromTableA(nameKey, nameKey, (byte) nameKey, fieldName);
                                // The static long read here is the stamp that the reload path
                                // later overwrites.
                                long lastUpdate = holderClass.getField((String) fieldName[0]).getLong(null);
                                // A stamp of -1 means none has been stored yet, which forces a
                                // reload.
                                if (lastUpdate == -1L) {
                                    break reload;
                                }
                                byte[] classChars = {};
                                int classShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                                Object[] className = new Object[1];
                                decodeFromChars(null, classChars, null, classShift, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                byte[] methodChars = {};
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int methodShift = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Object[] methodName = new Object[1];
                                decodeFromChars(null, methodChars, null, methodShift, methodName);
                                // When the stamp plus 1869 is below the value returned by the
                                // resolved no-argument method, the cached state is treated as
                                // stale and reloaded. Example: a stamp of 10000 and a reading of
                                // 12000 give 11869 < 12000, so the state is reloaded.
                                if (lastUpdate + 1869L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break reload;
                                }
                            } catch (Exception e) {
                                // Any failure while reading the stamp or the comparison value
                                // becomes a RuntimeException without the original cause.
                                throw new RuntimeException();
                            }
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) Reflector.resolveClass(186
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 54294),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 22);
                            byte nameKey = (byte) tableA[14];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(nameKey, nameKey, (byte) nameKey, fieldName);
                            // Cached state array, read from the static field named with key
                            // tableA[14].
                            state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break stateReady;
                        }
                        byte[] classChars = {};
                        int classShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                        Object[] className = new Object[1];
                        decodeFromChars(null, classChars, null, classShift, className);
                        Class<?> appClass = Class.forName((String) className[0]);
                        byte[] methodChars = {};
                        int methodShift = View.MeasureSpec.getMode(0) + 127;
                        Object[] methodName = new Object[1];
                        decodeFromChars(null, methodChars, null, methodShift, methodName);
                        // A static no-argument method supplies the object used as Context; its
                        // application context is preferred when present.
                        Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without a context, the check is skipped entirely and the set is still
                        // built.
                        if (context == null) {
                            break check;
                        }
                        int checksum;
                        try {
                            // The checksum is computed over this decoder instance by a static
                            // method that takes an Object.
                            Object[] checksumArgs = {this};
                            byte nameStart = (byte) offset;
                            byte nameSkip = (byte) -tableK[32];
                            byte nameLength = (byte) tableK[9];
                            Object[] ownerName = new Object[1];
                            decodeFromTableK(nameStart, nameSkip, nameLength, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            byte methodStart = (byte) -tableK[31];
                            byte methodLength = (byte) tableK[9];
                            Object[] checksumMethod = new Object[1];
                            // methodStart & 0x38 keeps only bits 3 to 5 of the start byte; for
                            // example, 0x2F & 0x38 is 0x28.
                            decodeFromTableK(methodStart, (byte) (methodStart & 0x38), methodLength, checksumMethod);
                            checksum = ((Integer) ownerClass.getMethod((String) checksumMethod[0], Object.class).invoke(null, checksumArgs))
                                    .intValue();
                        } catch (Throwable th) {
                            // Reflective calls wrap the target's exception; rethrowing the cause
                            // exposes the original throwable, and the wrapper itself is thrown
                            // only when it has no cause.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        try {
                            // The loader receives (context, checksum, 0) in that order, matching
                            // the Context, int, int parameter types built below, and returns the
                            // new state array.
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = 0;
                            stateArgs[1] = checksum;
                            stateArgs[0] = context;
                            byte loaderKey = (byte) (tableD[20] + 1);
                            byte loaderBase = (byte) tableD[20];
                            Object[] loaderName = new Object[1];
                            decodeFromTableD(loaderKey, loaderBase, (byte) (loaderBase - 1), loaderName);
                            Class<?> loaderClass = Class.forName((String) loaderName[0]);
                            byte methodBase = (byte) tableD[20];
                            byte methodLength = (byte) (lengthE >>> 1);
                            Object[] loaderMethod = new Object[1];
                            decodeFromTableD(methodBase, (byte) (methodBase + 1), methodLength, loaderMethod);
                            String loadMethodName = (String) loaderMethod[0];
                            Class[] parameterTypes = new Class[3];
                            byte typeStart = (byte) (offset | 0x25);
                            byte typeSkip = (byte) offset;
                            Object[] contextTypeName = new Object[1];
                            decodeFromTableK(typeStart, typeSkip, (byte) typeSkip, contextTypeName);
                            // The first parameter type is itself resolved by name from tableK, so
                            // that getMethod finds the exact signature.
                            parameterTypes[0] = Class.forName((String) contextTypeName[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            state = (Object[]) loaderClass.getMethod(loadMethodName, parameterTypes).invoke(null, stateArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        Class holderClass = (Class) Reflector.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 185,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54293),
                                22 - ExpandableListView.getPackedPositionType(0L));
                        byte nameKey = (byte) tableA[14];
                        Object[] fieldName = new Object[1];
                        decodeFromTableA(nameKey, nameKey, (byte) nameKey, fieldName);
                        // Caches the fresh state in the static field that the fast path reads on
                        // later calls.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            byte[] clockChars = {};
                            int clockShift = KeyEvent.getDeadChar(0, 0) + 127;
                            Object[] clockName = new Object[1];
                            decodeFromChars(null, clockChars, null, clockShift, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            byte[] nowChars = {};
                            int nowShift = TextUtils.getCapsMode("", 0, 0) + 127;
                            Object[] nowName = new Object[1];
                            decodeFromChars(null, nowChars, null, nowShift, nowName);
                            // Fresh reading from the same kind of no-argument method that the
                            // staleness test compares against.
                            now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long nowBoxed = now;
                        Class stampClass = (Class) Reflector.resolveClass(185 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (54292 - TextUtils.lastIndexOf("", '0')), KeyEvent.normalizeMetaState(0) + 22);
                        byte stampKey = (byte) (tableA[14] - 1);
                        Object[] stampName = new Object[1];
                        decodeFromTableA(stampKey, stampKey, (byte) stampKey, stampName);
                        // Writes the new stamp to the field the fast path tests, so later calls
                        // within the window reuse the state stored above.
                        stampClass.getField((String) stampName[0]).set(null, nowBoxed);
                    }
                    // The state array holds int arrays: the first int of element 1 is the expected
                    // value and the first int of element 0 is the actual one; both arrays must be
                    // non-empty or this line throws.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // Only a mismatch is reported; matching values go straight to building the
                    // set.
                    if (actual != expected) {
                        List details = new ArrayList<>();
                        Object firstDetail;
                        try {
                            Object[] stateArg = {state};
                            // Reflective methods are looked up once and kept in
                            // Reflector.methodCache under fixed int keys, so later mismatches skip
                            // class resolution.
                            Object method = Reflector.methodCache.get(1833973659);
                            if (method == null) {
                                method = ((Class) Reflector.resolveClass(1609 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (58381 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                Reflector.methodCache.put(1833973659, method);
                            }
                            firstDetail = ((Method) method).invoke(null, stateArg);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        details.add(firstDetail);
                        Object secondDetail;
                        try {
                            Object[] stateArg = {state};
                            Object method = Reflector.methodCache.get(495331956);
                            if (method == null) {
                                method = ((Class) Reflector.resolveClass(1657 - AndroidCharacter.getMirror('0'),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58381),
                                        16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("IconCompatParcelizer", Object[].class);
                                Reflector.methodCache.put(495331956, method);
                            }
                            secondDetail = ((Method) method).invoke(null, stateArg);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        details.add(secondDetail);
                        // The status carries the actual value, the expected value, the fixed code
                        // 8 and the two details derived from the state.
                        Status status = new Status(actual, expected, 8, details);
                        MessageManager.submit(status);
                        // Takes the upper 32 bits of the packed id and sets bit 34, because shift
                        // binds tighter than & and & binds tighter than |. Example: a packed id of
                        // 0x0000000700000001 gives 0x7 | 0x400000000 = 0x400000007.
                        long packed = status.packedId() >> 32 & 0xffffffffL | 0x400000000L;
                        Object reporter;
                        try {
                            Object method = Reflector.methodCache.get(-1673901625);
                            if (method == null) {
                                method = ((Class) Reflector.resolveClass(Color.argb(0, 0, 0, 0) + 1677,
                                        (char) (64206 - Color.alpha(0)),
                                        ExpandableListView.getPackedPositionType(0L) + 23)).getMethod("read", null);
                                Reflector.methodCache.put(-1673901625, method);
                            }
                            // A static no-argument method returns the reporter instance that
                            // receives the report call below.
                            reporter = ((Method) method).invoke(null, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        List<String> messages = status.messages;
                        try {
                            // Arguments are filled to match the (int, long, List, String)
                            // signature: a fixed int, the packed value, the status messages and a
                            // null string.
                            Object[] reportArgs = new Object[4];
                            reportArgs[3] = null;
                            reportArgs[2] = messages;
                            reportArgs[1] = packed;
                            reportArgs[0] = 1615124166;
                            Object method = Reflector.methodCache.get(-735957005);
                            if (method == null) {
                                int classId = 1651 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) Reflector.resolveClass(classId, classKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                                Reflector.methodCache.put(-735957005, method);
                            }
                            ((Method) method).invoke(reporter, reportArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                Preconditions.checkNotNullParameter(list, "");
                // An empty list yields the shared empty set; otherwise the elements go into a new
                // set through the public constructor.
                return list.isEmpty() ? ElementSet.empty() : new ElementSet(list, (byte) 0);
            } catch (Throwable th) {
                // rethrow throws th itself, so checked exceptions from reflection pass through
                // unwrapped.
                throw rethrow(th);
            }
        }

        /**
         * Returns the live values view of the id map, not a copy, so callers see ids added later
         * and cannot rely on a fixed order.
         */
        public static final Collection indexes(Decoder decoder) {
            Collection<Integer> values = decoder.ids.values();
            Preconditions.checkNotNullValue(values, "");
            return values;
        }

        static {
            // Assigns the decoder tables, lengths, seed and branch flags once at class
            // initialisation, before any decode call can run.
            lengthH = 161;
            tableD = new byte[]{};
            lengthE = 24;
            tableA = new byte[]{};
            lengthB = 83;
            tableK = new byte[]{};
            offset = 0;
            charTable = new char[]{};
            seed = -1770523610;
            useBytes = true;
            useChars = true;
        }

        // Decodes an obfuscated string from the character table, reading the codes back to front.
        private static void decodeFromChars(int[] codes, byte[] byteCodes, char[] charCodes, int shift, Object[] out) {
            // Builds the string in out[0] from a code array, a shift and a key, reading the codes
            // from the last one backwards.
            try {
                DecodeState state = new DecodeState();
                char[] table = charTable;
                // Each table character is first replaced by the result of a reflective int-to-char
                // method; lookups use the mapped copy, and the static table is left as is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] charArgs = {(int) c};
                            Object method = Reflector.methodCache.get(-645405004);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class mapperClass = (Class) Reflector.resolveClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                                        + 671,
                                        (char) (63402
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        22 - android.os.Process.getGidForName(""));
                                byte nameKey = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeFromTableG(nameKey, nameKey, (byte) nameKey, methodName);
                                method = mapperClass.getMethod((String) methodName[0], int.class);
                                Reflector.methodCache.put(-645405004, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The per-call key comes from passing seed to another reflective static method,
                // and it is subtracted from every looked-up character.
                int seedValue = seed;
                int key;
                try {
                    Object[] seedArgs = {seedValue};
                    Object method = Reflector.methodCache.get(-1741223160);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 1431,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 39)).getMethod("", int.class);
                        Reflector.methodCache.put(-1741223160, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, seedArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Flag order decides the source: byte codes when useBytes is set, else char codes
                // when useChars is set, else the int codes, and each branch returns on its own.
                if (useBytes) {
                    state.length = byteCodes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Output position i takes the code at length-1-i, adds shift, looks that
                        // index up in the table and subtracts key. Example: with codes {2, 5} and
                        // shift 1, position 0 uses table[6] - key and position 1 uses table[3] -
                        // key.
                        result[state.index] = (char) (table[byteCodes[state.length - 1 - state.index] + shift] - key);
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            // The loop body never advances state.index itself; the step method,
                            // given the shared state twice, must do so or the loop never ends.
                            stepArgs[0] = state;
                            Object method = Reflector.methodCache.get(-821048835);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3032;
                                char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) Reflector.resolveClass(classId, classKey,
                                        50 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-821048835, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useChars) {
                    state.length = charCodes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Char codes subtract shift instead of adding it.
                        result[state.index] = (char) (table[charCodes[state.length - 1 - state.index] - shift] - key);
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Object method = Reflector.methodCache.get(-821048835);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) Reflector.resolveClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 3031,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-821048835, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int-code branch advances the index itself instead of calling the step
                // method.
                int next = 0;
                state.length = codes.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (table[codes[state.length - 1 - state.index] - shift] - key);
                    next = state.index + 1;
                }
                out[0] = new String(result);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Decodes an obfuscated string from tableA.
        private static void decodeFromTableA(int first, byte second, short third, Object[] out) {
            // Derives the length, start index and first byte from the three arguments: second 1
            // gives length 28, third 1 gives start index 4, and first 1 gives a first byte of 82.
            int length = second * 8 + 20;
            int index = 31 - third * 27;
            int value = first * 9 + 73;
            byte[] table = tableA;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            // With a null table, the first byte is lowered by the start index and the index is
            // advanced before the loop.
            if (table == null) {
                value += -index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            // Each later byte is the previous one minus the next table byte; the loop stops after
            // writing position length-1.
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    // String(bytes, 0) sets each char's high byte to zero, so every byte becomes a
                    // char from 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += -table[index];
                index++;
            }
        }

        // Decodes an obfuscated string from tableD.
        private static void decodeFromTableD(short first, int second, int third, Object[] out) {
            // Length is first*9+5 and the first byte is second*8+111; the index starts at third+4
            // and is advanced before each read, so the first table byte used is at third+5.
            byte[] table = tableD;
            int index = third + 4;
            int length = first * 9 + 5;
            int value = second * 8 + 111;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                position = 0;
                value = value + -last - 15;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                index++;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                // Each step subtracts the table byte and a further 15.
                value = value + -table[index] - 15;
            }
        }

        // Decodes an obfuscated string from tableG.
        private static void decodeFromTableG(short first, short second, int third, Object[] out) {
            // The first byte is third*2+119, the start index 4-second*4 and the length 1-first*2.
            // A first of 1 or more makes the allocation or the first write throw; for example,
            // first -2 gives length 5.
            int value = third * 2 + 119;
            byte[] table = tableG;
            int index = 4 - second * 4;
            int length = 1 - first * 2;
            byte[] result = new byte[length];
            int position;
            if (table == null) {
                int previous = index;
                index++;
                position = 0;
                value = length + previous;
            } else {
                position = 0;
            }
            while (true) {
                // Unlike the tableA decoder, each step adds the table byte, and the index moves
                // after the read.
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = table[index];
                index++;
                position = next;
                value += step;
            }
        }

        // Decodes an obfuscated string from tableK.
        private static void decodeFromTableK(short first, short second, byte third, Object[] out) {
            // The first byte is second+97, the start index 40-first and the length 23-third*7, so
            // a third of 4 or more makes the allocation throw; for example, third 2 gives length
            // 9.
            int value = second + 97;
            byte[] table = tableK;
            int index = 40 - first;
            int length = 23 - third * 7;
            byte[] result = new byte[length];
            int position;
            if (table == null) {
                value = index - length - 4;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                // The index advances before the read, so the first byte used is table[41-first];
                // each step subtracts that byte and 4.
                index++;
                byte step = table[index];
                position = next;
                value = value - step - 4;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes the cast to T unchecked, so any throwable, checked or not, leaves
            // without a throws clause. The RuntimeException return type only lets callers write
            // throw rethrow(th), and the method never returns.
            throw (T) thrown;
        }
    }
}
