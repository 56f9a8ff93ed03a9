package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import o.getOuterActionMenuPresenter;
import o.getResponseWithWrongTenderTypeError;
import o.restoreActionViewStates;
import o.setDefaultShowAsAction;
import o.setExclusiveItemChecked;
import o.setGroupCheckable;
import o.setIconifiedByDefault;

public final class PayForFuelTileKt {

    /**
     * Shows the pump-selection tile: the station's pumps, a divider, the station name and a select
     * button stacked top to bottom, with the layout settings from verticalArrangement.
     */
    public static final void SelectPumpAvailable(final PayForFuelTileState.SelectPump item,
                                                 final Function0<Unit> onSelectPump,
                                                 final Function1<? super Pump, Integer> pumpIcon,
                                                 Composer parentComposer,
                                                 final int i) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(item, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(onSelectPump, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(pumpIcon, "");
        // The trace label is built only when a tracer exists and reports itself enabled, so
        // nothing is recorded otherwise.
        Composer composer = parentComposer.startRestartGroup(-242311178); if (ComposerKt.isTraceInProgress()) {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.SelectPumpAvailable (PayForFuelTile.kt:101)", "");
        } composer.startReplaceableGroup(-483455358);
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion; restoreActionViewStates arrangement = restoreActionViewStates.INSTANCE;
        restoreActionViewStates._1 verticalArrangement = restoreActionViewStates.read();
        getOuterActionMenuPresenter.IconCompatParcelizer alignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = setGroupCheckable.RemoteActionCompatParcelizer(verticalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> content = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
        // The node is built through the composer's applier, so any other applier type stops here
        // with IllegalStateException.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // Only when this check is true is a node made from nodeFactory.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // Layout inputs are written to the node in a fixed order: measurePolicy, then density,
        // layoutDirection and viewConfiguration, each read from the composer above.
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, ""); nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
        nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
        nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion; o.Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, ""); content.MediaBrowserCompat$CustomActionResultReceiver(new setIconifiedByDefault(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);

        composer.startReplaceableGroup(-1163856341);
        setDefaultShowAsAction scope = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
        // 896 is 0b1110000000, so i & 896 keeps only bits 7 to 9 of i, the bits for pumpIcon,
        // which sits third in both calls. 4096 and 384 are fixed bits added for arguments that do
        // not come from i.
        StationPumps(item.info.latitude, item.info.longitude, pumpIcon, item.info.pumps, composer, (i & 896) | 4096, 0); TileDivider(composer, 0); StationName(item.info.station.getName(), composer, 0, 0); ActionButton(app.StringResources.stringResource(2131887443, composer), onSelectPump, "select_pump", composer, (i & 112) | 384); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode();

        // A null update scope leaves no re-run registered for this call.
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup(); if (updateScope != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed
            updateScope.write((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    Number number = (Number) obj2;
                    // i | 1 sets bit 0 on the re-run, so an i of 4 becomes 5, and every other flag
                    // bit stays as the caller gave it.
                    PayForFuelTileKt.SelectPumpAvailable(item, onSelectPump, pumpIcon, composer, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
