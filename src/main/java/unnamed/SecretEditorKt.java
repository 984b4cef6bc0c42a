/*
 * Builds the create-or-edit form for a vault secret as composed UI. SecretEditForm seeds
 * remembered state from the optional SecretSummary being edited, then lays out name, username,
 * password with a generator, URL, a project picker, notes and a list of extra fields, and hands
 * all of that state to a bottom save bar. ExtraFieldRow draws one editable extra-field card,
 * ProjectPicker assembles the dropdown options, projectLabelText names the current selection, and
 * ProjectIconRow resolves the icon for one project option. Each composable function follows the
 * same protocol: open a restart group, compute change bits per argument, run the body or skip to
 * the group end, then register a restart block that calls it again with the same arguments.
 * Remembered values are slots read in call order, so the sequence of remember blocks must stay
 * fixed across recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.WeakHashMap;

import uniffi.klavyn_ffi.FieldSummary;
import uniffi.klavyn_ffi.ProjectLabel;
import uniffi.klavyn_ffi.ProjectSummary;
import uniffi.klavyn_ffi.SecretSummary;
import uniffi.klavyn_ffi.UiConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import unnamed.compose.StateFactory;

/**
 * Holds only static functions and is abstract, so it is not instantiated directly.
 */
public abstract class SecretEditorKt {

