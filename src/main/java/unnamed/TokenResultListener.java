package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_g1_InputmPIN2_Input;

/**
 * Ends the parent registration once the device token has arrived: stores the confirmed mPIN and
 * the registered flag on unionChapel/r_parent/p_<ID>, the token under the child's parents, keeps
 * the parent, the password Welcome signs in with ("location", the "pwd" extra) and the child's
 * class, section and roll (from s_<class>_<section>_<roll>) in the "school" preferences that
 * Welcome and ParentPIN read, and offers the way back to Welcome.
 */
public class TokenResultListener implements OnCompleteListener<InstanceIdResult> {
    public final Parent_Registration_g1_InputmPIN2_Input activity;
    public final String studentKey;

    public TokenResultListener(Parent_Registration_g1_InputmPIN2_Input activity, String studentKey) {
        this.activity = activity;
        this.studentKey = studentKey;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        DatabaseReference chapel = DatabaseProvider.getInstance().getReference().child("unionChapel");
        DatabaseReference parentRef = chapel.child("r_parent").child("p_" + activity.studentId);
        parentRef.child("pin").setValue(activity.pinValue);
        parentRef.child("flag").setValue(true);
        if (task.isSuccessful() && task.getResult() != null && !studentKey.isEmpty()) {
            chapel.child("student_parent").child(studentKey).child("parents")
                    .child(task.getResult().getToken()).setValue(11);
        }
        String[] parts = studentKey.split("_");
        if (parts.length == 4) {
            activity.getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                    .putString("studentclass", parts[1])
                    .putString("studentsection", parts[2])
                    .putString("studentroll", parts[3])
                    .commit();
        }
        activity.getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("ID", activity.studentId)
                .putString("parentname", activity.parentName)
                .putString("location", activity.extras.getString("pwd"))
                .putString("type", "r_parent")
                .commit();
        activity.progressBar.setVisibility(View.INVISIBLE);
        Parent_Registration_g1_InputmPIN2_Input.showContinueDialog(activity, "PARENT REGISTRATION",
                activity.getString(R.string.parent_registration_done));
    }
}
