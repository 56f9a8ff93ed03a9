/*
 * Builds two variants of a fuel-payment tile as a nested column layout on a shared composer. The
 * outer column shows a station map with pins, a spacer, the station name, a divider and, in one
 * variant, a select-pump button. The inner column paints a resource colour behind an icon-and-text
 * message. Both methods use the same call order: start a restartable group, open groups and layout
 * nodes, emit the children, close everything in exact reverse order, then register a callback that
 * reruns the method with the same arguments. Any added start call needs a matching end call in the
 * mirrored position, or the composer's group stack is left unbalanced.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions and no fields, so every call depends only on its arguments and on
 * the composer passed in.
 */
public final class PayForFuelTile {

    /**
     * Renders the tile for an unavailable station: the map with no pins, the station name, a
     * padded divider, then a message with a ban icon on a coloured panel.
     */
    public static final void StationUnavailable(PayForFuelState.UnavailableStation state,
            Function1<? super MapPin, Integer> pinIcon, ComposeContext composer, int changed) {
        // These checks run before startRestart, so a null argument fails without leaving a group
        // open on the composer.
        NullGuard.checkNotNull(state, "");
        NullGuard.checkNotNull(pinIcon, "");
        // Every later call uses the returned composer, and endRestart at the end must close the
        // group this opens.
        ComposeContext restarted = composer.startRestart(740545116);
        Tracer tracer = Tracing.tracer;
        // This boxed zero is the last argument to both content.invoke calls below.
        Integer zero = 0;
        // The body runs only when a tracer exists and reports itself enabled; otherwise this block
        // is skipped entirely.
        if ((tracer != null && tracer.isEnabled() ? 1 : 0) != 0) {
            NullGuard.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.UnavailableAtStation (PayForFuelTile.kt:179)",
                    "");
        }
        // Outer column: station map, station name and divider
        restarted.startGroup(-483455358);
        ViewModifier columnModifier = (ViewModifier) ViewModifier.NONE;
        Spacing spacing = Spacing.INSTANCE;
        Spacing.Vertical top = Spacing.top();
        Align.Horizontal alignHorizontal = Align.HORIZONTAL;
        // The policy stacks children from the top and aligns them to the start edge; it is set on
        // the node below, not applied here.
        LayoutPolicy policy = ColumnLayout.policy(top,
                Align.Horizontal.start(), restarted);
        restarted.startGroup(-1323940314);
        // Density, layout direction and touch configuration are read from the composer's locals so
        // the new node is configured with the values current at this point in the tree.
        ScreenDensity density = (ScreenDensity) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.density());
        Direction direction = (Direction) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.direction());
        TouchConfig touchConfig = (TouchConfig) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.touchConfig());
        UiNode.Setters setters = UiNode.SETTERS;
        Function0<UiNode> factory = UiNode.Setters.factory();
        // Turns the column modifier into content that is invoked only after the node exists and
        // its setters have run.
        NodeContent<NodeUpdater<UiNode>, ComposeContext, Integer, Unit> content = LayoutSupport.materializer(columnModifier);
        // Building a node needs a NodeApplier, so any other applier stops composition here with an
        // exception.
        if (!(restarted.applier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restarted.startNode();
        // On first composition a fresh node is built from the factory; on later passes the node
        // already in that slot is reused.
        if (restarted.isInserting()) {
            restarted.createNode(factory);
        } else {
            restarted.useNode();
        }
        // Node reuse stays off while the four setters push values, then enableReuse turns it back
        // on before the modifier content runs.
        restarted.disableReuse();
        NullGuard.checkNotNull(restarted, "");
        UiNode.Setters setters1 = UiNode.SETTERS;
        NodeUpdates.set(restarted, policy,
                UiNode.Setters.setPolicy());
        UiNode.Setters setters2 = UiNode.SETTERS;
        NodeUpdates.set(restarted, density,
                UiNode.Setters.setDensity());
        UiNode.Setters setters3 = UiNode.SETTERS;
        NodeUpdates.set(restarted, direction,
                UiNode.Setters.setDirection());
        UiNode.Setters setters4 = UiNode.SETTERS;
        NodeUpdates.set(restarted, touchConfig,
                UiNode.Setters.setTouchConfig());
        restarted.enableReuse();
        NullGuard.checkNotNull(restarted, "");
        // Runs after all setters, so the modifier content sees a node that already has its policy,
        // density, direction and touch config.
        content.invoke(new NodeUpdater<>(restarted), restarted, zero);
        // These two groups wrap the column's children and are closed first, right after the
        // children are emitted.
        restarted.startGroup(2058660585);
        restarted.startGroup(-1163856341);
        ColumnContent scope = (ColumnContent) ColumnContentImpl.INSTANCE;
        // Pins are null here, unlike the other variant. The flags shift changed left three bits
        // and keep bits 7 to 9: changed 0x70 gives 0x380, and changed 0x0F gives 0x78 masked to 0.
        PumpList(state.station.latitude,
                state.station.longitude, pinIcon, null, restarted, changed << 3 & 0x380, 8);
        TileSpacer(restarted, 0);
        StationName(state.station.site.getName(),
                restarted, 0, 0);
        // The divider gets a padded modifier with 16 dp in the second size position and zero in
        // the others.
        ViewModifier dividerModifier = Paddings.pad((ViewModifier) ViewModifier.NONE,
                0.0F, Units.dp(16.0F), 0.0F, 0.0F, 13);
        long lineColor = TileColors.line();
        Dividers.draw(dividerModifier, Units.dp(1.0F), lineColor,
                restarted, 438, 0);
        // Background colour from a resource on a rectangle shape; it becomes the inner column's
        // own modifier below, so the colour fills the whole message area.
        ViewModifier panelModifier = Backgrounds.apply((ViewModifier) ViewModifier.NONE,
                ResourceColors.of(2131100765, restarted),
                TileShapes.rectangle());
        // Inner column: message on a coloured background
        restarted.startGroup(-483455358);
        Spacing spacing1 = Spacing.INSTANCE;
        Spacing.Vertical top1 = Spacing.top();
        Align.Horizontal alignHorizontal1 = Align.HORIZONTAL;
        LayoutPolicy policy1 = ColumnLayout.policy(top1,
                Align.Horizontal.start(), restarted);
        restarted.startGroup(-1323940314);
        ScreenDensity density1 = (ScreenDensity) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.density());
        Direction direction1 = (Direction) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.direction());
        TouchConfig touchConfig1 = (TouchConfig) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.touchConfig());
        UiNode.Setters setters5 = UiNode.SETTERS;
        Function0<UiNode> factory1 = UiNode.Setters.factory();
        // Unlike the outer column, this materializer uses the coloured panel modifier rather than
        // an empty modifier.
        NodeContent<NodeUpdater<UiNode>, ComposeContext, Integer, Unit> content1 = LayoutSupport.materializer(panelModifier);
        if (!(restarted.applier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restarted.startNode();
        if (restarted.isInserting()) {
            restarted.createNode(factory1);
        } else {
            restarted.useNode();
        }
        restarted.disableReuse();
        NullGuard.checkNotNull(restarted, "");
        UiNode.Setters setters6 = UiNode.SETTERS;
        NodeUpdates.set(restarted, policy1,
                UiNode.Setters.setPolicy());
        UiNode.Setters setters7 = UiNode.SETTERS;
        NodeUpdates.set(restarted, density1,
                UiNode.Setters.setDensity());
        UiNode.Setters setters8 = UiNode.SETTERS;
        NodeUpdates.set(restarted, direction1,
                UiNode.Setters.setDirection());
        UiNode.Setters setters9 = UiNode.SETTERS;
        NodeUpdates.set(restarted, touchConfig1,
                UiNode.Setters.setTouchConfig());
        restarted.enableReuse();
        NullGuard.checkNotNull(restarted, "");
        content1.invoke(new NodeUpdater<>(restarted), restarted, zero);
        restarted.startGroup(2058660585);
        restarted.startGroup(-1163856341);
        ColumnContent scope1 = (ColumnContent) ColumnContentImpl.INSTANCE;
        // Ban icon, a string resource and the tag "station_unavailable"; the tag distinguishes
        // this message from the one in the other variant.
        Message(com.bp.mobile.bpme.uk.R.drawable.ic_ban_black_24,
                ResourceStrings.of(2131887444, restarted),
                "station_unavailable", restarted, 384);
        // Closes in reverse of opening: two child groups, the inner node, the inner column's two
        // groups, the outer child groups, the outer node, then the outer column's two groups.
        restarted.endGroup();
        restarted.endGroup();
        restarted.endNode();
        restarted.endGroup();
        restarted.endGroup();
        restarted.endGroup();
        restarted.endGroup();
        restarted.endNode();
        restarted.endGroup();
        restarted.endGroup();
        // A non-null scope means the composer can rerun this method later, so a callback must be
        // registered with it.
        RestartScope restartScope = restarted.endRestart();
        if (restartScope != null) {
            // Recomposes this tile content when its scope is invalidated
            final class StationUnavailableRestart extends LambdaBase implements Function2 {
                private PayForFuelState.UnavailableStation state;
                private Function1<MapPin, Integer> pinIcon;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    ComposeContext composer = (ComposeContext) o1;
                    Number number = (Number) o2;
                    // ORing in 1 forces the lowest flag bit on: changed 6 becomes 7, and changed 0
                    // becomes 1.
                    PayForFuelTile.StationUnavailable(state, pinIcon, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                StationUnavailableRestart(PayForFuelState.UnavailableStation state,
                        Function1<? super MapPin, Integer> pinIcon, int changed) {
                    // Two is the arity of invoke, which takes a composer and a number.
                    super(2);
                    this.state = state;
                    // The wildcard type is narrowed by an unchecked cast so it fits the field's
                    // declared type.
                    this.pinIcon = (Function1<MapPin, Integer>) pinIcon;
                    this.changed = changed;
                }
            }
            restartScope.onRestart((Function2) new StationUnavailableRestart(state, pinIcon, changed));
        }
    }

    /**
     * Renders the tile for a station whose payment method is not supported: the map with its pins,
     * the station name, a select-pump button, a plain divider, then an info message on a coloured
     * panel.
     */
    public static final void UnsupportedPaymentMethod(PayForFuelState.UnsupportedPayment state, Function0<Unit> onSelectPump,
            Function1<? super MapPin, Integer> pinIcon, ComposeContext composer, int changed) {
        NullGuard.checkNotNull(state, "");
        NullGuard.checkNotNull(onSelectPump, "");
        NullGuard.checkNotNull(pinIcon, "");
        // Uses its own restart key, distinct from the unavailable-station tile's key.
        ComposeContext restarted = composer.startRestart(932014576);
        Tracer tracer = Tracing.tracer;
        Integer zero = 0;
        if ((tracer != null && tracer.isEnabled() ? 1 : 0) != 0) {
            NullGuard.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.SelectPumpWithUnsupportedPaymentMethod (PayForFuelTile.kt:205)",
                    "");
        }
        // Outer column: station map, station name, select pump button and divider
        restarted.startGroup(-483455358);
        ViewModifier columnModifier = (ViewModifier) ViewModifier.NONE;
        Spacing spacing = Spacing.INSTANCE;
        Spacing.Vertical top = Spacing.top();
        Align.Horizontal alignHorizontal = Align.HORIZONTAL;
        LayoutPolicy policy = ColumnLayout.policy(top,
                Align.Horizontal.start(), restarted);
        restarted.startGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.density());
        Direction direction = (Direction) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.direction());
        TouchConfig touchConfig = (TouchConfig) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.touchConfig());
        UiNode.Setters setters = UiNode.SETTERS;
        Function0<UiNode> factory = UiNode.Setters.factory();
        NodeContent<NodeUpdater<UiNode>, ComposeContext, Integer, Unit> content = LayoutSupport.materializer(columnModifier);
        if (!(restarted.applier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restarted.startNode();
        if (restarted.isInserting()) {
            restarted.createNode(factory);
        } else {
            restarted.useNode();
        }
        restarted.disableReuse();
        NullGuard.checkNotNull(restarted, "");
        UiNode.Setters setters1 = UiNode.SETTERS;
        NodeUpdates.set(restarted, policy,
                UiNode.Setters.setPolicy());
        UiNode.Setters setters2 = UiNode.SETTERS;
        NodeUpdates.set(restarted, density,
                UiNode.Setters.setDensity());
        UiNode.Setters setters3 = UiNode.SETTERS;
        NodeUpdates.set(restarted, direction,
                UiNode.Setters.setDirection());
        UiNode.Setters setters4 = UiNode.SETTERS;
        NodeUpdates.set(restarted, touchConfig,
                UiNode.Setters.setTouchConfig());
        restarted.enableReuse();
        NullGuard.checkNotNull(restarted, "");
        content.invoke(new NodeUpdater<>(restarted), restarted, zero);
        restarted.startGroup(2058660585);
        restarted.startGroup(-1163856341);
        ColumnContent scope = (ColumnContent) ColumnContentImpl.INSTANCE;
        // The station's pins are passed here. The flags keep bits 7 to 9 of changed and set bit
        // 12: changed 0x3FF gives 0x380 | 0x1000 = 0x1380.
        PumpList(state.station.latitude,
                state.station.longitude, pinIcon, state.station.pins,
                restarted, changed & 0x380 | 0x1000, 0);
        TileSpacer(restarted, 0);
        StationName(state.station.site.getName(),
                restarted, 0, 0);
        // onSelectPump goes to the button with the tag "select_pump". The flags keep bits 4 to 6
        // of changed and add 0x180: changed 0x3FF gives 0x70 | 0x180 = 0x1F0.
        ActionButton(ResourceStrings.of(2131887443, restarted), onSelectPump,
                "select_pump", restarted, changed & 0x70 | 0x180);
        long lineColor = TileColors.line();
        // The divider receives a null modifier and 1 as its last argument, where the other variant
        // passes a padded modifier and 13.
        Dividers.draw(null, Units.dp(1.0F), lineColor,
                restarted, 432, 1);
        ViewModifier panelModifier = Backgrounds.apply((ViewModifier) ViewModifier.NONE,
                ResourceColors.of(2131100765, restarted),
                TileShapes.rectangle());
        // Inner column: message on a coloured background
        restarted.startGroup(-483455358);
        Spacing spacing1 = Spacing.INSTANCE;
        Spacing.Vertical top1 = Spacing.top();
        Align.Horizontal alignHorizontal1 = Align.HORIZONTAL;
        LayoutPolicy policy1 = ColumnLayout.policy(top1,
                Align.Horizontal.start(), restarted);
        restarted.startGroup(-1323940314);
        ScreenDensity density1 = (ScreenDensity) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.density());
        Direction direction1 = (Direction) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.direction());
        TouchConfig touchConfig1 = (TouchConfig) restarted.consume((androidx.compose.runtime.CompositionLocal) Locals.touchConfig());
        UiNode.Setters setters5 = UiNode.SETTERS;
        Function0<UiNode> factory1 = UiNode.Setters.factory();
        NodeContent<NodeUpdater<UiNode>, ComposeContext, Integer, Unit> content1 = LayoutSupport.materializer(panelModifier);
        if (!(restarted.applier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restarted.startNode();
        if (restarted.isInserting()) {
            restarted.createNode(factory1);
        } else {
            restarted.useNode();
        }
        restarted.disableReuse();
        NullGuard.checkNotNull(restarted, "");
        UiNode.Setters setters6 = UiNode.SETTERS;
        NodeUpdates.set(restarted, policy1,
                UiNode.Setters.setPolicy());
        UiNode.Setters setters7 = UiNode.SETTERS;
        NodeUpdates.set(restarted, density1,
                UiNode.Setters.setDensity());
        UiNode.Setters setters8 = UiNode.SETTERS;
        NodeUpdates.set(restarted, direction1,
                UiNode.Setters.setDirection());
        UiNode.Setters setters9 = UiNode.SETTERS;
        NodeUpdates.set(restarted, touchConfig1,
                UiNode.Setters.setTouchConfig());
        restarted.enableReuse();
        NullGuard.checkNotNull(restarted, "");
        content1.invoke(new NodeUpdater<>(restarted), restarted, zero);
        restarted.startGroup(2058660585);
        restarted.startGroup(-1163856341);
        ColumnContent scope1 = (ColumnContent) ColumnContentImpl.INSTANCE;
        // The message text depends on canPayAtPump, so true and false select two different string
        // resources.
        Message(com.bp.mobile.bpme.uk.R.drawable.ic_info_black_24,
                ResourceStrings.of(state.canPayAtPump ? 2131887449
                : 2131887450, restarted), "payment_unavailable", restarted, 384);
        // Same reverse closing order as the other tile: two child groups, inner node, two inner
        // groups, two outer child groups, outer node, then two outer groups.
        restarted.endGroup();
        restarted.endGroup();
        restarted.endNode();
        restarted.endGroup();
        restarted.endGroup();
        restarted.endGroup();
        restarted.endGroup();
        restarted.endNode();
        restarted.endGroup();
        restarted.endGroup();
        // When the scope is null, nothing is registered and no restart callback exists for this
        // call.
        RestartScope restartScope = restarted.endRestart();
        if (restartScope != null) {
            // Recomposes this tile content when its scope is invalidated
            final class UnsupportedPaymentMethodRestart extends LambdaBase implements Function2 {
                private PayForFuelState.UnsupportedPayment state;
                private Function0<Unit> onSelectPump;
                private Function1<MapPin, Integer> pinIcon;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    ComposeContext composer = (ComposeContext) o1;
                    Number number = (Number) o2;
                    // Like the other restart, this forces the lowest flag bit on: changed 0x10
                    // becomes 0x11.
                    PayForFuelTile.UnsupportedPaymentMethod(state, onSelectPump,
                            pinIcon, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                UnsupportedPaymentMethodRestart(PayForFuelState.UnsupportedPayment state, Function0<Unit> onSelectPump,
                        Function1<? super MapPin, Integer> pinIcon, int changed) {
                    super(2);
                    this.state = state;
                    this.onSelectPump = onSelectPump;
                    this.pinIcon = (Function1<MapPin, Integer>) pinIcon;
                    this.changed = changed;
                }
            }
            // The callback is stored on the scope and calls back into UnsupportedPaymentMethod
            // when the composer reruns this part of the tree.
            restartScope.onRestart((Function2) new UnsupportedPaymentMethodRestart(state, onSelectPump, pinIcon, changed));
        }
    }
}
