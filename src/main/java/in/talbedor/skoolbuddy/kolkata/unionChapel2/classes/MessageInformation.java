/*
 * Holds one message with its text, date, time and teacher name; @Keep and the empty constructor
 * let a reflective mapper build it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import androidx.annotation.Keep;

@Keep
public class MessageInformation {

    public String Message;
    public String date;
    public String time;
    public String teacher_name;


    public MessageInformation(){

    }

    public MessageInformation(String msg, String mcurDate, String mcurTime, String tName ) {

        this.Message=msg;
        this.date=mcurDate;
        this.time=mcurTime;
        this.teacher_name=tName;


    }



}
