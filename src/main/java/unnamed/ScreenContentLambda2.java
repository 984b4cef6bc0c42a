/*
 * Five composable bodies share one class, picked by caseId: a telemetry toggle row (0), a log-out
 * row (1), a delete-or-remove button for a secret (2), an icon for a project selection (3), and,
 * for 4 or any other value, a box that hosts caller content. Constructor arguments sit in the
 * arg1–arg5 slots, and each branch casts them back to the types its constructor put there. Every
 * branch first consults composer.shouldExecute and skips the group when it declines. Action
 * callbacks are kept with rememberedValue and rebuilt only when their compared inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

import uniffi.klavyn_ffi.ProjectLabel;
import uniffi.klavyn_ffi.SecretSummary;
import uniffi.klavyn_ffi.TelemetryChoice;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 3 falls into the default branch.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * caseId 4 falls into the default branch. themeRegistry goes to arg4 and content to
     * arg2, as that branch reads them.
     */
    public ScreenContentLambda2(Modifier owner, MutableState themeRegistry, ComposableLambda content, ComposableLambda slot, Function0 flags) {
        this.caseId = 4;

        this.arg1 = owner;
        this.arg4 = themeRegistry;
        this.arg2 = content;
        this.arg3 = slot;
        this.arg5 = flags;
    }

    /**
     * caseId 2 stores deleting in arg4 and onDeleted in arg5, matching the casts in case 2.
     */
    public ScreenContentLambda2(SecretSummary secret, CoroutineScope scope, ProjectIconRepository model, Function1 onDeleted, MutableState deleting) {
        this.caseId = 2;

        this.arg1 = secret;
        this.arg2 = scope;
        this.arg3 = model;
        this.arg5 = onDeleted;
        this.arg4 = deleting;
    }

    /**
     * Stores the five values in slot order, which is the order cases 0, 1 and 3 read them in.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
        this.caseId = caseId;

        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg5 = fifth;
    }

    /**
     * composerObject must be a Composer and changedFlags a Number; a value of another type fails
     * with ClassCastException in the chosen branch.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Object empty = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                int changed = ((Number) changedFlags).intValue();
                TelemetryChoice telemetryChoice = (TelemetryChoice) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                VaultViewModel vm = (VaultViewModel) this.arg3;
                State busy = (MutableState) this.arg4;
                State error = (MutableState) this.arg5;
                Composer composer = (Composer) composerObject;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = AppIcons.telemetry;

                    // The switch state comes from the TelemetryChoice captured at construction,
                    // not from busy or error; busy's current value is passed as the row's fourth
                    // argument.
                    boolean enabled = telemetryChoice.getEnabled();

                    boolean locked = (Boolean) busy.getValue();

                    String errorText = (String) error.getValue();

                    // Only scope and vm are compared. busy and error are captured as state holders
                    // without being compared, so changing their values does not rebuild the
                    // toggle.
                    boolean inputsChanged = composer.changed(scope) | composer.changed(vm);

                    Object toggle = composer.rememberedValue();
                    if (inputsChanged || toggle == empty) {
                        toggle = new TelemetryToggleAction(scope, busy, error, vm, 0);

                        composer.updateRememberedValue(toggle);
                    }
                    SettingsScreenKt.TextFieldRow(icon, "Share usage and crash reports", enabled, locked, "Anonymous. Never your entries or passwords.", errorText, (Function1) toggle, composer, 24630);
                }
                return unit;
            }
            case 1: {
                int changed = ((Number) changedFlags).intValue();
                ColorScheme colors = (ColorScheme) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                VaultViewModel vm = (VaultViewModel) this.arg3;
                MutableState busy = (MutableState) this.arg4;
                MutableState error = (MutableState) this.arg5;
                Composer composer = (Composer) composerObject;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = AppIcons.logIn;

                    long danger = colors.dangerColor;

                    // The row is enabled only while busy holds false.
                    boolean enabled = !(Boolean) busy.getValue();

                    // As in case 0, the log-out action is rebuilt only when scope or vm changes;
                    // busy and error are captured, not compared.
                    boolean inputsChanged = composer.changed(scope) | composer.changed(vm);

                    Object logOut = composer.rememberedValue();
                    if (inputsChanged || logOut == empty) {
                        logOut = new LogOutAction(0, scope, busy, error, vm);
                        composer.updateRememberedValue(logOut);
                    }
                    // The danger colour reaches the row boxed as a Color, together with the
                    // enabled flag computed above.
                    SettingsScreenKt.SettingsRow(icon, "Log out", (Function0) logOut, null, new Color(danger), enabled, false, false, composer, 54, 200);
                }
                return unit;
            }
            case 2: {
                int changed = ((Number) changedFlags).intValue();
                SecretSummary secret = (SecretSummary) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                ProjectIconRepository model = (ProjectIconRepository) this.arg3;
                Function1 onDeleted = (Function1) this.arg5;
                State deleting = (MutableState) this.arg4;
                Composer composer = (Composer) composerObject;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Deleting takes priority over ownership. While deleting holds true, the label
                    // is "Deleting…" whoever owns the secret; otherwise an owner sees "Delete" and
                    // anyone else sees "Remove". Example: deleting false and isOwner false gives
                    // "Remove" with the button enabled.
                    String label = ((Boolean) deleting.getValue()) ? "Deleting…"
                            : secret.isOwner() ? "Delete" : "Remove";
                    boolean enabled = !(Boolean) deleting.getValue();
                    // onDeleted is compared by instance. deleting is not compared at all, so only
                    // the four listed inputs rebuild the action.
                    boolean inputsChanged = composer.changed(scope) | composer.changed(model) | composer.changed(secret) | composer.changedInstance(onDeleted);
                    Object delete = composer.rememberedValue();
                    if (inputsChanged || delete == empty) {
                        delete = new PendingAction(scope, deleting, model, onDeleted, secret, 1);
                        composer.updateRememberedValue(delete);
                    }
                    // The button gets the label and enabled state computed above and the
                    // remembered delete action.
                    ComposeComponents.ActionButton(label, (Function0) delete, enabled, true, null, composer, 3072, 16);
                }
                return unit;
            }
            case 3: {
                int changed = ((Number) changedFlags).intValue();
                ProjectSelection selection = (ProjectSelection) this.arg1;
                ColorScheme colors = (ColorScheme) this.arg2;
                List projects = (List) this.arg3;
                ProjectLabel project = (ProjectLabel) this.arg4;
                Map icons = (Map) this.arg5;
                Composer composer = (Composer) composerObject;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branches are tested in order: any ProjectOption first, then equality with
                    // NoProject, then with NewProject. Each branch opens its own replace-group
                    // key, so a change of selection kind replaces the emitted slots instead of
                    // reusing them.
                    composer.skipToGroupEnd();
                } else if (selection instanceof ProjectOption) {
                    composer.startReplaceGroup(-1329078130);
                    // ProjectIconRow receives the full project list, the current label and the
                    // icon map along with the selected option.
                    SecretEditorKt.ProjectIconRow(projects, project, icons, (ProjectOption) selection, composer);
                    composer.end(false);
                } else if (VaultUiKt.equalsNullable(selection, NoProject.INSTANCE)) {
                    composer.startReplaceGroup(1748310142);
                    // NoProject and NewProject both draw a 24-unit icon in the accent colour,
                    // differing only in the vector.
                    ImageVector xCircle = AppIcons.xCircle;

                    long colorPrimary = colors.accentColor;

                    IconView.render(xCircle, null, SizeModifiers.size(ModifierRoot.INSTANCE, 24.0F), colorPrimary, composer, 438, 0);
                    composer.end(false);
                } else if (VaultUiKt.equalsNullable(selection, NewProject.INSTANCE)) {
                    composer.startReplaceGroup(1748450975);
                    ImageVector plus = AppIcons.plus;

                    long colorPrimary = colors.accentColor;

                    IconView.render(plus, null, SizeModifiers.size(ModifierRoot.INSTANCE, 24.0F), colorPrimary, composer, 438, 0);
                    composer.end(false);
                } else {
                    // Any other selection opens and closes an empty group, keeping the group
                    // structure balanced, before reporting the state as unreachable.
                    composer.startReplaceGroup(-1329079901);
                    composer.end(false);
                    ErrorReporter.reportUnreachable();
                    unit = null;
                }
                return unit;
            }
            default: {
                int changed = ((Number) changedFlags).intValue();
                Modifier owner = (Modifier) this.arg1;
                MutableState themeRegistry = (MutableState) this.arg4;
                ComposableLambda content = (ComposableLambda) this.arg2;
                ComposableLambda slot = (ComposableLambda) this.arg3;
                Function0 flags = (Function0) this.arg5;
                Composer composer = (Composer) composerObject;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The setter has no compared inputs, so it is created on the first composition
                    // only and reused afterwards, bound to the themeRegistry passed at that time.
                    Object setter = composer.rememberedValue();
                    if (setter == empty) {
                        setter = new StateSetter(themeRegistry, 26);
                        composer.updateRememberedValue(setter);
                    }
                    // The owner modifier is extended with the setter callback, and the result
                    // becomes this box's modifier.
                    Modifier callbackModifier = ModifierExtensions.withCallback(owner, (Function1) setter);

                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, true);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentLocalMap();
                    Modifier materialized3 = ModifierUtils.materialize(composer, callbackModifier);
                    NodeFactory.INSTANCE.getClass();
                    // Node sequence: open or reuse the layout node, then set the measure policy,
                    // locals and key hash, flush, and set the modifier. Children are emitted next,
                    // and end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    AnimatorListenerBase.set(LayoutConstants.setMeasurePolicy, composer, rememberBoxMeasurePolicy);
                    AnimatorListenerBase.set(LayoutConstants.setLocalMap, composer, localMap2);

                    Integer keyHash = Integer.valueOf(currentCompositeKeyHash);
                    AnimatorListenerBase.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
                    AnimatorListenerBase.flush(composer);
                    AnimatorListenerBase.set(LayoutConstants.setModifier, composer, materialized3);
                    // content is rendered before slot, and only slot also receives the flags
                    // callback.
                    content.render(composer, 0);
                    slot.show(flags, composer, 6);
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
