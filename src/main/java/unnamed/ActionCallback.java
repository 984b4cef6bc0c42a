package unnamed;

/**
 * A content lambda as SwitchLambda (kind 0) calls it: composed with its changed flags first, then
 * the composer. The other files' ActionCallback is Function1 (the Java files), a suspending call
 * (DelegatingSuspendCall) or a CompletableDeferred (RevokeAccessLambda): their imports say which.
 */
public interface ActionCallback {
    Object compose(int changed, Composer composer);
}
