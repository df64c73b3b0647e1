/*
 * Value listener that, when the snapshot exists, writes its string value into MyFile.txt along
 * with the note's title, subject and date, followed by two fixed lines. A missing snapshot writes
 * nothing.
 */
package unnamed;

public class ExportListener implements ValueListener
{
	public final String title;
	public final NotesFragment fragment;
	public final String subject;
	public final String date;

	public ExportListener(NotesFragment fragment, String title, String subject, String date)
	{
		this.fragment = fragment;
		this.title = title;
		this.subject = subject;
		this.date = date;
	}

	@Override
	public void onCancelled(DatabaseError error)
	{}

	@Override
	public void onDataChange(DataSnapshot snapshot)
	{
		if (snapshot.exists())
		{
			String content = (String) snapshot.getValue();
			String code = AppConstants.appCode;
			// Line order in the file is content, title, subject, date, then the two fixed values,
			// each ending in a newline except the last.
			NotesFragment.writeNoteFile(fragment, "MyFile.txt", content + "\n" + title + "\n" + subject + "\n" + date + "\n" + "a" + "\n" + "14");
		}

	}
}
