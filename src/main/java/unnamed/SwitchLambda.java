/*
 * A single Function2 serves many unrelated two-argument callbacks, choosing behaviour by kind and
 * casting target to the type that kind expects, so a kind paired with the wrong target fails on
 * the cast. Composable kinds check the changed flags with shouldRun and either compose or
 * skipGroup. Other kinds compare rects, order secret summaries, fold modifiers, release nodes,
 * compute bottom sheet anchors, check flow context or react to sets of changed state objects. The
 * state-change kinds scan scatter sets under a lock, then wake a waiter or resume a continuation.
 */
package unnamed;

import android.graphics.RectF;

import com.klavyn.app.KlavynApplication;
import com.klavyn.app.MainActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import uniffi.klavyn_ffi.SecretSummary;
import uniffi.klavyn_ffi.UiConstants;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.CoroutineContext;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.MutableScatterMap;
import kotlinx.coroutines.ChildHandle;
import kotlin.jvm.functions.Function3;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The first argument is not stored; only kind and target are kept, as in the two-argument
     * constructor.
     */
    public SwitchLambda(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Waiter waiter = null;
        Object result = null;
        int i = 0;
        switch (kind) {
            case 0: {
                // Runs the stored composable with changed flags 0 when the composer decides to
                // run.
                ComposableLambda callback = (ComposableLambda) this.target;
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    callback.compose(0, composer);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.VALUE;
            }
            case 1: {
                // Launches a ScrollByTask on the node's scope with the x and y deltas and returns
                // true whatever the task later does.
                ScrollableNode node = (ScrollableNode) this.target;
                float x = (Float) first;
                float y = (Float) second;
                CoroutineLaunch.start(node.scope(), null, new ScrollByTask(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                // Both rects become Bounds. Mode 11 requires the two to overlap; every other mode
                // requires the second to contain the first's centre. In the default mode, a first
                // rect of 0,0 to 10,10 has centre 5,5, which a second rect of 4,4 to 6,6 contains,
                // so the result is true.
                RectMatcher matcher = (RectMatcher) this.target;
                RectF rect = (RectF) first;
                RectF otherRect = (RectF) second;
                Bounds bounds = UiUtils.toBounds(rect);
                Bounds otherBounds = UiUtils.toBounds(otherRect);
                boolean matches;
                switch (matcher.mode) {
                    case 11:
                        matches = bounds.overlaps(otherBounds);
                        break;
                    default:
                        matches = otherBounds.contains(bounds.center());
                        break;
                }
                return matches;
            }
            case 3: {
                // Shows the label for the default server taken from UiConstants.
                UiConstants uiConstants = (UiConstants) this.target;
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    AuthScreensKt.showServerLabel(uiConstants.getDefaultServer(), composer, 0);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.VALUE;
            }
            case 4: {
                ((PaddedContent) this.target).draw(ChangedFlags.update(1), (ComposeContext) first);
                return VoidResult.VALUE;
            }
            case 5: {
                ComposeContext composer = (ComposeContext) this.target;
                // One fold step over a modifier chain. A ComposedFlag element has its factory
                // invoked with the empty modifier, the composer and 0, and the result is
                // materialised before being chained onto accumulated. Every other element is
                // chained as is.
                Modifier accumulated = (Modifier) first;
                Modifier element = (Modifier) second;
                if (element instanceof ComposedFlag) {
                    Function3 factory = ((ComposedFlag) element).factory;
                    TypeChecks.checkArity(3, factory);
                    element = FlagMaterializer.materialize(composer,
                            (Modifier) factory.invoke(EmptyFlags.INSTANCE, composer, 0));
                }
                return accumulated.chain(element);
            }
            case 6: {
                // Handles one object being dropped from composition. The three instanceof checks
                // are independent, so an object that matches several types gets every matching
                // step.
                NodeReleaser releaser = (NodeReleaser) this.target;
                ((Integer) first).getClass();
                if (second instanceof ReusableNode) {
                    ReusableNode node = (ReusableNode) second;
                    MutableScatterSet pendingNodes = releaser.pending;
                    // The pending set is created on first use with capacity 6 and stored back on
                    // the releaser, so later nodes join the same set.
                    if (pendingNodes == null) {
                        ScatterSet empty = ObjectSets.EMPTY;
                        pendingNodes = new MutableScatterSet(6);
                        releaser.pending = pendingNodes;
                    }
                    pendingNodes.add(node);
                    // A reusable node is recorded in pending before the observers hear it was
                    // deactivated.
                    releaser.observers.onDeactivate(node);
                }
                if (second instanceof ReleasableNode) {
                    releaser.release((ReleasableNode) second);
                }
                if (second instanceof RememberedItem) {
                    ((RememberedItem) second).onForgotten();
                }
                return VoidResult.VALUE;
            }
            case 7: {
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                UiUtils.renderText((TextBlock) this.target, composer, ChangedFlags.update(1));
                return VoidResult.VALUE;
            }
            case 8: {
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                // Opens and closes a group around reading the label's text and returns that text
                // instead of the unit value.
                composer.startGroup(666084174);
                TextLabel label = (TextLabel) this.target;
                String text = label.text;
                composer.endGroup(false);
                return text;
            }
            case 9: {
                ((CardContent) this.target).draw(ChangedFlags.update(1), (ComposeContext) first);
                return VoidResult.VALUE;
            }
            case 10: {
                LabelSource source = (LabelSource) this.target;
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Draws the resolved label at font size 14, leaving the other styling
                    // arguments null or zero.
                    TextRenderer.draw(Labels.resolve(source), null, 0L, Sizes.fontSize(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.VALUE;
            }
            case 11: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipGroup();
                return VoidResult.VALUE;
            }
            case 12: {
                IconContent content = (IconContent) this.target;
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                content.draw(ChangedFlags.update(1), composer);
                return VoidResult.VALUE;
            }
            case 13: {
                // Runs save, then checks each non-null item with the holder's registry. The first
                // item the registry refuses throws with its index; for example, a refused item at
                // index 2 yields "item at index 2 can't be saved". A null registry skips the
                // check. A non-empty result is copied into a new ArrayList, and an empty one
                // returns null.
                Function2 save = (Function2) this.target;
                SecretRequestHolder holder = (SecretRequestHolder) first;
                List list = (List) save.invoke(holder, second);
                int size = list.size();
                for (; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        Registry registry = holder.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
            case 14: {
                VaultUiKt.SectionLabel((ValuePair) this.target, (ComposeContext) first, ChangedFlags.update(1));
                return VoidResult.VALUE;
            }
            case 15: {
                // Orders secret summaries by name using the collator's locale-sensitive comparison
                // rather than raw character codes.
                Collator collator = (Collator) this.target;
                SecretSummary secretSummary = (SecretSummary) first;
                SecretSummary secretSummary2 = (SecretSummary) second;
                return collator.compare(secretSummary.getName(), secretSummary2.getName());
            }
            case 16: {
                ((DragHandler) this.target).onDrag(((PointerOffset) second).packed);
                return VoidResult.VALUE;
            }
            case 17: {
                // Composes the app's root screen from the application's session and theme. Either
                // one still being null throws through throwUninitialized before anything is
                // composed.
                KlavynApplication application = (KlavynApplication) this.target;
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                int requestCode = MainActivity.requestCode;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    VaultViewModel session = application.session;
                    if (session == null) {
                        Support.throwUninitialized("session");
                        throw null;
                    }
                    SettingsAppearance theme = application.theme;
                    if (theme == null) {
                        Support.throwUninitialized("theme");
                        throw null;
                    }
                    AppScreens.root(session, theme, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.VALUE;
            }
            case 18: {
                ((LabelContent) this.target).draw(ChangedFlags.update(1), (ComposeContext) first);
                return VoidResult.VALUE;
            }
            case 19: {
                // Builds the bottom sheet's anchors from the layout height and the measured sheet
                // height. With a full height of 1000 and a sheet of 700, Hidden is 1000,
                // PartiallyExpanded is 500 and Expanded is 300. A 300-high sheet gets no partial
                // anchor and Expanded at 700. A 1200-high sheet clamps Expanded to 0.
                SheetPosition partial = SheetPosition.PartiallyExpanded;
                SheetPosition expanded = SheetPosition.Expanded;
                SheetModel sheet = (SheetModel) this.target;
                PackedSize size = (PackedSize) first;
                float fullHeight = LayoutLimits.maxHeight(((LayoutLimits) second).value);
                Map map = new LinkedHashMap<>();
                SheetPosition hidden = SheetPosition.Hidden;
                // Hidden is always present, at the full height.
                map.put(hidden, fullHeight);
                // The sheet height is the low 32 bits of the packed size.
                float sheetHeight = (int) (size.packed & 0xffffffffL);
                float half = fullHeight / 2.0F;
                // The partial anchor at half height exists only when the sheet is taller than half
                // and skipPartial is false.
                if (sheetHeight > half && !sheet.skipPartial) {
                    map.put(partial, half);
                }
                int height = (int) (size.packed & 0xffffffffL);
                // A sheet measured at zero height gets no Expanded anchor.
                if (height != 0) {
                    map.put(expanded, Math.max(0.0F, fullHeight - height));
                }
                AnchorMap anchors = new AnchorMap(map);
                // The current target's ordinal picks the initial position. Ordinal 0 gives Hidden.
                // Ordinal 1 gives Expanded when present, otherwise Hidden. Ordinal 2 tries
                // PartiallyExpanded, then Expanded, then Hidden.
                int ordinal = ((SheetPosition) sheet.dragState.target.getValue()).ordinal();
                SheetPosition selected;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.unreachable();
                            return result;
                        }
                        // falls back to the nearest anchor that exists
                        if (map.containsKey(partial)) {
                            selected = partial;
                        } else if (map.containsKey(expanded)) {
                            selected = expanded;
                        } else {
                            selected = hidden;
                        }
                    } else if (!map.containsKey(expanded)) {
                        selected = hidden;
                    } else {
                        selected = expanded;
                    }
                } else {
                    selected = hidden;
                }
                // The result pairs the new anchor map with the chosen position.
                result = new ValuePair(anchors, selected);
                return result;
            }
            case 20: {
                // Under the watcher's lock, passes every value in the watchers map to a
                // ChangeCallback built from the changed set. The callback also receives
                // pendingWaiters, and whatever list it leaves there is woken afterwards, still
                // inside the lock.
                StateWatcher watcher = (StateWatcher) this.target;
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                Ref.ObjectRef pendingWaiters = new Ref.ObjectRef();
                synchronized (watcher.lock) {
                    MutableScatterMap items = watcher.watchers;
                    ChangeCallback callback = new ChangeCallback(set, watcher, pendingWaiters, 12);
                    TypeChecks.checkArity(1, callback);
                    Object[] values = items.values;
                    long[] metadata = items.metadata;
                    // The last metadata word is not walked, so lastGroup is length minus 2. A map
                    // whose metadata is shorter than two words is not scanned at all.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walks the occupied slots, eight metadata bytes per group
                        while (true) {
                            long word = metadata[group];
                            // When the masked word equals the all-high-bits pattern, every byte
                            // has its top bit set, so none can be a full slot and the whole word
                            // is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group has eight slots except the last, which gets seven.
                                // With lastGroup 2, group 0 gives 8 minus (~(-2) >>> 31) = 8 minus
                                // 0, while group 2 gives 8 minus (~0 >>> 31) = 7, and the loop
                                // then stops.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A byte below 128 marks an occupied slot, whose value sits at
                                    // index group times 8 plus slot.
                                    if ((word & 0xffL) < 128L) {
                                        callback.accept(values[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List waiters = (List) pendingWaiters.element;
                    if (waiters != null) {
                        int count = waiters.size();
                        for (; i < count; i++) {
                            ((Waiter) waiters.get(i)).wake(VoidResult.VALUE);
                        }
                    }
                }
                return VoidResult.VALUE;
            }
            case 21: {
                ((RowContent) this.target).draw(ChangedFlags.update(1), (ComposeContext) first);
                return VoidResult.VALUE;
            }
            case 22: {
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                // Under the scheduler's lock, and only when its state compares at or after Idle,
                // adds the changed items to changedStates and takes the next continuation. That
                // continuation is resumed only after the lock is released.
                UpdateScheduler scheduler = (UpdateScheduler) this.target;
                synchronized (scheduler.lock) {
                    if (((SchedulerState) scheduler.state.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                        MutableScatterSet changedStates = scheduler.changedStates;
                        // A SetView is walked through its backing scatter set directly. Any other
                        // set is iterated normally, applying the same filter.
                        if (set instanceof SetView) {
                            MutableScatterSet backing = ((SetView) set).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object item = elements[(group << 3) + slot];
                                                // A TrackedState is kept only when isReadIn(1)
                                                // holds; items of other types are always kept.
                                                if (!(item instanceof TrackedState) || ((TrackedState) item).isReadIn(1)) {
                                                    changedStates.add(item);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object item : set) {
                                if (item instanceof TrackedState && !((TrackedState) item).isReadIn(1)) {
                                    continue;
                                }
                                changedStates.add(item);
                            }
                        }
                        result = scheduler.nextContinuation();
                    }
                }
                if (result != null) {
                    Unit done = VoidResult.VALUE;
                    ((Resumable) result).resumeWith(done);
                }
                return VoidResult.VALUE;
            }
            case 23: {
                // One fold step over the emitter's context elements, checked against the
                // collector's context. A matching element adds 1 to the count. A non-Job mismatch
                // sets the count to Integer.MIN_VALUE. The Job key gets the ancestry check below.
                // For example, a count of 2 with an equal element returns 3.
                FlowGuard guard = (FlowGuard) this.target;
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collected = guard.context.get(key);
                if (key == Keys.JOB) {
                    // the emitting job must descend from the collecting one
                    Job expected = (Job) collected;
                    Job job = (Job) element;
                    // Climbs from the emitting job through ScopeCoroutine parents until it reaches
                    // the expected job or a job of another type. That job becomes the result.
                    while (job != null) {
                        if (job == expected || !(job instanceof ScopeCoroutine)) {
                            result = job;
                            break;
                        }
                        ScopeCoroutine scoped = (ScopeCoroutine) job;
                        // The parent handle is read with a volatile Unsafe load at the
                        // PARENT_HANDLE offset. A null handle ends the walk with a null result.
                        ChildHandle link = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scoped, TaskOffsets.PARENT_HANDLE);
                        if (link != null) {
                            job = link.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Any result other than the expected job throws, unless both are null. A null
                    // expected job passes without adding to the count.
                    if (result != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (expected != null) {
                        count++;
                    }
                } else if (element != collected) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 24: {
                ((SheetContent) this.target).draw(ChangedFlags.update(7), (ComposeContext) first);
                return VoidResult.VALUE;
            }
            case 25: {
                DragTracker tracker = (DragTracker) this.target;
                PointerChange change = (PointerChange) first;
                PointerOffset offset = (PointerOffset) second;
                // Consumes the pointer change, then records its packed offset as the tracker's
                // last offset.
                change.consume();
                tracker.lastOffset = offset.packed;
                return VoidResult.VALUE;
            }
            case 26: {
                SettingViews.icon((IconImage) this.target, (ComposeContext) first, ChangedFlags.update(55));
                return VoidResult.VALUE;
            }
            case 27: {
                EmptyFlags empty = EmptyFlags.INSTANCE;
                Boolean on = (Boolean) this.target;
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // True draws an 18-unit check icon described as "On"; false draws an empty box
                    // of the same size. Each branch has its own group key, so switching value
                    // replaces the group.
                    if (on) {
                        composer.startGroup(617601461);
                        IconView.draw(AppIcons.check, "On", Sizing.size(empty, 18.0f), 0L, composer, 438, 8);
                    } else {
                        composer.startGroup(617604096);
                        BlankBox.draw(Sizing.size(empty, 18.0f), composer, 6);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.VALUE;
            }
            case 28: {
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                // Under the reader's lock, decides whether the changed set touches anything the
                // reader depends on. With no readSet it tests intersection with watched. Otherwise
                // it scans readSet and stops at the first element the changed set contains. The
                // waiter is woken once, after the lock is released.
                StateReader reader = (StateReader) this.target;
                synchronized (reader.lock) {
                    MutableScatterSet readSet = reader.readSet;
                    if (readSet == null) {
                        if (CollectionOps.intersects((Iterable) set, reader.watched)) {
                            waiter = reader.waiter;
                            result = waiter;
                        }
                    } else {
                        Object[] elements = readSet.elements;
                        long[] metadata = readSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan: while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L && set.contains(elements[(group << 3) + slot])) {
                                            waiter = reader.waiter;
                                            result = waiter;
                                            // The labelled break leaves both the slot loop and the
                                            // group loop on the first hit.
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (result != null) {
                    waiter.wake(VoidResult.VALUE);
                }
                return VoidResult.VALUE;
            }
            default: {
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                // Merges each notified set into observer.pending without a lock. Null pending
                // becomes the set itself, a Set becomes the union of the two, and a List gets the
                // set appended. Any other value is reported and fails. For example, pending
                // holding set A and a new set B leaves the union of A and B.
                ChangeObserver observer = (ChangeObserver) this.target;
                AtomicReference pending = observer.pending;
                retry: while (true) {
                    Object current = pending.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = Support.union(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            Diagnostics.report("Unexpected notification");
                            Errors.fail();
                            return result;
                        }
                        collection = CollectionOps.plus((Collection) current, Support.asList(set));
                    }
                    // When the compare-and-set fails but pending still equals current, only the
                    // swap is retried. If another thread has changed pending, the merge is
                    // recomputed from its new value.
                    while (!pending.compareAndSet(current, collection)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // A DrainTask is posted to the executor only when shouldSchedule agrees.
                    if (observer.shouldSchedule()) {
                        observer.executor.post(new DrainTask(10, observer));
                    }
                    result = VoidResult.VALUE;
                    return result;
                }
            }
        }
    }

    /**
     * Same as the three-argument constructor without its unused first argument.
     */
    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
