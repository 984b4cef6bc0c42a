/*
 * Acts as a no-argument callback that starts renaming the selected project. It reads the project
 * id, busy flag and entered name from Compose states, checks the name, and launches a
 * RenameProjectTask in the given scope. The task receives the busy, id and error states, so
 * completion and error reporting are handled there, not here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenameProjectAction extends FunctionReferenceImpl implements Function0 {

    public final CoroutineScope scope;

    public final MutableState projectId;

    public final MutableState busy;

    public final MutableState nameText;

    public final MutableState errorText;

    public final ProjectIconRepository vault;

    public final MessageHost toaster;

    public RenameProjectAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ProjectIconRepository ProjectIconRepository, MessageHost MessageHost) {
        super(0, AppScreens.class, "rename", "ProjectsScreen$rename(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/klavyn/app/VaultModel;Lcom/klavyn/app/ui/Toaster;)V", 0);
        this.scope = coroutineScope;
        this.projectId = mutableState;
        this.busy = mutableState2;
        this.nameText = mutableState3;
        this.errorText = mutableState4;
        this.vault = ProjectIconRepository;
        this.toaster = MessageHost;
    }

    @Override
    public final Object invoke() {
        MutableState projectId = this.projectId;
        Long value = (Long) projectId.getValue();
        // Nothing happens when no project is selected or a rename is already running, so while
        // busy is true further calls are ignored.
        if (value != null) {
            long longValue = value;
            MutableState busy = this.busy;
            if (!(Boolean) busy.getValue()) {
                // The name is trimmed first, so a name of only spaces counts as empty and sets the
                // error message instead of launching.
                String name = StringUtils.trim((String) this.nameText.getValue()).toString();
                int length = name.length();
                MutableState errorText = this.errorText;
                if (length == 0) {
                    errorText.setValue("Give the project a name.");
                } else {
                    // busy is set and the old error cleared before launch, so the guard above
                    // blocks a second launch while the task runs.
                    busy.setValue(Boolean.TRUE);
                    errorText.setValue(null);
                    RenameProjectTask task = new RenameProjectTask(this.vault, this.toaster, longValue, name, busy, projectId, errorText, null);
                    AppScreens.launch(this.scope, null, task, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
