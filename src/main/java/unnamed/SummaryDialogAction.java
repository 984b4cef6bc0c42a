/*
 * A Function2 with two constructors, each fixing kind and what the shared Object and Function
 * fields hold. Kind 0 calls showEditableField with two Strings, a Function1 and two Function2
 * callbacks. Kind 1 calls showSecretDetail with a SecretSummary, a UserSummary, a List and two
 * Function0 callbacks. invoke casts the fields back according to kind, and both branches pass the
 * stored changedFlags with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import uniffi.klavyn_ffi.SecretSummary;
import uniffi.klavyn_ffi.UserSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Function;

public final class SummaryDialogAction implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int number;
    public final ProjectIconRepository repository;
    public final MessageHost host;
    public final Object extra;
    public final Function firstAction;
    public final Function secondAction;
    public final int changedFlags;

    public SummaryDialogAction(String primary, String secondary, int number, ProjectIconRepository repository, MessageHost host, Function1 extra, Function2 firstAction, Function2 secondAction, int changedFlags) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.number = number;
        this.repository = repository;
        this.host = host;
        this.extra = extra;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * number comes after repository here, unlike in the kind-0 constructor, although it fills the
     * same field.
     */
    public SummaryDialogAction(SecretSummary primary, UserSummary secondary, List extra, ProjectIconRepository repository, int number, MessageHost host, Function0 firstAction, Function0 secondAction, int changedFlags) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.repository = repository;
        this.number = number;
        this.host = host;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        if (i != 0) {
            // changedFlags is ORed with 1 before updateChangedFlags, so for example a stored 6 is
            // passed in as 7.
            int flags = DeviceFilterKt.updateChangedFlags(this.changedFlags | 1);
            SecretComponents.showSecretDetail((SecretSummary) this.primary, (UserSummary) this.secondary, (List) this.extra, this.repository, this.number, this.host, (Function0) this.firstAction, (Function0) this.secondAction, composer, flags);
            return Unit.INSTANCE;
        }
        int flags = DeviceFilterKt.updateChangedFlags(this.changedFlags | 1);
        SecretComponents.showEditableField((String) this.primary, (String) this.secondary, this.number, this.repository, this.host, (Function1) this.extra, (Function2) this.firstAction, (Function2) this.secondAction, composer, flags);
        return Unit.INSTANCE;
    }
}
