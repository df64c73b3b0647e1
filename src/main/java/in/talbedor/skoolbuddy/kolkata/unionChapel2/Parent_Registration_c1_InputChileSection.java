/*
 * Shows a screen that opens with its progress bar visible and looks up the parent record for the
 * child id in the launching extras. The result goes to a listener that is given this activity. The
 * public lists start empty, and nothing in this class adds to them. The button forwards the same
 * extras unchanged to the screen for the two phone numbers.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ChildIdListener;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.StringUtils;

public class Parent_Registration_c1_InputChileSection extends AppCompatActivity {

    public ImageButton nButton;
    public LinearLayout Glayout;
    /**
     * These lists start empty, and this class only creates them.
     */
    public List<TextView> StudentSBNO = new ArrayList<TextView>();
    public List<TextView> StudentSectNO = new ArrayList<TextView>();
    public List<TextView> StudentRollNO = new ArrayList<TextView>();
    public List<TextView> StudentName = new ArrayList<TextView>();
    public List<String> StudentNameStr = new ArrayList<String>();
    public List<String> SectionStr = new ArrayList<String>();
    public Bundle parentbundle;

    public String childId;
    public String num;
    public String quantity;
    public String LoginId;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_login_section_2);
        Glayout = (LinearLayout) findViewById(R.id.Glayout);
        nButton = (ImageButton)findViewById(R.id.nButton);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Left visible here. Nothing in this class hides it, so it stays up until other code
        // changes it.
        progressBar.setVisibility(View.VISIBLE);
        parentbundle = getIntent().getExtras();
        // The id is read from the extras once and reused for the query below.
        childId = parentbundle.getString("ID");

        Calendar c = Calendar.getInstance();
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH );
        c.get(Calendar.DAY_OF_MONTH);

        nButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Parent_Registration_c1_InputChileSection.this,Parent_Registration_d1_InputChileRoll.class);
                // Forwards the whole bundle, so the next screen still finds "ID" in it.
                intent.putExtras(parentbundle);
                startActivity(intent);
            }
        });

        DatabaseReference ParentDbref = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent");
        // Reads child_id once under r_parent for the key built from "p_" and childId, and passes
        // the result to ChildIdListener together with this activity.
        StringUtils.queryChild(StringUtils.prefixed("p_"),childId, ParentDbref,"child_id").addListenerForSingleValueEvent(new ChildIdListener(Parent_Registration_c1_InputChileSection.this));
    }

    public void showSoftKeyboard(View view){
        if(view.requestFocus()){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
