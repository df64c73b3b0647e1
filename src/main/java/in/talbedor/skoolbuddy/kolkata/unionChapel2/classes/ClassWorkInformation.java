/*
 * Holds one class-work entry: message, date, time, teacher name, section type and attachment
 * count. @Keep keeps it through code shrinking, and the empty constructor with public fields lets
 * a reflective mapper create and fill it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import androidx.annotation.Keep;

@Keep
public class ClassWorkInformation {

    public String Message;
    public String date;
    public String time;
    public String teacher_name;
    public String SecType;
    public int no_of_attachment;

    public ClassWorkInformation(){

    }

    public ClassWorkInformation(String msg, String mcurDate, String mcurTime, String tName, String secType,int attachment_flag) {

        this.Message=msg;
        this.date=mcurDate;
        this.time=mcurTime;
        this.teacher_name=tName;
        this.SecType=secType;
        this.no_of_attachment=attachment_flag;

    }



}
