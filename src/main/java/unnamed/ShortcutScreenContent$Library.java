package unnamed;

/**
 * Cases of the merged group ShortcutScreenContent whose bodies copy library code (the restart lambda
 * of a library composable, and the item-content lambdas of Compose foundation's lazy list / lazy
 * layout interval providers); they stay out of the build, the served library holds the real code.
 * Kept here verbatim.
 */
final class ShortcutScreenContent$Library {
    Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                ContentHost.Content((ComposeContentFn) this.target, (Composer) obj, FlagUtils.changedFlags(1), i);
                return unitValue;
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IndexedInterval interval = ((ListItemProvider) this.target).content.intervals.get(i);
                    // The index is global to the list. Subtracting the interval start gives the
                    // item's local index; start 10 and index 13 give 3.
                    int localIndex = i - interval.startIndex;
                    ComposableBlock itemContent = ((ListInterval) interval.value).itemContent;
                    itemContent.invoke(ListItemScope.INSTANCE, Integer.valueOf(localIndex), composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ScopedItemProvider provider = (ScopedItemProvider) this.target;
                    IndexedInterval interval = provider.content.intervals.get(i);
                    // Same global-to-local conversion, invoked with the provider's scope.
                    int localIndex = i - interval.startIndex;
                    ((ScopedInterval) interval.value).itemContent.invoke(provider.scope, localIndex, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
