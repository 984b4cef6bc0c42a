/*
 * Provides the app's shared Compose pieces (buttons, text fields, banners, headers, avatars,
 * dialogs, sheets and card lists) as static composable functions, followed by many thin aliases
 * that forward to them under the names other screens call. Each main function follows one pattern:
 * it folds every argument's change state into three-bit slots of an int mask, lets the boolean
 * from composer.N decide whether the body runs, fills defaulted arguments from a defaults bitmask,
 * emits layout nodes in open/close pairs, and finally stores a block built from the same arguments
 * on the returned RecomposeScope. Several pieces build on others: FormTextField and PasswordField
 * wrap LabeledTextField and then FieldError or FieldHelper, TextBanner wraps Banner, and CardList
 * styles itself with cardModifier. Colors come from the ColorScheme read through os.a and from the
 * extended palette returned by ComposeThemeCache.current.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared Compose building blocks: buttons, text fields, banners, headers and dialogs.
 */
public abstract class ComposeComponents {

    /**
     * Although it is typed as a Shape and named like a spacing, this value is used in one place:
     * ProjectSelector clips its selector field with it. It is built by kp1.b from 4 and 4.
     */
    public static final Shape tinyPadding = kp1.b(4.0F, 4.0F);
    /**
     * Border width for an idle field. LabeledTextField and ProjectSelector use it when the field
     * is neither focused, in error, nor expanded.
     */
    public static final float thinStrokeWidth = 1.0F;
    /**
     * Border width used by LabeledTextField when the field is focused or in error, and by
     * ProjectSelector when its menu is expanded.
     */
    public static final float thickStrokeWidth = 2.0F;
    /**
     * Minimum height given through dz1.d to PrimaryButton, ActionButton and OutlinedActionButton.
     * OutlinedActionButton also records this value as its height.
     */
    public static final float buttonHeight = 48.0F;
    /**
     * Shape from kp1.a(24) that PrimaryButton, ActionButton and OutlinedActionButton pass to their
     * button call.
     */
    public static final Shape buttonShape = kp1.a(24.0F);
    /**
     * Shape from kp1.a(12), not a spacing: cardModifier clips to it and draws its 1-wide border in
     * it, so card lists get matching corners.
     */
    public static final Shape smallSpacing = kp1.a(12.0F);
    /**
     * Shape built by kp1.b from 28 and 28. BottomSheet passes it to d31.a as the sheet's shape.
     */
    public static final Shape iconBoxSize = kp1.b(28.0F, 28.0F);
    /**
     * Used by EmptyState as the width and height of the filled circle behind its icon.
     */
    public static final float headerHeight = 72.0F;
    /**
     * Used by HeroHeader as the width and height of the filled box behind its icon.
     */
    public static final float footerHeight = 72.0F;

