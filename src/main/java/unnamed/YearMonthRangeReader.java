/*
 * Reads the start and end year and month from a snapshot into shared AppState fields. Each of the
 * four values falls back to 0 when its child is missing.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;

public class YearMonthRangeReader implements ValueListener {
    /**
     * The homescreen argument is not kept.
     */
    public YearMonthRangeReader(Admin_homescreen adminHomescreen) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Long startYear = (Long) snapshot.child("start_year").getValue();
        Long endYear = (Long) snapshot.child("end_year").getValue();
        Long startMonth = (Long) snapshot.child("start_month").getValue();
        Long endMonth = (Long) snapshot.child("end_month").getValue();
        // A stored 2023 becomes 2023, and an absent start_year becomes 0. intValue keeps only the
        // low 32 bits of any longer value.
        AppState.startYear= startYear !=null?startYear.intValue():0;
        AppState.endYear= endYear !=null?endYear.intValue():0;
        AppState.startMonth= startMonth !=null?startMonth.intValue():0;
        AppState.endMonth= endMonth !=null?endMonth.intValue():0;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
