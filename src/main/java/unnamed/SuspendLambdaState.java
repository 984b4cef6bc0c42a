package unnamed;

public final class SuspendLambdaState extends Continuation2 {
    public final StateHolder owner;
    public Object result;
    public int label;
    public Object first;
    public Job2 parent;
    public ValueCollector context;
    public Object second;
    public JobHandle job;

    public SuspendLambdaState(StateHolder owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit of label tells process it is being resumed with a result rather
        // than entered fresh.
        label |= 0x80000000;

        // Whatever process returns is dropped. This step always reports suspension.
        owner.process(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
