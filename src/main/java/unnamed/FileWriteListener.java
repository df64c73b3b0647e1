/*
 * When the snapshot exists, writes MyFile.txt with six lines: the snapshot's Long value, the three
 * given lines, then "c" and "14". It then asks the owner to fetch the child id for firstLine.
 * Missing data and cancellation do nothing.
 */
package unnamed;

public class FileWriteListener implements ValueListener {
    public final NotesFragment owner;
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;

    public FileWriteListener(NotesFragment owner, String firstLine, String secondLine, String thirdLine) {
        this.owner = owner;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if(snapshot.exists()){
            // Unboxing assumes the stored value is a Long.
            long value = (Long) snapshot.getValue();
            String storageKey = AppState.storageKey;
            NotesFragment.writeNoteFile(this.owner,
                    "MyFile.txt", value+"\n"+firstLine+"\n"+secondLine+"\n"+thirdLine+"\nc\n14");

            NotesFragment.fetchChildId(this.owner, firstLine);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
