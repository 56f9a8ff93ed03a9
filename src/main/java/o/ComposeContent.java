/*
 * Emits one layout node for the given content through the Compose runtime. It opens nested groups,
 * reads three composition locals, then creates the node through the factory when inserting or
 * reuses the existing one. Between beginUpdate and endUpdate it pushes the layout policy and the
 * three locals into the node through their setters. It then invokes the content, built from
 * parcel, inside the node, and closes the groups and the node in reverse order of opening. If the
 * composer's applier is not a NodeApplier, it throws IllegalStateException.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ComposeContent {

    public static final void compose(Applier parcel, Composer compat, int i) {
        Preconditions.checkNotNull(parcel, "");
        compat.startGroup(-72882467);
        ComposeSettings composeSettings = ComposeSettings.INSTANCE;
        compat.startGroup(-1323940314);
        SpeedLimit speedLimit = (SpeedLimit) compat.readLocal((androidx.compose.runtime.CompositionLocal) LocalKeys.speedLimitKey());
        Indentation indentation = (Indentation) compat.readLocal((androidx.compose.runtime.CompositionLocal) LocalKeys.indentationKey());
        ViewSettings viewSettings = (ViewSettings) compat.readLocal((androidx.compose.runtime.CompositionLocal) LocalKeys.viewSettingsKey());
        ComposeState.Companion write3 = ComposeState.COMPANION;
        Function0<ComposeState> factory = ComposeState.Companion.getFactory();
        Preconditions.checkNotNull(parcel, "");
        ContentBody content = new ContentBody(parcel);
        Preconditions.checkNotNull(content, "");
        ComposableBlock content2 = new ComposableBlock(-1586257396, true);
        content2.setBlock(content);
        ContentFunction<Object, Composer, Integer, Object> content3 = (ContentFunction) (BlockFunction) content2;
        // packed argument flags handed on to the content
        int flags = (i << 3 & 0x70 | 0x180) << 9 & 0x1c00 | 6;
        // Only a NodeApplier can hold the node, so any other applier fails.
        if (compat.getApplier() instanceof NodeApplier) {
            compat.startNode();
            // New nodes exist only while inserting; on recomposition the node already in the slot
            // table is reused.
            if (compat.isInserting()) {
                compat.createNode(factory);
            } else {
                compat.useNode();
            }
            compat.beginUpdate();
            Preconditions.checkNotNull(compat, "");
            LayoutPolicy layoutPolicy = (LayoutPolicy) composeSettings;
            ComposeState.Companion write3a = ComposeState.COMPANION;
            Updater.set(compat, layoutPolicy, ComposeState.Companion.getPolicySetter());
            ComposeState.Companion write3b = ComposeState.COMPANION;
            Updater.set(compat, speedLimit, ComposeState.Companion.getSpeedLimitSetter());
            ComposeState.Companion write3c = ComposeState.COMPANION;
            Updater.set(compat, indentation, ComposeState.Companion.getIndentationSetter());
            ComposeState.Companion write3d = ComposeState.COMPANION;
            Updater.set(compat, viewSettings, ComposeState.Companion.getViewSettingsSetter());
            compat.endUpdate();
            Preconditions.checkNotNull(compat, "");
            content3.invoke(new ComposerScope<>(compat), compat, (flags >> 3) & 112);
            compat.startGroup(2058660585);
            compat.startGroup(1142320198);
            // The inner group is skipped only when the masked flag bits equal 2 and the composer
            // reports that it may skip.
            if (((flags >> 9) & 14 & 11) == 2 && compat.isSkipping()) {
                compat.skipToGroupEnd();
            }
            // Every startGroup needs a matching endGroup in reverse order, or the composer's group
            // stack is left unbalanced.
            compat.endGroup();
            compat.endGroup();
            compat.endNode();
            compat.endGroup();
            compat.endGroup();
            return;
        }
        throw new IllegalStateException("Invalid applier".toString());
    }
}
