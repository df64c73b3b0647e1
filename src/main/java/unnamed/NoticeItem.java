package unnamed;

/**
 * One notice of the day view: its database key, the message, its time and date, the teacher who
 * sent it and how many attachments it has.
 */
public class NoticeItem {
    public final String key;
    public final String message;
    public final String time;
    public final String date;
    public final String teacherName;
    public final int attachmentCount;

    public NoticeItem(String key, String message, String time, String date, String teacherName, int attachmentCount) {
        this.key = key;
        this.message = message;
        this.time = time;
        this.date = date;
        this.teacherName = teacherName;
        this.attachmentCount = attachmentCount;
    }
}
