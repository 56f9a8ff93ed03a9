/*
 * Renders, with Jetpack Compose, the tile content for a PaymentTileData.MissingPaymentMethod
 * value. An outer column holds the station map, a spacer, the station brand name and a divider.
 * Below them is a section built from the data's station fields, a remembered click handler and
 * fixed resources. That section is a column with an info banner and a row that pairs a text with
 * an arrow image. Nodes are emitted straight through the Composer, so every start call must be
 * matched by an end call in reverse order. The restart scope at the end lets the runtime redraw
 * this call alone.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.AppCompatEmojiTextHelper;
import o.FitWindowsFrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import o.PointerEventTimeoutCancellationException;
import o.createNewMenuItem;
import o.getActionList;
import o.TestTagSemantics;
import o.getOuterActionMenuPresenter;
import o.getTargetRequestCode;
import o.restoreActionViewStates;
import o.setCheckable;
import o.setContentHeight;
import o.setDefaultShowAsAction;
import o.setDropDownHorizontalOffset;
import o.setExclusiveItemChecked;
import o.setExpandedFormat;
import o.setGroupCheckable;
import o.setPrimaryBackground;
import o.setStackedBackground;
import o.setVisibility;
import o.size;
import o.writeToParcel;

public final class PayForFuelTileContent {

    /**
     * Emits the whole tile into compat. function runs when the section is clicked, function1 turns
     * each MapMarker into an Integer for the map, and i carries the caller's change flags.
     */
    public static final void MissingPaymentMethod(PaymentTileData.MissingPaymentMethod receiver, Function0<Unit> function,
            Function1<? super MapMarker, Integer> function1, Composer compat, int i) {
        // The key opens this call's restart group; the endRestartGroup call at the bottom must
        // close it after all inner groups and nodes are closed.
        Composer compat1 = compat.startRestartGroup(1717397712);
        // Boxed zero passed as the flags argument to each modifier materializer below.
        Integer integer = 0;
        // outer column: map, station name, divider and the add-payment section
        compat1.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier icon = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
        restoreActionViewStates states = restoreActionViewStates.INSTANCE;
        restoreActionViewStates._1 v = restoreActionViewStates.read();
        getOuterActionMenuPresenter.IconCompatParcelizer alignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
        // The outer column's measure policy is built from the result of
        // restoreActionViewStates.read() and the alignment from MediaBrowserCompat$MediaItem().
        androidx.compose.ui.layout.MeasurePolicy width = setGroupCheckable.RemoteActionCompatParcelizer(v,
                getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), compat1);
        compat1.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals before
        // the node exists, so they can be pushed onto it right after it is created or reused.
        androidx.compose.ui.unit.Density menu = (androidx.compose.ui.unit.Density) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection stack = (androidx.compose.ui.unit.LayoutDirection) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration handler = (androidx.compose.ui.platform.ViewConfiguration) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> function2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Turns the plain Modifier.Companion into a function that applies modifiers to the node;
        // it is called only after the node's properties are set.
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> details = androidx.compose.ui.layout.LayoutKt.materializerOf(icon);
        // Nodes can only be emitted when the composer's applier is a Compose Applier; any other
        // applier fails here with "Invalid applier".
        if (!(compat1.getApplier() instanceof androidx.compose.runtime.Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        compat1.startReusableNode();
        // On first composition a fresh node is built with the ComposeUiNode constructor. On later
        // passes useNode moves onto the node already in the slot table, so its state and children
        // are kept.
        if (compat1.getInserting()) {
            compat1.createNode(function2);
        } else {
            compat1.useNode();
        }
        // Reusing is switched off while the four properties are set and switched back on
        // afterwards.
        compat1.disableReusing();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion1 = androidx.compose.ui.node.ComposeUiNode.Companion;
        // Measure policy, density, layout direction and view configuration each go to the node
        // through the matching ComposeUiNode setter. The same four steps repeat for every node in
        // this method.
        o.Updater.set(compat1, width,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, menu,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, stack,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, handler,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
        compat1.enableReusing();
        // Applies the node's modifier now that the node is in place and configured.
        details.invoke((androidx.compose.runtime.SkippableUpdater) o.SkippableUpdaters.of(compat1), compat1, integer);
        compat1.startReplaceableGroup(2058660585);
        compat1.startReplaceableGroup(-1163856341);
        setDefaultShowAsAction action = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
        // i & 0x380 keeps only bits 7 to 9 of the caller's flags, the slot of the third argument,
        // and function1 is also StationMap's third argument. 0x1000 is then added. For example, i
        // = 0x3FF gives 0x380 | 0x1000 = 0x1380.
        StationMap(receiver.station.latitude, receiver.station.longitude,
                function1, receiver.station.markers, compat1, i & 0x380 | 0x1000, 0);
        TileSpacer(compat1, 0);
        // Shows the brand name of the station's brand, with zero change flags and zero default
        // mask.
        StationName(receiver.station.brand.getName(), compat1, 0,
                0);
        // The last argument is a default mask. 13 = 0b1101 marks the first, third and fourth
        // values as defaulted, so only the second value, 16 dp, is used; the 0.0F placeholders sit
        // in the defaulted slots.
        androidx.compose.ui.Modifier icon1 = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                0.0F, o.Dimensions.dp(16.0F), 0.0F, 0.0F, 13);
        long color = AppColors.dividerColor();
        // The divider line takes the 16 dp modifier, a 1 dp value and AppColors.dividerColor(),
        // with flags 438 and no defaults.
        AppCompatEmojiTextHelper.RemoteActionCompatParcelizer(icon1, o.Dimensions.dp(1.0F), color,
                compat1, 438, 0);
        // Base modifier of the section, built from a color resource and the value of
        // PointerEventTimeoutCancellationException.read().
        androidx.compose.ui.Modifier icon2 = setCheckable.IconCompatParcelizer((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                o.getActionList.colorResource(2131100765, compat1),
                PointerEventTimeoutCancellationException.read());
        // the click handler is remembered and only rebuilt when the callback changes
        compat1.startReplaceableGroup(1157296644);
        // changed reports whether function differs from the callback stored in the previous
        // composition.
        boolean changed = compat1.changed((Object) function);
        Object o2 = compat1.rememberedValue();
        l1: {
            if (!changed) {
                Composer.Companion receiver1 = Composer.Companion;
                // On first composition the slot holds Composer.Companion.getEmpty(), so a handler
                // is created even though changed is false. On later passes the stored handler is
                // kept unless the callback changed.
                if (o2 != Composer.Companion.getEmpty()) {
                    break l1;
                }
            }
            // Thin wrapper that calls the captured callback and returns Unit. Keeping one instance
            // across passes lets the modifier that takes it compare equal.
            final class ClickHandler extends Lambda implements Function0 {
                private Function0<Unit> onClick;

                @Override
                public final Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }

                ClickHandler(Function0<Unit> function5) {
                    super(0);
                    onClick = function5;
                }
            }
            // The new handler is stored in the remembered slot, so the next pass with the same
            // callback finds it and skips this block.
            o2 = (Function0) new ClickHandler(function);
            compat1.updateRememberedValue(o2);
        }
        compat1.endReplaceableGroup();
        // The remembered handler, new or reused, is attached to the section's base modifier.
        androidx.compose.ui.Modifier icon3 = setExpandedFormat.IconCompatParcelizer(icon2, (Function0) o2);
        // Two semantics modifiers are nested, neither merging descendants. The inner one sets the
        // section's test tag and the outer one adds AddPaymentSectionSemantics.
        androidx.compose.ui.Modifier icon4 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(icon3, false,
                (Function1) new TestTagSemantics("testTag_pff_add_payment_method_section")), false,
                (Function1) AddPaymentSectionSemantics.INSTANCE);
        // column of the clickable add-payment section
        compat1.startReplaceableGroup(-483455358);
        restoreActionViewStates states1 = restoreActionViewStates.INSTANCE;
        restoreActionViewStates._1 v1 = restoreActionViewStates.read();
        getOuterActionMenuPresenter.IconCompatParcelizer alignment1 = getOuterActionMenuPresenter.IconCompatParcelizer_3;
        // Same column policy as the outer column; this node is materialized with icon4, so the
        // click handler and semantics belong to the section node.
        androidx.compose.ui.layout.MeasurePolicy width1 = setGroupCheckable.RemoteActionCompatParcelizer(v1,
                getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), compat1);
        compat1.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density menu1 = (androidx.compose.ui.unit.Density) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection stack1 = (androidx.compose.ui.unit.LayoutDirection) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration handler1 = (androidx.compose.ui.platform.ViewConfiguration) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> function3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> details1 = androidx.compose.ui.layout.LayoutKt.materializerOf(icon4);
        if (!(compat1.getApplier() instanceof androidx.compose.runtime.Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        compat1.startReusableNode();
        if (compat1.getInserting()) {
            compat1.createNode(function3);
        } else {
            compat1.useNode();
        }
        compat1.disableReusing();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion6 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, width1,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion7 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, menu1,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion8 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, stack1,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion9 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, handler1,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
        compat1.enableReusing();
        details1.invoke((androidx.compose.runtime.SkippableUpdater) o.SkippableUpdaters.of(compat1), compat1, integer);
        compat1.startReplaceableGroup(2058660585);
        compat1.startReplaceableGroup(-1163856341);
        setDefaultShowAsAction action1 = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
        // Banner with the info drawable, a localized string and the tag "no_payment_method".
        InfoBanner(com.bp.mobile.bpme.uk.R.drawable.ic_info_black_24,
                app.StringResources.stringResource(2131887436, compat1),
                "no_payment_method", compat1, 384);
        // Mask 2 = 0b0010 marks only the second value as defaulted, so 52 dp, 19 dp and 24 dp are
        // used as given for the row's modifier.
        androidx.compose.ui.Modifier icon5 = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                o.Dimensions.dp(52.0F), 0.0F, o.Dimensions.dp(19.0F),
                o.Dimensions.dp(24.0F), 2);
        // row with the add-payment text and the arrow
        compat1.startReplaceableGroup(693286680);
        restoreActionViewStates states2 = restoreActionViewStates.INSTANCE;
        // The row's policy comes from setContentHeight with
        // restoreActionViewStates.RemoteActionCompatParcelizer() and
        // MediaBrowserCompat$MediaItem$1(), unlike the two columns, which use read() and
        // MediaBrowserCompat$MediaItem().
        restoreActionViewStates.IconCompatParcelizer horizontal = restoreActionViewStates.RemoteActionCompatParcelizer();
        getOuterActionMenuPresenter.IconCompatParcelizer alignment2 = getOuterActionMenuPresenter.IconCompatParcelizer_3;
        androidx.compose.ui.layout.MeasurePolicy width2 = setContentHeight.RemoteActionCompatParcelizer(horizontal,
                getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), compat1);
        compat1.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density menu2 = (androidx.compose.ui.unit.Density) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection stack2 = (androidx.compose.ui.unit.LayoutDirection) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration handler2 = (androidx.compose.ui.platform.ViewConfiguration) compat1.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion10 = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> function4 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // The row node is materialized with the padded modifier icon5.
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> details2 = androidx.compose.ui.layout.LayoutKt.materializerOf(icon5);
        if (!(compat1.getApplier() instanceof androidx.compose.runtime.Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        compat1.startReusableNode();
        if (compat1.getInserting()) {
            compat1.createNode(function4);
        } else {
            compat1.useNode();
        }
        compat1.disableReusing();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion11 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, width2,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion12 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, menu2,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion13 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, stack2,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion14 = androidx.compose.ui.node.ComposeUiNode.Companion;
        o.Updater.set(compat1, handler2,
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
        compat1.enableReusing();
        details2.invoke((androidx.compose.runtime.SkippableUpdater) o.SkippableUpdaters.of(compat1), compat1, integer);
        compat1.startReplaceableGroup(2058660585);
        compat1.startReplaceableGroup(-678309503);
        setPrimaryBackground background = (setPrimaryBackground) setVisibility.INSTANCE;
        // Localized label for the row; it is looked up on every pass through compat.
        String s = app.StringResources.stringResource(2131887435, compat1);
        writeToParcel style = AppTypography.bodyText();
        androidx.compose.ui.Modifier icon6 = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
        getOuterActionMenuPresenter.IconCompatParcelizer alignment3 = getOuterActionMenuPresenter.IconCompatParcelizer_3;
        // Text modifier built from Modifier.Companion and the alignment from
        // getOuterActionMenuPresenter.IconCompatParcelizer.read(), then given its own test tag and
        // AddPaymentTextSemantics.
        androidx.compose.ui.Modifier icon7 = background.IconCompatParcelizer(icon6,
                getOuterActionMenuPresenter.IconCompatParcelizer.read());
        androidx.compose.ui.Modifier icon8 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(icon7, false,
                (Function1) new TestTagSemantics("testTag_pff_text_add_payment_method")), false,
                (Function1) AddPaymentTextSemantics.INSTANCE);
        getTargetRequestCode.write textAlignCompanion = getTargetRequestCode.write;
        int textAlign = textAlignCompanion.read();
        // Draws the label with AppTypography.bodyText(), a color resource and the textAlign value;
        // the three trailing ints are the flags and default mask for this call.
        setDropDownHorizontalOffset.write(s, icon8,
                o.getActionList.colorResource(2131099787, compat1), 0L, null, null, null,
                0L, null, null, 0L, textAlign, false, 2, null, style, compat1, 0, 199728, 22520);
        // Arrow drawable loaded as a Painter for the image at the end of the row.
        Painter metrics = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.ic_arrow_right_grey,
                compat1, 0);
        androidx.compose.ui.Modifier icon9 = setStackedBackground.write((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion);
        // The image gets a null second argument, with test-tag and AddPaymentArrowSemantics
        // modifiers, flags 56 and default mask 120.
        createNewMenuItem.RemoteActionCompatParcelizer(metrics, null,
                androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(icon9, false,
                (Function1) new TestTagSemantics("testTag_pff_add_payment_method_arrow_image")), false,
                (Function1) AddPaymentArrowSemantics.INSTANCE), null, null, 0.0F, null, compat1, 56, 120);
        // close the row, the section column and the outer column
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        // Closes the row node; the two groups before it and the two after it close the row's inner
        // and layout groups.
        compat1.endNode();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        // Closes the section column node, whose node was opened with icon4.
        compat1.endNode();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        // Closes the outer column node; the two following ends close its layout and column groups.
        compat1.endNode();
        compat1.endReplaceableGroup();
        compat1.endReplaceableGroup();
        // Closing the restart group returns a scope only when the runtime may need to rerun this
        // call by itself.
        androidx.compose.runtime.ScopeUpdateScope selected = compat1.endRestartGroup();
        if (selected != null) {
            // lets the runtime call this function again with the same arguments
            final class RestartBlock extends Lambda implements Function2 {
                private PaymentTileData.MissingPaymentMethod state;
                private Function0<Unit> onClick;
                private Function1<? super MapMarker, Integer> iconMapper;
                private int changedFlags;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer compat = (Composer) o1;
                    // OR with 1 sets bit 0 of the flags, so the rerun is forced and not skipped as
                    // unchanged.
                    PayForFuelTileContent.MissingPaymentMethod(state, onClick, iconMapper,
                            compat, changedFlags | 1);
                    return Unit.INSTANCE;
                }

                RestartBlock(PaymentTileData.MissingPaymentMethod receiver2, Function0<Unit> function5,
                        Function1<? super MapMarker, Integer> function6, int i1) {
                    super(2);
                    state = receiver2;
                    onClick = function5;
                    iconMapper = function6;
                    changedFlags = i1;
                }
            }
            // Registers the restart block with the captured receiver, callbacks and original flags
            // i.
            selected.write((Function2) new RestartBlock(receiver, function, function1, i));
        }
    }
}
