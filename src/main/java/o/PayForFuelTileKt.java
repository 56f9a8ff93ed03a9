package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayForFuelTileKt {
    /**
     * Draws the pay-for-fuel card and picks its body from the state. Bits 1 to 18 of i hold one
     * 3-bit slot per parameter in order: state in bits 1 to 3, then function0, function02,
     * function03, function04 and function1. Bit 0 forces a full run.
     */
    public static final void PayForFuelTile(FuelTileState fuelTileState, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function1<? super TileInput, Integer> function1, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(777038913);
        // Each 3-bit slot of i tells whether the matching argument is already known to be unchanged.
        if ((i & 14) == 0) {
            // A zero slot means the caller knows nothing, so the argument is compared here: 4
            // marks it changed, 2 marks it unchanged.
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
        if ((i & 458752) == 0) {
            i2 |= startRestartGroup.changed(function1) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and the two outer bits of each slot, and 74898 is
        // 2+16+128+1024+8192+65536, meaning every slot reads unchanged. The body is skipped only
        // when that matches, the force bit is clear and the composer allows skipping.
        if ((374491 & i2) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            TraceSession trace = ComposeRuntime.traceSession;
            if (trace != null && trace.isTraceInProgress()) {
                NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.PayForFuelTile (PayForFuelTile.kt:38)", "");
            }
            // The tile is always full width and 100 dp tall. wrapContentHeight after the fixed
            // height lets the content measure shorter inside that box instead of being stretched
            // to it.
            Modifier sizedModifier = SizeModifiers.wrapContentHeight(SizeModifiers.height(SizeModifiers.fillMaxWidth((Modifier) Modifier.Companion), Dimens.dp(100.0F)));
            float f = Dimens.dp(15.0F);
            float f1 = Dimens.dp(15.0F);
            // Because it comes after the size, this padding (15 dp at the sides, 16 dp on top,
            // none below) is taken out of the 100 dp rather than added to it.
            Modifier paddedModifier = Paddings.padding(sizedModifier, f, Dimens.dp(16.0F), f1, 0.0F, 8);
            NullChecks.checkNotNull(paddedModifier, "");
            NullChecks.checkNotNull((Object) "testTag_pay_for_fuel_tile", "");
            Modifier taggedModifier = SemanticsModifiers.semantics(SemanticsModifiers.semantics(paddedModifier, false,
                    (Function1) new TestTagSemantics("testTag_pay_for_fuel_tile")), false,
                    (Function1) PayForFuelTileSemantics.INSTANCE);
            CardStyles styles = CardStyles.INSTANCE;
            TileColors.Palette palette = TileColors.palette;
            TileCardColors colors = CardStyles.cardColors(((TileColors.Palette) null).containerColor(), 0L, 0L, 0L, startRestartGroup, 32774, 14);
            CardStyles styles1 = CardStyles.INSTANCE;
            TileCardElevation elevation = CardStyles.cardElevation(Dimens.dp(10.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startRestartGroup, 2097158, 62);

            // Card body: shows the content that matches the current tile state.
            final class CardContent extends Lambda implements ComposableFunction3 {
                private FuelTileState state;
                private Function0<Unit> onRetry;
                private Function1<TileInput, Integer> onSelect;
                /**
                 * Holds the parent's flag word i2, so each branch can move the slots of the
                 * arguments it forwards into the callee's own slot positions.
                 */
                private int changed;
                private Function0<Unit> onClick;
                private Function0<Unit> onDismiss;
                private Function0<Unit> onMore;

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer2 = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    // 81 tests bit 0 and bits 4 and 6. Only the value 16 (bit 4 alone, bit 0
                    // clear) lets the body be skipped.
                    if ((intValue & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        TraceSession trace = ComposeRuntime.traceSession;
                        if (trace != null && trace.isTraceInProgress()) {
                            NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.PayForFuelTile.<anonymous> (PayForFuelTile.kt:57)", "");
                        }
                        FuelTileState fuelTileState = state;
                        if (fuelTileState instanceof FuelTileState.Loading) {
                            // Each branch opens a group with its own key, so a change of state
                            // replaces the body rather than matching it against the previous
                            // branch's content.
                            composer2.startReplaceableGroup(83701318);
                            LoadingIndicatorKt.LoadingIndicator(3, true, null, composer2, 54, 4);
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Location) {
                            composer2.startReplaceableGroup(83701414);
                            FuelTileState.Location location = (FuelTileState.Location) state;
                            Function0<Unit> function0 = onRetry;
                            Function1<TileInput, Integer> function1 = onSelect;
                            int i = changed;
                            // onRetry's slot moves from bits 7 to 9 down to 4 to 6, and onSelect's
                            // from 16 to 18 down to 7 to 9. The state slot stays 0, so the callee
                            // compares the location itself.
                            PayForFuelTileKt.PayForFuelTileLocation(location, function0, function1, composer2, ((i >> 3) & 112) | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Content) {
                            composer2.startReplaceableGroup(83701535);
                            FuelTileState.Content content = (FuelTileState.Content) state;
                            Function0<Unit> function02 = onClick;
                            Function1<TileInput, Integer> function12 = onSelect;
                            int i = changed;
                            // onClick's slot already sits in bits 4 to 6, and onSelect's moves
                            // from 16 to 18 down to 7 to 9. 8 sets bit 3 in the state slot instead
                            // of leaving it zero.
                            PayForFuelTileKt.PayForFuelTileContent(content, function02, function12, composer2, (i & 112) | 8 | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Unavailable) {
                            composer2.startReplaceableGroup(83701654);
                            FuelTileState.Unavailable unavailable = (FuelTileState.Unavailable) state;
                            Function0<Unit> function03 = onDismiss;
                            Function1<TileInput, Integer> function13 = onSelect;
                            int i = changed;
                            // onDismiss's slot moves from bits 10 to 12 down to 4 to 6; the other
                            // flags are built as in the Content branch.
                            PayForFuelTileKt.PayForFuelTileUnavailable(unavailable, function03, function13, composer2, ((i >> 6) & 112) | 8 | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Pending) {
                            composer2.startReplaceableGroup(83701843);
                            // onSelect is this callee's second argument, so its slot moves from
                            // bits 16 to 18 down to 4 to 6.
                            PayForFuelTileKt.PayForFuelTilePending((FuelTileState.Pending) state, onSelect, composer2, ((changed >> 12) & 112) | 8);
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Ready) {
                            composer2.startReplaceableGroup(83701963);
                            FuelTileState.Ready ready = (FuelTileState.Ready) state;
                            Function0<Unit> function04 = onClick;
                            Function1<TileInput, Integer> function14 = onSelect;
                            int i = changed;
                            // Uses the same flag layout as the Content branch.
                            PayForFuelTileKt.PayForFuelTileReady(ready, function04, function14, composer2, (i & 112) | 8 | ((i >> 9) & 896));
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Empty) {
                            composer2.startReplaceableGroup(83702163);
                            PayForFuelTileKt.PayForFuelTileEmpty(composer2, 0);
                            composer2.endReplaceableGroup();
                        } else if (fuelTileState instanceof FuelTileState.Hidden) {
                            composer2.startReplaceableGroup(83702243);
                            // onMore is the only argument, so its slot moves from bits 13 to 15
                            // down to 1 to 3.
                            PayForFuelTileKt.PayForFuelTileHidden(onMore, composer2, (changed >> 12) & 14);
                            composer2.endReplaceableGroup();
                        } else {
                            // Any other state draws nothing but still opens and closes a group, so
                            // every path leaves the same group structure.
                            composer2.startReplaceableGroup(83702330);
                            composer2.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }

                CardContent(FuelTileState fuelTileState, Function0<Unit> function0, Function1<? super TileInput, Integer> function1, int i, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
                    super(3);
                    this.state = fuelTileState;
                    this.onRetry = function0;
                    this.onSelect = (Function1<TileInput, Integer>) function1;
                    this.changed = i;
                    this.onClick = function02;
                    this.onDismiss = function03;
                    this.onMore = function04;
                }
            }
            Cards.card(taggedModifier, (TileShape) RoundedCorners.shape(Dimens.dp(5.0F)), colors, elevation, null,
                    (ComposableFunction3) ComposableLambdas.composableLambda(startRestartGroup, 1226663603,
                    new CardContent(fuelTileState, function02, function1, i2, function0, function03, function04)),
                    startRestartGroup, 196608, 16);
        }
        // If no restart scope is returned, no restart lambda is registered.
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
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    Number number = (Number) o2;
                    // Setting bit 0 always fails the skip test, so a restart runs the body even if
                    // no argument changed.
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
            // This captures the caller's original flags i, not i2, so a restart compares the
            // arguments again instead of trusting flags from the last pass.
            endRestartGroup.updateScope((Function2) new RestartPayForFuelTile(fuelTileState, function0, function02, function03, function04, function1, i));
        }
    }

    /**
     * Lays out a column with a map at the given coordinates, a divider, a label, and an action
     * button tagged "no_station_nearby". Flag slots: location in bits 1 to 3, function0 in bits 4
     * to 6, function1 in bits 7 to 9.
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
        // 146 is 2+16+128: all three slots read unchanged and bit 0 is clear.
        if ((i2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            TraceSession trace = ComposeRuntime.traceSession;
            if (trace != null && trace.isTraceInProgress()) {
                NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.NoStationNearby (PayForFuelTile.kt:83)", "");
            }
            // The groups opened here and below are closed in reverse order after the children. A
            // start added or removed without its matching end breaks the group structure.
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier modifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposableFunction3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // The column's node is built only with an Applier in place; any other applier stops
            // composition with an IllegalStateException.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            // A node is created only while inserting; later passes reuse the existing one.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Reuse stays off while the measure policy, density, layout direction and view
            // configuration are written, and is turned back on before the children are emitted.
            startRestartGroup.disableReusing();
            NullChecks.checkNotNull(startRestartGroup, "");
            ComposeUiNode.Companion uiNodeCompanion1 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion uiNodeCompanion2 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion uiNodeCompanion3 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion uiNodeCompanion4 = ComposeUiNode.Companion;
            Updater.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            NullChecks.checkNotNull(startRestartGroup, "");
            materializerOf.invoke(new SkippableUpdater<>(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // onSelect's slot already sits in bits 7 to 9, which is the map's third parameter
            // position.
            PayForFuelTileMap(location.latitude, location.longitude, function1, null, startRestartGroup, i2 & 896, 8);
            PayForFuelTileDivider(startRestartGroup, 0);
            PayForFuelTileLabel(null, startRestartGroup, 0, 1);
            // function0 keeps its slot in bits 4 to 6. 384 sets bits 7 and 8 in the slot for the
            // string literal.
            PayForFuelTileAction(StringResources.stringResource(2131887437, startRestartGroup), function0, "no_station_nearby", startRestartGroup, (i2 & 112) | 384);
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
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    Number number = (Number) o2;
                    // Bit 0 again forces the body to run on restart.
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
}
