/*
 * Immutable parcelable record of an app instance's identity, timing, session and consent values.
 * Callers build it through one of two constructors that take the same fields in different orders.
 * writeToParcel then writes each field under a fixed numeric id between a header and its finish
 * call, and CREATOR rebuilds instances on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class AppInstanceParams extends AbstractSafeParcelable {
    /**
     * Android requires this static creator to turn a Parcel back into an AppInstanceParams.
     */
    public static final Parcelable.Creator<AppInstanceParams> CREATOR = new AppInstanceParamsCreator();
    public final String appId;
    public final String appInstanceId;
    public final String appName;
    public final long creationTimestamp;
    public final String appOrigin;
    public final long firstOpenTime;
    public final String appVersion;
    public final boolean measurementEnabled;
    public final long lastOpenTime;
    public final boolean adsEnabled;
    public final String gmpAppId;
    public final long sessionStartTime;
    public final long sessionEndTime;
    public final int sessionCount;
    public final boolean isTest;
    public final boolean isDebug;
    public final String locale;
    /**
     * Boxed so it can be null for no value; it is written with writeBooleanObject rather than
     * writeBoolean.
     */
    public final Boolean consentState;
    public final boolean isReturning;
    public final long duration;
    /**
     * Stored by reference as passed, so later changes to the caller's list show here.
     */
    public final List<String> eventNames;
    public final String referrer;

    /**
     * Validating constructor: appId must pass checkNotEmpty, and an empty appOrigin is stored as
     * null so readers see one form for no origin. creationTimestamp is the fourth argument here
     * but the tenth in the other constructor, so calls cannot move between the two without
     * reordering.
     */
    public AppInstanceParams(String appId, String appOrigin, String appInstanceId, long creationTimestamp, String appName, long firstOpenTime, long lastOpenTime, String appVersion, boolean measurementEnabled, boolean adsEnabled, String gmpAppId, long sessionStartTime, long sessionEndTime, int sessionCount, boolean isTest, boolean isDebug, boolean isReturning, String locale, Boolean consentState, long duration, List<String> eventNames, String referrer) {
        ParcelUtils2.checkNotEmpty(appId);
        this.appId = appId;
        this.appOrigin = TextUtils.isEmpty(appOrigin) ? null : appOrigin;
        this.appInstanceId = appInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.appName = appName;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.gmpAppId = gmpAppId;
        this.sessionStartTime = sessionStartTime;
        this.sessionEndTime = sessionEndTime;
        this.sessionCount = sessionCount;
        this.isTest = isTest;
        this.isDebug = isDebug;
        this.isReturning = isReturning;
        this.locale = locale;
        this.consentState = consentState;
        this.duration = duration;
        this.eventNames = eventNames;
        this.referrer = referrer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to finishObjectHeader at the end, so every field write
        // has to sit between those two calls.
        int headerPosition = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeString(parcel, 2, this.appId, false);
        ParcelUtils2.writeString(parcel, 3, this.appOrigin, false);
        ParcelUtils2.writeString(parcel, 4, this.appInstanceId, false);
        ParcelUtils2.writeString(parcel, 5, this.appName, false);
        ParcelUtils2.writeLong(parcel, 6, this.firstOpenTime);
        ParcelUtils2.writeLong(parcel, 7, this.lastOpenTime);
        ParcelUtils2.writeString(parcel, 8, this.appVersion, false);
        ParcelUtils2.writeBoolean(parcel, 9, this.measurementEnabled);
        ParcelUtils2.writeBoolean(parcel, 10, this.adsEnabled);
        // creationTimestamp is written under id 11, after adsEnabled, regardless of its place
        // among the fields.
        ParcelUtils2.writeLong(parcel, 11, this.creationTimestamp);
        ParcelUtils2.writeString(parcel, 12, this.gmpAppId, false);
        ParcelUtils2.writeLong(parcel, 13, this.sessionStartTime);
        ParcelUtils2.writeLong(parcel, 14, this.sessionEndTime);
        ParcelUtils2.writeInt(parcel, 15, this.sessionCount);
        ParcelUtils2.writeBoolean(parcel, 16, this.isTest);
        ParcelUtils2.writeBoolean(parcel, 17, this.isDebug);
        ParcelUtils2.writeBoolean(parcel, 18, this.isReturning);
        ParcelUtils2.writeString(parcel, 19, this.locale, false);
        // Id 20 is not written here; the numbering jumps from locale at 19 to consentState at 21.
        ParcelUtils2.writeBooleanObject(parcel, 21, this.consentState, false);
        ParcelUtils2.writeLong(parcel, 22, this.duration);
        ParcelUtils2.writeStringList(parcel, 23, this.eventNames, false);
        ParcelUtils2.writeString(parcel, 24, this.referrer, false);
        ParcelUtils2.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Stores every argument as given: there is no appId check and no empty-to-null change, so an
     * empty appOrigin stays empty. The arguments follow the order of the parcel ids, from appId at
     * 2 through creationTimestamp at 11 and onward, rather than the other constructor's order.
     */
    public AppInstanceParams(String appId, String appOrigin, String appInstanceId, String appName, long firstOpenTime, long lastOpenTime, String appVersion, boolean measurementEnabled, boolean adsEnabled, long creationTimestamp, String gmpAppId, long sessionStartTime, long sessionEndTime, int sessionCount, boolean isTest, boolean isDebug, boolean isReturning, String locale, Boolean consentState, long duration, List<String> eventNames, String referrer) {
        this.appId = appId;
        this.appOrigin = appOrigin;
        this.appInstanceId = appInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.appName = appName;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.gmpAppId = gmpAppId;
        this.sessionStartTime = sessionStartTime;
        this.sessionEndTime = sessionEndTime;
        this.sessionCount = sessionCount;
        this.isTest = isTest;
        this.isDebug = isDebug;
        this.isReturning = isReturning;
        this.locale = locale;
        this.consentState = consentState;
        this.duration = duration;
        this.eventNames = eventNames;
        this.referrer = referrer;
    }
}
