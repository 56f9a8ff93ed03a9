/*
 * Two Compose UI functions emit layout nodes through a Composer passed in by the caller:
 * SelectPumpAvailable stacks pump, divider, station-name and action-button content, and InfoRow
 * lays out an icon and a text in a padded row. Each one opens a restart group, opens nested
 * replaceable groups, creates or reuses a layout node, pushes measure policy, density, layout
 * direction and view configuration into it, then emits children. It closes the groups in reverse
 * order. Each finally registers a lambda that calls itself again. InfoRow also compares its
 * arguments and can skip its whole body, while SelectPumpAvailable always runs it.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import o.getOuterActionMenuPresenter;
import o.restoreActionViewStates;
import o.setDefaultShowAsAction;
import o.setExclusiveItemChecked;
import o.setGroupCheckable;
import o.setIconifiedByDefault;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;
import o.createNewMenuItem;
import o.getActionList;
import o.getTargetRequestCode;
import o.setContentHeight;
import o.setDropDownHorizontalOffset;
import o.setStackedBackground;
import o.size;
import o.writeToParcel;

/**
 * Holds top-level composable functions as static methods, so callers reach them without creating
 * an instance.
 */
public final class PayForFuelTileKt {

    /**
     * Always emits its full content, because it never consults the Composer to skip. The i bit
     * field is only forwarded to children and to the restart lambda.
     */
    public static final void SelectPumpAvailable(final PayForFuelTileState.SelectPump item,
                                                 final Function0<Unit> onSelectPump,
                                                 final Function1<? super Pump, Integer> pumpIcon,
                                                 Composer parentComposer,
                                                 final int i) {
        // A null item, callback or icon function throws here, before any composition group is
        // opened.
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(onSelectPump, "");
        Intrinsics.checkNotNullParameter(pumpIcon, "");
        // The restart group opened here must be closed by endRestartGroup at the end, or the
        // Composer's group stack becomes unbalanced.
        Composer composer = parentComposer.startRestartGroup(-242311178); if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.SelectPumpAvailable (PayForFuelTile.kt:101)", "");
        } composer.startReplaceableGroup(-483455358);
        // Modifier.Companion is the empty modifier, so the node gets no padding or size of its
        // own.
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion; restoreActionViewStates arrangement = restoreActionViewStates.INSTANCE;
        restoreActionViewStates._1 verticalArrangement = restoreActionViewStates.read();
        getOuterActionMenuPresenter.IconCompatParcelizer alignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
        // The measure policy combines the arrangement from restoreActionViewStates.read() with an
        // alignment from getOuterActionMenuPresenter. It is stored on the node below.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = setGroupCheckable.RemoteActionCompatParcelizer(verticalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals, so
        // the node follows whatever values the surrounding tree provides.
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> content = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
        // Throws IllegalStateException unless the composer's applier is an Applier instance, so no
        // node is created against an unsuitable target.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // On first insertion a new node is built from the ComposeUiNode constructor factory; on
        // later passes the existing node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Reusing is turned off only while the node's properties are set, then turned back on
        // before the children are emitted.
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, ""); nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
        nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
        nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        // Applies the materialized modifier to the node before any child is composed.
        Intrinsics.checkNotNullParameter(composer, ""); content.MediaBrowserCompat$CustomActionResultReceiver(new setIconifiedByDefault(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);

        composer.startReplaceableGroup(-1163856341);
        setDefaultShowAsAction scope = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
        // Children are emitted in this order: pumps, divider, station name, action button. The
        // masks forward parts of i: 896 keeps pumpIcon's field and 112 keeps onSelectPump's field,
        // each in the same argument slot. The 384 sets both low bits of ActionButton's third
        // field, which the masking shown in InfoRow reads as unchanged. Two groups and the node
        // close here, and the remaining two groups close next.
        StationPumps(item.info.latitude, item.info.longitude, pumpIcon, item.info.pumps, composer, (i & 896) | 4096, 0); TileDivider(composer, 0); StationName(item.info.station.getName(), composer, 0, 0); ActionButton(app.StringResources.stringResource(2131887443, composer), onSelectPump, "select_pump", composer, (i & 112) | 384); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode();

        // endRestartGroup can return null; then no restart lambda is registered and this function
        // is not re-run on its own.
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup(); if (updateScope != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed
            updateScope.write((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    Number number = (Number) obj2;
                    // OR-ing 1 sets the lowest bit of the change field for the re-run.
                    PayForFuelTileKt.SelectPumpAvailable(item, onSelectPump, pumpIcon, composer, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds a padded row with an icon and a text. It skips all work when the Composer reports
     * skipping and none of the three arguments has changed. changed carries three bits per
     * argument: 0xe for iconRes, 0x70 for text and 0x380 for tagSuffix. The lowest bit is kept
     * apart from these fields.
     */
    public static final void InfoRow(int iconRes, String text, String tagSuffix, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-62876162);
        // Collect which arguments changed since the last composition.
        int dirty;
        // A zero field means the caller gave no change state, so the value is compared here. For
        // iconRes, 4 means changed and 2 means unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(text) ? 32 : 16;
        }
        // The same rule for tagSuffix yields 256 or 128. For example, with all three unchanged,
        // allDirty is 2 | 16 | 128 = 146.
        int allDirty = (changed & 0x380) == 0 ? dirty | (startedComposer.changed(tagSuffix) ? 256 : 128) : dirty;
        // Mask 0x2db keeps the lowest bit and the first and third bit of each field. Example: 146
        // & 0x2db = 146, so the body is skipped. If text changed, 2 | 32 | 128 = 162 and 162 &
        // 0x2db = 130, so the row is rebuilt. Any value with the lowest bit set also fails the
        // test.
        if ((allDirty & 0x2db) == 146 && startedComposer.getSkipping()) {
            // Nothing changed: skip to the end of the group.
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.InfoRow (PayForFuelTile.kt:444)",
                        "");
            }
            // Padding around the row: start, top, end, bottom.
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            float startPadding = o.Dimensions.dp(15.0F);
            float endPadding = o.Dimensions.dp(17.0F);
            // Top and end padding share 17 dp, while start is 15 dp and bottom is 16 dp.
            float topPadding = o.Dimensions.dp(17.0F);
            float bottomPadding = o.Dimensions.dp(16.0F);
            androidx.compose.ui.Modifier modifier = size.RemoteActionCompatParcelizer((androidx.compose.ui.Modifier) modifierCompanion, startPadding, topPadding, endPadding, bottomPadding);
            startedComposer.startReplaceableGroup(693286680);
            restoreActionViewStates.IconCompatParcelizer arrangement = restoreActionViewStates.RemoteActionCompatParcelizer();
            // The row measure policy uses the arrangement from
            // restoreActionViewStates.RemoteActionCompatParcelizer().
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = setContentHeight.RemoteActionCompatParcelizer(arrangement,
                    getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), startedComposer);
            startedComposer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) startedComposer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) startedComposer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration configuration = (androidx.compose.ui.platform.ViewConfiguration) startedComposer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> update = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
            // Same applier check as in SelectPumpAvailable: throws IllegalStateException unless an
            // Applier is present.
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startedComposer.startReusableNode();
            // Create the row node on first composition, reuse it afterwards.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(factory);
            } else {
                startedComposer.useNode();
            }
            // Node properties are written with reusing off, in the same order as in
            // SelectPumpAvailable.
            startedComposer.disableReusing();
            o.Updater.set(startedComposer, rowPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o.Updater.set(startedComposer, density,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            o.Updater.set(startedComposer, direction,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            o.Updater.set(startedComposer, configuration,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            startedComposer.enableReusing();
            // Applies the row's padding modifier to the node before the icon and text are emitted.
            update.invoke((androidx.compose.runtime.SkippableUpdater) o.SkippableUpdaters.of(startedComposer), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-678309503);
            // Leading icon, padded at its end.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, startedComposer, allDirty & 0xe);
            androidx.compose.ui.Modifier iconModifier = size.MediaBrowserCompat$CustomActionResultReceiver(setStackedBackground.write((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion),
                    0.0F, 0.0F, o.Dimensions.dp(11.0F), 0.0F, 11);
            // With tagSuffix "price" the tags become testTag_info_row_icon_price and
            // testTag_info_row_text_price, so the two children can be told apart per row.
            String tag = "testTag_info_row_icon_" + tagSuffix;
            createNewMenuItem.RemoteActionCompatParcelizer(painter, null,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(iconModifier, false,
                    (Function1) new Value(tag)), false, (Function1) PayForFuelTileKt$IconSemantics.INSTANCE), null,
                    null, 0.0F, null, startedComposer, 56, 120);
            // Row text.
            writeToParcel textStyle = AppTextStyles.textStyle();
            int overflow = ((getTargetRequestCode.write) null).read();
            // The text color comes from a color resource looked up by id in the current
            // composition.
            long textColor = o.getActionList.colorResource(2131099787, startedComposer);
            androidx.compose.ui.Modifier textModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            String tag2 = "testTag_info_row_text_" + tagSuffix;
            // allDirty >> 3 & 0xe moves text's field from bits 4–6 into the first argument slot.
            // Example: a changed text field of 32 becomes 4.
            setDropDownHorizontalOffset.write(text,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false,
                    (Function1) new Value(tag2)), false,
                    (Function1) PayForFuelTileKt$TextSemantics.INSTANCE), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, overflow, false, 3, null, textStyle, startedComposer, allDirty >> 3 & 0xe, 199728,
                    22520);
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // The node closes after the two inner groups and before the two outer ones, mirroring
            // the order in which they were opened.
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        // A null scope means nothing is registered for restart.
        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this row with the same arguments.
            final class InfoRowRestart extends Lambda implements Function2 {
                /**
                 * Captured copies of the arguments, so a later recomposition repeats the same row.
                 */
                private int iconRes;
                private String text;
                private String tagSuffix;
                /**
                 * The caller's original change field is stored rather than allDirty; the lowest
                 * bit is added when the lambda runs.
                 */
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    // Adding the lowest bit makes the skip test in InfoRow fail, so this re-run
                    // always rebuilds the row.
                    PayForFuelTileKt.InfoRow(iconRes, text, tagSuffix,
                            composer, changed | 1);
                    return Unit.INSTANCE;
                }

                InfoRowRestart(int iconRes, String text, String tagSuffix, int changed) {
                    // Arity 2 matches Function2's composer and change-number parameters.
                    super(2);
                    this.iconRes = iconRes;
                    this.text = text;
                    this.tagSuffix = tagSuffix;
                    this.changed = changed;
                }
            }
            // Registers the restart lambda with this function's current arguments.
            scope.write((Function2) new InfoRowRestart(iconRes, text, tagSuffix, changed));
        }
    }
}
