/*
 * Reads a map of day-of-month keys to packed decimal flags and lights icons on one calendar day
 * view. Only the child whose day matches the view, and only the digit for the view's own time
 * slot, is acted on. For some slots it also starts a one-time read of the matching notice node
 * under r_student/class/section/student, handled by a NoticeSnapshotListener. Once all children
 * are scanned, the loading indicator is hidden.
 */
package unnamed;

import java.util.Iterator;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView_forParent;

public class CalendarNoticeListener implements ValueListener
{
	public final CalendarDayonlyView_forParent dayView;

	public CalendarNoticeListener(CalendarDayonlyView_forParent dayView)
	{
		super();
		this.dayView = dayView;
	}

	@Override
	public void onDataChange(DataSnapshot snapshot)
	{
		Iterator children = snapshot.getChildren().iterator();

		while (children.hasNext())
		{
			DataSnapshot child = (DataSnapshot) children.next();
			// one decimal digit per time slot, lowest digit for the first slot
			long flags = child.getValue(long.class).longValue();
			// Keys must be numeric, because Integer.parseInt throws NumberFormatException on any
			// other key.
			int day = Integer.parseInt(child.getKey());
			CalendarDayonlyView_forParent current = dayView;
			// Children for other days are skipped, so at most one entry per snapshot changes this
			// view.
			if (day == current.dayOfMonth)
			{
				// In slot 1, digit 2 shows icon six and fetches the exam notice only when examType
				// is 2, and digit 1 shows icon seven and fetches the class-test notice only when
				// examType is 1. Any other digit, or an examType that does not match, does
				// nothing.
				if (current.timeSlot == 1)
				{
					switch ((int) (flags % 10L))
					{
						default:
							break;
						case 2:
							if (dayView.examType == 2)
							{
								dayView.dayIconSix.setVisibility(0);
								current = dayView;
								if (current == null)
								{
									throw null;
								}

								// Path example: class "5", section "A", student "s1" gives
								// r_student/5/A/s1/exam notice.
								DatabaseReference examReference = DatabaseProvider.getInstance().getReference().child("r_student");
								String examPath = current.className;
								examReference = examReference.child(examPath);
								examPath = current.sectionName;
								examReference = examReference.child(examPath);
								examPath = current.studentId;
								examReference = examReference.child(examPath).child("exam notice");
								NoticeSnapshotListener examListener = new NoticeSnapshotListener(current);
								examReference.addListenerForSingleValueEvent(examListener);
							}

							break;
						case 1:
							if (dayView.examType == 1)
							{
								dayView.dayIconSeven.setVisibility(0);
								current = dayView;
								if (current == null)
								{
									throw null;
								}

								DatabaseReference testReference = DatabaseProvider.getInstance().getReference().child("r_student");
								String testPath = current.className;
								testReference = testReference.child(testPath);
								testPath = current.sectionName;
								testReference = testReference.child(testPath);
								testPath = current.studentId;
								testReference = testReference.child(testPath).child("classtest notice");
								NoticeSnapshotListener testListener = new NoticeSnapshotListener(current);
								testReference.addListenerForSingleValueEvent(testListener);
							}

							break;
					}
				}

				// Each division drops one digit before the next slot test. Example: flags 10012
				// yields 2, 1, 0, 0, 1 for slots 1 to 5, but only the view's own slot is checked.
				flags /= 10L;
				current = dayView;
				// In slot 2, digit 2 shows icon two and digit 1 shows icon one; no data is
				// fetched.
				if (current.timeSlot == 2)
				{
					switch ((int) (flags % 10L))
					{
						default:
							break;
						case 2:
							dayView.dayIconTwo.setVisibility(0);
							break;
						case 1:
							dayView.dayIconOne.setVisibility(0);
							break;
					}
				}

				flags /= 10L;
				current = dayView;
				// Slots 3, 4 and 5 react only to digit 1, and only slots 4 and 5 also fetch a
				// notice node.
				if (current.timeSlot == 3 && flags % 10L == 1L)
				{
					dayView.dayIconThree.setVisibility(0);
				}

				flags /= 10L;
				current = dayView;
				if (current.timeSlot == 4 && flags % 10L == 1L)
				{
					dayView.dayIconFour.setVisibility(0);
					current = dayView;
					if (current == null)
					{
						throw null;
					}

					DatabaseReference messageReference = DatabaseProvider.getInstance().getReference().child("r_student");
					String messagePath = current.className;
					messageReference = messageReference.child(messagePath);
					messagePath = current.sectionName;
					messageReference = messageReference.child(messagePath);
					messagePath = current.studentId;
					messageReference = messageReference.child(messagePath).child("message");
					NoticeSnapshotListener messageListener = new NoticeSnapshotListener(current);
					messageReference.addListenerForSingleValueEvent(messageListener);
				}

				flags /= 10L;
				current = dayView;
				if (current.timeSlot == 5 && flags % 10L == 1L)
				{
					dayView.dayIconFive.setVisibility(0);
					current = dayView;
					if (current == null)
					{
						throw null;
					}

					DatabaseReference classworkReference = DatabaseProvider.getInstance().getReference().child("r_student");
					String classworkPath = current.className;
					classworkReference = classworkReference.child(classworkPath);
					classworkPath = current.sectionName;
					classworkReference = classworkReference.child(classworkPath);
					classworkPath = current.studentId;
					classworkReference = classworkReference.child(classworkPath).child("classwork notice");
					NoticeSnapshotListener classworkListener = new NoticeSnapshotListener(current);
					classworkReference.addListenerForSingleValueEvent(classworkListener);
				}

				flags /= 10L;
				current = dayView;
			}
		}

		// Hides the indicator after every completed scan, even when no day matched or there were
		// no children; onCancelled leaves it untouched.
		dayView.loadingProgress.setVisibility(4);
	}

	@Override
	public void onCancelled(DatabaseError error)
	{}
}
