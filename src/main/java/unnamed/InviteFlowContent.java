/*
 * Builds the composable content for the invite, sharing, search and import screens, choosing what
 * to draw from the kind field. One object holds four untyped slots plus a kind, and the
 * three-argument invoke casts the slots for that kind and emits the matching UI through the
 * composer. The kinds cover a prefetching lazy layout, a labelled item, a confirmation dialog,
 * invite accept and decline buttons, two fingerprint re-entry panels, a search bar, a revoke
 * preview list, a cursor modifier and an import result. Each kind reads its slots in a fixed
 * order, and a value of the wrong type fails at the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Build;
import android.view.View;

import com.klavyn.desktop.R;

import java.util.ArrayList;
import java.util.List;

import uniffi.klavyn_ffi.ImportOutcome;
import uniffi.klavyn_ffi.ImportPreview;
import uniffi.klavyn_ffi.InviteView;
import uniffi.klavyn_ffi.InviteeInfo;
import uniffi.klavyn_ffi.KeyStatus;
import uniffi.klavyn_ffi.Member;
import uniffi.klavyn_ffi.PendingInvite;
import uniffi.klavyn_ffi.UserSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.compose.ContentLambda;

/**
 * Implements both Function2 and Function3, so one instance can be passed either as a scoped
 * content lambda or as a content lambda with no receiver.
 */
