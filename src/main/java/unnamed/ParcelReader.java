/*
 * Thin static wrappers over SafeParcelReader for reading a safe-parcel object. readHeader returns
 * the object's end position, fields are read or skipped by their headers, and checkEnd is then
 * given that end position.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Static parcel readers that R8 gathered here, written from their callers: play-services-basement's
 * SafeParcelReader.
 */
public final class ParcelReader {
    /**
     * The constructor is private because the class holds only static helpers and is never
     * instantiated.
     */
    private ParcelReader() {
    }

    /**
     * The returned end offset must be kept and passed to checkEnd after the fields have been read.
     */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * Moves past a field whose id the caller does not handle, so the reading loop stays aligned.
     */
    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /**
     * Fails when the read position does not match the end taken from readHeader.
     */
    public static void checkEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
