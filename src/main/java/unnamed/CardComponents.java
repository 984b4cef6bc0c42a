/*
 * Draws framed surfaces. Each variant fills omitted arguments from defaultsMask and adds its lift
 * to the elevation read from spacingLocal. It then provides that sum and a content color to a body
 * object that does the drawing. The three variants differ in the body they build and in whether
 * they pass a remembered interaction source and click or toggle handlers. withBorderedBackground
 * builds the modifier chain for a surface, and elevatedColor tints the dark-theme surface by
 * elevation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CardComponents {

	/**
	 * Elevation accumulated by enclosing surfaces.
	 */
	public static final CompositionLocal spacingLocal;

	static {
		DefaultValueLambda defaults = new DefaultValueLambda(24);
		spacingLocal = new CompositionLocal(defaults);
	}

	/**
	 * A set bit in defaultsMask means the caller left that argument out. Bit 2 picks the theme
	 * default shape, 8 derives the content color from the background, and 0x10 and 0x20 zero the
	 * two insets.
	 */
	public static final void drawFramedBox(Modifier contentFlags, Shape border, long backgroundColor, long chromeEdge, float upInset, float downInset, ComposableLambda content, Composer composer, int bitMask0, int defaultsMask) {
		Shape chromeShape = (defaultsMask & 2) != 0 ? UiDefaults.defaultShape : border;
		long edgeColor = (defaultsMask & 8) != 0 ? ThemeLocals.contentColorFor(backgroundColor, composer) : chromeEdge;
		float liftEdge = (defaultsMask & 0x10) != 0 ? 0f : upInset;
		float dropEdge = (defaultsMask & 0x20) != 0 ? 0f : downInset;

		CompositionLocal elevation = spacingLocal;
		// Elevation adds up down the tree. A surface with upInset 2 inside one that published 4
		// reads 4 here and publishes 6 to its children.
		float elevationDp = ((Dp) composer.consume(elevation)).value + liftEdge;
		ProvidedValue[] overrides = new ProvidedValue[] {
				ContentLocals.contentColor.provides(new Color(edgeColor)),
				elevation.provides(new Dp(elevationDp))
		};

		BorderedBox m0 = new BorderedBox(contentFlags, chromeShape, backgroundColor, elevationDp, null, dropEdge, content);
		// The body runs inside provideValues, so only it and what it draws see the new content
		// color and elevation.
		FlowUtils.provideValues(overrides, UiDefaults.lambdaOf(421772006, m0, composer), composer, 56);
	}
	public static final void drawSwitchCard(boolean checked, Function0 onCheckedChange, Modifier contentFlags, boolean enabled, Shape border, long backgroundColor, long chromeEdge, float upInset, StrokeSpec brush, InteractionSource interactionSource, ComposableLambda content, Composer composer, int bitMask0, int defaultsMask) {
		long edgeColor = (defaultsMask & 0x40) != 0 ? ThemeLocals.contentColorFor(backgroundColor, composer) : chromeEdge;
		float liftEdge = (defaultsMask & 0x100) != 0 ? 0f : upInset;
		InteractionSource forwardInputs;
		// With no interaction source from the caller, one is remembered in the composition so the
		// same instance survives recompositions. The else branch opens an empty group under
		// another key, so switching between the two cases replaces the group instead of reading
		// the wrong slot.
		if (interactionSource == null) {
			composer.startGroup(1528143336);
			Object cachedForwardInputs = composer.rememberedValue();
			if (cachedForwardInputs == ComposerConstants.EMPTY) {
				cachedForwardInputs = new InteractionSource();
				composer.updateRememberedValue(cachedForwardInputs);
			}
			forwardInputs = (InteractionSource) cachedForwardInputs;
			composer.endGroup(false);
		} else {
			composer.startGroup(-227800369);
			composer.endGroup(false);
			forwardInputs = interactionSource;
		}
		CompositionLocal elevation = spacingLocal;
		// Unlike the other two variants, the published elevation here leaves out upInset. The
		// inset goes to ToggleSurfaceContent as a separate argument instead.
		float elevationDp = ((Dp) composer.consume(elevation)).value + 0.0f;
		ProvidedValue[] overrides = new ProvidedValue[] {
				ContentLocals.contentColor.provides(new Color(edgeColor)),
				elevation.provides(new Dp(elevationDp))
		};
		ToggleSurfaceContent m0 = new ToggleSurfaceContent(contentFlags, border, backgroundColor, elevationDp, brush, checked, forwardInputs, enabled, onCheckedChange, liftEdge, content);
		FlowUtils.provideValues(overrides, UiDefaults.lambdaOf(1508735219, m0, composer), composer, 56);
	}
	public static final void drawSheetCard(Function0 onClick, Modifier contentFlags, boolean enabled, Shape border, long backgroundColor, long chromeEdge, float upInset, float downInset, StrokeSpec brush, InteractionSource interactionSource, ComposableLambda content, Composer composer, int bitMask0, int defaultsMask) {
		// Defaults for this variant: bit 4 makes it enabled, 0x40 zeros upInset, and 0x100 drops
		// the stroke. The content color is always chromeEdge, with no derived default.
		boolean forwardedGestures = (defaultsMask & 4) != 0 ? true : enabled;
		float liftEdge = (defaultsMask & 0x40) != 0 ? 0f : upInset;
		StrokeSpec sheetBrush = ((defaultsMask & 0x100) != 0) ? (StrokeSpec) null : brush;
		InteractionSource forwardInputs;
		if (interactionSource == null) {
			composer.startGroup(-1701037204);
			Object cachedForwardInputs = composer.rememberedValue();
			if (cachedForwardInputs == ComposerConstants.EMPTY) {
				cachedForwardInputs = new InteractionSource();
				composer.updateRememberedValue(cachedForwardInputs);
			}
			forwardInputs = (InteractionSource) cachedForwardInputs;
			composer.endGroup(false);
		} else {
			composer.startGroup(2023337163);
			composer.endGroup(false);
			forwardInputs = interactionSource;
		}
		CompositionLocal elevation = spacingLocal;
		float elevationDp = ((Dp) composer.consume(elevation)).value + liftEdge;
		ProvidedValue[] overrides = new ProvidedValue[] {
				ContentLocals.contentColor.provides(new Color(chromeEdge)),
				elevation.provides(new Dp(elevationDp))
		};
		ClickableSurfaceContent m0 = new ClickableSurfaceContent(contentFlags, border, backgroundColor, elevationDp, sheetBrush, forwardInputs, forwardedGestures, onClick, downInset, content);
		FlowUtils.provideValues(overrides, UiDefaults.lambdaOf(849208527, m0, composer), composer, 56);
	}
	/**
	 * Chains the caller's modifier, an optional shadow, an optional border stroke and the
	 * background fill, with a clip to the shape last. A pressOffset of zero or less gets no
	 * shadow, and a null brush gets no stroke; both fall back to EmptyModifier.
	 */
	public static final Modifier withBorderedBackground(Modifier contentFlags, Shape border, long backgroundColor, StrokeSpec brush, float pressOffset) {
		Modifier edgePainter = EmptyModifier.INSTANCE;
		Modifier shadowed = contentFlags.then(pressOffset > 0f ? UiDefaults.shadow(edgePainter, 0f, 0f, 0f, pressOffset, border, 0x1E7DF) : edgePainter);
		if (brush != null) {
			edgePainter = new StrokeBorder(brush.width, brush.brush, border);
		}
		return Clipping.clip(UiDefaults.background(shadowed.then(edgePainter), backgroundColor, border), border);
	}
	/** withBorderedBackground under the name the plain surface's body (BorderedBox) calls it by. */
	public static final Modifier surfaceModifier(Modifier contentFlags, Shape border, long backgroundColor, StrokeSpec brush, float pressOffset) {
		return withBorderedBackground(contentFlags, border, backgroundColor, brush, pressOffset);
	}
	public static final long elevatedColor(long backgroundColor, float elevation, Composer composer) {
		ColorScheme themeColors = (ColorScheme) composer.consume(ThemeLocals.colors);
		boolean darkTheme = ((Boolean) composer.consume(ThemeLocals.darkTheme)).booleanValue();
		long surfaceColor = themeColors.surface;
		int i = Color.stableMarker;
		if (TimeoutSeconds.equal(backgroundColor, surfaceColor) && darkTheme) {
			if (!Dp.equal(elevation, 0f)) {
				// At elevation 1, ln 2 is about 0.693, which times 4.5 gives about 3.12; adding 2
				// and dividing by 100 gives an alpha of about 0.051. At elevation 10 the alpha is
				// about 0.128.
				float tonalProgress = ((float) Math.log(elevation + 1.0F)) * 4.5f;
				float tonalFactor = (tonalProgress + 2f) / 100f;
				return ColorValue.compositeOver(Color.withAlpha(themeColors.surfaceTint, tonalFactor), surfaceColor);
			}
			return surfaceColor;
		}
		return backgroundColor;
	}

}
