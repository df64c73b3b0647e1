package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

/**
 * Reads r_parent/p_<parentId>/flag for ParentRegistrationFragment. A registered parent (flag true)
 * gets a dialog offering to reset the registration (ParentFlagClickListener); otherwise the user
 * is told that the parent is not registered.
 */
public class ParentFlagListener implements ValueListener {
    public final ParentRegistrationFragment fragment;
    public final String parentId;

    public ParentFlagListener(ParentRegistrationFragment fragment, String parentId) {
        this.fragment = fragment;
        this.parentId = parentId;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment.getContext() == null) {
            return;
        }
        if (Boolean.TRUE.equals(snapshot.getValue())) {
            new AlertDialog.Builder(fragment.getContext())
                    .setMessage("Reset the registration of parent " + parentId + "?")
                    .setPositiveButton(android.R.string.yes, new ParentFlagClickListener(fragment, parentId))
                    .setNegativeButton(android.R.string.no, new DismissClickListener(fragment))
                    .show();
        } else {
            Toast.makeText(fragment.getContext(), "Parent is not registered", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