    /**
     * Composes the whole form. A null editing means a new secret, and a non-null one means an
     * edit. editing only seeds each remembered slot the first time it is empty, so passing a
     * different SecretSummary later does not reset what the user typed. changed carries the
     * caller's change bits, three per parameter in declaration order, with editing in bits 1-3,
     * projects in bits 4-6, and so on.
     */
    public static final void SecretEditForm(SecretSummary editing, List projects, ProjectIconRepository iconRepo,
            VaultViewModel vm, MessageHost host, Function0 onBack, Function1 done, Composer composer,
            int changed) {
        // Opens the restart group that endRestartGroup closes at the bottom, on both the run path
        // and the skip path.
        composer.startRestartGroup(1247660666);
        int dirty;
        // For each parameter whose three-bit slot the caller left empty, the composer compares the
        // argument with the previous one and stores 4 (changed) or 2 (same), shifted into that
        // slot. For example, projects lands as 32 or 16 and done as 1048576 or 524288.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(editing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(projects) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(iconRepo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(vm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(host) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(done) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the lower "same" bit of each of the seven slots. The result
        // equals 599186 only when every argument reported the same value and bit 0 is clear, so
        // the body may be skipped only in that case.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // uiConstants may be null. Every limit read from it below then falls back to a fixed
            // default.
            UiConstants constants = vm.uiConstants;
            // rememberedValue takes no key and reads the next slot in sequence. On the first
            // composition it returns the empty marker, and the block stores an initial value;
            // later compositions get that stored value back. Inserting, removing or reordering a
            // remember block shifts every slot after it.
            Object rememberedName = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            // Stays empty for a new secret and becomes "Unchanged" further down when editing, so
            // only edits show a placeholder in the password box.
            String passwordPlaceholder = "";
            if (rememberedName == empty) {
                String name;
                if (editing != null) {
                    name = editing.getName();
                } else {
                    name = null;
                }
                // A missing summary and a null name both become "", so the text field never
                // receives null.
                rememberedName = StateFactory.stateOf(name == null ? "" : name);
                composer.updateRememberedValue(rememberedName);
            }
            UiState nameState = (UiState) rememberedName;
            Object rememberedUsername = composer.rememberedValue();
            if (rememberedUsername == empty) {
                String username;
                if (editing != null) {
                    username = editing.getUsername();
                } else {
                    username = null;
                }
                rememberedUsername = StateFactory.stateOf(username == null ? "" : username);
                composer.updateRememberedValue(rememberedUsername);
            }
            UiState usernameState = (UiState) rememberedUsername;
            Object rememberedPassword = composer.rememberedValue();
            if (rememberedPassword == empty) {
                // The password always starts empty, even when editing, so the stored password is
                // never put into the form. The hint below tells the user that leaving it blank
                // keeps the current one.
                rememberedPassword = StateFactory.stateOf("");
                composer.updateRememberedValue(rememberedPassword);
            }
            UiState passwordState = (UiState) rememberedPassword;
            Object rememberedPasswordVisible = composer.rememberedValue();
            if (rememberedPasswordVisible == empty) {
                rememberedPasswordVisible = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPasswordVisible);
            }
            UiState passwordVisibleState = (UiState) rememberedPasswordVisible;
            Object rememberedUrl = composer.rememberedValue();
            if (rememberedUrl == empty) {
                String url;
                if (editing != null) {
                    url = editing.getUrl();
                } else {
                    url = null;
                }
                rememberedUrl = StateFactory.stateOf(url == null ? "" : url);
                composer.updateRememberedValue(rememberedUrl);
            }
            UiState urlState = (UiState) rememberedUrl;
            Object rememberedNotes = composer.rememberedValue();
            if (rememberedNotes == empty) {
                String notes;
                if (editing != null) {
                    notes = editing.getNotes();
                } else {
                    notes = null;
                }
                rememberedNotes = StateFactory.stateOf(notes == null ? "" : notes);
                composer.updateRememberedValue(rememberedNotes);
            }
            UiState notesState = (UiState) rememberedNotes;
            Object rememberedFields = composer.rememberedValue();
            // Builds the extra-field list once from the summary. For example, a secret field with
            // a stored value gets hidden=true and both stored flags true, so its row shows
            // "Unchanged" as the placeholder. A non-secret field gets hidden=false and both stored
            // flags false.
            if (rememberedFields == empty) {
                Iterable fieldSummaries;
                if (editing != null) {
                    fieldSummaries = editing.getFields();
                } else {
                    fieldSummaries = null;
                }
                // With no summary, or a summary without fields, iteration runs over an empty list,
                // and sizeOrDefault sizes the ArrayList for the source.
                Iterable source = fieldSummaries == null ? EmptyLists.instance : fieldSummaries;
                int capacity = CollectionHelpers.sizeOrDefault(source);
                ArrayList initialFields = new ArrayList<>(capacity);
                for (FieldSummary fieldSummary : (Iterable<FieldSummary>) source) {
                    // A stored secret value is never sent back, so the field starts blank and masked.
                    boolean storedSecret;
                    if (fieldSummary.getSecret() && fieldSummary.getHasValue()) {
                        storedSecret = true;
                    } else {
                        storedSecret = false;
                    }
                    String id = fieldSummary.getId();
                    String label = fieldSummary.getLabel();
                    String value = fieldSummary.getValue();
                    boolean hidden = fieldSummary.getSecret();
                    boolean secret = fieldSummary.getSecret();
                    boolean hasValue = fieldSummary.getHasValue();
                    initialFields.add(new ExtraField(id, label, value, hidden, storedSecret, storedSecret, secret,
                            hasValue));
                }
                // This single remembered list instance is later shared by the per-row update and
                // remove callbacks, the add action and the save bar. All of them therefore see the
                // same edits.
                SnapshotStateList fieldList = new SnapshotStateList();
                fieldList.addAll(initialFields);
                composer.updateRememberedValue(fieldList);
                rememberedFields = fieldList;
            }
            SnapshotStateList fields = (SnapshotStateList) rememberedFields;
            Object rememberedGenerated = composer.rememberedValue();
            if (rememberedGenerated == empty) {
                rememberedGenerated = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedGenerated);
            }
            UiState generatedState = (UiState) rememberedGenerated;
            Object rememberedNameError = composer.rememberedValue();
            if (rememberedNameError == empty) {
                // Both error states start as null, meaning no error. The UI shows error text only
                // while the value is non-null.
                rememberedNameError = StateFactory.stateOf(null);
                composer.updateRememberedValue(rememberedNameError);
            }
            UiState nameErrorState = (UiState) rememberedNameError;
            Object rememberedPasswordError = composer.rememberedValue();
            if (rememberedPasswordError == empty) {
                rememberedPasswordError = StateFactory.stateOf(null);
                composer.updateRememberedValue(rememberedPasswordError);
            }
            UiState passwordErrorState = (UiState) rememberedPasswordError;
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                ProjectLabel project;
                if (editing != null) {
                    project = editing.getProject();
                } else {
                    project = null;
                }
                Object initialSelection;
                // A project whose id is null falls back to NoProject, just like a missing project.
                // For example, a project labelled with id 7 and name "Work" starts as
                // ProjectOption(7, "Work").
                if ((project != null ? project.getId() : null) != null) {
                    Long id = project.getId();
                    long projectId = id;
                    String projectName = project.getName();
                    initialSelection = new ProjectOption(projectId, projectName);
                } else {
                    initialSelection = NoProject.INSTANCE;
                }
                rememberedSelection = StateFactory.stateOf(initialSelection);
                composer.updateRememberedValue(rememberedSelection);
            }
            UiState selectionState = (UiState) rememberedSelection;
            Object rememberedNewProjectName = composer.rememberedValue();
            if (rememberedNewProjectName == empty) {
                rememberedNewProjectName = StateFactory.stateOf("");
                composer.updateRememberedValue(rememberedNewProjectName);
            }
            UiState newProjectNameState = (UiState) rememberedNewProjectName;
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            UiState savingState = (UiState) rememberedSaving;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory.stateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            UiState messageState = (UiState) rememberedMessage;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The task scope is created once and reaches only the save bar, which gets it
                // through SaveBarContent.
                rememberedScope = CollectionHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // The input controller is read from composition locals on every pass and goes to the
            // save bar.
            InputController inputController = (InputController) composer.consume(UiLocals.inputController);
            composer.consume(ThemeLocals.colors);
            // When constants is null the cap on extra fields is 20. AddFieldAction receives this
            // value below.
            int maxCustomFields = constants != null ? constants.getMaxCustomFields_pVg5ArA() : 20;
            // The icon flow is collected as state. Its current map feeds the project picker on
            // each composition.
            State icons = FlowStates.collectAsState(iconRepo.icons, composer);
            boolean saving = (Boolean) savingState.getValue();
            Object rememberedNoOp = composer.rememberedValue();
            if (rememberedNoOp == empty) {
                // Created once and reused as the back handler's callback, so the handler instance
                // stays stable across recompositions.
                rememberedNoOp = new IndexedAction(20);
                composer.updateRememberedValue(rememberedNoOp);
            }
            // Swallows back presses while a save is running.
            LayoutHelpers.backHandler(saving, (Function0) rememberedNoOp, composer, 48, 0);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            WeakHashMap insetsHolders = InsetsHolder.holders;
            // The root column pads for the system bars first and then for the on-screen keyboard,
            // so the bottom bar is not covered while typing.
            Modifier rootModifier = ModifierHelpers.chain(
                    InsetsModifiers.windowInsetsPadding(fillMaxSize, NodeSupport.insets(composer).systemBars),
                    ModifierHelpers.imePadding);
            Arrangement top = Arrangements.top;
            Alignment start = LayoutDefaults.start;
            ColumnPolicy rootPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // Node emission pattern used for every column and row here: compute the policy, key
            // hash, locals and materialized modifier, then start a reusable node. The node is
            // created on the first insertion and reused afterwards, and its policy, locals, key
            // hash and modifier are set on it.
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            Modifier rootMaterialized = ModifierHelpers.materialize(composer, rootModifier);
            // The root node opened here is closed by the final end(true), after the bottom bar.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedAction nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeSupport.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = LayoutDefaults.setLocals;
            NodeSupport.set(setLocals, composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            NodeSupport.set(setKeyHash, composer, rootKeyHashValue);
            NodeSupport.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeSupport.set(setModifier, composer, rootMaterialized);
            String title = editing == null ? "New secret" : "Edit secret";
            // Back is disabled while saving. dirty >> 12 & 0x70 moves onBack's slot (bits 16-18)
            // into ScreenHeader's second slot, so the header reuses this function's comparison
            // instead of comparing again.
            ComponentsKt.ScreenHeader(title, onBack, !(Boolean) savingState.getValue(), true, null, composer,
                    dirty >> 12 & 0x70 | 0xc00, 16);
            InlineHelpers formAlignment = new InlineHelpers(0);
            Arrangement formSpacing = new Arrangement(16.0F, formAlignment);
            // The form column takes the remaining height with weight 1 and scrolls vertically. The
            // bottom bar, emitted later as a sibling in the root column, stays outside the
            // scrolling area.
            Modifier formModifier = LayoutHelpers.paddingWithDefaults(
                    LayoutHelpers.paddingSymmetric(Scrolling.verticalScroll(new LayoutWeightElement(1.0F, true),
                            Scrolling.rememberScrollState(composer)), 16.0F, 0.0F, 2),
                    0.0F, 8.0F, 0.0F, 24.0F, 5);
            ColumnPolicy formPolicy = ColumnLayout.measurePolicy(formSpacing, start, composer, 6);
            int formKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap formLocals = composer.currentLocals();
            Modifier formMaterialized = ModifierHelpers.materialize(composer, formModifier);
            // The form column opened here is closed by the end(true) that follows the status
            // message.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSupport.set(setMeasurePolicy, composer, formPolicy);
            NodeSupport.set(setLocals, composer, formLocals);
            ComposeUtil.setKeyHash(formKeyHash, composer, setKeyHash, composer);
            NodeSupport.set(setModifier, composer, formMaterialized);
            String name = (String) nameState.getValue();
            Object rememberedNameChange = composer.rememberedValue();
            // Created once. It receives both the name state and the name error state, so a name
            // edit can update both.
            if (rememberedNameChange == empty) {
                rememberedNameChange = new TextWithErrorUpdate(nameState, nameErrorState, 1);
                composer.updateRememberedValue(rememberedNameChange);
            }
            Function1 onNameChange = (Function1) rememberedNameChange;
            boolean nameEnabled = !(Boolean) savingState.getValue();
            // Only a new secret passes true here. An edit passes false.
            boolean creating = editing == null;
            ComponentsKt.FormTextField("Name", name, onNameChange, null, null, "e.g. Netflix", null, nameEnabled,
                    false, 0.0F, 0, 0, null, creating, (String) nameErrorState.getValue(), composer, 196998, 0,
                    16216);
            String username = (String) usernameState.getValue();
            Object rememberedUsernameChange = composer.rememberedValue();
            if (rememberedUsernameChange == empty) {
                rememberedUsernameChange = new StateSetter(usernameState, 16);
                composer.updateRememberedValue(rememberedUsernameChange);
            }
            ComponentsKt.FormTextField("Username", username, (Function1) rememberedUsernameChange, null, null,
                    "Email or username", null, !(Boolean) savingState.getValue(), false, 0.0F, 0, 0, null, false,
                    null, composer, 196998, 0, 65368);
            // The password column, with 8 units of spacing, groups the input, its hint and the
            // Generate button. It is closed by the end(true) right after the button.
            InlineHelpers passwordAlignment = new InlineHelpers(0);
            ColumnPolicy passwordPolicy = ColumnLayout.measurePolicy(
                    new Arrangement(8.0F, passwordAlignment), start, composer, 6);
            int passwordKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap passwordLocals = composer.currentLocals();
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier passwordMaterialized = ModifierHelpers.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSupport.set(setMeasurePolicy, composer, passwordPolicy);
            NodeSupport.set(setLocals, composer, passwordLocals);
            ComposeUtil.setKeyHash(passwordKeyHash, composer, setKeyHash, composer);
            NodeSupport.set(setModifier, composer, passwordMaterialized);
            // An inner column holding only the input and its hint. The end(true) after the hint
            // branches closes it.
            ColumnPolicy passwordInputPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int passwordInputKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap passwordInputLocals = composer.currentLocals();
            Modifier passwordInputMaterialized = ModifierHelpers.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSupport.set(setMeasurePolicy, composer, passwordInputPolicy);
            NodeSupport.set(setLocals, composer, passwordInputLocals);
            ComposeUtil.setKeyHash(passwordInputKeyHash, composer, setKeyHash, composer);
            NodeSupport.set(setModifier, composer, passwordInputMaterialized);
            String password = (String) passwordState.getValue();
            boolean hasPasswordError = (String) passwordErrorState.getValue() != null;
            if (editing != null) {
                passwordPlaceholder = "Unchanged";
            }
            // masked and passwordVisible are opposite readings of the same state. ToggleContent,
            // the trailing content of the field, receives that state.
            boolean masked = !(Boolean) passwordVisibleState.getValue();
            boolean passwordVisible = (Boolean) passwordVisibleState.getValue();
            boolean passwordEnabled = !(Boolean) savingState.getValue();
            Object rememberedPasswordChange = composer.rememberedValue();
            if (rememberedPasswordChange == empty) {
                // Created once with the password, generated-flag and password-error states, so
                // typing can update all three together.
                rememberedPasswordChange = new PasswordInputUpdate(passwordState, generatedState, passwordErrorState,
                        1);
                composer.updateRememberedValue(rememberedPasswordChange);
            }
            ComponentsKt.FullFormItem(password, (Function1) rememberedPasswordChange, null, "Password", null,
                    passwordPlaceholder, "Password", passwordEnabled, masked, true, passwordVisible, false, 0.0F, 0,
                    0, 0, null, false,
                    ComposableLambdas.composableLambda(1214036749, new ToggleContent(passwordVisibleState, 4),
                            composer),
                    hasPasswordError, composer, 806882352, 100663296, 260116);
            // With no constants the generated length is 20, and the hint reads "Generated: 20
            // characters, ...".
            int passwordLength = constants != null ? constants.getGeneratedPasswordLength_pVg5ArA() : 20;
            // At most one hint line is shown. An error takes priority over the generated notice,
            // which takes priority over the editing hint. A new secret with neither gets an empty
            // group. Each branch opens a replace group with its own key and closes it with
            // end(false), so the group structure stays balanced when the branch changes.
            if ((String) passwordErrorState.getValue() != null) {
                composer.startReplaceGroup(-575815719);
                String passwordError = (String) passwordErrorState.getValue();
                if (passwordError == null) {
                    InlineHelpers.requireFailed("Required value was null.");
                    return;
                }
                ComponentsKt.ErrorText(passwordError, composer, 0);
                composer.end(false);
            } else if ((Boolean) generatedState.getValue()) {
                composer.startReplaceGroup(-575813219);
                ComponentsKt.HintText("Generated: " + UnsignedText.format(passwordLength)
                        + " characters, letters, digits and symbols.", composer, 0);
                composer.end(false);
            } else {
                if (editing != null) {
                    composer.startReplaceGroup(-575809397);
                    ComponentsKt.HintText("Leave blank to keep the current password.", composer, 6);
                } else {
                    composer.startReplaceGroup(-682307440);
                }
                composer.end(false);
            }
            composer.end(true);
            ImageVector refreshIcon = AppIcons.refresh;
            boolean generateEnabled = !(Boolean) savingState.getValue();
            // The Generate action captures vm and constants, so it is rebuilt when either instance
            // changes. The other callbacks capture only remembered states and are built once.
            boolean generatorChanged = composer.changedInstance(vm) | composer.changedInstance(constants);
            Object rememberedGenerate = composer.rememberedValue();
            if (generatorChanged || rememberedGenerate == empty) {
                GeneratePasswordAction generate = new GeneratePasswordAction(vm, constants, passwordState,
                        passwordVisibleState, generatedState, passwordErrorState, messageState);
                composer.updateRememberedValue(generate);
                rememberedGenerate = generate;
            }
            ComponentsKt.OutlinedActionButton("Generate", (Function0) rememberedGenerate, null, generateEnabled,
                    refreshIcon, false, null, composer, 24582, 100);
            // Closes the password column.
            composer.end(true);
            String url = (String) urlState.getValue();
            Object rememberedUrlChange = composer.rememberedValue();
            if (rememberedUrlChange == empty) {
                rememberedUrlChange = new StateSetter(urlState, 13);
                composer.updateRememberedValue(rememberedUrlChange);
            }
            ComponentsKt.FormTextField("URL", url, (Function1) rememberedUrlChange, null, null, "https://",
                    null, !(Boolean) savingState.getValue(), false, 0.0F, 5, 0, null, false, null, composer, 196998,
                    48, 63320);
            ProjectSelection selection = (ProjectSelection) selectionState.getValue();
            Map iconMap = (Map) icons.getValue();
            boolean pickerEnabled = !(Boolean) savingState.getValue();
            Object rememberedSelect = composer.rememberedValue();
            if (rememberedSelect == empty) {
                rememberedSelect = new StateSetter(selectionState, 14);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            // Shifting dirty left by 3 moves editing's slot into ProjectPicker's second slot and
            // projects' slot into its third. 0x30000 fills onSelect's slot, so ProjectPicker skips
            // comparing it. The selection, icons and enabled slots stay zero, so ProjectPicker
            // compares those itself.
            int shifted = dirty << 3;
            ProjectPicker(selection, editing, projects, iconMap, pickerEnabled, onSelect, composer,
                    shifted & 0x380 | (shifted & 0x70 | 0x30000));
            // The new-project name field appears only while the selection equals NewProject. Both
            // branches open a replace group that the shared end(false) closes.
            if (CollectionHelpers.areEqual((ProjectSelection) selectionState.getValue(), NewProject.INSTANCE)) {
                composer.startReplaceGroup(-1447274084);
                String newProjectName = (String) newProjectNameState.getValue();
                boolean constantsChanged = composer.changedInstance(constants);
                Object rememberedNewProjectChange = composer.rememberedValue();
                // Rebuilt when the constants instance changes, because the callback captures it
                // together with the name state.
                if (constantsChanged || rememberedNewProjectChange == empty) {
                    rememberedNewProjectChange = new PairedCallback(13, constants, newProjectNameState);
                    composer.updateRememberedValue(rememberedNewProjectChange);
                }
                ComponentsKt.FormTextField("New project name", newProjectName,
                        (Function1) rememberedNewProjectChange, null, null, "e.g. Harborline",
                        "Stored unencrypted, like the secret's name. Not shown to anyone you share this secret with unless you say so.",
                        !(Boolean) savingState.getValue(), false, 0.0F, 0, 0, null, false, null, composer, 1769478,
                        0, 65304);
            } else {
                composer.startReplaceGroup(-1460595652);
            }
            composer.end(false);
            String notes = (String) notesState.getValue();
            Object rememberedNotesChange = composer.rememberedValue();
            if (rememberedNotesChange == empty) {
                rememberedNotesChange = new StateSetter(notesState, 15);
                composer.updateRememberedValue(rememberedNotesChange);
            }
            ComponentsKt.FormTextField("Notes", notes, (Function1) rememberedNotesChange, null, null,
                    "(optional)", null, !(Boolean) savingState.getValue(), false, 96.0F, 0, 1, null, false, null,
                    composer, 805503366, 390, 59736);
            // The extra-details column uses 12 units of spacing and holds the heading, the
            // explanation, every row and the Add field button. It is closed by the end(true) after
            // that button.
            InlineHelpers extrasAlignment = new InlineHelpers(0);
            ColumnPolicy extrasPolicy = ColumnLayout.measurePolicy(new Arrangement(12.0F, extrasAlignment),
                    start, composer, 6);
            int extrasKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap extrasLocals = composer.currentLocals();
            Modifier extrasMaterialized = ModifierHelpers.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSupport.set(setMeasurePolicy, composer, extrasPolicy);
            NodeSupport.set(setLocals, composer, extrasLocals);
            ComposeUtil.setKeyHash(extrasKeyHash, composer, setKeyHash, composer);
            NodeSupport.set(setModifier, composer, extrasMaterialized);
            Headings.section("Extra details", composer, 6);
            ComponentsKt.BodyText(
                    "A PIN, a recovery code, an account number. Hide masks a value and clears it from the clipboard, like the password.",
                    null, composer, 6, 2);
            // One replace group wraps all rows, so adding or removing a row changes only the
            // contents of this group.
            composer.startReplaceGroup(33115696);
            ListIterator iterator = fields.listIterator();
            int index = 0;
            while (true) {
                SnapshotListIterator fieldIterator = (SnapshotListIterator) iterator;
                if (!fieldIterator.hasNext()) {
                    break;
                }
                Object item = fieldIterator.next();
                // nextIndex is taken before the overflow check, and index only becomes negative if
                // the count wraps past Integer.MAX_VALUE.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                ExtraField field = (ExtraField) item;
                boolean fieldEnabled = !(Boolean) savingState.getValue();
                // Without constants a label may have 100 characters and a value 4096. These limits
                // go to the row's editors.
                int labelMax = constants != null ? constants.getMaxLabelLength_pVg5ArA() : 100;
                int valueMax = constants != null ? constants.getMaxFieldLength_pVg5ArA() : 4096;
                // The update and remove callbacks bind this row's position and the shared list.
                // Each is rebuilt when the stored index in its slot differs from the current one.
                boolean updateIndexChanged = composer.changedInt(index);
                Object rememberedUpdate = composer.rememberedValue();
                if (updateIndexChanged || rememberedUpdate == empty) {
                    rememberedUpdate = new FieldUpdate(index, 0, fields);
                    composer.updateRememberedValue(rememberedUpdate);
                }
                Function1 onUpdate = (Function1) rememberedUpdate;
                boolean removeIndexChanged = composer.changedInt(index);
                Object rememberedRemove = composer.rememberedValue();
                if (removeIndexChanged || rememberedRemove == empty) {
                    rememberedRemove = new FieldRemoval(index, 0, fields);
                    composer.updateRememberedValue(rememberedRemove);
                }
                ExtraFieldRow(index, field, fieldEnabled, labelMax, valueMax, onUpdate, (Function0) rememberedRemove,
                        composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            ImageVector addIcon = AppIcons.add;
            boolean addEnabled = !(Boolean) savingState.getValue();
            // The add action captures the cap, so it is rebuilt when maxCustomFields changes, for
            // example when constants arrive and the cap moves away from the default 20.
            boolean maxChanged = composer.changedInt(maxCustomFields);
            Object rememberedAdd = composer.rememberedValue();
            if (maxChanged || rememberedAdd == empty) {
                rememberedAdd = new AddFieldAction(fields, maxCustomFields, messageState);
                composer.updateRememberedValue(rememberedAdd);
            }
            ComponentsKt.TextActionButton("Add field", (Function0) rememberedAdd, addEnabled, false, addIcon,
                    composer, 24582, 8);
            composer.end(true);
            // Shows whatever messageState holds. The generate, add and save callbacks all receive
            // that state and may write to it.
            ComponentsKt.StatusMessage((String) messageState.getValue(),
                    LayoutHelpers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), composer, 48, 0);
            composer.end(true);
            // The bottom bar sits outside the scrolling form. It receives every form state
            // together with onBack, editing, the scope, the repository, the host and done, so
            // saving can read the whole form and report back.
            ComponentsKt.BottomBar(ComposableLambdas.composableLambda(-868880486,
                    new SaveBarContent(onBack, editing, inputController, scope, iconRepo, host, done, savingState,
                            fields, nameState, nameErrorState, passwordState, passwordErrorState, selectionState,
                            newProjectNameState, messageState, usernameState, urlState, notesState),
                    composer), composer, 6);
            // Closes the root column opened before the header.
            composer.end(true);
        } else {
            // Skip path, taken only when the check above found every argument unchanged.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // When a scope is returned, its block calls this function again with the same arguments
        // and the original changed bits.
        if (restartScope != null) {
            restartScope.block = new SecretEditFormRestart(editing, projects, iconRepo, vm, host, onBack, done,
                    changed);
        }
    }

    /**
     * Draws one extra field as a card. index is 0-based and shown 1-based. onUpdate and onRemove
     * are already bound to this row by the caller.
     */
    public static final void ExtraFieldRow(int index, ExtraField field, boolean enabled, int labelMax, int valueMax,
            Function1 onUpdate, Function0 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(125720604);
        // Unlike the other functions, this one compares every argument itself and ORs in the
        // caller's bits, whatever those bits say.
        int dirty = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changed(field) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInt(labelMax) ? 2048 : 1024)
                | (composer.changedInt(valueMax) ? 16384 : 8192) | (composer.changedInstance(onUpdate) ? 131072 : 65536)
                | (composer.changedInstance(onRemove) ? 1048576 : 524288);
        // Uses the same skip rule as SecretEditForm. Seven slots are checked against their "same"
        // bits and bit 0.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            Arrangement cardSpacing = new Arrangement(8.0F, new InlineHelpers(0));
            KlavynColors cardStyle = CardStyles.current(composer);
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier cardModifier = LayoutHelpers.padding(ComponentsKt.cardBackground(baseModifier, cardStyle),
                    12.0F, 12.0F, 12.0F, 4.0F);
            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(cardSpacing, LayoutDefaults.start, composer, 6);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap cardLocals = composer.currentLocals();
            Modifier cardMaterialized = ModifierHelpers.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // Numbering for the accessibility text: index 0 gives number 1 in "Label for extra
            // field ", "Value for extra field " and "Remove extra field ".
            int number = index + 1;
            IndexedAction nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeSupport.set(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocals = LayoutDefaults.setLocals;
            NodeSupport.set(setLocals, composer, cardLocals);
            Integer cardKeyHashValue = cardKeyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            NodeSupport.set(setKeyHash, composer, cardKeyHashValue);
            NodeSupport.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeSupport.set(setModifier, composer, cardMaterialized);
            String label = field.label;
            // Isolates onUpdate's slot (131072 means changed) and field's slot (32 means changed).
            // The label editor captures onUpdate, field and labelMax, so it is rebuilt when any of
            // them changed; labelMax counts as changed at 2048 in 0x1c00.
            int onUpdateBits = 0x70000 & dirty;
            int fieldBits = dirty & 0x70;
            int labelEditInvalid = (onUpdateBits == 131072 ? 1 : 0) | (fieldBits == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedLabelEdit = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (labelEditInvalid != 0 || rememberedLabelEdit == empty) {
                rememberedLabelEdit = new ExtraFieldEdit(onUpdate, field, labelMax, 0);
                composer.updateRememberedValue(rememberedLabelEdit);
            }
            Function1 onLabelChange = (Function1) rememberedLabelEdit;
            String labelDescription = ComposeUtil.numbered(number, "Label for extra field ");
            // Moves enabled's slot (bits 7-9) to bits 22-24, the slot of the eighth FullFormItem
            // argument, enabled. 0xc00 fills the slot of the constant label text.
            int fieldFlags = dirty << 15 & 0x1c00000 | 0xc00;
            ComponentsKt.FullFormItem(label, onLabelChange, null, "Label", null, null, labelDescription, enabled,
                    false, false, false, false, 0.0F, 0, 0, 0, null, false, null, false, composer, fieldFlags, 0,
                    1048372);
            String value = field.value;
            // The "Unchanged" placeholder appears only for fields seeded from a secret with a
            // stored value. Other fields show an empty placeholder.
            String valuePlaceholder = field.keepsStoredValue ? "Unchanged" : "";
            String valueDescription = ComposeUtil.numbered(number, "Value for extra field ");
            boolean hidden = field.hidden;
            // Same rebuild rule as the label editor, but keyed on valueMax (16384 in 0xe000)
            // instead of labelMax.
            int valueEditInvalid = (onUpdateBits == 131072 ? 1 : 0) | (fieldBits == 32 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedValueEdit = composer.rememberedValue();
            if (valueEditInvalid != 0 || rememberedValueEdit == empty) {
                rememberedValueEdit = new ExtraFieldEdit(onUpdate, field, valueMax, 1);
                composer.updateRememberedValue(rememberedValueEdit);
            }
            ComponentsKt.FullFormItem(value, (Function1) rememberedValueEdit, null, "Value", null,
                    valuePlaceholder, valueDescription, enabled, hidden, false, false, false, 0.0F, 0, 0, 0, null,
                    false, null, false, composer, fieldFlags, 0, 1048084);
            // The actions row holds the Hide toggle on the left, a weighted spacer, and the delete
            // icon on the right.
            Alignment centerVertically = LayoutDefaults.centerVertically;
            RowPolicy actionsPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionsLocals = composer.currentLocals();
            Modifier actionsMaterialized = ModifierHelpers.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSupport.set(setMeasurePolicy, composer, actionsPolicy);
            NodeSupport.set(setLocals, composer, actionsLocals);
            ComposeUtil.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            NodeSupport.set(setModifier, composer, actionsMaterialized);
            Arrangement toggleSpacing = new Arrangement(12.0F, new InlineHelpers(0));
            Modifier clipped = ModifierHelpers.clip(baseModifier, Shapes.rounded(8.0F));
            boolean toggleValue = field.hidden;
            AccessRole switchRole = new AccessRole(2);
            // The toggle callback captures onUpdate and field, so it is rebuilt when either
            // changed.
            int toggleInvalid = (onUpdateBits == 131072 ? 1 : 0) | (fieldBits == 32 ? 1 : 0);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleInvalid != 0 || rememberedToggle == empty) {
                rememberedToggle = new PairedCallback(14, onUpdate, field);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The whole Hide row, not just the switch, is toggleable with a minimum height of 48.
            // A tap on the text or the switch therefore flips the value through the same callback.
            Modifier toggleModifier = LayoutHelpers.paddingSymmetric(SizeModifiers.heightIn(
                    Arrangements.toggleable(clipped, toggleValue, enabled, switchRole,
                            (Function1) rememberedToggle),
                    48.0F, Float.NaN), 4.0F, 0.0F, 2);
            // The semantics builder captures the 1-based number, so it is rebuilt when the row's
            // number changes.
            boolean numberChanged = composer.changedInt(number);
            Object rememberedSemantics = composer.rememberedValue();
            if (numberChanged || rememberedSemantics == empty) {
                rememberedSemantics = new FieldSemantics(number, 2);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier toggleSemantics = Semantics.semantics(toggleModifier, true,
                    (Function1) rememberedSemantics);
            RowPolicy togglePolicy = RowLayout.measurePolicy(toggleSpacing, centerVertically, composer, 54);
            int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap toggleLocals = composer.currentLocals();
            Modifier toggleMaterialized = ModifierHelpers.materialize(composer, toggleSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSupport.set(setMeasurePolicy, composer, togglePolicy);
            NodeSupport.set(setLocals, composer, toggleLocals);
            ComposeUtil.setKeyHash(toggleKeyHash, composer, setKeyHash, composer);
            NodeSupport.set(setModifier, composer, toggleMaterialized);
            long hideTextSize = TextUnits.sp(14);
            Texts.text("Hide", null, colors.mutedText, hideTextSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 24582, 0, 262122);
            boolean checked = field.hidden;
            // The switch gets no change callback of its own, so the row's toggleable modifier is
            // what handles taps. The check icon appears only while checked.
            Switches.toggle(checked, null, checked ? LayoutHelpers.checkIcon : null, enabled, null, composer,
                    dirty << 6 & 0xe000 | 0x30);
            composer.end(true);
            // A weighted spacer takes the free width and pushes the delete icon to the end of the
            // row.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            ImageVector deleteIcon = AppIcons.delete;
            String removeDescription = ComposeUtil.numbered(number, "Remove extra field ");
            long tint = colors.mutedText;
            // The flags forward onRemove's slot (bits 19-21 shifted right by 12) into IconAction's
            // third slot and enabled's slot (shifted left by 3) into its fourth.
            ComponentsKt.IconAction(deleteIcon, removeDescription, onRemove, enabled, new Color(tint), composer,
                    dirty >> 12 & 0x380 | 6 | dirty << 3 & 0x1c00, 0);
            // The first end(true) closes the actions row and the second closes the card.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ExtraFieldRowRestart(index, field, enabled, labelMax, valueMax, onUpdate,
                    onRemove, changed);
        }
    }

    /**
     * Draws the project dropdown. It keeps its own expanded state and reports choices through
     * onSelect.
     */
    public static final void ProjectPicker(ProjectSelection selection, SecretSummary editing, List projects,
            Map icons, boolean enabled, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(341877910);
        int dirty;
        // Bit 3 of changed selects how selection is compared: equality through changed() when the
        // bit is clear, identity through changedInstance() when it is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(selection) : composer.changedInstance(selection)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(editing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(projects) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icons) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        // The caller SecretEditForm always fills onSelect's slot, so this comparison is skipped on
        // that path.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onSelect) ? 131072 : 65536)
                : dirty;
        // The mask covers bit 0 and the "same" bits of six slots. 74898 is the pattern when all
        // six reported unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (rememberedExpanded == empty) {
                rememberedExpanded = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            UiState expanded = (UiState) rememberedExpanded;
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            ProjectLabel project;
            if (editing != null) {
                project = editing.getProject();
            } else {
                project = null;
            }
            // Options always start with NoProject and end with NewProject. For example, projects
            // A(1) and B(2) with an edited project Old(7) give: No project, Old, A, B, New
            // project.
            List options = CollectionHelpers.newListBuilder();
            options.add(NoProject.INSTANCE);
            // Keeps the secret's current project selectable even when it is missing from the list.
            if (project != null) {
                Number id = project.getId();
                if (id != null) {
                    long projectId = id.longValue();
                    boolean listed = false;
                    if (projects == null || !projects.isEmpty()) {
                        Iterator iterator = projects.iterator();
                        while (iterator.hasNext()) {
                            if (((ProjectSummary) iterator.next()).getId() == projectId) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    if (!listed) {
                        options.add(new ProjectOption(projectId, project.getName()));
                    }
                }
            }
            // Every listed project is added in list order. An unlisted current project therefore
            // appears before them.
            for (ProjectSummary summary : (List<ProjectSummary>) projects) {
                options.add(new ProjectOption(summary.getId(), summary.getName()));
            }
            options.add(NewProject.INSTANCE);
            List allOptions = CollectionHelpers.buildList(options);
            String label = projectLabelText(selection);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedOpen = composer.rememberedValue();
            // Both callbacks wrap the same expanded state, one to open and one to dismiss, and
            // each is created once.
            if (rememberedOpen == empty) {
                rememberedOpen = new ExpandedToggle(expanded, 22);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 onExpand = (Function0) rememberedOpen;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ExpandedToggle(expanded, 23);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            ComposableLambda leadingIcon;
            // A leading icon is shown only for a concrete project. Both branches open a replace
            // group so the slot layout stays the same when the selection type changes.
            if (selection instanceof ProjectOption) {
                composer.startReplaceGroup(2127207558);
                leadingIcon = ComposableLambdas.composableLambda(-1860081609,
                        new SelectedProjectIcon(selection, projects, project, icons, 3), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1518947303);
                composer.end(false);
                leadingIcon = null;
            }
            // The menu content receives the full option list, the selection, onSelect and the
            // expanded state, plus the data that icon rows need.
            ComponentsKt.ProjectHeader(label, isExpanded, onExpand, onDismiss, null, enabled, leadingIcon,
                    ComposableLambdas.composableLambda(225464109, new ProjectPickerMenu(allOptions, colors,
                            selection, onSelect, expanded, projects, project, icons), composer),
                    composer, 0x380000 & dirtyAll << 6 | 0x6006c06);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProjectPickerRestart(selection, editing, projects, icons, enabled, onSelect,
                    changed);
        }
    }

    /**
     * Returns the dropdown label. For ProjectOption it returns the option's own name, for example
     * "Work".
     */
    public static final String projectLabelText(ProjectSelection selection) {
        if (CollectionHelpers.areEqual(selection, NoProject.INSTANCE)) {
            return "No project";
        }
        if (selection instanceof ProjectOption) {
            return ((ProjectOption) selection).name;
        }
        if (CollectionHelpers.areEqual(selection, NewProject.INSTANCE)) {
            return "New project\u2026";
        }
        // Any other ProjectSelection type reaches noWhenBranchMatched, and the null after it is
        // returned only if that call does not throw.
        InlineHelpers.noWhenBranchMatched();
        return null;
    }

    /**
     * Shows one option's name with its icon. The icon key comes from the first project with the
     * same id. If that project has no icon, the key comes from the edited secret's project, but
     * only when that project's id equals the option's.
     */
    public static final void ProjectIconRow(List projects, ProjectLabel project, Map icons, ProjectOption option,
            Composer composer) {
        Iterator iterator = projects.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            // The loop exits either at the first matching id or with match set to null once the
            // list runs out.
            match = iterator.next();
        } while (((ProjectSummary) match).getId() != option.id);
        ProjectSummary summary = (ProjectSummary) match;
        String icon;
        if (summary == null || (icon = summary.getIcon()) == null) {
            // Falls back to the secret's own project icon when the option is that project.
            if (project != null) {
                icon = project.getIcon();
                if (icon != null) {
                    Long id = project.getId();
                    long optionId = option.id;
                    // Example: option id 7 absent from projects, with the secret's project id 7
                    // and an icon, uses that icon. If the secret's project id is 8 instead, no
                    // icon is shown.
                    if (id == null || id.longValue() != optionId) {
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
        }
        // The key is looked up in the icons map, so a key missing from the map also yields no
        // image. The preview is 24 units.
        ComponentsKt.ImagePreview(option.name, icon != null ? (ProjectIcon) icons.get(icon) : null, 24.0F, null,
                composer, 384);
    }
}
