/*
 * Completion handler for an InstanceIdResult task. It stores the device token under teacher_token,
 * keyed by the adminId of the given input screen. A failed task, or a null or empty token, writes
 * nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_f1_Registration_mPIN_2_Input;

import java.util.Objects;

public class TeacherTokenSaver implements OnCompleteListener<InstanceIdResult> {

    public final Admin_f1_Registration_mPIN_2_Input input;

    public TeacherTokenSaver(Admin_f1_Registration_mPIN_2_Input admin_f1_registration_mPIN_2_input) {
        this.input = admin_f1_registration_mPIN_2_input;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {

        if (task.isSuccessful()) {

            // requireNonNull throws if a successful task has a null result.
            String token = Objects.requireNonNull(task.getResult()).getToken();

            // setValue replaces the node, so each save overwrites the token stored earlier for
            // that adminId.
            if (token != null && token.length() > 0) {

                // Save the teacher's unique device token
                DatabaseProvider.getInstance().getReference()
                        .child("unionChapel").child("teacher_token")
                        .child(input.adminId).setValue(token);

            }

        }

    }
}
