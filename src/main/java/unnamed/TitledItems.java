/*
 * Parcelable holder for a title, a subtitle and a list of EntryData. Its CREATOR is a
 * NamedListCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TitledItems extends AbstractBaseTask {
    public static final Parcelable.Creator<TitledItems> CREATOR = new NamedListCreator();
    public String title;

    public String subtitle;

    public List<EntryData> entries;

    public TitledItems() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // The position returned by e must be handed to X1 after the last field. All field writes
        // stay between the two calls.
        int part1 = ParcelUtils2.e(dest);
        ParcelUtils2.X0(dest, 1, title, false);
        ParcelUtils2.X0(dest, 2, subtitle, false);
        // Fields are numbered 1 to 3 in declaration order. Renumbering changes what a reader of
        // the parcel receives.
        ParcelUtils2.a1(dest, 3, entries, false);

        ParcelUtils2.X1(dest, part1);

    }

    public TitledItems(String title,
                             String subtitle,
                             List<EntryData> entries) {

      this.title = title;
      this.subtitle=subtitle;
      this.entries = entries;

    }
}