    /**
     * Lays out content in a row with 8 units between children and 8 units of padding above, and
     * invokes content inside that row with the row scope dq1.a. The only argument slot is
     * content's, in bits 1 to 3 of changed, and that slot is taken from the caller as is, without
     * a probe.
     */
    public static final void ButtonRow(ComposableLambda content, Composer composer, int changed) {
        composer.X(1401384221);
        // (changed & 3) != 2 is false only when bit 1 (the content slot's "same" value 2) is set
        // and bit 0 is clear. For example changed = 2 gives 2 and lets composer.N allow the else
        // branch, while changed = 4 or changed = 3 always gives a value other than 2.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // Arrangement with 8 units between children; qg(1) is passed as its second argument
            // and is the same value BottomActionBar uses for its row.
            Arrangement arrangement = new Arrangement(8.0F, new qg(1));
            Alignment verticalAlignment = u4.r;
            Modifier modifier = o01.M(dz1.a, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            // Start of the node-emission sequence repeated across this class: a key from the hash
            // of composer.T, the current local map, a modifier prepared by el2.D, then
            // composer.k(cs0.U) when composer.S is true or composer.j0() otherwise, followed by
            // the x62.m writes of measure policy, locals, key and modifier. The sequence is closed
            // later by composer.p(true); keep the two in pairs when editing, as nested nodes are
            // closed in reverse order.
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, modifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, rowPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            // 54 is 6 + 48, so it puts the value 0b011 into both of the first two slots (bits 1
            // and 2, and bits 4 and 5) of the flags handed to content.
            content.d(dq1.a, composer, 54);
            // Closes the row node opened by the sequence above.
            composer.p(true);
        } else {
            composer.Q();
        }
        // Every composable here ends the same way: when composer.r() returns a scope, a block
        // holding this call's arguments and the original changed value is stored in it. Here that
        // block is an IconSlotBlock with the number 5, a number the same class also receives with
        // 4 from Banner.
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new IconSlotBlock(content, changed, 5);
        }
    }

    /**
     * Shows a title in colors.q with the values 22 and 28 as font size and line height. The
     * modifier is never probed: 0x30 places 0b011 into its slot, and the run branch records h31.a
     * rather than the caller's modifier in the stored block.
     */
    public static final void ScreenTitle(String title, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        composer.X(1955165116);
        // If changed already holds a state for the title slot (changed & 6 non-zero) it is kept;
        // otherwise 4 or 2 is added from the probe. For changed = 0 and a true probe this gives 4
        // | 0x30 = 52.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(title) ? 4 : 2) : changed) | 0x30;
        Modifier resultModifier;
        // 18 is 16 + 2: the else branch can only be taken when both the title slot (bit 1) and the
        // modifier slot (bit 4) carry their "same" bit and bit 0 is clear. The 0x30 set above
        // always provides bit 4.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            long fontSize = e92.e(22);
            long lineHeight = e92.e(28);
            long textColor = ((ColorScheme) composer.j(os.a)).q;
            // Read-once cache: a new TextActionCallback(8) is created and stored with composer.g0
            // only when the read value is the iv.a marker; any later pass reuses the stored
            // instance.
            Object cached = composer.K();
            if (cached == iv.a) {
                cached = new TextActionCallback(8);
                composer.g0(cached);
            }
            Function1 semantics = (Function1) cached;
            Modifier companion = h31.a;
            // dirty & 0xe forwards the title's own slot as slot 0 of the text call, with 0x6000
            // added to the flags.
            c82.b(title, av1.b(companion, false, semantics), textColor, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 48, 260072);
            resultModifier = companion;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new TextLabelBlock(changed, 3, title, resultModifier);
        }
    }

    /**
     * Builds a centred column: a filled square of footerHeight with a 32-unit icon, then a title,
     * then the caller's content in the column scope ys.a. highlighted picks the colors: colors.c
     * behind the icon and colors.d on it when true, colors.y and colors.w when false.
     */
    public static final void HeroHeader(ImageVector icon, boolean highlighted, String title, ComposableLambda content, Composer composer,
            int changed) {
        icon.getClass();
        composer.X(806084614);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // highlighted lives in the second slot (bits 4 to 6): 32 when the probe reports true, 16
        // otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(highlighted) ? 32 : 16;
        }
        // title is the third slot (bits 7 to 9): 256 or 128 from the probe, unless changed already
        // holds a state for it.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.f(title) ? 256 : 128) : dirty;
        // 1170 is 0x492: the body may be left out only when the icon, highlighted and title slots
        // all carry their "same" bit (2, 16 and 128) and bit 0 is clear. content has no slot in
        // this test.
        if (composer.N(flags & 1, (flags & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            Alignment horizontalAlignment = u4.u;
            // Children of the column are spaced 12 units apart; the column itself gets 48 units of
            // top padding on the next line.
            Arrangement arrangement = new Arrangement(12.0F, new qg(0));
            Modifier modifier = o01.M(dz1.a, 0.0F, 48.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = vs.a(arrangement, horizontalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, modifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = u4.E;
            x62.m(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = u4.G;
            x62.m(setCompositeKey, composer, keyValue);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, materialized);
            Alignment center = u4.l;
            // The icon box uses footerHeight (72) for both sides.
            float boxSize = footerHeight;
            Modifier companion = h31.a;
            Modifier sized = dz1.f(companion, boxSize);
            long background;
            if (highlighted) {
                background = colors.c;
            } else {
                background = colors.y;
            }
            // The box is filled with the highlighted or normal color in shape kp1.a.
            Modifier boxModifier = oo0.i(sized, background, kp1.a);
            MeasurePolicy boxPolicy = gn.c(center, false);
            int boxKey = Long.hashCode(composer.T);
            CompositionLocalMap boxLocalMap = composer.l();
            Modifier boxMaterialized = el2.D(composer, boxModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, boxPolicy);
            x62.m(setLocalMap, composer, boxLocalMap);
            // In nested nodes the key is handed over through v5.t with the same setter, where the
            // outer node wrote it through x62.m(u4.G, …) followed by x62.j.
            v5.t(boxKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, boxMaterialized);
            long iconColor = highlighted ? colors.d : colors.w;
            // flags & 0xe passes the icon's slot as slot 0 of the icon call; 0x1b0 is added for
            // the remaining arguments.
            uk0.a(icon, null, dz1.f(companion, 32.0F), iconColor, composer, flags & 0xe | 0x1b0, 0);
            // Closes the icon box; the title below is a sibling of the box inside the column.
            composer.p(true);
            long fontSize = e92.e(22);
            long lineHeight = e92.e(28);
            long textColor = colors.q;
            // 8 units of top padding separate the title from the icon box.
            Modifier titleModifier = o01.M(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Object cached = composer.K();
            if (cached == iv.a) {
                cached = new TextActionCallback(5);
                composer.g0(cached);
            }
            // flags >> 6 & 0xe moves the title slot from bits 7 to 9 down to bits 1 to 3: a
            // changed title (256) becomes 4, an unchanged one (128) becomes 2.
            c82.b(title, av1.b(titleModifier, false, (Function1) cached), textColor, fontSize, null, null, null, 0L, null,
                    new TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, flags >> 6 & 0xe | 0x6000, 48, 259048);
            Integer contentFlags = 54;
            content.d(ys.a, composer, contentFlags);
            // Closes the column opened at the start of the body.
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The stored block receives the caller's changed value, not the computed flags.
            scope.d = new IconTextButtonBlock(icon, highlighted, title, content, changed);
        }
    }

    /**
     * Draws a row at least 56 units tall: optional leading icon, a title with optional subtitle
     * that takes the remaining width, and a switch at the end; the whole row toggles checked
     * through onCheckedChange. Bits of defaults: 0x10 padding becomes PaddingValues(0, 0, 0, 0),
     * 0x20 subtitle becomes null, 0x40 icon becomes null, 0x80 enabled becomes true and 0x100
     * locked becomes false.
     */
    public static final void SwitchRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, PaddingValues padding,
            String subtitle, ImageVector icon, boolean enabled, boolean locked, Composer composer, int changed, int defaults) {
        // onCheckedChange must be non-null: getClass() on null throws NullPointerException before
        // anything is emitted.
        onCheckedChange.getClass();
        composer.X(-759641500);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCheckedChange) ? 256 : 128;
        }
        // 0xc00 fills the modifier slot (bits 10 to 12) with 0b011; the modifier is never probed
        // and the run branch records h31.a instead.
        int flags = dirty | 0xc00;
        int paddingDefault = defaults & 0x10;
        PaddingValues contentPadding;
        if (paddingDefault != 0) {
            // A defaulted padding puts 0b011 into its slot (0x6000), so the placeholder argument
            // never counts as changed; 0x6c00 is that value together with the modifier bits.
            flags = dirty | 0x6c00;
            contentPadding = padding;
        } else if ((changed & 0x6000) == 0) {
            contentPadding = padding;
            flags |= composer.f(padding) ? 16384 : 8192;
        } else {
            contentPadding = padding;
        }
        int subtitleDefault = defaults & 0x20;
        String subtitleText;
        if (subtitleDefault != 0) {
            flags |= 0x30000;
            subtitleText = subtitle;
        } else if ((0x30000 & changed) == 0) {
            subtitleText = subtitle;
            flags |= composer.f(subtitle) ? 131072 : 65536;
        } else {
            subtitleText = subtitle;
        }
        int iconDefault = defaults & 0x40;
        ImageVector leadingIcon;
        if (iconDefault != 0) {
            flags |= 0x180000;
            leadingIcon = icon;
        } else if ((0x180000 & changed) == 0) {
            leadingIcon = icon;
            flags |= composer.f(icon) ? 1048576 : 524288;
        } else {
            leadingIcon = icon;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= composer.g(enabled) ? 8388608 : 4194304;
        }
        int lockedDefault = defaults & 0x100;
        if (lockedDefault != 0) {
            flags |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            flags |= composer.g(locked) ? 67108864 : 33554432;
        }
        Modifier resultModifier;
        // 38347922 is 0x2492492: the else branch is only possible when all nine slots from title
        // to locked carry their "same" bit and bit 0 is clear.
        if (composer.N(flags & 1, (flags & 0x2492493) != 38347922)) {
            // Defaults are applied only inside the run branch; the else branch keeps the raw
            // arguments, and those raw values are what the stored block receives.
            if (paddingDefault != 0) {
                contentPadding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
            }
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (iconDefault != 0) {
                leadingIcon = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (lockedDefault != 0) {
                locked = false;
            }
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            Alignment verticalAlignment = u4.r;
            Arrangement arrangement = new Arrangement(16.0F, new qg(0));
            // The enabled flag passed to f00.W is enabled && !locked, so enabled = true with
            // locked = true gives false while the row still shows checked.
            Modifier toggleable = f00.W(dz1.a, checked, enabled && !locked, new dp1(2), onCheckedChange);
            // The cached handler is built from locked and checked, so it is rebuilt when the
            // locked slot (mask 0xe000000) equals 67108864 or the checked slot (mask 0x70) equals
            // 32, the two values the probes above write for a changed argument.
            int invalid = ((flags & 0xe000000) == 67108864 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
            Object cached = composer.K();
            if (invalid != 0 || cached == iv.a) {
                cached = new ActionCardClickHandler(locked, checked);
                composer.g0(cached);
            }
            // Minimum height 56 with no maximum (NaN), then the content padding applied inside.
            Modifier rowModifier = o01.H(dz1.d(av1.b(toggleable, false, (Function1) cached), 56.0F, Float.NaN),
                    contentPadding);
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = u4.E;
            x62.m(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = u4.G;
            x62.m(setCompositeKey, composer, keyValue);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, materialized);
            Modifier companion = h31.a;
            // With a leading icon it is drawn 24 units wide in colors.s. Each branch opens its own
            // group through composer.W with a distinct key, and both close at the
            // composer.p(false) that follows, so the two layouts never share slots.
            if (leadingIcon != null) {
                composer.W(1427914705);
                long iconColor = colors.s;
                // flags >> 18 & 0xe moves the icon slot (bits 19 to 21) down to slot 0: 1048576 >>
                // 18 = 4.
                uk0.a(leadingIcon, null, dz1.f(companion, 24.0F), iconColor, composer, flags >> 18 & 0xe | 0x1b0, 0);
            } else {
                composer.W(1389981090);
            }
            composer.p(false);
            // Weight 1 with the flag true lets the text column take all width the icon and switch
            // leave.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            CompositionLocalMap columnLocalMap = composer.l();
            Modifier columnMaterialized = el2.D(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, columnPolicy);
            x62.m(setLocalMap, composer, columnLocalMap);
            v5.t(columnKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, columnMaterialized);
            long titleSize = e92.e(16);
            long titleLineHeight = e92.e(24);
            // Title with 16 and 24 as size and line height in colors.q; flags & 0xe passes the
            // title's slot.
            c82.b(title, null, colors.q, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                    null, composer, flags & 0xe | 0x6000, 48, 260074);
            // The subtitle line exists only for a non-null subtitle, in colors.s with 14 and 20;
            // flags >> 15 & 0xe maps its slot (bits 16 to 18) to slot 0.
            if (subtitleText != null) {
                composer.W(-1971933117);
                long subtitleSize = e92.e(14);
                long subtitleLineHeight = e92.e(20);
                c82.b(subtitleText, null, colors.s, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight,
                        0, false, 0, 0, null, composer, flags >> 15 & 0xe | 0x6000, 48, 260074);
            } else {
                composer.W(-2010117832);
            }
            // The first p(false) closes the subtitle group, the p(true) after it closes the text
            // column node.
            composer.p(false);
            composer.p(true);
            boolean switchEnabled = enabled && !locked;
            // The switch follows the same enabled && !locked rule as the row; n8.j is passed only
            // while checked. flags >> 3 & 0xe hands the checked slot (bits 4 to 6) over as slot 0.
            l42.a(checked, null, checked ? n8.j : null, switchEnabled, null, composer, flags >> 3 & 0xe | 0x30);
            // Closes the row node.
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ActionCardBlock(title, checked, onCheckedChange, resultModifier, contentPadding, subtitleText,
                    leadingIcon, enabled, locked, changed, defaults);
        }
    }

    /**
     * Emits a 40-unit-high button through ds.t whose color is colors.w for destructive and
     * colors.a otherwise, with content made from an optional icon and the text. Bits of defaults:
     * 4 enabled becomes true, 8 destructive becomes false, 0x10 icon becomes null.
     */
    public static final void TextActionButton(String text, Function0 onClick, boolean enabled, boolean destructive,
            ImageVector icon, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.X(1732447343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        int flags;
        if (enabledDefault != 0) {
            flags = dirty | 0x180;
        } else {
            // Unlike the other slots, enabled is probed without first checking whether changed
            // already holds a state for it.
            flags = dirty | (composer.g(enabled) ? 256 : 128);
        }
        int destructiveDefault = defaults & 8;
        if (destructiveDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(destructive) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        ImageVector leadingIcon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            leadingIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            leadingIcon = icon;
            flags |= composer.f(icon) ? 16384 : 8192;
        } else {
            leadingIcon = icon;
        }
        // isDestructive starts false and takes the argument only when destructive was not
        // defaulted, which is how the default of false is applied.
        boolean isDestructive = false;
        // 9362 is 0x2492: the else branch is possible only when all five slots carry their "same"
        // bit and bit 0 is clear.
        if (composer.N(flags & 1, (flags & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (destructiveDefault == 0) {
                isDestructive = destructive;
            }
            if (iconDefault != 0) {
                leadingIcon = null;
            }
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            PaddingValues defaultPadding = ro.a;
            // ro.c receives the error color for destructive buttons and the primary color
            // otherwise.
            qo buttonColors = ro.c(isDestructive ? colors.w : colors.a, composer);
            ds.t(onClick, dz1.d(h31.a, 40.0F, Float.NaN), enabled, null, buttonColors, null,
                    oo0.A(-1714324078, new ToggleRowContent(3, leadingIcon, text), composer), composer,
                    flags >> 3 & 0xe | 0x30000030 | flags & 0x380, 488);
        } else {
            composer.Q();
            // On the else path the caller's destructive value is kept for the stored block, even
            // if it was marked as defaulted.
            isDestructive = destructive;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleRowBlock(text, onClick, enabled, isDestructive, leadingIcon, changed, defaults, 0);
        }
    }

    /**
     * Draws a button of buttonHeight and buttonShape, colored colors.c and colors.d, whose content
     * shows the text and icon, or loadingText while loading. Bits of defaults: 4 modifier becomes
     * h31.a, 8 enabled becomes true, 0x10 icon becomes null, 0x20 loading becomes false, 0x40
     * loadingText becomes text.
     */
    public static final void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean loading, String loadingText, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.X(633931354);
        // label keeps the text so a defaulted loadingText can be set to it below.
        String label = text;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        int flags;
        if (enabledDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        int iconDefault = defaults & 0x10;
        ImageVector leadingIcon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            leadingIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            leadingIcon = icon;
            flags |= composer.f(icon) ? 16384 : 8192;
        } else {
            leadingIcon = icon;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.g(loading) ? 131072 : 65536;
        }
        String progressText;
        // A defaulted loadingText gets 524288, the "same" value, without a probe, because its real
        // value is derived from text.
        if ((0x180000 & changed) == 0) {
            int textFlag;
            if ((defaults & 0x40) == 0) {
                progressText = loadingText;
                if (composer.f(loadingText)) {
                    textFlag = 1048576;
                } else {
                    textFlag = 524288;
                }
            } else {
                progressText = loadingText;
                textFlag = 524288;
            }
            flags |= textFlag;
        } else {
            progressText = loadingText;
        }
        boolean notClickable = false;
        boolean resultLoading;
        ImageVector resultIcon;
        String resultText;
        if (composer.N(flags & 1, (0x92493 & flags) != 599186)) {
            composer.S();
            // When bit 0 of changed is set and composer.x() returns false, the defaults below are
            // not applied and the passed values stay; only the loadingText slot is cleared (mask
            // 0x380000) when it was defaulted.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                flags = (defaults & 0x40) != 0 ? flags & ~0x380000 : flags;
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = h31.a;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (iconDefault != 0) {
                    leadingIcon = null;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x40) != 0) {
                    // Clearing bits 19 to 21 leaves loadingText's slot uncertain, since its value
                    // now comes from text rather than from the caller.
                    flags &= ~0x380000;
                    progressText = label;
                }
            }
            composer.q();
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            // Clicks are accepted only when enabled and not loading: enabled = true and loading =
            // true gives false.
            boolean clickable = enabled && !loading ? true : notClickable;
            PaddingValues defaultPadding = ro.a;
            // Container colors.c and content colors.d; the two 0L values leave the disabled colors
            // to ro.a.
            qo buttonColors = ro.a(colors.c, colors.d, 0L, 0L, composer, 12);
            Modifier sized = dz1.d(buttonModifier, buttonHeight, Float.NaN);
            // The assignments inside the argument list also set the values the stored block
            // receives from this branch.
            ComposableLambda buttonContent = oo0.A(1769686602, new FormFieldContent(text, resultIcon = leadingIcon,
                    resultLoading = loading, resultText = progressText, 1), composer);
            // flags >> 3 & 0xe forwards onClick's slot (bits 4 to 6) as slot 0 of the button call.
            ds.a(onClick, sized, clickable, buttonShape, buttonColors, null, null, null, buttonContent, composer,
                    flags >> 3 & 0xe | 0x30000c00, 480);
        } else {
            composer.Q();
            resultIcon = leadingIcon;
            resultLoading = loading;
            resultText = progressText;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledFieldBlock(text, onClick, buttonModifier, enabled, resultIcon, resultLoading,
                    resultText, changed, defaults);
        }
    }

    /**
     * Draws a 48-unit clickable box through o01.i whose content, IconMessageContent, combines the
     * icon, label and the color scheme. Click handling is always on: enabled has no effect on the
     * emitted button.
     */
    public static final void LabeledIconButton(ImageVector icon, String label, Function0 onClick, boolean enabled, Composer composer,
            int changed) {
        icon.getClass();
        onClick.getClass();
        composer.X(-1601826311);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        // 0xc00 fills the enabled slot with 0b011, so enabled is never probed.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) | 0xc00;
        if (composer.N(flags & 1, (flags & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            // flags >> 6 & 0xe moves onClick's slot (bits 7 to 9) to slot 0, and flags >> 3 &
            // 0x380 moves the label slot (bits 4 to 6) up to bits 7 to 9.
            o01.i(onClick, dz1.f(h31.a, 48.0F), true, null, null,
                    oo0.A(1360774167, new IconMessageContent(colors, icon, label, 1), composer), composer,
                    flags >> 6 & 0xe | 0x180030 | flags >> 3 & 0x380, 56);
            // From the run branch the stored block receives true for enabled whatever the caller
            // passed.
            enabled = true;
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new IconTextButtonBlock(icon, label, onClick, enabled, changed);
        }
    }

    /**
     * Plain modifier chain, not a composable: after dz1.a it clips to smallSpacing, fills with the
     * card background and adds a 1-wide border in the card border color, both from the extended
     * colors object, using the same shape for clip and border. Both arguments must be non-null;
     * getClass() throws otherwise.
     */
    public static final Modifier cardModifier(Modifier modifier, KlavynColors colors) {
        modifier.getClass();
        colors.getClass();
        Modifier filled = modifier.c(dz1.a);
        Shape shape = smallSpacing;
        return nf2.l(oo0.i(el2.m(filled, shape), colors.cardBackground, oo0.p), 1.0F, colors.cardBorder, shape);
    }

    /**
     * Builds a column filled with colors.p that holds a 1-unit divider in colors.B and, under it,
     * a row padded 16 and 12 with 8 units between children, in which content runs. content is both
     * the only probed argument and the only one forwarded.
     */
    public static final void BottomActionBar(gh0 content, Composer composer, int changed) {
        composer.X(-646708934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            Modifier fillWidth = dz1.a;
            Modifier modifier = oo0.i(fillWidth, colors.p, oo0.p);
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, modifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = u4.E;
            x62.m(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = u4.G;
            x62.m(setCompositeKey, composer, keyValue);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, materialized);
            el2.g(null, 1.0F, colors.B, composer, 48, 1);
            Arrangement arrangement = new Arrangement(8.0F, new qg(1));
            Alignment verticalAlignment = u4.r;
            WeakHashMap insetsCache = bk2.w;
            // The row first receives nf2.L with the value read from x62.d(composer).e, then 16 and
            // 12 as its paddings.
            Modifier rowModifier = o01.J(nf2.L(fillWidth, x62.d(composer).e), 16.0F, 12.0F);
            // rowFlags moves content's slot from bits 1 to 3 up to bits 10 to 12 (dirty << 9): a
            // changed content (4) becomes 2048.
            int rowFlags = dirty << 9 & 0x1c00 | 0x1b0;
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocalMap = composer.l();
            Modifier rowMaterialized = el2.D(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, rowPolicy);
            x62.m(setLocalMap, composer, rowLocalMap);
            v5.t(rowKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, rowMaterialized);
            // rowFlags >> 6 & 0x70 then moves that slot down to bits 4 to 6 (2048 becomes 32),
            // making it the second slot of content's flags; 6 marks the row scope in slot 0 as
            // 0b011.
            Integer contentFlags = rowFlags >> 6 & 0x70 | 6;
            content.d(dq1.a, composer, contentFlags);
            composer.p(true);
            // Two closings: the row node first, then the column node.
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // Stored as a ContentBlockBlock tagged 4 with the caller's changed.
            scope.d = new ContentBlockBlock(changed, 4, content);
        }
    }

    /**
     * Draws a size × size box filled with colors.G, in a circle shape or in a shape rounded by
     * cornerRadius. When selected it shows the sp0.l icon in colors.w at half the size; otherwise
     * it shows text from vx0.a(name) in the extended accent color at 0.4 × size.
     */
    public static final void Avatar(String name, float size, Modifier modifier, boolean selected, boolean circle,
            float cornerRadius, Composer composer, int changed) {
        name.getClass();
        composer.X(427593098);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fills the modifier slot with 0b011; modifier is never probed, and the run branch
        // records h31.a.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.c(size) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.g(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.g(circle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // cornerRadius's slot always gets 0x10000, the "same" value, because the run branch
            // recomputes it from size.
            flags |= 0x10000;
        }
        Modifier resultModifier;
        if (composer.N(flags & 1, (0x12493 & flags) != 74898)) {
            composer.S();
            Modifier companion = h31.a;
            // When bit 0 of changed is set and composer.x() returns false, the passed modifier and
            // cornerRadius are kept; otherwise they are replaced by h31.a and 0.3 × size.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                resultModifier = modifier;
            } else {
                // For size 40 this gives a radius of 12.
                cornerRadius = 0.3F * size;
                resultModifier = companion;
            }
            composer.q();
            long contentColor;
            // Each color branch opens its own group through composer.W and closes it at the
            // p(false) below, so the ColorScheme read and the accent read never share slots.
            if (selected) {
                composer.W(-1399886321);
                contentColor = ((ColorScheme) composer.j(os.a)).w;
            } else {
                composer.W(-1399885744);
                contentColor = ComposeThemeCache.current(composer).accent;
            }
            composer.p(false);
            Alignment center = u4.l;
            Modifier boxModifier = oo0.i(dz1.f(resultModifier, size), ((ColorScheme) composer.j(os.a)).G,
                    circle ? kp1.a : kp1.a(cornerRadius));
            MeasurePolicy boxPolicy = gn.c(center, false);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, boxModifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, boxPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            if (selected) {
                composer.W(-955085556);
                // A 40-unit avatar gets a 20-unit icon; 54 marks the icon call's first two slots
                // with 0b011.
                uk0.a(sp0.l, null, dz1.f(companion, 0.5F * size), contentColor, composer, 54, 0);
                composer.p(false);
            } else {
                composer.W(-954977087);
                // For size 40 the font size value is built by e92.g from 0.4 × 40 = 16; the weight
                // is cf0.i.
                c82.b(vx0.a(name), null, contentColor, e92.g(4294967296L, 0.4F * size), null, cf0.i, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                composer.p(false);
            }
            // Closes the box node; the branch groups were already closed by their own p(false).
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new AnimatedLabelBlock(name, size, resultModifier, selected, circle, cornerRadius, changed);
        }
    }

    /**
     * Draws a 48-unit clickable box through o01.i with icon and description inside
     * (IconCaptionContent). Bits of defaults: 8 enabled becomes true, 0x10 tint becomes null.
     */
    public static final void ToolbarIconButton(ImageVector icon, String description, Function0 onClick, boolean enabled, Color tint,
            Composer composer, int changed, int defaults) {
        icon.getClass();
        onClick.getClass();
        composer.X(-2009694889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int tintDefault = defaults & 0x10;
        Color iconTint;
        if (tintDefault != 0) {
            dirty |= 0x6000;
            iconTint = tint;
        } else if ((changed & 0x6000) == 0) {
            iconTint = tint;
            dirty |= composer.f(tint) ? 16384 : 8192;
        } else {
            iconTint = tint;
        }
        // isEnabled starts true and takes enabled only when enabled was not defaulted.
        boolean isEnabled = true;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (enabledDefault == 0) {
                isEnabled = enabled;
            }
            if (tintDefault != 0) {
                iconTint = null;
            }
            o01.i(onClick, dz1.f(h31.a, 48.0F), isEnabled, null, null,
                    oo0.A(-1270222731, new IconCaptionContent(icon, description, iconTint, 16), composer), composer,
                    dirty >> 6 & 0xe | 0x180030 | dirty >> 3 & 0x380, 56);
        } else {
            composer.Q();
            // On the else path the caller's enabled is kept even when it was marked as defaulted.
            isEnabled = enabled;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ContentFactory(icon, description, onClick, isEnabled, iconTint, changed, defaults);
        }
    }

    /** ButtonContent, under the name PassphraseDialogAction calls. */
    public static final void StatusLabel(String text, VectorIcon icon, boolean loading, String loadingText, Composer composer, int changed) {
        // The cast throws ClassCastException for a VectorIcon that is not an ImageVector; a null
        // icon passes through and ButtonContent then shows text only.
        ButtonContent(text, (ImageVector) icon, loading, loadingText, composer, changed);
    }

    /**
     * Content drawn inside the buttons: while loading, an 18-unit progress indicator and
     * loadingText with 10 units of start padding; otherwise an optional 18-unit icon with 8 units
     * of end padding followed by text. Both texts use 14 and weight cf0.i.
     */
    public static final void ButtonContent(String text, ImageVector icon, boolean loading, String loadingText, Composer composer,
            int changed) {
        composer.X(-471277789);
        // All four arguments are probed every time, without looking at changed first; the values
        // land in slots 0 to 3 (4/2, 32/16, 256/128, 2048/1024).
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(icon) ? 32 : 16)
                | (composer.g(loading) ? 256 : 128) | (composer.f(loadingText) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier companion = h31.a;
            if (loading) {
                composer.W(411615671);
                // The indicator's color is read from ww.a, with 2.0 passed as its stroke.
                pk1.a(dz1.f(companion, 18.0F), ((Color) composer.j(ww.a)).a, 2.0F, 0L, 0, 0.0F, composer, 390);
                long fontSize = e92.e(14);
                FontWeight weight = cf0.i;
                // dirty >> 9 & 0xe moves loadingText's slot (bits 10 to 12) to slot 0: 2048 >> 9 =
                // 4.
                c82.b(loadingText, o01.M(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 0L, fontSize, null, weight, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, composer, dirty >> 9 & 0xe | 0x186030, 24576, 245676);
                composer.p(false);
            } else {
                composer.W(411881124);
                if (icon != null) {
                    composer.W(-1926375384);
                    // dirty >> 3 & 0xe passes the icon slot (bits 4 to 6) as slot 0.
                    uk0.a(icon, null, dz1.f(o01.M(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 18.0F), 0L, composer,
                            dirty >> 3 & 0xe | 0x1b0, 8);
                } else {
                    composer.W(394353631);
                }
                // Closes the inner icon group, whichever key it opened with; the outer non-loading
                // group closes after the text.
                composer.p(false);
                c82.b(text, null, 0L, e92.e(14), null, cf0.i, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                        dirty & 0xe | 0x186000, 24576, 245678);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // Stored as a StatusLabelBlock with the original changed.
            scope.d = new StatusLabelBlock(text, icon, loading, loadingText, changed);
        }
    }

    /**
     * Draws a column styled by cardModifier whose children are the items in order, each called as
     * an fh0 with the composer and 0, with a 1-unit divider in the extended divider color before
     * every item but the first. An empty list yields an empty styled card.
     */
    public static final void CardList(List items, Modifier modifier, Composer composer, int changed) {
        items.getClass();
        composer.X(1602700537);
        // 0x30 fills the modifier slot with 0b011: modifier is never probed, and the run branch
        // uses h31.a for both the card and the stored block.
        int dirty = ((changed & 6) == 0 ? (composer.h(items) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            KlavynColors extendedColors = ComposeThemeCache.current(composer);
            resultModifier = h31.a;
            Modifier cardStyle = cardModifier(resultModifier, extendedColors);
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, cardStyle);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, columnPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            // One group wraps the whole loop and closes at the p(false) after it, so list length
            // changes stay inside it.
            composer.W(2099662241);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The counter only becomes negative after more than Integer.MAX_VALUE items; that
                // branch calls ds.a0() and then throw null, which throws NullPointerException.
                if (index < 0) {
                    ds.a0();
                    throw null;
                }
                // Each element must be an fh0: any other type makes the cast throw
                // ClassCastException.
                fh0 item = (fh0) next;
                // Items after the first are separated by a divider.
                if (index > 0) {
                    composer.W(251734183);
                    el2.g(null, 1.0F, ComposeThemeCache.current(composer).divider, composer, 48, 1);
                } else {
                    composer.W(-814297993);
                }
                composer.p(false);
                item.e(composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            // Closes the card column node.
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new TextLabelBlock(items, resultModifier, changed);
        }
    }

    /**
     * Builds a centred column with 32 units of horizontal padding: a filled circle of headerHeight
     * holding a 28-unit icon, a title, a message, and, if given, an action below with 24 units of
     * top padding. Only defaults bit 0x10 is read here: it makes action null.
     */
    public static final void EmptyState(ImageVector icon, String title, String message, Modifier modifier, fh0 action,
            Composer composer, int changed, int defaults) {
        icon.getClass();
        composer.X(1761739411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Unlike most functions in this class, the modifier is probed and then used:
            // modifier.c(dz1.a) is the base of the column.
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int actionDefault = defaults & 0x10;
        fh0 actionContent;
        if (actionDefault != 0) {
            dirty |= 0x6000;
            actionContent = action;
        } else if ((changed & 0x6000) == 0) {
            actionContent = action;
            dirty |= composer.h(action) ? 16384 : 8192;
        } else {
            actionContent = action;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A defaulted action becomes null here, which removes the action box below.
            actionContent = actionDefault != 0 ? null : actionContent;
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            Alignment horizontalAlignment = u4.u;
            Arrangement verticalArrangement = f00.d;
            Modifier columnModifier = o01.K(modifier.c(dz1.a), 32.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = vs.a(verticalArrangement, horizontalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, columnModifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = u4.E;
            x62.m(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = u4.G;
            x62.m(setCompositeKey, composer, keyValue);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, materialized);
            Alignment center = u4.l;
            float boxSize = headerHeight;
            Modifier companion = h31.a;
            // The icon circle uses headerHeight (72) for both sides and colors.G as its fill.
            Modifier boxModifier = oo0.i(dz1.f(companion, boxSize), colors.G, kp1.a);
            MeasurePolicy boxPolicy = gn.c(center, false);
            int boxKey = Long.hashCode(composer.T);
            CompositionLocalMap boxLocalMap = composer.l();
            Modifier boxMaterialized = el2.D(composer, boxModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, boxPolicy);
            x62.m(setLocalMap, composer, boxLocalMap);
            v5.t(boxKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, boxMaterialized);
            long iconColor = colors.s;
            // dirty & 0xe passes the icon's slot as slot 0.
            uk0.a(icon, null, dz1.f(companion, 28.0F), iconColor, composer, dirty & 0xe | 0x1b0, 0);
            composer.p(true);
            long titleSize = e92.e(22);
            long titleLineHeight = e92.e(28);
            long titleColor = colors.q;
            // 24 units above the title and 8 below separate it from the icon and the message.
            Modifier titleModifier = o01.M(companion, 0.0F, 24.0F, 0.0F, 8.0F, 5);
            Object cached = composer.K();
            if (cached == iv.a) {
                cached = new TextActionCallback(3);
                composer.g0(cached);
            }
            // dirty >> 3 & 0xe moves the title slot (bits 4 to 6) to slot 0.
            c82.b(title, av1.b(titleModifier, false, (Function1) cached), titleColor, titleSize, null, null, null, 0L, null,
                    new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6000, 48,
                    259048);
            long messageSize = e92.e(14);
            long messageLineHeight = e92.e(20);
            // The message is drawn in colors.s; dirty >> 6 & 0xe moves its slot (bits 7 to 9) to
            // slot 0.
            c82.b(message, null, colors.s, messageSize, null, null, null, 0L, null, new TextAlign(3), messageLineHeight, 0,
                    false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6000, 48, 259050);
            if (actionContent != null) {
                composer.W(1831612535);
                Modifier actionModifier = o01.M(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                MeasurePolicy actionPolicy = gn.c(u4.h, false);
                int actionKey = Long.hashCode(composer.T);
                CompositionLocalMap actionLocalMap = composer.l();
                Modifier actionMaterialized = el2.D(composer, actionModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                x62.m(setMeasurePolicy, composer, actionPolicy);
                x62.m(setLocalMap, composer, actionLocalMap);
                v5.t(actionKey, composer, setCompositeKey, composer);
                x62.m(setModifier, composer, actionMaterialized);
                // dirty >> 12 & 0xe moves the action slot (bits 13 to 15) to slot 0: 16384 >> 12 =
                // 4.
                actionContent.e(composer, dirty >> 12 & 0xe);
                // Closes the action box; the p(false) after the branch closes the group and the
                // p(true) the column.
                composer.p(true);
            } else {
                composer.W(912262277);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The stored block receives actionContent, which is null on the run path when the
            // action was defaulted.
            scope.d = new TitledItemBlock(icon, title, message, modifier, actionContent, changed, defaults);
        }
    }

    /**
     * Shows text in colors.w with 14 and 20 across the width after dz1.a, carrying a semantics
     * lambda built from the text. Bit 2 of defaults makes the modifier h31.a. text may be null;
     * that case is handled below.
     */
    public static final void ErrorText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.X(-1148649130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            textModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            textModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            textModifier = modifier;
        }
        int trueFlag = 1;
        RecomposeScope scope;
        SubtitleTextBlock block;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                textModifier = h31.a;
            }
            // Nothing is shown when there is no error text.
            if (text == null || text.length() == 0) {
                // The empty case stores a SubtitleTextBlock tagged 1 and returns early, while the
                // normal path stores one tagged 2 at the end; the early return skips all text
                // emission.
                scope = composer.r();
                if (scope != null) {
                    block = new SubtitleTextBlock(text, textModifier, changed, defaults, 1);
                    scope.d = block;
                    return;
                }
                return;
            }
            long errorColor = ((ColorScheme) composer.j(os.a)).w;
            long fontSize = e92.e(14);
            long lineHeight = e92.e(20);
            Modifier filled = textModifier.c(dz1.a);
            int textFlags = dirty & 0xe;
            // The semantics lambda is rebuilt only when the text slot equals 4, the changed value,
            // or nothing is cached yet; otherwise the cached one holding the previous text object
            // is reused.
            int textChanged = textFlags != 4 ? 0 : trueFlag;
            Object cached = composer.K();
            if (textChanged != 0 || cached == iv.a) {
                cached = new TextActionLambda(text, 12);
                composer.g0(cached);
            }
            c82.b(text, av1.b(filled, false, (Function1) cached), errorColor, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, composer, textFlags | 0x6000, 48, 260072);
        } else {
            composer.Q();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        block = new SubtitleTextBlock(text, textModifier, changed, defaults, 2);
        scope.d = block;
    }

    /**
     * Shows a row, aligned by u4.q with 6 units between children and padding of 16 at start, 4 on
     * top and 16 at end, holding the sp0.I icon at 16 units and the text, both in colors.w; the
     * text uses 12 and 16 with e92.d(0.24) as its letter spacing. FormTextField and PasswordField
     * use it for their error line.
     */
    public static final void FieldError(String text, Composer composer, int changed) {
        composer.X(1269262608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int falseFlag = 0;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            long errorColor = ((ColorScheme) composer.j(os.a)).w;
            Arrangement arrangement = new Arrangement(6.0F, new qg(0));
            Modifier companion = h31.a;
            Modifier padded = o01.M(companion, 16.0F, 4.0F, 16.0F, 0.0F, 8);
            int textFlags = dirty & 0xe;
            // The row's semantics lambda depends on the text, so it is rebuilt when the text slot
            // equals 4; otherwise the cached one is reused.
            int textChanged = textFlags == 4 ? 1 : falseFlag;
            Object cached = composer.K();
            if (textChanged != 0 || cached == iv.a) {
                cached = new TextActionLambda(text, 11);
                composer.g0(cached);
            }
            // true is passed to av1.b here, where most other calls in this class pass false.
            Modifier rowModifier = av1.b(padded, true, (Function1) cached);
            MeasurePolicy rowPolicy = zp1.a(arrangement, u4.q, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, rowPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            // 438 fills the icon call's first three slots with 0b011 (6 + 48 + 384).
            uk0.a(sp0.I, null, dz1.f(companion, 16.0F), errorColor, composer, 438, 0);
            long fontSize = e92.e(12);
            long lineHeight = e92.e(16);
            c82.b(text, null, errorColor, fontSize, null, null, null, e92.d(0.24), null, null, lineHeight, 0, false,
                    0, 0, null, composer, textFlags | 0x6006000, 48, 259818);
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchBlock(changed, 1, text);
        }
    }

    /**
     * Shows text in colors.s with 12 and 16 and the 0.24 letter spacing, using the same 16/4/16
     * padding as FieldError so a helper line and an error line sit in the same place.
     */
    public static final void FieldHelper(String text, Composer composer, int changed) {
        composer.X(-1154152489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = e92.e(12);
            long lineHeight = e92.e(16);
            long letterSpacing = e92.d(0.24);
            long textColor = ((ColorScheme) composer.j(os.a)).s;
            c82.b(text, o01.M(h31.a, 16.0F, 4.0F, 16.0F, 0.0F, 8), textColor, fontSize, null, null, null,
                    letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6006000, 48,
                    259816);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchBlock(changed, 2, text);
        }
    }

    /**
     * Shows text in colors.s with 14 and 20, using the caller's modifier or h31.a when bit 2 of
     * defaults is set.
     */
    public static final void SecondaryText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.X(1611959982);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            textModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            textModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            textModifier = modifier;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                textModifier = h31.a;
            }
            long fontSize = e92.e(14);
            long lineHeight = e92.e(20);
            c82.b(text, textModifier, ((ColorScheme) composer.j(os.a)).s, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000 | dirty & 0x70, 48, 260072);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new SubtitleTextBlock(text, textModifier, changed, defaults, 0);
        }
    }

    /**
     * Draws the sp0.L icon at 16 units in colors.s, clipped to kp1.a, clickable through onClick
     * and padded 4, with a content description built from expanded and topic.
     */
    public static final void InfoToggleIcon(boolean expanded, Function0 onClick, String topic, Composer composer, int changed) {
        onClick.getClass();
        composer.X(-791239478);
        // expanded is probed every time; onClick and topic keep whatever states changed holds for
        // them.
        int dirty = (composer.g(expanded) ? 4 : 2) | changed;
        // 146 is 0x92: only the first three slots enter the skip test.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ImageVector icon = sp0.L;
            // For topic "sync" the description is "About sync" when collapsed and "Hide the note
            // about sync" when expanded. topic must not be null, as String.concat throws
            // NullPointerException for a null argument.
            String description = (expanded ? "Hide the note about " : "About ").concat(topic);
            long iconColor = ((ColorScheme) composer.j(os.a)).s;
            uk0.a(icon, description,
                    dz1.f(o01.I(o01.q(el2.m(h31.a, kp1.a), false, null, new dp1(0), onClick, 11), 4.0F), 16.0F),
                    iconColor, composer, 6, 0);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleHintBlock(expanded, onClick, topic, changed);
        }
    }

    /**
     * Shows a dialog through n8.a with the caller's confirm and dismiss buttons, a title part
     * built from the icon and title, a text part built from the caller's text, a kp1.a(28) shape
     * and colors.G as container. Bits of defaults: 0x10 icon becomes null, 0x20 iconTint becomes
     * colors.w.
     */
    public static final void ConfirmDialog(String title, Function0 onDismiss, ComposableLambda confirmButton, fh0 dismissButton,
            ImageVector icon, long iconTint, ComposableLambda text, Composer composer, int changed, int defaults) {
        onDismiss.getClass();
        composer.X(-1546711706);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        int iconDefault = defaults & 0x10;
        ImageVector dialogIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            dialogIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            dialogIcon = icon;
            dirty |= composer.f(icon) ? 16384 : 8192;
        } else {
            dialogIcon = icon;
        }
        int tintFlag;
        // iconTint is probed only when it was not defaulted; a defaulted tint gets 65536, the
        // "same" value, because it is resolved below.
        if ((defaults & 0x20) == 0 && composer.e(iconTint)) {
            tintFlag = 131072;
        } else {
            tintFlag = 65536;
        }
        int flags = dirty | tintFlag;
        // 599186 is 0x92492: seven slots from title to iconTint take part; the gap at bits 7 to 12
        // leaves confirmButton and dismissButton as the caller reported them.
        if (composer.N(flags & 1, (0x92493 & flags) != 599186)) {
            composer.S();
            ComposableLambda iconContent = null;
            // When bit 0 of changed is set and composer.x() returns false, the passed icon and
            // tint stay; only the tint slot (mask 0x70000) is cleared when it was defaulted.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaults & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            } else {
                if (iconDefault != 0) {
                    dialogIcon = null;
                }
                if ((defaults & 0x20) != 0) {
                    // The default tint is the scheme's colors.w, read here because a default
                    // cannot come from the ColorScheme outside composition.
                    iconTint = ((ColorScheme) composer.j(os.a)).w;
                    flags &= ~0x70000;
                }
            }
            composer.q();
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            long containerColor = colors.G;
            Shape shape = kp1.a(28.0F);
            // Without an icon iconContent stays null and no icon slot is given to the dialog; both
            // branches open groups that close at the p(false) below.
            if (dialogIcon == null) {
                composer.W(-1678773371);
            } else {
                composer.W(-1678773370);
                iconContent = oo0.A(-89792478, new ContentLeadingContent(dialogIcon, iconTint, 0), composer);
            }
            composer.p(false);
            // flags >> 3 & 0xe forwards onDismiss's slot (bits 4 to 6) as slot 0 of the dialog
            // call.
            n8.a(onDismiss, confirmButton, null, dismissButton, iconContent,
                    oo0.A(457563802, new IconMessageContent(colors, dialogIcon, title, 0), composer),
                    oo0.A(711953209, new ContentTrailingContent(colors, text, 0), composer), shape, containerColor, 0L,
                    0L, 0L, null, composer, flags >> 3 & 0xe | 0x1b0c30, 15876);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new OptionBarBlock(title, onDismiss, confirmButton, dismissButton, dialogIcon, iconTint, text,
                    changed, defaults);
        }
    }

    /**
     * Draws a text field through fk.a with a decoration box that paints label, placeholder,
     * suffix, trailing content and a border whose color and width follow error and focus.
     * Arguments from decorated onward have their slots in changed1. Bits of defaults: 4 modifier,
     * 0x10 placeholder, 0x20 suffix, 0x100 masked, 0x200 passwordKeyboard, 0x400 decorated, 0x800
     * singleLine, 0x1000 minHeight, 0x2000 keyboardType, 0x4000 capitalization, 0x8000 imeAction,
     * 0x10000 onImeAction, 0x20000 requestFocus, 0x40000 trailingIcon, 0x80000 isError.
     */
    public static final void LabeledTextField(String value, Function1 onValueChange, Modifier modifier, String label,
            String placeholder, String suffix, String description, boolean enabled, boolean masked,
            boolean passwordKeyboard, boolean decorated, boolean singleLine, float minHeight, int keyboardType,
            int capitalization, int imeAction, Function0 onImeAction, boolean requestFocus, fh0 trailingIcon,
            boolean isError, Composer composer, int changed, int changed1, int defaults) {
        value.getClass();
        onValueChange.getClass();
        composer.X(-1177834965);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            fieldModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            fieldModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            fieldModifier = modifier;
        }
        // The unchangedFlag locals hold the "same" value of specific slot positions (bits 10, 13,
        // 22, 25 and 28) and are reused for the slots at those same positions in the second mask.
        int unchangedFlag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(label) ? 2048 : 1024;
        }
        int placeholderDefault = defaults & 0x10;
        int unchangedFlag8192 = 8192;
        String placeholderText;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            placeholderText = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholderText = placeholder;
            dirty |= composer.f(placeholder) ? 16384 : 8192;
        } else {
            placeholderText = placeholder;
        }
        int suffixDefault = defaults & 0x20;
        String suffixText;
        if (suffixDefault != 0) {
            dirty |= 0x30000;
            suffixText = suffix;
        } else {
            suffixText = suffix;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.f(suffix) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(description) ? 1048576 : 524288;
        }
        int unchangedFlag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(enabled) ? 8388608 : 4194304;
        }
        int maskedDefault = defaults & 0x100;
        int unchangedFlag33554432 = 33554432;
        if (maskedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(masked) ? 67108864 : 33554432;
        }
        int unchangedFlag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            // A defaulted passwordKeyboard gets 268435456, the "same" value, without a probe,
            // because its value is derived from masked.
            dirty |= (defaults & 0x200) == 0 && composer.g(passwordKeyboard) ? 536870912 : 268435456;
        }
        int decoratedDefault = defaults & 0x400;
        int dirty1;
        // From here on the second mask is built from changed1; a defaulted decorated gets 6, the
        // value 0b011 in its slot.
        if (decoratedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(decorated) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int singleLineDefault = defaults & 0x800;
        if (singleLineDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(singleLine) ? 32 : 16;
        }
        int minHeightDefault = defaults & 0x1000;
        int dirty2;
        if (minHeightDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.c(minHeight) ? 256 : 128) : dirty1;
        }
        int keyboardTypeDefault = defaults & 0x2000;
        int dirty3;
        if (keyboardTypeDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            dirty3 = (changed1 & 0xc00) == 0 ? dirty2 | (composer.d(keyboardType) ? 2048 : unchangedFlag1024) : dirty2;
        }
        int capitalizationDefault = defaults & 0x4000;
        if (capitalizationDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty3 |= composer.d(capitalization) ? 16384 : unchangedFlag8192;
        }
        int imeActionDefault = defaults & 0x8000;
        if (imeActionDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty3 |= composer.d(imeAction) ? 131072 : 65536;
        }
        int onImeActionDefault = defaults & 0x10000;
        if (onImeActionDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty3 |= composer.h(onImeAction) ? 1048576 : 524288;
        }
        int requestFocusDefault = defaults & 0x20000;
        if (requestFocusDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty3 |= composer.g(requestFocus) ? 8388608 : unchangedFlag4194304;
        }
        int trailingDefault = defaults & 0x40000;
        if (trailingDefault != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty3 |= composer.h(trailingIcon) ? 67108864 : unchangedFlag33554432;
        }
        int isErrorDefault = defaults & 0x80000;
        if (isErrorDefault != 0) {
            dirty3 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty3 |= composer.g(isError) ? 536870912 : unchangedFlag268435456;
        }
        int trueFlag = 1;
        Function0 actionCallback;
        boolean resultSingleLine;
        float resultMinHeight;
        fh0 resultTrailing;
        // 306783378 is 0x12492492: the else branch needs all ten slots of both masks to carry
        // their "same" bit, with bit 0 of dirty clear; a change in either mask runs the body.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378)) {
            composer.S();
            fh0 trailing;
            // When bit 0 of changed is set and composer.x() returns false, every passed value
            // stays; only the passwordKeyboard slot is cleared when that argument was defaulted.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                actionCallback = onImeAction;
                trailing = trailingIcon;
                // 0x8fffffff clears bits 28 to 30, leaving the passwordKeyboard slot uncertain
                // because its value will follow masked.
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                if (modifierDefault != 0) {
                    fieldModifier = h31.a;
                }
                if (placeholderDefault != 0) {
                    placeholderText = null;
                }
                if (suffixDefault != 0) {
                    suffixText = "";
                }
                if (maskedDefault != 0) {
                    masked = false;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    // A defaulted passwordKeyboard copies masked, after masked itself has received
                    // its own default of false.
                    passwordKeyboard = masked;
                }
                if (decoratedDefault != 0) {
                    decorated = false;
                }
                // Defaults: singleLine true, minHeight 56, keyboardType 1, capitalization 0,
                // imeAction 6, no action callback, no focus request, no trailing content and no
                // error.
                singleLine = singleLineDefault != 0 ? true : singleLine;
                if (minHeightDefault != 0) {
                    minHeight = 56.0F;
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = 1;
                }
                if (capitalizationDefault != 0) {
                    capitalization = 0;
                }
                imeAction = imeActionDefault != 0 ? 6 : imeAction;
                actionCallback = onImeActionDefault != 0 ? null : onImeAction;
                if (requestFocusDefault != 0) {
                    requestFocus = false;
                }
                trailing = trailingDefault != 0 ? null : trailingIcon;
                if (isErrorDefault != 0) {
                    isError = false;
                }
            }
            composer.q();
            // The interaction source and the focus requester are each created once and reused on
            // every later pass, so focus state survives recompositions.
            Object cachedSource = composer.K();
            Object empty = iv.a;
            if (cachedSource == empty) {
                cachedSource = new f61();
                composer.g0(cachedSource);
            }
            f61 interactionSource = (f61) cachedSource;
            Object cachedRequester = composer.K();
            if (cachedRequester == empty) {
                cachedRequester = new td0();
                composer.g0(cachedRequester);
            }
            td0 focusRequester = (td0) cachedRequester;
            // Only when requestFocus is true is a DelayedEffect holding the focus requester
            // created (once, then cached) and handed to ds.h with ae2.a; with false the other
            // group key is used and nothing is started.
            if (requestFocus) {
                composer.W(1972013249);
                Object cachedEffect = composer.K();
                if (cachedEffect == empty) {
                    cachedEffect = new DelayedEffect(focusRequester, null, 0);
                    composer.g0(cachedEffect);
                }
                ds.h((fh0) cachedEffect, composer, ae2.a);
            } else {
                composer.W(995135255);
            }
            composer.p(false);
            // Focus state comes from the same interaction source that fk.a receives below, so the
            // border reacts to that field's own focus.
            State focused = xv.u(interactionSource, composer);
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            long borderColor;
            // Error outranks focus: an errored field that has focus gets colors.w, a focused valid
            // field colors.a, an idle one colors.s.
            if (isError) {
                borderColor = colors.w;
            } else if ((Boolean) focused.getValue()) {
                borderColor = colors.a;
            } else {
                borderColor = colors.s;
            }
            // The width is thinStrokeWidth (1) only when the field is neither focused nor in
            // error; any of the two gives thickStrokeWidth (2).
            float borderWidth = !((Boolean) focused.getValue()).booleanValue() && !isError ? thinStrokeWidth
                    : thickStrokeWidth;
            long textColor;
            // Disabled fields draw their text in colors.s instead of colors.q.
            if (enabled) {
                textColor = colors.q;
            } else {
                textColor = colors.s;
            }
            long fontSize = e92.e(16);
            long lineHeight = e92.e(24);
            // decorated selects o42.c instead of o42.a for the text style's fourth argument.
            o42 decoration = decorated ? o42.c : o42.a;
            TextStyle textStyle = new TextStyle(textColor, fontSize, null, decoration, 0L, 0, lineHeight, 16646108);
            SolidColorBrush cursorBrush = new SolidColorBrush(colors.a);
            // Masked input gets a new AutoSizeRole as its transformation; otherwise zm1.u is used.
            fi2 transformation = masked ? new AutoSizeRole() : zm1.u;
            // Masked or password input always uses the password keyboard type.
            int effectiveKeyboardType = !masked && !passwordKeyboard ? keyboardType : 7;
            // For masked = false, passwordKeyboard = false and keyboardType = 3 the type stays 3;
            // setting either flag makes it 7. The 112 is passed as the last argument of kq0.
            kq0 keyboardOptions = new kq0(capitalization, effectiveKeyboardType, imeAction, 112);
            // actionFlags is the onImeAction slot of the second mask; equality with 1048576 means
            // the probe reported a changed callback.
            int actionFlags = dirty3 & 0x380000;
            int actionChanged = actionFlags == 1048576 ? 1 : 0;
            Object cachedFirstAction = composer.K();
            if (actionChanged != 0 || cachedFirstAction == empty) {
                // Both ChangedAction objects wrap the same callback with tags 2 and 3; each has
                // its own cache entry and both are rebuilt together when the callback changes.
                cachedFirstAction = new ChangedAction(actionCallback, 2);
                composer.g0(cachedFirstAction);
            }
            Function1 firstAction = (Function1) cachedFirstAction;
            int actionChangedAgain = actionFlags == 1048576 ? 1 : 0;
            Object cachedSecondAction = composer.K();
            if (actionChangedAgain != 0 || cachedSecondAction == empty) {
                cachedSecondAction = new ChangedAction(actionCallback, 3);
                composer.g0(cachedSecondAction);
            }
            Function1 secondAction = (Function1) cachedSecondAction;
            iq0 keyboardActions = new iq0(firstAction, secondAction, 60);
            // The focus requester is attached after dz1.a on the caller's modifier, so the delayed
            // focus request above targets this field.
            Modifier focusModifier = el2.t(fieldModifier.c(dz1.a), focusRequester);
            // The semantics lambda is built from description and rebuilt when the description slot
            // of the first mask (mask 0x380000) holds the changed value 1048576.
            int descriptionChanged = (dirty & 0x380000) != 1048576 ? 0 : trueFlag;
            Object cachedSemantics = composer.K();
            if (descriptionChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new TextActionLambda(description, 13);
                composer.g0(cachedSemantics);
            }
            Modifier semanticsModifier = av1.b(focusModifier, false, (Function1) cachedSemantics);
            // The decoration box captures singleLine, minHeight, border, trailing content, texts
            // and colors; the inline assignments also set the values the stored block receives.
            ComposableLambda decorationBox = oo0.A(20622350, new LabelledInputContent(resultSingleLine = singleLine,
                    resultMinHeight = minHeight, borderWidth, borderColor, resultTrailing = trailing, label,
                    placeholderText, colors, value, suffixText, textStyle), composer);
            fk.a(value, onValueChange, semanticsModifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    resultSingleLine, 0, 0, transformation, null, interactionSource, cursorBrush, decorationBox,
                    composer, dirty & 0x7e | dirty >> 12 & 0x1c00 | dirty3 << 21 & 0xe000000, 199680, 5648);
        } else {
            composer.Q();
            resultMinHeight = minHeight;
            actionCallback = onImeAction;
            resultTrailing = trailingIcon;
            resultSingleLine = singleLine;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new FullFormItemBlock(value, onValueChange, fieldModifier, label, placeholderText, suffixText,
                    description, enabled, masked, passwordKeyboard, decorated, resultSingleLine, resultMinHeight,
                    keyboardType, capitalization, imeAction, actionCallback, requestFocus, resultTrailing, isError,
                    changed, changed1, defaults);
        }
    }

    /**
     * Opens a sheet through d31.a with a state from d31.f, container colors.F and iconBoxSize as
     * the shape, and content wrapped in CardContent together with padded. Bit 2 of defaults makes
     * padded true.
     */
    public static final void BottomSheet(Function0 onDismiss, boolean padded, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        onDismiss.getClass();
        composer.X(1976331487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddedDefault = defaults & 2;
        if (paddedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(padded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (paddedDefault != 0) {
                padded = true;
            }
            // The sheet state is created inside composition on each run of this body.
            qy sheetState = d31.f(composer, 6, 2);
            long containerColor = ((ColorScheme) composer.j(os.a)).F;
            ComposableLambda sheetContent = oo0.A(1772324669, new CardContent(padded, content), composer);
            d31.a(onDismiss, null, sheetState, 0.0F, false, iconBoxSize, containerColor, 0L, 0L, null, null, null,
                    sheetContent, composer, dirty & 0xe | 0x30000);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new CardSurfaceBlock(onDismiss, padded, content, changed, defaults);
        }
    }

    /**
     * Stacks a LabeledTextField with a FieldError below it when error is non-null, or a
     * FieldHelper when only helper is non-null. label doubles as the field's description, and the
     * field always runs unmasked with the default keyboard options. Bits of defaults: 0x10
     * placeholder, 0x20 suffix, 0x40 helper, 0x200 singleLine, 0x400 minHeight, 0x800
     * keyboardType, 0x1000 imeAction, 0x2000 onImeAction, 0x4000 requestFocus, 0x8000 error.
     */
    public static final void FormTextField(String label, String value, Function1 onValueChange, Modifier modifier,
            String placeholder, String suffix, String helper, boolean enabled, boolean singleLine, float minHeight,
            int keyboardType, int imeAction, Function0 onImeAction, boolean requestFocus, String error, Composer composer,
            int changed, int changed1, int defaults) {
        value.getClass();
        onValueChange.getClass();
        composer.X(-1927977460);
        // label is not probed: its slot comes only from changed, and value's probe goes straight
        // into slot 1.
        int dirty = (composer.f(value) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        // 0xc00 fills the modifier slot with 0b011; the run branch uses h31.a as the container's
        // modifier.
        int flags = dirty | 0xc00;
        int placeholderDefault = defaults & 0x10;
        String placeholderText;
        if (placeholderDefault != 0) {
            flags = dirty | 0x6c00;
            placeholderText = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholderText = placeholder;
            flags |= composer.f(placeholder) ? 16384 : 8192;
        } else {
            placeholderText = placeholder;
        }
        int suffixDefault = defaults & 0x20;
        int unchangedFlag65536 = 65536;
        String suffixText;
        if (suffixDefault != 0) {
            flags |= 0x30000;
            suffixText = suffix;
        } else {
            suffixText = suffix;
            if ((changed & 0x30000) == 0) {
                flags |= composer.f(suffix) ? 131072 : 65536;
            }
        }
        int helperDefault = defaults & 0x40;
        if (helperDefault != 0) {
            flags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            flags |= composer.f(helper) ? 1048576 : 524288;
        }
        // enabled is probed every time, without checking changed first.
        int withEnabled = flags | (composer.g(enabled) ? 8388608 : 4194304);
        int mainFlags = withEnabled | 0x6000000;
        int singleLineDefault = defaults & 0x200;
        if (singleLineDefault != 0) {
            mainFlags = withEnabled | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            mainFlags |= composer.g(singleLine) ? 536870912 : 268435456;
        }
        int minHeightDefault = defaults & 0x400;
        int dirty1;
        if (minHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.c(minHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int keyboardTypeDefault = defaults & 0x800;
        if (keyboardTypeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.d(keyboardType) ? 32 : 16;
        }
        int imeActionDefault = defaults & 0x1000;
        int dirty2;
        if (imeActionDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.d(imeAction) ? 256 : 128) : dirty1;
        }
        int onImeActionDefault = defaults & 0x2000;
        int dirty3;
        if (onImeActionDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            dirty3 = dirty2 | (composer.h(onImeAction) ? 2048 : 1024);
        }
        int requestFocusDefault = defaults & 0x4000;
        if (requestFocusDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty3 |= composer.g(requestFocus) ? 16384 : 8192;
        }
        int errorDefault = defaults & 0x8000;
        int secondFlags;
        if (errorDefault != 0) {
            secondFlags = dirty3 | 0x30000;
        } else {
            // error is probed every time unless defaulted; the result decides between the error
            // and helper lines below.
            secondFlags = dirty3 | (composer.f(error) ? 131072 : unchangedFlag65536);
        }
        String helperText;
        Function0 actionCallback;
        String errorText;
        Modifier resultModifier;
        // 74898 is 0x12492: five slots of the second mask (minHeight to requestFocus) join the ten
        // of the first mask; a changed slot in either runs the body.
        if (composer.N(mainFlags & 1, (mainFlags & 0x12492493) != 306783378 || (secondFlags & 0x12493) != 74898)) {
            // noError is just null, so a defaulted error hides the error line and lets the helper
            // show.
            String noError = null;
            if (placeholderDefault != 0) {
                placeholderText = null;
            }
            if (suffixDefault != 0) {
                suffixText = "";
            }
            helperText = helperDefault != 0 ? null : helper;
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (minHeightDefault != 0) {
                minHeight = 56.0F;
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if (imeActionDefault != 0) {
                imeAction = 6;
            }
            if (onImeActionDefault != 0) {
                actionCallback = null;
            } else {
                actionCallback = onImeAction;
            }
            if (requestFocusDefault != 0) {
                requestFocus = false;
            }
            // A defaulted error becomes null, which makes the isError argument passed below false.
            errorText = errorDefault == 0 ? error : noError;
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier companion = h31.a;
            Modifier materialized = el2.D(composer, companion);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, columnPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            int shifted6 = secondFlags << 6;
            int shifted9 = secondFlags << 9;
            // The defaults value 279300 sets bits 2, 8, 9, 14 and 18 of LabeledTextField's
            // defaults: modifier, masked, passwordKeyboard, capitalization and trailingIcon take
            // its defaults, so the null and false literals passed for them are replaced. The net
            // effect is h31.a, masked false, passwordKeyboard false, capitalization 0 and no
            // trailing content.
            LabeledTextField(value, onValueChange, null, label, placeholderText, suffixText, label, enabled, false,
                    false, false, singleLine, minHeight, keyboardType, 0, imeAction, actionCallback, requestFocus,
                    null, errorText != null, composer,
                    mainFlags >> 3 & 0x7e | 0xc00 | mainFlags & 0xe000 | mainFlags & 0x70000 | 0x180000
                            | mainFlags & 0x1c00000,
                    mainFlags >> 24 & 0x7e | shifted6 & 0x380 | shifted6 & 0x1c00 | 0x70000 & shifted9
                            | 0x380000 & shifted9 | shifted9 & 0x1c00000,
                    279300);
            // An error replaces the helper text.
            if (errorText != null) {
                composer.W(-530697837);
                // secondFlags >> 15 & 0xe moves the error slot (bits 16 to 18) to slot 0: a
                // changed 131072 becomes 4.
                FieldError(errorText, composer, secondFlags >> 15 & 0xe);
                composer.p(false);
            } else {
                if (helperText != null) {
                    composer.W(-530696364);
                    // mainFlags >> 18 & 0xe moves the helper slot (bits 19 to 21) to slot 0:
                    // 1048576 >> 18 = 4.
                    FieldHelper(helperText, composer, mainFlags >> 18 & 0xe);
                } else {
                    composer.W(714655232);
                }
                composer.p(false);
            }
            // Closes the column that holds the field and its lower line.
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.Q();
            resultModifier = modifier;
            helperText = helper;
            errorText = error;
            actionCallback = onImeAction;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new LabelledInputBlock(label, value, onValueChange, resultModifier, placeholderText, suffixText,
                    helperText, enabled, singleLine, minHeight, keyboardType, imeAction, actionCallback, requestFocus,
                    errorText, changed, changed1, defaults);
        }
    }

    /**
     * Draws a row clickable through onClick and clipped to kp1.a(8), at least 44 units tall with 4
     * units of horizontal padding and 6 between children, holding an optional 18-unit icon and the
     * text in colors.a with 14 and weight cf0.j. Bits of defaults: 4 modifier becomes h31.a, 8
     * enabled becomes true, 0x10 icon becomes null.
     */
    public static final void LinkButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.X(-640491769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        int flags;
        if (enabledDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        int iconDefault = defaults & 0x10;
        ImageVector leadingIcon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            leadingIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            leadingIcon = icon;
            flags |= composer.f(icon) ? 16384 : 8192;
        } else {
            leadingIcon = icon;
        }
        if (composer.N(flags & 1, (flags & 0x2493) != 9362)) {
            Modifier companion = h31.a;
            if (modifierDefault != 0) {
                buttonModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                leadingIcon = null;
            }
            long contentColor = ((ColorScheme) composer.j(os.a)).a;
            if (!enabled) {
                // A disabled link uses is.b of the primary color with 0.5, for both the icon and
                // the text.
                contentColor = is.b(contentColor, 0.5F);
            }
            Alignment verticalAlignment = u4.r;
            Arrangement arrangement = new Arrangement(6.0F, new qg(0));
            // enabled is also passed to o01.q, so the row's click handling follows the same flag
            // as its color.
            Modifier rowModifier = o01.K(dz1.d(o01.q(el2.m(buttonModifier, kp1.a(8.0F)), enabled, null, new dp1(0),
                    onClick, 10), 44.0F, Float.NaN), 4.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, rowPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            if (leadingIcon != null) {
                composer.W(-1348466984);
                // flags >> 12 & 0xe moves the icon slot (bits 13 to 15) to slot 0.
                uk0.a(leadingIcon, null, dz1.f(companion, 18.0F), contentColor, composer, flags >> 12 & 0xe | 0x1b0, 0);
            } else {
                composer.W(-1368752361);
            }
            composer.p(false);
            c82.b(text, null, contentColor, e92.e(14), null, cf0.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, flags & 0xe | 0x186000, 0, 262058);
            // Closes the row node.
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ContentFactory(text, onClick, buttonModifier, enabled, leadingIcon, changed, defaults);
        }
    }

    /**
     * Draws a bordered row padded 14 and 12 with a kp1.a(12) shape, holding a 20-unit icon and the
     * caller's content, the content drawn with ww.a bound to colors.q. kind's ordinal picks the
     * background, border and content colors and the default icon. Bits of defaults: 2 modifier
     * becomes h31.a, 4 icon becomes null, 8 tinted becomes true.
     */
    public static final void Banner(StatusKind kind, Modifier modifier, ImageVector icon, boolean tinted, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.X(1624662058);
        int dirty;
        if ((changed & 6) == 0) {
            // kind is compared through its ordinal int, so any two calls with the same constant
            // count as the same argument; a null kind makes ordinal() throw NullPointerException.
            dirty = (composer.d(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier bannerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            bannerModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            bannerModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            bannerModifier = modifier;
        }
        int iconDefault = defaults & 4;
        ImageVector customIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            customIcon = icon;
        } else if ((changed & 0x180) == 0) {
            customIcon = icon;
            dirty |= composer.f(icon) ? 256 : 128;
        } else {
            customIcon = icon;
        }
        int tintedDefault = defaults & 8;
        if (tintedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(tinted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier companion = h31.a;
            if (modifierDefault != 0) {
                bannerModifier = companion;
            }
            if (iconDefault != 0) {
                customIcon = null;
            }
            if (tintedDefault != 0) {
                tinted = true;
            }
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            KlavynColors extendedColors = ComposeThemeCache.current(composer);
            int ordinal = kind.ordinal();
            // Background, border and content colors for the banner kind.
            wc2 palette;
            // Ordinal 0 uses colors.c behind, the extended info border and colors.a for content;
            // ordinal 1 uses the extended warning background with the warning accent for border
            // and content; ordinal 2 uses colors.y behind with colors.w for border and content.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // For any other ordinal qg.j() is called and the function returns before
                        // emitting anything and without storing a block in the scope.
                        qg.j();
                        return;
                    }
                    long background = colors.y;
                    long foreground = colors.w;
                    Color backgroundColor = new Color(background);
                    Color borderColor = new Color(foreground);
                    Color contentColor = new Color(foreground);
                    palette = new wc2(backgroundColor, borderColor, contentColor);
                } else {
                    long background = extendedColors.warningBackground;
                    long foreground = extendedColors.warningAccent;
                    Color backgroundColor = new Color(background);
                    Color borderColor = new Color(foreground);
                    Color contentColor = new Color(foreground);
                    palette = new wc2(backgroundColor, borderColor, contentColor);
                }
            } else {
                long background = colors.c;
                Color backgroundColor = new Color(background);
                long border = extendedColors.infoBorder;
                Color borderColor = new Color(border);
                long foreground = colors.a;
                Color contentColor = new Color(foreground);
                palette = new wc2(backgroundColor, borderColor, contentColor);
            }
            long paletteBackground = ((Color) palette.f).a;
            long paletteBorder = ((Color) palette.g).a;
            long paletteContent = ((Color) palette.h).a;
            ImageVector bannerIcon;
            // A caller icon always wins; otherwise ordinal 0 shows sp0.L and ordinals 1 and 2
            // share sp0.l.
            if (customIcon == null) {
                int iconOrdinal = kind.ordinal();
                if (iconOrdinal != 0) {
                    if (iconOrdinal != 1 && iconOrdinal != 2) {
                        qg.j();
                        return;
                    }
                    bannerIcon = sp0.l;
                } else {
                    bannerIcon = sp0.L;
                }
            } else {
                bannerIcon = customIcon;
            }
            Shape shape = kp1.a(12.0F);
            qg alignment = new qg(0);
            Arrangement arrangement = new Arrangement(12.0F, alignment);
            // The same 1-wide border color and shape wrap the filled background; 14 and 12 are
            // then passed as the row's paddings.
            Modifier rowModifier = o01.J(nf2.l(oo0.i(bannerModifier.c(dz1.a), paletteBackground, shape), 1.0F,
                    paletteBorder, shape), 14.0F, 12.0F);
            MeasurePolicy rowPolicy = zp1.a(arrangement, u4.q, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = u4.E;
            x62.m(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = u4.G;
            x62.m(setCompositeKey, composer, keyValue);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, materialized);
            // tinted = false passes is.g to the icon instead of the palette's content color.
            long iconColor = !tinted ? is.g : paletteContent;
            // 432 is 48 + 384, filling the icon call's second and third slots with 0b011; the icon
            // slot itself is left uncertain because bannerIcon may be a computed default.
            uk0.a(bannerIcon, null, dz1.f(companion, 20.0F), iconColor, composer, 432, 0);
            // The box after the icon takes weight 1, so long content wraps inside the row instead
            // of pushing past it.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = gn.c(u4.h, false);
            int boxKey = Long.hashCode(composer.T);
            CompositionLocalMap boxLocalMap = composer.l();
            Modifier boxMaterialized = el2.D(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, boxPolicy);
            x62.m(setLocalMap, composer, boxLocalMap);
            v5.t(boxKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, boxMaterialized);
            CompositionLocal contentColorLocal = ww.a;
            long textColor = colors.q;
            // The caller's content is wrapped in an IconSlotBlock tagged 4 and run under uv.d with
            // ww.a bound to colors.q.
            uv.d(contentColorLocal.a(new Color(textColor)), oo0.A(-881953856, new IconSlotBlock(content, 4), composer),
                    composer, 56);
            composer.p(true);
            // Closes the weighted box and then the banner row.
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ContentFactory(kind, bannerModifier, customIcon, tinted, content, changed, defaults);
        }
    }

    /**
     * Turns text into a content lambda (StatusRowContent tagged 4) and hands it to Banner with the
     * same kind, modifier, icon and tinted. Bits of defaults: 4 modifier becomes h31.a, 8 icon
     * becomes null, 0x10 tinted becomes true; Banner then gets 0 as its defaults because all
     * values are already resolved.
     */
    public static final void TextBanner(StatusKind kind, String text, Modifier modifier, ImageVector icon, boolean tinted,
            Composer composer, int changed, int defaults) {
        // text must be non-null; getClass() throws NullPointerException otherwise.
        text.getClass();
        composer.X(1759018860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier bannerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            bannerModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            bannerModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            bannerModifier = modifier;
        }
        int iconDefault = defaults & 8;
        ImageVector customIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            customIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            customIcon = icon;
            dirty |= composer.f(icon) ? 2048 : 1024;
        } else {
            customIcon = icon;
        }
        int tintedDefault = defaults & 0x10;
        if (tintedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(tinted) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                bannerModifier = h31.a;
            }
            if (iconDefault != 0) {
                customIcon = null;
            }
            if (tintedDefault != 0) {
                tinted = true;
            }
            ComposableLambda textContent = oo0.A(1947234192, new StatusRowContent(text, 4), composer);
            int shifted = dirty >> 3;
            Banner(kind, bannerModifier, customIcon, tinted, textContent, composer,
                    dirty & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 0);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ContentFactory(kind, text, bannerModifier, customIcon, tinted, changed, defaults);
        }
    }

    /**
     * Draws a 56-unit selector field labelled "Project" over projectName with a trailing sp0.Q
     * icon, clickable through onClick, and anchors a dropdown with menuContent under it whose
     * width follows the field. expanded switches the accent color and the border width. Every
     * argument is required; the modifier is never probed and h31.a is recorded from the run
     * branch.
     */
    public static final void ProjectSelector(String projectName, boolean expanded, Function0 onClick, Function0 onDismiss,
            Modifier modifier, boolean enabled, fh0 leadingContent, ComposableLambda menuContent, Composer composer, int changed) {
        projectName.getClass();
        onClick.getClass();
        onDismiss.getClass();
        composer.X(-732201819);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot probes the literal "Project", which fills the label slot used by the
            // caption below.
            dirty = (composer.f("Project") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(projectName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x30000 fills the modifier slot (bits 16 to 18) with 0b011.
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.h(onDismiss) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            flags |= composer.g(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.h(leadingContent) ? 8388608 : 4194304;
        }
        int allFlags = (0x6000000 & changed) == 0 ? flags | (composer.h(menuContent) ? 67108864 : 33554432) : flags;
        Modifier resultModifier;
        if (composer.N(allFlags & 1, (allFlags & 0x2492493) != 38347922)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            long accentColor;
            // Expanded uses colors.a and thickStrokeWidth; collapsed uses colors.s and
            // thinStrokeWidth. The caption below takes the same accent color.
            if (expanded) {
                accentColor = colors.a;
            } else {
                accentColor = colors.s;
            }
            float borderWidth;
            if (expanded) {
                borderWidth = thickStrokeWidth;
            } else {
                borderWidth = thinStrokeWidth;
            }
            // A state holding a Dp, starting at 0, created once and reused; the FocusChangeAction
            // attached to the field's modifier receives it, and the dropdown reads its current
            // value for its width.
            Object cachedWidth = composer.K();
            Object empty = iv.a;
            if (cachedWidth == empty) {
                cachedWidth = uv.Q(new Dp(0.0F));
                composer.g0(cachedWidth);
            }
            MutableState menuWidth = (MutableState) cachedWidth;
            Density density = (Density) composer.j(aw.h);
            MeasurePolicy boxPolicy = gn.c(u4.h, false);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier companion = h31.a;
            Modifier materialized = el2.D(composer, companion);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = u4.E;
            x62.m(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = u4.G;
            x62.m(setCompositeKey, composer, keyValue);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, materialized);
            Alignment verticalAlignment = u4.r;
            Arrangement arrangement = new Arrangement(12.0F, new qg(0));
            Modifier fillWidth = dz1.a;
            // The FocusChangeAction is rebuilt when the density differs from the previous pass,
            // since it is built from that density.
            boolean densityChanged = composer.f(density);
            Object cachedPositioned = composer.K();
            if (densityChanged || cachedPositioned == empty) {
                cachedPositioned = new FocusChangeAction(density, menuWidth, 0);
                composer.g0(cachedPositioned);
            }
            // After dz1.a the field gets n8.q with the cached FocusChangeAction, a minimum height
            // of 56, a clip to tinyPadding and the extended field background.
            Modifier backgroundModifier = oo0.i(el2.m(dz1.d(n8.q(fillWidth, (Function1) cachedPositioned), 56.0F, Float.NaN),
                    tinyPadding), ComposeThemeCache.current(composer).fieldBackground, oo0.p);
            // The border callback is keyed on both width and color, so expanding or collapsing
            // rebuilds it once.
            boolean borderChanged = composer.c(borderWidth) | composer.e(accentColor);
            Object cachedBorder = composer.K();
            if (borderChanged || cachedBorder == empty) {
                cachedBorder = new ProgressContent(borderWidth, 2, accentColor);
                composer.g0(cachedBorder);
            }
            Modifier clickableModifier = o01.M(o01.q(oo0.m(backgroundModifier, (Function1) cachedBorder), enabled, null,
                    new dp1(6), onClick, 10), leadingContent == null ? 16.0F : 12.0F, 0.0F, 12.0F, 0.0F, 10);
            int labelFlags = allFlags & 0xe;
            // Semantics depend on the label and projectName slots; either one holding its changed
            // value (4 or 32) rebuilds the lambda.
            int semanticsChanged = ((allFlags & 0x70) == 32 ? 1 : 0) | (labelFlags == 4 ? 1 : 0);
            Object cachedSemantics = composer.K();
            if (semanticsChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new TextActionLambda(projectName, 15);
                composer.g0(cachedSemantics);
            }
            Modifier rowModifier = av1.b(clickableModifier, true, (Function1) cachedSemantics);
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocalMap = composer.l();
            Modifier rowMaterialized = el2.D(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, rowPolicy);
            x62.m(setLocalMap, composer, rowLocalMap);
            v5.t(rowKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, rowMaterialized);
            if (leadingContent == null) {
                composer.W(392080170);
                composer.p(false);
            } else {
                composer.W(-402994249);
                // allFlags >> 21 & 0xe moves the leadingContent slot (bits 22 to 24) to slot 0:
                // 8388608 >> 21 = 4.
                leadingContent.e(composer, allFlags >> 21 & 0xe);
                composer.p(false);
            }
            // The text column takes weight 1 and 8 units of vertical padding, leaving the dropdown
            // icon at the end.
            Modifier columnModifier = o01.K(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            CompositionLocalMap columnLocalMap = composer.l();
            Modifier columnMaterialized = el2.D(composer, columnModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setMeasurePolicy, composer, columnPolicy);
            x62.m(setLocalMap, composer, columnLocalMap);
            v5.t(columnKey, composer, setCompositeKey, composer);
            x62.m(setModifier, composer, columnMaterialized);
            long captionSize = e92.e(12);
            long captionLineHeight = e92.e(16);
            c82.b("Project", null, accentColor, captionSize, null, null, null, e92.d(0.24), null, null,
                    captionLineHeight, 0, false, 0, 0, null, composer, labelFlags | 0x6006000, 48, 259818);
            long nameSize = e92.e(16);
            long nameLineHeight = e92.e(24);
            c82.b(projectName, null, colors.q, nameSize, null, null, null, 0L, null, null, nameLineHeight, 2, false, 1,
                    0, null, composer, allFlags >> 3 & 0xe | 0x6000, 25008, 239594);
            composer.p(true);
            ImageVector dropdownIcon = sp0.Q;
            long iconColor = colors.s;
            uk0.a(dropdownIcon, null, dz1.f(companion, 24.0F), iconColor, composer, 438, 0);
            // Closes the field row; the menu below is emitted inside the outer box so it anchors
            // to the field.
            composer.p(true);
            // The menu width is read from the state on every pass; allFlags >> 6 & 0xe gives
            // expanded's slot, allFlags >> 9 & 0x70 gives onDismiss's, and allFlags >> 21 & 0x70
            // gives menuContent's.
            ga.a(expanded, onDismiss, dz1.j(((Dp) menuWidth.getValue()).f), 0L, null, null, kp1.a(4.0F), colors.G,
                    0.0F, menuContent, composer, allFlags >> 6 & 0xe | allFlags >> 9 & 0x70, allFlags >> 21 & 0x70,
                    1848);
            // Closes the outer box node.
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ProjectHeaderBlock(projectName, expanded, onClick, onDismiss, resultModifier, enabled,
                    leadingContent, menuContent, changed);
        }
    }

    /**
     * Draws a button of buttonHeight and buttonShape through ds.a whose colors follow destructive
     * and loading, with content showing text and icon or the loading text. Bits of defaults: 4
     * modifier becomes h31.a, 8 loading becomes false, 0x10 loadingText becomes text, 0x20 enabled
     * becomes true, 0x40 destructive becomes false, 0x80 icon becomes null.
     */
    public static final void ActionButton(String text, Function0 onClick, Modifier modifier, boolean loading,
            String loadingText, boolean enabled, boolean destructive, ImageVector icon, Composer composer, int changed,
            int defaults) {
        onClick.getClass();
        composer.X(2071862118);
        String label = text;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(loading) ? 2048 : 1024;
        }
        String progressText;
        // A defaulted loadingText gets 8192, the "same" value, without a probe, because it is
        // derived from text.
        if ((changed & 0x6000) == 0) {
            int textFlag;
            if ((defaults & 0x10) == 0) {
                progressText = loadingText;
                if (composer.f(loadingText)) {
                    textFlag = 16384;
                } else {
                    textFlag = 8192;
                }
            } else {
                progressText = loadingText;
                textFlag = 8192;
            }
            dirty |= textFlag;
        } else {
            progressText = loadingText;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int destructiveDefault = defaults & 0x40;
        if (destructiveDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(destructive) ? 1048576 : 524288;
        }
        int iconDefault = defaults & 0x80;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(icon) ? 8388608 : 4194304;
        }
        boolean clickable = false;
        ImageVector resultIcon;
        // 4793490 is 0x492492: seven slots from text to icon take part.
        if (composer.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.S();
            ImageVector leadingIcon;
            // When bit 0 of changed is set and composer.x() returns false, the passed values stay;
            // only the loadingText slot (mask 0xe000) is cleared when it was defaulted.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                leadingIcon = icon;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                buttonModifier = modifierDefault != 0 ? h31.a : buttonModifier;
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    progressText = label;
                }
                leadingIcon = iconDefault != 0 ? null : icon;
                enabled = enabledDefault != 0 ? true : enabled;
                destructive = destructiveDefault != 0 ? false : destructive;
            }
            composer.q();
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            // Clickable only when enabled and not loading, as in PrimaryButton.
            if (enabled && !loading) {
                clickable = true;
            }
            PaddingValues defaultPadding = ro.a;
            long containerColor;
            // Destructive buttons use colors.w with colors.x on top; others use colors.a with
            // colors.b.
            if (destructive) {
                containerColor = colors.w;
            } else {
                containerColor = colors.a;
            }
            long contentColor = destructive ? colors.x : colors.b;
            // While loading, the disabled container comes from the button's own container color
            // with 0.55 and the disabled content from its own on-color with 0.9, instead of
            // colors.q with 0.12 and 0.38, since a loading button is not clickable and draws with
            // its disabled colors.
            long disabledContainerColor = loading ? is.b(destructive ? colors.w : colors.a, 0.55F)
                    : is.b(colors.q, 0.12F);
            long disabledContentColor;
            if (loading) {
                long onColor;
                if (destructive) {
                    onColor = colors.x;
                } else {
                    onColor = colors.b;
                }
                disabledContentColor = is.b(onColor, 0.9F);
            } else {
                disabledContentColor = is.b(colors.q, 0.38F);
            }
            qo buttonColors = ro.a(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                    composer, 0);
            Modifier sized = dz1.d(buttonModifier, buttonHeight, Float.NaN);
            ComposableLambda buttonContent = oo0.A(655699798, new FormFieldContent(text, resultIcon = leadingIcon, loading,
                    progressText, 0), composer);
            // dirty >> 3 & 0xe forwards onClick's slot as slot 0.
            ds.a(onClick, sized, clickable, buttonShape, buttonColors, null, null, null, buttonContent, composer,
                    dirty >> 3 & 0xe | 0x30000c00, 480);
        } else {
            composer.Q();
            // On the else path the stored block gets the raw icon, and loadingText stays as
            // passed.
            resultIcon = icon;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new TextBlockBlock(text, onClick, buttonModifier, loading, progressText, enabled, destructive,
                    resultIcon, changed, defaults);
        }
    }

    /**
     * Draws a size × size picture clipped to kp1.a(0.25 × size): without an image, a box filled
     * with the extended accent showing text from vx0.a(name) in colors.b; with one, the image
     * drawn through kx.c centred. The semantics lambda is fixed (TextActionCallback tagged 4) and
     * created once.
     */
    public static final void ProfileImage(String name, v9 image, float size, Modifier modifier, Composer composer,
            int changed) {
        Alignment center = u4.l;
        name.getClass();
        composer.X(-601214236);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(image) ? 32 : 16;
        }
        // 0xc00 fills the modifier slot with 0b011; the run branch records h31.a.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.c(size) ? 256 : 128) : dirty) | 0xc00;
        Modifier resultModifier;
        if (composer.N(flags & 1, (flags & 0x493) != 1170)) {
            // For size 48 the shape gets 0.25 × 48 = 12.
            Shape shape = kp1.a(0.25F * size);
            Object cachedSemantics = composer.K();
            Object empty = iv.a;
            if (cachedSemantics == empty) {
                cachedSemantics = new TextActionCallback(4);
                composer.g0(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            Modifier companion = h31.a;
            Modifier clipped = el2.m(dz1.f(av1.a(companion, semantics), size), shape);
            if (image == null) {
                composer.W(-759410871);
                Modifier boxModifier = oo0.i(clipped, ComposeThemeCache.current(composer).accent, oo0.p);
                MeasurePolicy boxPolicy = gn.c(center, false);
                int compositeKey = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                Modifier materialized = el2.D(composer, boxModifier);
                cv.d.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(cs0.U);
                } else {
                    composer.j0();
                }
                x62.m(u4.F, composer, boxPolicy);
                x62.m(u4.E, composer, localMap);
                Integer keyValue = compositeKey;
                x62.m(u4.G, composer, keyValue);
                x62.j(composer);
                x62.m(u4.D, composer, materialized);
                // For size 48 the font size value is built from 0.45 × 48 = 21.6, with weight
                // cf0.k.
                c82.b(vx0.a(name), null, ((ColorScheme) composer.j(os.a)).b, e92.g(4294967296L, 0.45F * size), null, cf0.k,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-759131220);
                // The painter is rebuilt only when the image argument differs from the previous
                // one; the same image reuses the cached painter.
                boolean imageChanged = composer.f(image);
                Object cachedPainter = composer.K();
                if (imageChanged || cachedPainter == empty) {
                    Bitmap bitmap = image.a;
                    // Packs width and height into one long value.
                    long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // For a 64 × 48 bitmap packedSize is 64 << 32 | 48 = 274877906992; the &
                    // 0xffffffffL keeps the height from spreading into the upper half through sign
                    // extension.
                    jm painter = new jm(image, packedSize);
                    cachedPainter = painter;
                    painter.g = 1;
                    composer.g0(cachedPainter);
                }
                // The painter is drawn in the same clipped, sized modifier as the fallback box,
                // with center alignment and cx.a.
                kx.c((jm) cachedPainter, clipped, center, cx.a, composer, 24632);
                composer.p(false);
            }
            resultModifier = companion;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ImagePreviewBlock(name, image, size, resultModifier, changed);
        }
    }

    /**
     * Draws a 64-unit row with 4 units of horizontal padding: an optional back button, the title
     * or an empty filler, then the actions in the row scope. Bits of defaults: 4 enabled becomes
     * true, 8 closeIcon becomes false, 0x10 actions becomes n8.i.
     */
    public static final void TopBar(String title, Function0 onBack, boolean enabled, boolean closeIcon, gh0 actions,
            Composer composer, int changed, int defaults) {
        composer.X(-1727374839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        int closeIconDefault = defaults & 8;
        if (closeIconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(closeIcon) ? 2048 : 1024;
        }
        int actionsDefault = defaults & 0x10;
        gh0 actionsContent;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
            actionsContent = actions;
        } else if ((changed & 0x6000) == 0) {
            actionsContent = actions;
            dirty |= composer.h(actions) ? 16384 : 8192;
        } else {
            actionsContent = actions;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (closeIconDefault != 0) {
                closeIcon = false;
            }
            if (actionsDefault != 0) {
                actionsContent = n8.i;
            }
            Alignment verticalAlignment = u4.r;
            Modifier rowModifier = o01.K(dz1.c(dz1.a, 64.0F), 4.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = zp1.a(f00.b, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, rowPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            // The back button exists only for a non-null onBack; enabled controls it, and
            // ActionBarContent receives closeIcon.
            if (onBack != null) {
                composer.W(-1298403752);
                o01.i(onBack, null, enabled, null, null, oo0.A(224596710, new ActionBarContent(closeIcon), composer),
                        composer, dirty >> 3 & 0xe | 0x180000 | dirty & 0x380, 58);
            } else {
                composer.W(-1323677835);
            }
            composer.p(false);
            int length = title.length();
            Modifier companion = h31.a;
            LayoutScope rowScope = dq1.a;
            // An empty title emits gx.l with rowScope.a(companion) in its place, so the same
            // filler sits between the back button and the actions either way.
            if (length == 0) {
                composer.W(-1298128937);
                gx.l(composer, rowScope.a(companion));
                composer.p(false);
            } else {
                composer.W(-1298049453);
                long fontSize = e92.e(22);
                long textColor = ((ColorScheme) composer.j(os.a)).q;
                // The title gets 12 units of start padding without a back button and 4 with one.
                Modifier titleModifier = o01.M(rowScope.a(companion), onBack == null ? 12.0F : 4.0F, 0.0F, 0.0F, 0.0F, 14);
                Object cached = composer.K();
                if (cached == iv.a) {
                    cached = new TextActionCallback(7);
                    composer.g0(cached);
                }
                c82.b(title, av1.b(titleModifier, false, (Function1) cached), textColor, fontSize, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe | 0x6000, 24960, 241640);
                composer.p(false);
            }
            // dirty >> 9 & 0x70 moves the actions slot (bits 13 to 15) to bits 4 to 6 (16384
            // becomes 32); 6 gives the row scope 0b011.
            actionsContent.d(rowScope, composer, dirty >> 9 & 0x70 | 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleRowBlock(title, onBack, enabled, closeIcon, actionsContent, changed, defaults, 1);
        }
    }

    /**
     * Draws a button through ds.l with a 1-wide border in colors.A, a transparent container,
     * colors.a content, buttonShape and buttonHeight, holding an optional leading icon, the text
     * and optional trailing content. Bits of defaults: 4 modifier becomes h31.a, 8 enabled becomes
     * true, 0x10 icon becomes null, 0x40 trailing becomes null.
     */
    public static final void OutlinedActionButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, float height, gh0 trailing, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.X(345636249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        ImageVector leadingIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            leadingIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            leadingIcon = icon;
            dirty |= composer.f(icon) ? 16384 : 8192;
        } else {
            leadingIcon = icon;
        }
        // 0x30000 fills the height slot with 0b011; the run branch replaces the height anyway.
        int flags = 0x30000 | dirty;
        int trailingDefault = defaults & 0x40;
        gh0 trailingContent;
        if (trailingDefault != 0) {
            flags = 0x1b0000 | dirty;
            trailingContent = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingContent = trailing;
            flags |= composer.h(trailing) ? 1048576 : 524288;
        } else {
            trailingContent = trailing;
        }
        if (composer.N(flags & 1, (0x92493 & flags) != 599186)) {
            if (modifierDefault != 0) {
                buttonModifier = h31.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                leadingIcon = null;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            CompositionLocal colorSchemeLocal = os.a;
            long outlineColor = ((ColorScheme) composer.j(colorSchemeLocal)).A;
            vm border = new vm(1.0F, new SolidColorBrush(outlineColor));
            PaddingValues defaultPadding = ro.a;
            long containerColor = is.f;
            long contentColor = ((ColorScheme) composer.j(colorSchemeLocal)).a;
            long disabledColor = is.g;
            ColorScheme colors = (ColorScheme) composer.j(colorSchemeLocal);
            // Default colors are built on first use from the scheme's tokens and cached in
            // colors.X, so later calls reuse them.
            qo defaultColors = colors.X;
            if (defaultColors == null) {
                long transparent;
                defaultColors = new qo(transparent = is.f, os.c(colors, oo0.n), transparent,
                        is.b(os.c(colors, oo0.l), oo0.m));
                colors.X = defaultColors;
            }
            // The cached defaults receive is.f as container, colors.a as content and is.g for both
            // disabled colors.
            qo buttonColors = defaultColors.a(containerColor, contentColor, disabledColor, disabledColor);
            // The height used is always buttonHeight (48), and that value, not the argument, is
            // stored in the block.
            height = buttonHeight;
            Modifier sized = dz1.d(buttonModifier, height, Float.NaN);
            ComposableLambda buttonContent = oo0.A(-2014201077, new OutlinedButtonContent(trailingContent, leadingIcon, text, 2),
                    composer);
            int shifted = flags >> 3;
            ds.l(onClick, sized, enabled, buttonShape, buttonColors, border, null, buttonContent, composer,
                    shifted & 0xe | 0x30000c00 | shifted & 0x380);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ErrorBannerBlock(text, onClick, buttonModifier, enabled, leadingIcon, height,
                    trailingContent, changed, defaults);
        }
    }

    /**
     * Stacks a masked LabeledTextField, with a show/hide toggle as trailing content, on top of a
     * FieldError when error is non-null or a FieldHelper when only helper is non-null. visible =
     * false masks the text. Bits of defaults: 0x40 suffix becomes "", 0x80 helper becomes null,
     * 0x100 error becomes null, 0x400 imeAction becomes 7, 0x800 onImeAction becomes null, 0x1000
     * requestFocus becomes false.
     */
    public static final void PasswordField(String label, String value, Function1 onValueChange, boolean visible,
            Function0 onToggleVisibility, Modifier modifier, String suffix, String helper, String error, boolean enabled,
            int imeAction, Function0 onImeAction, boolean requestFocus, Composer composer, int changed, int changed1,
            int defaults) {
        value.getClass();
        onValueChange.getClass();
        onToggleVisibility.getClass();
        composer.X(939207503);
        // value is probed every time into slot 1, and label only when changed holds no state for
        // it.
        int dirty = ((changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed)
                | (composer.f(value) ? 32 : 16);
        int withVisible = ((changed & 0x180) == 0 ? dirty | (composer.h(onValueChange) ? 256 : 128) : dirty)
                | (composer.g(visible) ? 2048 : 1024);
        // 0x30000 fills the modifier slot (bits 16 to 18) with 0b011; the run branch records
        // h31.a.
        int flags = withVisible | 0x30000;
        int suffixDefault = defaults & 0x40;
        if (suffixDefault != 0) {
            flags = withVisible | 0x1b0000;
        } else if ((0x180000 & changed) == 0) {
            flags |= composer.f(suffix) ? 1048576 : 524288;
        }
        int helperDefault = defaults & 0x80;
        if (helperDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= composer.f(helper) ? 8388608 : 4194304;
        }
        int errorDefault = defaults & 0x100;
        int withError;
        String errorText;
        if (errorDefault != 0) {
            withError = flags | 0x6000000;
            errorText = error;
        } else {
            errorText = error;
            withError = flags | (composer.f(error) ? 67108864 : 33554432);
        }
        // enabled is probed every time into slot 9 (bits 28 to 30).
        int mainFlags = withError | (composer.g(enabled) ? 536870912 : 268435456);
        int imeActionDefault = defaults & 0x400;
        int dirty1;
        if (imeActionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.d(imeAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onImeActionDefault = defaults & 0x800;
        int secondFlags;
        if (onImeActionDefault != 0) {
            secondFlags = dirty1 | 0x30;
        } else {
            secondFlags = dirty1 | (composer.h(onImeAction) ? 32 : 16);
        }
        int requestFocusDefault = defaults & 0x1000;
        if (requestFocusDefault != 0) {
            secondFlags |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            secondFlags |= composer.g(requestFocus) ? 256 : 128;
        }
        String helperText;
        String suffixText;
        Function0 actionCallback;
        Modifier resultModifier;
        if (composer.N(mainFlags & 1, (mainFlags & 0x12492493) != 306783378 || (secondFlags & 0x93) != 146)) {
            suffixText = suffixDefault != 0 ? "" : suffix;
            helperText = helperDefault != 0 ? null : helper;
            if (errorDefault != 0) {
                errorText = null;
            }
            if (imeActionDefault != 0) {
                // The default IME action here is 7, while FormTextField and LabeledTextField
                // default to 6.
                imeAction = 7;
            }
            if (onImeActionDefault != 0) {
                actionCallback = null;
            } else {
                actionCallback = onImeAction;
            }
            if (requestFocusDefault != 0) {
                requestFocus = false;
            }
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier companion = h31.a;
            Modifier materialized = el2.D(composer, companion);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }
            x62.m(u4.F, composer, columnPolicy);
            x62.m(u4.E, composer, localMap);
            Integer keyValue = compositeKey;
            x62.m(u4.G, composer, keyValue);
            x62.j(composer);
            x62.m(u4.D, composer, materialized);
            boolean hasError = errorText != null;
            // masked is the inverse of visible: visible = true shows the plain text.
            boolean masked = !visible;
            // The toggle receives visible, label, onToggleVisibility and enabled, so it can follow
            // the field's state.
            ComposableLambda visibilityToggle = oo0.A(1462121662,
                    new SettingsItemContent(visible, label, onToggleVisibility, enabled), composer);
            int shiftedMain = mainFlags >> 3;
            int shiftedSecond = secondFlags << 15;
            // The defaults value 31764 sets bits 2, 4, 10, 11, 12, 13 and 14, so modifier,
            // placeholder, decorated, singleLine, minHeight, keyboardType and capitalization take
            // their defaults: the field is single-line with minimum height 56. passwordKeyboard is
            // passed as true, so the effective keyboard type is 7 whatever keyboardType resolves
            // to.
            LabeledTextField(value, onValueChange, null, label, null, suffixText, label, enabled, masked, true, false,
                    false, 0.0F, 0, 0, imeAction, actionCallback, requestFocus, visibilityToggle, hasError, composer,
                    mainFlags << 9 & 0x1c00 | (shiftedMain & 0xe | 0x30000000 | shiftedMain & 0x70)
                            | shiftedMain & 0x70000 | mainFlags << 18 & 0x380000 | mainFlags >> 6 & 0x1c00000,
                    shiftedSecond & 0x70000 | 0x6000000 | shiftedSecond & 0x380000 | shiftedSecond & 0x1c00000,
                    31764);
            // An error replaces the helper text.
            if (errorText != null) {
                composer.W(1801105386);
                // mainFlags >> 24 & 0xe moves the error slot (bits 25 to 27) to slot 0: 67108864
                // >> 24 = 4.
                FieldError(errorText, composer, mainFlags >> 24 & 0xe);
                composer.p(false);
            } else {
                if (helperText != null) {
                    composer.W(1801106859);
                    // mainFlags >> 21 & 0xe moves the helper slot (bits 22 to 24) to slot 0:
                    // 8388608 >> 21 = 4.
                    FieldHelper(helperText, composer, mainFlags >> 21 & 0xe);
                } else {
                    composer.W(-15412599);
                }
                composer.p(false);
            }
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.Q();
            resultModifier = modifier;
            suffixText = suffix;
            helperText = helper;
            actionCallback = onImeAction;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsItemBlock(label, value, onValueChange, visible, onToggleVisibility, resultModifier,
                    suffixText, helperText, errorText, enabled, imeAction, actionCallback, requestFocus, changed,
                    changed1, defaults);
        }
    }

    /**
     * Shows the title in upper case in the extended accent color with 12 and 16, weight cf0.j and
     * e92.d(0.84) as letter spacing, with a semantics lambda built from the title as given. Bit 2
     * of defaults makes the modifier h31.a.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.X(-645993178);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier headerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            headerModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            headerModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            headerModifier = modifier;
        }
        int trueFlag = 1;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                headerModifier = h31.a;
            }
            // Locale.ROOT keeps the upper-casing independent of the device language; with the
            // Turkish locale, for example, a lowercase i would become a dotted capital.
            String upperCaseTitle = title.toUpperCase(Locale.ROOT);
            upperCaseTitle.getClass();
            long fontSize = e92.e(12);
            long lineHeight = e92.e(16);
            FontWeight weight = cf0.j;
            long letterSpacing = e92.d(0.84);
            long textColor = ComposeThemeCache.current(composer).accent;
            // The semantics lambda is built from the title as passed, not the upper-cased copy,
            // and is rebuilt when the title slot holds its changed value 4.
            int titleChanged = (dirty & 0xe) != 4 ? 0 : trueFlag;
            Object cached = composer.K();
            if (titleChanged != 0 || cached == iv.a) {
                cached = new TextActionLambda(title, 14);
                composer.g0(cached);
            }
            c82.b(upperCaseTitle, av1.a(headerModifier, (Function1) cached), textColor, fontSize, null, weight, null,
                    letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 259752);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new SubtitleTextBlock(title, headerModifier, changed, defaults, 3);
        }
    }

    /**
     * Draws a segmented row through xv.n across the width after dz1.a, with TabRowContent placing
     * one 40-unit item per option, marking selected and reporting choices through onSelect, its
     * colors merged from colors.c, colors.d, colors.A, colors.q and the scheme defaults. The row
     * uses 40 whatever itemHeight holds, and records 40 from the run branch.
     */
    public static final void SegmentedSelector(List options, Object selected, Function1 onSelect, Modifier modifier,
            float itemHeight, ComposableLambda label, Composer composer, int changed) {
        options.getClass();
        onSelect.getClass();
        composer.X(-380976735);
        int dirty = ((changed & 6) == 0 ? (composer.h(options) ? 4 : 2) | changed : changed)
                | (composer.f(selected) ? 32 : 16);
        // 0x6000 fills the itemHeight slot with 0b011; the modifier and label slots come only from
        // changed.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.h(onSelect) ? 256 : 128) : dirty) | 0x6000;
        if (composer.N(flags & 1, (0x12493 & flags) != 74898)) {
            CompositionLocal colorSchemeLocal = os.a;
            ColorScheme colors = (ColorScheme) composer.j(colorSchemeLocal);
            xt1 segmentedDefaults = xt1.a;
            long activeContainer = colors.c;
            long activeContent = colors.d;
            long border = colors.A;
            long inactiveContainer = is.f;
            long inactiveContent = colors.q;
            long unspecified = is.g;
            ColorScheme schemeColors = (ColorScheme) composer.j(colorSchemeLocal);
            // Scheme defaults are built on first use from tokens and cached in e0 on the
            // ColorScheme, like colors.X in OutlinedActionButton.
            vt1 defaultColors = schemeColors.e0;
            if (defaultColors == null) {
                ColorToken activeContainerToken;
                ColorToken borderToken;
                long transparent;
                ColorToken disabledToken;
                float disabledAlpha;
                float disabledBorderAlpha;
                defaultColors = new vt1(os.c(schemeColors, activeContainerToken = ds.D), os.c(schemeColors, ds.E),
                        os.c(schemeColors, borderToken = ds.B), transparent = is.f, os.c(schemeColors, ds.G),
                        os.c(schemeColors, borderToken), os.c(schemeColors, activeContainerToken),
                        is.b(os.c(schemeColors, disabledToken = ds.x), disabledAlpha = ds.y),
                        is.b(os.c(schemeColors, borderToken), disabledBorderAlpha = ds.z), transparent,
                        is.b(os.c(schemeColors, disabledToken), disabledAlpha),
                        is.b(os.c(schemeColors, borderToken), disabledBorderAlpha));
                schemeColors.e0 = defaultColors;
            }
            // A value of 16 stands for an unspecified color and falls back to the default.
            long color1 = activeContainer != 16L ? activeContainer : defaultColors.a;
            long color2 = activeContent != 16L ? activeContent : defaultColors.b;
            long color3 = border != 16L ? border : defaultColors.c;
            long color4 = inactiveContainer != 16L ? inactiveContainer : defaultColors.d;
            long color5 = inactiveContent != 16L ? inactiveContent : defaultColors.e;
            // color6 applies the same fallback as color3 written the other way round: border is
            // used unless it equals 16, then the sixth default.
            long color6 = border == 16L ? defaultColors.f : border;
            // color7 to color12 all come from is.g, each falling back to its own default entry
            // when is.g equals 16.
            long color7 = unspecified != 16L ? unspecified : defaultColors.g;
            long color8 = unspecified != 16L ? unspecified : defaultColors.h;
            long color9 = unspecified != 16L ? unspecified : defaultColors.i;
            long color10 = unspecified != 16L ? unspecified : defaultColors.j;
            long color11 = unspecified != 16L ? unspecified : defaultColors.k;
            long color12 = unspecified != 16L ? unspecified : defaultColors.l;
            vt1 segmentColors = new vt1(color1, color2, color3, color4, color5, color6, color7, color8, color9,
                    color10, color11, color12);
            // 40 is passed as the item height, and the computed flags go along so TabRowContent
            // can read the argument states; 384 fills slot 2 with 0b011.
            xv.n(modifier.c(dz1.a), 0.0F, oo0.A(-1134223306,
                    new TabRowContent(options, selected, 40.0F, onSelect, segmentColors, label, flags), composer),
                    composer, 384);
            itemHeight = 40.0F;
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new TabRowBlock(options, selected, onSelect, modifier, itemHeight, label, changed);
        }
    }

    // The names other files call these composables by.

    public static final void LabelledInput(String label, String value, Function1 onValueChange, Modifier modifier,
            String placeholder, String suffix, String helper, boolean enabled, boolean singleLine, float minHeight,
            int keyboardType, int imeAction, Function0 onImeAction, boolean requestFocus, String error,
            Composer composer, int changed, int changed1, int defaults) {
        // Forwards everything unchanged, so defaults keeps FormTextField's bit meanings (0x10
        // placeholder through 0x8000 error).
        FormTextField(label, value, onValueChange, modifier, placeholder, suffix, helper, enabled, singleLine,
                minHeight, keyboardType, imeAction, onImeAction, requestFocus, error, composer, changed, changed1,
                defaults);
    }

    public static final void SettingsItem(String label, String value, Function1 onValueChange, boolean visible,
            Function0 onToggleVisibility, Modifier modifier, String suffix, String helper, String error,
            boolean enabled, int imeAction, Function0 onImeAction, boolean requestFocus, Composer composer,
            int changed, int changed1, int defaults) {
        // Forwards unchanged to PasswordField; defaults bits keep that function's meanings,
        // including 7 as the default IME action.
        PasswordField(label, value, onValueChange, visible, onToggleVisibility, modifier, suffix, helper, error,
                enabled, imeAction, onImeAction, requestFocus, composer, changed, changed1, defaults);
    }

    public static final void TabRow(List options, Object selected, Function1 onSelect, Modifier modifier,
            float itemHeight, ComposableLambda label, Composer composer, int changed) {
        // Same arguments and flags passed to SegmentedSelector.
        SegmentedSelector(options, selected, onSelect, modifier, itemHeight, label, composer, changed);
    }

    public static final void TextBlock(String text, Function0 onClick, Modifier modifier, boolean loading,
            String loadingText, boolean enabled, boolean destructive, ImageVector icon, Composer composer,
            int changed, int defaults) {
        // Forwards to ActionButton, so bits 4, 8, 0x10, 0x20, 0x40 and 0x80 of defaults set
        // modifier, loading, loadingText, enabled, destructive and icon.
        ActionButton(text, onClick, modifier, loading, loadingText, enabled, destructive, icon, composer, changed,
                defaults);
    }

    public static final void primaryButton(String text, Function0 onClick, Modifier modifier, boolean loading,
            String loadingText, boolean enabled, boolean destructive, ImageVector icon, Composer composer,
            int changed, int defaults) {
        // Despite the name this goes to ActionButton, not PrimaryButton, and keeps ActionButton's
        // order with loading before enabled.
        ActionButton(text, onClick, modifier, loading, loadingText, enabled, destructive, icon, composer, changed,
                defaults);
    }

    public static final void secondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, boolean loading, String loadingText, Composer composer, int changed, int defaults) {
        // secondaryButton goes to PrimaryButton, which paints colors.c and colors.d; the argument
        // order (enabled before loading) is PrimaryButton's.
        PrimaryButton(text, onClick, modifier, enabled, icon, loading, loadingText, composer, changed, defaults);
    }

    public static final void outlinedButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, float height, gh0 trailing, Composer composer, int changed, int defaults) {
        // Forwards to OutlinedActionButton, where the height argument ends up as buttonHeight.
        OutlinedActionButton(text, onClick, modifier, enabled, icon, height, trailing, composer, changed, defaults);
    }

    public static final void SubtitleText(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // A message holder with no message (null) shows nothing.
        SecondaryText(text == null ? "" : text, modifier, composer, changed, defaults);
    }

    public static final void IconAction(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, Composer composer, int changed, int defaults) {
        // The String-first overload of IconAction is a LinkButton; the ImageVector-first overload
        // below is a toolbar icon button.
        LinkButton(text, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    public static final void StatusRow(StatusKind kind, String text, Modifier modifier, ImageVector icon,
            boolean tinted, Composer composer, int changed, int defaults) {
        // Forwards to TextBanner; defaults bit 0x10 there makes tinted true.
        TextBanner(kind, text, modifier, icon, tinted, composer, changed, defaults);
    }

    public static final void statusBanner(StatusKind kind, String text, Modifier modifier, ImageVector icon,
            boolean tinted, Composer composer, int changed, int defaults) {
        // Same forwarding as StatusRow.
        TextBanner(kind, text, modifier, icon, tinted, composer, changed, defaults);
    }

    public static final Modifier card(Modifier modifier, KlavynColors colors) {
        // Forwards to cardModifier; both arguments must be non-null.
        return cardModifier(modifier, colors);
    }

    // The names AppScreens calls these composables by (as AppWidgets).

    public static final void topBar(String title, Function0 onBack, boolean enabled, boolean closeIcon, gh0 actions,
            Composer composer, int changed, int defaults) {
        // Same arguments and flags passed to TopBar.
        TopBar(title, onBack, enabled, closeIcon, actions, composer, changed, defaults);
    }

    public static final void bottomBar(Function3 content, Composer composer, int changed) {
        // The cast throws ClassCastException when content is a Function3 that is not a gh0.
        BottomActionBar((gh0) content, composer, changed);
    }

    public static final void bottomSheet(Function0 onDismiss, boolean padded, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        // Same arguments and flags passed to BottomSheet, where bit 2 of defaults makes padded
        // true.
        BottomSheet(onDismiss, padded, content, composer, changed, defaults);
    }

    /** A project's picture (null: its letter). */
    public static final void projectImage(String name, ProjectIcon image, float size, Modifier modifier,
            Composer composer, int changed) {
        // A non-null ProjectIcon is wrapped in a new v9 around its bitmap on every call, so the
        // image slot (bits 4 to 6) is cleared by the 0x1f8e mask and left for ProfileImage to
        // decide; bit 0 is cleared too, while the name, size and modifier slots (bits 1 to 3 and 7
        // to 12) pass through.
        ProfileImage(name, image == null ? null : new v9(image.bitmap), size, modifier, composer, changed & 0x1f8e);
    }

    public static final void iconButton(ImageVector icon, String description, Function0 onClick, boolean enabled,
            Color tint, Composer composer, int changed, int defaults) {
        // Same arguments and flags passed to ToolbarIconButton.
        ToolbarIconButton(icon, description, onClick, enabled, tint, composer, changed, defaults);
    }

    public static final void infoText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // infoText uses the SecondaryText style: 14 and 20 in colors.s.
        SecondaryText(text, modifier, composer, changed, defaults);
    }

    public static final void errorText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // Forwards to ErrorText, which draws nothing for null or empty text.
        ErrorText(text, modifier, composer, changed, defaults);
    }

    public static final void cardList(List items, Modifier modifier, Composer composer, int changed) {
        // Forwards to CardList; every element must be an fh0.
        CardList(items, modifier, composer, changed);
    }

    // The names the vault screen calls these composables by (as VaultWidgets).

    public static final void TextAction(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, Composer composer, int changed, int defaults) {
        // Same as the String-first IconAction: a LinkButton.
        LinkButton(text, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    /** A secret's avatar: its letter, or the mark of one that cannot be decrypted. */
    public static final void SecretAvatar(String name, float size, Modifier modifier, boolean broken, boolean circle,
            float cornerRadius, Composer composer, int changed) {
        // broken is passed as Avatar's selected, so a broken entry shows the sp0.l icon in
        // colors.w instead of its letter.
        Avatar(name, size, modifier, broken, circle, cornerRadius, composer, changed);
    }

    public static final void IconAction(ImageVector icon, String description, Function0 onClick, boolean enabled,
            Color tint, Composer composer, int changed, int defaults) {
        // Overload chosen by argument types: an ImageVector first argument selects this
        // ToolbarIconButton form.
        ToolbarIconButton(icon, description, onClick, enabled, tint, composer, changed, defaults);
    }

    public static final void ProjectBadge(String name, ProjectIcon image, float size, Modifier modifier,
            Composer composer, int changed) {
        // Goes through projectImage, so the same flag masking and v9 wrapping apply.
        projectImage(name, image, size, modifier, composer, changed);
    }

    // The names the sharing and invitation screens call these composables by.

    public static final void title(String title, Modifier modifier, Composer composer, int changed) {
        // Same as ScreenTitle; the modifier is never used there.
        ScreenTitle(title, modifier, composer, changed);
    }

    public static final void TextLabel(String title, Modifier modifier, Composer composer, int changed) {
        // Another ScreenTitle name, with the same 22 and 28 title style.
        ScreenTitle(title, modifier, composer, changed);
    }

    public static final void description(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // SecondaryText style, with bit 2 of defaults selecting the default modifier.
        SecondaryText(text, modifier, composer, changed, defaults);
    }

    public static final void hint(String text, Composer composer, int changed) {
        // The two-argument hint draws FieldHelper; the overload taking a Modifier draws
        // SecondaryText.
        FieldHelper(text, composer, changed);
    }

    public static final void SmallCaption(String text, Composer composer, int changed) {
        // FieldHelper style: 12 and 16 in colors.s with 16/4/16 padding.
        FieldHelper(text, composer, changed);
    }

    public static final void CaptionText(String text, Composer composer, int changed) {
        // CaptionText draws through FieldError, so it shows the sp0.I icon and colors.w.
        FieldError(text, composer, changed);
    }

    public static final void textField(String label, String value, Function1 onValueChange, Modifier modifier,
            String placeholder, String suffix, String helper, boolean enabled, boolean singleLine, float minHeight,
            int keyboardType, int imeAction, Function0 onImeAction, boolean requestFocus, String error,
            Composer composer, int changed, int changed1, int defaults) {
        // Same forwarding to FormTextField as LabelledInput.
        FormTextField(label, value, onValueChange, modifier, placeholder, suffix, helper, enabled, singleLine,
                minHeight, keyboardType, imeAction, onImeAction, requestFocus, error, composer, changed, changed1,
                defaults);
    }

    public static final void checkboxRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier,
            PaddingValues padding, String subtitle, ImageVector icon, boolean enabled, boolean locked, Composer composer,
            int changed, int defaults) {
        // Forwards to SwitchRow, so the control drawn is a switch, with the same defaults bits
        // (0x10 padding to 0x100 locked).
        SwitchRow(title, checked, onCheckedChange, modifier, padding, subtitle, icon, enabled, locked, composer, changed, defaults);
    }

    public static final void buttonRow(ComposableLambda content, Composer composer, int changed) {
        // Same as ButtonRow: 8-unit spacing and 8 units of top padding.
        ButtonRow(content, composer, changed);
    }

    public static final void ActionRow(ComposableLambda content, Composer composer, int changed) {
        // Another ButtonRow name.
        ButtonRow(content, composer, changed);
    }

    public static final void IconSlot(ComposableLambda content, Composer composer, int changed) {
        // Forwards a ComposableLambda to BottomActionBar as its gh0 content, giving the divider,
        // background and padded row of that bar.
        BottomActionBar(content, composer, changed);
    }

    public static final void ErrorBanner(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, float height, gh0 trailing, Composer composer, int changed, int defaults) {
        // Despite the name this draws OutlinedActionButton, an outlined button rather than a
        // banner.
        OutlinedActionButton(text, onClick, modifier, enabled, icon, height, trailing, composer, changed, defaults);
    }

    public static final void IconCaption(ImageVector icon, String description, Function0 onClick, boolean enabled,
            Color tint, Composer composer, int changed, int defaults) {
        // Same arguments and flags passed to ToolbarIconButton.
        ToolbarIconButton(icon, description, onClick, enabled, tint, composer, changed, defaults);
    }

    /** A page's top bar, under the name the invitations list calls it by. */
    public static final void EmptyState(String title, Function0 onBack, boolean enabled, boolean closeIcon, gh0 actions,
            Composer composer, int changed, int defaults) {
        // Overload chosen by argument types: a String first argument selects this TopBar form, an
        // ImageVector first argument the empty-state layout.
        TopBar(title, onBack, enabled, closeIcon, actions, composer, changed, defaults);
    }

    public static final void TitledItem(ImageVector icon, String title, String message, Modifier modifier, fh0 action,
            Composer composer, int changed, int defaults) {
        // TitledItem is the empty-state layout: icon circle, title, message and optional action.
        EmptyState(icon, title, message, modifier, action, composer, changed, defaults);
    }

    public static final Modifier cardBackground(Modifier modifier, KlavynColors colors) {
        // Forwards to cardModifier.
        return cardModifier(modifier, colors);
    }

    // The names PassphraseChangeContent calls these composables by.

    public static final void BodyText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // SecondaryText style.
        SecondaryText(text, modifier, composer, changed, defaults);
    }

    public static final void passwordField(String label, String value, Function1 onValueChange, boolean visible,
            Function0 onToggleVisibility, Modifier modifier, String suffix, String helper, String error, boolean enabled,
            int imeAction, Function0 onImeAction, boolean requestFocus, Composer composer, int changed, int changed1,
            int defaults) {
        // Forwards to PasswordField.
        PasswordField(label, value, onValueChange, visible, onToggleVisibility, modifier, suffix, helper, error, enabled,
                imeAction, onImeAction, requestFocus, composer, changed, changed1, defaults);
    }

    // The names DialogButtonContent and ProjectActionLambda call these composables by.

    public static final void Button(String text, Function0 onClick, boolean enabled, boolean destructive,
            ImageVector icon, Composer composer, int changed, int defaults) {
        // Button maps to TextActionButton: a 40-unit button with bits 4, 8 and 0x10 of defaults
        // for enabled, destructive and icon.
        TextActionButton(text, onClick, enabled, destructive, icon, composer, changed, defaults);
    }

    public static final void ActionButton(String text, Function0 onClick, boolean enabled, boolean destructive,
            ImageVector icon, Composer composer, int changed, int defaults) {
        // This overload, with enabled as the third argument, goes to TextActionButton, while the
        // ActionButton taking a Modifier third is the 48-unit button above.
        TextActionButton(text, onClick, enabled, destructive, icon, composer, changed, defaults);
    }

    // The names SignInSecurityCard calls these composables by (as VaultUi).

    public static final void hint(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // Overload of hint with a Modifier: draws SecondaryText instead of FieldHelper.
        SecondaryText(text, modifier, composer, changed, defaults);
    }

    public static final void notice(StatusKind kind, String text, Modifier modifier, ImageVector icon, boolean tinted,
            Composer composer, int changed, int defaults) {
        // Forwards to TextBanner.
        TextBanner(kind, text, modifier, icon, tinted, composer, changed, defaults);
    }

    public static final void passphraseField(String label, String value, Function1 onValueChange, boolean visible,
            Function0 onToggleVisibility, Modifier modifier, String suffix, String helper, String error, boolean enabled,
            int imeAction, Function0 onImeAction, boolean requestFocus, Composer composer, int changed, int changed1,
            int defaults) {
        // Forwards to PasswordField.
        PasswordField(label, value, onValueChange, visible, onToggleVisibility, modifier, suffix, helper, error, enabled,
                imeAction, onImeAction, requestFocus, composer, changed, changed1, defaults);
    }

    // The names the secret detail (SecretComponents) and its access list (SecretAccessContent) call these by.

    public static final void sectionTitle(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        // SectionHeader style: upper-cased title in the accent color.
        SectionHeader(title, modifier, composer, changed, defaults);
    }

    public static final void SectionLabel(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        // Another SectionHeader name.
        SectionHeader(title, modifier, composer, changed, defaults);
    }

    public static final void confirmDialog(String title, Function0 onDismiss, ComposableLambda confirmButton,
            ComposableLambda dismissButton, ImageVector icon, long iconTint, ComposableLambda text, Composer composer,
            int changed, int defaults) {
        // dismissButton arrives as a ComposableLambda and is passed where ConfirmDialog takes an
        // fh0; bit 0x20 of defaults still selects colors.w as the tint.
        ConfirmDialog(title, onDismiss, confirmButton, dismissButton, icon, iconTint, text, composer, changed, defaults);
    }

    public static final void projectIcon(String name, ProjectIcon image, float size, Modifier modifier,
            Composer composer, int changed) {
        // Same path as projectImage, including its flag masking.
        projectImage(name, image, size, modifier, composer, changed);
    }

    public static final void letterAvatar(String name, float size, Modifier modifier, boolean broken, boolean circle,
            float cornerRadius, Composer composer, int changed) {
        // Goes through SecretAvatar, so broken again becomes Avatar's selected.
        SecretAvatar(name, size, modifier, broken, circle, cornerRadius, composer, changed);
    }

    public static final void itemGroup(List items, Modifier modifier, Composer composer, int changed) {
        // Forwards to CardList.
        CardList(items, modifier, composer, changed);
    }

    public static final void messageText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // Forwards to ErrorText: error color, nothing drawn for null or empty text.
        ErrorText(text, modifier, composer, changed, defaults);
    }

    public static final void SmallButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, Composer composer, int changed, int defaults) {
        // Resolves to the String-first IconAction and so to LinkButton.
        IconAction(text, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    public static final void HintText(String text, Composer composer, int changed) {
        // FieldHelper style, the same as hint and SmallCaption.
        FieldHelper(text, composer, changed);
    }
}
