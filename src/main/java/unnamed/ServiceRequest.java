/*
 * Parcelable request describing a service call: format version, service id, client version,
 * calling package, account or caller binder, scopes, extras and two feature lists. The
 * one-argument constructor fills defaults for a new request. The full constructor takes every
 * field and treats the account differently by version.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class ServiceRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
   public final int version;
   public int clientVersion;
   public final int serviceId;
   public boolean enabled;
   public String packageName;
   public Account account;
   public IBinder callerBinder;
   public Scope[] scopes;
   public Bundle extras;
   public Feature[] clientFeatures;
   public Feature[] requestedFeatures;

   public ServiceRequest(int serviceId) {
      // New requests are written as version 4 and start enabled, taking the client version from
      // GooglePlayServicesHelper. Package, account, binder, scopes, extras and features stay null
      // until set.
      this.version = 4;
      this.clientVersion = GooglePlayServicesHelper.clientVersionCode;
      this.serviceId = serviceId;
      this.enabled = true;
   }

   public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder callerBinder, Scope[] scopes, Bundle extras, Account account, Feature[] clientFeatures, Feature[] requestedFeatures, boolean enabled) {
      this.version = version;
      this.serviceId = serviceId;
      this.clientVersion = clientVersion;
      // An equal package string is replaced by the literal, so the value itself is unchanged.
      // Other names, including null, are stored as given.
      if ("com.google.android.gms".equals(packageName)) {
         this.packageName = "com.google.android.gms";
      } else {
         this.packageName = packageName;
      }

      // Below version 2, the account argument is ignored. The account is fetched through the
      // caller binder, or left null when there is no binder, and the binder itself is not kept.
      // From version 2 on, binder and account are stored as passed.
      if (version < 2) {
         this.account = callerBinder != null ? AccountHelper.getAccount(AccountAccessor.Stub.asInterface(callerBinder)) : null;
      } else {
         this.callerBinder = callerBinder;
         this.account = account;
      }

      this.scopes = scopes;
      this.extras = extras;
      this.clientFeatures = clientFeatures;
      this.requestedFeatures = requestedFeatures;
      this.enabled = enabled;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Field ids 1 to 8 and 10 to 12 are written; id 9 is never used.
      int header = ParcelUtils2.beginObjectHeader(parcel);
      ParcelUtils2.writeInt(parcel, 1, this.version);
      ParcelUtils2.writeInt(parcel, 2, this.serviceId);
      ParcelUtils2.writeInt(parcel, 3, this.clientVersion);
      ParcelUtils2.writeString(parcel, 4, this.packageName, false);
      // Binder and account are both written whenever they are set.
      ParcelUtils2.writeIBinder(parcel, 5, this.callerBinder, false);
      ParcelUtils2.writeTypedArray(parcel, 6, this.scopes, flags, false);
      ParcelUtils2.writeBundle(parcel, 7, this.extras, false);
      ParcelUtils2.writeParcelable(parcel, 8, this.account, flags, false);
      ParcelUtils2.writeTypedArray(parcel, 10, this.clientFeatures, flags, false);
      ParcelUtils2.writeTypedArray(parcel, 11, this.requestedFeatures, flags, false);
      ParcelUtils2.writeBoolean(parcel, 12, this.enabled);
      ParcelUtils2.finishObjectHeader(parcel, header);
   }
}
