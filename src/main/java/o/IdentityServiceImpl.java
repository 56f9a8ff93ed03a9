/*
 * Defines an error-typed function declaration whose copy methods null-check most of their
 * arguments and then return the same instance. A copy builder does the same for each of its
 * setters. The constructor hands a fixed name, kind, empty annotations and no source to the
 * superclass, then calls initialize with an error return type, so the object is complete once
 * built. One builder method, markHiddenForResolution, also runs a reflective check. It reuses a
 * state array held in static fields while its recorded time is fresh, or else collects and stores
 * a new one, and it reports when the two values in that state differ.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Placeholder function declaration whose copies all resolve to itself.
public final class IdentityServiceImpl extends CIPCustomerIdentityService$Companion {
    /**
     * The name comes from ERROR_FUNCTION's text and the kind is always DECLARATION, so every
     * instance built here looks alike to the superclass apart from its owner.
     */
    public IdentityServiceImpl(ClassDeclaration owner) {
        super((DeclarationOwner) owner, null,
                UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.Factory.empty(),
                DeclarationName.fromText(ErrorEntityType.ERROR_FUNCTION.text),
                CallableMember.MemberKind.DECLARATION,
                SourceElementRef.NONE);
        // The null check on owner runs only after super returns, because Java requires the super
        // call first; a null owner has therefore already reached the superclass before this check
        // throws.
        ParameterChecks.checkNotNull(owner, "");
        // The same PaymentResultRTMD.INSTANCE object fills all three list slots, and the return
        // type is an error type with the RETURN_TYPE_FOR_FUNCTION reason; the two leading nulls
        // leave both receiver slots unset.
        initialize(null, null, (List) PaymentResultRTMD.INSTANCE,
                (List) PaymentResultRTMD.INSTANCE,
                (List) PaymentResultRTMD.INSTANCE,
                (TypeReference) ErrorTypes.create(ErrorTypeReason.RETURN_TYPE_FOR_FUNCTION),
                ClassModifier.OPEN, MemberVisibilities.DEFAULT);
    }

    /**
     * No copy is made: after the checks the caller gets this object back, so owner, modality,
     * visibility and kind are ignored; copyOverrides is a primitive and needs no check.
     */
    @Override
    public final FunctionDeclaration copyFunction(DeclarationOwner owner, ClassModifier modality, MemberVisibility visibility, CallableMember.MemberKind kind, boolean copyOverrides) {
        ParameterChecks.checkNotNull(owner, "");
        ParameterChecks.checkNotNull(modality, "");
        ParameterChecks.checkNotNull(visibility, "");
        ParameterChecks.checkNotNull(kind, "");
        return this;
    }

    /**
     * Only owner, kind, annotations and source are null-checked; original and name may be null and
     * are ignored like the rest, because the result is this object.
     */
    @Override
    public final PhoneNumberData createCopy(DeclarationOwner owner, FunctionDeclaration original, CallableMember.MemberKind kind, DeclarationName name, UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP annotations, SourceElementRef source) {
        ParameterChecks.checkNotNull(owner, "");
        ParameterChecks.checkNotNull(kind, "");
        ParameterChecks.checkNotNull(annotations, "");
        ParameterChecks.checkNotNull(source, "");
        return this;
    }

    /**
     * This declaration never reports the extra flag.
     */
    @Override
    public final boolean hasExtraFlag() {
        return false;
    }

    /**
     * Behaves like copyFunction but is typed to return SimpleFunction; the arguments are checked
     * and then dropped.
     */
    @Override
    public final SimpleFunction copySimple(DeclarationOwner owner, ClassModifier modality, MemberVisibility visibility, CallableMember.MemberKind kind, boolean copyOverrides) {
        ParameterChecks.checkNotNull(owner, "");
        ParameterChecks.checkNotNull(modality, "");
        ParameterChecks.checkNotNull(visibility, "");
        ParameterChecks.checkNotNull(kind, "");
        return this;
    }

    /**
     * The four-argument member copy follows the same rule: validate the non-primitive arguments,
     * then return this.
     */
    @Override
    public final CallableMember copyMember(DeclarationOwner owner, ClassModifier modality, MemberVisibility visibility, CallableMember.MemberKind kind) {
        ParameterChecks.checkNotNull(owner, "");
        ParameterChecks.checkNotNull(modality, "");
        ParameterChecks.checkNotNull(visibility, "");
        ParameterChecks.checkNotNull(kind, "");
        return this;
    }

    /**
     * The collection is checked for null but not stored, so overridden members stay whatever the
     * superclass set up.
     */
    @Override
    public final void setOverriddenMembers(Collection<? extends CallableMember> collection) {
        ParameterChecks.checkNotNull(collection, "");
    }

    /**
     * Every key yields null, because this declaration holds no user data.
     */
    @Override
    public final <V> V getUserData(UserData.Key<V> key) {
        ParameterChecks.checkNotNull(key, "");
        return null;
    }

    // Builder that ignores every change and builds this declaration.
    @Override
    public final FunctionDeclaration.CopyBuilder<SimpleFunction> newCopyBuilder() {
        return new FunctionDeclaration.CopyBuilder<SimpleFunction>() {
            // Encoded tables for the string decoders below.
            public static final byte[] tableD = {};
            // offsetD is read once, at the second decodeWithTableD call, where its low two bits
            // become a seed.
            public static final int offsetD;
            public static final byte[] tableA;
            public static final int offsetA;
            private static byte[] tableR;
            public static final int offsetR;
            // encodedChars is read only by decodeChars, which takes a slice of it given by a start
            // and a length.
            private static char[] encodedChars;
            // charKey is passed unchanged to the per-character helper in decodeChars as its third
            // argument, so every decoded character depends on it.
            private static long charKey;

            static {
                // The offsets and tables are set in the static initializer, so they are fixed
                // before any builder instance runs a decoder.
                offsetD = 141;
                tableA = new byte[]{};
                offsetA = 99;
                tableR = new byte[]{};
                offsetR = 52;
                encodedChars = new char[]{};
                charKey = 1451447944004727851L;
            }

            // Whatever setters were called before, build returns the enclosing declaration; no
            // setter records anything.
            @Override
            public final FunctionDeclaration build() {
                return IdentityServiceImpl.this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setOwner(DeclarationOwner owner) {
                ParameterChecks.checkNotNull(owner, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setModality(ClassModifier modality) {
                ParameterChecks.checkNotNull(modality, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setVisibility(MemberVisibility visibility) {
                ParameterChecks.checkNotNull(visibility, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setKind(CallableMember.MemberKind kind) {
                ParameterChecks.checkNotNull(kind, "");
                return this;
            }

            // copyOverrides is a primitive, so there is nothing to check and the value is dropped.
            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setCopyOverrides(boolean copyOverrides) {
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setName(DeclarationName name) {
                ParameterChecks.checkNotNull(name, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setSubstitution(TypeSubstitutionRef substitution) {
                ParameterChecks.checkNotNull(substitution, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder setValueParameters(List parameters) {
                ParameterChecks.checkNotNull(parameters, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder putUserData(UserData.Key key, Object value) {
                ParameterChecks.checkNotNull(key, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder setTypeParameters(List parameters) {
                ParameterChecks.checkNotNull(parameters, "");
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setReturnType(TypeReference type) {
                ParameterChecks.checkNotNull(type, "");
                return this;
            }

            // Receivers may be null here; there is no check, and the argument is ignored either
            // way.
            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setExtensionReceiver(ReceiverParameter receiver) {
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setDispatchReceiver(ReceiverParameter receiver) {
                return this;
            }

            // The original is neither checked nor kept, so the built result is never linked to
            // another declaration.
            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setOriginal(CallableMember original) {
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> markHidden() {
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> markSignatureChanged() {
                return this;
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> keepSourceElement() {
                return this;
            }

            // Also reads a cached state pair through reflection, refreshes it when stale,
            // and reports when the two recorded values differ.
            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> markHiddenForResolution() {
                // The whole body sits in one try so that any Throwable, checked or not, leaves
                // through sneakyThrow at the end.
                try {
                    Object[] state;
                    // Two labelled blocks choose the source of state: breaking out of cached leads
                    // to the refresh path, which collects new state, while breaking out of obtain
                    // skips that path and keeps the state read from the static field.
                    obtain: {
                        cached: {
                            try {
                                // Color.blue(0) is 0, so the class id is 185; the char argument
                                // adds the sign of the CPU time (-1, 0 or 1) to its base.
                                int classId = 185 - Color.blue(0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class holder = (Class) HiddenClasses.load(classId,
                                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 54292),
                                        22 - Drawable.resolveOpacity(0, 0));
                                // The same tableA[14] seed is used for all three decode arguments,
                                // both here and when the timestamp is written later, so both
                                // places name the same static field.
                                byte seed = tableA[14];
                                Object[] fieldName = new Object[1];
                                decodeWithTableA(seed, seed, seed, fieldName);
                                // getLong(null) reads a static field; the holder class is not
                                // instantiated.
                                long lastUpdate = holder.getField((String) fieldName[0]).getLong(null);
                                // A stored value of -1 means no timestamp has been recorded yet,
                                // so the cached state is not trusted and the refresh path runs.
                                if (lastUpdate == -1L) {
                                    break cached;
                                }
                                // The start is 0 and the length is 22, since indexOf on an empty
                                // string returns -1; these select a slice of encodedChars that
                                // names a class.
                                int start = View.MeasureSpec.makeMeasureSpec(0, 0);
                                int length = TextUtils.indexOf("", '0') + 23;
                                char key = (char) (37828 - AndroidCharacter.getMirror('0'));
                                Object[] className = new Object[1];
                                decodeChars(start, length, key, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodStart = 21 - MotionEvent.axisFromString("");
                                int methodLength = TextUtils.indexOf("", "") + 15;
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char methodKey = (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)
                                        + 16763);
                                Object[] methodName = new Object[1];
                                decodeChars(methodStart, methodLength, methodKey, methodName);
                                // Cached state stays valid only while the stored value plus 1877
                                // is not below the current reading of the reflected clock method.
                                // For example, with a stored value of 1000 and a reading of 3000,
                                // 2877 < 3000 holds and the state is refreshed.
                                if (lastUpdate + 1877L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break cached;
                                }
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // The cached state field is named with seed tableA[14] - 1, one below
                            // the timestamp seed, so it differs from the timestamp field.
                            int cacheClassId = 185 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long uptime = SystemClock.uptimeMillis();
                            Class cacheHolder = (Class) HiddenClasses.load(cacheClassId,
                                    (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                    + 54292), (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 21);
                            byte cacheSeed = (byte) (tableA[14] - 1);
                            Object[] cacheField = new Object[1];
                            decodeWithTableA(cacheSeed, cacheSeed, cacheSeed, cacheField);
                            // The field holds an Object[] whose first two elements are read later
                            // as int arrays.
                            state = (Object[]) cacheHolder.getField((String) cacheField[0]).get(null);
                            break obtain;
                        }
                        // The refresh path starts here. It needs a Context, found through a static
                        // getter whose class and method names are decoded from encodedChars.
                        int contextStart = 37 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int contextLength = 26 - TextUtils.indexOf("", "");
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction(0, 0, 0) returns 0, so the sign expression yields 0
                        // and the key is the char 0.
                        char contextKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        Object[] contextClassName = new Object[1];
                        decodeChars(contextStart, contextLength, contextKey, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int getterStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62;
                        int getterLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                        char getterKey = (char) (34283 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Object[] getterName = new Object[1];
                        decodeChars(getterStart, getterLength, getterKey, getterName);
                        // The getter is static and takes no arguments, hence invoke(null, null).
                        Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                        // The application context is used when one is available, so the collector
                        // is not tied to an activity's lifetime.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without a Context no state can be collected, so the method returns the
                        // builder unchanged and no check or report happens.
                        if (context == null) {
                            return this;
                        }
                        int token;
                        // A static helper maps this builder to an int token, which becomes the
                        // collector's second argument.
                        try {
                            Object[] args = {this};
                            byte first = tableR[25];
                            byte second = tableR[7];
                            byte third = tableR[32];
                            Object[] helperName = new Object[1];
                            decodeWithTableR(first, second, third, helperName);
                            Class<?> helperClass = Class.forName((String) helperName[0]);
                            byte fourth = tableR[31];
                            byte fifth = tableR[7];
                            byte sixth = (byte) (tableR[32] - 1);
                            Object[] helperMethodName = new Object[1];
                            decodeWithTableR(fourth, fifth, sixth, helperMethodName);
                            token = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The collector is called as (context, token, 0) and returns the new state
                        // array; args must stay in that order to match parameterTypes.
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = context;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] collectorName = new Object[1];
                            decodeWithTableD(zero, one, (byte) (one - 1), collectorName);
                            Class<?> collectorClass = Class.forName((String) collectorName[0]);
                            // offsetD is 141, and 141 & 3 is 1. That gives seeds (1, 0, 1), so
                            // index = 1 * 31 + 4 = 35, length = 0 * 12 + 20 = 20 and start value =
                            // 111 - 1 * 38 = 73.
                            byte low = (byte) (offsetD & 3);
                            byte lowBefore = (byte) (low - 1);
                            Object[] collectName = new Object[1];
                            decodeWithTableD(low, lowBefore, (byte) (lowBefore + 1), collectName);
                            String collectMethod = (String) collectName[0];
                            Class[] parameterTypes = new Class[3];
                            byte contextSeed = tableR[25];
                            Object[] contextTypeName = new Object[1];
                            // An index seed of 37 makes decodeWithTableR start reading deltas at
                            // 41 - 37 = 4; the decoded name is the type of the first parameter.
                            decodeWithTableR((short) 37, contextSeed, contextSeed, contextTypeName);
                            parameterTypes[0] = Class.forName((String) contextTypeName[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            state = (Object[]) collectorClass.getMethod(collectMethod, parameterTypes).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new state is written to the same static field that the reuse path
                        // reads, so later calls can skip collection while the timestamp stays
                        // fresh.
                        Class stateHolder = (Class) HiddenClasses.load(184 - ExpandableListView.getPackedPositionChild(0L),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 54293), 22 - Color.blue(0));
                        byte stateSeed = (byte) (tableA[14] - 1);
                        Object[] stateField = new Object[1];
                        decodeWithTableA(stateSeed, stateSeed, stateSeed, stateField);
                        stateHolder.getField((String) stateField[0]).set(null, state);
                        long now;
                        // The clock class and method are decoded again, and the current reading
                        // becomes the new timestamp.
                        try {
                            int clockStart = TextUtils.indexOf("", '0', 0) + 1;
                            int clockLength = TextUtils.getOffsetAfter("", 0) + 22;
                            char clockKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37780);
                            Object[] clockName = new Object[1];
                            decodeChars(clockStart, clockLength, clockKey, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            float complexFloat = TypedValue.complexToFloat(0);
                            int nowStart = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 22;
                            int nowLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char nowKey = (char) (16764 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Object[] nowName = new Object[1];
                            decodeChars(nowStart, nowLength, nowKey, nowName);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The reading is boxed because Field.set takes an Object.
                        Long timestamp = now;
                        int timeClassId = TextUtils.getCapsMode("", 0, 0) + 185;
                        char timeKey = (char) (View.resolveSizeAndState(0, 0, 0) + 54293);
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        Class timeHolder = (Class) HiddenClasses.load(timeClassId, timeKey,
                                (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 21);
                        byte timeSeed = tableA[14];
                        Object[] timeField = new Object[1];
                        decodeWithTableA(timeSeed, timeSeed, timeSeed, timeField);
                        // Writing the timestamp last means a failure earlier in the refresh path
                        // leaves the old timestamp in place, so the next call tries collection
                        // again.
                        timeHolder.getField((String) timeField[0]).set(null, timestamp);
                    }
                    // state[1] and state[0] are int arrays, and only their first elements are
                    // compared; the arrays are assumed to be non-empty.
                    int reference = ((int[]) state[1])[0];
                    int current = ((int[]) state[0])[0];
                    // Equal values end the check quietly; only a mismatch builds and sends a
                    // report.
                    if (current != reference) {
                        // Two results, each from a static helper given the whole state array, are
                        // added in order: first, then second.
                        List results = new ArrayList<>();
                        Object firstResult;
                        try {
                            Object[] args = {state};
                            // Each helper Method is looked up once and kept in methodCache under a
                            // fixed key, so later calls skip the class load and getMethod.
                            Object method = HiddenClasses.methodCache.get(1833973659);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) HiddenClasses.load(1609
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (58381 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        Drawable.resolveOpacity(0, 0) + 16))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                HiddenClasses.methodCache.put(1833973659, method);
                            }
                            firstResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        results.add(firstResult);
                        Object secondResult;
                        try {
                            Object[] args = {state};
                            Object method = HiddenClasses.methodCache.get(495331956);
                            if (method == null) {
                                int classId = 1609 - View.resolveSizeAndState(0, 0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) HiddenClasses.load(classId,
                                        (char) (58382 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                        16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", Object[].class);
                                HiddenClasses.methodCache.put(495331956, method);
                            }
                            secondResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        results.add(secondResult);
                        // The report carries the current value, the reference value, the fixed 8
                        // and the two results, and is handed to ReportDispatcher before its code
                        // is read.
                        CheckReport report = new CheckReport(current, reference, 8, results);
                        ReportDispatcher.submit(report);
                        // Shift binds tighter than &, and & tighter than |. So the high 32 bits of
                        // packedCode are kept and bit 34 is set; a packed code of
                        // 0x0000000500000000 gives 0x400000005.
                        long code = report.packedCode() >> 32 & 0xffffffffL | 0x400000000L;
                        Object reporter;
                        try {
                            // A no-argument static method supplies the reporter object that the
                            // next call is invoked on.
                            Object method = HiddenClasses.methodCache.get(-1673901625);
                            if (method == null) {
                                method = ((Class) HiddenClasses.load(1677 - Color.argb(0, 0, 0, 0),
                                        (char) (64205 - TextUtils.indexOf("", '0', 0, 0)),
                                        MotionEvent.axisFromString("") + 24)).getMethod("read", null);
                                HiddenClasses.methodCache.put(-1673901625, method);
                            }
                            reporter = ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        List<String> reportEntries = report.entries;
                        try {
                            // The reporter method takes (int, long, List, String), so the slots
                            // are a fixed int, the derived code, the report's entries and a null
                            // string.
                            Object[] args = new Object[4];
                            args[3] = null;
                            args[2] = reportEntries;
                            args[1] = code;
                            args[0] = -1770397264;
                            Object method = HiddenClasses.methodCache.get(-735957005);
                            if (method == null) {
                                method = ((Class) HiddenClasses.load(1651 - TextUtils.indexOf("", ""),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), KeyEvent.getDeadChar(0, 0) + 26))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                                HiddenClasses.methodCache.put(-735957005, method);
                            }
                            ((Method) method).invoke(reporter, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The builder is returned whether or not a report was sent, so chained calls
                    // go on as for the other setters.
                    return this;
                } catch (Throwable thrown) {
                    // Checked throwables leave through sneakyThrow, so the override needs no
                    // throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> dropOriginalParts() {
                return this;
            }

            // The annotations are null-checked and then ignored, like every other setter.
            @Override
            public final FunctionDeclaration.CopyBuilder<SimpleFunction> setAdditionalAnnotations(UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP annotations) {
                ParameterChecks.checkNotNull(annotations, "");
                return this;
            }

            // Decodes a string from encodedChars through reflective helpers.
            private static void decodeChars(int start, int length, char key, Object[] out) throws Throwable {
                // counter.index drives both loops and is advanced only by the reflective call that
                // takes counter twice; nothing else in either loop changes it.
                LoopCounter counter = new LoopCounter();
                long[] decoded = new long[length];
                counter.index = 0;
                while (counter.index < length) {
                    int position = counter.index;
                    // start plus the running index must stay within encodedChars, or the read
                    // throws.
                    char encoded = encodedChars[start + counter.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = HiddenClasses.methodCache.get(-1893190453);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(2827 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 61908),
                                    11 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                            HiddenClasses.methodCache.put(-1893190453, method);
                        }
                        // The first helper turns the char's int value into a long, which is then
                        // mixed with the position and the keys.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second helper receives (mixed value, position, charKey, key), so the
                    // same char decodes differently at different positions.
                    long index = counter.index;
                    long keyValue = charKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = HiddenClasses.methodCache.get(1296158294);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) HiddenClasses.load((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 2741, (char) View.MeasureSpec.getSize(0),
                                    22 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            HiddenClasses.methodCache.put(1296158294, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The value is saved under position, taken before the helper calls, so each
                    // slot is filled even though the counter changes only later.
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = HiddenClasses.methodCache.get(-2129018009);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(2984 - View.resolveSize(0, 0),
                                    (char) View.MeasureSpec.getSize(0), 48 - View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            HiddenClasses.methodCache.put(-2129018009, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The output is built only after every value is decoded, so a failure partway
                // through leaves out[0] untouched.
                char[] chars = new char[length];
                counter.index = 0;
                while (counter.index < length) {
                    // Each long is cut to its low 16 bits to form a UTF-16 char.
                    chars[counter.index] = (char) (int) decoded[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = HiddenClasses.methodCache.get(-2129018009);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(AndroidCharacter.getMirror('0') + 2936,
                                    (char) Color.argb(0, 0, 0, 0),
                                    48 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            HiddenClasses.methodCache.put(-2129018009, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The result goes back through the out array because the method returns void.
                out[0] = new String(chars);
            }

            // Decodes a string from tableA.
            private static void decodeWithTableA(short indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
                int value = 82 - valueSeed * 9;
                int length = 28 - lengthSeed * 8;
                byte[] table = tableA;
                // One delta is read for each byte after the first, so the table must have at least
                // length - 1 entries from this index on.
                int index = indexSeed * 27 + 4;
                byte[] result = new byte[length];
                int written;
                if (table == null) {
                    int previous = index;
                    index++;
                    value = previous + -length;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    int next = written + 1;
                    // The first byte written is the starting value itself; each later byte is the
                    // previous one minus the next delta.
                    result[written] = (byte) value;
                    if (next == length) {
                        // String(byte[], int) with a high byte of 0 maps each byte to the char
                        // with the same unsigned value, 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[index];
                    index++;
                    value += -delta;
                    written = next;
                }
            }

            // Decodes a string from tableD.
            private static void decodeWithTableD(byte indexSeed, short lengthSeed, short valueSeed, Object[] out) {
                byte[] table = tableD;
                // A length seed of 1 gives 32 bytes and 0 gives 20, the two sizes the calls in
                // markHiddenForResolution ask for.
                int length = lengthSeed * 12 + 20;
                int value = 111 - valueSeed * 38;
                int index = indexSeed * 31 + 4;
                byte[] result = new byte[length];
                int written;
                if (table == null) {
                    index++;
                    value = length + value - 9;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    result[written] = (byte) value;
                    // written is incremented before it is compared, so exactly length bytes are
                    // filled and the last delta is never read.
                    if (++written == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[index];
                    index++;
                    value = value + delta - 9;
                }
            }

            // Decodes a string from tableR.
            private static void decodeWithTableR(short indexSeed, short lengthSeed, short valueSeed, Object[] out) {
                byte[] table = tableR;
                int index = 41 - indexSeed;
                // A length seed of 3 would give 23 - 21 = 2 bytes; a seed whose result is zero or
                // less makes the array allocation or the first write fail.
                int length = 23 - lengthSeed * 7;
                int value = valueSeed + 97;
                byte[] result = new byte[length];
                decode: {
                    int delta;
                    int written;
                    if (table == null) {
                        delta = index;
                        written = 0;
                    } else {
                        written = 1;
                        // The first byte is written before any delta is read, and a length of 1
                        // leaves right away without touching the table.
                        result[0] = (byte) value;
                        if (written == length) {
                            break decode;
                        }
                        delta = table[index];
                    }
                    while (true) {
                        index++;
                        // The index is advanced before the byte is written, so the delta read at
                        // the end of each pass comes from the next table slot.
                        value = value + delta - 4;
                        int position = written;
                        written = position + 1;
                        result[position] = (byte) value;
                        if (written == length) {
                            break;
                        }
                        delta = table[index];
                    }
                }
                out[0] = new String(result, 0);
            }

            // The unchecked cast to T lets any Throwable leave without being wrapped; the declared
            // return type lets callers write throw sneakyThrow(...), though the method never
            // returns normally.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
