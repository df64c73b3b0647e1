package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;

/**
 * Opened by SendMessageFragment with one section picked: lists the students of
 * student_list/<class>/<section>, and the message goes to the ticked ones (MessageFragment's
 * recipient mode 3).
 */
public class SelectStudentFragment extends Fragment {
    public ListView listView;
    public ProgressBar progressBar;
    public ArrayList<String> students = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public String className = "";
    public String sectionName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_student, container, false);
        listView = view.findViewById(R.id.select_student_list);
        progressBar = view.findViewById(R.id.select_student_progress);
        Button sendButton = view.findViewById(R.id.select_student_send);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, students);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        // The class picked in MessageFragment2 and the section picked in SendMessageFragment.
        for (String item : AppState.class_list) {
            className = item;
        }
        for (String item : AppState.section_list) {
            sectionName = item;
        }
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_list")
                .child(className).child(sectionName).addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    students.add((String) child.getValue());
                }
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressBar.setVisibility(View.GONE);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.student_name_list.clear();
                for (int i = 0; i < students.size(); i++) {
                    if (listView.isItemChecked(i)) {
                        AppState.student_name_list.add(students.get(i));
                    }
                }
                if (AppState.student_name_list.isEmpty()) {
                    Toast.makeText(getContext(), "Select a student", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppState.roll_no_list.clear();
                AppState.recipient_mode = 3;
                int containerId = AppState.userRole.equals("r_teacher") ? R.id.teacher_home_fragmentholder : R.id.home_fragmentholder;
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(containerId, new MessageFragment(), "SendMessage");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        return view;
    }
}
