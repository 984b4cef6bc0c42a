package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the composables of Jetpack Compose foundation and material3 (Layout, Text, Icon,
 * Button, IconButton, BasicTextField, Switch, Checkbox, dialogs, sheets, menus...): each emits a
 * node through the composer's node protocol, with the elements the screen text reads on its
 * modifier, and composes its content inside it. Nothing is measured or drawn.
 */
public final class Widgets {
    private Widgets() {
    }

    public static final MeasurePolicy ROW = new MeasurePolicy("row");
    public static final MeasurePolicy COLUMN = new MeasurePolicy("column");
    public static final MeasurePolicy BOX = new MeasurePolicy("box");
    public static final MeasurePolicy LEAF = new MeasurePolicy("leaf");

    /** Layout: one node with this policy and modifier, the content composed inside it. */
    public static void layout(Modifier modifier, Object policy, Function2 content, Composer composer) {
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = Modifier.materialize(composer, modifier == null ? Modifier.EMPTY : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        composer.apply(policy, LayoutNode.SetMeasurePolicy);
        composer.apply(locals, LayoutNode.SetResolvedCompositionLocals);
        composer.apply((int) composer.compoundKeyHash, LayoutNode.SetCompositeKeyHash);
        composer.apply(materialized, LayoutNode.SetModifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** Row / Column / Box: the content gets its layout scope. */
    public static void layout(Modifier modifier, Object policy, LayoutScope scope, Function3 content,
            Composer composer) {
        layout(modifier, policy, content == null ? null : (c, changed) -> content.invoke(scope, c, 6), composer);
    }

    /**
     * A Text call as the callers make it: the text (a String or an annotated string), the
     * modifier, then colour, size, style... and somewhere after them the composer and its flags.
     */
    public static void textCall(Object text, Modifier modifier, Object[] rest) {
        Composer composer = null;
        for (Object arg : rest) {
            if (arg instanceof Composer) {
                composer = (Composer) arg;
                break;
            }
        }
        if (text instanceof AnnotatedString) {
            annotatedText((AnnotatedString) text, modifier, composer);
        } else {
            text(String.valueOf(text), modifier, composer);
        }
    }

    public static void text(String text, Modifier modifier, Composer composer) {
        layout(modifier == null ? new Modifier.Text(text) : modifier.then(new Modifier.Text(text)), LEAF,
                (Function2) null, composer);
    }

    /** Text of an annotated string: its text, then each of its links as an item that runs its listener. */
    public static void annotatedText(AnnotatedString text, Modifier modifier, Composer composer) {
        Modifier m = modifier == null ? new Modifier.Text(text.text) : modifier.then(new Modifier.Text(text.text));
        layout(m, LEAF, (c, changed) -> {
            for (AnnotatedString.Range range : text.ranges) {
                if (range.item instanceof TextLink) {
                    TextLink link = (TextLink) range.item;
                    Modifier item = new Modifier.Text(text.text.substring(range.start, range.end))
                            .then(new Modifier.Click(() -> {
                                link.listener.onClick(link);
                                return Unit.INSTANCE;
                            }, true));
                    layout(item, LEAF, (Function2) null, (Composer) c);
                }
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** Icon and Image: only a description, when there is one, is shown. */
    public static void icon(String description, Modifier modifier, Composer composer) {
        Modifier m = modifier == null ? Modifier.EMPTY : modifier;
        if (description != null) {
            m = m.then(new Modifier.Semantics(false, properties -> {
                ((SemanticsPropertyReceiver) properties).set("contentDescription", description);
                return Unit.INSTANCE;
            }));
        }
        layout(m, LEAF, (Function2) null, composer);
    }

    /** Button, IconButton, clickable Surface: an item that runs onClick, its content its label. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer) {
        Modifier m = (modifier == null ? Modifier.EMPTY : modifier).then(new Modifier.Click(onClick, enabled));
        layout(m, ROW, LayoutScope.ROW, content, composer);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Function2 content,
            Composer composer) {
        Modifier m = (modifier == null ? Modifier.EMPTY : modifier).then(new Modifier.Click(onClick, enabled));
        layout(m, BOX, content, composer);
    }

    /** Switch, Checkbox, RadioButton: an item when it has a callback, else just its state. */
    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Composer composer) {
        Modifier m = modifier == null ? Modifier.EMPTY : modifier;
        if (onCheckedChange != null) {
            m = m.then(new Modifier.Toggle(checked, () -> onCheckedChange.invoke(!checked), enabled));
        }
        layout(m, LEAF, (Function2) null, composer);
    }

    /**
     * BasicTextField: an item that takes typed text; the decoration box (label, placeholder...)
     * is composed inside it around an inner field that shows nothing more.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean masked, Function0 onAction, Function3 decorationBox, Composer composer) {
        Modifier m = (modifier == null ? Modifier.EMPTY : modifier)
                .then(new Modifier.Field(value, onValueChange, enabled, masked, onAction));
        layout(m, BOX, decorationBox == null ? null : (c, changed) -> decorationBox.invoke(INNER_FIELD, c, 6),
                composer);
    }

    /** The inner text field a decoration box places: the field's own node shows the value. */
    static final Function2 INNER_FIELD = (c, changed) -> Unit.INSTANCE;

    /** SegmentedButton, FilterChip, selectable: an item marked when selected; click selects it. */
    public static void segmentedButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            Function2 label, Composer composer) {
        Modifier m = (modifier == null ? Modifier.EMPTY : modifier).then(new Modifier.Toggle(selected, onClick, enabled));
        layout(m, ROW, label, composer);
    }

    /** AlertDialog, Dialog, ModalBottomSheet, DropdownMenu: shown in place while composed. */
    public static void dialog(Modifier modifier, Function2 content, Composer composer) {
        layout(modifier, COLUMN, content, composer);
    }
}
