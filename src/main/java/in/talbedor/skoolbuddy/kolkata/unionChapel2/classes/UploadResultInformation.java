/*
 * Holds one uploaded result: message, date, time, teacher name and its message ID; @Keep and the
 * empty constructor support reflective creation.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import androidx.annotation.Keep;

@Keep
public class UploadResultInformation {

    public String Message;
    public String date;
    public String time;
    public String teacher_name;
    public String messageId;

    public UploadResultInformation(){

    }

    public UploadResultInformation(String msg, String mcurDate, String mcurTime, String tName, String messageId ) {

        this.Message=msg;
        this.date=mcurDate;
        this.time=mcurTime;
        this.teacher_name=tName;
        this.messageId=messageId;


    }



}
