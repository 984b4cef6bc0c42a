/*
 * Draws one of five Compose content bodies, chosen by the mode field, from three captured values
 * plus the scope, Composer and changed flags passed to invoke. Mode 0 shows a document: a title, a
 * tab row, an optional draft notice and a scrolling column of heading, paragraph and bullet
 * blocks. Mode 1 shows an entry table, mode 2 shows custom content or an icon with a label, and
 * mode 3 reports an export result. Any other mode, such as 4, shows import progress. Each branch
 * first asks Composer.shouldRun, calls skipToGroupEnd when it may skip, and otherwise draws, then
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import uniffi.klavyn_ffi.ExportOutcome;
import uniffi.klavyn_ffi.ImportPreview;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ImportExportContent implements Function3 {
    /**
     * Selects the branch of invoke. The three-value constructor fixes it at 4, which falls to the
     * default branch.
     */
    public final int mode;
    /**
     * The types of these captured values depend on mode. Each branch casts them, so values that do
     * not match the mode throw ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds the import-progress body. The preview is stored as thirdArg and the state as
     * secondArg, which are the slots the default branch reads them from.
     */
    public ImportExportContent(ProjectIconRepository firstArg, ImportPreview thirdArg, MutableState secondArg) {
        mode = 4;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object firstArg = this.firstArg;
        switch (mode) {
            case 0:
                {
                    Function2 setModifier = UiDefaults.setModifier;
                    Function2 setKeyHash = UiDefaults.setKeyHash;
                    Function2 setLocals = UiDefaults.setLocals;
                    Function2 setMeasurePolicy = UiDefaults.setMeasurePolicy;
                    DocumentContent document = (DocumentContent) firstArg;
                    MutableState selectedTab = (MutableState) secondArg;
                    Function0 onAction = (Function0) thirdArg;
                    LayoutScope column = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    column.getClass();
                    // When the caller gave no change bits for the scope (bits 2 and 4 both clear),
                    // they are computed here: 4 if the Composer reports the scope changed, 2
                    // otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(column) ? 4 : 2;
                    }
                    // Bit 1 is passed through. The second argument is false only when the flags
                    // masked by 0x13 equal exactly 18, for example 2 (scope unchanged) plus 16;
                    // with 4 (scope changed) it is true.
                    if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
                        ComposeComponents.TextLabel(document.title, null, composer, 0);
                        DocumentTab value = (DocumentTab) selectedTab.getValue();
                        // The tab-select callback is created once per slot. Remembered.EMPTY marks
                        // a fresh slot, so a StateSetter over selectedTab is stored there and
                        // later runs reuse it.
                        Object remembered = composer.rememberedValue();
                        Object empty = Remembered.EMPTY;
                        if (remembered == empty) {
                            remembered = new StateSetter(selectedTab, 18);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onSelect = (Function1) remembered;
                        Modifier fillWidth = SizeModifiers.fillWidth;
                        ComposableLambda tabContent = SharedContent.tabContent;
                        ComposeComponents.TabRow(DocumentTab.all, value, onSelect, fillWidth, 0.0F, tabContent, composer, 200064);
                        // Both branches open a replace group, and the shared endGroup below closes
                        // whichever one was opened, so the groups stay balanced whether or not the
                        // draft notice shows.
                        if (document.isDraft) {
                            composer.startReplaceGroup(-723243012);
                            ComposeComponents.StatusRow(StatusKind.Pending,
                                    "Draft. This text is not final and the operator's details are still blank.", null,
                                    null, false, composer, 54, 28);
                        } else {
                            composer.startReplaceGroup(-948184144);
                        }
                        composer.endGroup(false);
                        Arrangement spacing = new Arrangement(8.0F, new SharedLambda(0));
                        // The block column takes weight 1 in its parent, scrolls vertically with a
                        // remembered scroll state and spaces its children 8 apart.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(new LayoutWeightElement(1.0F, false), ScrollModifiers.rememberScrollState(composer));
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, UiDefaults.startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = RuntimeSupport.materialize(composer, scrollModifier);
                        UiNode.Companion.getClass();
                        // Starts a layout node. While the Composer is inserting, a new node is
                        // created with LAYOUT_NODE; otherwise the existing node is reused. In both
                        // cases the measure policy, locals, key hash and modifier are then set on
                        // it.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        Function0 layoutNode = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdates.set(setLocals, composer, locals);
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        NodeUpdates.updateKeyHash(composer);
                        NodeUpdates.set(setModifier, composer, materialized);
                        // Read once and shared by every paragraph and bullet, while headings read
                        // onSurface for themselves.
                        long bodyColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                        composer.startReplaceGroup(-1982363807);
                        ArrayList blocks = document.blocks;
                        int size = blocks.size();
                        int index = 0;
                        // The index moves on before the block is handled, so the continue in the
                        // bullet case still reaches the next block.
                        while (index < size) {
                            Object item = blocks.get(index);
                            index++;
                            DocumentBlock block = (DocumentBlock) item;
                            boolean isHeading = block instanceof HeadingBlock;
                            EmptyFlags none = EmptyFlags.INSTANCE;
                            // Headings use semibold 16 sp text on 24 sp lines with padding, and
                            // carry a semantics lambda that is remembered once, as the tab
                            // callback is.
                            if (isHeading) {
                                composer.startReplaceGroup(-1323645754);
                                AnnotatedString heading = DeviceFilterKt.styled(((HeadingBlock) block).text);
                                long fontSize = TextUnits.sp(16);
                                long lineHeight = TextUnits.sp(24);
                                FontWeight weight = FontWeight.SemiBold;
                                long headingColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurface;
                                Modifier padded = PaddingModifiers.padding(none, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                                Object rememberedSemantics = composer.rememberedValue();
                                if (rememberedSemantics == empty) {
                                    rememberedSemantics = new SemanticsLambda(5);
                                    composer.updateRememberedValue(rememberedSemantics);
                                }
                                TextViews.richText(heading, SemanticsModifiers.semantics(padded, false, (Function1) rememberedSemantics), headingColor, fontSize, weight, 0L, lineHeight, 0, false, 0, 0, null, null,
                                        null, composer, 1597440, 48, 522152);
                                composer.endGroup(false);
                            } else {
                                // Blocks that are not paragraphs are tested for bullets. Anything
                                // that is neither closes an empty group, calls
                                // SharedLambda.noBranch and returns null from invoke instead of
                                // Unit.
                                if (!(block instanceof ParagraphBlock)) {
                                    if (block instanceof BulletBlock) {
                                        composer.startReplaceGroup(-1982343720);
                                        // A bullet is a vertically centred row with 8 spacing,
                                        // holding a bullet glyph and the styled text, both 14 sp
                                        // on 20 sp lines in bodyColor.
                                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(new Arrangement(8.0F, new SharedLambda(0)), UiDefaults.centerVertically, composer, 6);
                                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                                        CompositionLocalMap rowLocals = composer.currentLocals();
                                        Modifier rowModifier = RuntimeSupport.materialize(composer, none);
                                        UiNode.Companion.getClass();
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(layoutNode);
                                        } else {
                                            composer.useNode();
                                        }
                                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                                        NodeUpdates.set(setLocals, composer, rowLocals);
                                        NodeUpdates.set(setKeyHash, composer, rowKeyHash);
                                        NodeUpdates.updateKeyHash(composer);
                                        NodeUpdates.set(setModifier, composer, rowModifier);
                                        TextViews.plainText("\u2022", null, bodyColor, TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(20),
                                                0, false, 0, 0, null, composer, 24582, 48, 260074);
                                        TextViews.richText(DeviceFilterKt.styled(((BulletBlock) block).text), null, bodyColor, TextUnits.sp(14), null, 0L, TextUnits.sp(20), 0, false, 0,
                                                0, null, null, null, composer, 24576, 48, 522218);
                                        // The first endGroup(true) closes the row node, and the
                                        // second closes the bullet's replace group.
                                        composer.endGroup(true);
                                        composer.endGroup(false);
                                        continue;
                                    }
                                    composer.startReplaceGroup(-1982362302);
                                    composer.endGroup(false);
                                    SharedLambda.noBranch();
                                    return null;
                                }
                                // A paragraph renders its styled text at 14 sp on 20 sp lines in
                                // bodyColor.
                                composer.startReplaceGroup(-1323238259);
                                TextViews.richText(DeviceFilterKt.styled(((ParagraphBlock) block).text), null, bodyColor, TextUnits.sp(14), null, 0L, TextUnits.sp(20), 0, false, 0, 0,
                                        null, null, null, composer, 24576, 48, 522218);
                                composer.endGroup(false);
                            }
                        }
                        // Closes the block loop's replace group first, then the column node that
                        // was opened before the loop.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // After the column, the onAction callback is offered through an IconSlot
                        // that holds remembered ActionContent.
                        ComposeComponents.IconSlot(ComposableLambdas.remember(-1534201147, new ActionContent(onAction, 1), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String s = (String) firstArg;
                    EntryFormat format = (EntryFormat) secondArg;
                    State values = (State) thirdArg;
                    LayoutScope item = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    item.getClass();
                    // Only bits 0x11 are tested here, because no change bits are computed for the
                    // scope. The body draws an entry table from the map that values currently
                    // holds.
                    if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                        DetailViews.entryTable(s, format, (Map) values.getValue(), composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function3 customContent = (Function3) firstArg;
                    ImageVector icon = (ImageVector) secondArg;
                    String s = (String) thirdArg;
                    LayoutScope inline = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    inline.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(inline) ? 4 : 2;
                    }
                    if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
                        // Custom content, when present, replaces the default look and receives the
                        // scope together with the scope's change bits, masked by 0xe.
                        if (customContent != null) {
                            composer.startReplaceGroup(-76160714);
                            customContent.invoke(inline, composer, intValue & 0xe);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-76117314);
                            // A non-null icon is drawn at size 18 with 8 of padding before the
                            // label. A null icon opens an empty group instead, so the group
                            // structure matches either way.
                            if (icon != null) {
                                composer.startReplaceGroup(1383018832);
                                IconView.icon(icon, null, SizeModifiers.size(PaddingModifiers.padding(EmptyFlags.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11), 18.0F), 0L, composer, 432, 8);
                            } else {
                                composer.startReplaceGroup(-95437289);
                            }
                            composer.endGroup(false);
                            // The label always follows, in semibold at 14 sp.
                            TextViews.plainText(s, null, 0L, TextUnits.sp(14), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 1597440, 0, 262062);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ExportOutcome outcome = (ExportOutcome) firstArg;
                    String s = (String) secondArg;
                    Function0 onDone = (Function0) thirdArg;
                    LayoutScope column = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    column.getClass();
                    if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                        // Builds a header such as the pluralized count of exported secrets,
                        // followed by " saved to ", the destination and a full stop.
                        String exported = TransferScreens.pluralize(outcome.getExported_pVg5ArA(), "secret");
                        TransferScreens.resultHeader(new StringBuilder(exported).append(" saved to ").append(s).append(".").toString(), composer, 0);
                        // Skipped names are listed only when there are some. The verb is "is" for
                        // exactly one and "are" otherwise, and the names are joined with commas;
                        // two names a and b end the line with "are not in the file: a, b.".
                        if (!outcome.getSkipped().isEmpty()) {
                            composer.startReplaceGroup(1208036567);
                            ComposeComponents.SubtitleText(StringJoin.builderOf(TransferScreens.pluralize(outcome.getSkipped().size(), "secret"), " could not be opened and ",
                                    outcome.getSkipped().size() == 1 ? "is" : "are", " not in the file: ",
                                    CollectionUtils.joinToString(outcome.getSkipped(), ", ", null, null, null, 62)).append(".").toString(),
                                    null, composer, 0, 2);
                        } else {
                            composer.startReplaceGroup(1194939563);
                        }
                        composer.endGroup(false);
                        // The passphrase warning and the Done button always show, whether or not
                        // any secret was skipped.
                        ComposeComponents.StatusRow(StatusKind.Pending,
                                "Keep the file and its passphrase in different places. Anyone who has both can read every secret in it.",
                                null, null, false, composer, 54, 28);
                        // The Done button is wired to onDone.
                        ComposeComponents.TextBlock("Done", onDone, PaddingModifiers.padding(EmptyFlags.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, false, false, null,
                                composer, 390, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ProjectIconRepository sheet = (ProjectIconRepository) firstArg;
                    ImportPreview preview = (ImportPreview) thirdArg;
                    State includeExisting = (State) secondArg;
                    LayoutScope column = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    column.getClass();
                    if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                        // The shown count is getToImportWithExisting when includeExisting
                        // currently holds true, and getToImport otherwise.
                        TransferScreens.showImportProgress(sheet,
                                ((Boolean) includeExisting.getValue()).booleanValue() ? preview.getToImportWithExisting_pVg5ArA()
                                : preview.getToImport_pVg5ArA(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores any mode with the three values in argument order. The caller must give values whose
     * types match that mode's branch.
     */
    public ImportExportContent(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }
}
