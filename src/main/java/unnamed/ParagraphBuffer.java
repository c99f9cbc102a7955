/*
 * Keeps a growable list of ScopeBinding objects plus optional head and tail bindings, all borrowed
 * from the pool tied to node, together with two-slot arrays of labels, ranges and sessions.
 * bindingAt grows the list on demand. reset returns every binding to that same pool and clears
 * head, tail, session and cachedSize.
 */
package unnamed;

import java.util.ArrayList;

public final class ParagraphBuffer {

    public ScopeBinding head;
    public ScopeBinding tail;
    public TextInputSession session;
    public final BlurEffectNode node;
    public final ArrayList items;
    public int mode;
    public final MutableFloat value;
    public int secondaryMode;
    public final String[] labels;
    public final int[] starts;
    public final int[] ends;
    public final TextInputSession[] sessions;
    public float cachedSize;

    public ParagraphBuffer(BlurEffectNode node) {
        this.node = node;
        items = new ArrayList<>();
        mode = 1;
        value = new MutableFloat(0.0f);
        secondaryMode = 1;
        labels = new String[]{"", ""};
        starts = new int[]{-1, -1};
        ends = new int[]{-1, -1};
        sessions = new TextInputSession[2];
        cachedSize = Float.NaN;
    }

    // Returns the binding at the index, taking new ones from the pool until it exists
    public final ScopeBinding bindingAt(int index) {
        // One binding is acquired per missing slot. With three items, a call for index 4 acquires
        // two bindings, and any index below 3 acquires none.
        ScopePool pool = FloatFormatter.poolOf(node);
        while (true) {
            ArrayList items = this.items;
            if (items.size() > index) {
                return (ScopeBinding) items.get(index);
            }
            items.add(pool.acquire());
        }
    }

    public final void reset() {
        ScopePool pool = FloatFormatter.poolOf(node);
        ScopeBinding head = this.head;
        if (head != null) {
            pool.release(head);
        }
        // Each field is nulled after release, so a second reset does not release the same binding
        // again.
        this.head = null;
        ArrayList items = this.items;
        for (Object binding : items) {
            pool.release((ScopeBinding) binding);
        }
        items.clear();
        ScopeBinding tail = this.tail;
        if (tail != null) {
            pool.release(tail);
        }
        this.tail = null;
        ArraysKt.c0(sessions, null);
        ArraysKt.c0(labels, "");
        ArraysKt.b0(starts, -1);
        ArraysKt.b0(ends, -1);
        session = null;
        cachedSize = Float.NaN;
    }
}
