/*
 * Draws a rewards card with Compose. RewardsLayout wraps a clickable card and picks its content
 * from the subtype of RewardsUiState: a loading indicator, the EnableRewards sign-up column, or
 * RewardsWidget. RewardsWidget stacks a header row, then a row with a PointsLayout column beside
 * either OffersLayout rows or an offers error, then a scan button, and finally a points error
 * banner for the Error state or when the loaded points are -1; -1 in the points or offer counts
 * marks a value that failed to load. Every composable opens a restart group and merges the
 * caller's changed mask with its own changed() checks into a dirty mask. It skips its body when
 * every parameter is reported unchanged, and registers a restart lambda that calls it again with
 * bit 0 of the mask set. The restart lambda of OffersLayout also runs a reflective check, reusing
 * a cached result while it is fresh, and reports when two values in that result differ before it
 * recomposes.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The class declares no fields. Every value that must survive a recomposition is kept in the
 * Composer's slot table under the group keys passed to the start calls, so those keys and their
 * order must stay as they are.
 */
public final class RewardsWidgetKt {
    /**
     * Entry composable for the card. The last two ints follow the Compose calling convention.
     * changed carries per-parameter state from the caller in three-bit slots starting at bit 1:
     * state in 0xe, onFindOutMore in 0x70, onCardClick in 0x380, onScanCard in 0x1c00 and modifier
     * in 0xe000. defaults has one bit per parameter, from 1 for state up to 0x10 for modifier,
     * telling which arguments the caller left out. Only the modifier default changes behaviour: it
     * becomes Modifier.Companion once the body runs.
     */
    public static final void RewardsLayout(RewardsUiState state, Function0<Unit> onFindOutMore,
            Function0<Unit> onCardClick, Function0<Unit> onScanCard, androidx.compose.ui.Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        // The four callback and state parameters must be non-null. A null fails here before any
        // group is opened, so no group is left half open in the composer.
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(onFindOutMore, "");
        Intrinsics.checkNotNullParameter(onCardClick, "");
        Intrinsics.checkNotNullParameter(onScanCard, "");
        // The restart group opened here is closed by endRestartGroup after the if/else, on both
        // the skip path and the compose path. The key must stay constant so the runtime can match
        // this call to its slot on every recomposition.
        Composer composer = parentComposer.startRestartGroup(-1748222200);
        int dirty;
        // Slot rule for state. A defaulted argument is marked 6. A slot the caller already filled
        // (non-zero bits under 0xe) is taken as is. Otherwise changed(state) compares with the
        // stored value and yields 4 when it differs or 2 when it is the same. Example: changed 0
        // with the same state as last time gives dirty 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for onFindOutMore, three bits higher: 0x30 for a default, 32 when the callback
        // changed, 16 when it is the same instance as before.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed((Object) onFindOutMore) ? 32 : 16;
        }
        // onCardClick slot: 0x180 for a default, 256 when changed, 128 when unchanged.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed((Object) onCardClick) ? 256 : 128;
        }
        // onScanCard slot: 0xc00 for a default, 2048 when changed, 1024 when unchanged.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed((Object) onScanCard) ? 2048 : 1024;
        }
        // Kept in a local because replacing the modifier with Modifier.Companion must wait until
        // the skip test has passed. Until then, every branch leaves cardModifier equal to the
        // passed argument, and only the comparison bits differ.
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            cardModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            cardModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            cardModifier = modifier;
        }
        // Skip test. The unchanged codes of the five slots sum to 2+16+128+1024+8192 = 9362. The
        // mask 0xb6db also covers bit 0 and the top bit of each slot. So the body is skipped only
        // when every parameter is reported unchanged or defaulted, bit 0 is clear and the composer
        // allows skipping. A single changed parameter, for instance state yielding 4 instead of 2,
        // breaks the equality and the body runs.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the compose path. When the body is skipped,
            // cardModifier still holds the passed argument. The restart lambda captures it
            // together with defaults, so the default is applied again on restart.
            if (modifierDefault != 0) {
                cardModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            }
            // Runs only while a composition trace is active. The argument is a non-null string
            // literal, so the check never throws and adds no behaviour.
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter("com.example.app.homelibrary.ui.custom.RewardsLayout (RewardsWidget.kt:34)",
                        "");
            }
            // The card's modifier chain is built starting from cardModifier. A test tag semantics
            // block and a second semantics block from RewardsCardSemantics follow, then a call
            // with a 100 dp value. Each call takes the previous result as its first argument, so
            // reordering them changes the resulting chain.
            androidx.compose.ui.Modifier fullWidth = setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver(cardModifier);
            Intrinsics.checkNotNullParameter(fullWidth, "");
            Intrinsics.checkNotNullParameter("testTag_card_rewards_widget_home",
                    "");
            androidx.compose.ui.Modifier cardSizeModifier = setStackedBackground.IconCompatParcelizer(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fullWidth,
                    false, (Function1) new TestTagSemantics("testTag_card_rewards_widget_home")), false,
                    (Function1) RewardsCardSemantics.INSTANCE),
                    Dimensions.dp(100.0F));
            // Replaceable group that scopes the remembered click wrapper. The same key is reused
            // for every remembered wrapper in this file; each sits at its own position within its
            // parent group, so their slots do not collide.
            composer.startReplaceableGroup(1157296644);
            // changed(onCardClick) both compares and stores the current callback in its own slot.
            // It must run before rememberedValue, which reads the following slot.
            boolean cardClickChanged = composer.changed((Object) onCardClick);
            // On first composition this returns Composer.Companion.getEmpty(), which the test
            // below treats the same as a changed key.
            Object cardClickHandler = composer.rememberedValue();
            // Remembers the click wrapper until the callback changes
            if (cardClickChanged
                    || cardClickHandler == Composer.Companion.getEmpty()) {
                // Stable Function0 stored in the slot table. The clickable modifier then receives
                // the same instance across recompositions until onCardClick itself changes,
                // instead of a fresh object on every pass.
                final class CardClickHandler extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        // Forwards the click and returns Unit, because the raw Function0 interface
                        // returns an Object.
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    CardClickHandler(Function0<Unit> clickAction) {
                        super(0);
                        onClick = clickAction;
                    }
                }
                // A new wrapper is created and stored only on first composition or when
                // onCardClick changed. Otherwise the stored one is reused as is.
                cardClickHandler = (Function0) new CardClickHandler(onCardClick);
                composer.updateRememberedValue(cardClickHandler);
            }
            // Closes the remember group whether or not a new wrapper was stored, keeping the group
            // balanced before the handler is used.
            composer.endReplaceableGroup();
            // Attaches the remembered handler to the sized and tagged chain built above, so the
            // click reaches onCardClick through the wrapper.
            androidx.compose.ui.Modifier clickableModifier = setExpandedFormat.IconCompatParcelizer(cardSizeModifier, (Function0) cardClickHandler);
            // Card colours from a palette call. The changed mask 32774 and the default mask 14
            // mark the three 0L arguments, parameters one to three, as left to their defaults.
            setSupportCheckMarkTintList cardColors = getTextClassifier.RemoteActionCompatParcelizer(get.RemoteActionCompatParcelizer
                    .MediaBrowserCompat$ItemReceiver(), 0L, 0L, 0L, composer, 32774, 14);
            // Elevation from a 10 dp value. Default mask 62 covers parameters one to five, so all
            // five 0.0F arguments after it take their defaults.
            getText cardElevation = getTextClassifier.write(Dimensions.dp(10.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    composer, 2097158, 62);
            // Corner shape built from a 5 dp value, cast to the type the card call expects.
            setViewCompositionStrategy cardShape = (setViewCompositionStrategy) setInitialActivityCount.MediaBrowserCompat$CustomActionResultReceiver(Dimensions.dp(5.0F));
            // Content lambda for the card. It captures the state, all three callbacks and the
            // parent's dirty mask, because it derives the child composables' changed masks from
            // that dirty mask rather than from its own changed argument.
            final class RewardsCardContent extends Lambda
                    implements kotlin.jvm.functions.Function3 {
                private RewardsUiState uiState;
                private Function0<Unit> findOutMoreAction;
                private Function0<Unit> cardClickAction;
                private int changedFlags;
                private Function0<Unit> scanCardAction;

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    // Function3 delivers its arguments as Objects: a scope, the content composer
                    // and the changed mask boxed as a Number.
                    setDefaultShowAsAction scope = (setDefaultShowAsAction) scopeArg;
                    Composer contentComposer = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "");
                    // Skips only when bit 4 of the content's changed mask is set, bits 0 and 6 are
                    // clear and the content composer can skip. Any other combination re-runs the
                    // branch selection below.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                            Intrinsics.checkNotNullParameter("com.example.app.homelibrary.ui.custom.RewardsLayout.<anonymous> (RewardsWidget.kt:51)",
                                    "");
                        }
                        // The state is read from the captured field, so the branch follows the
                        // value the parent last passed. Loading shows the indicator and
                        // NotEnrolled shows EnableRewards. Every other subtype, including Loaded
                        // and both error states, goes to RewardsWidget, which handles the errors
                        // itself.
                        RewardsUiState currentState = uiState;
                        if (currentState instanceof RewardsUiState.Loading) {
                            // Each branch opens its own replaceable group key. Switching state
                            // therefore replaces the previous branch's slots instead of reusing
                            // them for different content.
                            contentComposer.startReplaceableGroup(-1954359080);
                            // Changed mask 54 marks the first two literal arguments as static.
                            // Default mask 4 marks the null third argument as left out.
                            LoadingIndicator.write(2, false, null, contentComposer, 54, 4);
                            contentComposer.endReplaceableGroup();
                        } else if (currentState instanceof RewardsUiState.NotEnrolled) {
                            contentComposer.startReplaceableGroup(-1954358993);
                            Function0<Unit> findOutMore = findOutMoreAction;
                            // The enrol button of EnableRewards is wired to the card's own click
                            // callback; no separate callback exists for it.
                            Function0<Unit> getStarted = cardClickAction;
                            // The child masks are cut from the parent's dirty mask. onFindOutMore
                            // sits in bits 4-6 and onCardClick in bits 7-9; shifting right by 3
                            // moves them to bits 1-3 and 4-6, the slots of EnableRewards' first
                            // two parameters. Example: dirty 0x90 (16 | 128, both unchanged)
                            // becomes 2 | 16 = 18, which lets EnableRewards skip.
                            int shifted = changedFlags >> 3;
                            RewardsWidgetKt.EnableRewards(findOutMore, getStarted, contentComposer,
                                    shifted & 0xe | shifted & 0x70);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(-1954358864);
                            RewardsUiState widgetState = uiState;
                            Function0<Unit> scanCard = scanCardAction;
                            int flags = changedFlags;
                            // state keeps its slot in bits 1-3. onScanCard moves from bits 10-12
                            // down by 6 into bits 4-6, matching RewardsWidget's parameter order.
                            // Example: dirty 2 | 1024 gives 2 | 16 = 18.
                            RewardsWidgetKt.RewardsWidget(widgetState, scanCard, contentComposer, flags & 0xe | flags >> 6 & 0x70);
                            contentComposer.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * super(3) declares the arity of the Function3 the card content is invoked
                 * through.
                 */
                RewardsCardContent(RewardsUiState stateValue, Function0<Unit> findOutMore,
                        Function0<Unit> cardClick, int flags, Function0<Unit> scanCard) {
                    super(3);
                    uiState = stateValue;
                    findOutMoreAction = findOutMore;
                    cardClickAction = cardClick;
                    changedFlags = flags;
                    scanCardAction = scanCard;
                }
            }
            // composableLambda with key 510664058 and tracked true keeps one lambda object in the
            // slot table and updates the block it holds. The card therefore receives the same
            // content instance while the captured values are refreshed.
            kotlin.jvm.functions.Function3 cardContent = (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 510664058, true,
                    new RewardsCardContent(state, onFindOutMore, onCardClick, dirty, onScanCard));
            // Emits the card with the clickable modifier, shape, colours, elevation and content.
            // Changed mask 196608 marks the content slot, parameter five, as static. Default mask
            // 16 marks the null fourth-index argument as left out.
            onReceiveContent.MediaBrowserCompat$CustomActionResultReceiver(clickableModifier, cardShape, cardColors, cardElevation, null, cardContent,
                    composer, 196608, 16);
        }
        // Runs on both paths so the restart group is always closed. It returns null when the
        // runtime has no scope to restart for this call, and no lambda is registered then.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments so the runtime can call RewardsLayout again by
            // itself when state read inside it changes.
            final class RewardsLayoutRestart extends Lambda
                    implements Function2 {
                private RewardsUiState uiState;
                private Function0<Unit> findOutMoreAction;
                private Function0<Unit> cardClickAction;
                private Function0<Unit> scanCardAction;
                private androidx.compose.ui.Modifier layoutModifier;
                private int changedFlags;
                private int defaultFlags;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // ORing 1 into changed sets bit 0. Every skip test in this file requires bit 0
                    // to be clear, so a restarted call always runs its body.
                    RewardsWidgetKt.RewardsLayout(uiState, findOutMoreAction, cardClickAction,
                            scanCardAction, layoutModifier, restartComposer,
                            changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                RewardsLayoutRestart(RewardsUiState stateValue, Function0<Unit> findOutMore,
                        Function0<Unit> cardClick, Function0<Unit> scanCard, androidx.compose.ui.Modifier modifierValue, int flags, int defaultValues) {
                    super(2);
                    uiState = stateValue;
                    findOutMoreAction = findOutMore;
                    cardClickAction = cardClick;
                    scanCardAction = scanCard;
                    layoutModifier = modifierValue;
                    changedFlags = flags;
                    defaultFlags = defaultValues;
                }
            }
            // Captures the caller's changed, not dirty, so the restarted call repeats its own
            // comparisons. defaults is forwarded unchanged, so a left-out modifier becomes
            // Modifier.Companion again on restart.
            restartScope.write((Function2) new RewardsLayoutRestart(state, onFindOutMore, onCardClick,
                    onScanCard, cardModifier, changed, defaults));
        }
    }

    /**
     * Draws the widget for every state RewardsLayout does not handle itself. Nesting order: a
     * header row with title and arrow, a content row with a points column and an offers column, a
     * box with the scan button, and an optional error row for points. Only state and onScanCard
     * are parameters, in slots 0xe and 0x70, and neither has a default.
     */
    public static final void RewardsWidget(RewardsUiState state, Function0<Unit> onScanCard, Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(onScanCard, "");
        // The restart group is closed after the if/else on both paths.
        Composer composer = parentComposer.startRestartGroup(-1819598907);
        int dirty;
        // Same slot rule as in RewardsLayout but without defaults: a caller-filled slot is kept,
        // otherwise 4 for a changed state and 2 for an unchanged one.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onScanCard slot is filled inline and the result masked with 0x5b. Skipping needs
        // exactly 2 + 16 = 18: both parameters unchanged and bit 0 clear.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed((Object) onScanCard) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter("com.example.app.homelibrary.ui.custom.RewardsWidget (RewardsWidget.kt:65)",
                        "");
            }
            // Header row: title and arrow
            androidx.compose.ui.Modifier headerWidth = setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion);
            // Four dp values for the header modifier, 15, 16, 8 and 0. Default mask 8 marks the
            // fourth, the 0.0F, as left out.
            float headerTop = Dimensions.dp(16.0F);
            androidx.compose.ui.Modifier headerModifier = size.MediaBrowserCompat$CustomActionResultReceiver(headerWidth,
                    Dimensions.dp(15.0F), headerTop, Dimensions.dp(8.0F), 0.0F, 8);
            // Alignment and arrangement objects from which the header row's measure policy is
            // built.
            getOuterActionMenuPresenter.CustomActionResultReceiver headerAlignment = getOuterActionMenuPresenter.IconCompatParcelizer.read();
            restoreActionViewStates.RemoteActionCompatParcelizer headerArrangement = restoreActionViewStates.write();
            // Opens the header row's replaceable group. It is the last group closed after the
            // title and arrow.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = setContentHeight.RemoteActionCompatParcelizer((restoreActionViewStates.IconCompatParcelizer) headerArrangement,
                    headerAlignment, composer);
            // Layout group for the emitted node. It wraps the locals, node creation and content,
            // and is closed right after endNode.
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals. A
            // change in any of them invalidates this scope, and the new values are pushed onto the
            // node below.
            androidx.compose.ui.unit.Density headerDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection headerDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration headerViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            // The node factory is used only when the composer is inserting new nodes.
            Function0<androidx.compose.ui.node.ComposeUiNode> headerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Turns the modifier into an updater that applies it to the node once the node exists.
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> headerContent = androidx.compose.ui.layout.LayoutKt.materializerOf(headerModifier);
            // Guard on the composer's applier type, checked before any node is created or reused.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // startReusableNode pairs with endNode at the end of the row. In between, createNode
            // inserts a fresh node on first composition, and useNode steps to the existing node on
            // later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            // disableReusing and enableReusing bracket the property setters for the node.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            // Updater.set writes a value onto the node only when inserting or when the value
            // differs from the stored one. Unchanged policies and locals therefore cost nothing on
            // recomposition.
            Updater.set(composer, headerPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, headerDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, headerDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, headerViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            // Applies the materialized modifier through a skippable updater; the 0 is that call's
            // changed mask.
            headerContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            // Two replaceable groups around the row's children. They are the first closed after
            // the arrow.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Title text from string resource 2131887963.
            String title = app.StringResources.stringResource(2131887963, composer);
            writeToParcel titleStyle = AppTypography.textStyles().title;
            androidx.compose.ui.Modifier titleModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(titleModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_rewards_title_home",
                    "");
            // Text call with most parameters left to defaults. Default mask 32764 covers
            // parameters 2 to 14, the run of 0L, null, 0 and false literals. The title style,
            // parameter 15, is given. The test tag is added first, then a second semantics block
            // from RewardsTitleSemantics.
            setDropDownHorizontalOffset.write(title,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false,
                    (Function1) new TestTagSemantics("testTag_text_rewards_title_home")), false,
                    (Function1) RewardsTitleSemantics.INSTANCE),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            // Arrow drawable resolved through getBridge with the composer.
            ConstraintWidget arrowIcon = getBridge.MediaBrowserCompat$CustomActionResultReceiver(ConstraintWidget.CustomActionResultReceiver,
                    com.bp.mobile.bpme.uk.R.drawable.ic_arrow_right, composer);
            androidx.compose.ui.Modifier arrowModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(arrowModifier, "");
            Intrinsics.checkNotNullParameter("testTag_icon_rewards_arrow_home",
                    "");
            // Image call for the arrow. The second argument is null, where OffersLayout passes a
            // string resource. Default mask 8 leaves the 0L fourth argument to its default.
            setImageBitmap.write(arrowIcon, null,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(arrowModifier, false,
                    (Function1) new TestTagSemantics("testTag_icon_rewards_arrow_home")), false,
                    (Function1) RewardsArrowSemantics.INSTANCE), 0L,
                    composer, 48, 8);
            // The closing order mirrors the opens in reverse: the two child groups, then endNode
            // for startReusableNode, then the layout group and finally the row group. Swapping any
            // pair would leave the groups unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Content row: points and offers
            androidx.compose.ui.Modifier contentModifier = size.write(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion),
                    Dimensions.dp(15.0F));
            // Alignment and arrangement objects for the content row that holds the points and
            // offers columns.
            getOuterActionMenuPresenter.CustomActionResultReceiver contentAlignment = getOuterActionMenuPresenter.IconCompatParcelizer.RemoteActionCompatParcelizer();
            restoreActionViewStates.RemoteActionCompatParcelizer contentArrangement = restoreActionViewStates.write();
            // Row group for the content row. Its closing sequence comes only after the offers
            // column has been closed.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = setContentHeight.RemoteActionCompatParcelizer((restoreActionViewStates.IconCompatParcelizer) contentArrangement,
                    contentAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density contentDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection contentDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration contentViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> contentFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> contentContent = androidx.compose.ui.layout.LayoutKt.materializerOf(contentModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, contentPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, contentDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, contentDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, contentViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            contentContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // The points column width is bounded between a 0 dp minimum and a maximum that depends
            // on whether offers are shown beside it.
            androidx.compose.ui.Modifier pointsBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            float minPointsWidth = Dimensions.dp(0.0F);
            // Computed once and reused for the width choice, the points call, the offers condition
            // and the error banner.
            boolean loaded = state instanceof RewardsUiState.Loaded;
            float maxPointsWidth;
            // Points take half the screen width when offers are shown beside them
            if (loaded) {
                RewardsUiState.Loaded loadedState = (RewardsUiState.Loaded) state;
                // Only a positive count means offers are present. 0 means none, and -1 is treated
                // below as a failed load.
                if (loadedState.activeOffers > 0
                        || loadedState.availableOffers > 0) {
                    composer.startReplaceableGroup(1043290842);
                    // Half the screen width from the current Configuration. screenWidthDp is an
                    // int, so the division truncates before the dp conversion. Example: 411
                    // becomes 205 dp.
                    maxPointsWidth = Dimensions.dp(((Configuration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp
                            / 2);
                    composer.endReplaceableGroup();
                } else {
                    // Full screen width when no offers are present. This branch uses the same
                    // group key as the non-loaded branch below, and both compute the same value.
                    composer.startReplaceableGroup(1043290911);
                    maxPointsWidth = Dimensions.dp(((Configuration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
                    composer.endReplaceableGroup();
                }
            } else {
                // States other than Loaded also allow the full screen width.
                composer.startReplaceableGroup(1043290911);
                maxPointsWidth = Dimensions.dp(((Configuration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
                composer.endReplaceableGroup();
            }
            // Applies the 0 dp minimum and the computed maximum to the points column's modifier.
            androidx.compose.ui.Modifier pointsModifier = setStackedBackground.RemoteActionCompatParcelizer(pointsBase, minPointsWidth, maxPointsWidth);
            // Column group for the points. It is closed after the PointsLayout call, in the
            // sequence that follows it.
            composer.startReplaceableGroup(-483455358);
            restoreActionViewStates._1 pointsArrangement = restoreActionViewStates.read();
            androidx.compose.ui.layout.MeasurePolicy pointsPolicy = setGroupCheckable.RemoteActionCompatParcelizer(pointsArrangement,
                    getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density pointsDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection pointsDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration pointsViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> pointsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> pointsContent = androidx.compose.ui.layout.LayoutKt.materializerOf(pointsModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(pointsFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, pointsPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, pointsDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, pointsDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, pointsViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            pointsContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Loaded passes its points and points value through. Masks 0 and 0 mean nothing is
            // known about either argument and nothing is defaulted, so PointsLayout compares both
            // itself.
            if (loaded) {
                composer.startReplaceableGroup(-773268964);
                RewardsUiState.Loaded pointsState = (RewardsUiState.Loaded) state;
                PointsLayout(pointsState.points,
                        pointsState.pointsValue, composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-773268875);
                // Other states show placeholders. -1 with changed 6 marks the literal as static.
                // Default mask 2 leaves pointsValue out, so PointsLayout renders a dash and its
                // fallback message.
                PointsLayout(-1, null, composer, 6, 2);
                composer.endReplaceableGroup();
            }
            // Closes the points column in reverse order of opening: child groups, node, layout
            // group, column group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Alignment and arrangement for the offers column, the second child of the content
            // row.
            getOuterActionMenuPresenter.write offersAlignment = getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
            restoreActionViewStates.RemoteActionCompatParcelizer offersArrangement = restoreActionViewStates.IconCompatParcelizer();
            // The offers column uses a plain Modifier.Companion, so unlike the points column it
            // gets no width bounds.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier offersModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy offersPolicy = setGroupCheckable.RemoteActionCompatParcelizer((restoreActionViewStates._1) offersArrangement,
                    offersAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density offersDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection offersDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration offersViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> offersFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> offersContent = androidx.compose.ui.layout.LayoutKt.materializerOf(offersModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(offersFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, offersPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, offersDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, offersDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, offersViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            offersContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Error suppresses the offers here and, further down, turns on the points error
            // banner.
            boolean error = state instanceof RewardsUiState.Error;
            RewardsUiState.Loaded offersCheckState;
            // Offers are shown unless they failed to load
            if (!error && !(state instanceof RewardsUiState.OffersError) && (!loaded
                    || (offersCheckState = (RewardsUiState.Loaded) state).activeOffers
                    != -1 || offersCheckState.availableOffers != -1)) {
                // Example: Loaded with activeOffers 3 and availableOffers 0 enters this branch and
                // draws only the active row. Loaded with both counts at -1 goes to the error row
                // instead. A state that is neither Loaded nor an error enters this branch but
                // draws nothing.
                composer.startReplaceableGroup(-773267860);
                if (loaded) {
                    composer.startReplaceableGroup(-773267785);
                    RewardsUiState.Loaded offersState = (RewardsUiState.Loaded) state;
                    if (offersState.activeOffers > 0) {
                        // Active offers row. The suffix forms its test tags, 2131755012 is the
                        // plurals resource for the count, and changed 6 marks the literal suffix
                        // as static.
                        OffersLayout("active_offers_rewards_home",
                                offersState.activeOffers, 2131755012,
                                getBridge.MediaBrowserCompat$CustomActionResultReceiver(ConstraintWidget.CustomActionResultReceiver,
                                com.bp.mobile.bpme.uk.R.drawable.ic_active_offers, composer), composer, 6);
                    }
                    // Closes the group opened for the loaded branch. The available offers check
                    // below runs inside the outer group only.
                    composer.endReplaceableGroup();
                    if (offersState.availableOffers > 0) {
                        // Available offers row. It is drawn independently of the active one, so
                        // both rows can appear together.
                        OffersLayout("available_offers_rewards_home",
                                offersState.availableOffers, 2131755013,
                                getBridge.MediaBrowserCompat$CustomActionResultReceiver(ConstraintWidget.CustomActionResultReceiver,
                                com.bp.mobile.bpme.uk.R.drawable.ic_available_offers, composer), composer, 6);
                    }
                }
                composer.endReplaceableGroup();
            } else {
                // Error row shown instead of the offers when the state is Error or OffersError, or
                // when both loaded counts are -1.
                composer.startReplaceableGroup(-773268433);
                getOuterActionMenuPresenter.CustomActionResultReceiver errorAlignment = getOuterActionMenuPresenter.IconCompatParcelizer.read();
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.Modifier errorModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.layout.MeasurePolicy errorPolicy = setContentHeight.RemoteActionCompatParcelizer(restoreActionViewStates.RemoteActionCompatParcelizer(),
                        errorAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density errorDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection errorDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                androidx.compose.ui.platform.ViewConfiguration errorViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
                Function0<androidx.compose.ui.node.ComposeUiNode> errorFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> errorContent = androidx.compose.ui.layout.LayoutKt.materializerOf(errorModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(errorFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Intrinsics.checkNotNullParameter(composer, "");
                Updater.set(composer, errorPolicy,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, errorDensity,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
                Updater.set(composer, errorDirection,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
                Updater.set(composer, errorViewConfig,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "");
                errorContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-678309503);
                // Offers error message: tag suffix, error icon, a 0L tint left to its default by
                // mask 4, the error text colour, the message from resource 2131887980 and the
                // error style.
                ErrorMessage.read("error_offers_rewards_home",
                        getBridge.MediaBrowserCompat$CustomActionResultReceiver(ConstraintWidget.CustomActionResultReceiver,
                        com.bp.mobile.bpme.uk.R.drawable.ic_rewards_error, composer), 0L,
                        AppColors.errorText(),
                        app.StringResources.stringResource(2131887980, composer),
                        AppTypography.errorStyle(), composer, 199686, 4);
                // Closes the error row in reverse order. The sixth end call closes the group
                // opened for this error branch.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the offers column. The five calls after it close the content row that holds
            // both columns, in reverse order of opening.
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
            // Scan card button
            androidx.compose.ui.Modifier.Companion buttonBase = androidx.compose.ui.Modifier.Companion;
            // Four dp values for the button's modifier, 15, 0, 16 and 16. Default mask 2 marks the
            // second, the 0.0F, as left out.
            float buttonBottom = Dimensions.dp(16.0F);
            float buttonStart = Dimensions.dp(15.0F);
            float buttonEnd = Dimensions.dp(16.0F);
            androidx.compose.ui.Modifier buttonModifier = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) buttonBase, buttonStart,
                    0.0F, buttonEnd, buttonBottom, 2);
            // Box group for the button. Its measure policy is built from an alignment and false.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = restorePresenterStates.write(getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$ItemReceiver(),
                    false, composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density buttonDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection buttonDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration buttonViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> buttonFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> buttonContent = androidx.compose.ui.layout.LayoutKt.materializerOf(buttonModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, buttonPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, buttonDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, buttonDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, buttonViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            buttonContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Button label from string resource 2131887959.
            String scanLabel = app.StringResources.stringResource(2131887959, composer);
            // Remember block for the scan handler, keyed on onScanCard in the same way as the
            // card's click wrapper.
            composer.startReplaceableGroup(1157296644);
            boolean scanChanged = composer.changed((Object) onScanCard);
            Object scanHandler = composer.rememberedValue();
            // Remembers the click wrapper until the callback changes
            if (scanChanged
                    || scanHandler == Composer.Companion.getEmpty()) {
                // Stable wrapper so the button keeps receiving one handler instance until
                // onScanCard changes.
                final class ScanCardClickHandler extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    ScanCardClickHandler(Function0<Unit> clickAction) {
                        super(0);
                        onClick = clickAction;
                    }
                }
                // A new wrapper is built only on first composition or when onScanCard changed.
                scanHandler = (Function0) new ScanCardClickHandler(onScanCard);
                composer.updateRememberedValue(scanHandler);
            }
            composer.endReplaceableGroup();
            // Primary button with tag text scan_my_rewards_card. Default mask 117 covers
            // parameters 0, 2, 4, 5 and 6, the 0.0F, false, null, 0.0F and null arguments. Only
            // the tag, label and handler are set.
            PrimaryButton.read(0.0F, "scan_my_rewards_card", false, scanLabel, null, 0.0F, null, (Function0) scanHandler, composer, 48,
                    117);
            // Closes the button box in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Banner shown for Error, or for Loaded whose points are -1. Example: Loaded with
            // points 0 shows no banner; PointsLayout shows its zero message instead.
            if (error || loaded && ((RewardsUiState.Loaded) state).points == -1) {
                // Banner modifier built from the inside out: a background from the error colour
                // and a shape, two further wrappers, a 56 dp value and a 15 dp value.
                androidx.compose.ui.Modifier pointsErrorModifier = size.write(setStackedBackground.IconCompatParcelizer(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver(setCheckable.IconCompatParcelizer((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                        AppColors.errorBackground(),
                        PointerEventTimeoutCancellationException.read())), Dimensions.dp(56.0F)),
                        Dimensions.dp(15.0F));
                // Alignment for the banner row, built the same way as the error row for offers.
                getOuterActionMenuPresenter.CustomActionResultReceiver pointsErrorAlignment = getOuterActionMenuPresenter.IconCompatParcelizer.read();
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy pointsErrorPolicy = setContentHeight.RemoteActionCompatParcelizer(restoreActionViewStates.RemoteActionCompatParcelizer(),
                        pointsErrorAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density pointsErrorDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection pointsErrorDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                androidx.compose.ui.platform.ViewConfiguration pointsErrorViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
                Function0<androidx.compose.ui.node.ComposeUiNode> pointsErrorFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> pointsErrorContent = androidx.compose.ui.layout.LayoutKt.materializerOf(pointsErrorModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pointsErrorFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Intrinsics.checkNotNullParameter(composer, "");
                Updater.set(composer, pointsErrorPolicy,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, pointsErrorDensity,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
                Updater.set(composer, pointsErrorDirection,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
                Updater.set(composer, pointsErrorViewConfig,
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "");
                pointsErrorContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-678309503);
                // Error icon for the banner, from the same drawable as the offers error.
                ConstraintWidget pointsErrorIcon = getBridge.MediaBrowserCompat$CustomActionResultReceiver(ConstraintWidget.CustomActionResultReceiver,
                        com.bp.mobile.bpme.uk.R.drawable.ic_rewards_error, composer);
                // Both colour arguments use the same value from get.RemoteActionCompatParcelizer,
                // unlike the offers error, which takes them from AppColors. Default mask 0 means
                // every argument is given, with the message from resource 2131887982.
                long pointsErrorTint = get.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
                ErrorMessage.read("points_error_rewards_home", pointsErrorIcon, pointsErrorTint,
                        get.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(),
                        app.StringResources.stringResource(2131887982, composer),
                        AppTypography.errorStyle(), composer, 200070, 0);
                // Closes the banner row in reverse order of opening.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        // Closes the restart group on both the skip and compose paths; a null result means no
        // restart lambda is needed.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart lambda for RewardsWidget, capturing its two arguments and the caller's mask.
            final class RewardsWidgetRestart extends Lambda implements Function2 {
                private RewardsUiState uiState;
                private Function0<Unit> scanCardAction;
                private int changedFlags;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Bit 0 forces the restarted call past the skip test.
                    RewardsWidgetKt.RewardsWidget(uiState, scanCardAction,
                            restartComposer, changedFlags | 1);
                    return Unit.INSTANCE;
                }

                RewardsWidgetRestart(RewardsUiState stateValue, Function0<Unit> scanCard, int flags) {
                    super(2);
                    uiState = stateValue;
                    scanCardAction = scanCard;
                    changedFlags = flags;
                }
            }
            restartScope.write((Function2) new RewardsWidgetRestart(state, onScanCard, changed));
        }
    }

    /**
     * One offer line: an icon and a count text side by side. tagSuffix builds both test tags,
     * count selects the plural form and fills the text, pluralsRes names the plurals resource and
     * icon is the image to draw. The four parameters use slots 0xe, 0x70, 0x380 and 0x1c00 of
     * changed.
     */
    public static final void OffersLayout(String tagSuffix, int count, int pluralsRes,
            ConstraintWidget icon, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(tagSuffix, "");
        Intrinsics.checkNotNullParameter(icon, "");
        Composer composer = parentComposer.startRestartGroup(2012920800);
        int dirty;
        // Slot rule without defaults: 4 when tagSuffix changed, 2 when unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(tagSuffix) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // count slot: 32 when changed, 16 when unchanged.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }
        // pluralsRes slot: 256 when changed, 128 when unchanged.
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(pluralsRes) ? 256 : 128;
        }
        // icon slot: 2048 when changed, 1024 when unchanged.
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        // Skipping needs 2+16+128+1024 = 1170 under mask 0x16db: all four parameters unchanged and
        // bit 0 clear.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter("com.example.app.homelibrary.ui.custom.OffersLayout (RewardsWidget.kt:196)",
                        "");
            }
            // Row group for the offer line, closed after the count text.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier rowModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            restoreActionViewStates.IconCompatParcelizer rowArrangement = restoreActionViewStates.RemoteActionCompatParcelizer();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = setContentHeight.RemoteActionCompatParcelizer(rowArrangement,
                    getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration rowViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, rowPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, rowDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, rowDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, rowViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            rowContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Scope singleton whose IconCompatParcelizer call combines a child's modifier with an
            // alignment value, used for both the icon and the text.
            setPrimaryBackground rowScope = (setPrimaryBackground) setVisibility.INSTANCE;
            // Four dp values 10, 0, 2 and 0 for the icon. Default mask 10 marks the second and
            // fourth, both 0.0F, as left out.
            androidx.compose.ui.Modifier iconPadding = size.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                    Dimensions.dp(10.0F), 0.0F, Dimensions.dp(2.0F), 0.0F, 10);
            androidx.compose.ui.Modifier iconAligned = rowScope.IconCompatParcelizer(iconPadding,
                    getOuterActionMenuPresenter.IconCompatParcelizer.read());
            // Tag built from the suffix. Example: active_offers_rewards_home gives
            // testTag_icon_active_offers_rewards_home.
            String iconTag = new StringBuilder().append("testTag_icon_").append(tagSuffix).toString();
            Intrinsics.checkNotNullParameter(iconAligned, "");
            Intrinsics.checkNotNullParameter(iconTag, "");
            androidx.compose.ui.Modifier iconModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(iconAligned, false,
                    (Function1) new TestTagSemantics(iconTag)), false,
                    (Function1) OfferIconSemantics.INSTANCE);
            long iconTint = AppColors.iconTint();
            // Icon with a description from resource 2131887974 and AppColors.iconTint(). The
            // changed mask shifts the icon slot from bits 10-12 down by 9 into bits 1-3, and 0xc00
            // marks the tint argument as static.
            setImageBitmap.write(icon,
                    app.StringResources.stringResource(2131887974, composer),
                    iconModifier, iconTint, composer, dirty >> 9 & 0xe | 0xc00, 0);
            // The plural is resolved directly: count is both the quantity selector and the single
            // format argument. Example, in an English locale: count 1 picks the one form and count
            // 5 the other form, each formatted with the number.
            Object[] formatArgs = {count};
            Intrinsics.checkNotNullParameter(formatArgs, "");
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter("androidx.compose.ui.res.pluralStringResource (StringResources.android.kt:91)",
                        "");
            }
            // Resources come from dispatchPopulateAccessibilityEvent.read(composer). Arrays.copyOf
            // passes a copy of the one-element array as the varargs.
            String quantityString = dispatchPopulateAccessibilityEvent.read(composer)
                    .getQuantityString(pluralsRes, count, Arrays.copyOf(formatArgs, 1));
            // Enforces the platform's non-null contract on the formatted string before it is
            // drawn.
            Intrinsics.checkNotNullExpressionValue(quantityString, "");
            androidx.compose.ui.Modifier textBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier textAligned = rowScope.IconCompatParcelizer(textBase,
                    getOuterActionMenuPresenter.IconCompatParcelizer.read());
            // Text tag built from the same suffix, for example
            // testTag_text_active_offers_rewards_home.
            String textTag = new StringBuilder().append("testTag_text_").append(tagSuffix).toString();
            Intrinsics.checkNotNullParameter(textAligned, "");
            Intrinsics.checkNotNullParameter(textTag, "");
            // Count text in the body style. Default mask 32764 covers the literal arguments
            // between the modifier and the style.
            setDropDownHorizontalOffset.write(quantityString,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textAligned, false,
                    (Function1) new TestTagSemantics(textTag)), false,
                    (Function1) OfferTextSemantics.INSTANCE), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null,
                    AppTypography.textStyles().body, composer, 0,
                    0, 32764);
            // Closes the offer row in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Closes the restart group on both paths.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart lambda for OffersLayout. Before re-invoking it, it runs a check whose result
            // and time are kept in static fields of a class obtained from ClassResolver.write.
            // Class, method and field names used there are built at run time by the decode helpers
            // from the static byte and char tables. Reflected methods are cached in
            // ClassResolver.methodCache under int keys.
            final class OffersLayoutRestart extends Lambda implements Function2 {
                /**
                 * Tables read by the decode helpers and by the parameter type construction in
                 * invoke.
                 */
                public static final byte[] methodNameBytes = {};
                public static final int methodNameSeed;
                public static final byte[] reflectNameBytes;
                public static final int reflectNameSeed;
                public static final byte[] fieldNameBytes;
                public static final int fieldNameSeed;
                private static byte[] typeNameBytes;
                public static final int typeNameSeed;
                /**
                 * These three values are XORed with one 64-bit constant inside decodeName, and
                 * every output character combines all three.
                 */
                private static long cipherMask;
                private static char cipherChar;
                private static int cipherInt;
                /**
                 * Captured OffersLayout arguments, passed back unchanged on every restart.
                 */
                private String suffixValue;
                private int countValue;
                private int pluralsValue;
                private ConstraintWidget iconValue;
                private int changedFlags;

                static {
                    methodNameSeed = 250;
                    reflectNameBytes = new byte[]{};
                    reflectNameSeed = 228;
                    fieldNameBytes = new byte[]{};
                    fieldNameSeed = 54;
                    typeNameBytes = new byte[]{};
                    typeNameSeed = 153;
                    cipherMask = -5441839128809935916L;
                    cipherChar = '\u6bd4';
                    cipherInt = 1744816622;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // The whole body is wrapped so that checked throwables rethrown from reflected
                    // calls can leave invoke, which declares none, through sneakyThrow.
                    try {
                        Composer restartComposer = (Composer) composerArg;
                        int changedValue = ((Number) changedArg).intValue();
                        Object[] checkResult;
                        // Integrity check: reuses a cached result while it is fresh, otherwise recomputes it
                        resolved: {
                            // Labelled blocks steer three outcomes. break refresh jumps to the
                            // recompute code after this block. break resolved jumps straight to
                            // the comparison. Falling through the try reaches the read of the
                            // cached result.
                            refresh: {
                                try {
                                    // The holder class is looked up through ClassResolver.write
                                    // with three arguments derived from platform query results.
                                    // The same lookup is repeated wherever the holder's fields are
                                    // read or written.
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classId = 185 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    char classKey = (char) (54292 - TextUtils.indexOf("", '0', 0, 0));
                                    float minVolume1 = AudioTrack.getMinVolume();
                                    Class holderClass = (Class) ClassResolver.write(classId, classKey,
                                            22 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
                                    // Decodes the name of the holder's timestamp field and reads
                                    // it as a static long.
                                    byte nameSeed = (byte) (fieldNameBytes[14] + 1);
                                    byte nameOffset = (byte) -fieldNameBytes[14];
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(nameSeed, nameOffset, (byte) nameOffset, fieldName);
                                    long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                                    // -1 marks that no result has been stored yet, so the check
                                    // has to run.
                                    if (lastCheck == -1L) {
                                        break refresh;
                                    }
                                    // The stored reading plus 1929 is the last clock reading at
                                    // which the cached result is still reused.
                                    long nextCheck = lastCheck + 1929L;
                                    char[] encoded = {};
                                    char[] seed = {};
                                    // Decodes a class name and loads the class. Its static
                                    // no-argument method, named by the next decode, supplies the
                                    // current clock reading.
                                    int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                    char[] table = {};
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char key = (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    Object[] className = new Object[1];
                                    decodeName(encoded, seed, offset, table, key, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    char[] encoded1 = {};
                                    char[] seed1 = {};
                                    int offset1 = TextUtils.lastIndexOf("", '0') + 1369695672;
                                    char[] table1 = {};
                                    char key1 = (char) (View.resolveSize(0, 0) + 8582);
                                    Object[] methodName = new Object[1];
                                    decodeName(encoded1, seed1, offset1, table1, key1, methodName);
                                    // Stale when the threshold is below the current reading.
                                    // Example: stored 10000 and current 11000 gives 11929, not
                                    // below 11000, so the cache is reused; a current reading of
                                    // 12000 exceeds it and forces a recompute.
                                    if (nextCheck < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                        break refresh;
                                    }
                                } catch (Exception e) {
                                    // Any failure while reading the timestamp or the clock is
                                    // replaced by a new RuntimeException without a cause.
                                    throw new RuntimeException();
                                }
                                // Fresh cache: reads the stored Object[] result from another
                                // static field of the holder class.
                                float minVolume = AudioTrack.getMinVolume();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float minVolume1 = AudioTrack.getMinVolume();
                                Class holderClass = (Class) ClassResolver.write((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 185,
                                        (char) (54294
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        22 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) -fieldNameBytes[14];
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] fieldName = new Object[1];
                                decodeFieldName(nameSeed, nameOffset, (byte) nameOffset, fieldName);
                                checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                                break resolved;
                            }
                            // Recompute path. It resolves a class and a static method returning a
                            // Context.
                            char[] encoded = {};
                            char[] seed = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char[] table = {};
                            char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21237);
                            Object[] className = new Object[1];
                            decodeName(encoded, seed, offset, table, key, className);
                            Class<?> appClass = Class.forName((String) className[0]);
                            char[] encoded1 = {};
                            char[] seed1 = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset1 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                            char[] table1 = {};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key1 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 48954);
                            Object[] methodName = new Object[1];
                            decodeName(encoded1, seed1, offset1, table1, key1, methodName);
                            Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                            // Uses the application context when a context is available.
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            // Without a context the check is skipped entirely and OffersLayout is
                            // recomposed at once.
                            if (context == null) {
                                RewardsWidgetKt.OffersLayout(suffixValue,
                                        countValue, pluralsValue, iconValue, restartComposer,
                                        changedFlags | 1);
                                return Unit.INSTANCE;
                            }
                            loaded: {
                                try {
                                    // The checker receives the context, the changed value passed
                                    // to this restart and 0, in the Context, int, int order of the
                                    // parameter types built below.
                                    Object[] checkArgs = new Object[3];
                                    checkArgs[2] = 0;
                                    checkArgs[1] = changedValue;
                                    checkArgs[0] = context;
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) (nameSeed + 1);
                                    Object[] checkerName = new Object[1];
                                    // Decodes the checker class name from reflectNameBytes, then
                                    // its method name from the same table.
                                    decodeReflectName(nameSeed, nameOffset, (byte) (nameOffset - 1), checkerName);
                                    Class<?> checkerClass = Class.forName((String) checkerName[0]);
                                    byte nameSeed1 = (byte) (reflectNameBytes[30] - 1);
                                    byte nameOffset1 = (byte) (nameSeed1 - 1);
                                    Object[] checkMethodName = new Object[1];
                                    decodeReflectName(nameSeed1, nameOffset1, (byte) (nameOffset1 + 1), checkMethodName);
                                    String checkMethod = (String) checkMethodName[0];
                                    // The first parameter type's name is produced byte by byte.
                                    // Each step subtracts the next table byte and 8 from a running
                                    // value, and the loop stops once last + 1 bytes are written.
                                    Class[] paramTypes = new Class[3];
                                    byte typeSeed = (byte) (typeNameBytes[8] + 1);
                                    byte typeOffset = (byte) (typeSeed + 1);
                                    int position = typeSeed + 4;
                                    byte[] source = typeNameBytes;
                                    int current = typeOffset * 2 + 97;
                                    int length = (byte) typeOffset * 4 + 23;
                                    byte[] typeName = new byte[length];
                                    int last = length - 1;
                                    int index;
                                    if (source == null) {
                                        index = -1;
                                        current = current - last - 8;
                                    } else {
                                        index = -1;
                                    }
                                    while (true) {
                                        index++;
                                        position++;
                                        typeName[index] = (byte) current;
                                        if (index == last) {
                                            // new String(bytes, 0) is the high-byte constructor,
                                            // so each byte becomes one char with a zero high byte.
                                            paramTypes[0] = Class.forName(new String(typeName, 0));
                                            paramTypes[1] = int.class;
                                            paramTypes[2] = int.class;
                                            // Invokes the static checker. Its Object[] result
                                            // holds int arrays at indexes 0 and 1, which are
                                            // compared below.
                                            checkResult = (Object[]) checkerClass.getMethod(checkMethod, paramTypes).invoke(null, checkArgs);
                                            break loaded;
                                        }
                                        current = current - source[position] - 8;
                                    }
                                } catch (Throwable e) {
                                    // Reflection wraps failures of the invoked method in an
                                    // exception whose cause is the real error. The cause is
                                    // rethrown when present, otherwise the wrapper itself.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Stores the new result in the holder's result field so later restarts
                            // can reuse it.
                            int classId = 185 - Color.argb(0, 0, 0, 0);
                            char classKey = (char) (54293 - View.MeasureSpec.getMode(0));
                            float length = PointF.length(0.0F, 0.0F);
                            Class holderClass = (Class) ClassResolver.write(classId, classKey,
                                    22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte nameSeed = (byte) -fieldNameBytes[14];
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] resultField = new Object[1];
                            decodeFieldName(nameSeed, nameOffset, (byte) nameOffset, resultField);
                            holderClass.getField((String) resultField[0]).set(null, checkResult);
                            long checkTime;
                            // Reads the clock the same way as the freshness test, through a
                            // decoded class and method name.
                            try {
                                char[] encoded2 = {};
                                char[] seed2 = {};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int offset2 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                char[] table2 = {};
                                char key2 = (char) KeyEvent.getDeadChar(0, 0);
                                Object[] clockName = new Object[1];
                                decodeName(encoded2, seed2, offset2, table2, key2, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                char[] encoded3 = {};
                                char[] seed3 = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset3 = 1369695672 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char[] table3 = {};
                                char key3 = (char) (View.resolveSizeAndState(0, 0, 0) + 8582);
                                Object[] clockMethodName = new Object[1];
                                decodeName(encoded3, seed3, offset3, table3, key3, clockMethodName);
                                checkTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // A failure reading the clock is replaced by a new
                                // RuntimeException without a cause.
                                throw new RuntimeException();
                            }
                            // The reading is boxed and stored as the new timestamp, which starts
                            // the next freshness window.
                            Long boxedCheckTime = checkTime;
                            Class timeHolderClass = (Class) ClassResolver.write(184 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54293),
                                    22 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte[] names = fieldNameBytes;
                            byte timeSeed = (byte) (names[14] + 1);
                            byte timeOffset = (byte) -names[14];
                            Object[] timeField = new Object[1];
                            decodeFieldName(timeSeed, timeOffset, (byte) timeOffset, timeField);
                            timeHolderClass.getField((String) timeField[0]).set(null, boxedCheckTime);
                        }
                        // The check passes when the first element of the int array at index 0
                        // equals the first element of the array at index 1. A mismatch is
                        // reported, and recomposition still follows.
                        int expected = ((int[]) checkResult[1])[0];
                        int actual = ((int[]) checkResult[0])[0];
                        if (actual != expected) {
                            // Details collected from two static methods, each taking the result
                            // array.
                            List details = new ArrayList<>();
                            Object firstDetail;
                            try {
                                Object[] detailArgs = {checkResult};
                                // Method lookups are cached by int key, so each reflective
                                // getMethod runs once per key and later restarts reuse the Method.
                                Object method = ClassResolver.methodCache.get(1833973659);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int classId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1610;
                                    char classKey = (char) (58381 - Gravity.getAbsoluteGravity(0, 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ClassResolver.write(classId, classKey,
                                            16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                    ClassResolver.methodCache.put(1833973659, method);
                                }
                                firstDetail = ((Method) method).invoke(null, detailArgs);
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
                                Object method = ClassResolver.methodCache.get(495331956);
                                if (method == null) {
                                    method = ((Class) ClassResolver.write(1609 - KeyEvent.getDeadChar(0, 0),
                                            (char) (58380 - TextUtils.lastIndexOf("", '0', 0)),
                                            16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("IconCompatParcelizer", Object[].class);
                                    ClassResolver.methodCache.put(495331956, method);
                                }
                                secondDetail = ((Method) method).invoke(null, detailArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            details.add(secondDetail);
                            // The event carries the actual and expected values, the constant 8 and
                            // the details. MessageManager.record receives it before the report is
                            // sent.
                            IntegrityEvent event = new IntegrityEvent(actual, expected, 8, details);
                            MessageManager.record(event);
                            // Moves the upper 32 bits of the event code into the low word and sets
                            // bit 34. Example: code 0x0000000500000000 gives 5, then 0x400000005.
                            long eventCode = event.code() >> 32 & 0xffffffffL | 0x400000000L;
                            Object reporter;
                            try {
                                Object method = ClassResolver.methodCache.get(-1673901625);
                                if (method == null) {
                                    method = ((Class) ClassResolver.write((ViewConfiguration.getEdgeSlop() >> 16) + 1677,
                                            (char) (Color.blue(0) + 64206),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23))
                                            .getMethod("read", null);
                                    ClassResolver.methodCache.put(-1673901625, method);
                                }
                                // The reporter comes from a static no-argument method resolved and
                                // cached like the others.
                                reporter = ((Method) method).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            List<String> eventDetails = event.details;
                            try {
                                // Report arguments in parameter order int, long, List, String: the
                                // constant 164400399, the event code, the event's details list and
                                // null.
                                Object[] reportArgs = new Object[4];
                                reportArgs[3] = null;
                                reportArgs[2] = eventDetails;
                                reportArgs[1] = eventCode;
                                reportArgs[0] = 164400399;
                                Object method = ClassResolver.methodCache.get(-735957005);
                                if (method == null) {
                                    method = ((Class) ClassResolver.write(1651
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (android.os.Process.myPid() >> 22),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 27))
                                            .getMethod("RemoteActionCompatParcelizer", int.class, long.class,
                                            List.class, String.class);
                                    ClassResolver.methodCache.put(-735957005, method);
                                }
                                ((Method) method).invoke(reporter, reportArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Reached after a passing check or after reporting; bit 0 forces
                        // OffersLayout past its skip test.
                        RewardsWidgetKt.OffersLayout(suffixValue,
                                countValue, pluralsValue, iconValue, restartComposer,
                                changedFlags | 1);
                        return Unit.INSTANCE;
                    } catch (Throwable undeclared) {
                        // Rethrows the original throwable unchanged, checked or not.
                        throw sneakyThrow(undeclared);
                    }
                }

                /**
                 * Builds a string with one char per element of encoded. Seed and table are copied
                 * first so the caller's arrays stay untouched; then the first seed char is XORed
                 * with key and the third table char shifted by offset. Each step asks two
                 * reflected methods for a table index and a seed index from CipherState, lets a
                 * third update the state, takes the next table char from a fourth, and XORs the
                 * encoded char with the updated seed char and three constants.
                 */
                private static void decodeName(char[] encoded, char[] seed, int offset, char[] table, char key, Object[] out)
                        throws Throwable {
                    CipherState state = new CipherState();
                    int seedLength = seed.length;
                    char[] seedCopy = new char[seedLength];
                    int tableLength = table.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    seedCopy[0] ^= key;
                    tableCopy[2] += (char) offset;
                    int length = encoded.length;
                    char[] decoded = new char[length];
                    // The state's position drives the loop, so each step must advance it exactly
                    // once.
                    state.position = 0;
                    while (state.position < length) {
                        int tableIndex;
                        try {
                            Object[] args = {state};
                            // Each of the four reflected helpers is cached under its own key on
                            // the first step and reused for the remaining characters.
                            Object method = ClassResolver.methodCache.get(-1764992933);
                            if (method == null) {
                                int classId = 606 - TextUtils.indexOf("", "", 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class resolved = (Class) ClassResolver.write(classId,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22);
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                                method = resolved.getMethod((String) name[0], Object.class);
                                ClassResolver.methodCache.put(-1764992933, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int seedIndex;
                        try {
                            Object[] args = {state};
                            Object method = ClassResolver.methodCache.get(-1905381254);
                            if (method == null) {
                                method = ((Class) ClassResolver.write(2508 - View.resolveSize(0, 0),
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 10265),
                                        21 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class);
                                ClassResolver.methodCache.put(-1905381254, method);
                            }
                            seedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // seedCopy[position % 4] cycles through the first four seed chars, so the
                        // seed must hold at least four.
                        int mixed = seedCopy[state.position % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ClassResolver.methodCache.get(-673376771);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.write(1343 - Color.argb(0, 0, 0, 0),
                                        (char) (Drawable.resolveOpacity(0, 0) + 50414), 3 - Color.blue(0));
                                byte nameSeed = (byte) methodNameBytes[0];
                                byte nameOffset = (byte) -1;
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                                method = resolved.getMethod((String) name[0], Object.class, int.class, int.class);
                                ClassResolver.methodCache.put(-673376771, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mixed1 = seedCopy[seedIndex] * 32718;
                        char tableChar1 = tableCopy[tableIndex];
                        char nextChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableChar1;
                            args[0] = mixed1;
                            Object method = ClassResolver.methodCache.get(1551168855);
                            if (method == null) {
                                int classId = 1352 - (android.os.Process.myPid() >> 22);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                Class resolved = (Class) ClassResolver.write(classId,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
                                byte nameSeed = (byte) (methodNameBytes[0] + 1);
                                byte nameOffset = (byte) -1;
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                                method = resolved.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(1551168855, method);
                            }
                            nextChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new table char overwrites the entry at the seed index, so later
                        // steps read the updated table.
                        tableCopy[seedIndex] = nextChar;
                        // state.current, set by the third reflected call, replaces the seed char
                        // before it is XORed into the output.
                        seedCopy[seedIndex] = state.current;
                        decoded[state.position] = (char) (int) (encoded[state.position] ^ seedCopy[seedIndex]
                                ^ (cipherMask ^ 0xb47ab424fa766bd4L)
                                ^ (int) (cipherInt ^ 0xb47ab424fa766bd4L)
                                ^ (char) (int) (cipherChar ^ 0xb47ab424fa766bd4L));
                        state.position++;
                    }
                    // The decoded string is returned through out[0], the same out-parameter
                    // pattern as the other decode helpers.
                    out[0] = new String(decoded);
                }

                /**
                 * Produces 28 - lengthKey * 8 bytes. The first is seed * 9 + 73, and each next
                 * byte adds the table byte at a position that starts at offset * 27 + 4. Example:
                 * lengthKey 2 gives 12 bytes.
                 */
                private static void decodeFieldName(byte seed, int offset, short lengthKey, Object[] out) {
                    int position = offset * 27 + 4;
                    int current = seed * 9 + 73;
                    int length = 28 - lengthKey * 8;
                    byte[] source = fieldNameBytes;
                    byte[] result = new byte[length];
                    int last = length - 1;
                    int index;
                    if (source == null) {
                        current = position + last;
                        position++;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    // Writes before it tests for the last index, so exactly length bytes are
                    // produced before the string is built.
                    while (true) {
                        result[index] = (byte) current;
                        int next = index + 1;
                        if (index == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        current += source[position];
                        position++;
                        index = next;
                    }
                }

                /**
                 * Produces 32 - lengthKey * 12 bytes. It starts from 111 - seed * 38 and reads
                 * from position 35 - offset * 31; each next byte adds the table byte and subtracts
                 * 9.
                 */
                private static void decodeReflectName(short seed, byte offset, int lengthKey, Object[] out) {
                    int position = 35 - offset * 31;
                    int length = 32 - lengthKey * 12;
                    int current = 111 - seed * 38;
                    byte[] source = reflectNameBytes;
                    byte[] result = new byte[length];
                    done: {
                        int delta;
                        int written;
                        if (source == null) {
                            delta = position;
                            written = 0;
                        } else {
                            int index = 0;
                            written = index + 1;
                            result[index] = (byte) current;
                            if (written == length) {
                                break done;
                            }
                            delta = source[position];
                        }
                        // The position is advanced before the running value changes, so each table
                        // byte is read once, in order.
                        while (true) {
                            position++;
                            current = current + delta - 9;
                            int index = written;
                            written = index + 1;
                            result[index] = (byte) current;
                            if (written == length) {
                                break;
                            }
                            delta = source[position];
                        }
                    }
                    out[0] = new String(result, 0);
                }

                /**
                 * Produces lengthKey * 3 + 1 bytes starting from seed + 103. The position starts
                 * at offset + 4 and is incremented before each read, so the first table byte used
                 * is at offset + 5.
                 */
                private static void decodeMethodName(int seed, short offset, int lengthKey, Object[] out) {
                    int length = lengthKey * 3 + 1;
                    int current = seed + 103;
                    int position = offset + 4;
                    byte[] source = methodNameBytes;
                    byte[] result = new byte[length];
                    int index = -1;
                    int last = length - 1;
                    if (source == null) {
                        current += last;
                        index = -1;
                    }
                    while (true) {
                        index++;
                        result[index] = (byte) current;
                        position++;
                        if (index == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        current += source[position];
                    }
                }

                /**
                 * super(2) declares the arity of the Function2 the runtime restarts the scope
                 * with.
                 */
                OffersLayoutRestart(String suffix, int countArg, int pluralsArg, ConstraintWidget iconArg, int flags) {
                    super(2);
                    suffixValue = suffix;
                    countValue = countArg;
                    pluralsValue = pluralsArg;
                    iconValue = iconArg;
                    changedFlags = flags;
                }

                /**
                 * The unchecked cast to T erases to Throwable, so a checked exception is thrown
                 * without being declared. The RuntimeException return type lets callers write
                 * throw sneakyThrow(e), which never completes normally.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Captures the caller's changed, not dirty, so the restarted call repeats its
            // comparisons.
            restartScope.write((Function2) new OffersLayoutRestart(tagSuffix, count, pluralsRes, icon, changed));
        }
    }

    /**
     * Row with the points amount and a label, followed by a message line. points -1 means the
     * amount could not be loaded, 0 selects a dedicated message, and any other value shows
     * pointsValue, or a placeholder when it is null. Default bit 2 leaves pointsValue out, which
     * makes it null.
     */
    public static final void PointsLayout(int points, String pointsValue, Composer parentComposer,
            int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(1562719641);
        int dirty;
        // Default bit 1 for points marks its slot 6; otherwise the usual 4 for changed or 2 for
        // unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(points) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The pointsValue default is applied only after the skip test, like the modifier in
        // RewardsLayout.
        int valueDefault = defaults & 2;
        String value;
        if (valueDefault != 0) {
            dirty |= 0x30;
            value = pointsValue;
        } else if ((changed & 0x70) == 0) {
            value = pointsValue;
            dirty |= composer.changed(pointsValue) ? 32 : 16;
        } else {
            value = pointsValue;
        }
        // Skipping needs 2 + 16 = 18 under mask 0x5b: both parameters unchanged and bit 0 clear.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (valueDefault != 0) {
                // A left-out pointsValue becomes null, which selects the placeholder message
                // below.
                value = null;
            }
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter("com.example.app.homelibrary.ui.custom.PointsLayout (RewardsWidget.kt:229)",
                        "");
            }
            // Row group for the amount and label, closed before the message line.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier rowModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            restoreActionViewStates.IconCompatParcelizer rowArrangement = restoreActionViewStates.RemoteActionCompatParcelizer();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = setContentHeight.RemoteActionCompatParcelizer(rowArrangement,
                    getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem$1(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration rowViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, rowPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, rowDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, rowDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, rowViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            rowContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Scope singleton whose write call combines each text's modifier with the value from
            // setDpMargin.read().
            setPrimaryBackground rowScope = (setPrimaryBackground) setVisibility.INSTANCE;
            // -1 means the points could not be loaded
            String pointsText = String.valueOf(points == -1 ? (Object) Character.valueOf('-') : (Object) Integer.valueOf(points));
            // Points style applied to the amount only. The label uses the label style.
            writeToParcel pointsStyle = AppTypography.pointsStyle();
            androidx.compose.ui.Modifier amountModifier = rowScope.write((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                    setDpMargin.read());
            Intrinsics.checkNotNullParameter(amountModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_points_amount_rewards_home",
                    "");
            // The amount text is "-" for -1 and the decimal number otherwise, for example 250
            // becomes "250". Changed mask 196608 marks the style argument as static.
            setDropDownHorizontalOffset.write(pointsText,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(amountModifier, false,
                    (Function1) new TestTagSemantics("testTag_text_points_amount_rewards_home")), false,
                    (Function1) PointsAmountSemantics.INSTANCE),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, pointsStyle, composer, 0, 196608, 32764);
            // Spacer between the amount and the label inside the row.
            setTabContainer.RemoteActionCompatParcelizer(Spacers.itemSpacer(), composer, 6);
            // Label from string resource 2131887961, shown for every points value.
            String pointsLabel = app.StringResources.stringResource(2131887961, composer);
            androidx.compose.ui.Modifier labelModifier = rowScope.write((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                    setDpMargin.read());
            Intrinsics.checkNotNullParameter(labelModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_points_label_rewards_home",
                    "");
            setDropDownHorizontalOffset.write(pointsLabel,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(labelModifier, false,
                    (Function1) new TestTagSemantics("testTag_text_points_label_rewards_home")), false,
                    (Function1) PointsLabelSemantics.INSTANCE), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null,
                    AppTypography.textStyles().label, composer,
                    0, 0, 32764);
            // Closes the amount row in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Spacer between the row and the message line.
            setTabContainer.RemoteActionCompatParcelizer(Spacers.itemSpacer(), composer, 6);
            String message;
            // Zero gets its own text from 2131887960, with no value shown.
            if (points == 0) {
                composer.startReplaceableGroup(618929654);
                message = app.StringResources.stringResource(2131887960, composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(618929745);
                Object[] formatArgs = new Object[1];
                String shownValue;
                // A missing value is replaced by the text of 2131887962 followed by "-.-".
                // Example: PointsLayout(-1, null, ...) from RewardsWidget reaches this branch,
                // because -1 is not 0.
                if (value == null) {
                    String prefix = app.StringResources.stringResource(2131887962,
                            composer);
                    shownValue = new StringBuilder().append(prefix).append("-.-").toString();
                } else {
                    shownValue = value;
                }
                formatArgs[0] = shownValue;
                Intrinsics.checkNotNullParameter(formatArgs, "");
                if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                    Intrinsics.checkNotNullParameter("androidx.compose.ui.res.stringResource (StringResources.android.kt:47)",
                            "");
                }
                // Formats resource 2131887958 with the shown value as its single argument.
                message = dispatchPopulateAccessibilityEvent.read(composer).getString(2131887958, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(message, "");
                composer.endReplaceableGroup();
            }
            // A trailing space is appended to both kinds of message.
            String messageText = new StringBuilder().append(message).append(" ").toString();
            androidx.compose.ui.Modifier messageModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(messageModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_no_points_rewards_home",
                    "");
            // The same no_points test tag is used for the zero message and the formatted message.
            setDropDownHorizontalOffset.write(messageText,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(messageModifier, false,
                    (Function1) new TestTagSemantics("testTag_text_no_points_rewards_home")), false,
                    (Function1) RatingInsetsHandler.INSTANCE), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    AppTypography.textStyles().label, composer,
                    0, 0, 32764);
        }
        // Closes the restart group on both paths.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class PointsLayoutRestart extends Lambda implements Function2 {
                private int pointsCount;
                private String valueText;
                private int changedFlags;
                private int defaultFlags;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    RewardsWidgetKt.PointsLayout(pointsCount,
                            valueText, restartComposer, changedFlags | 1,
                            defaultFlags);
                    return Unit.INSTANCE;
                }

                PointsLayoutRestart(int pointsArg, String valueArg, int flags, int defaultValues) {
                    super(2);
                    pointsCount = pointsArg;
                    valueText = valueArg;
                    changedFlags = flags;
                    defaultFlags = defaultValues;
                }
            }
            // Captures value, which is already null on the compose path when defaulted. defaults
            // is forwarded so the default is applied again on restart.
            restartScope.write((Function2) new PointsLayoutRestart(points, value, changed, defaults));
        }
    }

    /**
     * Sign-up column shown for NotEnrolled: a heading, a primary button that calls onGetStarted,
     * and a clickable find-out-more row that calls onFindOutMore. Parameters use slots 0xe and
     * 0x70 and have no defaults.
     */
    public static final void EnableRewards(Function0<Unit> onFindOutMore, Function0<Unit> onGetStarted,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onFindOutMore, "");
        Intrinsics.checkNotNullParameter(onGetStarted, "");
        Composer composer = parentComposer.startRestartGroup(1748423309);
        int dirty;
        // Slot rule for onFindOutMore: 4 when the callback changed, 2 when unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed((Object) onFindOutMore) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onGetStarted slot is filled inline. Skipping needs 2 + 16 = 18 under 0x5b: both
        // callbacks unchanged and bit 0 clear.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed((Object) onGetStarted) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter("com.example.app.homelibrary.ui.custom.EnableRewards (RewardsWidget.kt:269)",
                        "");
            }
            // Column modifier built from a 16 dp value.
            androidx.compose.ui.Modifier columnModifier = size.write((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                    Dimensions.dp(16.0F));
            // Column group for the whole sign-up block. It is the last group closed in this
            // method.
            composer.startReplaceableGroup(-483455358);
            restoreActionViewStates._1 columnArrangement = restoreActionViewStates.read();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = setGroupCheckable.RemoteActionCompatParcelizer(columnArrangement,
                    getOuterActionMenuPresenter.IconCompatParcelizer.MediaBrowserCompat$MediaItem(), composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density columnDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection columnDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration columnViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, columnPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, columnDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, columnDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, columnViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            columnContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Heading from string resource 2131887973, drawn in the heading style.
            String title = app.StringResources.stringResource(2131887973, composer);
            androidx.compose.ui.Modifier titleModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(titleModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_enable_rewards_title_home",
                    "");
            setDropDownHorizontalOffset.write(title,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false,
                    (Function1) new TestTagSemantics("testTag_text_enable_rewards_title_home")), false,
                    (Function1) EnableRewardsTitleSemantics.INSTANCE), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, AppTypography.headingStyle(), composer,
                    0, 196608, 32764);
            // Spacer between the heading and the button.
            setTabContainer.RemoteActionCompatParcelizer(Spacers.titleSpacer(), composer, 6);
            // Button label from string resource 2131887970.
            String buttonLabel = app.StringResources.stringResource(2131887970, composer);
            // Remember block keyed on onGetStarted, with the same slot order as the other click
            // wrappers: changed first, then rememberedValue.
            composer.startReplaceableGroup(1157296644);
            boolean getStartedChanged = composer.changed((Object) onGetStarted);
            Object getStartedHandler = composer.rememberedValue();
            // Remembers the click wrapper until the callback changes
            if (getStartedChanged
                    || getStartedHandler == Composer.Companion.getEmpty()) {
                // Stable wrapper so the button keeps one handler instance until onGetStarted
                // changes.
                final class GetStartedClickHandler extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    GetStartedClickHandler(Function0<Unit> clickAction) {
                        super(0);
                        onClick = clickAction;
                    }
                }
                getStartedHandler = (Function0) new GetStartedClickHandler(onGetStarted);
                composer.updateRememberedValue(getStartedHandler);
            }
            composer.endReplaceableGroup();
            // Button with tag text testTag_button_get_started_home. Default mask 117 leaves the
            // same five arguments out as the scan button.
            PrimaryButton.read(0.0F, "testTag_button_get_started_home", false, buttonLabel, null, 0.0F, null, (Function0) getStartedHandler,
                    composer, 48, 117);
            // Spacer between the button and the find-out-more row.
            setTabContainer.RemoteActionCompatParcelizer(Spacers.buttonSpacer(), composer, 6);
            androidx.compose.ui.Modifier linkWidth = setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion);
            composer.startReplaceableGroup(1157296644);
            boolean findOutMoreChanged = composer.changed((Object) onFindOutMore);
            Object findOutMoreHandler = composer.rememberedValue();
            // Same remember pattern, keyed on onFindOutMore; a new wrapper is stored only on first
            // composition or when the callback changed.
            if (findOutMoreChanged
                    || findOutMoreHandler == Composer.Companion.getEmpty()) {
                final class FindOutMoreClickHandler extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    FindOutMoreClickHandler(Function0<Unit> clickAction) {
                        super(0);
                        onClick = clickAction;
                    }
                }
                findOutMoreHandler = (Function0) new FindOutMoreClickHandler(onFindOutMore);
                composer.updateRememberedValue(findOutMoreHandler);
            }
            composer.endReplaceableGroup();
            // The whole find-out-more row is made clickable with the remembered handler and given
            // a 40 dp value. The text and icon inside carry no handler of their own.
            androidx.compose.ui.Modifier linkModifier = setStackedBackground.IconCompatParcelizer(setExpandedFormat.IconCompatParcelizer(linkWidth,
                    (Function0) findOutMoreHandler), Dimensions.dp(40.0F));
            // Arrangement and alignment for the link row's measure policy.
            restoreActionViewStates.IconCompatParcelizer linkArrangement = (restoreActionViewStates.IconCompatParcelizer) restoreActionViewStates.IconCompatParcelizer();
            getOuterActionMenuPresenter.CustomActionResultReceiver linkAlignment = getOuterActionMenuPresenter.IconCompatParcelizer.read();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy linkPolicy = setContentHeight.RemoteActionCompatParcelizer(linkArrangement, linkAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density linkDensity = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection linkDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration linkViewConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> linkFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> linkContent = androidx.compose.ui.layout.LayoutKt.materializerOf(linkModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(linkFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            Updater.set(composer, linkPolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, linkDensity,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, linkDirection,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, linkViewConfig,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            linkContent.invoke((androidx.compose.runtime.SkippableUpdater) SkippableUpdaters.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Link text from string resource 2131887972, drawn in the body style.
            String linkText = app.StringResources.stringResource(2131887972, composer);
            androidx.compose.ui.Modifier linkTextModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(linkTextModifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_find_out_more_home",
                    "");
            setDropDownHorizontalOffset.write(linkText,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(linkTextModifier, false,
                    (Function1) new TestTagSemantics("testTag_text_find_out_more_home")), false,
                    (Function1) FindOutMoreTextSemantics.INSTANCE), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    AppTypography.textStyles().body, composer, 0,
                    0, 32764);
            // Painter for the external-link icon, loaded through painterResource with changed 0.
            androidx.compose.ui.graphics.painter.Painter linkIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.ic_external_link_open,
                    composer, 0);
            androidx.compose.ui.Modifier linkIconModifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(linkIconModifier, "");
            Intrinsics.checkNotNullParameter("testTag_icon_find_out_more_link_home",
                    "");
            // Icon with a null second argument. Default mask 8 leaves the 0L fourth argument to
            // its default.
            setImageBitmap.IconCompatParcelizer(linkIcon, null,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(linkIconModifier, false,
                    (Function1) new TestTagSemantics("testTag_icon_find_out_more_link_home")), false,
                    (Function1) FindOutMoreIconSemantics.INSTANCE), 0L, composer,
                    56, 8);
            // Closes the link row first, then the enclosing column, each in reverse order of
            // opening.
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
        // Closes the restart group on both paths.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class EnableRewardsRestart extends Lambda implements Function2 {
                private Function0<Unit> findOutMoreAction;
                private Function0<Unit> getStartedAction;
                private int changedFlags;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    RewardsWidgetKt.EnableRewards(findOutMoreAction,
                            getStartedAction, restartComposer, changedFlags | 1);
                    return Unit.INSTANCE;
                }

                EnableRewardsRestart(Function0<Unit> findOutMore, Function0<Unit> getStarted, int flags) {
                    super(2);
                    findOutMoreAction = findOutMore;
                    getStartedAction = getStarted;
                    changedFlags = flags;
                }
            }
            // Captures the caller's changed, not dirty, so the restarted call repeats its
            // comparisons.
            restartScope.write((Function2) new EnableRewardsRestart(onFindOutMore, onGetStarted, changed));
        }
    }
}
