/*
 * Signs in to Firebase Authentication with one account whose email and password are fixed in the
 * code when the user taps sign-in. SignInListener, given this activity, handles the result.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import unnamed.SignInListener;

public class MainActivity extends AppCompatActivity {

    FirebaseAuth auth;

    ProgressBar loadingBar;
    Button signInButton;
    TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        infoText = findViewById(R.id.info_text);
        signInButton = findViewById(R.id.sign_in);
        loadingBar = findViewById(R.id.loadingBar);
        auth = FirebaseAuth.getInstance();



        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown when the request starts; this class never hides it.
                loadingBar.setVisibility(View.VISIBLE);
                Task<Object> authResultTask = auth.signInWithEmailAndPassword("school-account@login.example","PASSWORD_PLACEHOLDER");

                // Runs the listener on the main thread. Unlike the activity-scoped overload, it
                // stays registered if the activity stops before sign-in completes.
                authResultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SignInListener(MainActivity.this));

            }
        });



    }



}
