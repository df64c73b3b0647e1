/*
 * Collects two 10-digit phone numbers for the child id in the launching extras and writes them
 * into the parent record. On start it shows progress, disables the button and issues one read of
 * the parent's child_id, handled by a listener built with this activity. A tap checks the first
 * number as required and the second as optional. Only when both pass does it write phone1 and
 * phone2 and issue another child_id read, whose handler also receives this activity. The static
 * helpers read or update a student record at a path built from a student id by classKeyOf and
 * sectionKeyOf.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ChildListListener;
import unnamed.ChildRollHandler;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.StringUtils;
import unnamed.StudentRecordListener;
import unnamed.ViewUtils;

public class Parent_Registration_d1_InputChileRoll extends AppCompatActivity {

    public ImageButton mButton;
    public EditText studentRoll;
    public EditText mP1No;
    public ProgressBar progressBar;
    /**
     * Roll holds the first phone number, which is written as phone1, and P1No holds the second,
     * written as phone2.
     */
    public String Roll="";
    public String P1No="";

    /**
     * These flags are reset on each tap. isP1No starts true because the second number may be left
     * empty.
     */
    public boolean isRoll=false;
    public boolean isP1No=true;
    public String childId = "";
    public Bundle studentbundle;

    // Reads the student record stored under r_student/<class>/<section>/<id>.
    public static void loadStudent(Parent_Registration_d1_InputChileRoll activity, String studentId) {
        // Both path keys come from the same id, so an id without the underscores that classKeyOf
        // and sectionKeyOf split on makes substring throw before any read starts.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(activity.classKeyOf(studentId)).child(activity.sectionKeyOf(studentId)).child(studentId)
                .addListenerForSingleValueEvent(new StudentRecordListener(activity));
    }

    // Writes both entered phone numbers into the student record.
    public static void saveStudentPhones(Parent_Registration_d1_InputChileRoll activity, String studentId) {
        DatabaseReference chapelRef = DatabaseProvider.getInstance().getReference().child("unionChapel");
        // Each number is its own setValue on its own child, so phone1 and phone2 are written
        // independently with the activity's current Roll and P1No.
        chapelRef.child("r_student").child(activity.classKeyOf(studentId)).child(activity.sectionKeyOf(studentId)).child(studentId).child("phone1").setValue(activity.Roll);
        chapelRef.child("r_student").child(activity.classKeyOf(studentId)).child(activity.sectionKeyOf(studentId)).child(studentId).child("phone2").setValue(activity.P1No);
    }

    // Second '_'-separated segment of the student id.
    public final String classKeyOf(String studentId) {
        String rest = StringUtils.substringAfter(studentId, '_', 1);
        // The class key is the text of the remainder up to its next '_'. If the remainder has no
        // '_', indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        String classKey = rest.substring(0, rest.indexOf('_'));
        String afterClass = StringUtils.substringAfter(rest, '_', 1);
        afterClass.substring(0, afterClass.indexOf('_'));
        afterClass.substring(afterClass.indexOf('_') + 1);
        return classKey;
    }

    public final String sectionKeyOf(String studentId) {
        // The section key is the first '_'-delimited piece of the substringBetween result, and a
        // result without '_' makes substring throw.
        String rest = StringUtils.substringBetween(StringUtils.substringAfter(studentId, '_', 1), '_', 0, '_', 1);
        String sectionKey = rest.substring(0, rest.indexOf('_'));
        rest.substring(rest.indexOf('_') + 1);
        return sectionKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_login_screen_3);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        studentRoll = (EditText)findViewById(R.id.studentRoll);
        mP1No = (EditText)findViewById(R.id.mp1No);
        mButton=(ImageButton)findViewById(R.id.nButton_s2);
        // Disabled at start. In this class only the error branches below turn it back on.
        mButton.setEnabled(false);
        studentbundle = getIntent().getExtras();
        childId = studentbundle.getString("ID");
        studentRoll.requestFocus();
        showSoftKeyboard(studentRoll);

        DatabaseReference ParentDbref = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent");
        // Reads child_id once for the parent key "p_" + childId, and ChildListListener receives
        // this activity.
        StringUtils.queryChild(StringUtils.prefixed("p_"),childId, ParentDbref,"child_id").addListenerForSingleValueEvent(new ChildListListener(Parent_Registration_d1_InputChileRoll.this));

        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button is disabled first so a second tap cannot start another write while
                // this one is checked. Each error branch turns it back on.
                mButton.setEnabled(false);
                isRoll=false;
                isP1No=true;
                ViewUtils.resetState(Parent_Registration_d1_InputChileRoll.this);

                Roll = StringUtils.trimmedText(studentRoll);
                // An empty first number clears the field, shows an error and reopens the keyboard
                // on it.
                if(TextUtils.isEmpty(Roll)){
                    mButton.setEnabled(true);
                    studentRoll.setText("");
                    ViewUtils.showError(Parent_Registration_d1_InputChileRoll.this,getString(R.string.handledErrorTitle),getString(R.string.enterValidChile),studentRoll);
                    ViewUtils.showKeyboard(Parent_Registration_d1_InputChileRoll.this,studentRoll);
                }else if(Roll.length()!=10){
                    mButton.setEnabled(true);
                    studentRoll.setText("");
                    ViewUtils.showError(Parent_Registration_d1_InputChileRoll.this,getString(R.string.handledErrorTitle),getString(R.string.enterValidRoll),studentRoll);
                    ViewUtils.showKeyboard(Parent_Registration_d1_InputChileRoll.this,studentRoll);
                }
                else {
                    isRoll=true;
                    P1No=StringUtils.trimmedText(mP1No);
                    // An empty second number counts as valid and is stored as an empty string.
                    if(TextUtils.isEmpty(P1No)){
                        isP1No=true;
                    }else if(P1No.length()!=10){
                        mButton.setEnabled(true);
                        isP1No=false;
                        mP1No.setText("");
                        ViewUtils.showError(Parent_Registration_d1_InputChileRoll.this,getString(R.string.handledErrorTitle),getString(R.string.enterValidP1No),mP1No);
                        ViewUtils.showKeyboard(Parent_Registration_d1_InputChileRoll.this,mP1No);
                        isP1No=false;
                    }else {
                        isP1No = true;
                    }
                    // isRoll is always true here, so this condition fails only when the second
                    // number failed its length check.
                    if(isRoll && isP1No) {
                        mButton.setEnabled(false);
                        progressBar.setVisibility(View.VISIBLE);

                        DatabaseReference chapelRef = DatabaseProvider.getInstance().getReference().child("unionChapel");
                        // phone1 and phone2 go into the parent record, then child_id is read once
                        // so ChildRollHandler can continue with this activity. The progress bar
                        // stays visible and the button stays disabled here.
                        StringUtils.queryChild(StringUtils.prefixed("p_"),childId,chapelRef.child("r_parent"),"phone1").setValue(Roll);
                        StringUtils.queryChild(StringUtils.prefixed("p_"),childId,chapelRef.child("r_parent"),"phone2").setValue(P1No);
                        StringUtils.queryChild(StringUtils.prefixed("p_"),childId,DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent"),"child_id").addListenerForSingleValueEvent(new ChildRollHandler(Parent_Registration_d1_InputChileRoll.this));

                    }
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
