/*
 * Holds one user account's sign-in state (tokens, flags, timestamps, metadata, provider and linked
 * user entries) and writes it into a Parcel as numbered fields. The full constructor normalizes
 * the two collection fields so that neither metadata nor userInfoList is stored as null.
 * writeToParcel emits every field between a header begin and finish call, so the reading creator
 * can find where the object ends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AccountSnapshot extends AbstractSafeParcelable {
  /**
   * Reading goes through AccountSnapshotCreator, which must decode the same field numbers that
   * writeToParcel uses below.
   */
  public static final Parcelable.Creator<AccountSnapshot> CREATOR = new AccountSnapshotCreator();
  public String localId;
  public String displayName;
  public boolean emailVerified;
  public String idToken;
  public String refreshToken;
  public MemberList metadata;
  public String providerId;
  public String tenantId;
  public long createdAtMillis;
  public long lastLoginMillis;
  public boolean anonymous;
  public SignInCredentialHolder multiFactorInfo;
  public List<UserAccount> userInfoList;

  /**
   * Even the no-argument constructor gives metadata an empty MemberList, so metadata starts
   * non-null on both paths.
   */
  public AccountSnapshot() {
    this.metadata = new MemberList();
  }

  public AccountSnapshot(
          String localId,
          String displayName,
          boolean emailVerified,
          String idToken,
          String refreshToken,
          MemberList metadata,
          String
                  providerId,
          String tenantId,
          long createdAtMillis,
          long lastLoginMillis,
          boolean anonymous,
          SignInCredentialHolder multiFactorInfo,
          List<UserAccount>
                  userInfoList) {
    this.localId = localId;
    this.displayName = displayName;
    this.emailVerified = emailVerified;
    this.idToken = idToken;
    this.refreshToken = refreshToken;
    // Copy the metadata entries into a fresh list holder
    MemberList metadataCopy;
    // A null holder and a holder with a null members list both become an empty MemberList;
    // otherwise the given entries are added to a new holder instead of keeping the caller's
    // instance.
    if (metadata == null) {
      metadataCopy = new MemberList();
    } else {
      List<MemberEntry> members = metadata.members;
      metadataCopy = new MemberList();
      if (members != null) {
        metadataCopy.members.addAll(members);
      }
    }
    this.metadata = metadataCopy;
    this.providerId = providerId;
    this.tenantId = tenantId;
    this.createdAtMillis = createdAtMillis;
    this.lastLoginMillis = lastLoginMillis;
    this.anonymous = anonymous;
    this.multiFactorInfo = multiFactorInfo;
    // A null userInfoList is replaced with ImmutableListBase.of() rather than being stored as null
    // and handed to writeTypedList.
    if (userInfoList == null) {
      userInfoList = ImmutableListBase.of();
    }
    this.userInfoList = userInfoList;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here is what finishObjectHeader needs, so every field write must sit
    // between the two calls, and ids 2 to 14 must stay in step with the creator.
    int objectHeaderPos = ParcelUtils2.beginObjectHeader(dest);
    ParcelUtils2.writeString(dest, 2, this.localId, false);
    ParcelUtils2.writeString(dest, 3, this.displayName, false);
    ParcelUtils2.writeBoolean(dest, 4, this.emailVerified);
    ParcelUtils2.writeString(dest, 5, this.idToken, false);
    ParcelUtils2.writeString(dest, 6, this.refreshToken, false);
    ParcelUtils2.writeParcelable(dest, 7, this.metadata, flags, false);
    ParcelUtils2.writeString(dest, 8, this.providerId, false);
    ParcelUtils2.writeString(dest, 9, this.tenantId, false);
    ParcelUtils2.writeLong(dest, 10, this.createdAtMillis);
    ParcelUtils2.writeLong(dest, 11, this.lastLoginMillis);
    ParcelUtils2.writeBoolean(dest, 12, this.anonymous);
    ParcelUtils2.writeParcelable(dest, 13, this.multiFactorInfo, flags, false);
    ParcelUtils2.writeTypedList(dest, 14, this.userInfoList, false);
    ParcelUtils2.finishObjectHeader(dest, objectHeaderPos);
  }
}
