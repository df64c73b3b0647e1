/*
 * Holds a guardian's name, mail ID and PIN, and the constructor stores the pin argument in
 * password; @Keep and the empty constructor allow reflective creation.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import androidx.annotation.Keep;

@Keep
public class ParentInformation {

    public String guardian_name;

    public String email;

    public String password;

    public ParentInformation() {
    }

    public ParentInformation(String gName, String mail_id, String pin) {
        this.guardian_name=gName;
        this.email = mail_id;
        this.password=pin;

    }

}
