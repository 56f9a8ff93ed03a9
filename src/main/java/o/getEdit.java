/*
 * Emits a layout node holding two text lines, a title and a smaller subtitle read from string
 * resources, each tagged with test-tag semantics, and registers a restart lambda for later
 * recomposition. On each recomposition the lambda first runs a reflective check. It reads a stamp
 * from a static field of a class returned by getCurrencyCode.write and either reuses a stored
 * result array or computes a new one from an application Context, storing both result and stamp
 * back. When the two integer codes in that array differ, it builds a setVerificationStatus and
 * hands it to a reporter. It then re-invokes the composable. Every class, method and field name
 * used in the check is built at run time by the decode helpers from the static tables.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class getEdit {

    /**
     * The int is the changed mask supplied by the caller or the restart lambda. When it is 0 and
     * the composer reports skipping, the whole body is skipped; the lambda always passes its flags
     * with bit 0 set, so a restart never skips.
     */
    public static final void MediaBrowserCompat$CustomActionResultReceiver(final Composer linearLayoutCompat, final int n) {
        // Opens the restart group that the endRestartGroup call below closes; every group opened
        // inside must be closed before that call, in reverse order.
        final Composer linearLayoutCompat2 = linearLayoutCompat.startRestartGroup(-1743724092);
        if (n != 0 || !linearLayoutCompat2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter((Object)"com.bp.mobile.bpme.homelibrary.ui.custom.MainBody (PayForFuelTile.kt:347)", "");
            }
            // Base modifier for the node, built by
            // size.MediaBrowserCompat$CustomActionResultReceiver from 15 dp and 8 dp; materializer
            // applies it to the node once the node exists.
            final androidx.compose.ui.Modifier padding = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier)androidx.compose.ui.Modifier.Companion, Dimensions.dp(15.0f), Dimensions.dp(8.0f), 0.0f, 0.0f, 12);
            linearLayoutCompat2.startReplaceableGroup(-483455358);
            // The measure policy for the node is computed from two values and later written into
            // the node with Updater.set, so changing either argument changes how the children are
            // placed.
            final androidx.compose.ui.layout.MeasurePolicy rememberScrollState = setGroupCheckable.RemoteActionCompatParcelizer(restoreActionViewStates.read(), getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), linearLayoutCompat2);
            linearLayoutCompat2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and copied into the node after it is created or reused, so the node follows the
            // surrounding composition.
            final androidx.compose.ui.unit.Density hasOptionsMenu = (androidx.compose.ui.unit.Density)linearLayoutCompat2.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            final androidx.compose.ui.unit.LayoutDirection isInBackStack = (androidx.compose.ui.unit.LayoutDirection)linearLayoutCompat2.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            final androidx.compose.ui.platform.ViewConfiguration getHandler = (androidx.compose.ui.platform.ViewConfiguration)linearLayoutCompat2.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            final Function0<androidx.compose.ui.node.ComposeUiNode> function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            final kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(padding);
            // Node creation below only works with an Applier; any other applier stops composition
            // with IllegalStateException.
            if (!(linearLayoutCompat2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // A new node is created only while inserting, on first composition; on later passes
            // the existing node is reused and only its properties are updated.
            linearLayoutCompat2.startReusableNode();
            if (linearLayoutCompat2.getInserting()) {
                linearLayoutCompat2.createNode(function0);
            }
            else {
                linearLayoutCompat2.useNode();
            }
            // Reusing is disabled while the four Updater.set calls write policy, density,
            // direction and configuration, then enabled again before the modifier is materialized.
            linearLayoutCompat2.disableReusing();
            Intrinsics.checkNotNullParameter(linearLayoutCompat2, "");
            Updater.set(linearLayoutCompat2, rememberScrollState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(linearLayoutCompat2, hasOptionsMenu, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(linearLayoutCompat2, isInBackStack, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(linearLayoutCompat2, getHandler, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            linearLayoutCompat2.enableReusing();
            Intrinsics.checkNotNullParameter(linearLayoutCompat2, "");
            // Runs the modifier materializer against the node, passing 0 as its changed mask,
            // which attaches the padding modifier built above.
            materializer.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(linearLayoutCompat2), linearLayoutCompat2, 0);
            // Two more replaceable groups open here; they close first, followed by endNode and
            // then the two groups opened before the node, keeping the nesting balanced.
            linearLayoutCompat2.startReplaceableGroup(2058660585);
            linearLayoutCompat2.startReplaceableGroup(-1163856341);
            final setDefaultShowAsAction instance = (setDefaultShowAsAction)setExclusiveItemChecked.INSTANCE;
            // Title text comes from a string resource id resolved through the composer, so it
            // follows the current locale configuration.
            final String title = app.StringResources.stringResource(2131887447, linearLayoutCompat2);
            final writeToParcel titleStyle = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().MediaMetadataCompat;
            final int read = getTargetRequestCode.write.read();
            final long titleColor = getActionList.colorResource(2131099787, linearLayoutCompat2);
            // A separate modifier built with only the 2 dp value and mask 7 is created for each
            // text line, so the title and subtitle do not share a modifier instance.
            final androidx.compose.ui.Modifier message = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier)androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, Dimensions.dp(2.0f), 7);
            Intrinsics.checkNotNullParameter(message, "");
            Intrinsics.checkNotNullParameter((Object)"testTag_text_pay_for_fuel", "");
            // Emits the title. The modifier chain adds the test tag and then a second semantics
            // block from getEdit$MediaMetadataCompat$1.read. Font size is passed as 0L and the
            // final three ints are the changed masks and the default mask.
            setDropDownHorizontalOffset.write(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(message, false, (Function1)new TestTagSemantics("testTag_text_pay_for_fuel")), false, (Function1)getEdit$MediaMetadataCompat$1.read), titleColor, 0L, null, null, null, 0L, null, null, 0L, read, false, 1, null, titleStyle, linearLayoutCompat2, 0, 3120, 22520);
            final String subtitle = app.StringResources.stringResource(2131887439, linearLayoutCompat2);
            final writeToParcel subtitleStyle = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().RatingCompat;
            // 13 sp packed as unit type and float bits
            final long subtitleFontSize = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(0x100000000L | Float.floatToIntBits(13.0F) & 0xffffffffL);
            final int read2 = getTargetRequestCode.write.read();
            final long subtitleColor = getActionList.colorResource(2131099870, linearLayoutCompat2);
            final androidx.compose.ui.Modifier message2 = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier)androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, Dimensions.dp(2.0f), 7);
            Intrinsics.checkNotNullParameter(message2, "");
            Intrinsics.checkNotNullParameter((Object)"testTag_text_your_location", "");
            // Same call shape as the title, but it passes subtitleFontSize explicitly. Its default
            // mask 22512 is 22520 with the bit for value 8 cleared, which matches the font-size
            // argument now being supplied instead of defaulted.
            setDropDownHorizontalOffset.write(subtitle, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(message2, false, (Function1)new TestTagSemantics("testTag_text_your_location")), false, (Function1)getEdit$MediaSessionCompat$ResultReceiverWrapper.write), subtitleColor, subtitleFontSize, null, null, null, 0L, null, null, 0L, read2, false, 1, null, subtitleStyle, linearLayoutCompat2, 3072, 3120, 22512);
            // Closes the groups in reverse order of opening: two replaceable groups, the node,
            // then the two outer replaceable groups.
            linearLayoutCompat2.endReplaceableGroup();
            linearLayoutCompat2.endReplaceableGroup();
            linearLayoutCompat2.endNode();
            linearLayoutCompat2.endReplaceableGroup();
            linearLayoutCompat2.endReplaceableGroup();
        }
        else {
            // Nothing changed and skipping is allowed, so the composer jumps past the stored group
            // content unchanged.
            linearLayoutCompat2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body was read in a way that needs a
        // restart; otherwise the lambda is registered so the runtime can call it to recompose this
        // function.
        final androidx.compose.runtime.ScopeUpdateScope scope = linearLayoutCompat2.endRestartGroup();
        if (scope != null) {
            scope.write((Function2)new PayForFuelTileLambda(n));
        }
    }

    // Recomposition callback; before re-running the body it checks a cached
    // result through reflection and reports a mismatch.
    static final class PayForFuelTileLambda extends Lambda implements Function2 {
        /**
         * Byte table read by decodeWithTableG; it produces the method name used when decodeString
         * maps keyChars.
         */
        public static final byte[] bytesG = {};
        /**
         * Offset constants paired with the tables; the shown decode helpers take their offsets
         * from arguments, not from these fields.
         */
        public static final int offsetG;
        /**
         * Byte table read by decodeWithTableD, which produces the checker class name and its
         * method name.
         */
        public static final byte[] bytesD;
        public static final int offsetD;
        /**
         * Byte table read by decodeWithTableA, which produces the stamp field name and the result
         * field name on the holder class.
         */
        public static final byte[] bytesA;
        public static final int offsetA;
        /**
         * Byte table read by decodeWithKeyBytes; invoke also reads single entries from it as the
         * start, offset and length arguments.
         */
        private static byte[] keyBytes;
        public static final int keyOffset;
        /**
         * Characters mapped one by one through a reflective method at the start of every
         * decodeString call; the mapped copy is the lookup table for the key arrays.
         */
        private static char[] keyChars;
        /**
         * Seed passed to a reflective method whose Integer result is subtracted from every
         * character decodeString produces.
         */
        private static int keySeed;
        /**
         * Both flags are set true in the static initializer and never reassigned here, so
         * decodeString always takes its byteKeys branch.
         */
        private static boolean flagA;
        private static boolean flagB;
        /**
         * The changed mask captured from the composable; invoke passes flags | 1 back, so the
         * value is never 0 and the skip test in the body fails.
         */
        private int flags;

        static {
            offsetG = 54;
            bytesD = new byte[]{};
            offsetD = 209;
            bytesA = new byte[]{};
            offsetA = 226;
            keyBytes = new byte[]{};
            keyOffset = 116;
            keyChars = new char[]{};
            keySeed = -1770523474;
            flagA = true;
            flagB = true;
        }

        /**
         * Called by the Compose runtime with a Composer and a changed value; the second argument
         * is ignored and the stored flags are used instead.
         */
        @Override
        public final Object invoke(Object composer, Object changed) {
            // Any throwable from the reflective steps, checked or not, leaves through sneakyThrow
            // rather than being wrapped.
            try {
                Object[] checkResult;
                // The labeled blocks choose the path: breaking out of outdated recomputes the
                // result, while breaking out of resolved skips recomputation and goes straight to
                // comparing codes.
                resolved: {
                    outdated: {
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // elapsedRealtimeNanos is positive once the device has booted, so the
                            // signum term is 1 and the id is 185; the third argument is 22 when
                            // the zoom-controls timeout is positive.
                            int holderId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 184;
                            char holderKey = (char) (TextUtils.getOffsetBefore("", 0) + 54293);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) getCurrencyCode.write(holderId, holderKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21);
                            // The stamp field name uses bytesA[14] as the length argument and that
                            // value minus one as start and offset; the result field name swaps the
                            // two, so the two names come out different.
                            byte lengthArg = (byte) bytesA[14];
                            byte startArg = (byte) (lengthArg - 1);
                            Object[] stampField = new Object[1];
                            decodeWithTableA(lengthArg, startArg, (byte) startArg, stampField);
                            // getLong(null) reads a static long field on the holder class; the
                            // stamp is later written with the same decoded name.
                            long stamp = holderClass.getField((String) stampField[0]).getLong(null);
                            // A stamp of -1 means no usable stored result, so the check is run
                            // again.
                            if (stamp == -1L) {
                                break outdated;
                            }
                            byte[] classKeys = {};
                            // getDoubleTapTimeout() >> 16 is 0 for any timeout below 65536, giving
                            // a shift of 127; the scroll-bar fade shift below works the same way.
                            int classShift = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] className = new Object[1];
                            decodeString(null, classKeys, null, classShift, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodKeys = {};
                            int methodShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                            Object[] methodName = new Object[1];
                            decodeString(null, methodKeys, null, methodShift, methodName);
                            // The stored result is reused only while the static no-arg method's
                            // current Long is at most stamp + 1919. For example, a stamp of 1000
                            // stays fresh through 2919 and is recomputed at 2920.
                            if (stamp + 1919L
                                    < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break outdated;
                            }
                        } catch (Exception e) {
                            // Any reflection failure in the freshness test becomes a bare
                            // RuntimeException with no cause, which the outer catch then rethrows.
                            throw new RuntimeException();
                        }
                        // The stored result is still fresh: reuse it.
                        Class holderClass = (Class) getCurrencyCode.write(View.resolveSizeAndState(0, 0, 0) + 185,
                                (char) (54293 - TextUtils.indexOf("", "", 0, 0)),
                                22 - (ViewConfiguration.getScrollBarSize() >> 8));
                        // Decodes the result field name with the swapped arguments, so it reads
                        // the same field that the recompute path writes below.
                        byte[] table = bytesA;
                        byte lengthArg = (byte) (table[14] - 1);
                        byte startArg = (byte) table[14];
                        Object[] resultField = new Object[1];
                        decodeWithTableA(lengthArg, startArg, (byte) startArg, resultField);
                        // The reused value is the Object[] stored earlier; only its first two
                        // elements, both int arrays, are read afterwards.
                        checkResult = (Object[]) holderClass.getField((String) resultField[0]).get(null);
                        break resolved;
                    }
                    // No usable result: compute it again from the application context.
                    byte[] classKeys = {};
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the shift
                    // works out to -16777089 + 16777216 = 127.
                    int classShift = -16777089 - Color.rgb(0, 0, 0);
                    Object[] className = new Object[1];
                    decodeString(null, classKeys, null, classShift, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    byte[] methodKeys = {};
                    // Thread ids below 4194304 shift to 0, giving 127.
                    int methodShift = 127 - (android.os.Process.myTid() >> 22);
                    Object[] methodName = new Object[1];
                    decodeString(null, methodKeys, null, methodShift, methodName);
                    // A static no-arg method on the decoded class supplies the Context; it is
                    // narrowed to its application context before use.
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a Context the check is abandoned for this pass and the composable is
                    // simply re-run with flags | 1.
                    if (context == null) {
                        Composer compat = (Composer) composer;
                        getEdit.MediaBrowserCompat$CustomActionResultReceiver(compat, flags | 1);
                        return Unit.INSTANCE;
                    }
                    int selfCode;
                    try {
                        // The lambda instance itself is passed to a decoded static helper, whose
                        // Integer result becomes the second argument of the check.
                        Object[] selfArgs = {this};
                        byte startArg = (byte) keyBytes[25];
                        byte lengthArg = (byte) keyBytes[25];
                        Object[] helperName = new Object[1];
                        // The offset argument is start | 0x25, so the class name is read from a
                        // different part of keyBytes than the method name decoded next.
                        decodeWithKeyBytes(startArg, (byte) (startArg | 0x25), lengthArg, helperName);
                        Class<?> helperClass = Class.forName((String) helperName[0]);
                        byte methodStart = (byte) keyBytes[7];
                        byte methodOffset = (byte) keyBytes[35];
                        byte methodLength = (byte) keyBytes[25];
                        Object[] helperMethod = new Object[1];
                        decodeWithKeyBytes(methodStart, methodOffset, methodLength, helperMethod);
                        selfCode = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class).invoke(null, selfArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets the target's own
                        // exception reach the outer catch, and anything without a cause is
                        // rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The argument order is Context, selfCode, 0, matching parameterTypes: a
                        // decoded class, int, int.
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = 0;
                        checkArgs[1] = selfCode;
                        checkArgs[0] = context;
                        byte offsetArg = (byte) (bytesD[15] + 1);
                        byte startArg = (byte) bytesD[26];
                        Object[] checkerName = new Object[1];
                        decodeWithTableD(offsetArg, startArg, (byte) startArg, checkerName);
                        Class<?> checkerClass = Class.forName((String) checkerName[0]);
                        byte methodOffset = (byte) bytesD[12];
                        // The start argument is the negated offset byte; both the checker name and
                        // the method name come from bytesD with different arguments.
                        byte methodStart = (byte) -methodOffset;
                        Object[] checkMethodName = new Object[1];
                        decodeWithTableD(methodOffset, methodStart, (byte) methodStart, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeStart = (byte) keyBytes[32];
                        byte typeOffset = (byte) keyBytes[25];
                        byte typeLength = (byte) keyBytes[7];
                        Object[] typeName = new Object[1];
                        decodeWithKeyBytes(typeStart, typeOffset, typeLength, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The checker returns an Object[] whose element 0 and element 1 are int
                        // arrays compared below.
                        checkResult = (Object[]) checkerClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // getLongPressTimeout() >> 16 is 0 for timeouts below 65536, so the id is 185.
                    // convertQuartSecToDecDegrees(0) is 0.0, leaving 54293. getBitsPerPixel(0) for
                    // the unknown format is -1, giving 22. These match the holder lookups above.
                    int resultHolderId = 185 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class resultHolder = (Class) getCurrencyCode.write(resultHolderId,
                            (char) (54293 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            ImageFormat.getBitsPerPixel(0) + 23);
                    byte[] table = bytesA;
                    byte lengthArg = (byte) (table[14] - 1);
                    byte startArg = (byte) table[14];
                    Object[] resultField = new Object[1];
                    decodeWithTableA(lengthArg, startArg, (byte) startArg, resultField);
                    // Stores the new result in the static field on the holder so later passes
                    // within the freshness window can reuse it.
                    resultHolder.getField((String) resultField[0]).set(null, checkResult);
                    long now;
                    try {
                        byte[] clockKeys = {};
                        int clockShift = 127 - TextUtils.indexOf("", "", 0, 0);
                        Object[] clockName = new Object[1];
                        decodeString(null, clockKeys, null, clockShift, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        byte[] readKeys = {};
                        int readShift = TextUtils.indexOf("", '0', 0, 0) + 128;
                        Object[] readName = new Object[1];
                        decodeString(null, readKeys, null, readShift, readName);
                        // The current clock value is taken after the result is stored and becomes
                        // the new stamp, so the freshness window starts after the check finishes.
                        now = ((Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    // getPackedPositionChild(0L) is -1 because packed position 0 is a group, so
                    // the arguments are 185, 54293 and 22, the same holder class again.
                    Class stampHolder = (Class) getCurrencyCode.write(ExpandableListView.getPackedPositionChild(0L) + 186,
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 54293),
                            21 - ExpandableListView.getPackedPositionChild(0L));
                    byte stampLength = (byte) bytesA[14];
                    byte stampStart = (byte) (stampLength - 1);
                    Object[] stampField = new Object[1];
                    decodeWithTableA(stampLength, stampStart, (byte) stampStart, stampField);
                    // Writes the stamp under the same field name the freshness test reads, closing
                    // the cache cycle.
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // Element 1 holds the expected code and element 0 the actual one; only the first
                // entry of each array is compared.
                int expectedCode = ((int[]) checkResult[1])[0];
                int actualCode = ((int[]) checkResult[0])[0];
                // Matching codes skip reporting entirely; either way the composable runs
                // afterwards.
                if (actualCode != expectedCode) {
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] detailArgs = {checkResult};
                        // Looked-up Method objects are kept in a shared map keyed by an int, so
                        // the class lookup and getMethod run only on the first miss for each key.
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1833973659);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) getCurrencyCode.write(ExpandableListView.getPackedPositionType(0L)
                                    + 1609, (char) (58381 - Color.argb(0, 0, 0, 0)),
                                    15 - android.os.Process.getGidForName("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1833973659, cachedMethod);
                        }
                        // The named static method is called with the whole result array as its
                        // varargs argument, and what it returns becomes the first detail entry.
                        firstDetail = ((Method) cachedMethod).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] detailArgs = {checkResult};
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(495331956);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) getCurrencyCode.write(1609 - Color.blue(0),
                                    (char) (58380 - TextUtils.lastIndexOf("", '0')),
                                    15 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(495331956, cachedMethod);
                        }
                        secondDetail = ((Method) cachedMethod).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    // The status carries the actual code, the expected code, the constant 8 and
                    // the two detail entries.
                    setVerificationStatus status = new setVerificationStatus(actualCode, expectedCode, 8, details);
                    access$setMessageManager$p.RemoteActionCompatParcelizer(status);
                    // Moves the high 32 bits of the status value into the low word and sets bit
                    // 34. For example, 0x0000000A00000000 becomes 0x40000000A.
                    long packed = status.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
                        if (cachedMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            cachedMethod = ((Class) getCurrencyCode.write(1677
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64206),
                                    23 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", null);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, cachedMethod);
                        }
                        // A static no-arg read() supplies the reporter object; the report method
                        // is then called on that instance.
                        reporter = ((Method) cachedMethod).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The report receives the constant id 998351374, the packed long, the status's
                    // write list and a null String, in that parameter order.
                    List<String> messages = status.write;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = messages;
                        reportArgs[1] = packed;
                        reportArgs[0] = 998351374;
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
                        if (cachedMethod == null) {
                            int reporterId = TextUtils.indexOf("", '0') + 1652;
                            char reporterKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            cachedMethod = ((Class) getCurrencyCode.write(reporterId, reporterKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class,
                                    List.class, String.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(reporter, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Whether or not a report was sent, recomposition continues through the composable
                // with bit 0 set.
                Composer compat = (Composer) composer;
                getEdit.MediaBrowserCompat$CustomActionResultReceiver(compat, flags | 1);
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Writes its result into out[0] instead of returning it, like the other decode helpers.
         */
        private static void decodeString(int[] intKeys, byte[] byteKeys, char[] charKeys, int shift,
                Object[] out) throws Throwable {
            // The cursor object holds the key count in
            // MediaBrowserCompat$CustomActionResultReceiver and the current index in
            // RemoteActionCompatParcelizer; the loops below read both.
            getPaymentNetworkTypeUri cursor = new getPaymentNetworkTypeUri();
            char[] table = keyChars;
            // Each keyChars entry goes through a static int-to-Character method, so the lookup
            // table is rebuilt on every call, although the Method itself is cached after the first
            // lookup.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char ch = table[index];
                    char charValue;
                    try {
                        Object[] charArgs = {(int) ch};
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-645405004);
                        if (cachedMethod == null) {
                            Class mapperClass = (Class) getCurrencyCode.write((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 671,
                                    (char) (63402 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23);
                            byte startArg = (byte) 0;
                            byte lengthArg = (byte) startArg;
                            Object[] mapperName = new Object[1];
                            // With all three arguments 0, decodeWithTableG computes a length of 1,
                            // so it writes a single byte and returns before reading its table.
                            decodeWithTableG(startArg, lengthArg, (byte) lengthArg, mapperName);
                            cachedMethod = mapperClass.getMethod((String) mapperName[0], int.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-645405004, cachedMethod);
                        }
                        charValue = (Character) ((Method) cachedMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // The seed is turned into delta once per call; every output character is a table entry
            // minus this delta.
            int seed = keySeed;
            int delta;
            try {
                Object[] seedArgs = {seed};
                Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1741223160);
                if (cachedMethod == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    cachedMethod = ((Class) getCurrencyCode.write((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 1430,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            39 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                    getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1741223160, cachedMethod);
                }
                delta = (Integer) ((Method) cachedMethod).invoke(null, seedArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (flagA) {
                cursor.MediaBrowserCompat$CustomActionResultReceiver = byteKeys.length;
                char[] chars = new char[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                cursor.RemoteActionCompatParcelizer = 0;
                while (cursor.RemoteActionCompatParcelizer < cursor.MediaBrowserCompat$CustomActionResultReceiver) {
                    // Keys are read from the end, so the output is reversed. For example, with
                    // keys {5, 9}, chars[0] comes from table[9 + shift] and chars[1] from table[5
                    // + shift], each minus delta. The byte branch adds shift while the other two
                    // subtract it.
                    chars[cursor.RemoteActionCompatParcelizer] = (char) (table[byteKeys[cursor.MediaBrowserCompat$CustomActionResultReceiver
                            - 1 - cursor.RemoteActionCompatParcelizer] + shift] - delta);
                    // The reflective step advances the cursor.
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = cursor;
                        stepArgs[0] = cursor;
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-821048835);
                        if (cachedMethod == null) {
                            int stepId = 3032 - View.getDefaultSize(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cachedMethod = ((Class) getCurrencyCode.write(stepId,
                                    (char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 49))
                                    .getMethod("", Object.class, Object.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-821048835, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            if (flagB) {
                cursor.MediaBrowserCompat$CustomActionResultReceiver = charKeys.length;
                char[] chars = new char[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                cursor.RemoteActionCompatParcelizer = 0;
                while (cursor.RemoteActionCompatParcelizer < cursor.MediaBrowserCompat$CustomActionResultReceiver) {
                    chars[cursor.RemoteActionCompatParcelizer] = (char) (table[charKeys[cursor.MediaBrowserCompat$CustomActionResultReceiver
                            - 1 - cursor.RemoteActionCompatParcelizer] - shift] - delta);
                    // The reflective step advances the cursor.
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = cursor;
                        stepArgs[0] = cursor;
                        Object cachedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-821048835);
                        if (cachedMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            cachedMethod = ((Class) getCurrencyCode.write((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 3031, (char) View.getDefaultSize(0, 0),
                                    View.combineMeasuredStates(0, 0) + 49))
                                    .getMethod("", Object.class, Object.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-821048835, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Fallback branch for int keys; the index is advanced directly here instead of through
            // the reflective step.
            cursor.MediaBrowserCompat$CustomActionResultReceiver = intKeys.length;
            char[] chars = new char[cursor.MediaBrowserCompat$CustomActionResultReceiver];
            cursor.RemoteActionCompatParcelizer = 0;
            while (cursor.RemoteActionCompatParcelizer < cursor.MediaBrowserCompat$CustomActionResultReceiver) {
                chars[cursor.RemoteActionCompatParcelizer] = (char) (table[intKeys[cursor.MediaBrowserCompat$CustomActionResultReceiver
                        - 1 - cursor.RemoteActionCompatParcelizer] - shift] - delta);
                cursor.RemoteActionCompatParcelizer++;
            }
            out[0] = new String(chars);
        }

        /**
         * Output length is 28 - lengthArg * 8; for example, lengthArg 2 gives 12 bytes. The first
         * byte is startArg * 9 + 73, and each later byte is the previous value minus the next
         * table entry, starting just past 30 - offsetArg * 27.
         */
        private static void decodeWithTableA(int lengthArg, int startArg, short offsetArg, Object[] out) {
            int value = startArg * 9 + 73;
            byte[] table = bytesA;
            int position = 30 - offsetArg * 27;
            int length = 28 - lengthArg * 8;
            byte[] bytes = new byte[length];
            int index = -1;
            int last = length - 1;
            if (table == null) {
                value = -last + position;
                index = -1;
            }
            while (true) {
                position++;
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // String(byte[], int) builds each char from the given high byte, here 0, and
                    // the byte's unsigned value, so every char falls between 0 and 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = -table[position] + value;
            }
        }

        /**
         * Length is lengthArg * 28 + 17, and the first byte is 111 - startArg * 34. Each later
         * byte is the previous value minus table[++position] minus 5, with position starting at
         * offsetArg + 4. For example, lengthArg 0 yields 17 bytes.
         */
        private static void decodeWithTableD(short offsetArg, int startArg, byte lengthArg, Object[] out) {
            byte[] table = bytesD;
            int value = 111 - startArg * 34;
            int position = offsetArg + 4;
            int length = lengthArg * 28 + 17;
            byte[] bytes = new byte[length];
            int index;
            if (table == null) {
                value = position + -length - 5;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte step = table[position];
                index = next;
                value = value + -step - 5;
            }
        }

        /**
         * Length is 1 - lengthArg * 2, and the first byte is startArg * 4 + 119. Unlike
         * decodeWithTableA, the table is read at the current position before it is advanced,
         * starting at offsetArg * 3 + 4.
         */
        private static void decodeWithTableG(short startArg, byte lengthArg, short offsetArg, Object[] out) {
            byte[] table = bytesG;
            int position = offsetArg * 3 + 4;
            int value = startArg * 4 + 119;
            int length = 1 - lengthArg * 2;
            byte[] bytes = new byte[length];
            int index;
            if (table == null) {
                value += -position;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -table[position];
                position++;
                index = next;
            }
        }

        /**
         * Arity 2 matches Function2; the Composer and changed arguments arrive through invoke.
         */
        PayForFuelTileLambda(final int flags) {
            super(2);
            this.flags = flags;
        }

        /**
         * Length is lengthArg * 7 + 16, and the first byte is 106 - startArg. Each later byte is
         * the previous value plus table[position] minus 4, with position starting at offsetArg +
         * 4. For example, lengthArg 0 gives 16 bytes.
         */
        private static void decodeWithKeyBytes(short startArg, byte offsetArg, int lengthArg, Object[] out) {
            int length = lengthArg * 7 + 16;
            int value = 106 - startArg;
            int position = offsetArg + 4;
            byte[] table = keyBytes;
            byte[] bytes = new byte[length];
            int index = -1;
            int last = length - 1;
            if (table == null) {
                int sum = value + position;
                position++;
                value = sum - 4;
                index = -1;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte step = table[position];
                position++;
                value = value + step - 4;
            }
        }

        // Rethrows any throwable from invoke without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast is erased at run time, so the original throwable is thrown
            // unchanged and the declared RuntimeException return is never produced.
            throw (T) thrown;
        }
    }
}
