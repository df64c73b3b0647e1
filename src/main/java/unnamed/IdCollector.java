package unnamed;

import java.util.List;

/**
 * Appends the key of every child (the teacher's ID) to the caller's list, in the same order that
 * TeacherNameCollector appends the names.
 */
public class IdCollector implements ValueListener {
    public final List ids;

    public IdCollector(ClassTeacherFragment fragment, List list) {
        this.ids = list;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            ids.add(child.getKey());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
