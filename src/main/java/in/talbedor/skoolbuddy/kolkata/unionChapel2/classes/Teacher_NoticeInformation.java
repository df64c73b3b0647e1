/*
 * Holds one teacher notice: text, date, time and teacher name. The four fields are public and also
 * have getters and setters. @Keep and the empty constructor let a reflective mapper create and
 * fill it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import androidx.annotation.Keep;

@Keep
public class Teacher_NoticeInformation {

    public String msg, mdate, mtime, mteacher;


    public Teacher_NoticeInformation(){

    }

    public String getMdate() {
        return mdate;
    }

    public String getMsg() {
        return msg;
    }

    public String getMteacher() {
        return mteacher;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the argument in mteacher despite the differing parameter name.
     */
    public void setMteacher(String mtname) {
        this.mteacher = mtname;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }


    /**
     * Arguments map to msg, mdate, mtime and mteacher in that order.
     */
    public  Teacher_NoticeInformation(String nmsg, String mcurDate, String mcurTime, String tName ){

        this.msg=nmsg;
        this.mdate=mcurDate;
        this.mtime=mcurTime;
        this.mteacher=tName;

    }
}
