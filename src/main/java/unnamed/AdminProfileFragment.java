/*
 * Shows the admin's ID and cached name at once. When its single read returns a value, the stored
 * teacher_name replaces the name. Both names pass through ViewUtils.formatName.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * The signed-in admin's profile ("Admin Profile"): ID and name from the "school" preferences, and
 * the teacher_name stored under unionChapel/r_admin/<ID>.
 */
public class AdminProfileFragment extends Fragment {
    public TextView nameText;
    public TextView idText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_profile, container, false);
        nameText = view.findViewById(R.id.profile_name);
        idText = view.findViewById(R.id.profile_id);
        // requireNonNull makes a detached fragment fail here at once; mode 0 is MODE_PRIVATE.
        SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("school", 0);
        String id = pref.getString("ID", "");
        nameText.setText(ViewUtils.formatName(pref.getString("studentname", "")));
        // The label is the R.string.id text with the ID appended directly after it.
        idText.setText(getString(R.string.id) + id);
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(id).child("teacher_name")
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // A missing value or a lost context leaves the cached name showing.
                        if (snapshot.exists() && getContext() != null) {
                            nameText.setText(ViewUtils.formatName((String) snapshot.getValue()));
                        }
                    }

                    // On error the cached name stays.
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        return view;
    }
}
