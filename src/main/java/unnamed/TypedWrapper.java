package unnamed;

/**
 * A task that also implements DeferredResult; all of its state comes from BaseTask.
 */
public class TypedWrapper extends BaseTask implements DeferredResult {
    public TypedWrapper(TaskContext context, boolean active) {
        super(context, active);
    }
}
