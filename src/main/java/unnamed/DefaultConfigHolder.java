/*
 * Builds one shared config when the class loads: the default spec builder is wrapped in an Owner
 * created with 14, and that owner is turned into a provider.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DefaultConfigHolder {
    public static final ConfigSpec defaultConfig;

    static {
        SpringSpecBuilder springSpecBuilder = ClosedMarker.defaultSpec;
        Owner owner = new Owner(14);
        owner.value = springSpecBuilder;
        // Makes sure the owner's value is written before the owner is handed to the provider call.
        VarHandle.storeStoreFence();
        defaultConfig = CollectionUtils.providerOf(owner);
    }
}
