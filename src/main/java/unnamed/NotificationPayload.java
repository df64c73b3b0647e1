/*
 * Immutable parcelable record of a notification: two longs, a flag, three strings and a Bundle.
 * They are written in constructor order under ids 1 to 7 inside an object header, and CREATOR
 * supplies the reader.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationPayload extends AbstractSafeParcelable {

   public static final Parcelable.Creator<NotificationPayload> CREATOR = new RecordCreator();

   public final Bundle extras;
   public final long id;
   public final long timestamp;
   public final boolean silent;
   public final String title;
   public final String body;
   public final String channel;

   public NotificationPayload(long id, long timestamp, boolean silent,
                       String title, String body, String channel, Bundle extras) {
      this.id = id;
      this.timestamp = timestamp;
      this.silent = silent;
      this.title = title;
      this.body = body;
      this.channel = channel;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel (Parcel out, int begin) {
      // The flags argument is not consulted; its parameter is reused to hold the header start that
      // finishObjectHeader needs to close the frame.
      begin = ParcelUtils2.beginObjectHeader(out);
      ParcelUtils2.writeLong(out, 1, this.id);
      ParcelUtils2.writeLong(out, 2, this.timestamp);
      ParcelUtils2.writeBoolean(out, 3, this.silent);
      ParcelUtils2.writeString(out, 4, this.title, false);
      ParcelUtils2.writeString(out, 5, this.body, false);
      ParcelUtils2.writeString(out, 6, this.channel, false);
      ParcelUtils2.writeBundle(out, 7, this.extras, false);
      ParcelUtils2.finishObjectHeader(out, begin);
   }
}
