package unnamed;

import android.widget.ArrayAdapter;

/**
 * Fills both staff spinners of RoleAssignFragment with the staff node keys listed under
 * unionChapel/staff_list, in the same order, so the two spinners keep matching positions.
 */
public class StaffListCallback implements ValueListener {
    public final RoleAssignFragment fragment;

    public StaffListCallback(RoleAssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.nameList.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.nameList.add((String) child.getValue());
        }
        if (fragment.getContext() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.nameList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.adminSpinner.setAdapter(adapter);
            fragment.secondarySpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
