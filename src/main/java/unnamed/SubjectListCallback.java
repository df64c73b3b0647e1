/*
 * Merges each returned node name into AppState.classList without duplicates and counts finished
 * reads on the owner.
 */
package unnamed;

public class SubjectListCallback implements ValueListener {

    public final MessageListFragment owner;

    public SubjectListCallback(MessageListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot onNodes : dataSnapshot.getChildren()) {
            String nodeName = (String) onNodes.getValue();
            if (!AppState.classList.contains(nodeName))
                AppState.classList.add(nodeName);
        }
        owner.sectionCounter++;
        int size = AppState.selectedClasses.size();
        // Uses ==, so with three selected classes only the third callback triggers
        // loadPictureList.
        if (size == owner.sectionCounter){
            owner.loadPictureList();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
