/*
 * Takes the parent's name, stores it in lower case as guardian_name on the parent record keyed by
 * "p_" plus the child id from the extras, and moves on to the first PIN screen. The name is also
 * put into the forwarded bundle under "parentname", so later screens receive both the ID and the
 * name. An empty name shows an error and keeps the user on this screen.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class Parent_Registration_e1_InputParentName extends AppCompatActivity {
    public ImageButton pnButton;
    public EditText pNameIn;
    public ProgressBar progressBar;
    public String parent_name="";
    public String childId = "";
    public Bundle parentbundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_login_screen_4);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        pNameIn = (EditText)findViewById(R.id.pNameIn);
        pnButton = (ImageButton)findViewById(R.id.pnButton);
        parentbundle = getIntent().getExtras();
        childId = parentbundle.getString("ID");

        pnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                // The name is trimmed and lower-cased before the check, so "  ABC D " is stored as
                // "abc d". Input of only spaces becomes empty.
                parent_name=pNameIn.getText().toString().trim().toLowerCase();
                if(TextUtils.isEmpty(parent_name)){
                    progressBar.setVisibility(View.INVISIBLE);
                    ViewUtils.showError(Parent_Registration_e1_InputParentName.this,getString(R.string.app_name),getString(R.string.enterValidParentName),pNameIn);
                    pNameIn.requestFocus();
                    showSoftKeyboard(pNameIn);
                }else {
                    // The write is started without waiting for it to finish, and the next screen
                    // opens right away.
                    StringUtils.queryChild(StringUtils.prefixed("p_"),childId, DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent"),"guardian_name").setValue(parent_name);
                    // The name is added to the same bundle that came in with the intent, which is
                    // then forwarded with putExtras.
                    parentbundle.putString("parentname",parent_name);
                    Intent intent = new Intent(Parent_Registration_e1_InputParentName.this,Parent_Registration_f1_InputmPIN1_Input.class);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard before leaving this screen.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);

                    intent.putExtras(parentbundle);
                    progressBar.setVisibility(View.INVISIBLE);
                    startActivity(intent);

                }
            }
        });
    }

    public void showSoftKeyboard(View view){
        if(view.requestFocus()){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
