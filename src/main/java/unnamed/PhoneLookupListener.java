/*
 * Fills an emergency-call screen's phone text from a database snapshot: onDataChange reads the
 * "phone1" child as a String, shows it only while the activity's base context is non-null, and
 * hides the progress bar either way.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.SchoolEmergencyCall;

public class PhoneLookupListener implements ValueListener
{
    public final  SchoolEmergencyCall callActivity;
    public PhoneLookupListener(SchoolEmergencyCall schoolEmergencyCall)
    {this.callActivity=schoolEmergencyCall;}
    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        String phone= (String)dataSnapshot.child("phone1").getValue();
        if (callActivity.getBaseContext()!=null)
            callActivity.phoneText.setText(phone);
        ViewUtils.hideProgress(callActivity.progressBar,callActivity);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
