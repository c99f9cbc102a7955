/*
 * Factory that wraps each Instance from its delegate in a VersionedInstance tagged with the
 * current version. Equality and hashing combine the delegate with the version, so wrappers of one
 * delegate with different versions are unequal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class VersionedFactory implements Factory {
    public BaseFactory delegate;
    public long version;

    @Override
    public final Instance create(Request request) {
        Instance instance = delegate.create(request);
        VersionedInstance versionedInstance = new VersionedInstance();
        versionedInstance.instance = instance;
        versionedInstance.version = version;
        // The fence orders both field stores before the returned reference is published.
        VarHandle.storeStoreFence();
        return versionedInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionedFactory) {
            VersionedFactory factory = (VersionedFactory) obj;
            return factory.version == version
                    && ObjectsUtil.equal(factory.delegate, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = delegate.hashCode() * 31;
        return Long.hashCode(version) + hash;
    }
}
