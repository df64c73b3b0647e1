/*
 * A parcelable record of a course session: course name, code and room as strings, a teacher
 * property, three record entries (attendance, notes and grades), an active flag, and start, end
 * and updated times. writeToParcel writes each field under its own numeric field id inside a
 * header block. The copy constructor copies references, so a copy shares the teacher and entry
 * objects with its source. CREATOR is the Parcelable.Creator for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionRecord extends AbstractSafeParcelable {

    public SessionRecord(SessionRecord other) {
        ParcelUtils2.checkNotNull(other);

        this.courseName = other.courseName;
        this.courseCode = other.courseCode;
        this.teacher = other.teacher;
        this.startTime = other.startTime;
        this.active = other.active;
        this.room = other.room;
        this.attendance = other.attendance;
        this.endTime = other.endTime;
        this.notes = other.notes;
        this.updatedTime = other.updatedTime;
        this.grades = other.grades;
    }

    public SessionRecord(String courseName,
                         String courseCode,
                         RecordProperty teacher,
                         long startTime,
                         boolean active,
                         String room,
                         RecordEntry attendance,
                         long endTime,
                         RecordEntry notes,
                         long updatedTime,
                         RecordEntry grades) {
        this.courseName = courseName;
        this.courseCode = courseCode;
        this.teacher = teacher;
        this.startTime = startTime;
        this.active = active;
        this.room = room;
        this.attendance = attendance;
        this.endTime = endTime;
        this.notes = notes;
        this.updatedTime = updatedTime;
        this.grades = grades;
    }

    public String courseName;

    public String courseCode;

    public RecordProperty teacher;

    public long startTime;

    public boolean active;

    public String room;

    public RecordEntry attendance;

    public long endTime;

    public RecordEntry notes;

    public long updatedTime;

    public RecordEntry grades;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginHeader must be passed to finishHeader after the last field,
        // so every write has to sit between those two calls.
        int header = ParcelUtils2.beginHeader(dest);

        // Ids 2 through 12 tag the fields in declaration order, one id per field, and id 1 is not
        // used. Changing an id changes the parcel layout that readers depend on.
        ParcelUtils2.writeString(dest, 2, this.courseName, false);
        ParcelUtils2.writeString(dest, 3, this.courseCode, false);
        // The caller's flags are passed on, so nested parcelables are written with the same flags
        // as this record.
        ParcelUtils2.writeParcelable(dest, 4, this.teacher, flags, false);
        ParcelUtils2.writeLong(dest, 5, this.startTime);
        ParcelUtils2.writeBoolean(dest, 6, this.active);
        ParcelUtils2.writeString(dest, 7, this.room, false);
        ParcelUtils2.writeParcelable(dest, 8, this.attendance, flags, false);
        ParcelUtils2.writeLong(dest, 9, this.endTime);
        ParcelUtils2.writeParcelable(dest, 10, this.notes, flags, false);
        ParcelUtils2.writeLong(dest, 11, this.updatedTime);
        ParcelUtils2.writeParcelable(dest, 12, this.grades, flags, false);

        ParcelUtils2.finishHeader(dest, header);
    }

    /**
     * Android looks up a public static field with exactly this name when recreating the object
     * from a parcel.
     */
    public static final Parcelable.Creator<SessionRecord> CREATOR = new EventCreator();
}
