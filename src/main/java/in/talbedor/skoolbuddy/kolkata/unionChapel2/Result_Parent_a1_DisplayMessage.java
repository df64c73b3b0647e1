/*
 * Loads a student's results once from the database. Class, section and roll number come from the
 * "school" SharedPreferences and are combined into a student key. The query result is handed to a
 * NoticeListHandler that is given this activity.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.DatabaseProvider;
import unnamed.NoticeListHandler;
import unnamed.DatabaseReference;

public class Result_Parent_a1_DisplayMessage extends AppCompatActivity
{
    public ProgressBar progressbar;
    public LinearLayout noticeContainer;

    public int pendingCount = 0;

    public String studentClass = "";
    public String studentSection = "";
    public String studentRoll = "";

    public String studentKey = "";
    public String classKey = "";
    public String sectionKey = "";
    public String rollKey = "";

    public String pageTitle = "";

    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> values = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_parent_a1_displaymessage);

        progressbar = findViewById(R.id.progressBarChanges);
        // The progress bar starts hidden; nothing in this class shows it.
        progressbar.setVisibility(View.INVISIBLE);

        noticeContainer = findViewById(R.id.layoutResults);

        SharedPreferences pref = getSharedPreferences("school", 0);

        studentClass = pref.getString("studentclass", "");
        studentSection = pref.getString("studentsection", "");
        studentRoll = pref.getString("studentroll", "");

        // The key joins the three stored values; for example, class 5, section A and roll 12 give
        // s_5_A_12.
        studentKey = "s_" + studentClass + "_" + studentSection + "_" + studentRoll;

        DatabaseReference DataReference = DatabaseProvider.getInstance().getReference();

        // The path is unionChapel / r_student / class / section / student key / Result. The
        // listener fires a single time and does not follow later changes.
        DataReference
                .child("unionChapel")
                .child("r_student")
                .child(studentClass)
                .child(studentSection)
                .child(studentKey)
                .child("Result")
                .addListenerForSingleValueEvent(new NoticeListHandler(Result_Parent_a1_DisplayMessage.this));
    }
}
