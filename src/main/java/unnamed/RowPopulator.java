/*
 * For each child of the snapshot, in order, adds a row from its heading and value strings to the
 * fragment, then hides the progress indicator. Every UI step is skipped when the fragment has no
 * context.
 */
package unnamed;

public class RowPopulator implements ValueListener {
    public final ChildProfileFragment screen;

    public RowPopulator(ChildProfileFragment fragment) {
        screen = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot item : snapshot.getChildren()) {
            String key = (String) item.child("heading").getValue();
            String value = (String) item.child("value").getValue();
            // The check is made for each row, so a detach partway through the loop stops the
            // remaining rows.
            if (screen.getContext() != null) {
                screen.addInfoRow(key, value);
            }
        }
        if (screen.getContext() != null) {
            ViewUtils.hideProgress(
                    screen.progressBar,
                    screen.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
