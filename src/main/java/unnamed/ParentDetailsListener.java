/*
 * Applies edited parent details after a read of a parent's students. For each child that has a
 * StudentID, it takes the class and section from the ID and sets the guardian name from the
 * fragment's childIdField on the parent record. While the fragment is attached, it also saves that
 * name in the "school" preferences and writes phone1 and phone2 from pinField and confirmPinField
 * to the student's record. The progress bar is hidden and the success toast shown only when every
 * child had a StudentID and the fragment is still attached.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Iterator;

public class ParentDetailsListener implements ValueListener {
    public final ChildVerificationFragment fragment;

    public ParentDetailsListener(ChildVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange( DataSnapshot dataSnapshot) {
        int chk = 1;
        Iterator childIterator = dataSnapshot.getChildren().iterator();

        while (childIterator.hasNext()) {
            DataSnapshot studentSnap = (DataSnapshot) childIterator.next();
            String studentKey = studentSnap.getKey();
            String studentId = null;
            if (studentKey != null) {
                // Looks the child up again from the parent snapshot by key, which reaches the same
                // node as studentSnap.
                studentId = (String) dataSnapshot.child(studentKey).child("StudentID").getValue();
            }

            if (studentId != null) {
                //get class and section details of the child
                String subStudentId = AppHelpers.afterChar(studentId,'_',1);
                // If the remainder has no '_', indexOf returns -1 and substring throws.
                String classNumber = subStudentId.substring(0,subStudentId.indexOf('_'));
                subStudentId = AppHelpers.afterChar(subStudentId,'_',1);
                String sectionNumber = subStudentId.substring(0,subStudentId.indexOf('_'));
                //change parent name
                AppHelpers.appendedChild(AppHelpers.builderOf("p_"), fragment.parentId, DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent"), "guardian_name").setValue(fragment.childIdField.getText().toString().toLowerCase().trim());
                //Saving in Shared preference
                if (fragment.getActivity() != null) {
                    // The preference and phone writes need the activity, so they run only while
                    // attached; the guardian-name write above runs either way.
                    SharedPreferences.Editor parentDetails = fragment.getActivity().getSharedPreferences("school", Context.MODE_PRIVATE).edit();
                    parentDetails.putString("parentname", fragment.childIdField.getText().toString().toLowerCase().trim());
                    parentDetails.apply();
                    //change parent phone numbers.
                    DatabaseReference studentRef = AppHelpers.childPath(DatabaseProvider.getInstance().getReference(),"unionChapel","r_student",classNumber,sectionNumber).child(studentId);
                    studentRef.child("phone1").setValue(fragment.pinField.getText().toString().trim());
                    studentRef.child("phone2").setValue(fragment.confirmPinField.getText().toString().trim());
                }
            } else {
                // One child without a StudentID turns off the closing toast and progress hide; the
                // other children are still written.
                chk = 0;
            }
        }

        if ((chk != 0) && (fragment.getActivity() != null)) {
            //hide progress
            ViewHelper.hideProgress(fragment.progressBar,fragment.getActivity());
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.reusername_message), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCancelled( DatabaseError databaseError) {

    }
}
