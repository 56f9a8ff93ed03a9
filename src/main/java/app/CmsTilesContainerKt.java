/*
 * Renders a list of CMS tiles from a CmsTilesState by driving the composer directly. It shows a
 * loading placeholder while loading, a column of tile cards once loaded, and nothing otherwise.
 * The Loaded branch builds a column layout node and drops tiles without content. It then turns
 * each tile's color strings into packed colors and shows a CmsTileCard whose click runs an
 * OpenTileAction. Each begin call on the composer is matched by an end call in reverse order. At
 * the end, a Recompose lambda is registered so the composer can rerun the function with the same
 * state.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CmsTilesContainerKt {
    public static final void CmsTilesComposable(CmsTilesState state, UiComposer composer, int changed) {
        NullChecks.checkParameter(state, "");
        UiComposer group = composer.beginRestartGroup(-1178211387);
        // the body is skipped only when the state is known to be unchanged
        int dirty = changed;
        // Example: if the caller passes 0 and hasChanged is false, dirty is 2, and 2 & 11 is 2, so
        // the group may be skipped. If hasChanged is true, dirty is 4 and the body runs.
        if ((changed & 14) == 0) {
            dirty |= group.hasChanged(state) ? 4 : 2;
        }
        // A rerun through Recompose passes changed | 1, so dirty & 11 is odd, never equals 2, and
        // the body always runs.
        if ((dirty & 11) == 2 && group.isSkipping()) {
            group.skipGroup();
        } else {
            Tracer tracer = CompositionTracing.tracer;
            if (tracer != null && tracer.isTraceInProgress()) {
                NullChecks.checkParameter((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.CmsTilesComposable (CmsTilesContainer.kt:15)", "");
            }
            // The Context is read once here and captured by every OpenTileAction, so clicks use
            // the Context current at composition time.
            Context context = (Context) group.readLocal((androidx.compose.runtime.CompositionLocal) AndroidLocals.localContext());
            if (state instanceof CmsTilesState.Loading) {
                group.beginReplaceableGroup(1497902073);
                LoadingPlaceholder.show(2, false, group, 54);
                group.endReplaceableGroup();
            } else if (state instanceof CmsTilesState.Loaded) {
                group.beginReplaceableGroup(1497902178);
                // Column setup: the policy stacks children from the top, aligned to the start
                // edge, and is set on the node below.
                group.beginReplaceableGroup(-483455358);
                UiModifier modifier = (UiModifier) UiModifier.Companion;
                Arrangements arrangements = Arrangements.INSTANCE;
                Arrangements.Vertical arrangement = Arrangements.top();
                Alignments.Companion alignmentCompanion = Alignments.Companion;
                LayoutPolicy policy = ColumnLayout.policyFor(arrangement, Alignments.Companion.start(), group);
                group.beginReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals, so the node gets the values in force at this point in the tree.
                ScreenDensity density = (ScreenDensity) group.readLocal((androidx.compose.runtime.CompositionLocal) UiLocals.localDensity());
                LayoutDirectionValue direction = (LayoutDirectionValue) group.readLocal((androidx.compose.runtime.CompositionLocal) UiLocals.localLayoutDirection());
                ViewConfigurationValue viewConfiguration = (ViewConfigurationValue) group.readLocal((androidx.compose.runtime.CompositionLocal) UiLocals.localViewConfiguration());
                LayoutNodeUi.Companion nodeCompanion = LayoutNodeUi.Companion;
                Function0<LayoutNodeUi> factory = LayoutNodeUi.Companion.factory();
                ContentLambda<NodeUpdater<LayoutNodeUi>, UiComposer, Integer, Unit> layoutContent = LayoutMaterializer.materializerOf(modifier);
                // Building the node needs a NodeApplier; any other applier stops composition with
                // IllegalStateException.
                if (!(group.getApplier() instanceof NodeApplier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                group.beginReusableNode();
                // On first composition the node is built from the factory; later passes reuse the
                // existing node instead.
                if (group.isInserting()) {
                    group.createNode(factory);
                } else {
                    group.reuseNode();
                }
                group.disableReusing();
                NullChecks.checkParameter(group, "");
                LayoutNodeUi.Companion policyCompanion = LayoutNodeUi.Companion;
                NodeUpdates.set(group, policy, LayoutNodeUi.Companion.measurePolicySetter());
                LayoutNodeUi.Companion densityCompanion = LayoutNodeUi.Companion;
                NodeUpdates.set(group, density, LayoutNodeUi.Companion.densitySetter());
                LayoutNodeUi.Companion directionCompanion = LayoutNodeUi.Companion;
                NodeUpdates.set(group, direction, LayoutNodeUi.Companion.layoutDirectionSetter());
                LayoutNodeUi.Companion configurationCompanion = LayoutNodeUi.Companion;
                NodeUpdates.set(group, viewConfiguration, LayoutNodeUi.Companion.viewConfigurationSetter());
                group.enableReusing();
                NullChecks.checkParameter(group, "");
                layoutContent.invoke(new NodeUpdater<>(group), group, 0);
                group.beginReplaceableGroup(2058660585);
                group.beginReplaceableGroup(-1163856341);
                ColumnScopeApi columnScope = (ColumnScopeApi) ColumnScopeImpl.INSTANCE;
                Iterable<TilesContainerQuery.Tile> tiles = (Iterable) ((CmsTilesState.Loaded) state).tiles;
                // The first pass keeps only tiles that are non-null and have content, so null
                // entries and empty tiles produce no card.
                Collection<TilesContainerQuery.Tile> tilesWithContent = new ArrayList<>();
                for (TilesContainerQuery.Tile tile : tiles) {
                    TilesContainerQuery.TileContent tileContent = null;
                    if (tile != null) {
                        tileContent = tile.content;
                    }
                    if (tileContent != null) {
                        tilesWithContent.add(tile);
                    }
                }
                // Each tile kept above yields one card, in list order.
                for (TilesContainerQuery.Tile tile : (List<TilesContainerQuery.Tile>) tilesWithContent) {
                    TilesContainerQuery.TileContent tileContent;
                    if (tile != null) {
                        tileContent = tile.content;
                    } else {
                        tileContent = null;
                    }
                    if (tileContent != null) {
                        String key = tileContent.getKey();
                        // A missing key or title becomes an empty string, as do a missing image
                        // URL and label text below, so the card receives non-null text.
                        if (key == null) {
                            key = "";
                        }
                        // Example: key promo gives the test tag cms_{promo}; a null key gives
                        // cms_{}.
                        String testTag = new StringBuilder().append("cms_{").append(key).append("}").toString();
                        // Color.parseColor returns a 32-bit ARGB int, which is widened as unsigned
                        // and shifted into the high 32 bits before packing. For #FF0000, the int
                        // 0xFFFF0000 becomes 0xFFFF000000000000. The title and accent colors go
                        // through the same steps.
                        long backgroundColor = ColorValues.fromPacked(UnsignedLongs.of(UnsignedLongs.of(Color.parseColor(tileContent.backgroundColor)) << 32));
                        String title = tileContent.title;
                        if (title == null) {
                            title = "";
                        }
                        long titleColor = ColorValues.fromPacked(UnsignedLongs.of(UnsignedLongs.of(Color.parseColor(tileContent.titleColor)) << 32));
                        long accentColor = ColorValues.fromPacked(UnsignedLongs.of(UnsignedLongs.of(Color.parseColor(tileContent.accentColor)) << 32));
                        TilesContainerQuery.TileImage image = tileContent.image;
                        String imageUrl;
                        if (image == null || (imageUrl = image.url) == null) {
                            imageUrl = "";
                        }
                        TilesContainerQuery.TileLabel label = tileContent.label;
                        String labelText;
                        if (label == null || (labelText = label.text) == null) {
                            labelText = "";
                        }
                        // Click handler bound to one tile's content and the composition's Context.
                        // Its three steps are independent, so a tile with a modal key, a tracking
                        // name and a link runs all three in that order.
                        final class OpenTileAction extends LambdaBase implements Function0 {
                            private TilesContainerQuery.TileContent tile;
                            private Context context;

                            @Override
                            public final Object invoke() {
                                String modalKey = tile.modalKey;
                                if (modalKey != null) {
                                    Context context = this.context;
                                    TextModals.Companion modalCompanion = TextModals.Companion;
                                    TextModals.Companion.open(modalKey, context, true);
                                }
                                String trackingName = tile.trackingName;
                                if (trackingName != null) {
                                    AnalyticsTracker.trackEvent(trackingName, this.context);
                                }
                                String linkUrl = tile.linkUrl;
                                if (linkUrl != null) {
                                    Context context = this.context;
                                    TilesContainerQuery.TileContent content = tile;
                                    NullChecks.checkValue("bpme", "");
                                    // Links starting with the prefix checked here go to
                                    // DeepLinks.open; any other link is parsed as a Uri and opened
                                    // through WebLinks.
                                    if (StringChecks.startsWith(linkUrl, "bpme", false)) {
                                        DeepLinks.open(context, linkUrl);
                                    } else {
                                        Uri uri = Uri.parse(linkUrl);
                                        NullChecks.checkValue(uri, "");
                                        WebLinks.open(uri, context);
                                        // For web links the screen name is set before trackScreen
                                        // is called; tracking name offers gives screen name
                                        // offers_webview_screen.
                                        String screenName = content.trackingName;
                                        if (screenName != null) {
                                            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                                            AnalyticsTracker.setScreenName(new StringBuilder()
                                                    .append(screenName).append("_webview_screen").toString());
                                            AnalyticsTracker.trackScreen(context);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }

                            OpenTileAction(TilesContainerQuery.TileContent tile, Context context) {
                                super(0);
                                this.tile = tile;
                                this.context = context;
                            }
                        }
                        // A new OpenTileAction is built for each card on every composition,
                        // holding that tile's content.
                        CmsTileCard.show(testTag, key, backgroundColor, title, titleColor, null, labelText, null, imageUrl, accentColor,
                                (Function0) new OpenTileAction(tileContent, context), group, 0, 0, 160);
                    }
                }
                // These ends close, in reverse, the two content groups, the layout node, the group
                // opened before the locals were read, the column group and the Loaded group.
                group.endReplaceableGroup();
                group.endReplaceableGroup();
                group.endNode();
                group.endReplaceableGroup();
                group.endReplaceableGroup();
                group.endReplaceableGroup();
            } else {
                // Any other state draws nothing; the empty group keeps this branch under its own
                // key.
                group.beginReplaceableGroup(1497904916);
                group.endReplaceableGroup();
            }
            Tracer endTracer = CompositionTracing.tracer;
            if (endTracer != null && endTracer.isTraceInProgress()) {
                // nothing happens when tracing ends
            }
        }
        // When endRestartGroup returns a scope, the Recompose lambda stored in it reruns this
        // function with the saved state and changed | 1, which forces the body to run.
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            final class Recompose extends LambdaBase implements Function2 {
                private CmsTilesState state;
                private int changed;

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    UiComposer composer = (UiComposer) arg1;
                    CmsTilesContainerKt.CmsTilesComposable(state, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                Recompose(CmsTilesState state, int changed) {
                    super(2);
                    this.state = state;
                    this.changed = changed;
                }
            }
            scope.updateScope((Function2) new Recompose(state, changed));
        }
    }
}
