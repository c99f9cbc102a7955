/*
 * Restores a StateValue from a parcel by reading the stored value and then an int code that
 * selects one of three mutation policies. Both createFromParcel overloads go through fromParcel,
 * and the one without a class loader passes null. A null loader falls back to this class's own
 * loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StateValue[i];
    }

    public static StateValue fromParcel(Parcel in, ClassLoader loader) {
        // The value must precede the policy code in the parcel, because they are read in this
        // order.
        Object value = in.readValue(loader == null ? ParcelableStateCreator.class.getClassLoader() : loader);
        int policy = in.readInt();
        MutationPolicy p;
        // Codes 0, 1 and 2 map to the three known policies. Any other code goes to
        // Preconditions.fail, and null is returned if that call returns.
        if (policy == 0) {
            p = ContrastConstants.POLICY_CODE_0;
        } else if (policy == 1) {
            p = ColorMath.POLICY_CODE_1;
        } else if (policy == 2) {
            p = ContrastConstants.POLICY_CODE_2;
        } else {
            Preconditions.fail(LogUtils.format(policy, "Unsupported MutableState policy ", " was restored"));
            return null;
        }
        return new StateValue(value, p);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return fromParcel(parcel, classLoader);
    }
}
