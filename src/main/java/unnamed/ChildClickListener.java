/*
 * Each card gets its own listener holding that child's class, section, roll and name at bind time.
 * onClick stores the id shown in the card's idView on the fragment, writes the child's details to
 * preferences, then replaces the current activity with HomeScreen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

/**
 * A tap on a child's card in SwitchChildFragment: that child becomes the current one in the
 * "school" preferences and the home screen opens again for it.
 */
public class ChildClickListener implements View.OnClickListener {
    public final SwitchChildFragment fragment;
    public final TextView idView;
    public final String studentClass, studentSection, studentName;
    public final long roll;

    public ChildClickListener(SwitchChildFragment fragment, TextView idView, String studentClass,
                              String studentSection, long roll, String studentName) {
        this.fragment = fragment;
        this.idView = idView;
        this.studentClass = studentClass;
        this.studentSection = studentSection;
        this.roll = roll;
        this.studentName = studentName;
    }

    @Override
    public void onClick(View view) {
        // When the fragment is detached from its activity, the tap does nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        // The id is read from the view at tap time, not stored when the listener was built.
        fragment.selectedSpid = idView.getText().toString();
        // commit writes synchronously, so the values are saved before HomeScreen is started. The
        // roll is stored as text.
        fragment.getActivity().getSharedPreferences("school", 0).edit()
                .putString("studentclass", studentClass)
                .putString("studentsection", studentSection)
                .putString("studentroll", String.valueOf(roll))
                .putString("studentname", studentName)
                .commit();
        fragment.startActivity(new Intent(fragment.getActivity(), HomeScreen.class));
        // finish closes this screen so it is not left behind the new HomeScreen.
        fragment.getActivity().finish();
    }
}
