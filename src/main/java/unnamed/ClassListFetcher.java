/*
 * Second stage of DialogHost's loading. It appends each key under class_list to the host's
 * classNames, marks the stage as 2 and refreshes the host's adapter. A cancelled read only hides
 * the progress bar.
 */
package unnamed;

/**
 * Second stage of DialogHost: the class names (keys under unionChapel/class_list) fill its list.
 */
public class ClassListFetcher implements ValueListener {
    public final DialogHost listScreen;

    public ClassListFetcher(DialogHost listScreen) {
        this.listScreen = listScreen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The names are appended to whatever the list already holds; nothing is cleared first.
        for (DataSnapshot item : snapshot.getChildren()) {
            listScreen.classNames.add(item.getKey());
        }
        // Stage 2 is set whether or not the fragment is still attached.
        listScreen.loadingStage = 2;
        // The fragment may be detached by the time the read returns, and then there is no activity
        // for hiding the progress bar.
        if (listScreen.getActivity() != null) {
            listScreen.adapter.notifyDataSetChanged();
            ViewUtils.hideProgress(listScreen.progressBar, listScreen.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // On failure the list stays as it was; only the spinner stops.
        if (listScreen.getActivity() != null) {
            ViewUtils.hideProgress(listScreen.progressBar, listScreen.getActivity());
        }
    }
}
