/*
 * Parcelable holder for seven contact strings. writeToParcel frames them in an object header and
 * tags each with an id from 2 to 8 in constructor order, and CREATOR supplies the reader.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactDetails extends AbstractSafeParcelable{

    public static final Parcelable.Creator<ContactDetails> CREATOR = new SevenStringCreator();
    public String remark;
    public String city;
    public String region;
    public String type;
    public String number;
    public String name;
    public String code;

    /**
     * Leaves every field null.
     */
    public ContactDetails() {
    }

    public ContactDetails(String code, String name, String number,
                          String type, String region, String city, String remark){
        this.code = code;
        this.name = name;
        this.number = number;
        this.type = type;
        this.region = region;
        this.city = city;
        this.remark = remark;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int begin = ParcelUtils2.beginObjectHeader(out);
        // Ids must stay the same for writer and reader: code is 2 and remark is 8, and id 1 is not
        // used.
        ParcelUtils2.writeString(out, 2, this.code, false);
        ParcelUtils2.writeString(out, 3, this.name, false);
        ParcelUtils2.writeString(out, 4, this.number, false);
        ParcelUtils2.writeString(out, 5, this.type, false);
        ParcelUtils2.writeString(out, 6, this.region, false);
        ParcelUtils2.writeString(out, 7, this.city, false);
        ParcelUtils2.writeString(out, 8, this.remark, false);
        ParcelUtils2.finishObjectHeader(out, begin);
    }
}
