/*
 * Fills the routine screen's class spinner from a database snapshot. Each child key is appended to
 * the fragment's class-name list, the list is bound to the spinner through an ArrayAdapter, and
 * the current selection, if any, is copied into the fragment's selected class name. Cancellation
 * is ignored.
 */
package unnamed;

import android.widget.ArrayAdapter;

import java.util.Iterator;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ClassSpinnerListener implements ValueListener {

    public final RoutineFragment owner;

    public ClassSpinnerListener(RoutineFragment routineFragment) {
        this.owner = routineFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Keys are appended in snapshot order, and list_className is not cleared first.
        Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            this.owner.list_className.add(it.next().getKey());
        }
        RoutineFragment routineFragment = this.owner;
        if (routineFragment == null) {
            throw null;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(routineFragment.getContext(), R.layout.simple_spinner_item_routine, routineFragment.list_className);
        arrayAdapter.setDropDownViewResource(17367049);
        routineFragment.spinner_className.setAdapter(arrayAdapter);
        // With an empty list there is no selected item, so str_className keeps its previous value.
        if (routineFragment.spinner_className.getSelectedItem() != null) {
            routineFragment.str_className = routineFragment.spinner_className.getSelectedItem().toString();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
