package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Lists the parent's children (ChildListCallback builds one card each into secondaryCell17); a tap
 * on a card makes that child the current one (ChildClickListener).
 */
public class SwitchChildFragment extends Fragment {
    /** The scrolling container, shown once every card is built. */
    public View secondaryCell16;
    public LinearLayout secondaryCell17;
    /** Cards expected and cards built. */
    public long secondaryCell18 = 0, secondaryCell19 = 0;
    /** The current child's id, s_class_section_roll. */
    public String selectedSpid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch_child, container, false);
        secondaryCell16 = view.findViewById(R.id.switch_child_scroll);
        secondaryCell17 = view.findViewById(R.id.switch_child_list);
        SharedPreferences prefs = getActivity().getSharedPreferences("school", 0);
        selectedSpid = "s_" + prefs.getString("studentclass", "") + "_" + prefs.getString("studentsection", "")
                + "_" + prefs.getString("studentroll", "");
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child("p_" + prefs.getString("ID", "")).child("child_id")
                .addListenerForSingleValueEvent(new ChildListCallback(this));
        return view;
    }
}
