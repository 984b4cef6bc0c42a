/*
 * Turns a press and then a release of one pointer into a click, and handles direct pointer events
 * and indirect input separately. Each kind tracks its own press: candidate for indirect input and
 * pendingPointer for direct pointers. On the Main pass a down records the press and calls the
 * press hook. A later all-release calls onRelease and performClick, while moving past touch slop,
 * leaving the padded bounds or a change consumed elsewhere resets the press. The Final pass resets
 * the press if any other change was consumed and moves gestureState from "recognized" back to
 * "idle".
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class GestureRecognizer extends PressableNode {

    /**
     * Indirect down change being tracked, or null when no indirect press is in progress.
     */
    public IndirectChange candidate;

    /**
     * Direct-pointer down change being tracked, or null when no direct press is in progress.
     */
    public PointerInputChange pendingPointer;

    @Override
    public final void onCancelInput() {
        resetGesture(true);
    }

    @Override
    public final void onIndirectEvent(IndirectEvent event, EventPass dispatcher) {
        ArrayList pointers = (ArrayList) event.changes;
        initIfNeeded();
        // The indirect input child is created and delegated lazily, only while enabled, and at
        // most once because the field then stays set.
        if (enabled && indirectInputNode == null) {
            IndirectInputNode inputNode = new IndirectInputNode(this);
            delegate(inputNode);
            indirectInputNode = inputNode;
        }
        EventPass dispatcher2 = EventPass.Main;
        if (dispatcher == dispatcher2) {
            // With nothing tracked, only the first change that just went down starts a press, and
            // it is consumed so other handlers skip it.
            if (candidate == null) {
                int size = pointers.size();
                for (int i = 0; i < size; i++) {
                    if (FlowUtils.changedToDown((IndirectChange) pointers.get(i))) {
                        IndirectChange pointerState = (IndirectChange) pointers.get(i);
                        pointerState.consumed = true;
                        candidate = pointerState;
                        // When disabled the candidate is still recorded, so the later release is
                        // consumed and cleared without a click.
                        if (enabled) {
                            gestureState = "waiting";
                            onIndirectPress(pointerState);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // With a candidate tracked, the click path below runs only when every change is an
            // unconsumed release; the first change that fails this test moves on to the slop
            // check.
            int size2 = pointers.size();
            for (int i2 = 0; i2 < size2; i2++) {
                IndirectChange pointerState2 = (IndirectChange) pointers.get(i2);
                if (pointerState2.consumed || !pointerState2.previousPressed || pointerState2.pressed) {
                    float threshold = ((ViewSettings) CoroutineUtilKt.currentValue(this, Locals.viewConfiguration)).touchSlop();
                    int size3 = pointers.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        IndirectChange pointerState3 = (IndirectChange) pointers.get(i3);
                        long position = pointerState3.position;
                        IndirectChange pointerState4 = candidate;

                        // Touch slop is read from the view settings on each check; with a slop of
                        // 8, a change 10 units from where the candidate went down drops the press,
                        // and one 5 units away keeps it waiting.
                        boolean farEnough = Math.abs(PixelOffset.distance(PixelOffset.minus(position, pointerState4.position))) > threshold;
                        if (pointerState3.consumed || farEnough) {
                            resetGesture(true);
                            return;
                        }
                    }
                    return;
                }
            }
            ((IndirectChange) pointers.get(0)).consumed = true;
            // The first change has just been consumed; the click reports the position recorded at
            // the down, not at the release.
            if (enabled) {
                gestureState = "recognized";
                IndirectChange pointerState5 = candidate;
                onRelease(pointerState5.position, true);
                performClick();
            }
            candidate = null;
            return;
        }
        if (dispatcher == EventPass.Final) {
            if (candidate != null) {
                int size4 = pointers.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    IndirectChange pointerState6 = (IndirectChange) pointers.get(i4);
                    // Any consumed change other than the tracked one drops the press.
                    if (pointerState6.consumed && pointerState6 != candidate) {
                        resetGesture(true);
                        break;
                    }
                }
            }
            // "recognized" lasts only from the Main pass to the Final pass of the same event.
            if (Intrinsics.equalsNullable(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEvent frame, EventPass dispatcher, long bounds) {
        // The base node handles the event first, then the click logic below runs on the same pass.
        super.onPointerEvent(frame, dispatcher, bounds);
        if (dispatcher == EventPass.Main) {
            if (pendingPointer != null) {
                List changes = frame.changes;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // The click path below runs only when every change in the frame has gone up.
                    if (!DeviceFilterKt.changedToUp((PointerInputChange) changes.get(i))) {
                        // Bounds are widened by touchPadding before the out-of-bounds test, so a
                        // pointer slightly outside the node still counts.
                        long padding = touchPadding(bounds);
                        int size2 = changes.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            PointerInputChange device = (PointerInputChange) changes.get(i2);
                            if (device.isConsumed() || DeviceFilterKt.isOutOfBounds(device, bounds, padding)) {
                                resetGesture(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputChange) changes.get(0)).consume();
                // The first change has just been consumed; with the node disabled, the tracked
                // pointer is still cleared but no click happens.
                if (enabled) {
                    gestureState = "recognized";
                    PointerInputChange device2 = pendingPointer;
                    onRelease(device2.position, false);
                    performClick();
                }
                pendingPointer = null;
                return;
            }
            // Only a down event starts tracking; its first change is consumed and kept as
            // pendingPointer.
            if (CoroutineUtilsKt.isDownEvent(frame, true)) {
                PointerInputChange change = (PointerInputChange) frame.changes.get(0);
                change.consume();
                pendingPointer = change;
                if (enabled) {
                    gestureState = "waiting";
                    onPointerPress(change);
                    return;
                }
                return;
            }
            return;
        }
        if (dispatcher == EventPass.Final) {
            if (pendingPointer != null) {
                List changes2 = frame.changes;
                int size3 = changes2.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PointerInputChange change2 = (PointerInputChange) changes2.get(i3);
                    // As on the indirect path, a consumed change that is not the tracked pointer
                    // cancels the press.
                    if (change2.isConsumed() && change2 != pendingPointer) {
                        resetGesture(false);
                        break;
                    }
                }
            }
            if (Intrinsics.equalsNullable(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        // Key down is never consumed; the click fires on key up for any key event that reaches
        // this node.
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        performClick();
    }

    /**
     * Clears only the tracker for the given input kind, cancels the press for that kind and
     * returns the state to idle.
     */
    public final void resetGesture(boolean indirect) {
        if (indirect) {
            this.candidate = null;
        } else {
            this.pendingPointer = null;
        }
        cancelPress(indirect);
        gestureState = "idle";
    }

    @Override
    public final void onReset() {
        // A press still in progress is announced as cancelled before pressInteraction is dropped,
        // and then only the direct-pointer tracker is reset; candidate keeps its value.
        InteractionSource source = this.interactionSource;
        if (source != null) {
            PressStart press = pressInteraction;
            if (press != null) {
                source.tryEmit(new PressCancel(press));
            }
        }
        pressInteraction = null;
        resetGesture(false);
    }

    public GestureRecognizer(InteractionSource interactionSource, Object indication, boolean localIndication, boolean isEnabled, String clickLabel, Object role, Function0 onClick) {
        super(interactionSource, indication, localIndication, isEnabled, clickLabel, role, onClick);
    }
}
