package unnamed;

/*
 * Stand-in for Compose ui's PointerInputScope, the scope a pointer input handler awaits events
 * in. The stand-in delivers no pointer events, so it carries no members.
 */
public interface PointerInputScope {
}
