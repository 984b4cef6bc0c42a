package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CardComponents {

	/**
	 * Elevation accumulated by enclosing surfaces.
	 */
	public static final ProvidableLocal spacingLocal;

	static {
		DefaultValueLambda defaults = new DefaultValueLambda(24);
		spacingLocal = new ProvidableLocal(defaults, 0);
	}

	/**
	 * defaultsMask bits select defaults: 2 uses the default shape, 8 derives the content color
	 * from the background, and 0x10 and 0x20 zero the two insets.
	 */
	public static final void drawFramedBox(UiModifier contentFlags, OutlineShape border, long backgroundColor, long chromeEdge, float upInset, float downInset, ComposableBlock content, Composer composer, int bitMask0, int defaultsMask) {
		OutlineShape chromeShape = (defaultsMask & 2) != 0 ? UiDefaults.defaultShape : border;
		long edgeColor = (defaultsMask & 8) != 0 ? ThemeLocals.contentColorFor(backgroundColor, composer) : chromeEdge;
		float liftEdge = (defaultsMask & 0x10) != 0 ? 0f : upInset;
		float dropEdge = (defaultsMask & 0x20) != 0 ? 0f : downInset;

		ProvidableLocal elevation = spacingLocal;
		// Elevation accumulates. For example, an enclosing value of 2 plus a liftEdge of 4 gives 6
		// here, and 6 is provided to the content, so nested surfaces keep adding.
		float elevationDp = ((DelayValue) composer.consume(elevation)).value + liftEdge;
		ProvidedLocal[] overrides = new ProvidedLocal[] {
				ContentLocals.contentColor.provides(new PackedColor(edgeColor)),
				elevation.provides(new DelayValue(elevationDp))
		};

		BorderedBox m0 = new BorderedBox(contentFlags, chromeShape, backgroundColor, elevationDp, null, dropEdge, content);
		FlowUtils.provideValues(overrides, UiDefaults.lambdaOf(421772006, m0, composer), composer, 56);
	}
	public static final void drawSwitchCard(boolean checked, Function0 onCheckedChange, UiModifier contentFlags, boolean enabled, OutlineShape border, long backgroundColor, long chromeEdge, float upInset, StrokeSpec brush, InteractionState interactionSource, ComposableBlock content, Composer composer, int bitMask0, int defaultsMask) {
		long edgeColor = (defaultsMask & 0x40) != 0 ? ThemeLocals.contentColorFor(backgroundColor, composer) : chromeEdge;
		float liftEdge = (defaultsMask & 0x100) != 0 ? 0f : upInset;
		InteractionState forwardInputs;
		if (interactionSource == null) {
			composer.startGroup(1528143336);
			Object cachedForwardInputs = composer.rememberedValue();
			if (cachedForwardInputs == ComposerConstants.EMPTY) {
				cachedForwardInputs = new InteractionState();
				composer.updateRememberedValue(cachedForwardInputs);
			}
			forwardInputs = (InteractionState) cachedForwardInputs;
			composer.endGroup(false);
		} else {
			composer.startGroup(-227800369);
			composer.endGroup(false);
			forwardInputs = interactionSource;
		}
		ProvidableLocal elevation = spacingLocal;
		// This variant adds nothing to the inherited elevation; liftEdge goes to the content
		// instead.
		float elevationDp = ((DelayValue) composer.consume(elevation)).value + 0.0f;
		ProvidedLocal[] overrides = new ProvidedLocal[] {
				ContentLocals.contentColor.provides(new PackedColor(edgeColor)),
				elevation.provides(new DelayValue(elevationDp))
		};
		ToggleSurfaceContent m0 = new ToggleSurfaceContent(contentFlags, border, backgroundColor, elevationDp, brush, checked, forwardInputs, enabled, onCheckedChange, liftEdge, content);
		FlowUtils.provideValues(overrides, UiDefaults.lambdaOf(1508735219, m0, composer), composer, 56);
	}
	public static final void drawSheetCard(Function0 onClick, UiModifier contentFlags, boolean enabled, OutlineShape border, long backgroundColor, long chromeEdge, float upInset, float downInset, StrokeSpec brush, InteractionState interactionSource, ComposableBlock content, Composer composer, int bitMask0, int defaultsMask) {
		// Bit 4 forces enabled to true. Bit 0x40 zeroes the lift, and bit 0x100 drops the brush.
		boolean forwardedGestures = (defaultsMask & 4) != 0 ? true : enabled;
		float liftEdge = (defaultsMask & 0x40) != 0 ? 0f : upInset;
		StrokeSpec sheetBrush = ((defaultsMask & 0x100) != 0) ? (StrokeSpec) null : brush;
		InteractionState forwardInputs;
		if (interactionSource == null) {
			composer.startGroup(-1701037204);
			Object cachedForwardInputs = composer.rememberedValue();
			if (cachedForwardInputs == ComposerConstants.EMPTY) {
				cachedForwardInputs = new InteractionState();
				composer.updateRememberedValue(cachedForwardInputs);
			}
			forwardInputs = (InteractionState) cachedForwardInputs;
			composer.endGroup(false);
		} else {
			composer.startGroup(2023337163);
			composer.endGroup(false);
			forwardInputs = interactionSource;
		}
		ProvidableLocal elevation = spacingLocal;
		float elevationDp = ((DelayValue) composer.consume(elevation)).value + liftEdge;
		ProvidedLocal[] overrides = new ProvidedLocal[] {
				ContentLocals.contentColor.provides(new PackedColor(chromeEdge)),
				elevation.provides(new DelayValue(elevationDp))
		};
		ClickableSurfaceContent m0 = new ClickableSurfaceContent(contentFlags, border, backgroundColor, elevationDp, sheetBrush, forwardInputs, forwardedGestures, onClick, downInset, content);
		FlowUtils.provideValues(overrides, UiDefaults.lambdaOf(849208527, m0, composer), composer, 56);
	}
	public static final UiModifier withBorderedBackground(UiModifier contentFlags, OutlineShape border, long backgroundColor, StrokeSpec brush, float pressOffset) {
		UiModifier edgePainter = EmptyModifier.INSTANCE;
		// A shadow is added only for a positive pressOffset; zero or negative adds nothing.
		// edgePainter is still empty at this point.
		UiModifier shadowed = contentFlags.then(pressOffset > 0f ? UiDefaults.shadow(edgePainter, 0f, 0f, 0f, pressOffset, border, 0x1E7DF) : edgePainter);
		// The stroke border is added only when a brush is given. Order is shadow, then border,
		// then background, then clip to the shape.
		if (brush != null) {
			edgePainter = new StrokeBorder(brush.width, brush.brush, border);
		}
		return Clipping.clip(UiDefaults.background(shadowed.then(edgePainter), backgroundColor, border), border);
	}
	public static final long elevatedColor(long backgroundColor, float elevation, Composer composer) {
		ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.colors);
		boolean darkTheme = ((Boolean) composer.consume(ThemeLocals.darkTheme)).booleanValue();
		long surfaceColor = themeColors.surface;
		int i = PackedColor.stableMarker;
		// Only the surface color in dark theme gets tinted; any other color, or light theme, is
		// returned unchanged.
		if (TimeoutSeconds.equal(backgroundColor, surfaceColor) && darkTheme) {
			if (!DelayValue.equal(elevation, 0f)) {
				// Tint alpha is (4.5·ln(e+1) + 2) / 100. For example, e = 1 gives about (3.12 + 2)
				// / 100 ≈ 0.051.
				float tonalProgress = ((float) Math.log(elevation + 1.0F)) * 4.5f;
				float tonalFactor = (tonalProgress + 2f) / 100f;
				return ColorValue.compositeOver(PackedColor.withAlpha(themeColors.surfaceTint, tonalFactor), surfaceColor);
			}
			return surfaceColor;
		}
		return backgroundColor;
	}

}
