/*
 * Handles completion of one per-recipient message write and records the message under that
 * recipient's database node. It marks a calendar flag for the message's date and updates the
 * fragment's progress text. Settings come from AppState: the message type picks the category word
 * and the flag, and the class and section lists pick which counts are updated. The fragment's
 * sentCount and msgSendCounter are shared across listeners. When msgSendCounter reaches the total,
 * or one less, it updates message counts by recipient mode and reads the loop node. Until then it
 * only advances the counter.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.util.Log;

public class MessageSendListener implements OnCompleteListener<Void> {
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
    public void onComplete(Task<Void> task) {
        // A failed task changes nothing: no record is written, no counter moves and the progress
        // text stays as it was.
        if (task.isSuccessful()) {
            MessageFragment fragment = this.messageFragment;
            String index = this.index;
            String key = this.key;
            String mapKey = this.mapKey;
            if (fragment.sending_date_text.isChecked()) {
                this.messageFragment.selected_date.getText().toString().trim();
            }
            if (AppState.attachmentUrl.length() > 0) {
                String attachmentUrl = AppState.attachmentUrl;
                String attachmentName = AppState.attachmentName;
                String attachmentType = AppState.attachmentType;
            }
            // Types 50 to 55 each map to a category word used below as a node name. Any other type
            // leaves outgoing_in_words as it was from an earlier message.
            if (AppState.messageType == 50) {
                this.messageFragment.outgoing_in_words = "announcement";
            } else if (AppState.messageType == 51) {
                this.messageFragment.outgoing_in_words = "classwork notice";
            } else if (AppState.messageType == 52) {
                this.messageFragment.outgoing_in_words = "classtest notice";
            } else if (AppState.messageType == 53) {
                this.messageFragment.outgoing_in_words = "exam notice";
            } else if (AppState.messageType == 54) {
                this.messageFragment.outgoing_in_words = "upload result";
            } else if (AppState.messageType == 55) {
                this.messageFragment.outgoing_in_words = "upload answersheet";
            }
            // Marks the fragment's message id as true under
            // unionChapel/r_student/index/key/mapKey/<category>/message.
            StringUtils.deepChild(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_student", index, key).child(mapKey).child(this.messageFragment.outgoing_in_words).child("message").child(this.messageFragment.id).setValue(true);
            fragment.sentCount++;
            // For example, sentCount 3 of totalCount 10 shows "( 3 / 10 ) sending...".
            fragment.error_message.setText(StringUtils.builderOf("( ").append(this.messageFragment.sentCount).append(" / ").append(this.messageFragment.totalCount).append(" ) sending...").toString());
            String yearText = ViewUtils.toText(this.messageFragment.selYear);
            int day = this.messageFragment.selDay;
            int month = this.messageFragment.selMonth;
            // class tests and exams share one calendar flag: 1 for a class test, 2 for an exam
            String flagName = "";
            long flagValue = 0;
            if (AppState.messageType == 50) {
                flagValue = 1;
                flagName = "announcement_flag";
            } else if (AppState.messageType == 51) {
                flagValue = 1;
                flagName = "class_work_flag";
            } else if (AppState.messageType == 52) {
                flagValue = 1;
                flagName = "exam_flag";
            } else if (AppState.messageType == 53) {
                flagName = "exam_flag";
                flagValue = 2;
            } else if (AppState.messageType == 54) {
                flagValue = 1;
                flagName = "result_flag";
            } else if (AppState.messageType == 55) {
                flagValue = 1;
                flagName = "answersheet_flag";
            }
            // Writes the flag value under the recipient's calendar node, keyed by the fragment's
            // selected year, month and day.
            StringUtils.indexedChild(day, StringUtils.appendChild(month, StringUtils.builderOf(yearText), StringUtils.deepChild(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_student", index, key).child(mapKey).child("calendar")), flagName).setValue(flagValue);
            if (this.messageFragment.sending_date_text.isChecked()) {
                // When a sending date is checked, a separate event_bit_flag of 1 is set on the
                // date held in AppState.
                StringUtils.indexedChild(AppState.selectedDay, StringUtils.appendChild(AppState.selectedMonth, StringUtils.builderOf(ViewUtils.toText(AppState.selectedYear)), StringUtils.deepChild(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_student", index, key).child(mapKey).child("calendar")), "event_bit_flag").setValue(1);
            }
            Log.i("Message Fragment", StringUtils.builderOf("total_student_strength ").append(this.messageFragment.totalCount).append(" teacher_msg_send_counter=>").append(this.messageFragment.msgSendCounter).toString());
            long strength = fragment.totalCount;
            int counter = fragment.msgSendCounter;
            // The counter is compared before it is incremented. With totalCount 10, a counter of 9
            // or 10 takes the final branch, and that branch returns without incrementing.
            if (strength == ((long) counter) || strength - 1 == ((long) counter)) {
                String lastClass = "";
                Log.i("Value ", String.valueOf(this.messageFragment.recipient_mode_global));
                // Mode 1 reads each class's section_list node once and leaves the counting to
                // SectionMessageCountListener.
                if (this.messageFragment.recipient_mode_global == 1) {
                    for (String className : AppState.class_list) {
                        StringUtils.nestedChild(DatabaseProvider.getInstance().getReference(), "unionChapel", "section_list", className).addListenerForSingleValueEvent(new SectionMessageCountListener(this.messageFragment, className));
                    }
                }
                // Mode 2 counts every class and section pair. With classes [A, B] and sections [X,
                // Y] it updates A-X, A-Y, B-X and B-Y.
                if (this.messageFragment.recipient_mode_global == 2) {
                    for (String className : AppState.class_list) {
                        for (String section : AppState.section_list) {
                            this.messageFragment.incrementMessageCount(className, section);
                        }
                    }
                }
                // Mode 3 counts only the last class with the last section. With the lists above,
                // that is just B-Y.
                if (this.messageFragment.recipient_mode_global == 3) {
                    for (String className : AppState.class_list) {
                        lastClass = className;
                    }
                    String lastSection = "";
                    for (String section : AppState.section_list) {
                        lastSection = section;
                    }
                    this.messageFragment.incrementMessageCount(lastClass, lastSection);
                }
                // Hands off to LoopCallback with a single read of unionChapel/loop. The return
                // skips the counter increment below.
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("loop").addListenerForSingleValueEvent(new LoopCallback(this.messageFragment));
                return;
            }
            fragment.msgSendCounter = counter + 1;
        }
    }
}
