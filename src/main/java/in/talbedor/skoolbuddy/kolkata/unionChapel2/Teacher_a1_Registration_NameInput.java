/*
 * Asks a teacher for a user name and normalises it by trimming and lower-casing. Empty input shows
 * a non-cancelable error dialog. Otherwise it starts a one-time read of this teacher's node under
 * unionChapel/r_teacher, keyed by the "tID" extra, and hands the snapshot to NameInputListener.
 * Teacher_authentication launches this screen with that extra.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.NameErrorDialogListener;
import unnamed.NameInputListener;

public class Teacher_a1_Registration_NameInput extends AppCompatActivity {

    public ImageButton next;

    public EditText name_input;
    public String teacher_id = "";
    public String name_pref = "";
    public String userName = "";

    public ProgressBar progressBar;

    /**
     * setCancelable(false) blocks back and outside taps, so the only way out is the positive
     * button handled by NameErrorDialogListener.
     */
    public static void showNameErrorDialog(Teacher_a1_Registration_NameInput activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton( android.R.string.yes, new NameErrorDialogListener( activity ) )
                       .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_a1_name_input );
        next = (ImageButton)findViewById(R.id.teacher_registration_next_a1);
        name_input = (EditText)findViewById(R.id.teacher_registration_username);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility( View.INVISIBLE );

        Intent intent = getIntent();
        // teacher_id becomes the child key of the read below. It comes only from the "tID" extra.
        teacher_id = intent.getStringExtra("tID");

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // " MrsRoy " becomes "mrsroy". The value is kept in userName for the listener to
                // read.
                userName = name_input.getText().toString().trim().toLowerCase();
                // Whitespace-only input trims to "" and so also reaches the error dialog.
                if (TextUtils.isEmpty(userName)){
                    showNameErrorDialog( Teacher_a1_Registration_NameInput.this , "Error Code : A000", "Please Enter User Name..." );
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    unnamed.DatabaseReference rootDatabaseReference = DatabaseProvider.getInstance().getReference();
                    // Reads only this teacher's node, once, with the activity passed so the
                    // listener can reach userName and teacher_id.
                    rootDatabaseReference.child( "unionChapel" ).child( "r_teacher" ).child(teacher_id).addListenerForSingleValueEvent( new NameInputListener( Teacher_a1_Registration_NameInput.this ) );
                }
            }
        });

    }
}
