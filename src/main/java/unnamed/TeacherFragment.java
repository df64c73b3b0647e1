package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Staff list ("Staff Activate"): the admin keys under unionChapel/staff_list (TeacherListListener),
 * each shown by its teacher_name (AdminTeacherNameListener); a tap on one activates that member.
 */
public class TeacherFragment extends Fragment {
    public ProgressBar progressBar;
    public ListView listView;
    /** Key of the snapshot the staff keys were read from. */
    public String snapshotKey = "";
    public List<String> teacherKeys = new ArrayList<>();
    public List<String> teacherNames = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_list, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        listView = view.findViewById(R.id.listView2);
        adapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()), android.R.layout.simple_list_item_1, teacherNames);
        listView.setAdapter(adapter);
        // A tap lets that staff member in: AdminPinCallback opens the home only when
        // r_admin/<id>/staff_active_flag is true.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                        .child(teacherKeys.get(position)).child("staff_active_flag").setValue(true);
                Toast.makeText(getContext(), getString(R.string.changes_saved), Toast.LENGTH_SHORT).show();
            }
        });
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("staff_list")
                .addListenerForSingleValueEvent(new TeacherListListener(this));
        return view;
    }

    /** Adds one staff member's name; the progress bar goes once a name has arrived. */
    public void addTeacher(String key, String name) {
        teacherKeys.add(key);
        teacherNames.add(name);
        adapter.notifyDataSetChanged();
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }
}
