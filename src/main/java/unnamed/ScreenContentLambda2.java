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

/**
 * One class backs several composable bodies. caseId picks the branch in invoke, and each branch
 * casts arg1 to arg5 to the types its constructor stored there.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * caseId 4 falls into the default branch. themeRegistry goes to arg4 and hasEarlierPage to
     * arg2, as that branch reads them.
     */
    public ScreenContentLambda2(Modifier owner, MutableState themeRegistry, ComposableLambda hasEarlierPage, ComposableLambda wordbeader, Function0 flags) {
        this.caseId = 4;

        this.arg1 = owner;
        this.arg4 = themeRegistry;
        this.arg2 = hasEarlierPage;
        this.arg3 = wordbeader;
        this.arg5 = flags;
    }

    /**
     * caseId 2 stores onRemove in arg4 and onVerify in arg5, matching the casts in case 2.
     */
    public ScreenContentLambda2(SecretSummary projectState, CoroutineScope scope, ProjectIconRepository projectIcons, Function1 onVerify, MutableState onRemove) {
        this.caseId = 2;

        this.arg1 = projectState;
        this.arg2 = scope;
        this.arg3 = projectIcons;
        this.arg5 = onVerify;
        this.arg4 = onRemove;
    }

    /**
     * Used for cases 0, 1 and 3. The arguments must have the types the chosen case casts to, or
     * invoke throws ClassCastException. Any other id reaches the default branch, which expects the
     * first constructor's layout.
     */
    public ScreenContentLambda2(Object state, Object projectRepository, Object syncState, Object presence, Object me, int caseId) {
        this.caseId = caseId;

        this.arg1 = state;
        this.arg2 = projectRepository;
        this.arg3 = syncState;
        this.arg4 = presence;
        this.arg5 = me;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 is the composer and arg1 the changed flags.
        int i17 = this.caseId;
        Object companion = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object scope2 = this.arg5;
        Object hasEarlierPage = this.arg3;
        Object believeLeftEdge = this.arg2;
        Object model = this.arg4;
        Object workspaceRepository = this.arg1;
        switch (i17) {
            case 0: {
                int r6 = ((Number) arg1).intValue();
                TelemetryChoice palette = (TelemetryChoice) workspaceRepository;
                CoroutineScope balanceSyncing = (CoroutineScope) believeLeftEdge;
                VaultViewModel syncSuppressed = (VaultViewModel) hasEarlierPage;
                State isHandling = (MutableState) model;
                State model2 = (MutableState) scope2;
                Composer composer = (Composer) arg0;
                // The body is skipped only when the composer allows it. Low flag bits equal to 2
                // mark the call as unchanged; the other cases below follow the same rule.
                if (!composer.shouldExecute(r6 & 1, (r6 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector z = AppIcons.telemetry;

                    boolean enabled = palette.getEnabled();

                    boolean checked = (Boolean) isHandling.getValue();

                    String subtitle = (String) model2.getValue();

                    boolean sc = composer.changed(balanceSyncing) | composer.changed(syncSuppressed);

                    // The action is rebuilt on first composition (the EMPTY sentinel) or when
                    // scope or view model change. The two state holders are not compared, so a new
                    // holder alone keeps the old action.
                    Object updatedPaywallState = composer.rememberedValue();
                    if (sc || updatedPaywallState == companion) {
                        updatedPaywallState = new TelemetryToggleAction(balanceSyncing, isHandling, model2, syncSuppressed, 0);

                        composer.updateRememberedValue(updatedPaywallState);
                    }
                    SettingsScreenKt.TextFieldRow(z, "Share usage and crash reports", enabled, checked, "Anonymous. Never your entries or passwords.", subtitle, (Function1) updatedPaywallState, composer, 24630);
                }
                return unit;
            }
            case 1: {
                int i3 = ((Number) arg1).intValue();
                ColorScheme detailState = (ColorScheme) workspaceRepository;
                CoroutineScope colors = (CoroutineScope) believeLeftEdge;
                VaultViewModel watchState = (VaultViewModel) hasEarlierPage;
                MutableState nav = (MutableState) model;
                MutableState sshStatus = (MutableState) scope2;
                Composer composer = (Composer) arg0;
                if (!composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector yk = AppIcons.logIn;

                    long w = detailState.dangerColor;

                    // The row is enabled only while nav holds false.
                    boolean z = !(Boolean) nav.getValue();

                    boolean sc = composer.changed(colors) | composer.changed(watchState);

                    Object updatedPaywallState2 = composer.rememberedValue();
                    if (sc || updatedPaywallState2 == companion) {
                        updatedPaywallState2 = new LogOutAction(0, colors, nav, sshStatus, watchState);
                        composer.updateRememberedValue(updatedPaywallState2);
                    }
                    // The danger colour marks this row, and it is wrapped as a ColorValue for the
                    // call.
                    SettingsScreenKt.SettingsRow(yk, "Log out", (Function0) updatedPaywallState2, null, new Color(w), z, false, false, composer, 54, 200);
                }
                return unit;
            }
            case 2: {
                int i8 = ((Number) arg1).intValue();
                SecretSummary projectState = (SecretSummary) workspaceRepository;
                CoroutineScope scope = (CoroutineScope) believeLeftEdge;
                ProjectIconRepository projectIcons = (ProjectIconRepository) hasEarlierPage;
                Function1 onVerify = (Function1) scope2;
                State onRemove = (MutableState) model;
                Composer composer = (Composer) arg0;
                if (!composer.shouldExecute(i8 & 1, (i8 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows "Deleting…" while removal runs. Otherwise owners see Delete and others
                    // Remove.
                    String rp = ((Boolean) onRemove.getValue()) ? "Deleting…"
                            : projectState.isOwner() ? "Delete" : "Remove";
                    // The button is disabled for as long as removal is in progress.
                    boolean z = !(Boolean) onRemove.getValue();
                    // onVerify is compared by instance. onRemove is not compared at all, so only
                    // the four listed inputs rebuild the action.
                    boolean sc = composer.changed(scope) | composer.changed(projectIcons) | composer.changed(projectState) | composer.changedInstance(onVerify);
                    Object updatedPaywallState3 = composer.rememberedValue();
                    if (sc || updatedPaywallState3 == companion) {
                        updatedPaywallState3 = new PendingAction(scope, onRemove, projectIcons, onVerify, projectState, 1);
                        composer.updateRememberedValue(updatedPaywallState3);
                    }
                    ComposeComponents.ActionButton(rp, (Function0) updatedPaywallState3, z, true, null, composer, 3072, 16);
                }
                return unit;
            }
            case 3: {
                int i14 = ((Number) arg1).intValue();
                ProjectSelection iconState = (ProjectSelection) workspaceRepository;
                ColorScheme msg = (ColorScheme) believeLeftEdge;
                List projects = (List) hasEarlierPage;
                ProjectLabel onProjectSelected = (ProjectLabel) model;
                Map projectIconRepository = (Map) scope2;
                Composer composer = (Composer) arg0;
                if (!composer.shouldExecute(i14 & 1, (i14 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (iconState instanceof ProjectOption) {
                    // Each icon state has its own replace group key, so switching state replaces
                    // the subtree instead of reusing it.
                    composer.startReplaceGroup(-1329078130);
                    SecretEditorKt.ProjectIconRow(projects, onProjectSelected, projectIconRepository, (ProjectOption) iconState, composer);
                    composer.end(false);
                } else if (VaultUiKt.equalsNullable(iconState, NoProject.INSTANCE)) {
                    composer.startReplaceGroup(1748310142);
                    ImageVector xCircle = AppIcons.xCircle;

                    long colorPrimary = msg.accentColor;

                    // Failure shows a 24 dp cross in the accent colour.
                    IconView.render(xCircle, null, SizeModifiers.size(ModifierRoot.INSTANCE, 24.0F), colorPrimary, composer, 438, 0);
                    composer.end(false);
                } else if (VaultUiKt.equalsNullable(iconState, NewProject.INSTANCE)) {
                    composer.startReplaceGroup(1748450975);
                    ImageVector plus = AppIcons.plus;

                    long colorPrimary = msg.accentColor;

                    // The empty state shows a 24 dp plus in the same accent colour.
                    IconView.render(plus, null, SizeModifiers.size(ModifierRoot.INSTANCE, 24.0F), colorPrimary, composer, 438, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1329079901);
                    composer.end(false);
                    // Any other state is reported as unreachable, and this branch returns null
                    // instead of Unit.
                    ErrorReporter.reportUnreachable();
                    unit = null;
                }
                return unit;
            }
            default: {
                int result3 = ((Number) arg1).intValue();
                Modifier owner = (Modifier) workspaceRepository;
                MutableState themeRegistry = (MutableState) model;
                ComposableLambda content = (ComposableLambda) believeLeftEdge;
                ComposableLambda wordbeader = (ComposableLambda) hasEarlierPage;
                Function0 flags = (Function0) scope2;
                Composer composer = (Composer) arg0;
                if (!composer.shouldExecute(result3 & 1, (result3 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The setter is created once per slot and keyed on nothing, so it keeps
                    // whichever themeRegistry it was built with.
                    Object updatedPaywallState4 = composer.rememberedValue();
                    if (updatedPaywallState4 == companion) {
                        updatedPaywallState4 = new StateSetter(themeRegistry, 26);
                        composer.updateRememberedValue(updatedPaywallState4);
                    }
                    Modifier callbackModifier = ModifierExtensions.withCallback(owner, (Function1) updatedPaywallState4);

                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, true);
                    // Key hash, local map and materialized modifier are captured before the node
                    // starts, because the setters below need them.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentLocalMap();
                    Modifier materialized3 = ModifierUtils.materialize(composer, callbackModifier);
                    NodeFactory.INSTANCE.getClass();
                    composer.startReusableNode();
                    // A new layout node is created only while inserting. Otherwise the existing
                    // node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in the same order as the other layout nodes here, with flush
                    // between the key hash and the modifier.
                    AnimatorListenerBase.set(LayoutConstants.setMeasurePolicy, composer, rememberBoxMeasurePolicy);
                    AnimatorListenerBase.set(LayoutConstants.setLocalMap, composer, localMap2);

                    Integer keyHash = Integer.valueOf(currentCompositeKeyHash);
                    AnimatorListenerBase.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
                    AnimatorListenerBase.flush(composer);
                    AnimatorListenerBase.set(LayoutConstants.setModifier, composer, materialized3);
                    // content, then the slot, are emitted as children inside this box. end(true)
                    // closes the node.
                    content.render(composer, 0);
                    wordbeader.show(flags, composer, 6);
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
