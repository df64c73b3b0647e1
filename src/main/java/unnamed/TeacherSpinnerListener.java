/*
 * Fills a RoutineFragment's teacher spinner from a snapshot. Each child's teacher_name is added to
 * the fragment's name list and mapped to that child's key. A new adapter is then built over the
 * list and set on the spinner, with the standard dropdown item layout.
 */
package unnamed;

import android.widget.ArrayAdapter;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Iterator;

public class TeacherSpinnerListener implements ValueListener {
    public final RoutineFragment fragment;

    public TeacherSpinnerListener(RoutineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange( DataSnapshot dataSnapshot) {
        Iterator childIterator = dataSnapshot.getChildren().iterator();
        while (childIterator.hasNext()) {
            DataSnapshot teacherSnap = (DataSnapshot) childIterator.next();
            teacherSnap.getKey();
            // A child with no teacher_name gives null here, and that null is still added and
            // mapped.
            String teacherName = teacherSnap.child("teacher_name").getValue(String.class);
            fragment.list_teacherName.add(teacherName);
            fragment.hash_teacherIDByName.put(teacherName, teacherSnap.getKey());

        }
        // The list is added to, never cleared, so a second snapshot puts its names after the
        // first's.
        fragment.adapter_teacherName = new ArrayAdapter<String>(fragment.getContext(), R.layout.spinner, fragment.list_teacherName);
        fragment.adapter_teacherName.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.spinner_teacherName.setAdapter(fragment.adapter_teacherName);
    }

    @Override
    public void onCancelled( DatabaseError databaseError) {

    }
}
