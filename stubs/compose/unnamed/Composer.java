package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's runtime Composer (ComposerImpl): positional memoization over a
 * tree of groups. Each group keeps its remembered slots (remember and changed read them in call
 * order), its child groups, its node (for node groups) and its restart scope (for restart groups).
 * A group whose key no longer comes at its place is looked for further on, else inserted;
 * groups left unvisited at the end of their parent are dropped and their remembered values
 * forgotten. The four spellings the UI files use (xh0, Composer, UiComposer, ComposeContext) are
 * this one class, with each file's member names.
 */
public class Composer {
    /** Composer.Empty: what rememberedValue() answers for a slot not written yet. */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** One group of the slot table. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        long hash;
        CompositionLocalMap locals;
        Object node;
        RecomposeScope scope;
        boolean nodeGroup;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** The composer's place inside one open group. */
    static final class Frame {
        final Group group;
        final Frame up;
        int slot;
        int child;
        final boolean inserting;
        CompositionLocalMap locals;
        boolean providersInvalid;
        boolean forced;

        Frame(Group group, Frame up, boolean inserting, CompositionLocalMap locals, boolean providersInvalid) {
            this.group = group;
            this.up = up;
            this.inserting = inserting;
            this.locals = locals;
            this.providersInvalid = providersInvalid;
        }
    }

    // Read by the callers as fields: whether the current group is new, and its compound key hash.
    public boolean inserting;
    public boolean isInserting;
    public boolean S;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long groupKeyHash;
    public long keyHash;
    public long T;
    public CoroutineContext applyContext;
    // ComposerImpl's internals the merged runtime helpers read: the slot writer, the source
    // information, the observer holder, the parent context and the change list.
    public final SlotEditor writer = new SlotEditor(new Object[0], new int[0]);
    public Object sourceInfo;
    public Object observerHolder;
    public final ChildContext parent;
    public final ChangeRecorder changes;

    final Composition composition;
    private Frame frame;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    Composer(Composition composition) {
        this.composition = composition;
        this.applyContext = composition.context;
        this.parent = new ChildContext(this, 0L, null, null, composition.context);
        this.changes = new ChangeRecorder(composition);
    }

    // ---- groups ----

    private void push(Frame f) {
        frame = f;
        sync();
    }

    private void sync() {
        Frame f = frame;
        boolean ins = f != null && f.inserting;
        inserting = ins;
        isInserting = ins;
        S = ins;
        long hash = f == null ? 0 : f.group.hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        groupKeyHash = hash;
        keyHash = hash;
        T = hash;
    }

