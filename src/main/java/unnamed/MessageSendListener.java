package unnamed;

import android.util.Log;

/**
 * Runs once per recipient write. On success it records the notice, updates progress and calendar
 * flags, then either advances the send counter or starts the next batch.
 */
public class MessageSendListener implements CompleteListener<Void> {
    public final MessageFragment messageFragment;
    public final String index;
    public final String key;
    public final String mapKey;

    public MessageSendListener(MessageFragment fragment, String index, String key, String mapKey) {
        this.messageFragment = fragment;
        this.index = index;
        this.key = key;
        this.mapKey = mapKey;
    }

    @Override
    public void onComplete(TaskResult<Void> task) {
        // A failed write does nothing: the counters and progress text stay unchanged.
        if (task.isSuccessful()) {
            MessageFragment fragment = this.messageFragment;
            String index = this.index;
            String key = this.key;
            String mapKey = this.mapKey;
            if (fragment.eventCheckBox.isChecked()) {
                this.messageFragment.eventInput.getText().toString().trim();
            }
            if (AppState.attachmentUrl.length() > 0) {
                String attachmentUrl = AppState.attachmentUrl;
                String attachmentName = AppState.attachmentName;
                String attachmentType = AppState.attachmentType;
            }
            // Notice types 50 to 55 map to a category that becomes a path segment below; any other
            // type keeps the category already on the fragment.
            if (AppState.noticeType == 50) {
                this.messageFragment.noticeCategory = "announcement";
            } else if (AppState.noticeType == 51) {
                this.messageFragment.noticeCategory = "classwork notice";
            } else if (AppState.noticeType == 52) {
                this.messageFragment.noticeCategory = "classtest notice";
            } else if (AppState.noticeType == 53) {
                this.messageFragment.noticeCategory = "exam notice";
            } else if (AppState.noticeType == 54) {
                this.messageFragment.noticeCategory = "upload result";
            } else if (AppState.noticeType == 55) {
                this.messageFragment.noticeCategory = "upload answersheet";
            }
            // Marks this message under
            // unionChapel/r_student/index/key/mapKey/category/message/messageKey.
            StringUtils.deepChild(DatabaseProvider.getInstance().getRoot(), "unionChapel", "r_student", index, key).child(mapKey).child(this.messageFragment.noticeCategory).child("message").child(this.messageFragment.messageKey).setValue(true);
            // Incremented before the text is built, so the progress includes this write, for
            // example "( 3 / 40 ) sending...".
            fragment.sentCount++;
            fragment.progressText.setText(StringUtils.builderOf("( ").append(this.messageFragment.sentCount).append(" / ").append(this.messageFragment.totalCount).append(" ) sending...").toString());
            String yearText = ViewUtils.toText(this.messageFragment.selectedYear);
            int day = this.messageFragment.selectedDay;
            int month = this.messageFragment.selectedMonth;
            // class tests and exams share one calendar flag: 1 for a class test, 2 for an exam
            String flagName = "";
            // For any other notice type the flag name stays empty and the value 0.
            long flagValue = 0;
            if (AppState.noticeType == 50) {
                flagValue = 1;
                flagName = "announcement_flag";
            } else if (AppState.noticeType == 51) {
                flagValue = 1;
                flagName = "class_work_flag";
            } else if (AppState.noticeType == 52) {
                flagValue = 1;
                flagName = "exam_flag";
            } else if (AppState.noticeType == 53) {
                flagName = "exam_flag";
                flagValue = 2;
            } else if (AppState.noticeType == 54) {
                flagValue = 1;
                flagName = "result_flag";
            } else if (AppState.noticeType == 55) {
                flagValue = 1;
                flagName = "answersheet_flag";
            }
            // Writes the flag under this recipient's calendar node, built from the selected year,
            // month and day.
            StringUtils.indexedChild(day, StringUtils.appendChild(month, StringUtils.builderOf(yearText), StringUtils.deepChild(DatabaseProvider.getInstance().getRoot(), "unionChapel", "r_student", index, key).child(mapKey).child("calendar")), flagName).setValue(flagValue);
            if (this.messageFragment.eventCheckBox.isChecked()) {
                // The event date comes from AppState, not from the notice date, so it can fall on
                // a different day.
                StringUtils.indexedChild(AppState.eventDay, StringUtils.appendChild(AppState.eventMonth, StringUtils.builderOf(ViewUtils.toText(AppState.eventYear)), StringUtils.deepChild(DatabaseProvider.getInstance().getRoot(), "unionChapel", "r_student", index, key).child(mapKey).child("calendar")), "event_bit_flag").setValue(1);
            }
            Log.i("Message Fragment", StringUtils.builderOf("total_student_strength ").append(this.messageFragment.totalStudentStrength).append(" teacher_msg_send_counter=>").append(this.messageFragment.msgSendCounter).toString());
            long strength = fragment.totalStudentStrength;
            int counter = fragment.msgSendCounter;
            // With a strength of 40, this branch runs when the counter is 39 or 40. The counter is
            // not advanced on this branch.
            if (strength == ((long) counter) || strength - 1 == ((long) counter)) {
                String lastClass = "";
                Log.i("Value ", String.valueOf(this.messageFragment.sendMode));
                // Send modes are checked separately, but one value matches at most one branch. Any
                // other mode reaches only the loop query.
                if (this.messageFragment.sendMode == 1) {
                    for (String className : AppState.selectedClasses) {
                        StringUtils.nestedChild(DatabaseProvider.getInstance().getRoot(), "unionChapel", "section_list", className).addSingleListener(new SectionListCallback(this.messageFragment, className));
                    }
                }
                if (this.messageFragment.sendMode == 2) {
                    for (String className : AppState.selectedClasses) {
                        for (String section : AppState.selectedSections) {
                            this.messageFragment.sendToSection(className, section);
                        }
                    }
                }
                // Only the last selected class and the last section are used. With an empty
                // selection, either one stays "".
                if (this.messageFragment.sendMode == 3) {
                    for (String className : AppState.selectedClasses) {
                        lastClass = className;
                    }
                    String lastSection = "";
                    for (String section : AppState.selectedSections) {
                        lastSection = section;
                    }
                    this.messageFragment.sendToSection(lastClass, lastSection);
                }
                // Runs for every send mode. The return skips the counter increment below.
                DatabaseProvider.getInstance().getRoot().child("unionChapel").child("loop").addSingleListener(new LoopCallback(this.messageFragment));
                return;
            }
            fragment.msgSendCounter = counter + 1;
        }
    }
}
