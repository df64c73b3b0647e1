/*
 * Shows a placeholder screen: tapping the container returns to HomeScreen, and tapping the button
 * does a one-time read of r_student/4/c and toasts the snapshot key. The result of the read is
 * passed into a TaskCompletionSource whose Task is wrapped by Tasks.whenAll. The success or
 * failure listener on that combined task shows a second toast and replaces the completion source,
 * so a later click has an uncompleted source to fill.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.ValueListener;
import unnamed.DataSnapshot;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.DatabaseError;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class UnderConstructionActivity extends AppCompatActivity {

    public RelativeLayout container;
    public Button button;
    public Task<Void> readTask;
    /**
     * A TaskCompletionSource can be completed once; trySetResult and trySetException on a source
     * that is already complete just return false, hence the replacement after each read.
     */
    public TaskCompletionSource<DataSnapshot> snapshotSource = new TaskCompletionSource<>();
    /**
     * snapshotTask must be taken again from snapshotSource whenever the source is replaced, so the
     * two refer to the same source.
     */
    public Task snapshotTask = snapshotSource.getTask();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_construction);

        container = findViewById(R.id.under_construction_container);

        button = findViewById(R.id.button);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UnderConstructionActivity.this, HomeScreen.class);
                // finish() before startActivity drops this screen, so Back from HomeScreen does
                // not return here.
                finish();
                startActivity(intent);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseProvider.getInstance().getReference().child("r_student").child("4").child("c").addListenerForSingleValueEvent(new ValueListener(){
                    @Override
                    public void onDataChange(final DataSnapshot snapshot) {
                        String pass = snapshot.getKey();
                        Toast.makeText(getApplicationContext(), pass, Toast.LENGTH_SHORT).show();
                        snapshotSource.trySetResult(snapshot);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled read completes the source with the error's exception, which
                        // sends the combined task down the failure path.
                        snapshotSource.trySetException(databaseError.toException());
                    }
                });

                // whenAll gives a Task<Void> that succeeds when snapshotTask succeeds and fails
                // with its exception otherwise.
                readTask = Tasks.whenAll(snapshotTask);

                // Passing the activity scopes the listener to it, so the Tasks library removes the
                // listener when the activity stops.
                readTask.addOnSuccessListener(UnderConstructionActivity.this, new OnSuccessListener() {
                    @Override
                    public void onSuccess(final Object aVoid) {
                        Toast.makeText(getApplicationContext(), "########### After read ########### ", Toast.LENGTH_SHORT).show();
                        snapshotSource = null;
                        snapshotTask = null;
                        readTask = null;
                        // Fresh completion source for the next read
                        snapshotSource =new TaskCompletionSource<>();
                        snapshotTask = snapshotSource.getTask();
                    }
                });

                readTask.addOnFailureListener(UnderConstructionActivity.this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
                        // Fresh completion source for the next read
                        snapshotSource = new TaskCompletionSource<>();
                        snapshotTask = snapshotSource.getTask();
                    }
                });
            }
        });
    }
}
