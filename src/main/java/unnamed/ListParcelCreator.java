/*
 * Restores a PickerState from a parcel that holds an element count followed by that many values.
 * Both createFromParcel overloads go through fromParcel, and newArray supplies typed PickerState
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 列表Parcel创建器
 * 从Parcel读取列表内容并创建PickerState
 */
public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return fromParcel(parcel, classLoader);
    }

    public static PickerState fromParcel(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's loader for reading the values.
        if(classLoader == null) classLoader = ListParcelCreator.class.getClassLoader();

        int size = parcel.readInt();
        // A zero count returns the no-argument PickerState rather than one wrapping an empty list.
        if (size == 0) return new PickerState();

        ValueListBuilder list = ValueList.EMPTY.builder();
        for (int i=0; i<size; i++) {
            list.add(parcel.readValue(classLoader));
		}

        return new PickerState(list.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PickerState[size];
    }
}
