/*
 * Holds the parts of a phone authentication credential, checks on construction that they form an
 * accepted combination, and writes them to a Parcel as numbered fields. clone and copy both build
 * a fresh instance from the same field values, so each copy passes the same constructor check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhoneAuthCredentialData extends AuthCredential3 implements Cloneable {
  public String verificationId;
  public String verificationCode;
  public boolean isSmsCode;
  public String sessionInfo;
  public boolean isTemporaryProof;
  public String temporaryProof;
  public String enrollmentId;

  public PhoneAuthCredentialData(
      String verificationId,
      String verificationCode,
      boolean isSmsCode,
      String sessionInfo,
      boolean isTemporaryProof,
      String temporaryProof,
      String enrollmentId) {
    // Accepted combinations are: the SMS flag with sessionInfo and no enrollmentId; the SMS flag
    // with enrollmentId and no sessionInfo; a verificationId plus a verificationCode; or
    // sessionInfo plus temporaryProof. For example, isSmsCode false with only verificationId and
    // verificationCode set passes through the third clause, while all strings empty fails every
    // clause.
    ParcelUtils2.checkArgument(isSmsCode && !TextUtils.isEmpty(sessionInfo

    ) && TextUtils.isEmpty(enrollmentId) || isSmsCode && TextUtils.isEmpty(sessionInfo

    ) && !TextUtils.isEmpty(enrollmentId) || !TextUtils.isEmpty(verificationId

    ) && !TextUtils.isEmpty(verificationCode) || !TextUtils.isEmpty(sessionInfo

    ) && !TextUtils.isEmpty(temporaryProof),
        "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, "
            + "temporary proof, or enrollment ID.");
    this.verificationId = verificationId;
    this.verificationCode = verificationCode;
    this.isSmsCode = isSmsCode;
    this.sessionInfo = sessionInfo;
    this.isTemporaryProof = isTemporaryProof;
    this.temporaryProof = temporaryProof;
    this.enrollmentId = enrollmentId;
  }

  @Override
  public Object clone() {

    return new PhoneAuthCredentialData(
        verificationId,
        verificationCode,
        isSmsCode,
        sessionInfo,
        isTemporaryProof,
        temporaryProof,
        enrollmentId);
  }

  @Override
  public final AuthCredential3 copy() {
    return (PhoneAuthCredentialData) clone();
  }

  public static final Parcelable.Creator<PhoneAuthCredentialData> CREATOR = new DetailsParcelCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields 1 to 7 sit between the header start and finish, and the length returned here is
    // needed to close the header.
    int length = ParcelUtils2.beginObjectHeader(dest);
    ParcelUtils2.writeString(dest, 1, this.verificationId, false);
    ParcelUtils2.writeString(dest, 2, this.verificationCode, false);
    ParcelUtils2.writeBoolean(dest, 3, this.isSmsCode);
    ParcelUtils2.writeString(dest, 4, this.sessionInfo, false);
    ParcelUtils2.writeBoolean(dest, 5, this.isTemporaryProof);
    ParcelUtils2.writeString(dest, 6, this.temporaryProof, false);
    ParcelUtils2.writeString(dest, 7, this.enrollmentId, false);
    ParcelUtils2.finishObjectHeader(dest, length);
  }
}
