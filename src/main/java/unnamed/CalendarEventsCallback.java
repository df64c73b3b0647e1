/*
 * Reads each child of a database snapshot and, for the child whose key matches the calendar view's
 * day, turns its numeric flags into visible event icons on that view. Several flags also set the
 * view's dayKey and then call CalendarDayonlyView.loadStudents, always in that order. An
 * announcement flag instead starts a one-off read of a message node, whose result goes to
 * CalendarEventConsumer. The progress bar is hidden once every child has been read.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView;

public class CalendarEventsCallback implements ValueListener {

        public final CalendarDayonlyView calendarView;

        public CalendarEventsCallback(CalendarDayonlyView view) {
            this.calendarView = view;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
            SnapshotChildIterator iterator = new SnapshotChildIterator(children);
            while (iterator.hasNext()) {
                DataSnapshot child = (DataSnapshot) iterator.next();
                // All seven flags are read as Long for every child, before the key is compared
                // with the view's day.
                long exam_flag = ((Long)child.child("exam_flag").getValue()).longValue();
                long absent_present_flag = ((Long)child.child("absent_present_flag").getValue()).longValue();
                long event_flag = ((Long)child.child("event_flag").getValue()).longValue();
                long announcement_flag = ((Long)child.child("announcement_flag").getValue()).longValue();
                long class_work_flag = ((Long)child.child("class_work_flag").getValue()).longValue();
                long result_flag = ((Long)child.child("result_flag").getValue()).longValue();
                long answersheet_flag = ((Long)child.child("answersheet_flag").getValue()).longValue();
                // Child keys are parsed as decimal day numbers; a non-numeric key throws
                // NumberFormatException and ends the loop.
                if (Integer.parseInt(child.getKey()) == this.calendarView.day) {
                    // exam_flag 1 shows the first icon under dayKey "classwork notice", and 2
                    // shows the second icon under "exam notice"; any other value changes nothing.
                    switch ((int)exam_flag) {
                        default:
                            break;
                        case 1:
                            calendarView.eventIcon1.setVisibility(View.VISIBLE);
                            calendarView.dayKey = "classwork notice";
                            CalendarDayonlyView.loadStudents(calendarView);
                            break;
                        case 2:
                            calendarView.dayKey = "exam notice";
                            calendarView.eventIcon2.setVisibility(View.VISIBLE);
                            CalendarDayonlyView.loadStudents(calendarView);
                            break;
                    }
                    // Values 1 and 2 each show a different icon; any other value is ignored.
                    switch ((int)absent_present_flag) {
                        default:
                            break;
                        case 1:
                            calendarView.eventIcon3.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            calendarView.eventIcon4.setVisibility(View.VISIBLE);
                            break;
                    }
                    if (event_flag == 1L)
                        calendarView.eventIcon5.setVisibility(View.VISIBLE);
                    // One day may carry several flags; each later branch overwrites dayKey, so
                    // each loadStudents call sees the key set just before it.
                    if (announcement_flag == 1L) {
                        calendarView.dayKey = "message";
                        calendarView.eventIcon6.setVisibility(View.VISIBLE);
                        CalendarDayonlyView messageView = calendarView;
                        DatabaseReference root = DatabaseProvider.getInstance().getReference();
                        String schoolKey = AppState.schoolKey;
                        // The message read is keyed by the view's class, section and id, and the
                        // consumer is handed the same view to update.
                        root.child("unionChapel").child("r_student").child(messageView.calendarClass).child(messageView.section)
                                .child(messageView.calendarId).child("message").addListenerForSingleValueEvent(new CalendarEventConsumer(messageView));
                    }
                    if (class_work_flag == 1L) {
                        calendarView.dayKey = "classwork notice";
                        calendarView.eventIcon7.setVisibility(View.VISIBLE);
                        CalendarDayonlyView.loadStudents(calendarView);
                    }
                    if (result_flag == 1L) {
                        calendarView.dayKey = "upload result";
                        calendarView.eventIcon8.setVisibility(View.VISIBLE);
                        CalendarDayonlyView.loadStudents(calendarView);
                    }
                    if (answersheet_flag == 1L) {
                        calendarView.dayKey = "upload answersheet";
                        calendarView.eventIcon9.setVisibility(View.VISIBLE);
                        CalendarDayonlyView.loadStudents(calendarView);
                    }
                }
            }
            // This runs after the loop whether or not any child matched; onCancelled does nothing,
            // so after a cancel the bar is left as it was.
            this.calendarView.progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {}
}
