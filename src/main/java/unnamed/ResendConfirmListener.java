/*
 * On the positive button, turns a message's recipient text back into a resend selection in
 * AppState, then opens the resend screen through MessageListFragment.showResendDialog. Matching is
 * by substring: classes appear as Class: followed by two spaces and the name, sections appear in
 * square brackets, and roll numbers 1 to 53 appear in square brackets. recipient_mode ends as 1
 * for classes, 2 for sections or 3 for named students.
 */
package unnamed;

import android.content.DialogInterface;

public class ResendConfirmListener implements DialogInterface.OnClickListener {

    public final MessageClickListener clickListener;


    public ResendConfirmListener(MessageClickListener messageClickListener) {

        this.clickListener = messageClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {

        // The negative button does nothing. The three lists are cleared only when a resend starts,
        // so afterwards they hold only this message's matches.
        if (id == DialogInterface.BUTTON_POSITIVE) {

            AppState.class_list.clear();
            AppState.section_list.clear();
            AppState.student_name_list.clear();

            AppState.Announcement_text = clickListener.message;
            AppState.sending_date = clickListener.sendDate;
            AppState.event_date = clickListener.eventDate;

            // select the classes named in the message's recipients
            for (int i = 0; i < AppState.allClasses.size(); i++) {

                if (clickListener.sendTo.contains(StringUtils.newBuilder("Class:  ").append(AppState.allClasses.get(i)).toString())) {

                    AppState.class_list.add(AppState.allClasses.get(i));
                }
            }

            // if more than one class was sent to
            if (AppState.class_list.size() >= 2) {

                AppState.recipient_mode = 1;//class
                MessageListFragment.showResendDialog(clickListener.fragment);
            }
            else {
                // section selection
                int sectionMatches = 0;
                // Sections are searched only when fewer than two classes matched, so zero or one
                // class can lead here.
                for (int i = 0; i < AppState.allSections.size(); i++) {

                    if (clickListener.sendTo.contains(StringUtils.newBuilder("[").append(AppState.allSections.get(i)).append("]").toString())) {

                        sectionMatches++;
                        AppState.section_list.add(AppState.allSections.get(i));
                    }
                }

                // if no section was named
                if (sectionMatches == 0) {
                    AppState.recipient_mode = 1;//class
                    MessageListFragment.showResendDialog(clickListener.fragment);
                }
                else if (AppState.section_list.size() >= 2) {
                    AppState.recipient_mode = 2;//section
                    MessageListFragment.showResendDialog(clickListener.fragment);
                }
                else {
                    // name selection
                    int nameMatches = 0;
                    // Students are searched only with exactly one section, and only if a class
                    // matched. For example, recipients containing Class:  5, [A] and [3] give
                    // s_5_A_3 and mode 3. With no matched class the loop never runs, so mode 2 is
                    // chosen.
                    for (int i = 1; i <= 53 && !AppState.class_list.isEmpty(); i++) {

                        if (clickListener.sendTo.contains(StringUtils.newBuilder("[").append(i).append("]").toString())) {

                            AppState.student_name_list.add(StringUtils.newBuilder("s_").append(AppState.class_list.get(0)).append("_").append(AppState.section_list.get(0)).append("_").append(i).toString());
                            nameMatches++;
                        }
                    }

                    if (nameMatches == 0) {
                        AppState.recipient_mode = 2;//section
                        MessageListFragment.showResendDialog(clickListener.fragment);
                    }
                    else {
                        AppState.recipient_mode = 3;//names
                        MessageListFragment.showResendDialog(clickListener.fragment);
                    }
                }
            }
        }
    }
}
