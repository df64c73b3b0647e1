/*
 * Dialog click listener whose constructor and click handler both do nothing.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener
{
	public NoOpDialogListener(TeacherMessageFragment fragment)
	{}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{}
}
