/*
 * Applies one of eighteen semantics setups to a SemanticsPropertyReceiver, chosen by label, using
 * projectName as its text. Most branches set a content description, some built from a fixed
 * prefix; others set a test tag, role, live region or progress, or hide the node from
 * accessibility.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class TextActionLambda implements Function1 {

    /**
     * Values 0 to 16 pick a case; any other value takes the default "Remove" description.
     */
    public final int label;

    /**
     * The text the chosen case uses: a duration, host, key label, tag or plain description; cases
     * 9 and 13 accept null.
     */
    public final String projectName;

    public TextActionLambda(String str, int i) {
        this.label = i;
        this.projectName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        String str = this.projectName;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                semantics.getClass();
                SemanticsHelper.setContentDescription(semantics, "Lock the vault after: " + str);
                break;
            case 1:
                semantics.getClass();
                // The server string is passed through AppScreens.displayHost before it goes into
                // the description.
                SemanticsHelper.setContentDescription(semantics, "Server: " + AppScreens.displayHost(str));
                break;
            case 2:
                semantics.getClass();
                SemanticsHelper.setContentDescription(semantics, "Your key, " + str);
                break;
            case 3:
                // Case 3 gives the node role 1 and uses the text as a test tag, not as a
                // description.
                SemanticsHelper.setRole(semantics, 1);
                SemanticsHelper.setTestTag(semantics, str);
                break;
            case 4:
                SemanticsHelper.setContentDescription(semantics, str);
                break;
            case 5:
                SemanticsHelper.setTestTag(semantics, str);
                break;
            case 6:
                semantics.getClass();
                // Case 6 reads out the label followed by ", hidden"; cases 6 and 7 also mark the
                // node as a live region, passing 5.
                SemanticsHelper.setContentDescription(semantics, str + ", hidden");
                SemanticsHelper.setLiveRegion(semantics, 5);
                break;
            case 7:
                SemanticsHelper.setContentDescription(semantics, str);
                SemanticsHelper.setLiveRegion(semantics, 5);
                break;
            case 8:
                semantics.getClass();
                // concat throws on a null text, unlike + which would write "null"; the default
                // case behaves the same way.
                SemanticsHelper.setContentDescription(semantics, "Their key, ".concat(str));
                break;
            case 9:
                semantics.getClass();
                // Cases 9 and 13 leave the description unset when the text is null.
                if (str != null) {
                    SemanticsHelper.setContentDescription(semantics, str);
                    break;
                }
                break;
            case 10:
                SemanticsHelper.setTestTag(semantics, str);
                // Case 10 tags the node and sets its Progress property to 0.0f.
                KProperty[] semanticsPropertyArr = SemanticsHelper.properties;
                Float fValueOf = Float.valueOf(0.0f);
                KProperty kProperty = semanticsPropertyArr[11];
                semantics.set(SemanticsProperties.Progress, fValueOf);
                break;
            case 11:
                semantics.getClass();
                // Cases 11 and 12 set role 0 and write ContentDescription directly through set,
                // not through the helper.
                SemanticsHelper.setRole(semantics, 0);
                semantics.set(SemanticsProperties.ContentDescription, str);
                break;
            case 12:
                semantics.getClass();
                SemanticsHelper.setRole(semantics, 0);
                semantics.set(SemanticsProperties.ContentDescription, str);
                break;
            case 13:
                semantics.getClass();
                if (str != null) {
                    SemanticsHelper.setContentDescription(semantics, str);
                    break;
                }
                break;
            case 14:
                semantics.getClass();
                SemanticsHelper.setContentDescription(semantics, str);
                // The description is set, and the node is then hidden from accessibility services.
                SemanticsHelper.hideFromAccessibility(semantics);
                break;
            case 15:
                semantics.getClass();
                SemanticsHelper.setContentDescription(semantics, "Project: " + str);
                break;
            case 16:
                SemanticsHelper.setContentDescription(semantics, str);
                break;
            default:
                semantics.getClass();
                SemanticsHelper.setContentDescription(semantics, "Remove ".concat(str));
                break;
        }
        return unit;
    }
}
