package unnamed;

import android.view.autofill.AutofillValue;
import java.util.List;

/*
 * Stand-in for Compose foundation's text field internals under the names the text field's
 * semantics callbacks (AutofillCallback) give them: the field's value (TextFieldValue), its
 * state (LegacyTextFieldState), the edit commands and the processor that applies them, the input
 * session, and the semantics node the callbacks act on. The text screen has no IME: an input
 * session only keeps the last value it was given.
 */

/** TextFieldValue: the text and its selection, packed as start << 32 | end. */
final class FieldValue {
    final AnnotatedString text;
    final long selection;

    /** The value of text with selection; mask is the defaults mask of the compiled constructor. */
    FieldValue(long selection, int mask, String text) {
        this.text = new AnnotatedString(text);
        this.selection = selection;
    }

    FieldValue(AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A TextRange packed as start << 32 | end. */
    static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

/** TextRange's companion: its stability marker. */
final class TextRanges {
    static final int companionMarker = 0;
}

/** An edit command (EditCommand). */
interface TextEdit {
    FieldValue applyTo(FieldValue value);
}

/** FinishComposingTextCommand: there is no composition here, so the value stays. */
final class FinishComposingEdit implements TextEdit {
    public FieldValue applyTo(FieldValue value) {
        return value;
    }
}

/** CommitTextCommand(text, newCursorPosition 1): the selection becomes the text, the cursor after it. */
final class CommitEdit implements TextEdit {
    final AnnotatedString text;
    final int newCursorPosition;

    CommitEdit(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public FieldValue applyTo(FieldValue value) {
        String old = value.text.text;
        int start = (int) (value.selection >> 32);
        int end = (int) value.selection;
        String updated = old.substring(0, Math.min(start, end)) + text.text + old.substring(Math.max(start, end));
        int cursor = Math.min(start, end) + text.text.length();
        return new FieldValue(FieldValue.range(cursor, cursor), 0, updated);
    }
}

/** EditProcessor: applies edit commands to the value it holds. */
final class EditProcessor {
    FieldValue value = new FieldValue(0L, 0, "");

    FieldValue apply(List commands) {
        FieldValue result = value;
        for (Object command : commands) {
            result = ((TextEdit) command).applyTo(result);
        }
        value = result;
        return result;
    }
}

/** The field's onValueChange. */
interface ValueListener {
    void deliver(FieldValue value);
}

/** TextInputSession: the IME's side of an edit; here it keeps the last value. */
final class InputSessionHandle {
    FieldValue current;

    void update(FieldValue oldValue, FieldValue newValue) {
        current = newValue;
    }
}

/** A boolean state of the field (MutableState<Boolean>). */
final class FlagState extends MutableState<Object> {
    FlagState() {
        super(Boolean.FALSE);
    }
}

/** TextLayoutResultProxy: the laid-out text (value). */
final class LayoutResultHolder {
    final Object value;

    LayoutResultHolder(Object value) {
        this.value = value;
    }
}

/**
 * LegacyTextFieldState (R8's xu0): what the field's callbacks read and write, whether it has focus
 * (b()) and the input service its session is open in.
 */
final class Subscriber {
    final FlagState autofillMarked = new FlagState();
    final FlagState autofillApplied = new FlagState();
    final EditProcessor processor = new EditProcessor();
    ValueListener onValueChange;
    InputSessionHandle inputSession;
    LayoutResultHolder layout;
    boolean focused;
    v72 inputService;

    Subscriber(ValueListener onValueChange) {
        this.onValueChange = onValueChange;
    }

    LayoutResultHolder layoutResult() {
        return layout;
    }

    boolean b() {
        return focused;
    }
}

/** An autofill service's value for the field. */
final class AutofillInput {
    final AutofillValue value;

    AutofillInput(AutofillValue value) {
        this.value = value;
    }
}

/**
 * The field's request for autofill (TextFieldSelectionManager.requestAutofillAction) for its node:
 * no autofill service runs on the stand-in, so a request finds none.
 */
final class SemanticsCallback implements kotlin.jvm.functions.Function0 {
    final TextSemanticsNode node;
    final int kind;

    SemanticsCallback(TextSemanticsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

/** A marker the callbacks' insert-text constructor takes. */
final class SemanticsMarker {
}

/**
 * The text field's semantics node (CoreTextFieldSemanticsModifierNode, R8's py): its state, whether
 * it is enabled and its value, and the rest its modifier sets: the transformed text, whether it is
 * a password, the offset mapping, the selection manager, the IME options and the focus requester.
 */
final class TextSemanticsNode extends ModifierNode {
    Subscriber state;
    boolean enabled;
    FieldValue value;
    Object transformedText;
    boolean isPassword;
    Object offsetMapping;
    h72 manager;
    dl0 imeOptions;
    ViewConfig focusRequester;

    /** setText: an enabled field takes the text, the cursor at its end. */
    static void applyText(Subscriber state, String text, boolean enabled) {
        if (enabled) {
            state.onValueChange.deliver(new FieldValue(FieldValue.range(text.length(), text.length()), 0, text));
        }
    }
}
