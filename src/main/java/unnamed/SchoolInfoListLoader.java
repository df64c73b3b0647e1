package unnamed;

public class SchoolInfoListLoader implements nd1 {

    public final ClassListFragment4 pupilList;
    public SchoolInfoListLoader(ClassListFragment4 classListFragment) {
        pupilList = classListFragment;
    }

    @Override
    public void b(vc1 snapshot) {
        if (snapshot.i()) {
            pupilList.lastRefresh = snapshot.d();
        }

        // Handle all child snapshots loaded from database.
        for (vc1 adapterOrClassPupilsRef : snapshot.c()) {
            // Each child value must be a String, or the cast throws.
            String pupilInfo = (String) adapterOrClassPupilsRef.f();
            // Children arriving while k() is null are neither shown nor counted.
            if (pupilList.k() != null) {
                pupilList.items.add(new ClassListFragment4.ClassItem(pupilInfo, "", "0"));
                pupilList.adapter.notifyDataSetChanged();

                // Count number of found records
                pupilList.viewMode++;
            }
        }
        // The progress indicator stays visible if either g() or k() is null.
        if (pupilList.g() != null && pupilList.k() != null) {
            ViewUtils.hideProgress(pupilList.progressBar, pupilList.g());
        }
    }

    @Override
    public void a(wc1 databaseError) {
    }
}
