/*
 * Builds one attendance row when a stored state value arrives and adds it to the fragment's
 * content layout. The row has a value section, a title section and a checkbox section, and the
 * checkbox starts checked only when the stored state is 2. Click and check-change listeners from
 * the fragment are attached to the row. Each row lowers the fragment's studentCount, and the
 * progress bar is hidden when the count reaches zero.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public class ItemRowListener implements ValueListener
{
	public final String title;
	public final long value;
	public final String tag;
	public final MonthlyAttendanceFragment fragment;

	public ItemRowListener(MonthlyAttendanceFragment fragment, String tag, String title, long value)
	{
		this.fragment = fragment;
		this.tag = tag;
		this.title = title;
		this.value = value;
	}

	@Override
	public void onCancelled(DatabaseError error)
	{}

	@Override
	public void onDataChange(DataSnapshot snapshot)
	{
		// The value is read and unboxed before the context check.
		long state = ((Long) snapshot.getValue()).longValue();

		if (fragment.getContext() != null)
		{
			// A missing context builds no row and leaves studentCount unchanged, so the progress
			// bar stays up.
			int checkState = (int) state;

			LinearLayout row = new LinearLayout(fragment.getContext());
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -1);
			rowParams.setMargins(0, 0, 0, 5);
			row.setLayoutParams(rowParams);
			// Orientation 0 is horizontal, placing value, title and checkbox side by side.
			row.setOrientation(0);
			row.setBackgroundResource(2131034325);

			LinearLayout valueLayout = new LinearLayout(fragment.getContext());
			// Weights 5, 1 and 5 split the row's free width between the value, title and checkbox
			// sections.
			valueLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 5.0F));
			valueLayout.setBackgroundResource(2131034179);

			LinearLayout titleLayout = new LinearLayout(fragment.getContext());
			titleLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));

			LinearLayout checkLayout = new LinearLayout(fragment.getContext());
			checkLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 5.0F));

			CheckBox checkBox = new CheckBox(fragment.getContext());
			TextView titleView = new TextView(fragment.getContext());
			TextView valueView = new TextView(fragment.getContext());

			LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(-2, -2);
			valueParams.setMargins(16, 16, 0, 16);
			valueView.setLayoutParams(valueParams);
			LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
			titleParams.setMargins(16, 16, 0, 16);
			titleView.setLayoutParams(titleParams);
			LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(-2, -2);
			checkParams.setMargins(0, 16, 16, 16);
			checkBox.setLayoutParams(checkParams);

			titleView.setText(ViewUtils.formatName(title));
			titleView.setTextSize(18.0F);
			if (fragment.getContext() != null)
			{
				titleView.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034308));
			}

			valueView.setText(String.valueOf(value));
			valueView.setTextSize(18.0F);
			valueView.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034310));

			// a stored state of 2 means the row is checked
			if (checkState == 2)
			{
				checkBox.setChecked(true);
			}
			else
			{
				checkBox.setChecked(false);
			}

			// Clicks on the title and on the row each get a listener bound to the same checkbox,
			// and check changes also receive the value section and tag.
			titleView.setOnClickListener(new LabelClickListener(fragment, checkBox));
			row.setOnClickListener(new RowClickListener(fragment, checkBox));
			checkBox.setOnCheckedChangeListener(new ThemeToggleListener(fragment, checkBox, valueLayout, tag));

			valueLayout.addView(valueView);
			titleLayout.addView(titleView);
			checkLayout.addView(checkBox);
			row.addView(valueLayout);
			row.addView(titleLayout);
			row.addView(checkLayout);
			fragment.contentLayout.addView(row);
			// Example: with studentCount at 3, the third row built takes it to 0 and hides the
			// bar; the <= test also covers a count that starts at 0 or below.
			fragment.studentCount -= 1L;

			if (fragment.studentCount <= 0)
			{
				if (fragment.getContext() != null && fragment.getActivity() != null)
				{
					ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
				}
			}
		}

	}
}