public final class InviteFlowContent implements Function3, Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 8 have their own case, and every other value falls
     * through to the import-result default.
     */
    public final int kind;
    /**
     * The meaning of these four slots depends on kind. Each case casts them to its own types, so a
     * slot can hold a state, a callback, a model object or a string.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor for every kind. The caller must put objects in the slots whose types
     * match what that kind's case casts them to.
     */
    public InviteFlowContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for kind 1. The label is produced by invoking composeContent with the composer, the
     * provider is only null-checked, and the trailing lambda and click action are passed on to the
     * item.
     */
    public InviteFlowContent(Function2 composeContent, LabelProvider labelProvider, Function3 threeArgFunction, Function0 clickAction) {
        this.kind = 1;
        this.first = composeContent;
        this.second = labelProvider;
        this.third = threeArgFunction;
        this.fourth = clickAction;
    }

    /**
     * Shortcut for kind 2. It stores primaryState in fourth and secondaryState in third, and case
     * 2 reads them back in that same crossed order, so the two must be changed together.
     */
    public InviteFlowContent(SurfaceColors themeColors, String message, MutableState primaryState, MutableState secondaryState) {
        this.kind = 2;
        this.first = themeColors;
        this.second = message;
        this.fourth = primaryState;
        this.third = secondaryState;
    }

    /** As a slot's content without a receiver (a dialog's text), it composes in a column's scope. */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return invoke(LayoutScope.COLUMN, composerArg, flagsArg);
    }

    /**
     * Reads all four slots once, then each case casts them and emits its UI. Every case returns
     * Unit except kind 8, which returns the modifier it builds. The locals declared here are
     * shared by several cases for remembered values and hand-built layout nodes.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        PrefetchScheduler existingScheduler = null;
        Function0 nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
        Modifier baseModifier = EmptyModifier.INSTANCE;
        // Marker returned by rememberedValue when nothing has been stored in this slot yet. Each
        // remember block compares against it so the value is created only on first composition, or
        // when its keys change.
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int one = 1;
        switch (kind) {
            case 0:
                {
                    // A null prefetch state turns off the whole scheduler and effect setup below,
                    // but the lazy layout is still drawn with the caller's modifier.
                    PrefetchState prefetchState = (PrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    ItemContentFactory itemContentFactory = (ItemContentFactory) third;
                    MutableState state = (MutableState) fourth;
                    ItemStateHolder stateHolder = (ItemStateHolder) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Remembered without keys, so later recompositions keep the first controller
                    // even if a different state object is passed.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new PrefetchController(stateHolder, new StateLambda(state, 26));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PrefetchController prefetchController = (PrefetchController) rememberedValue;
                    // The holder wraps the controller and is also remembered once. This keeps both
                    // instances stable, so they do not restart the disposable effect.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ControllerHolder(new ScopeHolder(prefetchController));
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ControllerHolder controllerHolder = (ControllerHolder) rememberedValue2;
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // Under Robolectric, Build.FINGERPRINT is the string robolectric. In that
                        // case a no-op scheduler replaces the one tied to a real View.
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler prefetchScheduler;
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = new NoOpPrefetchScheduler();
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            prefetchScheduler = (NoOpPrefetchScheduler) rememberedValue3;
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            // Outside tests, the scheduler is stored as a tag on the host View, so
                            // every lazy layout composed in that View shares one scheduler. The
                            // lookup runs again whenever the View instance changes.
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (viewChanged || rememberedValue3 == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A tag of any other type is ignored, and a new scheduler
                                // overwrites it.
                                if (tag instanceof PrefetchScheduler) {
                                    existingScheduler = (PrefetchScheduler) tag;
                                }
                                if (existingScheduler == null) {
                                    rememberedValue3 = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedValue3);
                                } else {
                                    rememberedValue3 = existingScheduler;
                                }
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            prefetchScheduler = (PrefetchScheduler) rememberedValue3;
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(false);
                        // These four objects are the keys of the disposable effect. When any of
                        // them changes, the old effect is disposed and the rebuilt callback runs.
                        Object[] keys = {prefetchState, prefetchController, controllerHolder, prefetchScheduler};
                        // Uses | rather than || so that every changed call executes and records
                        // its value. Short-circuiting would skip later comparisons and leave their
                        // slots out of step.
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(prefetchController)
                                | composer.changedInstance(controllerHolder) | composer.changedInstance(prefetchScheduler);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (keysChanged || rememberedValue4 == empty) {
                            PrefetchCallback prefetchCallback = new PrefetchCallback(prefetchState, prefetchController, controllerHolder, prefetchScheduler, 5);
                            composer.updateRememberedValue(prefetchCallback);
                            rememberedValue4 = prefetchCallback;
                        }
                        Effects.disposableEffect(keys, (Function1) rememberedValue4, composer);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup(false);
                    }
                    int horizontal = RenderFlags.Horizontal;
                    // The prefetch modifier is appended after the caller's modifier only when
                    // prefetching is on. A null result from then keeps the original modifier.
                    if (prefetchState != null) {
                        Modifier prefetchModifier = modifier.then(new PrefetchModifier(prefetchState));
                        if (prefetchModifier != null) {
                            modifier = prefetchModifier;
                        }
                    }
                    // The item content lambda is rebuilt when either the controller or the factory
                    // changes. Both comparisons run because of the non-short-circuit |.
                    boolean contentChanged = composer.changed(prefetchController) | composer.changed(itemContentFactory);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (contentChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new ContentLambda(22, prefetchController, itemContentFactory);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The lazy layout takes the remembered holder as its state, together with the
                    // possibly extended modifier and the remembered content.
                    ComposeLayouts.lazyLayout(controllerHolder, modifier, (Function2) rememberedValue5, composer, 8);
                    return unit;
                }
            case 1:
                {
                    boolean shouldRun = true;
                    Function2 labelContent = (Function2) first;
                    LabelProvider labelProvider = (LabelProvider) second;
                    Function3 trailingContent = (Function3) third;
                    Function0 clickAction = (Function0) fourth;
                    LayoutScope itemScope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the caller left both change bits for the scope clear, the scope is
                    // compared here and 4 (changed) or 2 (unchanged) is added. For example, flags
                    // 0 with a changed scope becomes 4.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // The second argument is false only when flags & 0x13 equals 18, meaning the
                    // scope is known unchanged (2) and bit 16 is set with bit 1 clear. Flags 18
                    // can skip, while flags 20 (scope changed) always runs the body.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : shouldRun)) {
                        // The label is computed inside this composition by invoking the label
                        // lambda. A blank result stops composition with an error instead of
                        // drawing an empty item.
                        String label = (String) labelContent.invoke(composer, 0);
                        if (StringChecks.isBlank(label)) {
                            Checks.fail("Label must not be blank");
                        }
                        labelProvider.getClass();
                        // flags << 9 & 0x1c00 shifts the scope's change bits up nine places and
                        // keeps three bits for the callee. For example, flags 4 becomes 2048, and
                        // flags 2 becomes 1024.
                        ComposeUtils.Defaults.apply(label, Boolean.TRUE, itemScope, trailingContent, clickAction, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SurfaceColors themeColors = (SurfaceColors) first;
                    String message = (String) second;
                    MutableState primaryState = (MutableState) fourth;
                    MutableState secondaryState = (MutableState) third;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // The body may be skipped only when bit 16 is set and bit 1 is clear. For
                    // example, flags 16 permits skipping, but 17 or 0 forces it to run.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The composable lambda is keyed by a fixed number, so the composer keeps
                        // the same lambda identity across recompositions. It draws message in the
                        // given theme colors.
                        ComposableLambda textContent = ComposeUtils.composableLambda(-1730249945, new ContentLambda(themeColors, message), composer);
                        // Remembered with no keys, so the handler keeps the two state objects
                        // captured on first composition even if later calls pass new ones.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new ClickHandler(primaryState, secondaryState, 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The dialog gets the text lambda, the remembered handler as its callback,
                        // and a second themed lambda built from the same colors. The other
                        // parameters are left null or false.
                        Dialogs.alertDialog(textContent, (Function0) rememberedValue, null,
                                ComposeUtils.composableLambda(-467280790, new ThemedContent(1, themeColors), composer), null, false, null,
                                null, composer, 3126, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // A null busyId enables both buttons. Any non-null value disables both of them
                    // while it is set.
                    Long busyId = (Long) first;
                    Function0 onDecline = (Function0) second;
                    InviteView inviteView = (InviteView) third;
                    Function0 onAccept = (Function0) fourth;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Decline always uses the ErrorBanner component, and its enabled flag is
                        // busyId == null.
                        ComposeComponents.ErrorBanner("Decline", onDecline, null, busyId == null, null, 0.0F, null, composer, 6, 116);
                        // When the inviter's key status is Changed and a fingerprint is known,
                        // Accept uses the same banner style with an ellipsised label. Otherwise a
                        // plain TextBlock is used.
                        if (inviteView.getInviterKeyStatus() instanceof KeyStatus.Changed
                                && inviteView.getInviterFingerprint() != null) {
                            // Each branch has its own replace-group key, so when the condition
                            // flips between recompositions their slots are replaced rather than
                            // mixed.
                            composer.startReplaceGroup(-847241613);
                            ComposeComponents.ErrorBanner("Accept…", onAccept, null, busyId == null, null, 0.0F, null, composer, 6, 116);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-847123751);
                            long id = inviteView.getId();
                            // The fourth argument is true only for the invite whose id equals
                            // busyId. For example, busyId 7 and id 7 give true, while busyId 7 and
                            // id 8 give false.
                            ComposeComponents.TextBlock("Accept", onAccept, null, busyId != null && busyId.longValue() == id, null,
                                    busyId == null, false, null, composer, 6, 212);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Panel for re-confirming a changed inviter key. The typed fingerprint lives
                    // in a MutableState, and the confirmed and server fingerprints come in as
                    // plain strings.
                    InviteView inviteView = (InviteView) first;
                    String confirmedFingerprint = (String) second;
                    String serverFingerprint = (String) third;
                    MutableState typedFingerprint = (MutableState) fourth;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TextKit.styledText("This is not the key you confirmed before. Do not continue until they read you their new key themselves.",
                                null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, TextUnits.sp(24), 0, false, 0, 0, null,
                                composer, 24582, 48, 260078);
                        // Shows the inviter's email alongside the previously confirmed fingerprint
                        // and the one the server now reports.
                        SharingScreens.renderKeyStatusSummary(inviteView.getInviterEmail(), confirmedFingerprint, serverFingerprint, composer, 0);
                        // Emits a column node by hand. It starts a reusable node, then sets the
                        // measure policy, locals, key hash and modifier in that order, and
                        // endReplaceGroup(true) further down closes it.
                        MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.START_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeLayouts.materialize(composer, baseModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        // When inserting (first composition), a new layout node is created. On
                        // recomposition, the existing node is reused and only the updated
                        // properties change.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Updater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        Updater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        Updater.finishKeyHash(composer);
                        Updater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The field shows the current typed text. The setter is remembered once
                        // and writes each edit back into typedFingerprint, which triggers
                        // recomposition.
                        String value = (String) typedFingerprint.getValue();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetter(typedFingerprint, 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SharingScreens.renderFingerprintField(value, (Function1) rememberedValue,
                                SharedHelpers.concat("New fingerprint for ", inviteView.getInviterEmail()), true, null, null,
                                null, composer, 3120, 112);
                        // Reads the state again after the field was drawn. The result of
                        // FingerprintMatch.matches on the typed text and the server fingerprint
                        // picks which of the two captions appears.
                        if (FingerprintMatch.matches((String) typedFingerprint.getValue(), serverFingerprint)) {
                            composer.startReplaceGroup(-1921290599);
                            ComposeComponents.CaptionText("That does not match what the server reports.", composer, 6);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1921187555);
                            ComposeComponents.SmallCaption("Type their new fingerprint to continue", composer, 6);
                            composer.endReplaceGroup(false);
                        }
                        // Passing true closes the node opened by startReusableNode above, so the
                        // field and caption stay inside the column.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Search bar. Here the receiver argument is the field's own composable
                    // content, not a layout scope.
                    SurfaceColors themeColors = (SurfaceColors) first;
                    String query = (String) second;
                    Function1 onQueryChange = (Function1) third;
                    TextStyle textStyleHolder = (TextStyle) fourth;
                    Function2 fieldContent = (Function2) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    fieldContent.getClass();
                    // The content lambda is compared by instance. As in kind 1, bit 4 or 2 is
                    // added only when the caller has not already set one.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(fieldContent) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Alignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        // The bar is 56 tall with a rounded background of radius 28, padded 16 at
                        // the start and 8 at the end. The trailing 10 (binary 1010) marks the
                        // second and fourth padding values as defaults.
                        Modifier barModifier = ColorValue.padding(
                                ComposeUtils.background(SizeModifiers.height(baseModifier, 56.0F), themeColors.backgroundColor, Shapes.rounded(28.0F)),
                                16.0F, 0.0F, 8.0F, 0.0F, 10);
                        // A row laid out from the start with children centered vertically, so the
                        // icons line up with the text.
                        MeasurePolicy rowMeasure = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeLayouts.materialize(composer, barModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, rowMeasure);
                        Function2 setLocals = LayoutConstants.SET_LOCALS;
                        Updater.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, keyHash);
                        Updater.finishKeyHash(composer);
                        Function2 setModifier = LayoutConstants.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        ImageVector searchIcon = AppIcons.SEARCH;
                        long tint = themeColors.tint;
                        // The search icon is fixed at 24 and tinted with the theme's tint color.
                        // The null argument means it has no content description.
                        IconViews.icon(searchIcon, null, SizeModifiers.size(baseModifier, 24.0F), tint, composer, 438, 0);
                        Alignment boxAlignment = LayoutConstants.BOX_ALIGNMENT;
                        // A weight of 1 with fill set to true gives the text box all the width
                        // left over by the icons. The start padding of 16 separates it from the
                        // search icon.
                        Modifier fieldModifier = ColorValue.padding(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(boxAlignment, false);
                        int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        Modifier boxMaterialized = ComposeLayouts.materialize(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, boxMeasurePolicy);
                        Updater.set(setLocals, composer, boxLocals);
                        SharedHelpers.setKeyHash(boxHashCode, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, boxMaterialized);
                        // The placeholder appears only for an empty query. The empty else group
                        // still opens a group, so the shared endReplaceGroup below stays balanced.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(-514991993);
                            TextKit.styledText("Search secrets", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    TextStyleHolder.copy(textStyleHolder, themeColors.tint, 0L, null, null, 0L, 0L, null, 16777214), composer, 6, 0, 131070);
                        } else {
                            composer.startReplaceGroup(1202255782);
                        }
                        composer.endReplaceGroup(false);
                        // The caller's field is drawn in the same box after the placeholder, so it
                        // sits above it. flags & 0xe passes on only this content's own change
                        // bits.
                        fieldContent.invoke(composer, flags & 0xe);
                        // Closes the box node, so the clear button that follows becomes a sibling
                        // in the row.
                        composer.endReplaceGroup(true);
                        // The clear button appears only when there is text. Its action wraps
                        // onQueryChange and is rebuilt whenever that callback changes.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-2106599255);
                            ImageVector closeIcon = AppIcons.CLOSE;
                            boolean callbackChanged = composer.changed(onQueryChange);
                            Object rememberedValue = composer.rememberedValue();
                            if (callbackChanged || rememberedValue == empty) {
                                rememberedValue = new ClearAction(22, onQueryChange);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ComposeComponents.IconCaption(closeIcon, "Clear search", (Function0) rememberedValue, false, null, composer, 54, 24);
                        } else {
                            composer.startReplaceGroup(-893148192);
                        }
                        composer.endReplaceGroup(false);
                        // Closes the row node opened at the start of the bar.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Same panel as kind 4, but for an invitee. The typed fingerprint is read from
                    // the entry object rather than from a MutableState, and the server value comes
                    // from inviteeInfo.
                    InviteeEntry inviteeEntry = (InviteeEntry) first;
                    String fingerprint = inviteeEntry.fingerprint;
                    String email = inviteeEntry.email;
                    String confirmedFingerprint = (String) second;
                    InviteeInfo inviteeInfo = (InviteeInfo) third;
                    SnapshotStateList viewHandle = (SnapshotStateList) fourth;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TextKit.styledText("This is not the key you confirmed before. Do not continue until they read you their new key themselves.",
                                null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, TextUnits.sp(24), 0, false, 0, 0, null,
                                composer, 24582, 48, 260078);
                        SharingScreens.renderKeyStatusSummary(email, confirmedFingerprint, inviteeInfo.getFingerprint(), composer, 0);
                        MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.START_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeLayouts.materialize(composer, baseModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Updater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        Updater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        Updater.finishKeyHash(composer);
                        Updater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The action is rebuilt when the entry instance changes, so edits are
                        // applied to the current entry. The state list captured with it is not a
                        // key.
                        boolean entryChanged = composer.changedInstance(inviteeEntry);
                        Object rememberedValue = composer.rememberedValue();
                        if (entryChanged || rememberedValue == empty) {
                            rememberedValue = new FingerprintAction(1, viewHandle, inviteeEntry);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SharingScreens.renderFingerprintField(fingerprint, (Function1) rememberedValue,
                                SharedHelpers.concat("New fingerprint for ", email), true, null, null, null, composer, 3072, 112);
                        // Compares the entry's typed fingerprint with the one the server reports
                        // for this invitee, to pick the caption the same way kind 4 does.
                        if (FingerprintMatch.matches(fingerprint, inviteeInfo.getFingerprint())) {
                            composer.startReplaceGroup(585228121);
                            ComposeComponents.CaptionText("That does not match what the server reports.", composer, 6);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(585339101);
                            ComposeComponents.SmallCaption("Type their new fingerprint to continue", composer, 6);
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Revoke preview. It lists the current user first, then each kept member, then
                    // each pending invite, and the member losing access last.
                    UserSummary userSummary = (UserSummary) first;
                    ArrayList members = (ArrayList) second;
                    List pendingInvites = (List) third;
                    Member member = (Member) fourth;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ComposeComponents.BodyText("Revoking re-encrypts this secret for everyone who keeps access.", null, composer, 6, 2);
                        // Rows are spaced 4 apart. The padding mask 13 (binary 1101) leaves only
                        // the top value of 8 set, which separates the list from the explanation
                        // above it.
                        Arrangement spacing = new Arrangement(4.0F, new qg(0));
                        Modifier listModifier = ColorValue.padding(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(spacing, LayoutConstants.START_ALIGNMENT, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeLayouts.materialize(composer, listModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Updater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        Updater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        Updater.finishKeyHash(composer);
                        Updater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        String email = userSummary.getEmail();
                        String fingerprint = userSummary.getFingerprint();
                        // The current user's row is always shown as Confirmed with the text Keeps
                        // access.
                        SharingScreens.renderKeyStatusRow("You", email, PeerTrustState.Confirmed, "Keeps access", fingerprint, false, composer, 3462, 32);
                        composer.startReplaceGroup(2012238331);
                        // An indexed loop over the ArrayList. Each kept member's trust state comes
                        // from SharingScreens.statusOf rather than a fixed value.
                        int size = members.size();
                        int index = 0;
                        while (index < size) {
                            Object item = members.get(index);
                            index++;
                            Member keptMember = (Member) item;
                            SharingScreens.renderKeyStatusRow(keptMember.getEmail(), keptMember.getEmail(), SharingScreens.statusOf(keptMember),
                                    "Keeps access", keptMember.getFingerprint(), false, composer, 3072, 32);
                        }
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(2012242373);
                        // Pending invites are shown as Pending. They pass the text Invite pending
                        // where other rows pass a fingerprint.
                        for (PendingInvite pendingInvite : (List<PendingInvite>) pendingInvites) {
                            SharingScreens.renderKeyStatusRow(pendingInvite.getEmail(), pendingInvite.getEmail(), PeerTrustState.Pending,
                                    "Invite cancelled", "Invite pending", false, composer, 28032, 32);
                        }
                        composer.endReplaceGroup(false);
                        String revokedEmail = member.getEmail();
                        String revokedLabel = member.getEmail();
                        String revokedFingerprint = member.getFingerprint();
                        // The revoked member is the only row that passes true for the flag, and
                        // the only one marked Loses access.
                        SharingScreens.renderKeyStatusRow(revokedEmail, revokedLabel, PeerTrustState.Revoked, "Loses access", revokedFingerprint, true,
                                composer, 200064, 0);
                        // Closes the column node, so all rows stay inside it.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Builds a modifier instead of drawing UI. The receiver is the incoming
                    // modifier, and the return value is what the caller uses in its place.
                    Color cursorColor = (Color) first;
                    ActiveState activeState = (ActiveState) second;
                    FieldValue fieldValue = (FieldValue) third;
                    long selection = fieldValue.selection;
                    TextInputHandle inputHandle = (TextInputHandle) fourth;
                    Modifier modifier = (Modifier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Opens a group that is closed just before the return, so both branches nest
                    // inside it. Unlike the UI kinds, this kind has no skip check and always runs.
                    composer.startReplaceGroup(-84507373);
                    // The holder is recreated whenever the enabled local flips, so the blink
                    // effect and the action always see the current value.
                    boolean keyEnabled = (Boolean) composer.consume(Locals.KEY_ENABLED);
                    boolean enabledChanged = composer.changedFlag(keyEnabled);
                    Object rememberedValue = composer.rememberedValue();
                    if (enabledChanged || rememberedValue == empty) {
                        rememberedValue = new EnabledHolder(keyEnabled);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EnabledHolder enabledHolder = (EnabledHolder) rememberedValue;
                    // A color value of exactly 16 is counted as no color (0). Any other value
                    // counts as present (1).
                    int hasColor = cursorColor.value == 16L ? 0 : one;
                    // The effect and the extra modifier are added only when all four checks hold:
                    // the window is visible, the field is active,
                    // RangeHolder.isCollapsed(selection) is true, and a color is present.
                    if (((ScreenInfo) (WindowInfo) composer.consume(Locals.WINDOW_INFO)).isVisible() && activeState.isActive()
                            && RangeHolder.isCollapsed(selection) && hasColor != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedString text = fieldValue.text;
                        RangeHolder rangeHolder = new RangeHolder(selection);
                        boolean holderChanged = composer.changedInstance(enabledHolder);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (holderChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new SecretVaultContinuation(enabledHolder, null, 9);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The text and the selection range are the effect's keys, so typing or
                        // moving the caret cancels and relaunches it.
                        Effects.launchedEffect(text, rangeHolder, (Function2) rememberedValue2, composer);
                        // All five inputs are compared with | so that each comparison is recorded.
                        // A change in any of them rebuilds the action that ComposeUtils.clickable
                        // attaches.
                        boolean inputsChanged = composer.changedInstance(enabledHolder) | composer.changedInstance(inputHandle)
                                | composer.changed(fieldValue) | composer.changedInstance(activeState) | composer.changed(cursorColor);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (inputsChanged || rememberedValue3 == empty) {
                            LaunchAction launchAction = new LaunchAction(enabledHolder, inputHandle, fieldValue, activeState, cursorColor, 5);
                            composer.updateRememberedValue(launchAction);
                            rememberedValue3 = launchAction;
                        }
                        baseModifier = ComposeUtils.clickable(modifier, (Function1) rememberedValue3);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup(false);
                    }
                    composer.endReplaceGroup(false);
                    // Returns the receiver extended by the clickable modifier when the branch ran.
                    // Otherwise it returns EmptyModifier.
                    return baseModifier;
                }
            default:
                {
                    // Any kind outside 0 to 8 lands here. It shows the import outcome with the
                    // preview's source, the current label text and the number of problems found.
                    ImportOutcome outcome = (ImportOutcome) first;
                    ImportPreview preview = (ImportPreview) second;
                    Function0 onDone = (Function0) third;
                    State labelState = (MutableState) fourth;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ImportScreens.renderOutcome(outcome, preview.getSource(), (String) labelState.getValue(), preview.getProblems().size(),
                                onDone, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
