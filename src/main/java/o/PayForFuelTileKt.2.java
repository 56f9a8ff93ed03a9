package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayForFuelTileKt {

    // Tile body shown when the location is unavailable: the header, then a row with an alert icon and a message.
    public static final void LocationUnavailable(Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(782217480);
        // The body is skipped only when no change flags were passed and the composer allows
        // skipping. The restart block at the end is registered either way.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace label holds the source file and line. It is only built when a tracer
            // exists and is enabled.
            if (ComposerKt.isTraceInProgress()) {
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.LocationUnavailable (PayForFuelTile.kt:240)", "");
            }
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier columnModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            restoreActionViewStates arrangement = restoreActionViewStates.INSTANCE;
            restoreActionViewStates._1 verticalArrangement = restoreActionViewStates.read();
            getOuterActionMenuPresenter.IconCompatParcelizer alignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
            // The column's measure policy combines the vertical arrangement and the horizontal
            // alignment.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = setGroupCheckable.RemoteActionCompatParcelizer(verticalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            // The applier is checked before any node is created. If it is not a
            // FitWindowsFrameLayout, this throws "Invalid applier" instead of emitting into the
            // wrong tree.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // A new node comes from nodeFactory only on this branch. On the other branch the
            // factory is not called.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            // The node gets its measure policy, density, layout direction and view configuration
            // (read at 28-30) before any child is emitted.
            Updater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            // The column's children are emitted only after the node is fully configured above.
            columnContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            setDefaultShowAsAction columnScope = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
            // The header is emitted first inside the column, so it sits above the alert row.
            TileHeader(composer, 0);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float startPadding = Dimensions.dp(15.0F);
            float endPadding = Dimensions.dp(15.0F);
            float topPadding = Dimensions.dp(5.0F);
            float bottomPadding = Dimensions.dp(16.0F);
            // Padding is passed as start, top, end, bottom, giving 15, 5, 15 and 16.
            androidx.compose.ui.Modifier rowModifier = size.RemoteActionCompatParcelizer((androidx.compose.ui.Modifier) modifier, startPadding, topPadding, endPadding, bottomPadding);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(rowModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_row_location_unavailable", "");
            // The test tag is applied first, then the row's semantics object. Any lookup by tag
            // must use exactly "testTag_row_location_unavailable".
            androidx.compose.ui.Modifier taggedRowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, false, (Function1) new TestTagModifier("testTag_row_location_unavailable")), false, (Function1) LocationUnavailableRowSemantics.INSTANCE);
            composer.startReplaceableGroup(693286680);
            restoreActionViewStates rowArrangement = restoreActionViewStates.INSTANCE;
            restoreActionViewStates.IconCompatParcelizer horizontalArrangement = restoreActionViewStates.RemoteActionCompatParcelizer();
            getOuterActionMenuPresenter.IconCompatParcelizer rowAlignment = getOuterActionMenuPresenter.IconCompatParcelizer_3;
            // The row uses its own horizontal arrangement and vertical alignment. It repeats the
            // column's node setup below.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = setContentHeight.RemoteActionCompatParcelizer(horizontalArrangement, getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration rowViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(taggedRowModifier);
            // This is the same applier check as for the column, done again before the row's node
            // is created.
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
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowDensity, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowLayoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion rowNodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, rowViewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            rowContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            setPrimaryBackground rowScope = (setPrimaryBackground) setVisibility.INSTANCE;
            // The alert icon is drawn from the red 24 drawable.
            androidx.compose.ui.graphics.painter.Painter alertPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.ic_alert_red_24, composer, 0);
            androidx.compose.ui.Modifier iconModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(iconModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_icon_location_unavailable", "");
            // The icon carries its own test tag and semantics object, separate from the row's.
            createNewMenuItem.RemoteActionCompatParcelizer(alertPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(iconModifier, false, (Function1) new TestTagModifier("testTag_icon_location_unavailable")), false, (Function1) LocationUnavailableIconSemantics.INSTANCE), null, null, 0.0F, null, composer, 56, 120);
            // The 9 start padding separates the text from the icon before it in the row.
            androidx.compose.ui.Modifier textModifier = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion, Dimensions.dp(9.0F), 0.0F, 0.0F, 0.0F, 14);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(textModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_text_location_unavailable", "");
            androidx.compose.ui.Modifier taggedTextModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, (Function1) new TestTagModifier("testTag_text_location_unavailable")), false, (Function1) LocationUnavailableTextSemantics.INSTANCE);
            setDropDownHorizontalOffset.write(app.StringResources.stringResource(2131887440, composer), taggedTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, sendMessage$default.read(), composer, 0, 196608, 32764);
            // These ten calls close every group opened above, in reverse order. Each
            // RemoteActionCompatParcelizer start is closed by one
            // MediaBrowserCompat$SearchResultReceiver (8 of each). Each ParcelableVolumeInfo is
            // closed by one MediaDescriptionCompat (2 of each). Removing or moving one leaves the
            // nesting unbalanced.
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
        // The restart scope can be null. In that case nothing is registered, and this body only
        // runs again when its caller runs.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this tile body with the original change flags.
            restartScope.write(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer ignored) {
                    // OR-ing 1 means a restarted call never passes changed == 0, for example 0
                    // becomes 1. So the skip test at the top cannot pass on a restart.
                    PayForFuelTileKt.LocationUnavailable(restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Tile body shown when location access is off: the header, a message and a button that runs onEnableLocation.
    public static final void MissingLocationSettings(final Function0<Unit> onEnableLocation, Composer parent, final int changed) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(onEnableLocation, "");
        Composer composer = parent.startRestartGroup(1858137699);
        int dirty;
        // Mask 14 covers the flag bits for onEnableLocation. When they are all clear, the composer
        // is asked about the callback: 4 if it reports a change, 2 if not. For example, changed 0
        // with no change gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (composer.changed((Object) onEnableLocation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 includes bit 0, so skipping needs exactly 2 under that mask. dirty 2 can skip.
        // dirty 4 gives 0 and runs. A restarted call with no change gives dirty 3, which gives 3
        // and runs.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.MissingLocationSettings (PayForFuelTile.kt:265)", "");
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
            // The applier is checked before the column node is created, the same as in
            // LocationUnavailable.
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
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion5 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            columnContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            setDefaultShowAsAction columnScope = (setDefaultShowAsAction) setExclusiveItemChecked.INSTANCE;
            // The header comes first inside the column, then the message, then the button.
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
            // The call order is start, top, end, bottom, not the declaration order above. The text
            // gets 15, 5, 15 and 16.
            androidx.compose.ui.Modifier textModifier = size.RemoteActionCompatParcelizer((androidx.compose.ui.Modifier) modifier, startPadding, topPadding, endPadding, bottomPadding);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(textModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_text_no_access_to_location", "");
            // The text carries its own test tag and semantics object. Tests must look it up by
            // "testTag_text_no_access_to_location".
            setDropDownHorizontalOffset.write(message, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, (Function1) new TestTagModifier("testTag_text_no_access_to_location")), false, (Function1) MissingLocationSettingsTextSemantics.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, textAlign, false, 2, null, textStyle, composer, 0, 199728, 22524);
            setDefaultActionButtonContentDescription buttonShape = setInitialActivityCount.MediaBrowserCompat$CustomActionResultReceiver(Dimensions.dp(3.0F));
            float borderWidth = Dimensions.dp(1.0F);
            long borderColor = getActionList.colorResource(2131099731, composer);
            // The button border is 1 wide, in the color read just above.
            ActionMode border = new ActionMode(borderWidth, (entryRemoved) new setContent(borderColor, null), null);
            setCheckMarkDrawable buttonDefaults = setCheckMarkDrawable.RemoteActionCompatParcelizer_3;
            setSupportCheckMarkTintMode buttonColors = setCheckMarkDrawable.RemoteActionCompatParcelizer(composer, 32768);
            // The button gets 15 padding at the start, end and bottom, and 0 at the top, since the
            // text above already has 16 bottom padding.
            androidx.compose.ui.Modifier buttonModifier = size.MediaBrowserCompat$CustomActionResultReceiver(setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion)), Dimensions.dp(15.0F), 0.0F, Dimensions.dp(15.0F), Dimensions.dp(15.0F), 2);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(buttonModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_button_enable_location", "");
            // The tag "testTag_button_enable_location" and the button semantics object sit on the
            // button itself, not on the column.
            androidx.compose.ui.Modifier taggedButtonModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new TestTagModifier("testTag_button_enable_location")), false, (Function1) MissingLocationSettingsButtonSemantics.INSTANCE);
            setViewCompositionStrategy shape = (setViewCompositionStrategy) buttonShape;
            getSendOk buttonLambdas = getSendOk.read;
            // & binds tighter than |, so only the callback's flag bits are forwarded, plus the
            // fixed high bits. For example, dirty 4 passes 0x30000004.
            AppCompatCheckedTextView.read(onEnableLocation, taggedButtonModifier, false, shape, buttonColors, null, border, null, null, getSendOk.write(), composer, dirty & 14 | 0x30000000, 420);
            // These five calls close, in reverse order, the four RemoteActionCompatParcelizer
            // starts and the one ParcelableVolumeInfo opened above. The counts must keep matching.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // When there is no restart scope, nothing is registered for recomposition.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this tile body with the same callback and the original change flags.
            restartScope.write(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer ignored) {
                    // The same callback is passed again. OR-ing 1 makes dirty & 11 odd on the
                    // rerun, so it never takes the skip branch.
                    PayForFuelTileKt.MissingLocationSettings(onEnableLocation, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
