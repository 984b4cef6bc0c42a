/*
 * Builds the bottom sheet drag handle inside a box layout node. It reads the localized
 * description, emits the box, and derives the handle spacing from 4 dp converted to pixels. It
 * then remembers a label lambda and a style for the handle color and draws the handle. The handle
 * call receives the incoming lambda. The composer calls must stay paired: the restart group, the
 * node start and end, and the remembered-value reads each followed by its update.
 */
package unnamed;

import com.klavyn.desktop.R;

public abstract class DragHandleKt {
    /**
     * A 300 ms tween using the default easing.
     */
    public static final TimedSpec dragHandleShape = VaultUiKt.tweenDefault(300, Easings.DEFAULT, 2);

    public static final void DragHandle(ComposableLambda modifier, Composer composer, int changed) {
        composer.startRestartable(1033612924);
        // The second argument is false only when changed & 0x13 equals 18; together with bit 0 it
        // lets the composer either run the body or skip to the group end.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            String dragHandleDescription = ResourceStrings.string(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            LineAlignment alignment = UiConstants.handleAlignment;
            AlignmentModifier aligned = new AlignmentModifier(alignment);
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(UiConstants.boxAlignment, false);
            int keyHash = VaultUiKt.currentKeyHash(composer);
            LocalsMap currentCompositionLocalMap = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, aligned);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            // The node is created on first insertion and reused on recomposition, so the updaters
            // below apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, currentCompositionLocalMap);
            KeySetter setKeyHash = UiConstants.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, avoiding redundant node updates.
            if (composer.inserting || !VaultUiKt.equalsNullable(composer.rememberedValue(), keyHash)) {
                TextUtils2.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            float dragHandleWidth = SheetMetrics.defaultWidth;
            ShapeToken handleShape = SheetHandle.defaultShape;
            // The 4 dp size is rounded to pixels for the current density; for example, a density
            // of 2.0 gives 8 px.
            int handleSize = ((ScreenDensity) composer.readLocal(Locals.density)).roundToPx(4.0F);
            boolean sizeChanged = composer.changedInt(handleSize);
            Object cachedSpacing = composer.rememberedValue();
            SlotMarker empty = SlotMarkers.EMPTY;
            // The spacing object is rebuilt only when the pixel size changes or no value has been
            // remembered yet, so a density change produces a new one.
            if (sizeChanged || cachedSpacing == empty) {
                cachedSpacing = new HandleSpacing(handleSize);
                composer.updateRememberedValue(cachedSpacing);
            }
            HandleSpacing spacing = (HandleSpacing) cachedSpacing;
            ComposableLambda label = LambdaFactory.rememberLambda(2059851063, new LabelLambda(dragHandleDescription, 0), composer);
            ColorSource handleColor = Palettes.handle;
            // The style is rebuilt when the color source instance changes; the
            // changedBoolean(false) call keeps the slot order consistent across compositions.
            boolean styleChanged = composer.changedBoolean(false) | composer.changedInstance(handleColor);
            Object cachedStyle = composer.rememberedValue();
            if (styleChanged || cachedStyle == empty) {
                cachedStyle = new HandleStyle(handleColor);
                composer.updateRememberedValue(cachedStyle);
            }
            SheetHandle.drawHandle(spacing, label, (HandleStyle) cachedStyle, null, false, modifier, composer, 100663344);
            // This closes the box node opened by startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the call with the same lambda and changed flags if this
            // scope is invalidated.
            scope.block = new RestartLambda(modifier, changed, 7);
        }
    }
}
