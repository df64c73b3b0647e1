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
import unnamed.vc1;
import unnamed.ErrorCallback;
import unnamed.wc1;
import unnamed.ParcelUtils2;
import unnamed.EventCallback;
import unnamed.Task3;
import unnamed.TaskCompletionSource2;

public class UnderConstructionActivity extends AppCompatActivity {

    public RelativeLayout container;
    public Button button;
    public Task3<Void> readTask;
    public TaskCompletionSource2<vc1> snapshotSource = new TaskCompletionSource2<>();
    public Task3 snapshotTask = snapshotSource.task;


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
                finish();
                startActivity(intent);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseProvider.getInstance().getReference().f("r_student").f("4").f("c").b(new ValueListener(){
                    @Override
                    public void onDataChange(final vc1 snapshot) {
                        String pass = snapshot.e();
                        Toast.makeText(getApplicationContext(), pass, Toast.LENGTH_SHORT).show();
                        snapshotSource.task.setResult(snapshot);
                    }

                    @Override
                    public void onCancelled(wc1 databaseError) {
                        snapshotSource.task.setException(databaseError.c());
                    }
                });

                readTask = ParcelUtils2.toVoidTask(snapshotTask);

                readTask.addSuccessCallback(UnderConstructionActivity.this, new EventCallback() {
                    @Override
                    public void onEvent(final Object aVoid) {
                        Toast.makeText(getApplicationContext(), "########### After read ########### ", Toast.LENGTH_SHORT).show();
                        snapshotSource = null;
                        snapshotTask = null;
                        readTask = null;
                        // Fresh completion source for the next read
                        snapshotSource =new TaskCompletionSource2<>();
                        snapshotTask = snapshotSource.task;
                    }
                });

                readTask.addErrorCallback(UnderConstructionActivity.this, new ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
