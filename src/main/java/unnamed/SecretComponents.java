/*
 * Renders the detail view of one stored secret as composable functions that all draw through a
 * shared Composer. showSecretDetail is the entry point: it remembers its own UI state (two boolean
 * flags, a status message and a coroutine scope) and draws a top bar. Below that it draws a
 * scrolling column with showHeader, then either showDecryptError or the item rows, notes, project
 * and sharing sections, and finally showDeleteDialog while its flag is on. Copyable, URL and
 * editable rows are all laid out by showLabeledRow, which draws a label line and two
 * caller-supplied slots. Every function follows one order: open a restart group, compare argument
 * change flags to decide whether to run or skip, open and close layout nodes in strict nesting
 * order, then close the group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import uniffi.klavyn_ffi.FieldSummary;
import uniffi.klavyn_ffi.Klavyn_ffiKt;
import uniffi.klavyn_ffi.ProjectLabel;
import uniffi.klavyn_ffi.SecretSummary;
import uniffi.klavyn_ffi.UserSummary;
import uniffi.klavyn_ffi.WebLink;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import unnamed.compose.StateFactory;

/**
 * Abstract holder of static members only; the formatter, modifier and two size constants below are
 * shared by several of the functions.
 */
public abstract class SecretComponents {

    /**
     * Localized medium-style date formatter; showHeader formats the secret's update time with it
     * after moving that time into the system default zone, so only a date is printed, never a time
     * of day.
     */
    public static final DateTimeFormatter dateFormatter;

    /**
     * Padding for the "Notes" and "Project" headings in showSecretDetail; it is built once in the
     * static block, so every recomposition passes the same modifier instance.
     */
    public static final Modifier sectionTitleModifier;

