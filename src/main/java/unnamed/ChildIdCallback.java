package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Reads a parent's child_id node and writes the child ids, one a line, to ChildFile.txt in the
 * Notes folder beside MyFile.txt, then shows the host's prompt to open the notes app.
 */
public class ChildIdCallback implements ValueListener {
    public final Fragment fragment;
    public final String parentId;

    public ChildIdCallback(Fragment fragment, String parentId) {
        this.fragment = fragment;
        this.parentId = parentId;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (!snapshot.exists()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        if (snapshot.hasChildren()) {
            for (DataSnapshot child : snapshot.getChildren()) {
                ids.append(child.getValue()).append("\n");
            }
        } else {
            ids.append(snapshot.getValue()).append("\n");
        }
        if (fragment instanceof NotesFragment) {
            NotesFragment.writeNoteFile((NotesFragment) fragment, "ChildFile.txt", ids.toString());
            ((NotesFragment) fragment).showOpenAppDialog();
        } else if (fragment instanceof AppLauncherFragment) {
            AppLauncherFragment.writeNote((AppLauncherFragment) fragment, "ChildFile.txt", ids.toString());
            ((AppLauncherFragment) fragment).showUninstallPrompt();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
