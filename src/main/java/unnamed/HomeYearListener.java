/*
 * Database value listener that copies start and end year and month numbers from the snapshot into
 * static AppState fields. Any missing child is stored as 0. The HomeScreen constructor argument is
 * not kept, and cancellation is ignored.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

public class HomeYearListener implements ValueListener {


    public HomeYearListener(HomeScreen homeScreen) {

    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {

        Long start_year = (Long) datasnapshot.child("start_year").getValue();

        Long end_year = (Long) datasnapshot.child("end_year").getValue();

        Long start_month = (Long) datasnapshot.child("start_month").getValue();

        Long end_month = (Long) datasnapshot.child("end_month").getValue();

        // The null checks before intValue let an absent child become 0 instead of throwing.
        AppState.startYear = start_year != null? start_year.intValue() : 0;

        AppState.endYear = end_year != null? end_year.intValue() : 0;

        AppState.startMonth = start_month != null? start_month.intValue() : 0;

        AppState.endMonth = end_month != null? end_month.intValue() : 0;

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

}