    static {
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);
        dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
        sectionTitleModifier = ColorValue.paddingDefault(EmptyModifier.instance, 0.0f, 16.0f, 0.0f, 8.0f, 5);
    }


    /**
     * Size passed to projectIcon for the icon at the start of showProjectRow.
     */
    public static final float minHeight = 40.0f;

    /**
     * Size passed to projectIcon or letterAvatar for the leading image in showHeader.
     */
    public static final float minWidth = 56.0f;

    /**
     * Draws a heading through ComposeComponents.sectionTitle with a padded modifier. The flags (i2
     * & 14) | 48 forward the title's own change bits and mark the modifier slot as fixed, so the
     * callee compares only the title.
     */
    public static final void showSectionTitle(final String title, Composer composer, final int i) {
        composer.startRestartGroup(1598532460);
        int i2;
        // Each argument owns three flag bits in i. When the caller leaves the title's bits (mask
        // 6) at zero, the composer compares the title itself and records 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        // The body runs when bit 0 (a forced run) is set or when the title bits are not exactly 2,
        // the unchanged marker; otherwise skipToGroupEnd keeps what was emitted before.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier m = ColorValue.paddingDefault(EmptyModifier.instance, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            ComposeComponents.sectionTitle(title, m, composer, (i2 & 14) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup can return null, so the block is set only when a scope exists; it is
        // built from this call's title and flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new r20(i, 0, title);
        }
    }

    /**
     * Shows a confirm dialog for deleting or removing a secret. It remembers an in-progress flag
     * and a coroutine scope across passes, and hands both, with the secret, messageHost and
     * onAction, to the confirm content. The dismiss callback and the cancel content are built
     * around onClick and the same in-progress flag. Its four compared arguments take the flag
     * groups starting at 2, 16, 128 and 1024.
     */
    public static final void showDeleteDialog(final SecretSummary secret, final ProjectIconRepository messageHost, final Function1 onAction, final Function0 onClick, Composer composer, final int secretRepo) {
        composer.startRestartGroup(1240214257);
        int i2;
        if ((secretRepo & 6) == 0) {
            i2 = (composer.changedInstance(secret) ? 4 : 2) | secretRepo;
        } else {
            i2 = secretRepo;
        }
        if ((secretRepo & 48) == 0) {
            i2 |= composer.changedInstance(messageHost) ? 32 : 16;
        }
        if ((secretRepo & 384) == 0) {
            i2 |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((secretRepo & 3072) == 0) {
            i2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 picks bit 0 plus the low bit of each of the four groups. 1170 = 2 + 16 + 128 + 1024
        // is the pattern when all four are unchanged, so any other value makes the body run.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // rememberedValue returns the empty sentinel on the first pass, so each object below
            // is created once and read back in the same call order later; reordering these reads
            // would mix up the stored values.
            Object empty = CompositionConstants.empty;
            Object type = composer.rememberedValue();
            if (type == empty) {
                type = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(type);
            }
            MutableState inProgress = (MutableState) type;
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(obj2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj2;
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);

            // Owners get "Delete <name>?" and everyone else "Remove <name>?"; a secret named
            // "Bank" that is shared with the user gives "Remove Bank?".
            String str = TextUtils2.concat3(secret.isOwner() ? "Delete " : "Remove ", secret.getName(), "?");
            ImageVector type2 = AppIcons.deleteIcon;
            long color = colorScheme.primary;
            // 7168 covers all three bits of onClick's group, and the test is true only when they
            // equal 2048, the changed marker. The dismiss callback is then rebuilt on a new
            // onClick and reused otherwise. showSecretDetail passes 3072 for this group, which
            // never equals 2048, so from there the callback is built only on the first pass.
            boolean content = (i2 & 7168) == 2048;
            Object value = composer.rememberedValue();
            if (content || value == empty) {
                value = new GuardedDismiss(onClick, inProgress, 4);
                composer.updateRememberedValue(value);
            }
            // The arguments are the title, the dismiss callback, confirm content, cancel content,
            // the delete icon, the theme's primary colour and body content built from the secret;
            // 1600896 is the fixed flag word for this call.
            ComposeComponents.confirmDialog(str, (Function0) value, ComposeUtils.composableLambda(1082172951, new y2(secret, coroutineScope, messageHost, onAction, inProgress), composer), ComposeUtils.composableLambda(1555691894, new q20(onClick, inProgress, 0), composer), type2, color, ComposeUtils.composableLambda(-1640949245, new lp(2, secret), composer), composer, 1600896, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new t5(secret, messageHost, onAction, onClick, secretRepo);
        }
    }

    /**
     * Draws a full-width card with a rounded error-coloured background and border. An error icon
     * sits beside a column holding a bold lead sentence followed by the secret's error text, then
     * an advice line that depends on ownership.
     */
    public static final void showDecryptError(SecretSummary secret, Composer composer, int i) {
        composer.startRestartGroup(-1965767315);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(secret) ? 4 : 2);
        } else {
            i2 = i;
        }

        // The body is skipped only when bit 0 is clear and the secret's bits read 2, the unchanged
        // marker.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            // The outer row spaces its children 12 apart and aligns them to the top, so the icon
            // lines up with the first text line.
            Arrangement shape = new Arrangement(12.0f, new qg(0));
            Modifier m = ColorValue.paddingAll(ModifierExtensions.border(ComposeUtils.background(SizeModifiers.fillMaxWidth, colorScheme.errorContainer, Shapes.rounded(12.0f)), 1.0f, colorScheme.error, Shapes.rounded(12.0f)), 14.0f);
            RowMeasurePolicy rememberColumn = RowPolicies.rowMeasurePolicy(shape, LayoutConstants.top, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, m);
            // Node sequence: startReusableNode, then a new layout node while inserting or the
            // existing one otherwise, then the measure policy, locals, key hash and modifier are
            // set on it. The two composer.end(true) calls at the bottom close the inner column and
            // then this row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberColumn);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerHelpers.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            ComposerHelpers.apply(composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier);
            ImageVector imageVector = AppIcons.errorIcon;
            Modifier modifier = EmptyModifier.instance;
            IconComposable.icon(imageVector, null, SizeModifiers.size(modifier, 22.0f), colorScheme.error, composer, 438, 0);
            // The inner column stacks its two texts 4 apart and opens a second node nested inside
            // the row.
            ColumnMeasurePolicy rememberRow = ColumnPolicies.columnMeasurePolicy(new Arrangement(4.0f, new qg(0)), LayoutConstants.start, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberRow);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap2);
            TextUtils2.updateKeyHash(compositeKeyHash2, composer, LayoutConstants.setCompositeKeyHash, composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier2);
            AnnotatedString.Builder xd2 = new AnnotatedString.Builder();
            // Only the fixed lead sentence is bold. pop runs in finally, so the style is closed
            // even if append throws, and the error text appended afterwards keeps the default
            // style.
            int e1 = xd2.pushStyle(new SpanStyle(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                xd2.append("This secret cannot be decrypted. ");
            } finally {
                xd2.pop(e1);
            }
            // A null error becomes an empty string, leaving only the bold sentence; an error "bad
            // tag" gives "This secret cannot be decrypted. bad tag".
            String error = secret.getError();
            if (error == null) {
                error = "";
            }
            xd2.append(error);
            AnnotatedString v = xd2.toStyledText();
            long cmp = TextUnits.sp(14);
            long textAlign = TextUnits.sp(20);
            TextComposables.styledText(v, null, colorScheme.onSurface, cmp, null, 0L, textAlign, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522218);
            // Owners are told to delete and recreate the item; other users are told to regain
            // access from the owner or remove it.
            String text = secret.isOwner() ? "The stored data is damaged. Delete it and create it again." : "Ask the owner to revoke your access and invite you again, or remove it from your vault.";
            long e2 = TextUnits.sp(13);
            long cmp2 = TextUnits.sp(18);
            TextComposables.text(text, null, colorScheme.onSurfaceVariant, e2, null, null, null, 0L, null, null, cmp2, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            // The first end closes the inner column and the second the row, matching the two
            // startReusableNode calls in reverse.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new p20(secret, i, 0);
        }
    }



    /**
     * Lays out one full-width row at least 64 tall. A weighted column holds the label line and,
     * below it, whatever actions draws; header follows the column at the row's end. With a value
     * present the line reads "label · value", and the value part is in the primary colour at
     * medium weight. Callers pass 3456 (128 + 256 + 1024 + 2048), which sets both bits of the two
     * lambda groups, so only label and value take part in skipping.
     */
    public static final void showLabeledRow(final String label, final String value, final Function2 header, final ComposableLambda actions, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(1659055463);
        Integer changedFlags = 6;
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(label) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks the value as defaulted
        int n16 = i2 & 2;
        int i4;
        String value1;
        // A defaulted value gets both of its bits (48), so it counts as unchanged without a
        // comparison, and the body below replaces it with null.
        if (n16 != 0) {
            i4 = i3 | 48;
            value1 = value;
        } else {
            value1 = value;
            i4 = i3 | (composer.changed(value) ? 32 : 16);
        }

        // 1171 and 1170 again cover bit 0 and the low bit of groups 0 to 3. Groups 2 and 3 are
        // never compared here, so they come only from the caller's flags.
        if (composer.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            // showCopyableRow and showUrlRow pass 2 as the defaults word, so their rows never show
            // a value part even if a value is given.
            if (n16 != 0) {
                value1 = null;
            }

            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            Modifier m = ColorValue.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 64.0f, Float.NaN), 16.0f, 6.0f, 4.0f, 6.0f);
            RowMeasurePolicy rememberColumn = RowPolicies.rowMeasurePolicy(AppScreens.start, LayoutConstants.centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, m);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberColumn);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerHelpers.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            ComposerHelpers.apply(composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier);
            // Weight 1 with fill lets the text column take all width left after the header slot,
            // and the 8 of end padding keeps the two apart.
            Modifier widthFil = ColorValue.paddingDefault(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
            ColumnMeasurePolicy rememberRow = ColumnPolicies.columnMeasurePolicy(AppScreens.top, LayoutConstants.start, composer, 0);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(composer, widthFil);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberRow);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, localMap);
            TextUtils2.updateKeyHash(i5, composer, LayoutConstants.setCompositeKeyHash, composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier2);
            AnnotatedString.Builder xd2 = new AnnotatedString.Builder();
            xd2.append(label);

            // The separator and value are added only for a non-null value; label "Password" with
            // value "30s" gives "Password · 30s".
            if (value1 != null) {
                int i6 = xd2.pushStyle(new SpanStyle(colorScheme.primary, 0L, FontWeights.medium, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    xd2.append(" · ".concat(value1));
                } finally {
                    xd2.pop(i6);
                }
            }

            AnnotatedString zd1 = xd2.toStyledText();
            long fontSize = TextUnits.sp(12);
            long e = TextUnits.sp(16);
            long cmp = TextUnits.em(0.24);
            TextComposables.styledText(zd1, null, colorScheme.onSurfaceVariant, fontSize, null, cmp, e, 0, false, 0, 0, null, null, null, composer, 100687872, 48, 521962);
            // actions is composed before the column is closed, so it becomes the column's last
            // child, below the label text.
            actions.invoke(composer, changedFlags);

            composer.end(true);

            // header is composed after the column's end, so it is the row's trailing child; the
            // last end then closes the row.
            header.invoke(composer, changedFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block is built from value1, which is already null when the value was defaulted.
            endRestartGroup.block = new bb(label, value1, header, actions, i, i2, 1);
        }
    }

    /**
     * Shows a labeled row whose value part follows remembered state. Three objects are remembered
     * and replaced whenever value changes: a nullable state, a counter starting at 0 and a boolean
     * flag. A launched effect is built from count, the state and the counter. While the state
     * holds null the row shows only the label; otherwise it shows the counter plus "s", so a
     * counter of 30 gives "label · 30s". The header slot gets the state, onClear, the flag, the
     * scope, repo, value2, onSave and composable; the actions slot gets the label and the state.
     */
    public static final void showEditableField(final String label, final String value, final int count, final ProjectIconRepository repo, final MessageHost onSave, final Function1 onClear, final Function2 value2, final Function2 composable, Composer composer, int i) {
        composer.startRestartGroup(1331186113);
        // The label is compared only when the caller left its bits at zero; value, count, repo,
        // onSave, value2 and composable are always compared, each setting the higher of its two
        // markers when changed.
        int i2 = ((i & 6) == 0 ? i | (composer.changed(label) ? 4 : 2) : i)
                | (composer.changedInstance(value) ? 32 : 16)
                | (composer.changedInt(count) ? 256 : 128)
                | (composer.changedInstance(repo) ? 2048 : 1024)
                | (composer.changedInstance(onSave) ? 16384 : 8192)
                | (composer.changedInstance(value2) ? 1048576 : 524288)
                | (composer.changedInstance(composable) ? 8388608 : 4194304);
        // 4793490 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged markers
        // of the eight groups that the mask 4793491 selects along with bit 0.
        if (composer.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
            Object empty = CompositionConstants.empty;
            // Each of the three remembered objects below is keyed on value, so a new value starts
            // it over: the state goes back to null, the counter to 0 and the flag to false.
            boolean valueChanged = composer.changed(value);
            Object zd123 = composer.rememberedValue();
            if (valueChanged || zd123 == empty) {
                zd123 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(zd123);
            }
            MutableState rememberUpdatedState = (MutableState) zd123;
            boolean valueChanged1 = composer.changed(value);
            Object counterValue = composer.rememberedValue();
            if (valueChanged1 || counterValue == empty) {
                counterValue = new RefreshCounter(0);
                composer.updateRememberedValue(counterValue);
            }
            RefreshCounter reset = (RefreshCounter) counterValue;
            boolean valueChanged2 = composer.changed(value);
            Object dateValue = composer.rememberedValue();
            if (valueChanged2 || dateValue == empty) {
                dateValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dateValue);
            }
            MutableState showDate = (MutableState) dateValue;
            Object obj = composer.rememberedValue();
            if (obj == empty) {
                obj = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(obj);
            }
            CoroutineScope scope = (CoroutineScope) obj;
            String current = (String) rememberUpdatedState.getValue();
            // The effect object is rebuilt when the state object or the counter object changes, or
            // when count's bits equal 256, its changed marker within mask 896.
            boolean keysChanged = composer.changed(rememberUpdatedState) | composer.changed(reset) | (i2 & 896) == 256;
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new z20(count, rememberUpdatedState, reset, null);
                composer.updateRememberedValue(effect);
            }
            // The state's current content is passed as the key of the launched effect.
            Effects.launchedEffect((Function2) effect, composer, current);
            // The value argument is null while the state is null; otherwise it is the counter
            // followed by "s". The flags forward the label's bits and add 3456 to mark both lambda
            // slots fixed, and the defaults word 0 means the value is compared.
            showLabeledRow(label, (String) rememberUpdatedState.getValue() == null ? null : reset.getCount() + "s",
                    ComposeUtils.composableLambda(1320664639, new s20(label, rememberUpdatedState, onClear, showDate, scope, repo, value2, onSave, composable), composer),
                    ComposeUtils.composableLambda(927665694, new t20(label, rememberUpdatedState, 0), composer), composer, (i2 & 14) | 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SummaryDialogAction(label, value, count, repo, onSave, onClear, value2, composable, i);
        }
    }

    /**
     * Shows a row with the label only; the header slot is built from repo, value, label and the
     * Android context, and the actions slot from the value.
     */
    public static final void showCopyableRow(String label, final String value, final MessageHost repo, Composer composer, final int id) {
        composer.startRestartGroup(-967034201);
        int i2 = ((id & 6) == 0 ? (composer.changed(label) ? 4 : 2) | id : id)
                | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(repo) ? 256 : 128);
        // Mask 147 = 1 + 2 + 16 + 128; the body is skipped only when bit 0 is clear and label,
        // value and repo all carry their unchanged markers, giving 146.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The defaults word 2 marks the value slot as defaulted, so the row shows no value
            // part.
            showLabeledRow(label, null, ComposeUtils.composableLambda(-1080592475, new dk(repo, value, label, context, 2), composer), ComposeUtils.composableLambda(-2033794108, new g3(value, 3), composer), composer, (i2 & 14) | 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new s2(label, value, repo, id, 8);
        }
    }

    /**
     * Shows a row labeled "URL" for a parsed link; the link's change bits are placed in group 1
     * (16/32) and repo's in group 2 (128/256).
     */
    public static final void showUrlRow(WebLink link, MessageHost repo, Composer composer, int i) {
        composer.startRestartGroup(1405964373);
        int i2 = (composer.changedInstance(link) ? 32 : 16) | i | (composer.changedInstance(repo) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            // 3462 = 6 + 3456: the 6 marks the constant label's bits so showLabeledRow does not
            // compare it, 3456 fixes both lambda slots, and the trailing 2 defaults the value.
            showLabeledRow("URL", null, ComposeUtils.composableLambda(1292406099, new dk(link, context, repo, colorScheme, 1), composer), ComposeUtils.composableLambda(339204466, new c3(14, link, colorScheme), composer), composer, 3462, 2);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new c3(i, 15, link, repo);
        }
    }

    /**
     * Draws the top of the detail view: a project icon or letter avatar sized by minWidth, then a
     * column with the secret's name in large text and a subtitle line. It compares the secret, the
     * decryption flag and the icon cache in groups 0 to 2, and skips when all three are unchanged
     * (146 under mask 147).
     */
    public static final void showHeader(SecretSummary secret, boolean decryptionFailed, Map cache, Composer composer, int id) {
        composer.startRestartGroup(-1317928919);
        int i2;
        if ((id & 6) == 0) {
            i2 = (composer.changedInstance(secret) ? 4 : 2) | id;
        } else {
            i2 = id;
        }

        if ((id & 48) == 0) {
            i2 |= composer.changedBoolean(decryptionFailed) ? 32 : 16;
        }
        if ((id & 384) == 0) {
            i2 |= composer.changedInstance(cache) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            Pair pair = null;
            String value1;
            // Owners get their project's name as the subtitle, or null without a project; other
            // users get "Shared by " followed by the owner's email.
            if (secret.isOwner()) {
                ProjectLabel project = secret.getProject();
                if (project != null) {
                    value1 = project.getName();
                } else {
                    value1 = null;
                }
            } else {
                value1 = TextUtils2.concat("Shared by ", secret.getOwnerEmail());
            }
            // A pair of project name and icon key is made only when the project exists and has a
            // non-null icon; otherwise pair stays null and the avatar branch is taken.
            ProjectLabel projectLabel = secret.getProject();
            if (projectLabel != null) {
                String icon = projectLabel.getIcon();
                if (icon != null) {
                    pair = new Pair(projectLabel.getName(), icon);
                }
            }
            Modifier m = ColorValue.paddingDefault(SizeModifiers.fillMaxWidth, 0.0f, 0.0f, 0.0f, 20.0f, 7);
            RowMeasurePolicy rememberColumn = RowPolicies.rowMeasurePolicy(new Arrangement(16.0f, new qg(0)), LayoutConstants.centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, m);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberColumn);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerHelpers.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            ComposerHelpers.apply(composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier);
            // The project icon is shown only for a pair and a readable secret; the cache is read
            // with the icon key, so a missing entry hands null to projectIcon. Each branch has its
            // own replace-group key, so the two keep separate slots.
            if (pair != null && !decryptionFailed) {
                composer.startReplaceGroup(972588836);
                ComposeComponents.projectIcon((String) pair.getFirst(), (ProjectIcon) cache.get(pair.getSecond()), minWidth, null, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(972683138);
                // ((i2 << 6) & 7168) moves the decryptionFailed bits from group 1 here (16 to 64)
                // to group 3 of letterAvatar (1024 to 4096), where that boolean sits. 24624 = 48 +
                // 24576 marks the size in group 1 and the constant false in group 4 as fixed.
                ComposeComponents.letterAvatar(secret.getName(), minWidth, null, decryptionFailed, false, 0.0f, composer, ((i2 << 6) & 7168) | 24624);
                composer.end(false);
            }

            ColumnMeasurePolicy rememberColumn2 = ColumnPolicies.columnMeasurePolicy(new Arrangement(2.0f, new qg(0)), LayoutConstants.start, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifier = EmptyModifier.instance;
            Modifier materializedModifier2 = ModifierMaterializer.materialize(composer, modifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberColumn2);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap2);
            TextUtils2.updateKeyHash(compositeKeyHash2, composer, LayoutConstants.setCompositeKeyHash, composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier2);
            String name = secret.getName();
            long fontSize = TextUnits.sp(24);
            long e2 = TextUnits.sp(32);
            long textShadow = colorScheme.onSurface;
            Object obj = composer.rememberedValue();
            if (obj == CompositionConstants.empty) {
                obj = new bv(5, (byte) 0);
                composer.updateRememberedValue(obj);
            }
            TextComposables.text(name, Semantics.semantics(modifier, false, (Function1) obj), textShadow, fontSize, null, null, null, 0L, null, null, e2, 2, false, 2, 0, null, composer, 24576, 25008, 239592);
            // On failure the subtitle built above is kept; only when it is null, as for an owner
            // with no project, does it fall back to "Cannot be decrypted".
            if (decryptionFailed) {
                if (value1 == null) {
                    value1 = "Cannot be decrypted";
                }
            } else {
                // On success the non-null parts of [subtitle, "Updated <date>"] are joined with "
                // · ". An owner without a project gets just "Updated <date>", and a project named
                // "Work" gives "Work · Updated <date>".
                String[] parts = new String[2];
                parts[0] = value1;
                ZonedDateTime time = secret.getUpdatedAt().atZone(ZoneId.systemDefault());
                String updated = dateFormatter.format(time);
                parts[1] = "Updated ".concat(updated);
                ArrayList list = new ArrayList<>();
                for (int k = 0; k < 2; k++) {
                    String part = parts[k];
                    if (part != null) {
                        list.add(part);
                    }
                }
                value1 = CollectionHelpers.joinToString(list, " · ", null, null, null, 62);
            }
            long e3 = TextUnits.sp(14);
            long e4 = TextUnits.sp(20);
            TextComposables.text(value1, null, colorScheme.onSurfaceVariant, e3, null, null, null, 0L, null, null, e4, 0, false, 0, 0, null, composer, 24576, 48, 260074);

            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.block = new rb(secret, decryptionFailed, cache, id);
        }
    }

    /**
     * Draws a card row at least 72 tall with 16/8 padding: a project icon sized by minHeight, then
     * a weighted column with the project name. It compares name, icon and the icon map in groups 0
     * to 2.
     */
    public static final void showProjectRow(String name, String icon, Map icons, Composer composer, int i) {
        composer.startRestartGroup(-1115604003);
        // 0x36c00 = 1024 + 2048 + 8192 + 16384 + 65536 + 131072 sets both bits of groups 3, 4 and
        // 5, whatever the caller passed.
        int i2 = i | (composer.changed(name) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(icons) ? 256 : 128) | 0x36c00;
        // 0x12493 = 1 + 2 + 16 + 128 + 1024 + 8192 + 65536. The bits 1024, 8192 and 65536 are
        // always set by the line above, so matching 74898 depends only on bit 0 and the markers of
        // name, icon and icons.
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            Arrangement spacing = new Arrangement(16.0f, new qg(0));
            KlavynColors cardShape = CardStyles.shape(composer);
            Modifier modifier = EmptyModifier.instance;
            Modifier m = ColorValue.padding(SizeModifiers.heightIn(ComposeComponents.card(modifier, cardShape).then(modifier), 72.0f, Float.NaN), 16.0f, 8.0f, 16.0f, 8.0f);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, LayoutConstants.centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, m);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerHelpers.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            ComposerHelpers.apply(composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier);
            // A null icon key skips the map lookup and gives projectIcon a null icon.
            ProjectIcon projectIcon = icon != null ? (ProjectIcon) icons.get(icon) : null;
            // nameFlags forwards only the name's change bits; adding 384 marks the size argument
            // in group 2 as fixed.
            int nameFlags = i2 & 14;
            int iconFlags = nameFlags | 384;
            ComposeComponents.projectIcon(name, projectIcon, minHeight, null, composer, iconFlags);
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AppScreens.top, LayoutConstants.start, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap2);
            TextUtils2.updateKeyHash(compositeKeyHash2, composer, LayoutConstants.setCompositeKeyHash, composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier2);
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(24);
            TextComposables.text(name, null, colorScheme.onSurface, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, nameFlags | 0x6000, 48, 260074);
            composer.startReplaceGroup(-929659457);
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(1603942368);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new b3(name, icon, icons, i, 9);
        }
    }

    /**
     * Entry point for a secret's detail view. It remembers two boolean flags, a status message and
     * a coroutine scope, and collects the icon map from actionRepo. An outer column holds the top
     * bar and a scrolling inner column; the delete dialog is composed after both close. Whether
     * the secret carries an error chooses between the decrypt-error card and the full content and
     * sharing sections.
     */
    public static final void showSecretDetail(SecretSummary secret, UserSummary currentUser, List projects, ProjectIconRepository actionRepo, int secretRepo, final MessageHost biometricLauncher, final Function0 onDismiss, final Function0 yValue, Composer composer, final int compositeKeyHash) {
        composer.startRestartGroup(920037320);
        int i2;
        if ((compositeKeyHash & 6) == 0) {
            i2 = (composer.changedInstance(secret) ? 4 : 2) | compositeKeyHash;
        } else {
            i2 = compositeKeyHash;
        }

        if ((compositeKeyHash & 48) == 0) {
            i2 |= composer.changedInstance(currentUser) ? 32 : 16;
        }

        if ((compositeKeyHash & 3072) == 0) {
            i2 |= composer.changedInstance(actionRepo) ? 2048 : 1024;
        }

        if ((compositeKeyHash & 24576) == 0) {
            i2 |= composer.changedInt(secretRepo) ? 16384 : 8192;
        }

        if ((compositeKeyHash & 196608) == 0) {
            i2 |= composer.changedInstance(biometricLauncher) ? 131072 : 65536;
        }

        if ((compositeKeyHash & 1572864) == 0) {
            i2 |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // The projects argument is never compared, and the mask below leaves out its group (128),
        // so projects alone never decides whether the body runs.
        int i3 = (compositeKeyHash & 12582912) == 0 ? i2 | (composer.changedInstance(yValue) ? 8388608 : 4194304) : i2;

        // 4793362 = 2 + 16 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged markers of the
        // seven compared arguments.
        if (composer.shouldExecute(i3 & 1, (i3 & 4793363) != 4793362)) {
            Object empty = CompositionConstants.empty;
            Object obj = composer.rememberedValue();
            if (obj == empty) {
                obj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj);
            }
            MutableState menuExpanded = (MutableState) obj;

            Object obj1 = composer.rememberedValue();
            if (obj1 == empty) {
                obj1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj1);
            }
            MutableState deleteDialogVisible = (MutableState) obj1;

            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(obj2);
            }
            MutableState statusMessage = (MutableState) obj2;

            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(obj3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj3;

            Context context = (Context) composer.consume(AndroidLocals.context);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);

            // True whenever the secret carries an error; it picks every failure branch below and
            // is passed to both showHeader and the top bar content.
            boolean z15 = secret.getError() != null;

            // Label handed to the top bar content; it matches the wording of the dialog title in
            // showDeleteDialog.
            String value = secret.isOwner() ? "Delete" : "Remove";

            // The icon map is collected as state from actionRepo.icons and read through getValue
            // for both showHeader and showProjectRow.
            State oKeyBytes = StateCollectors.collectAsState(actionRepo.icons, composer);

            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            WeakHashMap insetsHolders = InsetsHolder.instances;
            // The outer column is padded by the status bar insets; the inner column adds the
            // navigation bar insets, so the content is inset top and bottom.
            Modifier m = ModifierExtensions.insetsPadding(fillMaxSize, ComposerHelpers.systemInsets(composer).statusBars);

            ColumnMeasurePolicy rememberColumn = ColumnPolicies.columnMeasurePolicy(AppScreens.top, LayoutConstants.start, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);

            LocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, m);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberColumn);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash2;
            ComposerHelpers.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            ComposerHelpers.apply(composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier);

            // (i3 >> 15 & 112) moves onDismiss's bits from group 6 (524288 and up) down to group 1
            // (16 and up), which is onDismiss's slot in topBar; 24582 = 6 + 24576 marks the empty
            // title and one later argument as fixed.
            ComposeComponents.topBar("", onDismiss, false, false, ComposeUtils.composableLambda(114996322, new o20(secret, z15, yValue, colorScheme, menuExpanded, value, deleteDialogVisible), composer), composer, (i3 >> 15 & 112) | 24582, 12);
            // Order of modifiers: vertical scroll with a remembered scroll state, 16 of horizontal
            // padding, extra top and bottom padding, then the navigation bar insets.
            Modifier m1 = ModifierExtensions.insetsPadding(
                    ColorValue.paddingDefault(
                            ColorValue.paddingSymmetricDefault(
                                    Scrolling.verticalScroll(fillMaxSize, Scrolling.rememberScrollState(composer)),
                                    16.0f, 0.0f, 2),
                            0.0f, 4.0f, 0.0f, 24.0f, 5),
                    ComposerHelpers.systemInsets(composer).navigationBars);

            ColumnMeasurePolicy rememberColumn2 = ColumnPolicies.columnMeasurePolicy(AppScreens.top, LayoutConstants.start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializedModifier3 = ModifierMaterializer.materialize(composer, m1);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(LayoutConstants.setMeasurePolicy, composer, rememberColumn2);
            ComposerHelpers.set(LayoutConstants.setLocalMap, composer, compositionLocalMap2);
            TextUtils2.updateKeyHash(compositeKeyHash3, composer, LayoutConstants.setCompositeKeyHash, composer);
            ComposerHelpers.set(LayoutConstants.setModifier, composer, materializedModifier3);

            Map icons = (Map) oKeyBytes.getValue();
            int secretFlags = i3 & 14;
            // Only the secret's bits are forwarded, so showHeader compares the decryption flag and
            // the icon map itself.
            showHeader(secret, z15, icons, composer, secretFlags);
            Modifier modifier = EmptyModifier.instance;

            // Each branch opens its own replace group key, so switching between the error card and
            // the full content does not reuse the other branch's slots.
            if (z15) {
                composer.startReplaceGroup(517378578);
                showDecryptError(secret, composer, secretFlags);
                composer.end(false);
            } else {
                composer.startReplaceGroup(517519132);
                composer.startReplaceGroup(570883362);
                // Builds the rows for itemGroup in display order: two rows that are always
                // present, a URL row when there is one, then one row per field in the order
                // getFields returns. Secret fields get a row built with secretRepo, actionRepo,
                // the launcher and the status message; other fields get a row built from the field
                // and the launcher only.
                List arrayList = Effects.createListBuilder();

                arrayList.add(ComposeUtils.composableLambda(-508696777, new c3(13, secret, biometricLauncher), composer));
                arrayList.add(ComposeUtils.composableLambda(1507798752, new t5(secret, secretRepo, actionRepo, biometricLauncher, statusMessage), composer));
                // The URL row is added only for a non-empty URL, which is parsed by webLink first;
                // both branches open a replace group so the end below always has a match.
                if (secret.getUrl().length() > 0) {
                    composer.startReplaceGroup(-1986589227);
                    WebLink webLink = Klavyn_ffiKt.webLink(secret.getUrl());
                    arrayList.add(ComposeUtils.composableLambda(599556924, new b3(webLink, biometricLauncher, secret, 10), composer));
                } else {
                    composer.startReplaceGroup(-1461117579);
                }

                composer.end(false);
                composer.startReplaceGroup(570907059);
                for (FieldSummary field : secret.getFields()) {
                    if (field.getSecret()) {
                        composer.startReplaceGroup(-1454417394);
                        arrayList.add(ComposeUtils.composableLambda(-1931235750, new w20(field, secret, secretRepo, actionRepo, biometricLauncher, statusMessage), composer));
                        composer.end(false);
                        continue;
                    }
                    composer.startReplaceGroup(-1453755606);
                    arrayList.add(ComposeUtils.composableLambda(510515569, new c3(17, field, biometricLauncher), composer));
                    composer.end(false);
                }

                composer.end(false);
                List items = Effects.buildList(arrayList);
                composer.end(false);

                ComposeComponents.itemGroup(items, null, composer, 0);

                // The notes heading and card are drawn only when the notes text is not empty; the
                // card uses the shared card shape with 16 by 14 padding.
                int notesLength = secret.getNotes().length();
                Modifier titleModifier = sectionTitleModifier;
                if (notesLength > 0) {
                    composer.startReplaceGroup(519211515);

                    ComposeComponents.sectionTitle("Notes", titleModifier, composer, 54, 0);

                    String notes = secret.getNotes();

                    long cmp5 = TextUnits.sp(16);
                    long cmp2 = TextUnits.sp(24);

                    long textColor = colorScheme.onSurface;

                    TextComposables.text(notes, ColorValue.paddingSymmetric(ComposeComponents.card(modifier, CardStyles.shape(composer)), 16.0f, 14.0f), textColor, cmp5, null, null, null, 0L, null, null, cmp2, 0, false, 0, 0, null, composer, 24576, 48, 260072);
                } else {
                    composer.startReplaceGroup(511615430);
                }
                composer.end(false);

                // The project section is drawn only for secrets the user does not own and only
                // when a project is set; for owners, showHeader already shows the project name in
                // its subtitle.
                if (!secret.isOwner()) {
                    composer.startReplaceGroup(570960081);
                    ProjectLabel project = secret.getProject();
                    if (project == null) {
                        composer.startReplaceGroup(519929288);
                    } else {
                        composer.startReplaceGroup(519929289);
                        ComposeComponents.sectionTitle("Project", titleModifier, composer, 54, 0);
                        showProjectRow(project.getName(), project.getIcon(), (Map) oKeyBytes.getValue(), composer, 0);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(511615430);
                }
                composer.end(false);
                composer.end(false);
            }

            // The status message line is composed on both branches, so messages set by the row
            // callbacks or by the delete callback show even when decryption failed.
            ComposeComponents.messageText((String) statusMessage.getValue(), ColorValue.paddingDefault(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 48, 0);
            // Sharing controls are drawn only for readable secrets: owners get ownerSharing with
            // the repo and launcher, other users get recipientSharing with just the secret and
            // user.
            if (!z15) {
                composer.startReplaceGroup(520244869);
                if (secret.isOwner()) {
                    composer.startReplaceGroup(570972552);
                    // (i3 & 126) keeps the bits of secret and currentUser. (i3 >> 3 & 0x380) moves
                    // actionRepo from group 3 (1024) to group 2 (128), and (i3 >> 6 & 0x1c00)
                    // moves biometricLauncher from group 5 (65536) to group 3 (1024), matching
                    // their argument positions.
                    SharingScreens.ownerSharing(secret, currentUser, actionRepo, biometricLauncher, composer, (i3 & 126) | (i3 >> 3 & 0x380) | (i3 >> 6 & 0x1c00));
                } else {
                    composer.startReplaceGroup(570974135);
                    SharingScreens.recipientSharing(secret, currentUser, composer, (i3 & 126));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(511615430);
            }
            composer.end(false);
            // These two ends close the scrolling column and the outer column, so the dialog below
            // is composed outside both.
            composer.end(true);
            composer.end(true);
            // The dialog is composed only while the remembered flag is true; the same flag is
            // handed to the top bar content and to both callbacks below.
            if ((Boolean) deleteDialogVisible.getValue()) {
                composer.startReplaceGroup(-1644182384);
                // The confirm callback captures the launcher, the secret, the dialog flag and the
                // status message, and is rebuilt whenever the launcher or the secret changes.
                boolean keysChanged = composer.changedInstance(biometricLauncher) | composer.changedInstance(secret);
                Object callback = composer.rememberedValue();
                if (keysChanged || callback == empty) {
                    callback = new k2(biometricLauncher, secret, deleteDialogVisible, statusMessage);
                    composer.updateRememberedValue(callback);
                }
                Function1 bh = (Function1) callback;

                // The dismiss callback depends only on the remembered flag, so it is created once
                // and reused.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new a2(deleteDialogVisible, 20);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 clickAction = (Function0) dismiss;

                // (i3 >> 6 & 112) moves actionRepo from group 3 (1024) to group 1 (16), its slot
                // in showDeleteDialog. 3072 fixes the dismiss slot, so showDeleteDialog neither
                // compares that callback nor rebuilds its own, and onAction is left to be compared
                // there.
                showDeleteDialog(secret, actionRepo, bh, clickAction, composer, secretFlags | 3072 | (i3 >> 6 & 112));
            } else {
                composer.startReplaceGroup(-1652993638);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block is built from all of this call's arguments, projects included, plus the
            // original flag word.
            endRestartGroup.block = new SummaryDialogAction(secret, currentUser, projects, actionRepo, secretRepo, biometricLauncher, onDismiss, yValue, compositeKeyHash);
        }
    }
}