    public void startGroup(int key, Object dataKey) {
        Frame f = frame;
        Group parent = f.group;
        Group g = null;
        boolean ins = f.inserting;
        if (!ins) {
            for (int i = f.child; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, c);
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey, parent);
            g.hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
            parent.children.add(f.child, g);
            ins = true;
        }
        f.child++;
        g.locals = f.locals;
        push(new Frame(g, f, ins, f.locals, f.providersInvalid));
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void endGroup() {
        Frame f = frame;
        Group g = f.group;
        while (g.children.size() > f.child) {
            composition.dispose(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            composition.forget(g.slots.remove(g.slots.size() - 1));
        }
        push(f.up);
    }

    /** Keeps what the current group holds and moves to its end. */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endMovableGroup() {
        endGroup();
    }

    /** ComposerImpl's end(isNode): closes the current group, a node group or not. */
    public void end(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    public void closeGroup(boolean isNode) {
        endGroup();
    }

    public void p(boolean isNode) {
        endGroup();
    }

    public void W(int key) {
        startGroup(key, null);
    }

    public void beginReplace(int key) {
        startGroup(key, null);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    // ---- defaults ----

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void S() {
        startDefaults();
    }

    public void endDefaults() {
        endGroup();
    }

    public void q() {
        endDefaults();
    }

    public boolean defaultsInvalid() {
        return frame.providersInvalid;
    }

    public boolean getDefaultsInvalid() {
        return defaultsInvalid();
    }

    public boolean x() {
        return defaultsInvalid();
    }

    // ---- restart groups ----

    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        Group g = frame.group;
        if (g.scope == null) {
            g.scope = new RecomposeScope(g, composition);
        }
        RecomposeScope scope = g.scope;
        frame.forced = scope.invalid;
        composition.validate(scope);
        scopes.add(scope);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        endGroup();
        return scope;
    }

    public Composer X(int key) {
        return startRestartGroup(key);
    }

    public Composer beginRestart(int key) {
        return startRestartGroup(key);
    }

    public Composer startRestartable(int key) {
        return startRestartGroup(key);
    }

    public RecomposeScope r() {
        return endRestartGroup();
    }

    public RecomposeScope endRestart() {
        return endRestartGroup();
    }

    /** The restart scope composing now, the one a state read is recorded for. */
    public RecomposeScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /**
     * Whether a body runs. Every caller passes (the force bit, whether an input changed), the
     * reverse of the real order; a new group, changed providers or an invalidated scope also run.
     */
    public boolean shouldExecute(int force, boolean changed) {
        Frame f = frame;
        return force != 0 || changed || f.inserting || f.providersInvalid || f.forced;
    }

    public boolean N(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public boolean shouldCompose(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public boolean shouldRun(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    // ---- remembered slots ----

    public Object rememberedValue() {
        Frame f = frame;
        if (f.inserting) {
            return Empty;
        }
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : Empty;
    }

    public void updateRememberedValue(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        // Inserting, the value is appended; else it replaces the slot rememberedValue just read.
        int i = f.inserting || f.slot == 0 ? f.slot++ : f.slot - 1;
        while (slots.size() <= i) {
            slots.add(Empty);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            composition.forget(old);
            composition.remember(value);
        }
    }

    public Object K() {
        return rememberedValue();
    }

    public Object cachedValue() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object storedValue() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public void storeCached(Object value) {
        updateRememberedValue(value);
    }

    public void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    public void storeValue(Object value) {
        updateRememberedValue(value);
    }

    // ---- changed ----

    /** A value changed() keeps to compare with: not remembered, so not forgotten with its group. */
    private record Compared(Object value) {
    }

    private static Object compared(Object slot) {
        return slot instanceof Compared c ? c.value : slot;
    }

    public boolean changed(Object value) {
        if (!Objects.equals(compared(rememberedValue()), value)) {
            updateRememberedValue(value instanceof RememberObserver ? new Compared(value) : value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (compared(rememberedValue()) != value) {
            updateRememberedValue(value instanceof RememberObserver ? new Compared(value) : value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean changedObj(Object value) {
        return changed(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedBool(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- nodes ----

    /** Starts a node group; createNode or useNode follows, then the updater calls, then end(true). */
    public void startReusableNode() {
        startGroup(125, null);
        frame.group.nodeGroup = true;
    }

    public void startNode() {
        startReusableNode();
    }

    public void Z() {
        startReusableNode();
    }

    public void beginNode() {
        startReusableNode();
    }

    public void createNode(Function0 factory) {
        frame.group.node = factory.invoke();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void makeNode(Function0 factory) {
        createNode(factory);
    }

    public void useNode() {
    }

    public void j0() {
        useNode();
    }

    public void reuseNode() {
    }

    public void endNode() {
        endGroup();
    }

    /** The node of the node group being composed (the one the updater calls set). */
    public Object currentNode() {
        for (Frame f = frame; f != null; f = f.up) {
            if (f.group.nodeGroup) {
                return f.group.node;
            }
        }
        return null;
    }

    /** Applies one updater step to the current node: Updater.set as the code calls it. */
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    // ---- composition locals ----

    public Object consume(CompositionLocal local) {
        return frame.locals.read(local);
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }

    public Object readLocal(CompositionLocal local) {
        return consume(local);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return frame.locals;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return frame.locals;
    }

    public CompositionLocalMap l() {
        return frame.locals;
    }

    public CompositionLocalMap currentLocals() {
        return frame.locals;
    }

    public CompositionLocalMap localsMap() {
        return frame.locals;
    }

    public CompositionLocalMap currentLocalMap() {
        return frame.locals;
    }

    /** CompositionLocalProvider's start: a group whose content sees the values provided. */
    public void startProviders(ProvidedValue[] values) {
        startGroup(201, null);
        CompositionLocalMap map = frame.locals.plus(values);
        boolean changed = changed(map);
        if (changed && !frame.inserting) {
            frame.providersInvalid = true;
        }
        frame.locals = map;
    }

    public void endProviders() {
        endGroup();
    }

    // ---- recomposition ----

    /** Composes from the root: the content under the root group. */
    void composeRoot(Group root, Function2 content) {
        Frame f = new Frame(root, null, root.children.isEmpty(), root.locals, false);
        push(f);
        content.invoke(this, 0);
        Group g = f.group;
        while (g.children.size() > f.child) {
            composition.dispose(g.children.remove(g.children.size() - 1));
        }
        push(null);
    }

    /** Replays one invalidated scope's restart block at its group's place. */
    void recompose(RecomposeScope scope, Function2 block) {
        Group g = scope.group;
        Group parent = g.parent;
        Frame f = new Frame(parent, null, false, g.locals, false);
        f.child = parent.children.indexOf(g);
        push(f);
        block.invoke(this, 1);
        push(null);
    }
}
