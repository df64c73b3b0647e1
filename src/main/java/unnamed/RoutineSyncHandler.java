/*
 * For each child of the snapshot, issues a one-shot read at unionChapel/routine/grade/class/day
 * number/child key and hands the result to a ScheduleRowRenderer.
 */
package unnamed;

import java.util.Iterator;

public class RoutineSyncHandler implements ValueListener
{
    public final RoutineFragment2 presenter;
    public RoutineSyncHandler(RoutineFragment2 presenter)
    {
        this.presenter=presenter;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Iterable<DataSnapshot> rows=snapshot.getChildren();
        Iterator<DataSnapshot> iterator = rows.iterator();
        while (iterator.hasNext())
        {
            DataSnapshot row=iterator.next();
            String rowKey=row.getKey();
            DatabaseReference root=DatabaseProvider.getInstance().getReference();
            String appId=AppState.appId;
            root.child("unionChapel")
              .child("routine")
              .child(presenter.selectedGrade).child(presenter.selectedClass).child(String.valueOf(presenter.toDayNumber(presenter.selectedDay))).child(rowKey)
                    .addListenerForSingleValueEvent(new ScheduleRowRenderer(presenter,rowKey));
        }
        // Runs as soon as the reads are issued, so the progress bar is hidden before the row reads
        // complete.
        ViewUtils.hideProgress(presenter.progressBar,presenter.getActivity());
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
