// Stands in for androidx.compose.runtime.Composer (ComposerImpl with its Composition): runs composable code, keeps
// remembered values and changed() slots by group position across passes, and emits a tree of TreeNode.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiComposer {
    /** Always true: the stand-in rebuilds the node tree on every pass; remembered values survive. */
    public boolean inserting = true;
    public long compoundKey;
    public final TreeNode root;

    private static final class Group {
        final int key;
        final Object dataKey;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        int stamp;

        Group(int key, Object dataKey) { this.key = key; this.dataKey = dataKey; }
    }

    private static final class Frame {
        Frame parent;
        Group group;
        ArrayList<Object> oldSlots;
        ArrayList<Group> oldKids;
        int slot, cursor;
        long keyBefore;
        LocalMap localsBefore;
        boolean isNode;
        TreeNode node;
        RestartScope scope;
    }

    private final Group rootGroup = new Group(0, null);
    private final LocalMap baseLocals;
    private LocalMap locals;
    private Frame top;
    private Object content;
    private int pass;
    private volatile HashedArraySet reads = new HashedArraySet();
    private volatile boolean scheduled;
    private ListenerRemover subscription;
    private Handler handler;

    public UiComposer(TreeNode root, LocalMap baseLocals) {
        this.root = root;
        this.baseLocals = baseLocals == null ? LocalMap.EMPTY : baseLocals;
        this.locals = this.baseLocals;
    }

    // ---- composition ----

    /** Composes content ((composer, changed) -> Unit) now and again whenever a state it read changes. */
    public void setContent(Object content) {
        this.content = content;
        if (subscription == null) subscription = Snapshots.registerApplyObserver((BinaryFunction) (changed, snapshot) -> {
            HashedArraySet r = reads;
            for (Object state : (Iterable<?>) changed) if (r.contains(state)) { scheduleRecompose(); break; }
            return Unit.INSTANCE;
        });
        recompose();
    }

    /** Runs the content once more (on the calling thread), rebuilding the tree under root. */
    public void recompose() {
        synchronized (this) { scheduled = false; }
        Object c = content;
        if (c == null) return;
        pass++;
        root.children.clear();
        HashedArraySet newReads = new HashedArraySet();
        reads = newReads;
        top = null;
        locals = baseLocals;
        compoundKey = 0;
        push(rootGroup);
        top.node = root;
        Snapshots.observeReads(newReads::add, () -> ((Function2) c).invoke(this, 0));
        pop();
    }

    /** Posts one pass to the main looper; scheduled is set and the pass posted under one lock, so a set flag means a pass is queued. */
    public void scheduleRecompose() {
        // Posts a full pass to the main Looper; Compose's Recomposer waits for a frame of its
        // clock and recomposes only the invalidated scopes.
        synchronized (this) {
            if (scheduled || content == null) return;
            scheduled = true;
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            handler.post(this::recompose);
        }
    }

    /** Ends the composition: effects are cancelled, state changes no longer recompose. */
    public void dispose() {
        content = null;
        if (subscription != null) subscription.removeSubscriber();
        subscription = null;
        forgetGroup(rootGroup);
        rootGroup.kids = new ArrayList<>();
        rootGroup.slots = new ArrayList<>();
        root.children.clear();
    }

    // ---- groups ----

    private void push(Group g) {
        Frame f = new Frame();
        f.parent = top;
        f.group = g;
        f.oldSlots = g.slots;
        f.oldKids = g.kids;
        g.slots = new ArrayList<>();
        g.kids = new ArrayList<>();
        f.keyBefore = compoundKey;
        f.localsBefore = locals;
        top = f;
    }

    private void pop() {
        Frame f = top;
        for (int i = f.slot; i < f.oldSlots.size(); i++) forget(f.oldSlots.get(i));
        for (Group old : f.oldKids) if (old.stamp != pass) forgetGroup(old);
        if (f.isNode) attachNode();
        compoundKey = f.keyBefore;
        locals = f.localsBefore;
        top = f.parent;
    }

    private void forgetGroup(Group g) {
        for (Object v : g.slots) forget(v);
        for (Group k : g.kids) forgetGroup(k);
    }

    private static void forget(Object v) {
        // Only Effects.Handle values are cancelled; Compose calls onForgotten on every
        // RememberObserver leaving the composition, which other remembered values here never get.
        if (v instanceof Effects.Handle) ((Effects.Handle) v).cancel();
    }

    /** Opens a group; a previous group with the same key (and data key) keeps its slots. */
    public void startGroup(int key, Object dataKey) {
        Frame p = top;
        Group g = null;
        int n = p.oldKids.size();
        for (int i = 0; i < n && g == null; i++) {
            int j = (p.cursor + i) % n;
            Group old = p.oldKids.get(j);
            if (old.stamp != pass && old.key == key && Objects.equals(old.dataKey, dataKey)) {
                g = old;
                p.cursor = j + 1;
            }
        }
        if (g == null) g = new Group(key, dataKey);
        g.stamp = pass;
        p.group.kids.add(g);
        compoundKey = Long.rotateLeft(compoundKey, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        push(g);
    }

    public void startReplaceGroup(int key) { startGroup(key, null); }

    /** A group identified by dataKey as well (key(...) / lazy list items), so its slots follow the item. */
    public void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }

    /** Closes the innermost group; true when it is a node group (startNode). */
    public void endGroup(boolean node) { pop(); }

    public UiComposer startRestartGroup(int key) {
        startGroup(key, null);
        top.scope = new RestartScope(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = top.scope;
        pop();
        return scope;
    }

    /** Never skips: the stand-in recomposes from the root and must re-emit every node. */
    public boolean shouldExecute(int parametersChanged, boolean flags) { return true; }

    /** Keeps the rest of the group's remembered values and groups as they were. */
    public void skipToGroupEnd() {
        Frame f = top;
        for (int i = f.slot; i < f.oldSlots.size(); i++) f.group.slots.add(f.oldSlots.get(i));
        f.slot = f.oldSlots.size();
        for (Group old : f.oldKids) if (old.stamp != pass) { old.stamp = pass; f.group.kids.add(old); }
    }

    public void startDefaults() { startGroup(-127, null); }

    /**
     * Always false; ComposerImpl also answers true whenever it is not skipping or providers
     * changed, so default expressions run again.
     */
    public boolean defaultsInvalid() { return false; }

    public void endDefaults() { pop(); }

    // ---- slots ----

    public Object rememberedValue() {
        Frame f = top;
        Object v = f.slot < f.oldSlots.size() ? f.oldSlots.get(f.slot) : Composers.EMPTY;
        f.slot++;
        f.group.slots.add(v);
        return v;
    }

    public void updateRememberedValue(Object value) {
        ArrayList<Object> s = top.group.slots;
        if (s.isEmpty()) { s.add(value); return; }
        Object old = s.set(s.size() - 1, value);
        if (old != value) forget(old);
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        if (old != Composers.EMPTY && (identity ? old == value : Objects.equals(old, value))) return false;
        ArrayList<Object> s = top.group.slots;
        s.set(s.size() - 1, value);
        return true;
    }

    public boolean changed(Object value) { return changedSlot(value, false); }

    public boolean changedInstance(Object value) { return changedSlot(value, true); }

    public boolean changedInt(int value) { return changedSlot(value, false); }

    public boolean changedBoolean(boolean value) { return changedSlot(value, false); }

    public boolean changedFloat(float value) { return changedSlot(value, false); }

    public boolean changedLong(long value) { return changedSlot(value, false); }

    // ---- composition locals ----

    public Object readLocal(LocalKey key) { return locals.read(key); }

    public LocalMap localMap() { return locals; }

    /** CompositionLocalProvider: opens a group in which entries are provided; close with endProviders(). */
    public void startProviders(ProvidedEntry[] entries) {
        startGroup(201, null);
        locals = locals.plus(entries);
    }

    public void endProviders() { pop(); }

    // ---- nodes ----

    /** Opens a node group; then createNode (inserting) or useNode, the setters, the children, endGroup(true). */
    public void startNode() {
        startGroup(125, null);
        top.isNode = true;
    }

    public void createNode(Thunk factory) { top.node = (TreeNode) factory.invoke(); }

    public void useNode() { if (top.node == null) createNode(TreeNode.CONSTRUCTOR); }

    /** The node of the innermost node group. */
    public TreeNode currentNode() {
        for (Frame f = top; f != null; f = f.parent) if (f.node != null) return f.node;
        return root;
    }

    /** Adds the innermost node group's node to its parent node (once). */
    public void attachNode() {
        Frame f = top;
        while (f != null && !f.isNode) f = f.parent;
        if (f == null || f.node == null || f.node.parent != null) return;
        for (Frame a = f.parent; a != null; a = a.parent) {
            if (a.node != null) {
                f.node.parent = a.node;
                a.node.children.add(f.node);
                return;
            }
        }
    }
}
