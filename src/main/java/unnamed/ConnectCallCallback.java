/*
 * Fills the emergency-call screen's name and student-detail labels when the name value arrives
 * from the database, then starts loading the phone number.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.EmergencyCall_d1_ConnectCall;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ConnectCallCallback implements ValueListener {
    public final EmergencyCall_d1_ConnectCall call;

    public ConnectCallCallback(EmergencyCall_d1_ConnectCall call) {
        this.call = call;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String name = (String) snapshot.getValue();
        // Labels are touched only while the activity still has a base context, but the
        // phone-number load at the end runs either way.
        if (call.getBaseContext() != null) {
            // A null name is shown as an empty string.
            name = name != null ? name.toUpperCase() : "";
            call.nameTextView.setText(name);
            // Builds three lines: class, capitalized section and roll id, each after its localized
            // prefix.
            String details = call.getString(R.string.class_indicator) + call.studentClass + "\n" +
                    call.getString(R.string.section_indicator) + ViewUtils.capitalize(call.studentSection) +
                    "\n" + call.getString(R.string.roll_id_indicator) + call.studentRollId;
            call.detailTextView.setText(details);
        }
        EmergencyCall_d1_ConnectCall.loadPhoneNumber(call);
    }


    @Override
    public void onCancelled(DatabaseError error) {
    }
}
