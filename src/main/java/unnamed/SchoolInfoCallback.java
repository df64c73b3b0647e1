/*
 * For each child key of the snapshot, requests one read of the matching node under
 * school_info_data/school_info and hands it to a FieldRowListener for that key. The progress bar
 * is hidden once every read has been requested, and also when the snapshot has no children.
 * Cancellation does nothing.
 */
package unnamed;

import java.util.Iterator;

public class SchoolInfoCallback implements ValueListener {

    public final SchoolInfoFragment activity;

    public SchoolInfoCallback(final SchoolInfoFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(final DataSnapshot dataSnapshot) {
        final Iterator<DataSnapshot> i = dataSnapshot.getChildren().iterator();
        while(i.hasNext()) {
            final String key = i.next().getKey();
            String root = AppState.databaseRoot;
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data").child("school_info").child(key)
                    .addListenerForSingleValueEvent(new FieldRowListener(activity, key));
        }
        ViewUtils.hideProgress(activity.progressBar, activity.getActivity());
    }

    @Override
    public void onCancelled(final DatabaseError databaseError) {

    }
}
