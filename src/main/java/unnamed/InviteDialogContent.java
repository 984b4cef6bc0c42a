/*
 * Composes the body of a two-step invite dialog inside a column, with hasKeyChanges choosing the
 * step. In the first step the user enters recipient addresses, an optional message and, when the
 * secret has a project, a checkbox about sharing it; a button row follows. In the second step the
 * code scans the invitee list to find whether any key status is Changed and whether any address is
 * in fingerprintSet. It also checks that every changed key's entered fingerprint matches and
 * whether the invite can be sent, then draws a warning, one row per invitee and the action
 * buttons. All dialog state lives in the MutableState fields and the snapshot list, read during
 * composition. Handlers are remembered and rebuilt only when their keyed dependencies change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import uniffi.klavyn_ffi.AccessView;
import uniffi.klavyn_ffi.InviteeInfo;
import uniffi.klavyn_ffi.KeyStatus;
import uniffi.klavyn_ffi.ProjectLabel;
import uniffi.klavyn_ffi.SecretSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class InviteDialogContent implements Function3 {
    public final SecretSummary secret;
    /**
     * Snapshot list of InviteeEntry items; both steps iterate it, and the step-one handlers and
     * per-row handlers receive it to change it.
     */
    public final SnapshotStateList invitees;
    /**
     * False shows the address entry step and true shows the key check step; it is also handed to
     * both button rows.
     */
    public final MutableState hasKeyChanges;
    public final CoroutineScope keyStore;
    public final ProjectIconRepository vault;
    public final AccessView accessView;
    public final MutableState messageText;
    public final MutableState headerText;
    public final ViewConfig inviteFlow;
    public final MutableState enabledState;
    public final MutableState messageState;
    public final MutableState projectState;
    public final Function0 onDone;
    /**
     * A Set compared against lower-cased addresses; a member marks that invitee as mismatched and
     * turns on the warning banner.
     */
    public final MutableState fingerprintSet;
    public final MutableState fingerprintVerified;
    /**
     * Not read here; it is passed only to the key check buttons.
     */
    public final AtomicBoolean submitted;
    public final MessageHost onInvite;
    public final Function0 onDismiss;

    public InviteDialogContent(SecretSummary secret, SnapshotStateList invitees, MutableState hasKeyChanges, CoroutineScope keyStore, ProjectIconRepository vault, AccessView accessView, MutableState messageText, MutableState headerText, ViewConfig inviteFlow, MutableState enabledState, MutableState messageState, MutableState projectState, Function0 onDone, MutableState fingerprintSet, MutableState fingerprintVerified, AtomicBoolean submitted, MessageHost onInvite, Function0 onDismiss) {
        this.secret = secret;
        this.invitees = invitees;
        this.hasKeyChanges = hasKeyChanges;
        this.keyStore = keyStore;
        this.vault = vault;
        this.accessView = accessView;
        this.messageText = messageText;
        this.headerText = headerText;
        this.inviteFlow = inviteFlow;
        this.enabledState = enabledState;
        this.messageState = messageState;
        this.projectState = projectState;
        this.onDone = onDone;
        this.fingerprintSet = fingerprintSet;
        this.fingerprintVerified = fingerprintVerified;
        this.submitted = submitted;
        this.onInvite = onInvite;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope columnScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The body is skipped only when changed & 0x11 equals 16 and the composer allows skipping
        // on bit 0.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            MutableState keysStep = this.hasKeyChanges;
            boolean checkingKeys = (Boolean) keysStep.getValue();
            Modifier modifier = EmptyModifier.INSTANCE;
            SecretSummary secret = this.secret;
            SnapshotStateList invitees = this.invitees;
            CoroutineScope keyStore = this.keyStore;
            ProjectIconRepository vault = this.vault;
            MutableState headerText = this.headerText;
            MutableState messageState = this.messageState;
            MutableState projectState = this.projectState;
            Function0 onDone = this.onDone;
            MutableState fingerprintSet = this.fingerprintSet;
            Object empty = SlotMarkers.EMPTY;
            if (!checkingKeys) {
                // First step: collect the addresses and an optional message.
                composer.startGroup(-1242018560);
                ComposeComponents.title("Invite people", null, composer, 6);
                ComposeComponents.description("Use the address each person signed up with. They can only read this secret, nothing else in your vault.",
                        null, composer, 6, 2);
                MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.verticalDefault, UiConstants.columnAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.keyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodes.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(UiConstants.setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(UiConstants.setKeyHash, composer, keyHashValue);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                // Copies only the addresses into a fresh list for the input, sized from the
                // invitee list.
                ArrayList recipients = new ArrayList<>(VaultUiKt.sizeOrDefault(invitees));
                ListIterator iterator = invitees.listIterator();
                while (true) {
                    SnapshotListIterator entries = (SnapshotListIterator) iterator;
                    if (!entries.hasNext()) {
                        break;
                    }
                    recipients.add(((InviteeEntry) entries.next()).address);
                }
                Object removeHandler = composer.rememberedValue();
                // The remove handler is created on first composition only and reused afterwards.
                if (removeHandler == empty) {
                    removeHandler = new ListCallback(19, invitees);
                    composer.updateRememberedValue(removeHandler);
                }
                Function1 onRemove = (Function1) removeHandler;
                MutableState messageText = this.messageText;
                String value = (String) messageText.getValue();
                // The input handler is rebuilt only when keyStore, vault or accessView change; the
                // states it captures are the same objects on every composition.
                boolean dependenciesChanged = composer.changed(keyStore) | composer.changed(vault);
                AccessView accessView = this.accessView;
                boolean inputChanged = dependenciesChanged | composer.changed(accessView);
                Object inputHandler = composer.rememberedValue();
                ViewConfig inviteFlow = this.inviteFlow;
                if (inputChanged || inputHandler == empty) {
                    inputHandler = new InviteInputHandler(keyStore, messageText, headerText, inviteFlow, invitees, vault, accessView);
                    composer.updateRememberedValue(inputHandler);
                }
                Function1 onInputChange = (Function1) inputHandler;
                boolean enterChanged = composer.changed(keyStore) | composer.changed(vault) | composer.changed(accessView);
                Object enterHandler = composer.rememberedValue();
                if (enterChanged || enterHandler == empty) {
                    enterHandler = new InviteEnterHandler(keyStore, messageText, headerText, inviteFlow, invitees, vault, accessView);
                    composer.updateRememberedValue(enterHandler);
                }
                Function0 onEnter = (Function0) enterHandler;
                MutableState enabledState = this.enabledState;
                // The negation of enabledState is passed, so the input is disabled while that
                // state is true.
                SharingScreens.recipientInput(recipients, onRemove, value, onInputChange, onEnter, !(Boolean) enabledState.getValue(), composer, 48);
                ComposeComponents.hint("Press Enter after each one to invite several people at once.", composer, 6);
                // This closes the column node opened above, so the message field and everything
                // after it compose outside that column.
                composer.end(true);
                String message = (String) messageState.getValue();
                Object messageSetter = composer.rememberedValue();
                if (messageSetter == empty) {
                    // Created once, this setter writes the edited message back into messageState.
                    messageSetter = new StateSetter(messageState, 29);
                    composer.updateRememberedValue(messageSetter);
                }
                ComposeComponents.textField("Message", message, (Function1) messageSetter, null, "(optional)", "e.g. The shared Wi-Fi password", null,
                        !(Boolean) enabledState.getValue(), false, 0.0F, 0, 7, null, false, null, composer, 221574, 384, 61256);
                ProjectLabel project = secret.getProject();
                // Distinct group keys for the two branches let the composer tell whether the
                // checkbox row is present.
                if (project == null) {
                    composer.startGroup(-1240997700);
                } else {
                    composer.startGroup(-1240997699);
                    String title = TextUtils2.join("Also tell them this is in ", project.getName());
                    boolean booleanValue = (Boolean) projectState.getValue();
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        toggle = new CheckboxToggle(projectState, 0);
                        composer.updateRememberedValue(toggle);
                    }
                    ComposeComponents.checkboxRow(title, booleanValue, (Function1) toggle, null, null,
                            "They will see the project's name and picture on this secret.", null,
                            !(Boolean) enabledState.getValue(), false, composer, 196992, 344);
                }
                composer.end(false);
                ComposeComponents.errorText((String) headerText.getValue(), Paddings.symmetricPadding(modifier, 16.0F, 0.0F, 2), composer, 48, 0);
                // The button row lambda is remembered under a fixed key and receives the
                // first-step states, including keysStep.
                ComposeComponents.buttonRow(LambdaFactory.rememberLambda(-858690388, new SharingDialogContent(onDone, keyStore, vault, accessView, enabledState, invitees, messageText, headerText, inviteFlow, fingerprintSet, keysStep), composer), composer, 6);
                composer.end(false);
            } else {
                // Second step: compare each invitee's key with the fingerprint the user entered.
                composer.startGroup(-1240216406);
                // True when at least one invitee has info whose status is KeyStatus.Changed;
                // entries with null info do not count, and an empty list gives false.
                boolean anyKeyChanged;
                changedSearch: {
                    noneChanged: {
                        if (invitees == null || !invitees.isEmpty()) {
                            ListIterator iterator = invitees.listIterator();
                            InviteeInfo info;
                            do {
                                SnapshotListIterator entries = (SnapshotListIterator) iterator;
                                if (!entries.hasNext()) {
                                    break noneChanged;
                                }
                                info = ((InviteeEntry) entries.next()).info;
                            } while (!((info != null ? info.getStatus() : null) instanceof KeyStatus.Changed));
                            anyKeyChanged = true;
                            break changedSearch;
                        }
                    }
                    anyKeyChanged = false;
                }
                // True when any invitee's address, lower-cased with Locale.ROOT, is in
                // fingerprintSet; the set is re-read for each entry.
                boolean anyCaught;
                caughtSearch: {
                    noneCaught: {
                        if (invitees == null || !invitees.isEmpty()) {
                            ListIterator iterator = invitees.listIterator();
                            Set caught;
                            String address;
                            do {
                                SnapshotListIterator entries = (SnapshotListIterator) iterator;
                                if (!entries.hasNext()) {
                                    break noneCaught;
                                }
                                InviteeEntry entry = (InviteeEntry) entries.next();
                                caught = (Set) fingerprintSet.getValue();
                                address = entry.address.toLowerCase(Locale.ROOT);
                                address.getClass();
                            } while (!caught.contains(address));
                            anyCaught = true;
                            break caughtSearch;
                        }
                    }
                    anyCaught = false;
                }
                // Keeps only the entries whose key status is Changed, for the fingerprint
                // comparison below.
                ArrayList changedEntries = new ArrayList<>();
                ListIterator iterator = invitees.listIterator();
                while (true) {
                    SnapshotListIterator entries = (SnapshotListIterator) iterator;
                    if (!entries.hasNext()) {
                        break;
                    }
                    Object next = entries.next();
                    InviteeInfo info = ((InviteeEntry) next).info;
                    if ((info != null ? info.getStatus() : null) instanceof KeyStatus.Changed) {
                        changedEntries.add(next);
                    }
                }
                // Set to 1 when every changed entry's entered fingerprint equals its info
                // fingerprint, or when there are no changed entries; the first mismatch gives 0.
                // For example, with two changed entries where only the second differs, the result
                // is 0.
                int changedAllConfirmed;
                confirmation: {
                    allMatch: {
                        if (!changedEntries.isEmpty()) {
                            int size = changedEntries.size();
                            int position = 0;
                            String entered;
                            InviteeInfo info;
                            do {
                                if (position >= size) {
                                    break allMatch;
                                }
                                Object element = changedEntries.get(position);
                                position++;
                                InviteeEntry entry = (InviteeEntry) element;
                                entered = entry.enteredFingerprint;
                                info = entry.info;
                                info.getClass();
                            } while (Equality.areSame(entered, info.getFingerprint()));
                            changedAllConfirmed = 0;
                            break confirmation;
                        }
                    }
                    changedAllConfirmed = 1;
                }
                // True only when the list is non-empty, every entry has info, and all changed keys
                // are confirmed; an empty list or any null info gives false.
                boolean readyToSend;
                readiness: {
                    notReady: {
                        if (!invitees.isEmpty()) {
                            if (!invitees.isEmpty()) {
                                ListIterator infoCheck = invitees.listIterator();
                                while (true) {
                                    SnapshotListIterator entries = (SnapshotListIterator) infoCheck;
                                    if (!entries.hasNext()) {
                                        break;
                                    }
                                    if (((InviteeEntry) entries.next()).info == null) {
                                        break notReady;
                                    }
                                }
                            }
                            if (changedAllConfirmed != 0) {
                                readyToSend = true;
                                break readiness;
                            }
                        }
                    }
                    readyToSend = false;
                }
                ComposeComponents.title("Check their keys", null, composer, 6);
                ComposeComponents.description("Their fingerprint is the code under \u201cYour key\u201d in their account settings. Ask for it by phone or in person, never through this app.",
                        null, composer, 6, 2);
                // The banner shows whenever any address is in fingerprintSet, and each branch has
                // its own group key.
                if (anyCaught) {
                    composer.startGroup(-1239748926);
                    SharingScreens.warningBanner("This server has already answered once in this dialog with a key that did not match the fingerprint you entered. Whatever it serves now, treat it as a server that has been caught.",
                            composer, 0);
                } else {
                    composer.startGroup(-1283508216);
                }
                composer.end(false);
                // The rows share one group; index is the position in the invitee list and keys the
                // handlers for each row.
                composer.startGroup(929849959);
                ListIterator rows = invitees.listIterator();
                int index = 0;
                MutableState verifiedState;
                while (true) {
                    SnapshotListIterator entries = (SnapshotListIterator) rows;
                    boolean hasNext = entries.hasNext();
                    verifiedState = this.fingerprintVerified;
                    if (!hasNext) {
                        break;
                    }
                    Object element = entries.next();
                    int nextIndex = index + 1;
                    // A negative index means the counter wrapped past Integer.MAX_VALUE.
                    if (index < 0) {
                        VaultUiKt.throwIndexOverflow();
                        throw null;
                    }
                    InviteeEntry invitee = (InviteeEntry) element;
                    Set caught = (Set) fingerprintSet.getValue();
                    String address = invitee.address.toLowerCase(Locale.ROOT);
                    address.getClass();
                    // A row is marked mismatched when its lower-cased address is in
                    // fingerprintSet; the verified flag is shared by all rows.
                    boolean mismatched = caught.contains(address);
                    boolean verified = (Boolean) verifiedState.getValue();
                    // The change handler is rebuilt when the row position, the entry, vault or
                    // keyStore changes, so it always refers to the current entry.
                    boolean changeDependencies = composer.changedInt(index) | composer.changed(invitee) | composer.changed(vault) | composer.changed(keyStore);
                    Object changeHandler = composer.rememberedValue();
                    if (changeDependencies || changeHandler == empty) {
                        changeHandler = new FingerprintChange(invitees, index, invitee, vault, keyStore, fingerprintSet);
                        composer.updateRememberedValue(changeHandler);
                    }
                    Function1 onFingerprintChange = (Function1) changeHandler;
                    // The confirm handler is keyed on position, keyStore and vault, not on the
                    // entry itself.
                    boolean confirmDependencies = composer.changed(keyStore) | composer.changed(vault) | composer.changedInt(index);
                    Object confirmHandler = composer.rememberedValue();
                    if (confirmDependencies || confirmHandler == empty) {
                        confirmHandler = new FingerprintConfirm(keyStore, index, invitees, vault, fingerprintSet);
                        composer.updateRememberedValue(confirmHandler);
                    }
                    SharingScreens.inviteeKeyRow(invitee, mismatched, verified, onFingerprintChange, (Function0) confirmHandler, composer, 0);
                    index = nextIndex;
                }
                composer.end(false);
                ComposeComponents.errorText((String) headerText.getValue(), Paddings.symmetricPadding(modifier, 16.0F, 0.0F, 2), composer, 48, 0);
                // The flags computed above are handed to the key check buttons, along with the
                // submit guard and the invite, dismiss and done callbacks.
                ComposeComponents.buttonRow(LambdaFactory.rememberLambda(-930467901, new CheckKeysButtons(invitees, anyKeyChanged, anyCaught, vault, this.submitted, secret, this.onInvite, this.onDismiss, onDone, readyToSend, verifiedState, keysStep, headerText, messageState, projectState, fingerprintSet), composer), composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both steps and the skip path return Unit.
        return VoidResult.INSTANCE;
    }
}
