/*
 * Routes one of four callbacks through a single Function1, chosen by the int owner fixed at
 * construction. Owner 0 takes an autofill input, sets the state's autofillMarked and
 * autofillApplied flags to true, and applies the value's text. Owner 1 appends the current layout
 * result to the given list. Owner 2 applies an AnnotatedString's text. Any other owner inserts
 * text at the current selection, either through the input session or by delivering a new
 * FieldValue. Every branch reads or writes the host's shared state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallback implements Function1 {
    public final TextSemanticsNode host;
    public final int owner;

    public AutofillCallback(TextSemanticsNode host, int owner) {
        this.owner = owner;
        this.host = host;
    }

    /**
     * The marker argument is not stored; this constructor fixes owner at 3, which no case matches,
     * so calls take the default insert branch.
     */
    public AutofillCallback(TextSemanticsNode host, SemanticsMarker marker) {
        this.owner = 3;
        this.host = host;
    }

    @Override
    public final Object invoke(Object argument) {
        // The owner value picks the branch, and the branch decides how the untyped argument is
        // cast.
        int kind = this.owner;
        CharSequence text = null;
        boolean autofilled = true;
        TextSemanticsNode host = this.host;
        switch (kind) {
            case 0: {
                AutofillInput value = (AutofillInput) argument;
                FlagState marked = host.state.autofillMarked;
                Boolean yes = Boolean.TRUE;
                marked.setValue(yes);
                host.state.autofillApplied.setValue(yes);
                Subscriber subscriber = host.state;
                AutofillValue autofillValue = value.value;
                // Only text values are read, so a non-text value leaves text null and the getClass
                // call below throws NullPointerException before anything is applied.
                if (autofillValue.isText()) {
                    text = autofillValue.getTextValue();
                }
                text.getClass();
                TextSemanticsNode.applyText(subscriber, (String) text, host.enabled);
                return yes;
            }
            case 1: {
                List list = (List) argument;
                // The list gets an entry only when a layout result exists, and the Boolean result
                // reports whether one was added.
                if (host.state.layoutResult() != null) {
                    LayoutResultHolder binaryKey = host.state.layoutResult();
                    binaryKey.getClass();
                    list.add(binaryKey.value);
                } else {
                    autofilled = false;
                }
                return Boolean.valueOf(autofilled);
            }
            case 2: {
                AnnotatedString newText = (AnnotatedString) argument;
                TextSemanticsNode.applyText(host.state, newText.text, host.enabled);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedString newText2 = (AnnotatedString) argument;
                // A disabled host inserts nothing and returns false.
                if (!host.enabled) {
                    autofilled = false;
                } else {
                    InputSessionHandle session = host.state.inputSession;
                    if (session != null) {
                        // Finishing the composition first means the commit replaces the settled
                        // text rather than a pending composing region; the processor applies both
                        // edits in order.
                        List overlays = VaultUiKt.listOfArgs(new TextEdit[]{new FinishComposingEdit(), new CommitEdit(newText2, 1)});
                        Subscriber subscriber = host.state;
                        EditProcessor holder = subscriber.processor;
                        ValueListener strategy = subscriber.onValueChange;
                        FieldValue sandbox = holder.apply(overlays);
                        // The processor's resulting value is pushed to the session and then
                        // delivered to the value listener, so both see the same text.
                        session.update(null, sandbox);
                        strategy.deliver(sandbox);
                    } else {
                        // Replace the current selection with the inserted text.
                        FieldValue binaryKey2 = host.value;
                        CharSequence target = binaryKey2.text.text;
                        long start = binaryKey2.selection;
                        int rangeMarker = TextRanges.companionMarker;
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32; for example, (2 << 32) | 5 gives cursor 2 and j 5.
                        int cursor = (int) (start >> 32);
                        int j = (int) (start & 0xffffffffL);
                        target.getClass();
                        newText2.getClass();
                        // With text "abcdefg", cursor 2 and j 5, inserting "XY" keeps "ab", adds
                        // "XY" and resumes at index 5, giving "abXYfg".
                        if (j >= cursor) {
                            StringBuilder line = new StringBuilder();
                            text = line;
                            line.append(target, 0, cursor);
                            line.append(newText2);
                            line.append(target, j, target.length());
                        } else {
                            ErrorReporter.throwIllegalArgument(TextUtils2.joinParts("End index (", j, ") is less than start index (", cursor, ")."));
                        }
                        String newStr = text.toString();
                        int temp = (int) (host.value.selection >> 32);
                        // The caret lands just after the inserted text: start 2 plus length 2
                        // gives a collapsed selection of 4 to 4.
                        int earlyMax = newText2.text.length() + temp;
                        long newSelection = RangePacker.pack(earlyMax, earlyMax);
                        host.state.onValueChange.deliver(new FieldValue(newSelection, 4, newStr));
                    }
                }
                return Boolean.valueOf(autofilled);
            }
        }
    }
}
