/*
 * Asks the teacher for an ID. A blank entry shows a non-cancelable error dialog. Otherwise the ID
 * is stored in teacherId, and a one-time read of the whole unionChapel/r_teacher node starts.
 * IdInputListener receives this activity and can reach teacherId through it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.IdErrorDialogListener;
import unnamed.IdInputListener;
import unnamed.StringUtils;

public class Teacher_b1_Registration_IDInput extends AppCompatActivity {

    public ImageButton next;

    public EditText idInput;
    public String teacherId = "";

    public ProgressBar progressBar;

    /**
     * setCancelable(false) leaves the positive button, handled by IdErrorDialogListener, as the
     * only way to close it.
     */
    public static void showIdErrorDialog(Teacher_b1_Registration_IDInput activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton( android.R.string.yes, new IdErrorDialogListener( activity ) )
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_b1_id_input );

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility( View.INVISIBLE );

        next = (ImageButton)findViewById(R.id.teacher_registration_next_b1);
        idInput = (EditText)findViewById(R.id.teacher_registration_tid);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank check runs before any database read, so an empty ID never starts a
                // lookup.
                if (StringUtils.isBlank(idInput)){
                    showIdErrorDialog( Teacher_b1_Registration_IDInput.this, "Error Code : A000", "Please Enter you ID..." );
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    // teacherId is assigned before the listener is registered, so it is already
                    // set when the callback reads it.
                    teacherId = StringUtils.getText( idInput );
                    unnamed.DatabaseReference rootDatabaseReference = DatabaseProvider.getInstance().getReference();
                    // Reads all teachers rather than one child by id, leaving the id lookup to
                    // IdInputListener.
                    rootDatabaseReference.child("unionChapel").child("r_teacher").addListenerForSingleValueEvent(new IdInputListener( Teacher_b1_Registration_IDInput.this ));
                }
            }
        });
    }
}
