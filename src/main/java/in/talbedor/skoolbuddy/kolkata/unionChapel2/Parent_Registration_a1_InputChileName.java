/*
 * Asks for the child's name and, once it is not empty, passes it on to the
 * Parent_Registration_b1_InputChileClass screen.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.DatabaseHelper;
import unnamed.ProgressUtils;

public class Parent_Registration_a1_InputChileName extends AppCompatActivity {

    public EditText edt_childname;
    public ImageButton nextbtn;
    public ProgressBar pb;


    /**
     * Read again on each tap of the next button, so it reflects the field's content at that
     * moment.
     */
    public String  childName = "";

    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent__registration_a1__input_chile_name);
        pb = (ProgressBar) findViewById(R.id.pb_loading_indicator);
        pb.setVisibility(View.INVISIBLE);

        edt_childname=findViewById(R.id.edit_child_Name);
        nextbtn=findViewById(R.id.next_button);

        FirebaseAuth.getInstance();
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput switches the keyboard's state, hiding it if shown and showing it
                // if hidden.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
                childName = DatabaseHelper.readText(edt_childname);

                        // TextUtils.isEmpty is true for null or zero length. An empty name keeps
                        // the user on this screen, with the error shown against the field and
                        // focus and the keyboard returned to it.
                        if (TextUtils.isEmpty(childName)){
                            ProgressUtils.showError(Parent_Registration_a1_InputChileName.this, getString(R.string.checkinput_forname),getString(R.string.inputer_name),edt_childname);
                            edt_childname.requestFocus();
                            showSoftKeyboard(edt_childname);
                        }
                         else{

                             ProgressUtils.hideProgress(pb, Parent_Registration_a1_InputChileName.this);
                            // The name travels in the extras under the key "ID", which the
                            // receiving screen has to read it by; the progress bar is hidden
                            // before leaving.
                            Bundle b = new Bundle();
                        b.putString("ID", childName);
                        Intent i = new Intent(Parent_Registration_a1_InputChileName.this, Parent_Registration_b1_InputChileClass.class);
                        i.putExtras(b);
                        startActivity(i);
                }
            }
        });
    }
}
