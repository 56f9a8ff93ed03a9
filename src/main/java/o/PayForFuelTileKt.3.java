package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayForFuelTileKt {

    /**
     * Lays out one station row: an icon followed by the brand name, or the no-brand label and icon
     * when the brand is empty. Bit 0 of defaults means the brand was omitted.
     */
    public static final void LocationLayout(String brandName, Composer parentComposer, final int changed, final int defaults) {
        String brand;
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1960957513);
        final int useDefaultBrand = defaults & 1;
        if (useDefaultBrand != 0) {
            // Bit 0 of defaults means the brand was omitted; ORing 6 sets both the 2 and 4 bits,
            // so no comparison is made and the slot is still treated as skippable.
            dirty = changed | 6;
            brand = brandName;
        } else if ((changed & 14) == 0) {
            brand = brandName;
            // 4 is set when composer.read reports the brand as different from the stored value, 2
            // when it is the same; bits already present in changed are kept.
            dirty = (composer.changed(brandName) ? 4 : 2) | changed;
        } else {
            brand = brandName;
            dirty = changed;
        }
        int brandIconEndPadding = 11;
        // Skip the group when nothing changed since the last composition
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultBrand != 0) {
                brand = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                // The source-location string is emitted only when a popped composition exists and
                // reports true.
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "com.example.mobile.fuelapp.homelibrary.ui.custom.LocationLayout (PayForFuelTile.kt:375)", "");
            }
            CharSequence brandText = (CharSequence) brand;
            boolean noBrand = brandText.length() == 0;
            composer.startReplaceableGroup(-1240412163);
            // An empty brand shows the brand_no_brand string instead of blank text; the same
            // emptiness test picks the icon and its end padding.
            String stationName = (String) (brandText.length() == 0 ? app.StringResources.stringResource(com.bp.mobile.bpme.uk.R.string.brand_no_brand, composer) : brandText);
            composer.endReplaceableGroup();
            final int stationIcon = noBrand ? com.bp.mobile.bpme.uk.R.drawable.ic_station_no_brand : com.bp.mobile.bpme.uk.R.drawable.ic_station_brand;
            // The trailing 13 (1 + 4 + 8) marks the first, third and fourth paddings as defaulted,
            // so only the second value, 10, is applied.
            androidx.compose.ui.Modifier rowModifier = size.MediaBrowserCompat$CustomActionResultReceiver(setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion)), 0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(rowModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_row_station", "");
            androidx.compose.ui.Modifier taggedRowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, false, (Function1) new TestTagModifier("testTag_row_station")), false, (Function1) PayForFuelTileKt$stationRowSemantics$1.INSTANCE);
            composer.startReplaceableGroup(693286680);
            restoreActionViewStates rowArrangement = restoreActionViewStates.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = setContentHeight.RemoteActionCompatParcelizer(restoreActionViewStates.RemoteActionCompatParcelizer(), getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            final Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(taggedRowModifier);
            // Any other applier type aborts the layout with IllegalStateException before a node is
            // emitted.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // Only the true branch calls nodeFactory; the other branch emits no new node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            // These four writes come after the node is emitted or reused and before rowContent
            // runs, so the row's children see the current values.
            Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(composer, "");
            rowContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            final setPrimaryBackground rowScope = (setPrimaryBackground) setVisibility.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(stationIcon, composer, 0);
            androidx.compose.ui.Modifier iconModifier = setStackedBackground.MediaBrowserCompat$ItemReceiver(setStackedBackground.read((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            // Mask 10 (2 + 8) defaults the second and fourth paddings, keeping 15 and the end
            // value; the end value is 20 with no brand and 11 otherwise.
            androidx.compose.ui.Modifier paddedIconModifier = size.MediaBrowserCompat$CustomActionResultReceiver(rowScope.IconCompatParcelizer(iconModifier, getOuterActionMenuPresenter.IconCompatParcelizer.read()), Dimensions.dp(15.0f), 0.0f, Dimensions.dp(noBrand ? 20 : brandIconEndPadding), 0.0f, 10);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(paddedIconModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_icon_station", "");
            createNewMenuItem.RemoteActionCompatParcelizer(iconPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedIconModifier, false, (Function1) new TestTagModifier("testTag_icon_station")), false, (Function1) PayForFuelTileKt$stationIconSemantics.INSTANCE), null, null, 0.0f, null, composer, 56, 120);
            writeToParcel parcel = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().MediaMetadataCompat;
            final getTargetRequestCode.write overflowCompanion = getTargetRequestCode.write;
            final int overflow = ((getTargetRequestCode.write) null).read();
            final long textColor = getActionList.colorResource(com.bp.mobile.bpme.uk.R.color.highly_emphasies_primary, composer);
            androidx.compose.ui.Modifier textModifier = setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            // Mask 11 (1 + 2 + 8) defaults every padding except the third, which is 5.
            androidx.compose.ui.Modifier paddedTextModifier = size.MediaBrowserCompat$CustomActionResultReceiver(rowScope.IconCompatParcelizer(textModifier, getOuterActionMenuPresenter.IconCompatParcelizer.read()), 0.0f, 0.0f, Dimensions.dp(5.0f), 0.0f, 11);
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(paddedTextModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "testTag_text_station", "");
            setDropDownHorizontalOffset.write(stationName, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedTextModifier, false, (Function1) new TestTagModifier("testTag_text_station")), false, (Function1) PayForFuelTileKt$stationTextSemantics.INSTANCE), textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, parcel, composer, 0, 3120, 22520);
            // Each call closes one group opened above; the number and order must match the opening
            // calls, or the group nesting no longer lines up.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Re-run this layout when its scope is invalidated
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // No restart scope means no re-run is registered; the layout is drawn only by its parent's
        // next call.
        if (restartScope != null) {
            restartScope.write((Function2) new StationRowUpdater(brand, changed, defaults));
        }
    }

    /**
     * Holds the arguments of one LocationLayout call so the restart scope can repeat that call.
     */
    private static final class StationRowUpdater extends AddFuelCardMockData$Companion implements Function2 {
        private String text;
        private int changed;
        private int defaults;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Number ignoredChanged = (Number) changedArg;
            // Bit 0 is forced on so the re-run cannot take the skip branch; the original defaults
            // are kept, so an omitted brand is still replaced with "".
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
     * Draws a bordered button with padding 15, 20, 15, 15 and text in highly_emphasies_primary.
     * The test tag is "testTag_button_" plus tag.
     */
    public static final void ActionButton(final String text, final Function0<Unit> onClick, final String tag, Composer parentComposer, final int changed) {
        int dirty;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) text, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(onClick, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) tag, "");
        Composer composer = parentComposer.startRestartGroup(-1084715147);
        if ((changed & 14) == 0) {
            // Same encoding as onClick and tag use: 4/2 for text in bits 1-3, 32/16 for onClick in
            // bits 4-6, 256/128 for tag in bits 7-9.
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
        // 731 masks bits 0, 1, 3, 4, 6, 7 and 9; 146 = 2 + 16 + 128, so skipping needs each of the
        // three slots to report its "unchanged" bit, none to report 4/32/256 or 8/64/512, and bit
        // 0 clear.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "com.example.mobile.fuelapp.homelibrary.ui.custom.ActionButton (PayForFuelTile.kt:418)", "");
            }
            setDefaultActionButtonContentDescription buttonShape = setInitialActivityCount.MediaBrowserCompat$CustomActionResultReceiver(Dimensions.dp(3.0f));
            float borderWidth = Dimensions.dp(1.0f);
            long borderColor = getActionList.colorResource(com.bp.mobile.bpme.uk.R.color.highly_emphasis_alt, composer);
            ActionMode border = new ActionMode(borderWidth, (entryRemoved) new setContent(borderColor, null), null);
            setCheckMarkDrawable buttonDefaults = setCheckMarkDrawable.RemoteActionCompatParcelizer_3;
            setSupportCheckMarkTintMode buttonColors = setCheckMarkDrawable.RemoteActionCompatParcelizer(composer, 32768);
            androidx.compose.ui.Modifier buttonModifier = setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            float edgePadding = 15;
            float startPadding = Dimensions.dp(edgePadding);
            float topPadding = Dimensions.dp(20.0f);
            float endPadding = Dimensions.dp(edgePadding);
            androidx.compose.ui.Modifier paddedButtonModifier = size.RemoteActionCompatParcelizer(buttonModifier, startPadding, topPadding, endPadding, Dimensions.dp(edgePadding));
            // The tag becomes part of the test tag, so two buttons given the same tag share one
            // test tag.
            final String testTag = "testTag_button_" + tag;
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(paddedButtonModifier, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) testTag, "");
            // dirty >> 3 & 14 moves onClick's flags from bits 4-6 down to bits 1-3 so they land in
            // the first slot of this call; for example, 32 becomes 4.
            AppCompatCheckedTextView.read(onClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedButtonModifier, false, (Function1) new TestTagModifier(testTag)), false, (Function1) PayForFuelTileKt$actionButtonSemantics.INSTANCE), false, (setViewCompositionStrategy) buttonShape, buttonColors, null, border, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1561497369, true, new ButtonContentUpdater(text, dirty)), composer, dirty >> 3 & 14 | 0x30000000, 420);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.write((Function2) new ButtonUpdater(text, onClick, tag, changed));
        }
    }

    /**
     * Body of the button content. It keeps the text and the parent's dirty flags so it can draw
     * the label with the flags that held when the button was composed.
     */
    private static final class ButtonContentUpdater extends AddFuelCardMockData$Companion implements kotlin.jvm.functions.Function3 {
        private String text;
        private int dirty;

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            setPrimaryBackground buttonScope = (setPrimaryBackground) scopeArg;
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Number) changedArg).intValue();
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(buttonScope, "");
            // 81 = 1 + 16 + 64, so the body is skipped only when bit 4 is set and bits 0 and 6 are
            // clear.
            if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "com.example.mobile.fuelapp.homelibrary.ui.custom.ActionButton.<anonymous> (PayForFuelTile.kt:430)", "");
                }
                writeToParcel parcel = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().RatingCompat;
                // 15 in the sp text unit, packed as unit type bits plus float bits
                long fontSize = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(0x100000000L | Float.floatToIntBits(15.0F) & 0xffffffffL);
                final getTargetRequestCode.write overflowCompanion = getTargetRequestCode.write;
                final int overflow = ((getTargetRequestCode.write) null).read();
                final long textColor = getActionList.colorResource(com.bp.mobile.bpme.uk.R.color.highly_emphasies_primary, composer);
                // this.dirty & 14 forwards only the text slot's change bits captured when the
                // button was composed.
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
     * Holds the arguments of one ActionButton call so the restart scope can repeat that call.
     */
    private static final class ButtonUpdater extends AddFuelCardMockData$Companion implements Function2 {
        private String text;
        private Function0<Unit> onClick;
        private String tag;
        private int changed;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Number ignoredChanged = (Number) changedArg;
            // Bit 0 is forced on so the re-run cannot take the skip branch; the original changed
            // flags are otherwise passed back unchanged.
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
