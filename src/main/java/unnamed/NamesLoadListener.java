package unnamed;

import java.util.Iterator;
import java.util.Objects;

public class NamesLoadListener implements ValueListener {

    public final StudentSelectFragment2 owner;

    public NamesLoadListener(StudentSelectFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(DataSnapshot dataSnapshot) {

        if(dataSnapshot.i()) owner.lastSyncTime = dataSnapshot.d();

        Iterator<DataSnapshot> iterator = dataSnapshot.c().iterator();

        while (iterator.hasNext()) {

            DataSnapshot snapshot = iterator.next();
            String run = (String) snapshot.f();

            if (owner.getContext() != null) {
                owner.students.add(new StudentSelectFragment2.StudentItem(run,"","0"));
                owner.studentAdapter.notifyDataSetChanged();

                owner.pageNumber = owner.pageNumber + 1;
            }
        }

        ViewUtils.hideProgress(owner.progressBar, Objects.requireNonNull(owner.getActivity()));

    }

    @Override
    public void onFailure(DatabaseError databaseError) {

    }
}
