package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView;

/**
 * Turns the per-day flag children into icon visibility and notice type for the selected day.
 */
public class CalendarEventsCallback implements ValueEventListener {

        public final CalendarDayonlyView calendarView;

        public CalendarEventsCallback(CalendarDayonlyView view) {
            this.calendarView = view;
        }

        @Override
        public void onDataLoaded(snapshot dataSnapshot) {
            snapshot$Children children = (snapshot$Children) dataSnapshot.getChildren();
            snapshot$Children$ChildIterator iterator = new snapshot$Children$ChildIterator(children);
            while (iterator.hasNext()) {
                snapshot child = (snapshot) iterator.next();
                // Each flag is cast to Long and unboxed, so every child needs all seven as
                // non-null Long values.
                long exam_flag = ((Long)child.getChild("exam_flag").getValue()).longValue();
                long absent_present_flag = ((Long)child.getChild("absent_present_flag").getValue()).longValue();
                long event_flag = ((Long)child.getChild("event_flag").getValue()).longValue();
                long announcement_flag = ((Long)child.getChild("announcement_flag").getValue()).longValue();
                long class_work_flag = ((Long)child.getChild("class_work_flag").getValue()).longValue();
                long result_flag = ((Long)child.getChild("result_flag").getValue()).longValue();
                long answersheet_flag = ((Long)child.getChild("answersheet_flag").getValue()).longValue();
                // Child keys must parse as integers, or this throws NumberFormatException. Only
                // the child for selectedDay changes the view.
                if (Integer.parseInt(child.getKey()) == this.calendarView.selectedDay) {
                    // For exam_flag, 1 marks a classwork notice and 2 an exam notice. Any other
                    // value leaves the view unchanged.
                    switch ((int)exam_flag) {
                        default:
                            break;
                        case 1:
                            calendarView.classworkNoticeIcon.setVisibility(View.VISIBLE);
                            // noticeType is overwritten by each later flag that is set, so the
                            // last one wins. An answersheet beats result, result beats classwork,
                            // classwork beats message, and message beats the exam notice.
                            calendarView.noticeType = "classwork notice";
                            CalendarDayonlyView.loadStudents(calendarView);
                            break;
                        case 2:
                            calendarView.noticeType = "exam notice";
                            calendarView.examNoticeIcon.setVisibility(View.VISIBLE);
                            CalendarDayonlyView.loadStudents(calendarView);
                            break;
                    }
                    switch ((int)absent_present_flag) {
                        default:
                            break;
                        case 1:
                            calendarView.absentIcon.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            calendarView.presentIcon.setVisibility(View.VISIBLE);
                            break;
                    }
                    if (event_flag == 1L)
                        calendarView.eventIcon.setVisibility(View.VISIBLE);
                    if (announcement_flag == 1L) {
                        calendarView.noticeType = "message";
                        calendarView.messageIcon.setVisibility(View.VISIBLE);
                        CalendarDayonlyView messageView = calendarView;
                        DatabaseNode root = DatabaseProvider.getInstance().getReference();
                        String schoolKey = AppState.schoolKey;
                        // The message list is loaded only when announcement_flag is 1, and it uses
                        // the view's class, section and student keys.
                        root.child("unionChapel").child("r_student").child(messageView.classKey).child(messageView.sectionKey)
                                .child(messageView.studentKey).child("message").addListener(new MessageListCallback(messageView));
                    }
                    if (class_work_flag == 1L) {
                        calendarView.noticeType = "classwork notice";
                        calendarView.classWorkIcon.setVisibility(View.VISIBLE);
                        CalendarDayonlyView.loadStudents(calendarView);
                    }
                    if (result_flag == 1L) {
                        calendarView.noticeType = "upload result";
                        calendarView.resultIcon.setVisibility(View.VISIBLE);
                        CalendarDayonlyView.loadStudents(calendarView);
                    }
                    if (answersheet_flag == 1L) {
                        calendarView.noticeType = "upload answersheet";
                        calendarView.answerSheetIcon.setVisibility(View.VISIBLE);
                        CalendarDayonlyView.loadStudents(calendarView);
                    }
                }
            }
            // Hidden after the loop even when no child matched the selected day.
            this.calendarView.loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onLoadFailed(DatabaseError databaseError) {}
}
