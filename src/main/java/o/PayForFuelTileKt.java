/*
 * Renders a tile card and the bodies it can hold with Jetpack Compose. PayForFuelTile opens a
 * restart group and folds each argument's change state into a dirty bitmask. It skips when every
 * argument is reported unchanged; otherwise it builds a padded, test-tagged card whose content
 * lambda picks one body per FuelTileState subtype and hands each child the slice of the dirty mask
 * that matches the callbacks it receives. The other functions emit columns and rows node by node,
 * with group starts and ends kept in mirrored order, for a map body, an unavailable-location
 * alert, a missing-settings message with a button, a station row and an outlined action button.
 * Each function ends by registering a lambda that re-runs it with the caller's original flags plus
 * the force bit 1 when its scope is invalidated.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static composables and no instance state, so each function gets everything it needs
 * through its arguments and the Composer passed in.
 */
public final class PayForFuelTileKt {
    /**
     * fuelTileState picks the body; function0 goes to the Content and Ready bodies, function02 to
     * Location, function03 to Unavailable, function04 to Hidden, and function1 to every body that
     * takes a selection callback. i is the caller's change mask: bit 0 is the force flag, then one
     * 3-bit slot per argument starting at bit 1.
     */
    public static final void PayForFuelTile(FuelTileState fuelTileState, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function1<? super TileInput, Integer> function1, Composer composer, int i) {
        int i2;
        // The key ties this call to its own group in the slot table; endRestartGroup below closes
        // it on both the skip path and the run path, so no early return may be added between them.
        Composer startRestartGroup = composer.startRestartGroup(777038913);
        // Each 3-bit slot of i tells whether the matching argument is already known to be unchanged.
        if ((i & 14) == 0) {
            // For slot 0 (bits 1 to 3), 4 records that changed() saw a new value and 2 that it saw
            // the same one; each later check does the same for the next slot, shifted three bits
            // further left.
            i2 = (startRestartGroup.changed(fuelTileState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(function0) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changed(function02) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= startRestartGroup.changed(function03) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= startRestartGroup.changed(function04) ? 16384 : 8192;
        }
        // function1 is slot 5, bits 16 to 18, so 131072 is 4 shifted left by 15 and 65536 is 2
        // shifted left by 15.
        if ((i & 458752) == 0) {
            i2 |= startRestartGroup.changed(function1) ? 131072 : 65536;
        }
        // 374491 keeps the force bit plus the low and high bit of each of the six slots; 74898 is
        // the low bit alone in every slot. If all six report same, i2 = 2|16|128|1024|8192|65536 =
        // 74898 and the body is skipped; if function1 changed, bit 17 replaces bit 16 and the test
        // fails. A restart that sets bit 0 also fails it.
        if ((374491 & i2) == 74898 && startRestartGroup.getSkipping()) {
            // Keeps the card composed last time; the getSkipping gate still makes the body run
            // when the composer cannot skip, even if every argument matched.
            startRestartGroup.skipToGroupEnd();
        } else {
            TraceSession trace = ComposeRuntime.traceSession;
            // The trace string is touched only while a composition trace is running; outside
            // tracing this branch does no work.
            if (trace != null && trace.isTraceInProgress()) {
                NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.PayForFuelTile (PayForFuelTile.kt:38)", "");
            }
            // The modifiers are chained left to right: full width, a 100 dp height, then
            // wrapContentHeight, with the padding below chained after them; changing the order
            // changes which size constraint wins.
            Modifier sizedModifier = SizeModifiers.wrapContentHeight(SizeModifiers.height(SizeModifiers.fillMaxWidth((Modifier) Modifier.Companion), Dimens.dp(100.0F)));
            float f = Dimens.dp(15.0F);
            float f1 = Dimens.dp(15.0F);
            // Start and end get 15 dp and top gets 16 dp; default mask 8 is bit 3, the fourth
            // padding value, so the bottom takes its default and the 0.0F passed for it is not
            // used.
            Modifier paddedModifier = Paddings.padding(sizedModifier, f, Dimens.dp(16.0F), f1, 0.0F, 8);
            NullChecks.checkNotNull(paddedModifier, "");
            NullChecks.checkNotNull((Object) "testTag_pay_for_fuel_tile", "");
            // Two semantics layers are stacked: the inner one carries the test tag string and the
            // outer one applies PayForFuelTileSemantics, with false passed to each.
            Modifier taggedModifier = SemanticsModifiers.semantics(SemanticsModifiers.semantics(paddedModifier, false,
                    (Function1) new TestTagSemantics("testTag_pay_for_fuel_tile")), false,
                    (Function1) PayForFuelTileSemantics.INSTANCE);
            CardStyles styles = CardStyles.INSTANCE;
            TileColors.Palette palette = TileColors.palette;
            // Default mask 14 covers bits 1 to 3, so only the first color, the palette's container
            // color, is supplied and the three 0L colors fall back to their defaults.
            TileCardColors colors = CardStyles.cardColors(((TileColors.Palette) null).containerColor(), 0L, 0L, 0L, startRestartGroup, 32774, 14);
            CardStyles styles1 = CardStyles.INSTANCE;
            // 10 dp is the only elevation value supplied; default mask 62 sets bits 1 to 5, so the
            // five 0.0F values are replaced by defaults.
            TileCardElevation elevation = CardStyles.cardElevation(Dimens.dp(10.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startRestartGroup, 2097158, 62);

            // Card body: shows the content that matches the current tile state.
            final class CardContent extends Lambda implements ComposableFunction3 {
                /**
                 * Captured when the parent body runs; invoke reads this snapshot to choose the
                 * branch.
                 */
                private FuelTileState state;
                private Function0<Unit> onRetry;
                private Function1<TileInput, Integer> onSelect;
                /**
                 * Holds the parent's full dirty mask i2, not the lambda's own mask, so each branch
                 * can cut out the slots of the callbacks it forwards.
                 */
                private int changed;
                private Function0<Unit> onClick;
                private Function0<Unit> onDismiss;
                private Function0<Unit> onMore;

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer2 = (Composer) o2;
                    // This is the lambda's own change mask from the card, separate from the
                    // parent's mask kept in changed.
                    int intValue = ((Number) o3).intValue();
                    // 81 keeps bits 0, 4 and 6; 16 means no forced run and bit 4 set with bit 6
                    // clear, and in that case the body drawn last time is kept.
                    if ((intValue & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        TraceSession trace = ComposeRuntime.traceSession;
                        if (trace != null && trace.isTraceInProgress()) {
                            NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.PayForFuelTile.<anonymous> (PayForFuelTile.kt:57)", "");
                        }
                        // The state matches at most one subtype, tested in this order. Each branch
                        // wraps its body in a replaceable group with its own key, so moving
                        // between states swaps the emitted content instead of reusing slots
                        // written by another body.
                        FuelTileState fuelTileState = state;
                        if (fuelTileState instanceof FuelTileState.Loading) {
                            composer2.startReplaceableGroup(83701318);
                            // 54 is 0b110110, setting the two low bits in the slots of both
                            // literal arguments; default mask 4 is bit 2, so the null third
                            // argument takes its default.
                            LoadingIndicatorKt.LoadingIndicator(3, true, null, composer2, 54, 4);
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Location) {
                            composer2.startReplaceableGroup(83701414);
                            FuelTileState.Location location = (FuelTileState.Location) state;
                            Function0<Unit> function0 = onRetry;
                            Function1<TileInput, Integer> function1 = onSelect;
                            int i = changed;
                            // Child slot 1 (bits 4 to 6) gets onRetry's bits from parent slot 2 by
                            // shifting right 3, and child slot 2 (bits 7 to 9) gets onSelect's
                            // bits from parent slot 5 by shifting right 9; slot 0 stays 0, so the
                            // child compares the location itself. Example: onRetry reported same
                            // is 128 in the parent, and 128 >> 3 = 16 in the child.
                            PayForFuelTileKt.PayForFuelTileLocation(location, function0, function1, composer2, ((i >> 3) & 112) | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Content) {
                            composer2.startReplaceableGroup(83701535);
                            FuelTileState.Content content = (FuelTileState.Content) state;
                            Function0<Unit> function02 = onClick;
                            Function1<TileInput, Integer> function12 = onSelect;
                            int i = changed;
                            // onClick already sits in parent slot 1, so i & 112 passes it as is,
                            // while onSelect moves down from slot 5 with >> 9. The 8 is the high
                            // bit of slot 0, set here in place of the zero the Location branch
                            // leaves for its state.
                            PayForFuelTileKt.PayForFuelTileContent(content, function02, function12, composer2, (i & 112) | 8 | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Unavailable) {
                            composer2.startReplaceableGroup(83701654);
                            FuelTileState.Unavailable unavailable = (FuelTileState.Unavailable) state;
                            Function0<Unit> function03 = onDismiss;
                            Function1<TileInput, Integer> function13 = onSelect;
                            int i = changed;
                            // onDismiss comes from parent slot 3 (bits 10 to 12) and lands in
                            // child slot 1 through >> 6; for example, parent bit 10 (same) becomes
                            // 16.
                            PayForFuelTileKt.PayForFuelTileUnavailable(unavailable, function03, function13, composer2, ((i >> 6) & 112) | 8 | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Pending) {
                            composer2.startReplaceableGroup(83701843);
                            // Pending takes onSelect as its second argument, so parent slot 5
                            // (bits 16 to 18) moves to bits 4 to 6 with >> 12.
                            PayForFuelTileKt.PayForFuelTilePending((FuelTileState.Pending) state, onSelect, composer2, ((changed >> 12) & 112) | 8);
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Ready) {
                            composer2.startReplaceableGroup(83701963);
                            FuelTileState.Ready ready = (FuelTileState.Ready) state;
                            Function0<Unit> function04 = onClick;
                            Function1<TileInput, Integer> function14 = onSelect;
                            int i = changed;
                            // Sliced the same way as the Content branch, since both bodies take
                            // onClick and onSelect in the same positions.
                            PayForFuelTileKt.PayForFuelTileReady(ready, function04, function14, composer2, (i & 112) | 8 | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Empty) {
                            composer2.startReplaceableGroup(83702163);
                            // Empty takes no state or callbacks, so a zero mask is passed.
                            PayForFuelTileKt.PayForFuelTileEmpty(composer2, 0);
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Hidden) {
                            composer2.startReplaceableGroup(83702243);
                            // onMore is parent slot 4 (bits 13 to 15) and becomes Hidden's first
                            // argument, slot 0 (bits 1 to 3), hence >> 12 with mask 14.
                            PayForFuelTileKt.PayForFuelTileHidden(onMore, composer2, (changed >> 12) & 14);
                            composer2.endReplaceableGroup();
                        } else {
                            // Any other state draws nothing, but an empty group with its own key
                            // still keeps the group structure aligned between compositions.
                            composer2.startReplaceableGroup(83702330);
                            composer2.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }

                CardContent(FuelTileState fuelTileState, Function0<Unit> function0, Function1<? super TileInput, Integer> function1, int i, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
                    // Arity 3 matches the scope, composer and change-mask arguments that invoke
                    // reads.
                    super(3);
                    this.state = fuelTileState;
                    this.onRetry = function0;
                    // The cast drops the wildcard so the field can be handed to every child as
                    // Function1<TileInput, Integer>.
                    this.onSelect = (Function1<TileInput, Integer>) function1;
                    this.changed = i;
                    this.onClick = function02;
                    this.onDismiss = function03;
                    this.onMore = function04;
                }
            }
            // The shape has 5 dp rounded corners. 196608 is bits 16 and 17, the two low bits of
            // slot 5, which belongs to the content lambda; default mask 16 is bit 4, so the null
            // fifth argument takes its default. composableLambda with a fixed key lets the runtime
            // keep one lambda for this card across recompositions while updating the captured
            // CardContent.
            Cards.card(taggedModifier, (TileShape) RoundedCorners.shape(Dimens.dp(5.0F)), colors, elevation, null,
                    (ComposableFunction3) ComposableLambdas.composableLambda(startRestartGroup, 1226663603,
                    new CardContent(fuelTileState, function02, function1, i2, function0, function03, function04)),
                    startRestartGroup, 196608, 16);
        }
        // Reached on both paths; a null result means no restart scope was recorded, so nothing is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this tile with the same arguments.
            final class RestartPayForFuelTile extends Lambda implements Function2 {
                private FuelTileState state;
                private Function0<Unit> onClick;
                private Function0<Unit> onRetry;
                private Function0<Unit> onDismiss;
                private Function0<Unit> onMore;
                private Function1<TileInput, Integer> onSelect;
                /**
                 * Stores the caller's mask i, not i2, so a restart recomputes the dirty bits from
                 * fresh comparisons.
                 */
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    Number number = (Number) o2;
                    // Arguments go back in their original order, with onClick as function0,
                    // onRetry as function02 and so on. OR-ing 1 sets the force bit, which lies
                    // inside the 374491 mask, so the restarted call always runs its body.
                    PayForFuelTileKt.PayForFuelTile(state, onClick, onRetry, onDismiss, onMore, onSelect, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                RestartPayForFuelTile(FuelTileState fuelTileState, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function1<? super TileInput, Integer> function1, int i) {
                    super(2);
                    this.state = fuelTileState;
                    this.onClick = function0;
                    this.onRetry = function02;
                    this.onDismiss = function03;
                    this.onMore = function04;
                    this.onSelect = (Function1<TileInput, Integer>) function1;
                    this.changed = i;
                }
            }
            // Passes i and all six arguments so the restart rebuilds exactly the same call.
            endRestartGroup.updateScope((Function2) new RestartPayForFuelTile(fuelTileState, function0, function02, function03, function04, function1, i));
        }
    }

    /**
     * Draws a column with a map centred on the location's latitude and longitude, a divider, a
     * label and an action button that runs function0. The flags use the same 3-bit slots as
     * PayForFuelTile: location in slot 0, function0 in slot 1 and function1 in slot 2.
     */
    public static final void PayForFuelTileLocation(FuelTileState.Location location, Function0<Unit> function0, Function1<? super TileInput, Integer> function1, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-745170468);
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(location) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(function0) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changed(function1) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low and high bit of the three slots; 146 = 2|16|128 is the
        // all-same pattern, so the body is skipped only when all three arguments report unchanged
        // and no force bit is set.
        if ((i2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            TraceSession trace = ComposeRuntime.traceSession;
            if (trace != null && trace.isTraceInProgress()) {
                NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.NoStationNearby (PayForFuelTile.kt:83)", "");
            }
            // Groups -483455358 and -1323940314 open the column layout; the last two
            // endReplaceableGroup calls close them after the node, so opens and closes must stay
            // in mirrored order.
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier modifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // A top vertical arrangement with start horizontal alignment gives the column's
            // measure policy.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written into the node below.
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposableFunction3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // A node is emitted only into an Applier; otherwise an IllegalStateException ends the
            // composition before any node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is built from the factory; on later ones the node
            // already at this position is used again.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            NullChecks.checkNotNull(startRestartGroup, "");
            ComposeUiNode.Companion uiNodeCompanion1 = ComposeUiNode.Companion;
            // Updater.set writes each value when the node is new or when the value differs from
            // the one last set.
            Updater.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion uiNodeCompanion2 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion uiNodeCompanion3 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion uiNodeCompanion4 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            NullChecks.checkNotNull(startRestartGroup, "");
            // Applies the modifier chain to the node; 0 is its change mask.
            materializerOf.invoke(new SkippableUpdater<>(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // i2 & 896 keeps function1's slot (bits 7 to 9), which is also the map's
            // third-argument slot; default mask 8 is bit 3, so the null fourth argument takes its
            // default.
            PayForFuelTileMap(location.latitude, location.longitude, function1, null, startRestartGroup, i2 & 896, 8);
            PayForFuelTileDivider(startRestartGroup, 0);
            // Default mask 1 lets the null first argument take its default.
            PayForFuelTileLabel(null, startRestartGroup, 0, 1);
            // i2 & 112 forwards function0's slot to the action's second argument; 384 is bits 7
            // and 8, marking the literal tag in the third slot.
            PayForFuelTileAction(StringResources.stringResource(2131887437, startRestartGroup), function0, "no_station_nearby", startRestartGroup, (i2 & 112) | 384);
            // Closes, in reverse order, the two content groups, the node, and then the two layout
            // groups opened earlier.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this content with the same arguments.
            final class RestartPayForFuelTileLocation extends Lambda implements Function2 {
                private FuelTileState.Location state;
                private Function0<Unit> onClick;
                private Function1<TileInput, Integer> onSelect;
                /**
                 * Holds the caller's original i, so the restart repeats the same call with fresh
                 * comparisons.
                 */
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    Number number = (Number) o2;
                    // The force bit from | 1 is inside the 731 mask, so the restarted call always
                    // runs its body.
                    PayForFuelTileKt.PayForFuelTileLocation(state, onClick, onSelect, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                RestartPayForFuelTileLocation(FuelTileState.Location location, Function0<Unit> function0, Function1<? super TileInput, Integer> function1, int i) {
                    super(2);
                    this.state = location;
                    this.onClick = function0;
                    this.onSelect = (Function1<TileInput, Integer>) function1;
                    this.changed = i;
                }
            }
            endRestartGroup.updateScope((Function2) new RestartPayForFuelTileLocation(location, function0, function1, i));
        }
    }

    // Tile body shown when the location is unavailable: the header, then a row with an alert icon and a message.
    public static final void LocationUnavailable(Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(782217480);
        // With no arguments the only possible change bit is the force flag, so changed == 0 marks
        // a plain recomposition that may be skipped.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.LocationUnavailable (PayForFuelTile.kt:240)", "");
            }
            // Opens the outer column that holds the header above a padded row; this group and
            // -1323940314 are closed at the very end, after the row's own groups and node.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier columnModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            restoreActionViewStates arrangement = restoreActionViewStates.INSTANCE;
            restoreActionViewStates._1 verticalArrangement = restoreActionViewStates.read();
            getOuterActionMenuPresenter.IconCompatParcelizer alignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = setGroupCheckable.RemoteActionCompatParcelizer(verticalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            // Fails with IllegalStateException when the applier is not an Applier, before the
            // column node is started.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            columnContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            setDefaultShowAsAction columnScope = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
            // The header is the column's first child, so it always sits above the row.
            TileHeader(composer, 0);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float startPadding = Dimensions.dp(15.0F);
            float endPadding = Dimensions.dp(15.0F);
            float topPadding = Dimensions.dp(5.0F);
            float bottomPadding = Dimensions.dp(16.0F);
            // The values 15, 5, 15 and 16 dp are passed in the order of the locals startPadding,
            // topPadding, endPadding, bottomPadding.
            androidx.compose.ui.Modifier rowModifier = size.RemoteActionCompatParcelizer((androidx.compose.ui.Modifier) modifier, startPadding, topPadding, endPadding, bottomPadding);
            Intrinsics.checkNotNullParameter(rowModifier, "");
            Intrinsics.checkNotNullParameter("testTag_row_location_unavailable", "");
            // mergeDescendants is false on both semantics layers: the inner one adds the row's
            // test tag and the outer one applies LocationUnavailableRowSemantics.
            androidx.compose.ui.Modifier taggedRowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, false, (Function1) new TestTagModifier("testTag_row_location_unavailable")), false, (Function1) LocationUnavailableRowSemantics.INSTANCE);
            // The row is a second node emitted inside the column with the same create-or-reuse
            // sequence; its groups 693286680 and -1323940314 close before the column's.
            composer.startReplaceableGroup(693286680);
            restoreActionViewStates rowArrangement = restoreActionViewStates.INSTANCE;
            restoreActionViewStates.IconCompatParcelizer horizontalArrangement = restoreActionViewStates.RemoteActionCompatParcelizer();
            getOuterActionMenuPresenter.IconCompatParcelizer rowAlignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = setContentHeight.RemoteActionCompatParcelizer(horizontalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration rowViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(taggedRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowDensity, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowLayoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowViewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            rowContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            setPrimaryBackground rowScope = (setPrimaryBackground) setVisibility.INSTANCE;
            // Loads the red alert drawable as a painter; 0 is its change mask.
            androidx.compose.ui.graphics.painter.Painter alertPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.ic_alert_red_24, composer, 0);
            androidx.compose.ui.Modifier iconModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(iconModifier, "");
            Intrinsics.checkNotNullParameter("testTag_icon_location_unavailable", "");
            // Default mask 120 covers bits 3 to 6, so the four values after the modifier take
            // their defaults.
            createNewMenuItem.RemoteActionCompatParcelizer(alertPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(iconModifier, false, (Function1) new TestTagModifier("testTag_icon_location_unavailable")), false, (Function1) LocationUnavailableIconSemantics.INSTANCE), null, null, 0.0F, null, composer, 56, 120);
            // Only the first of the four padding values, 9 dp, is supplied; mask 14 sends the
            // other three to their defaults.
            androidx.compose.ui.Modifier textModifier = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion, Dimensions.dp(9.0F), 0.0F, 0.0F, 0.0F, 14);
            Intrinsics.checkNotNullParameter(textModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_location_unavailable", "");
            androidx.compose.ui.Modifier taggedTextModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, (Function1) new TestTagModifier("testTag_text_location_unavailable")), false, (Function1) LocationUnavailableTextSemantics.INSTANCE);
            // Default mask 32764 sets bits 2 to 14, so only the text, its modifier and the style
            // at position 15 are used as given.
            setDropDownHorizontalOffset.write(app.StringResources.stringResource(2131887440, composer), taggedTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, sendMessage$default.read(), composer, 0, 196608, 32764);
            // The first five calls close the row's content groups, its node and its layout groups;
            // the rest close the column the same way, mirroring the starts above.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // When a scope exists, the lambda re-runs with changed | 1; since that value is never
        // zero, the skip test fails and the body runs.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this tile body with the original change flags.
            restartScope.write(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer ignored) {
                    PayForFuelTileKt.LocationUnavailable(restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Tile body shown when location access is off: the header, a message and a button that runs onEnableLocation.
    public static final void MissingLocationSettings(final Function0<Unit> onEnableLocation, Composer parent, final int changed) {
        // A null callback throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(onEnableLocation, "");
        Composer composer = parent.startRestartGroup(1858137699);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed((Object) onEnableLocation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onEnableLocation is slot 0; 11 keeps bits 0, 1 and 3, so the body is skipped only when
        // the callback reports same (2) and no force bit is set. Example: a new callback sets
        // dirty bit 4, 4 & 11 = 0, and the body runs.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.MissingLocationSettings (PayForFuelTile.kt:265)", "");
            }
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier columnModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            restoreActionViewStates arrangement = restoreActionViewStates.INSTANCE;
            restoreActionViewStates._1 verticalArrangement = restoreActionViewStates.read();
            getOuterActionMenuPresenter.IconCompatParcelizer alignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = setGroupCheckable.RemoteActionCompatParcelizer(verticalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            columnContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            setDefaultShowAsAction columnScope = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
            // The header is drawn first, above the message and the button.
            TileHeader(composer, 0);
            String message = app.StringResources.stringResource(2131887441, composer);
            writeToParcel textStyle = sendMessage$default.RemoteActionCompatParcelizer();
            getTargetRequestCode.write textAlignCompanion = getTargetRequestCode.write;
            int textAlign = ((getTargetRequestCode.write) null).read();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float bottomPadding = Dimensions.dp(16.0F);
            float topPadding = Dimensions.dp(5.0F);
            float startPadding = Dimensions.dp(15.0F);
            float endPadding = Dimensions.dp(15.0F);
            // The padding values are built in bottom, top, start, end order, but are passed as
            // start 15, top 5, end 15 and bottom 16 dp.
            androidx.compose.ui.Modifier textModifier = size.RemoteActionCompatParcelizer((androidx.compose.ui.Modifier) modifier, startPadding, topPadding, endPadding, bottomPadding);
            Intrinsics.checkNotNullParameter(textModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_no_access_to_location", "");
            // Default mask 22524 leaves positions 0, 1, 11, 13 and 15 supplied: the message, its
            // modifier, textAlign, the literal 2 and the style; every other position takes its
            // default.
            setDropDownHorizontalOffset.write(message, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, (Function1) new TestTagModifier("testTag_text_no_access_to_location")), false, (Function1) MissingLocationSettingsTextSemantics.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, textAlign, false, 2, null, textStyle, composer, 0, 199728, 22524);
            // Builds the shape from 3 dp and a 1 dp border whose color is read from a color
            // resource through this composer.
            setDefaultActionButtonContentDescription buttonShape = setInitialActivityCount.MediaBrowserCompat$CustomActionResultReceiver(Dimensions.dp(3.0F));
            float borderWidth = Dimensions.dp(1.0F);
            long borderColor = getActionList.colorResource(2131099731, composer);
            ActionMode border = new ActionMode(borderWidth, (entryRemoved) new setContent(borderColor, null), null);
            setCheckMarkDrawable buttonDefaults = setCheckMarkDrawable.RemoteActionCompatParcelizer_3;
            setSupportCheckMarkTintMode buttonColors = setCheckMarkDrawable.RemoteActionCompatParcelizer(composer, 32768);
            // Padding mask 2 defaults the second value; the other three are 15 dp.
            androidx.compose.ui.Modifier buttonModifier = size.MediaBrowserCompat$CustomActionResultReceiver(setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion)), Dimensions.dp(15.0F), 0.0F, Dimensions.dp(15.0F), Dimensions.dp(15.0F), 2);
            Intrinsics.checkNotNullParameter(buttonModifier, "");
            Intrinsics.checkNotNullParameter("testTag_button_enable_location", "");
            androidx.compose.ui.Modifier taggedButtonModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new TestTagModifier("testTag_button_enable_location")), false, (Function1) MissingLocationSettingsButtonSemantics.INSTANCE);
            setViewCompositionStrategy shape = (setViewCompositionStrategy) buttonShape;
            getSendOk buttonLambdas = getSendOk.read;
            // dirty & 14 forwards the callback's slot to the button's first argument; 0x30000000
            // is bits 28 and 29, the low bits of slot 9 where the content lambda from
            // getSendOk.write() sits. Default mask 420 (bits 2, 5, 7, 8) sends the false, the
            // first null and the last two nulls to their defaults.
            AppCompatCheckedTextView.read(onEnableLocation, taggedButtonModifier, false, shape, buttonColors, null, border, null, null, getSendOk.write(), composer, dirty & 14 | 0x30000000, 420);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this tile body with the same callback and the original change flags.
            restartScope.write(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer ignored) {
                    // Uses the captured original changed, and | 1 sets bit 0, which the mask 11
                    // checks, so the restarted body always runs.
                    PayForFuelTileKt.MissingLocationSettings(onEnableLocation, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a station row: an icon and a one-line name, where an empty brand switches both to
     * their no-brand resources. Bit 0 of defaults marks brandName as not supplied by the caller.
     */
    public static final void LocationLayout(String brandName, Composer parentComposer, final int changed, final int defaults) {
        String brand;
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1960957513);
        final int useDefaultBrand = defaults & 1;
        if (useDefaultBrand != 0) {
            // With the default in use, dirty gets 6 (both low bits of slot 0), so brandName is not
            // compared; brand keeps the argument until the body replaces it.
            dirty = changed | 6;
            brand = brandName;
        } else if ((changed & 14) == 0) {
            brand = brandName;
            dirty = (composer.changed(brandName) ? 4 : 2) | changed;
        } else {
            brand = brandName;
            dirty = changed;
        }
        // End padding in dp for the branded icon; the no-brand icon gets 20 dp instead.
        int brandIconEndPadding = 11;
        // Skip the group when nothing changed since the last composition
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultBrand != 0) {
                // The default brand is substituted only on the running path, so a skipped call
                // never reads it.
                brand = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.example.mobile.fuelapp.homelibrary.ui.custom.LocationLayout (PayForFuelTile.kt:375)", "");
            }
            CharSequence brandText = (CharSequence) brand;
            boolean noBrand = brandText.length() == 0;
            // The lookup sits in its own replaceable group because stringResource is called only
            // when the brand is empty; the group keeps both outcomes at the same slot position.
            composer.startReplaceableGroup(-1240412163);
            // Example: an empty brand yields the brand_no_brand string, the no-brand icon and 20
            // dp end padding; any other brand is shown as given, with the branded icon and 11 dp.
            String stationName = (String) (brandText.length() == 0 ? app.StringResources.stringResource(com.bp.mobile.bpme.uk.R.string.brand_no_brand, composer) : brandText);
            composer.endReplaceableGroup();
            final int stationIcon = noBrand ? com.bp.mobile.bpme.uk.R.drawable.ic_station_no_brand : com.bp.mobile.bpme.uk.R.drawable.ic_station_brand;
            // Mask 13 (bits 0, 2, 3) leaves only the second padding value, 10 dp, supplied.
            androidx.compose.ui.Modifier rowModifier = size.MediaBrowserCompat$CustomActionResultReceiver(setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion)), 0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13);
            Intrinsics.checkNotNullParameter(rowModifier, "");
            Intrinsics.checkNotNullParameter("testTag_row_station", "");
            androidx.compose.ui.Modifier taggedRowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, false, (Function1) new TestTagModifier("testTag_row_station")), false, (Function1) PayForFuelTileKt$stationRowSemantics$1.INSTANCE);
            composer.startReplaceableGroup(693286680);
            restoreActionViewStates rowArrangement = restoreActionViewStates.INSTANCE;
            // The row's measure policy uses the horizontal arrangement and vertical alignment read
            // here; the node below follows the same emission steps as the columns above.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = setContentHeight.RemoteActionCompatParcelizer(restoreActionViewStates.RemoteActionCompatParcelizer(), getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            final Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(taggedRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            rowContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            final setPrimaryBackground rowScope = (setPrimaryBackground) setVisibility.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(stationIcon, composer, 0);
            androidx.compose.ui.Modifier iconModifier = setStackedBackground.MediaBrowserCompat$ItemReceiver(setStackedBackground.read((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            // Start 15 dp and end 20 or 11 dp are supplied; mask 10 (bits 1 and 3) defaults the
            // other two values.
            androidx.compose.ui.Modifier paddedIconModifier = size.MediaBrowserCompat$CustomActionResultReceiver(rowScope.IconCompatParcelizer(iconModifier, getOuterActionMenuPresenter.IconCompatParcelizer.read()), Dimensions.dp(15.0f), 0.0f, Dimensions.dp(noBrand ? 20 : brandIconEndPadding), 0.0f, 10);
            Intrinsics.checkNotNullParameter(paddedIconModifier, "");
            Intrinsics.checkNotNullParameter("testTag_icon_station", "");
            createNewMenuItem.RemoteActionCompatParcelizer(iconPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedIconModifier, false, (Function1) new TestTagModifier("testTag_icon_station")), false, (Function1) PayForFuelTileKt$stationIconSemantics.INSTANCE), null, null, 0.0f, null, composer, 56, 120);
            writeToParcel parcel = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().MediaMetadataCompat;
            final getTargetRequestCode.write overflowCompanion = getTargetRequestCode.write;
            final int overflow = ((getTargetRequestCode.write) null).read();
            final long textColor = getActionList.colorResource(com.bp.mobile.bpme.uk.R.color.highly_emphasies_primary, composer);
            androidx.compose.ui.Modifier textModifier = setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            // Mask 11 (bits 0, 1, 3) keeps only the third padding value, 5 dp.
            androidx.compose.ui.Modifier paddedTextModifier = size.MediaBrowserCompat$CustomActionResultReceiver(rowScope.IconCompatParcelizer(textModifier, getOuterActionMenuPresenter.IconCompatParcelizer.read()), 0.0f, 0.0f, Dimensions.dp(5.0f), 0.0f, 11);
            Intrinsics.checkNotNullParameter(paddedTextModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_station", "");
            // Default mask 22520 keeps positions 0, 1, 2, 11, 13 and 15: the name, modifier,
            // textColor, overflow, the literal 1 and the style.
            setDropDownHorizontalOffset.write(stationName, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedTextModifier, false, (Function1) new TestTagModifier("testTag_text_station")), false, (Function1) PayForFuelTileKt$stationTextSemantics.INSTANCE), textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, parcel, composer, 0, 3120, 22520);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Re-run this layout when its scope is invalidated
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // brand is passed back with the same defaults, so on a restart with bit 0 of defaults
            // set it is replaced again; changed stays the caller's original mask.
            restartScope.write((Function2) new StationRowUpdater(brand, changed, defaults));
        }
    }

    /**
     * Fields are copied when the lambda is registered and reused on every restart.
     */
    private static final class StationRowUpdater extends Lambda implements Function2 {
        private String text;
        private int changed;
        private int defaults;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Number ignoredChanged = (Number) changedArg;
            // changed | 1 sets bit 0, which the 11 mask in LocationLayout checks, so a restart
            // never skips.
            PayForFuelTileKt.LocationLayout(text, composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }

        StationRowUpdater(String text, int changed, int defaults) {
            super(2);
            this.text = text;
            this.changed = changed;
            this.defaults = defaults;
        }
    }

    /**
     * Draws an outlined button with a one-line text label that calls onClick; tag is appended to a
     * fixed prefix to form the test tag.
     */
    public static final void ActionButton(final String text, final Function0<Unit> onClick, final String tag, Composer parentComposer, final int changed) {
        int dirty;
        // All three arguments are checked for null before the restart group opens.
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(tag, "");
        Composer composer = parentComposer.startRestartGroup(-1084715147);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed((Object) onClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(tag) ? 256 : 128;
        }
        // Slots are text 0, onClick 1 and tag 2; as in PayForFuelTileLocation, the body is skipped
        // only when all three report same and no force bit is set.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.example.mobile.fuelapp.homelibrary.ui.custom.ActionButton (PayForFuelTile.kt:418)", "");
            }
            setDefaultActionButtonContentDescription buttonShape = setInitialActivityCount.MediaBrowserCompat$CustomActionResultReceiver(Dimensions.dp(3.0f));
            float borderWidth = Dimensions.dp(1.0f);
            long borderColor = getActionList.colorResource(com.bp.mobile.bpme.uk.R.color.highly_emphasis_alt, composer);
            ActionMode border = new ActionMode(borderWidth, (entryRemoved) new setContent(borderColor, null), null);
            setCheckMarkDrawable buttonDefaults = setCheckMarkDrawable.RemoteActionCompatParcelizer_3;
            setSupportCheckMarkTintMode buttonColors = setCheckMarkDrawable.RemoteActionCompatParcelizer(composer, 32768);
            androidx.compose.ui.Modifier buttonModifier = setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            // Start, end and bottom get 15 dp and the top gets 20 dp; all four values are
            // supplied.
            float edgePadding = 15;
            float startPadding = Dimensions.dp(edgePadding);
            float topPadding = Dimensions.dp(20.0f);
            float endPadding = Dimensions.dp(edgePadding);
            androidx.compose.ui.Modifier paddedButtonModifier = size.RemoteActionCompatParcelizer(buttonModifier, startPadding, topPadding, endPadding, Dimensions.dp(edgePadding));
            // Example: tag "retry" gives "testTag_button_retry"; the string is rebuilt on each run
            // of the body.
            final String testTag = "testTag_button_" + tag;
            Intrinsics.checkNotNullParameter(paddedButtonModifier, "");
            Intrinsics.checkNotNullParameter(testTag, "");
            // dirty >> 3 & 14 moves onClick's slot 1 bits into the button's slot 0. The label is a
            // composableLambda keyed -1561497369 that captures text and dirty so it can forward
            // text's slot to its text call; 0x30000000 and 420 act as in MissingLocationSettings.
            AppCompatCheckedTextView.read(onClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedButtonModifier, false, (Function1) new TestTagModifier(testTag)), false, (Function1) PayForFuelTileKt$actionButtonSemantics.INSTANCE), false, (setViewCompositionStrategy) buttonShape, buttonColors, null, border, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1561497369, true, new ButtonContentUpdater(text, dirty)), composer, dirty >> 3 & 14 | 0x30000000, 420);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Passes the caller's original changed, not dirty, so the restart compares all three
            // arguments again.
            restartScope.write((Function2) new ButtonUpdater(text, onClick, tag, changed));
        }
    }

    /**
     * Label lambda; it keeps the parent's dirty mask only to pass text's slot on.
     */
    private static final class ButtonContentUpdater extends Lambda implements kotlin.jvm.functions.Function3 {
        private String text;
        private int dirty;

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            setPrimaryBackground buttonScope = (setPrimaryBackground) scopeArg;
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "");
            // 81 keeps bits 0, 4 and 6; 16 means no forced run and the relevant slot reported
            // unchanged, so the label drawn last time is kept.
            if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    Intrinsics.checkNotNullParameter("com.example.mobile.fuelapp.homelibrary.ui.custom.ActionButton.<anonymous> (PayForFuelTile.kt:430)", "");
                }
                writeToParcel parcel = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().RatingCompat;
                // 15 in the sp text unit, packed as unit type bits plus float bits
                long fontSize = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(0x100000000L | Float.floatToIntBits(15.0F) & 0xffffffffL);
                final getTargetRequestCode.write overflowCompanion = getTargetRequestCode.write;
                final int overflow = ((getTargetRequestCode.write) null).read();
                final long textColor = getActionList.colorResource(com.bp.mobile.bpme.uk.R.color.highly_emphasies_primary, composer);
                // this.dirty & 14 forwards text's slot, and 3072 is bits 10 and 11 for fontSize's
                // slot. Default mask 22514 supplies the text, color and fontSize together with
                // overflow, the literal 1 and the style, and defaults the modifier.
                setDropDownHorizontalOffset.write(this.text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, parcel, composer, this.dirty & 14 | 3072, 3120, 22514);
            }
            return Unit.INSTANCE;
        }

        ButtonContentUpdater(String text, int dirty) {
            super(3);
            this.text = text;
            this.dirty = dirty;
        }
    }

    /**
     * Fields are copied when the lambda is registered and reused on every restart of ActionButton.
     */
    private static final class ButtonUpdater extends Lambda implements Function2 {
        private String text;
        private Function0<Unit> onClick;
        private String tag;
        private int changed;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Number ignoredChanged = (Number) changedArg;
            // changed | 1 sets the force bit, so the 731 mask no longer yields 146 and the
            // restarted button always runs its body.
            PayForFuelTileKt.ActionButton(text, onClick, tag, composer, changed | 1);
            return Unit.INSTANCE;
        }

        ButtonUpdater(String text, Function0<Unit> onClick, String tag, int changed) {
            super(2);
            this.text = text;
            this.onClick = onClick;
            this.tag = tag;
            this.changed = changed;
        }
    }
}
