/*
 * Appends each child's capitalized teacher_name from a snapshot to a caller-supplied list, without
 * clearing it first. The fragment argument is not kept.
 */
package unnamed;

import java.util.List;

public class TeacherNameCollector implements ValueListener {
    public final List names;

    public TeacherNameCollector(ClassTeacherFragment fragment, List list) {
        this.names = list;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

            String name = (String) dataSnapshot.child("teacher_name").getValue();
            name = ViewUtils.capitalize(name);

            names.add(name);

        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
