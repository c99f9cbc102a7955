/*
 * Orders semantic nodes into visual reading order. collectItems walks a subtree and gathers the
 * nodes that pass both predicates. For group nodes it orders their children separately and stores
 * that list under the group's id. reorderItems bands the collected nodes into lines by vertical
 * overlap, sorts the lines, and sorts each line horizontally for the layout direction. It then
 * applies a final sort and splices each group's stored list back in at its group node.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class VisualOrderUtils {
    public static final Comparator[] comparators;
    public static final SharedLambda pool;

    static {
        // Index 0 is built from rightToLeft and index 1 from leftToRight, each wrapped in two
        // ChainedComparator layers (tag 1 around the selector, then tag 2). reorderItems picks
        // index 0 for RTL layouts.
        Comparator[] result = new Comparator[2];
        for (int whichHorizontal = 0; whichHorizontal < 2; whichHorizontal++) {
            BoundsOrder[] selectors = {BoundsOrder.rightToLeft, BoundsOrder.leftToRight};
            ChainedComparator start = new ChainedComparator(1);
            start.base = selectors[whichHorizontal];
            VarHandle.storeStoreFence();
            ChainedComparator end = new ChainedComparator(2);
            end.base = start;
            VarHandle.storeStoreFence();
            result[whichHorizontal] = end;
        }
        comparators = result;
        pool = new SharedLambda(24);
    }

    public static final void collectItems(SemanticNode node, ArrayList arrayList, NodePredicate linearPredicate, NodePredicate zOrderPredicate, IntKeyMap zListHolder) {
        PropertyKey isLinearPlacement = NodeProperties.isGroup;
        Object obj = node.config.properties.get(isLinearPlacement);
        // A missing group property counts as false.
        boolean isSequential = ((Boolean) (obj == null ? Boolean.FALSE : obj)).booleanValue();
        // A node is collected when it is a group or passes the z-order predicate, and it must also
        // pass the linear predicate.
        if ((isSequential || ((Boolean) zOrderPredicate.invoke(node)).booleanValue()) && ((Boolean) linearPredicate.invoke(node)).booleanValue()) {
            arrayList.add(node);
        }
        // A group's children are never added to the caller's list. Their separately ordered list
        // is stored under the group id for splicing later.
        if (isSequential) {
            // grouped subtrees are ordered on their own and spliced in later
            List reordered = reorderItems(node, linearPredicate, zOrderPredicate, SemanticNode.children(7, node));
            zListHolder.put(node.id, reordered);
        } else {
            List children = SemanticNode.children(7, node);
            int childCount = children.size();
            for (int i = 0; i < childCount; i++) {
                collectItems((SemanticNode) children.get(i), arrayList, linearPredicate, zOrderPredicate, zListHolder);
            }
        }
    }

    public static final ArrayList reorderItems(SemanticNode coordinates, NodePredicate linearPredicate, NodePredicate zOrderPredicate, List subtree) {
        IntKeyMap sharedMap = IntKeyMaps.shared;
        IntKeyMap zListHolder = new IntKeyMap();
        ArrayList<SemanticNode> items = new ArrayList<>();
        int documentOrder = subtree.size();
        for (int child = 0; child < documentOrder; child++) {
            collectItems((SemanticNode) subtree.get(child), items, linearPredicate, zOrderPredicate, zListHolder);
        }
        boolean isRtl = coordinates.layout.direction == LayoutDir.Rtl;
        // The line list starts at half the item count as its initial capacity.
        ArrayList lines = new ArrayList<>(items.size() / 2);
        int amountSize = items.size() - 1;
        if (amountSize >= 0) {
            for (int count1 = 0; count1 <= amountSize; count1++) {
                SemanticNode compareItem = items.get(count1);
                boolean placed = false;
                // The first item always starts a new line. Each later item joins the first
                // existing line it overlaps.
                if (count1 != 0) {
                    float compareTop = compareItem.bounds().top;
                    float compareBottom = compareItem.bounds().bottom;
                    // An item with an empty or inverted vertical extent (top ≥ bottom) never joins
                    // a line and always starts its own.
                    boolean compareVertical = compareTop >= compareBottom;
                    int amountLines = lines.size() - 1;
                    if (amountLines >= 0) {
                        int amountLine = 0;
                        while (true) {
                            ValuePair horizontalLine = (ValuePair) lines.get(amountLine);
                            Bounds linesRect = (Bounds) horizontalLine.first;
                            float linesTop = linesRect.top;
                            float linesBottom = linesRect.bottom;
                            boolean linesVertical = linesTop >= linesBottom;
                            // items whose vertical extents overlap share a line
                            if (!compareVertical && !linesVertical && Math.max(compareTop, linesTop) < Math.min(compareBottom, linesBottom)) {
                                placed = true;
                                // The line's band shrinks to the intersection, 10–20 in the
                                // example. Later items must overlap this narrowed band. Left is
                                // raised to at least 0, and right is kept because its min with
                                // infinity leaves it unchanged.
                                Bounds r = new Bounds(Math.max(linesRect.left, 0.0f), Math.max(linesRect.top, compareTop), Math.min(linesRect.right, Float.POSITIVE_INFINITY), Math.min(linesRect.bottom, compareBottom));
                                lines.set(amountLine, new ValuePair(r, ((ValuePair) lines.get(amountLine)).second));
                                ((List) ((ValuePair) lines.get(amountLine)).second).add(compareItem);
                                break;
                            }
                            if (amountLine == amountLines) {
                                break;
                            } else {
                                amountLine += 1;
                            }
                        }
                    }
                }
                if (!placed) {
                    Bounds r = compareItem.bounds();
                    SemanticNode[] nodes = {compareItem};
                    ValuePair newLine = new ValuePair(r, ComposableLambdas.newList(nodes));
                    lines.add(newLine);
                }
                if (count1 == amountSize) {
                    break;
                }
            }
        }
        BoundsOrder selector = BoundsOrder.byLine;
        ListSorting.sortWith(lines, selector);
        ArrayList<SemanticNode> resultingList = new ArrayList<>();
        // isRtl selects comparators[0], the one built from rightToLeft. Otherwise comparators[1]
        // is used.
        int ltrIndex = isRtl ? 0 : 1;
        Comparator horizontalComparator = comparators[ltrIndex];
        int lineCount = lines.size();
        for (int line = 0; line < lineCount; line++) {
            ValuePair containing = (ValuePair) lines.get(line);
            ListSorting.sortWith((List) containing.second, horizontalComparator);
            resultingList.addAll((Collection) containing.second);
        }
        // After the line-by-line order is flattened, the whole list is sorted once more with this
        // comparator.
        NodeComparator expanderChecker = new NodeComparator(6);
        VarHandle.storeStoreFence();
        ListSorting.sortWith(resultingList, expanderChecker);
        int center = 0;
        // The size is re-read on every pass because splicing grows the list. Example: for [A, G,
        // B] where G holds [x, y] and passes the predicate, the result is [A, G, x, y, B] and
        // center moves from 1 to 4. If G fails, it is replaced, giving [A, x, y, B].
        while (center <= resultingList.size() - 1) {
            SemanticNode node = resultingList.get(center);
            List originalZs = (List) zListHolder.get(node.id);
            if (originalZs != null) {
                boolean matchesXY = ((Boolean) zOrderPredicate.invoke(resultingList.get(center))).booleanValue();
                if (!matchesXY) {
                    resultingList.remove(center);
                } else {
                    center++;
                }
                resultingList.addAll(center, originalZs);
                // Skipping past the inserted nodes means they are not examined again in this loop.
                center += originalZs.size();
            } else {
                center++;
            }
        }
        return resultingList;
    }
}
