/*
 * Provides two three-argument composable bodies, chosen by kind, which each constructor fixes.
 * Kind 0 is a dialog's content: an aligned "Change passphrase" button whose click handler, a
 * PassphraseSubmit, is cached and rebuilt only when the scope, vault, toaster or onDone changes.
 * Kind 1 is a member's menu: one row showing whether the member sees the secret's project, wired
 * to a MemberAccessAction, and one "Revoke access…" row wired to a RevokeAccessAction. The shared
 * states are handed to these actions, which own the changes to them.
 */
package unnamed;

import uniffi.klavyn_ffi.Member;
import uniffi.klavyn_ffi.ProjectLabel;
import uniffi.klavyn_ffi.SecretSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SecretDialogLambda implements Function3 {

    /**
     * 0 for the dialog button, 1 for the member menu; set by whichever constructor is used.
     */
    public final int kind;

    public final CoroutineScope scope;

    public final ProjectIconRepository vault;

    public final MessageHost toaster;

    /**
     * Holds a Function0 callback in kind 0 and a SecretSummary in kind 1; related is likewise a
     * MutableState in kind 0 and a Member in kind 1.
     */
    public final Object payload;

    public final MutableState busyState;

    public final MutableState nameState;

    public final MutableState memberState;

    public final Object related;

    public final MutableState extraState;

    public SecretDialogLambda(CoroutineScope scope, Function0 payload, MutableState busyState, MutableState nameState, MutableState memberState, MutableState related, MutableState extraState, MessageHost toaster, ProjectIconRepository vault) {
        this.kind = 0;
        this.scope = scope;
        this.vault = vault;
        this.toaster = toaster;
        this.payload = payload;
        this.busyState = busyState;
        this.nameState = nameState;
        this.memberState = memberState;
        this.related = related;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object capabilities, Object component, Object state) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.EMPTY;
        switch (this.kind) {
            case 0: {
                Function0 onDone = (Function0) this.payload;
                MutableState relatedState = (MutableState) this.related;
                LayoutScope Dialog = (LayoutScope) capabilities;
                Composer composer = (Composer) component;
                int iIntValue = (Integer) state;
                Dialog.getClass();
                // When the caller's flags do not yet say whether the scope changed, the composer
                // is asked, and 4 (changed) or 2 (same) is merged in.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(Dialog) ? 4 : 2;
                }
                // The body is skipped when the flags show no change and the composer allows
                // skipping.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    boolean booleanValue = (Boolean) this.busyState.getValue();
                    Modifier modifier = Dialog.align(Modifier.Companion);
                    // The click handler is recreated only when the scope, vault, toaster or onDone
                    // changes; the states it captures are not compared.
                    boolean zChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.vault)
                            | composer.changedInstance(this.toaster) | composer.changed(onDone);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new PassphraseSubmit(this.scope, this.busyState, this.nameState, this.memberState, relatedState, this.extraState, this.vault, this.toaster, onDone, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ComposeComponents.ActionButton("Change passphrase", (Function0) objRememberedValue, modifier, booleanValue, "Re-encrypting your keys\u2026",
                            false, false, null, composer, 24582, 224);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SecretSummary summary = (SecretSummary) this.payload;
                Member member = (Member) this.related;
                MutableState holder = this.extraState;
                Function0 onDismiss = (Function0) capabilities;
                Composer composer = (Composer) component;
                int iIntValue = (Integer) state;
                // onDismiss's change bits are worked out the same way as the scope's in kind 0, so
                // dismissBits == 4 below means onDismiss changed.
                onDismiss.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changedInstance(onDismiss) ? 4 : 2;
                }
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    ProjectLabel project = summary.getProject();
                    // The label names the project when the summary has one; otherwise it uses a
                    // generic wording.
                    String label = project != null ? TextUtils2.join("Can see this is in ", project.getName())
                            : "Can see which project this is in";
                    Boolean seesProject = member.getSeesProject();
                    int dismissBits = iIntValue & 14;
                    // The access-toggle handler is rebuilt when onDismiss, scope, member, vault,
                    // summary, toaster or the busy state changes.
                    boolean zChanged = (dismissBits == 4) | composer.changedInstance(this.scope) | composer.changedInstance(member)
                            | composer.changedInstance(this.vault) | composer.changedInstance(summary)
                            | composer.changedInstance(this.toaster) | composer.changed(this.busyState);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new MemberAccessAction(onDismiss, this.scope, member, this.vault, this.toaster, summary, this.busyState, holder, 2);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    MenuRows.MenuRow(label, seesProject, false, null, (Function0) objRememberedValue, composer, 0, 12);
                    ImageVector revokeIcon = AppIcons.revoke;
                    // The revoke handler depends on fewer inputs: the busy state, onDismiss and
                    // the member.
                    boolean zChanged2 = composer.changed(this.busyState) | (dismissBits == 4) | composer.changedInstance(member);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new RevokeAccessAction(onDismiss, member, this.busyState, this.nameState, this.memberState);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    MenuRows.MenuRow("Revoke access\u2026", null, true, revokeIcon, (Function0) objRememberedValue2, composer, 3462, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets up kind 1, with the summary as payload and the member as related.
     */
    public SecretDialogLambda(SecretSummary payload, Member related, CoroutineScope scope, ProjectIconRepository vault, MessageHost toaster, MutableState busyState, MutableState extraState, MutableState nameState, MutableState memberState) {
        this.kind = 1;
        this.payload = payload;
        this.related = related;
        this.scope = scope;
        this.vault = vault;
        this.toaster = toaster;
        this.busyState = busyState;
        this.extraState = extraState;
        this.nameState = nameState;
        this.memberState = memberState;
    }
}
