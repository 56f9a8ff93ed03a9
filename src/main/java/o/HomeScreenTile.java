/*
 * Draws a clickable home-screen card in Jetpack Compose with a title, an action child, a content
 * child and a message. The action child and the content child are each an image, text with a
 * drawable, or a modifier-only child. render merges the caller's change flags and default mask
 * into per-argument flag words, fills in omitted arguments, and builds the card modifier. It then
 * hands a TileContent lambda and a measure policy to MultiMeasureLayout; both share a remembered
 * scope, measurer and boolean state, and each child is bound to a handle from that scope through a
 * constraint block defined in the other classes of this package. Finally a RestartTile lambda is
 * registered so Compose can rerun render with the resolved arguments.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenTile {

    /**
     * The calls below send each argument here: testTag is drawn as the title text and
     * backgroundColor colours the title and the action drawable; tag only builds test-tag strings;
     * imageAction and header feed the action child; imageBig and actionBtnText feed the content
     * child; messageText with textColor is the message; actionBtnColor fills the card background;
     * action runs on click. $changed and $changed1 carry the caller's per-argument flags, and i
     * marks defaulted arguments, one bit each, from 1 for tag up to 1024 for action.
     */
    public static final void render(final String tag, final String testTag, long backgroundColor, final String messageText, long textColor, final Integer imageAction, final String header, final Integer imageBig, final String actionBtnText, long actionBtnColor, final Function0<Unit> action, final Composer composer, final int $changed, final int $changed1, final int i) {
        int i2;
        Integer num;
        String str;
        String str2;
        String str3;
        Integer num2;
        Composer composer2;
        // testTag, messageText and action have no fallback, so a null throws here, before the
        // restart group is opened.
        Intrinsics.checkNotNullParameter(testTag, "");
        Intrinsics.checkNotNullParameter(messageText, "");
        Intrinsics.checkNotNullParameter(action, "");
        // Opened here and closed by endRestartGroup near the end; both the skip branch and the
        // full branch reach that call, which keeps the groups balanced.
        Composer composer3 = composer.startRestartGroup(4772442);
        // Collect which arguments changed since the previous composition
        if ((i & 1) != 0) {
            // A defaulted tag (bit 1 of i) gets the fixed slot value 6 and the composer is never
            // asked about it.
            i2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            // The composer is asked only when the caller left this slot at 0: 4 means the value
            // differs from the last composition, 2 means it is the same. Example: $changed 0 with
            // an unchanged tag gives i2 = 2.
            i2 = $changed | (composer3.changed(tag) ? 4 : 2);
        } else {
            i2 = $changed;
        }
        // testTag uses the next three-bit slot (mask 112), so its values are tag's values shifted
        // by three bits: 48 when defaulted, 32 when changed, 16 when unchanged. The later
        // arguments repeat this pattern with masks 896, 7168, 57344 and so on.
        if ((i & 2) != 0) {
            i2 |= 48;
        } else if (($changed & 112) == 0) {
            i2 |= composer3.changed(testTag) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            // A defaulted backgroundColor still gets 128 instead of a fixed value, because its
            // default is read from a colour resource during this composition; the slot is cleared
            // again where the default is applied.
            i2 |= ((i & 4) == 0 && composer3.changed(backgroundColor)) ? 256 : 128;
        }
        if ((i & 8) != 0) {
            i2 |= 3072;
        } else if (($changed & 7168) == 0) {
            i2 |= composer3.changed(messageText) ? 2048 : 1024;
        }
        if ((57344 & $changed) == 0) {
            // textColor follows the same rule as backgroundColor, with slot values 16384 and 8192.
            i2 |= ((i & 16) == 0 && composer3.changed(textColor)) ? 16384 : 8192;
        }
        if ((i & 32) != 0) {
            i2 |= 196608;
        } else if ((458752 & $changed) == 0) {
            i2 |= composer3.changed(imageAction) ? 131072 : 65536;
        }
        if ((i & 64) != 0) {
            i2 |= 1572864;
        } else if ((3670016 & $changed) == 0) {
            i2 |= composer3.changed(header) ? 1048576 : 524288;
        }
        if ((i & 128) != 0) {
            i2 |= 12582912;
        } else if (($changed & 29360128) == 0) {
            i2 |= composer3.changed(imageBig) ? 8388608 : 4194304;
        }
        if ((i & 256) != 0) {
            i2 |= 100663296;
        } else if (($changed & 234881024) == 0) {
            i2 |= composer3.changed(actionBtnText) ? 67108864 : 33554432;
        }
        if ((i & 512) != 0) {
            i2 |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            i2 |= composer3.changed(actionBtnColor) ? 536870912 : 268435456;
        }
        // action is the eleventh argument and no longer fits in i2, so its slot lives in i3 with
        // the same values 6, 4 and 2 under mask 14.
        int i3 = (i & 1024) != 0 ? $changed1 | 6 : ($changed1 & 14) == 0 ? $changed1 | (composer3.changed((Object) action) ? 4 : 2) : $changed1;
        // The body is skipped only when the masked flags of i2 match the fixed pattern, i3 masked
        // with 11 equals 2, and the composer reports that skipping is allowed.
        if ((1533916891 & i2) == 306783378 && (i3 & 11) == 2 && composer3.getSkipping()) {
            // In the skip branch the locals take the incoming arguments unchanged, so RestartTile
            // captures exactly what was passed.
            composer3.skipToGroupEnd();
            str3 = tag;
            num = imageAction;
            str = header;
            str2 = actionBtnText;
            composer2 = composer3;
            num2 = imageBig;
        } else {
            // startDefaults and endDefaults bracket the default-value logic so the composer can
            // tell whether defaults must be recomputed.
            composer3.startDefaults();
            // Bit 1 of $changed is set when RestartTile reruns render, because it passes changed |
            // 1. In that case, unless the composer marks defaults invalid, nothing is recomputed:
            // the arguments already hold the values resolved on the earlier pass.
            if (($changed & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                if ((i & 4) != 0) {
                    // -897 equals ~896, so this clears backgroundColor's slot to 0 in the flags
                    // later handed to TileContent.
                    i2 &= -897;
                }
                if ((i & 16) != 0) {
                    // -57345 equals ~57344 and clears textColor's slot in the same way.
                    i2 &= -57345;
                }
                str3 = tag;
                num = imageAction;
                str = header;
                num2 = imageBig;
                str2 = actionBtnText;
            } else {
                // Apply default argument values
                str3 = (i & 1) != 0 ? "" : tag;
                if ((i & 4) != 0) {
                    // Both colour defaults read the same colour resource id through
                    // getActionList.colorResource with the current composer, and then clear their
                    // slots just as the restart path does.
                    backgroundColor = getActionList.colorResource(2131099787, composer3);
                    i2 &= -897;
                }
                if ((i & 16) != 0) {
                    textColor = getActionList.colorResource(2131099787, composer3);
                    i2 &= -57345;
                }
                // The nullable inputs default to null. When both inputs of a pair are null
                // (imageAction with header, or imageBig with actionBtnText), TileContent emits a
                // modifier-only child for that pair.
                num = (i & 32) != 0 ? (Integer) null : imageAction;
                str = (i & 64) != 0 ? (String) null : header;
                num2 = (i & 128) != 0 ? (Integer) null : imageBig;
                str2 = (i & 256) != 0 ? (String) null : actionBtnText;
                if ((i & 512) != 0) {
                    get.RemoteActionCompatParcelizer colors = get.RemoteActionCompatParcelizer;
                    // actionBtnColor, which later fills the card background, defaults to the value
                    // returned by get.RemoteActionCompatParcelizer.
                    actionBtnColor = colors.MediaBrowserCompat$ItemReceiver();
                }
            }
            composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.example.homelibrary.ui.custom.HomeScreenTile (HomeScreenTile.kt:33)", "");
            }
            // Start of the card modifier chain, where each step wraps the previous one. The order
            // is: outer insets of 15, 16, 15 and 0 dp, the 10 dp step, the 5 dp shape filled with
            // actionBtnColor, the click handler, inner insets of 15, 0, 15 and 16 dp, then
            // semantics. Reordering the steps changes which area the background and the click
            // cover.
            androidx.compose.ui.Modifier fillWidth = setStackedBackground.read(setStackedBackground.MediaBrowserCompat$CustomActionResultReceiver((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion));
            float outerStart = Dimensions.dp(15.0f);
            float outerEnd = Dimensions.dp(15.0f);
            float outerBottom = Dimensions.dp(0.0f);
            androidx.compose.ui.Modifier shadowModifier = setCollapseContentDescription.IconCompatParcelizer(size.RemoteActionCompatParcelizer(fillWidth, outerStart, Dimensions.dp(16.0f), outerEnd, outerBottom), Dimensions.dp(10.0f), null, false, 0L, 0L, 30);
            setViewCompositionStrategy shape = (setViewCompositionStrategy) setInitialActivityCount.MediaBrowserCompat$CustomActionResultReceiver(Dimensions.dp(5.0f));
            Intrinsics.checkNotNullParameter(shadowModifier, "");
            Intrinsics.checkNotNullParameter(shape, "");
            // The card background colour comes from actionBtnColor; backgroundColor is not used
            // for the card and is passed to TileContent for the title instead.
            androidx.compose.ui.Modifier backgroundModifier = setCheckable.IconCompatParcelizer(resize.MediaBrowserCompat$CustomActionResultReceiver(shadowModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, null, 0L, 0L, 59391), actionBtnColor, PointerEventTimeoutCancellationException.read());
            // Remembered click handler that forwards to the action
            composer3.startReplaceableGroup(1157296644);
            // Because the handler is keyed on action, a new ClickAction is stored whenever the
            // caller passes a different function, so a click never runs an action from an earlier
            // composition. With the same action, the remembered wrapper is reused.
            boolean actionChanged = composer3.changed((Object) action);
            Object clickHandler = composer3.rememberedValue();
            if (actionChanged || clickHandler == Composer.Companion.getEmpty()) {
                // Holds only the caller's action. A new instance is made each time action changes,
                // so the remembered object's identity follows the current action.
                final class ClickAction extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    ClickAction(Function0<Unit> onClick) {
                        super(0);
                        this.onClick = onClick;
                    }

                    @Override
                    public final Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                clickHandler = (Function0) new ClickAction(action);
                composer3.updateRememberedValue(clickHandler);
            }
            composer3.endReplaceableGroup();
            // The click handler is attached after the background, so clicks cover the background
            // area; the inner insets added next lie inside that clickable area.
            androidx.compose.ui.Modifier clickableModifier = setExpandedFormat.IconCompatParcelizer(backgroundModifier, (Function0) clickHandler);
            float innerStart = Dimensions.dp(15.0f);
            float innerEnd = Dimensions.dp(15.0f);
            float innerBottom = Dimensions.dp(16.0f);
            androidx.compose.ui.Modifier paddedModifier = size.RemoteActionCompatParcelizer(clickableModifier, innerStart, Dimensions.dp(0.0f), innerEnd, innerBottom);
            // Example: tag "offers" gives "testTag_{offers}_tile". The same tag also suffixes the
            // title, action, content and message tags inside TileContent, so the tags differ
            // between tiles only when their tag arguments differ.
            String tileTag = new StringBuilder().append("testTag_{").append(str3).append("}_tile").toString();
            Intrinsics.checkNotNullParameter(paddedModifier, "");
            Intrinsics.checkNotNullParameter(tileTag, "");
            // tileTag goes to TestTagSemantics first; the outer TileStateConsumer block then turns
            // on testTagsAsResourceId for the tile node.
            androidx.compose.ui.Modifier tileModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, (Function1) new TestTagSemantics(tileTag)), false, (Function1) TileStateConsumer.INSTANCE);
            // This group is closed by the endReplaceableGroup after MultiMeasureLayout; each
            // nested group keyed -3687241 below holds one remembered object.
            composer3.startReplaceableGroup(-270267587);
            composer3.startReplaceableGroup(-3687241);
            Object measurerValue = composer3.rememberedValue();
            // Remembered with no key, so this tile keeps one measurer across every recomposition;
            // the same instance goes to the measure policy and to the semantics block.
            if (measurerValue == Composer.Companion.getEmpty()) {
                measurerValue = new postponeEnterTransition();
                composer3.updateRememberedValue(measurerValue);
            }
            composer3.endReplaceableGroup();
            postponeEnterTransition measurer = (postponeEnterTransition) measurerValue;
            composer3.startReplaceableGroup(-3687241);
            Object scopeValue = composer3.rememberedValue();
            if (scopeValue == Composer.Companion.getEmpty()) {
                // The scope is also kept for the tile's lifetime; TileContent reuses it on every
                // pass and caches its handle factory in scope.read.
                scopeValue = new performMultiWindowModeChanged();
                composer3.updateRememberedValue(scopeValue);
            }
            composer3.endReplaceableGroup();
            performMultiWindowModeChanged scope = (performMultiWindowModeChanged) scopeValue;
            composer3.startReplaceableGroup(-3687241);
            Object stateValue = composer3.rememberedValue();
            if (stateValue == Composer.Companion.getEmpty()) {
                // Starts false. With structuralEqualityPolicy, writing an equal value does not
                // invalidate readers. The state is passed only to
                // performContextItemSelected.IconCompatParcelizer below.
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer3.updateRememberedValue(stateValue);
            }
            composer3.endReplaceableGroup();
            // Combines the three remembered objects into a Pair. One field becomes the
            // MeasurePolicy for MultiMeasureLayout, and the other becomes a Function0 that
            // TileContent keeps as onHelpersChanged.
            Pair measurePolicy = performContextItemSelected.IconCompatParcelizer(scope, (androidx.compose.runtime.MutableState) stateValue, measurer, composer3);
            androidx.compose.ui.layout.MeasurePolicy width = (androidx.compose.ui.layout.MeasurePolicy) measurePolicy.IconCompatParcelizer;
            Function0 onHelpersChanged = (Function0) measurePolicy.read;
            // Tile content: title, action image or text, content image or text, and message
            final class TileContent extends Lambda implements Function2 {
                private performMultiWindowModeChanged scope;
                private Function0 onHelpersChanged;
                private String tag;
                private String title;
                private long titleColor;
                /**
                 * Holds render's i2. The child calls below each shift one argument's three-bit
                 * slot down to the position that child expects.
                 */
                private int dirty;
                private Integer actionImage;
                private String actionText;
                private Integer contentImage;
                private String contentText;
                private String message;
                private long messageColor;
                private int helpersHashCode;

                TileContent(performMultiWindowModeChanged scope, Function0 onHelpersChanged, String tag, String title, long titleColor, int dirty, Integer actionImage, String actionText, Integer contentImage, String contentText, String message, long messageColor) {
                    super(2);
                    this.scope = scope;
                    this.onHelpersChanged = onHelpersChanged;
                    this.tag = tag;
                    this.title = title;
                    this.titleColor = titleColor;
                    this.dirty = dirty;
                    this.actionImage = actionImage;
                    this.actionText = actionText;
                    this.contentImage = contentImage;
                    this.contentText = contentText;
                    this.message = message;
                    this.messageColor = messageColor;
                    this.helpersHashCode = 0;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer tileComposer = (Composer) o1;
                    // (flags & 11) ^ 2 is zero only when the masked flags equal 2; together with
                    // getSkipping, that lets the whole content be skipped.
                    if (((((Number) o2).intValue() & 11) ^ 2) == 0 && tileComposer.getSkipping()) {
                        tileComposer.skipToGroupEnd();
                    } else {
                        int previousHelpersHashCode = scope.MediaBrowserCompat$CustomActionResultReceiver;
                        scope.write();
                        performMultiWindowModeChanged.IconCompatParcelizer refs = scope.read;
                        // The handle factory is created on the first pass and cached in
                        // scope.read, so later passes reuse it.
                        if (refs == null) {
                            refs = scope.new IconCompatParcelizer();
                            scope.read = refs;
                        }
                        // The title, message, action and content handles, taken from the factory
                        // in that order. Each child below is bound to one of them through
                        // performMultiWindowModeChanged.write with a remembered constraint block.
                        onViewCreated titleRef = refs.this$0.IconCompatParcelizer();
                        onViewCreated messageRef = refs.this$0.IconCompatParcelizer();
                        onViewCreated actionImageRef = refs.this$0.IconCompatParcelizer();
                        onViewCreated contentImageRef = refs.this$0.IconCompatParcelizer();
                        writeToParcel titleStyle = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().MediaMetadataCompat;
                        getTargetRequestCode.write titleOverflows = getTargetRequestCode.write;
                        int titleOverflow = titleOverflows.read();
                        androidx.compose.ui.Modifier titleBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                        tileComposer.startReplaceableGroup(1157296644);
                        // The title's block, TileActionSelector, refers to actionImageRef, so it
                        // is rebuilt when that handle changes, not when titleRef does.
                        boolean titleRefChanged = tileComposer.changed(actionImageRef);
                        Object titleConstraints = tileComposer.rememberedValue();
                        if (titleRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
                            titleConstraints = (Function1) new TileActionSelector(actionImageRef);
                            tileComposer.updateRememberedValue(titleConstraints);
                        }
                        tileComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier titleModifier = performMultiWindowModeChanged.write(titleBase, titleRef, (Function1) titleConstraints);
                        // Example: tag "offers" gives "testTag_text_title_offers". The action,
                        // content and message tags use the same prefix-plus-tag form.
                        String titleTag = new StringBuilder().append("testTag_text_title_").append(tag).toString();
                        Intrinsics.checkNotNullParameter(titleModifier, "");
                        Intrinsics.checkNotNullParameter(titleTag, "");
                        androidx.compose.ui.Modifier taggedTitle = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (Function1) new TestTagSemantics(titleTag)), false, (Function1) TileSpacingConsumer.INSTANCE);
                        // (dirty >> 3) & 0xe moves testTag's slot (mask 112, 0x70) down to the
                        // first slot, which holds the title text; dirty & 0x380 keeps
                        // backgroundColor's slot where the colour argument sits. Example: a
                        // changed testTag puts 32 in dirty, and 32 >> 3 gives 4 here.
                        setDropDownHorizontalOffset.write(title, taggedTitle, titleColor, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, null, titleStyle, tileComposer, ((dirty >> 3) & 0xe) | (dirty & 0x380), 3120, 22520);
                        // imageAction takes priority over header. When both are null, a
                        // modifier-only child from setTabContainer is still bound to
                        // actionImageRef, so the title's block, which refers to that handle,
                        // always has a child on it.
                        if (actionImage != null) {
                            // Each of the three branches uses its own group key, so switching
                            // between image, text and modifier-only child discards the previous
                            // branch's remembered values instead of reusing them.
                            tileComposer.startReplaceableGroup(-531512219);
                            // (dirty >> 15) & 0xe moves imageAction's slot (mask 0x70000) down to
                            // the first slot, which holds the resource id.
                            androidx.compose.ui.graphics.painter.Painter actionPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(actionImage.intValue(), tileComposer, (dirty >> 15) & 0xe);
                            setType scale = setType.read.MediaBrowserCompat$CustomActionResultReceiver();
                            androidx.compose.ui.Modifier actionBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                            tileComposer.startReplaceableGroup(1157296644);
                            boolean actionRefChanged = tileComposer.changed(titleRef);
                            Object actionConstraints = tileComposer.rememberedValue();
                            if (actionRefChanged || actionConstraints == Composer.Companion.getEmpty()) {
                                actionConstraints = (Function1) new TileMessageBinder(titleRef);
                                tileComposer.updateRememberedValue(actionConstraints);
                            }
                            tileComposer.endReplaceableGroup();
                            // Both the action image child and the action text child pass 24 dp to
                            // setStackedBackground.read; the content children pass 32 dp.
                            androidx.compose.ui.Modifier actionModifier = setStackedBackground.read(performMultiWindowModeChanged.write(actionBase, actionImageRef, (Function1) actionConstraints), Dimensions.dp(24.0f));
                            String actionTag = new StringBuilder().append("testTag_action_image_").append(tag).toString();
                            Intrinsics.checkNotNullParameter(actionModifier, "");
                            Intrinsics.checkNotNullParameter(actionTag, "");
                            createNewMenuItem.RemoteActionCompatParcelizer(actionPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actionModifier, false, (Function1) new TestTagSemantics(actionTag)), false, (Function1) TileCornerConsumer.INSTANCE), null, scale, 0.0f, null, tileComposer, 24632, 104);
                            tileComposer.endReplaceableGroup();
                        } else if (actionText != null) {
                            tileComposer.startReplaceableGroup(-531511530);
                            // The same drawable is loaded twice and passed to isRemoved.write as
                            // two separate painter arguments.
                            androidx.compose.ui.graphics.painter.Painter actionIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.tile_default_action_icon, tileComposer, 0);
                            androidx.compose.ui.graphics.painter.Painter actionIcon1 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.tile_default_action_icon, tileComposer, 0);
                            // The tint comes from titleColor, which is render's backgroundColor,
                            // so the action text's drawable takes the title's colour.
                            evictionCount actionTint = evictionCount.read.read(titleColor);
                            androidx.compose.ui.Modifier actionBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                            tileComposer.startReplaceableGroup(1157296644);
                            boolean actionRefChanged = tileComposer.changed(titleRef);
                            Object actionConstraints = tileComposer.rememberedValue();
                            if (actionRefChanged || actionConstraints == Composer.Companion.getEmpty()) {
                                actionConstraints = (Function1) new TileContentBinder(titleRef);
                                tileComposer.updateRememberedValue(actionConstraints);
                            }
                            tileComposer.endReplaceableGroup();
                            androidx.compose.ui.Modifier actionModifier = setStackedBackground.read(performMultiWindowModeChanged.write(actionBase, actionImageRef, (Function1) actionConstraints), Dimensions.dp(24.0f));
                            String actionTag = new StringBuilder().append("testTag_action_image_").append(tag).toString();
                            Intrinsics.checkNotNullParameter(actionModifier, "");
                            Intrinsics.checkNotNullParameter(actionTag, "");
                            androidx.compose.ui.Modifier taggedAction = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actionModifier, false, (Function1) new TestTagSemantics(actionTag)), false, (Function1) TileInsetsInspector.INSTANCE);
                            // (dirty >> 18) & 0xe moves header's slot (mask 0x380000) down to the
                            // slot of the text argument.
                            isRemoved.write(actionText, null, taggedAction, null, actionIcon1, actionIcon, null, null, null, null, null, 0.0f, actionTint, 0, tileComposer, ((dirty >> 18) & 0xe) | 0x48030, 0, 12232);
                            tileComposer.endReplaceableGroup();
                        } else {
                            tileComposer.startReplaceableGroup(-531510703);
                            androidx.compose.ui.Modifier actionBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                            tileComposer.startReplaceableGroup(1157296644);
                            boolean actionRefChanged = tileComposer.changed(titleRef);
                            Object actionConstraints = tileComposer.rememberedValue();
                            if (actionRefChanged || actionConstraints == Composer.Companion.getEmpty()) {
                                actionConstraints = (Function1) new TileActionBinder(titleRef);
                                tileComposer.updateRememberedValue(actionConstraints);
                            }
                            tileComposer.endReplaceableGroup();
                            setTabContainer.RemoteActionCompatParcelizer(performMultiWindowModeChanged.write(actionBase, actionImageRef, (Function1) actionConstraints), tileComposer, 0);
                            tileComposer.endReplaceableGroup();
                        }
                        // The content child is chosen the same way as the action child: imageBig
                        // first, then actionBtnText, otherwise a modifier-only child bound to
                        // contentImageRef. The message's block refers to that handle, so it always
                        // has a child on it.
                        if (contentImage != null) {
                            tileComposer.startReplaceableGroup(-531510382);
                            // (dirty >> 21) & 0xe moves imageBig's slot (mask 0x1C00000) down to
                            // the resource id slot.
                            androidx.compose.ui.graphics.painter.Painter contentPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(contentImage.intValue(), tileComposer, (dirty >> 21) & 0xe);
                            setType scale = setType.read.MediaBrowserCompat$CustomActionResultReceiver();
                            androidx.compose.ui.Modifier contentBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                            tileComposer.startReplaceableGroup(1157296644);
                            boolean contentRefChanged = tileComposer.changed(messageRef);
                            Object contentConstraints = tileComposer.rememberedValue();
                            if (contentRefChanged || contentConstraints == Composer.Companion.getEmpty()) {
                                contentConstraints = (Function1) new TileImageBinder(messageRef);
                                tileComposer.updateRememberedValue(contentConstraints);
                            }
                            tileComposer.endReplaceableGroup();
                            androidx.compose.ui.Modifier contentModifier = setStackedBackground.read(performMultiWindowModeChanged.write(contentBase, contentImageRef, (Function1) contentConstraints), Dimensions.dp(32.0f));
                            String contentTag = new StringBuilder().append("testTag_content_image_").append(tag).toString();
                            Intrinsics.checkNotNullParameter(contentModifier, "");
                            Intrinsics.checkNotNullParameter(contentTag, "");
                            createNewMenuItem.RemoteActionCompatParcelizer(contentPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(contentModifier, false, (Function1) new TestTagSemantics(contentTag)), false, (Function1) TileBoundsConsumer.INSTANCE), null, scale, 0.0f, null, tileComposer, 24632, 104);
                            tileComposer.endReplaceableGroup();
                        } else if (contentText != null) {
                            tileComposer.startReplaceableGroup(-531509675);
                            androidx.compose.ui.graphics.painter.Painter contentIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.bp_small_copy, tileComposer, 0);
                            androidx.compose.ui.graphics.painter.Painter contentIcon1 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bp.mobile.bpme.uk.R.drawable.bp_small_copy, tileComposer, 0);
                            androidx.compose.ui.Modifier contentBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                            tileComposer.startReplaceableGroup(1157296644);
                            boolean contentRefChanged = tileComposer.changed(messageRef);
                            Object contentConstraints = tileComposer.rememberedValue();
                            if (contentRefChanged || contentConstraints == Composer.Companion.getEmpty()) {
                                contentConstraints = (Function1) new TileIconPositioner(messageRef);
                                tileComposer.updateRememberedValue(contentConstraints);
                            }
                            tileComposer.endReplaceableGroup();
                            androidx.compose.ui.Modifier contentModifier = setStackedBackground.read(performMultiWindowModeChanged.write(contentBase, contentImageRef, (Function1) contentConstraints), Dimensions.dp(32.0f));
                            String contentTag = new StringBuilder().append("testTag_content_image_").append(tag).toString();
                            Intrinsics.checkNotNullParameter(contentModifier, "");
                            Intrinsics.checkNotNullParameter(contentTag, "");
                            androidx.compose.ui.Modifier taggedContent = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(contentModifier, false, (Function1) new TestTagSemantics(contentTag)), false, (Function1) TileInsetsConsumer.INSTANCE);
                            // (dirty >> 24) & 0xe moves actionBtnText's slot (mask 0xE000000) down
                            // to the text slot. Unlike the action text, the tint argument here is
                            // null.
                            isRemoved.write(contentText, null, taggedContent, null, contentIcon1, contentIcon, null, null, null, null, null, 0.0f, null, 0, tileComposer, ((dirty >> 24) & 0xe) | 0x48030, 0, 16328);
                            tileComposer.endReplaceableGroup();
                        } else {
                            tileComposer.startReplaceableGroup(-531508920);
                            androidx.compose.ui.Modifier contentBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                            tileComposer.startReplaceableGroup(1157296644);
                            boolean contentRefChanged = tileComposer.changed(messageRef);
                            Object contentConstraints = tileComposer.rememberedValue();
                            if (contentRefChanged || contentConstraints == Composer.Companion.getEmpty()) {
                                contentConstraints = (Function1) new TileTitleBinder(messageRef);
                                tileComposer.updateRememberedValue(contentConstraints);
                            }
                            tileComposer.endReplaceableGroup();
                            setTabContainer.RemoteActionCompatParcelizer(performMultiWindowModeChanged.write(contentBase, contentImageRef, (Function1) contentConstraints), tileComposer, 0);
                            tileComposer.endReplaceableGroup();
                        }
                        writeToParcel messageStyle = sendMessage$default.MediaBrowserCompat$SearchResultReceiver().RemoteActionCompatParcelizer;
                        getTargetRequestCode.write messageOverflows = getTargetRequestCode.write;
                        int messageOverflow = messageOverflows.read();
                        getReturnTransition.CustomActionResultReceiver alignments = getReturnTransition.CustomActionResultReceiver;
                        int messageAlignment = alignments.MediaBrowserCompat$ItemReceiver();
                        androidx.compose.ui.Modifier messageBase = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
                        tileComposer.startReplaceableGroup(511388516);
                        // Both changed calls run on every pass because | does not short-circuit.
                        // Each changed call uses a composer slot, so skipping one would shift
                        // every slot read after it.
                        boolean titleRefChanged1 = tileComposer.changed(titleRef);
                        boolean contentRefChanged1 = tileComposer.changed(contentImageRef);
                        Object messageConstraints = tileComposer.rememberedValue();
                        if ((titleRefChanged1 | contentRefChanged1) || messageConstraints == Composer.Companion.getEmpty()) {
                            // The message's block, TileTextBinder, refers to both titleRef and
                            // contentImageRef, which is why it is keyed on both.
                            messageConstraints = (Function1) new TileTextBinder(titleRef, contentImageRef);
                            tileComposer.updateRememberedValue(messageConstraints);
                        }
                        tileComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier messageModifier = performMultiWindowModeChanged.write(messageBase, messageRef, (Function1) messageConstraints);
                        String messageTag = new StringBuilder().append("testTag_text_message_").append(tag).toString();
                        Intrinsics.checkNotNullParameter(messageModifier, "");
                        Intrinsics.checkNotNullParameter(messageTag, "");
                        androidx.compose.ui.Modifier taggedMessage = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(messageModifier, false, (Function1) new TestTagSemantics(messageTag)), false, (Function1) TileSizeConsumer.INSTANCE);
                        getReturnTransition alignment = getReturnTransition.MediaBrowserCompat$CustomActionResultReceiver(messageAlignment);
                        // (dirty >> 9) & 0xe moves messageText's slot (mask 0x1C00) to the text
                        // slot, and (dirty >> 6) & 0x380 moves textColor's slot (mask 0xE000) to
                        // the colour slot. Unlike the title call, this one passes an alignment,
                        // and 2 where the title passes 1.
                        setDropDownHorizontalOffset.write(message, taggedMessage, messageColor, 0L, null, null, null, 0L, null, alignment, 0L, messageOverflow, false, 2, null, messageStyle, tileComposer, ((dirty >> 9) & 0xe) | ((dirty >> 6) & 0x380), 3120, 22008);
                        int currentHelpersHashCode = scope.MediaBrowserCompat$CustomActionResultReceiver;
                    }
                    return Unit.INSTANCE;
                }
            }
            // Exposes the measurer through the layout's semantics
            final class MeasurerSemantics extends Lambda implements Function1 {
                private postponeEnterTransition measurer;

                MeasurerSemantics(postponeEnterTransition measurer) {
                    super(1);
                    this.measurer = measurer;
                }

                @Override
                public final Object invoke(Object o1) {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver insets = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1;
                    Intrinsics.checkNotNullParameter(insets, "");
                    requireActivity.write(insets, (performPrepareOptionsMenu) measurer);
                    return Unit.INSTANCE;
                }
            }
            composer2 = composer3;
            // The layout receives the tile modifier plus the measurer semantics, TileContent
            // wrapped as a composable lambda, and the measure policy from the pair. TileContent is
            // given str3, num, str, num2 and str2, so the resolved defaults reach the children.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(tileModifier, false, (Function1) new MeasurerSemantics(measurer)), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -819894182, true, new TileContent(scope, onHelpersChanged, str3, testTag, backgroundColor, i2, num, str, num2, str2, messageText, textColor)), width, composer2, 48, 0);
            composer2.endReplaceableGroup();
        }
        // A null result means Compose keeps no restart scope for this call, and then no
        // RestartTile is registered.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Recomposes the tile with the same arguments
            final class RestartTile extends Lambda implements Function2 {
                private String tag;
                private String testTag;
                private long backgroundColor;
                private String messageText;
                private long textColor;
                private Integer imageAction;
                private String header;
                private Integer imageBig;
                private String actionBtnText;
                private long actionBtnColor;
                private Function0<Unit> action;
                private int changed;
                private int changed1;
                private int defaults;

                RestartTile(String tag, String testTag, long backgroundColor, String messageText, long textColor, Integer imageAction, String header, Integer imageBig, String actionBtnText, long actionBtnColor, Function0<Unit> action, int changed, int changed1, int defaults) {
                    super(2);
                    this.tag = tag;
                    this.testTag = testTag;
                    this.backgroundColor = backgroundColor;
                    this.messageText = messageText;
                    this.textColor = textColor;
                    this.imageAction = imageAction;
                    this.header = header;
                    this.imageBig = imageBig;
                    this.actionBtnText = actionBtnText;
                    this.actionBtnColor = actionBtnColor;
                    this.action = action;
                    this.changed = changed;
                    this.changed1 = changed1;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer tileComposer = (Composer) o1;
                    // Adds bit 1 to the caller's flags, so the rerun takes the branch that keeps
                    // the earlier defaults; changed1 and defaults pass through unchanged.
                    HomeScreenTile.render(tag, testTag, backgroundColor, messageText, textColor, imageAction, header, imageBig, actionBtnText, actionBtnColor, action, tileComposer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }
            }
            // Captures the resolved locals rather than the raw arguments, so a rerun sees the
            // defaults chosen on this pass.
            restartScope.write((Function2) new RestartTile(str3, testTag, backgroundColor, messageText, textColor, num, str, num2, str2, actionBtnColor, action, $changed, $changed1, i));
        }
    }
}
