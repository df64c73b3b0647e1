/*
 * Dialog click listener that moves input focus to the given EditText when any dialog button is
 * clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_registration;

public class FocusEditTextListener
		implements DialogInterface.OnClickListener
{
	public final EditText editText;

	public FocusEditTextListener(Admin_registration registration, EditText editText)
	{
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		editText.requestFocus();
	}
}
