/*
 * Parcelable holder for an IntentSender, an Intent and two int flag words, written to a Parcel one
 * field at a time.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActionIntentInfo implements Parcelable {
   public static final Parcelable.Creator<ActionIntentInfo> CREATOR = new ActionIntentInfoCreator(2);
   public IntentSender sender;
   public Intent intent;
   public int flagsA;
   public int flagsB;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      // The write order here is the wire format (sender, intent, flagsA, flagsB), so whatever
      // reads this Parcel must read the fields in the same order.
      parcel.writeParcelable(this.sender, flags);
      parcel.writeParcelable(this.intent, flags);
      parcel.writeInt(this.flagsA);
      parcel.writeInt(this.flagsB);
   }
}
