/*
 * Single-value listener for one admin's name. If the value exists and the fragment is still
 * attached, it passes the admin key and the name to TeacherFragment.addTeacher. A missing value or
 * an error adds nothing.
 */
package unnamed;

/**
 * Adds the staff member read at r_admin/<key>/teacher_name to the staff list.
 */
public class AdminTeacherNameListener implements ValueListener {
    public final TeacherFragment fragment;
    public final String adminKey;

    public AdminTeacherNameListener(TeacherFragment fragment, String adminKey) {
        this.fragment = fragment;
        this.adminKey = adminKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists() && fragment.getContext() != null) {
            fragment.addTeacher(adminKey, (String) snapshot.getValue());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
