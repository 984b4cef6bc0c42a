/*
 * One composable lambda class serving three bodies, chosen by caseId: a rename form (0), a revoke
 * button (1) and an invite form (2, handled by the default branch). Each constructor fixes caseId
 * and stores its arguments in the shared flag and arg1–arg5 slots in its own order. invoke reads
 * those slots back and casts them per case, so a constructor and its branch must agree on which
 * slot holds what. Cases 0 and 1 honour the composer's skip check, while the invite form renders
 * on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import uniffi.klavyn_ffi.ProjectSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProjectActionLambda implements Function2 {
    /**
     * Selects the branch in invoke; only the constructors set it, to 0, 1 or 2.
     */
    public final int caseId;
    public final Object arg1;
    public final kotlin.Function arg2;
    public final Object arg3;
    public final boolean flag;
    public final Object arg4;
    public final Object arg5;

    /**
     * Revoke case: the List goes to arg1, pending to arg5, revokeChoices to arg2, confirmingId to
     * arg3 and removing to arg4. Case 1 reads these back under different local names.
     */
    public ProjectActionLambda(boolean hasPending, List myId, MutableState pending, Function2 revokeChoices, MutableState confirmingId, MutableState removing) {
        this.caseId = 1;

        this.flag = hasPending;
        this.arg1 = myId;
        this.arg5 = pending;
        this.arg2 = revokeChoices;
        this.arg3 = confirmingId;
        this.arg4 = removing;
    }

    /**
     * Invite case, caseId 2: invite is kept in arg5 and emailError in arg1, while onUpdateInvite,
     * onUpdateEmailError and onSendInvite go to arg2, arg3 and arg4.
     */
    public ProjectActionLambda(ArrayList invite, Function1 onUpdateInvite, String emailError, Function1 onUpdateEmailError, Function0 onSendInvite, boolean flag, int changedFlags) {
        this.caseId = 2;

        this.arg5 = invite;
        this.arg2 = onUpdateInvite;
        this.arg1 = emailError;
        this.arg3 = onUpdateEmailError;
        this.arg4 = onSendInvite;
        this.flag = flag;
    }

    /**
     * Rename case, caseId 0: name, onUpdateRename and project fill arg1 to arg3, onCommitRename
     * and error fill arg4 and arg5, and isBusy goes to flag.
     */
    public ProjectActionLambda(String name, Function1 onUpdateRename, ProjectSummary project, boolean isBusy, Function0 onCommitRename, String error) {
        this.caseId = 0;

        this.arg1 = name;
        this.arg2 = onUpdateRename;
        this.arg3 = project;
        this.flag = isBusy;
        this.arg4 = onCommitRename;
        this.arg5 = error;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        // These locals carry case 0 names, but every branch reads the same five slots and recasts
        // them to what its own constructor stored.
        Object onCommitRename = this.arg4;
        Object renameTarget = this.arg3;
        Object name = this.arg1;
        kotlin.Function onUpdateRename = this.arg2;
        Object error = this.arg5;
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) arg0;
                if (!composer.shouldExecute(((Number) arg1).intValue() & 1, (((Number) arg1).intValue() & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Column measure policy with start alignment, holding the text field and then
                    // the error text.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new Arrangement(8.0F, new ErrorReporter(0)), LayoutConstants.start, composer, 6);
                    // Unlike ContentLambda, this branch sets the key hash unconditionally and
                    // flushes before applying the modifier.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composer, ModifierRoot.INSTANCE);
                    NodeFactory.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    AnimatorListenerBase.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
                    AnimatorListenerBase.set(LayoutConstants.setLocalMap, composer, localMap2);

                    Integer keyHash = Integer.valueOf(currentCompositeKeyHash);
                    AnimatorListenerBase.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
                    AnimatorListenerBase.flush(composer);
                    AnimatorListenerBase.set(LayoutConstants.setModifier, composer, materialized);

                    // For a project named Alpha the label is "New name for Alpha"; the same text
                    // is built again for the field's seventh argument.
                    String label = TextUtils2.concat("New name for ", ((ProjectSummary) renameTarget).getName());

                    // The field is editable only while flag (isBusy) is false.
                    boolean busy = flag;
                    ComposeComponents.LabeledTextField(
                            (String) name,
                            (Function1) onUpdateRename,
                            null,
                            label,
                            null,
                            "e.g. Perspectiv",
                            TextUtils2.concat("New name for ", ((ProjectSummary) renameTarget).getName()),
                            !busy,
                            false,
                            false,
                            false,
                            false,
                            0.0F,
                            0,
                            0,
                            7,
                            (Function0) onCommitRename,
                            true,
                            null,
                            false,
                            composer,
                            196608,
                            12779520,
                            818964);
                    ComposeComponents.ErrorText((String) error, null, composer, 0, 2);
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                int changed = ((Number) arg1).intValue();
                List pending = (List) name;
                MutableState myId = (MutableState) error;
                Function2 revokeChoices = (Function2) onUpdateRename;
                State pendingMore = (MutableState) renameTarget;
                MutableState revokeCountdownSeconds = (MutableState) onCommitRename;
                Composer composer = (Composer) arg0;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Label and enabled both follow the Boolean state in arg3. When it is true,
                    // the label is "Revoking…" and the button is disabled. When it is false, the
                    // label is "Revoke" and the button is enabled only if flag is true.
                    String label = ((Boolean) pendingMore.getValue()).booleanValue() ? "Revoking…" : "Revoke";

                    boolean enabled = (flag && !((Boolean) pendingMore.getValue()).booleanValue());
                    // The remembered PendingAction is rebuilt when the List changes by equality,
                    // or when the arg5 state or revokeChoices changes by instance; the states in
                    // arg3 and arg4 are captured but not compared.
                    boolean inputsChanged = composer.changed(pending) | composer.changedInstance(myId) | composer.changedInstance(revokeChoices);
                    Object revoke = composer.rememberedValue();
                    if (inputsChanged || revoke == ComposerSentinels.EMPTY) {
                        revoke = new PendingAction(pending, revokeChoices, pendingMore, revokeCountdownSeconds, myId, 3);
                        composer.updateRememberedValue(revoke);
                    }
                    ComposeComponents.ActionButton(label, (Function0) revoke, enabled, true, null, composer, 3072, 16);
                }
                return unit;
            }
            default: {
                ArrayList invite = (ArrayList) error;
                Function1 onUpdateInvite = (Function1) onUpdateRename;
                String emailError = (String) name;
                Function1 onUpdateEmailError = (Function1) renameTarget;
                Function0 onSendInvite = (Function0) onCommitRename;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int formFlags = DeviceFilterKt.updateChangedFlags(49);
                SharingScreens.renderInviteForm(invite, onUpdateInvite, emailError, onUpdateEmailError, onSendInvite, this.flag, composer, formFlags);
                return unit;
            }
        }
    }
}
