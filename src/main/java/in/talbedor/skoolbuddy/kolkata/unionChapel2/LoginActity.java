/*
 * Signs a user in to Firebase Authentication with the email and password typed on screen.
 * LoginListener, which is given this activity, handles the outcome.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.Task;

import unnamed.LoginListener;
import unnamed.StringUtils;

public class LoginActity extends AppCompatActivity {

    EditText emailField;
    EditText passwordField;
    Button loginButton;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        emailField = findViewById(R.id.email_field);
        passwordField = findViewById(R.id.password_field);
        loginButton = findViewById(R.id.login_btn);
        progressBar = findViewById(R.id.progress_bar);
        // Stays hidden until a sign-in starts; nothing in this class hides it again.
        progressBar.setVisibility(View.INVISIBLE);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                // The password is trimmed, so leading and trailing spaces are dropped: "  abc " is
                // sent as "abc". The email goes through StringUtils.getText. Each tap starts a new
                // sign-in request.
                Task<Object> authTask = firebaseAuth.signInWithEmailAndPassword(StringUtils.getText(emailField),passwordField.getText().toString().trim());

                LoginListener loginListener = new LoginListener(LoginActity.this);
                // completion listener bound to this activity's lifecycle, run on the main thread
                authTask.addOnCompleteListener(LoginActity.this, loginListener);

            }
        });
    }
}
