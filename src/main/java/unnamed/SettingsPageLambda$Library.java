package unnamed;

/*
 * Cases of the merged group SettingsPageLambda whose bodies copy library code (androidx navigation3 /
 * lifecycle-viewmodel-navigation3 ViewModel store entry decorator); they stay out of the build, the
 * served library holds the real code. Kept here verbatim.
 */
final class SettingsPageLambda$Library {
    Object f(int selectedKeys) {
        switch (selectedKeys) {
            case 4:
                {
                    EntryStoreRegistry registry = (EntryStoreRegistry) context;
                    RouteEntry entry = (RouteEntry) enabled;
                    RouteController controller = (RouteController) groups;
                    ContentLambda content = (ContentLambda) page;
                    TransitionScope transitionScope = (TransitionScope) kind;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) flagsObject;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        // The entry key selects a model store; one store is kept per key in
                        // registry.stores.
                        Object key = entry.key;
                        ProvidedLocal ownerLocal = OwnerProviders.LOCAL_OWNER;
                        registry.getClass();
                        StoreOwner parentOwner = (StoreOwner) composer.readLocal(StoreOwnerLocal.INSTANCE);
                        SavedStateOwner stateOwner = (SavedStateOwner) composer.readLocal(SavedStateOwnerLocal.INSTANCE);
                        LinkedHashMap stores = registry.stores;
                        Object store = stores.get(key);
                        // A store is created on first use of a key and never removed here, so it
                        // outlives recompositions of this entry.
                        if (store == null) {
                            store = new ModelStore();
                            stores.put(key, store);
                        }
                        ModelStore modelStore = (ModelStore) store;
                        // The owner is rebuilt when the registry, key, parent owner or saved-state
                        // owner changes.
                        boolean ownerChanged = composer.changed(registry) | composer.changed(key) | composer.changed(parentOwner)
                                | composer.changed(stateOwner);
                        Object owner = composer.rememberedValue();
                        if (ownerChanged || owner == empty) {
                            // With a saved-state owner the model owner is bound to its registry
                            // and lifecycle; without one a simple owner with only store, factory
                            // and extras is used.
                            if (stateOwner != null) {
                                CreationData extras = OwnerDefaults.defaultExtras(parentOwner);
                                ModelFactory factory = OwnerDefaults.defaultFactory(parentOwner);
                                // Default arguments are an empty bundle.
                                Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                extras.getClass();
                                factory.getClass();
                                StateRegistry stateRegistry = stateOwner.getStateRegistry();
                                LifecycleHandle lifecycle = stateOwner.getLifecycle();
                                stateRegistry.getClass();
                                lifecycle.getClass();
                                SavedStateModelOwner savedOwner = new SavedStateModelOwner();
                                savedOwner.registry = stateRegistry;
                                savedOwner.store = modelStore;
                                savedOwner.lifecycle = lifecycle;
                                savedOwner.factory = factory;
                                savedOwner.extras = extras;
                                savedOwner.defaultArgs = bundle;
                                // Skipped when the registry already has a provider under this key.
                                if (stateRegistry.getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                                    BundleFactory.enableSavedState(savedOwner);
                                }
                                VarHandle.storeStoreFence();
                                owner = savedOwner;
                            } else {
                                CreationData extras = OwnerDefaults.defaultExtras(parentOwner);
                                ModelFactory factory = OwnerDefaults.defaultFactory(parentOwner);
                                Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                extras.getClass();
                                factory.getClass();
                                SimpleModelOwner simpleOwner = new SimpleModelOwner();
                                simpleOwner.store = modelStore;
                                simpleOwner.factory = factory;
                                simpleOwner.extras = extras;
                                simpleOwner.defaultArgs = bundle;
                                VarHandle.storeStoreFence();
                                owner = simpleOwner;
                            }
                            // Both branches store the owner in the same slot, so either kind is
                            // reused until a key changes.
                            composer.updateRememberedValue(owner);
                        }
                        StoreOwner entryOwner = (StoreOwner) owner;
                        // This callback is rebuilt on every run rather than remembered.
                        NavContentCallback navContent = new NavContentCallback(7);
                        navContent.controller = controller;
                        navContent.content = content;
                        navContent.transitionScope = transitionScope;
                        navContent.entry = entry;
                        VarHandle.storeStoreFence();
                        // Content below sees entryOwner as its store owner.
                        OwnerProviders.provide(entryOwner, BundleUtils.composableLambda(-1597870785, navContent, composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
