package unnamed;

import android.content.DialogInterface;

/**
 * On confirm, copies the message into AppState and sets resendType from the sendTo text: 1 for
 * classes, 2 for sections, 3 for roll numbers. It then opens the resend screen.
 */
public class ResendConfirmListener implements DialogInterface.OnClickListener {

    public final MessageClickListener clickListener;


    public ResendConfirmListener(MessageClickListener messageClickListener) {

        this.clickListener = messageClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {

        if (id == DialogInterface.BUTTON_POSITIVE) {

            // Cleared first so choices from an earlier resend do not carry over.
            AppState.selectedClasses.clear();
            AppState.selectedSections.clear();
            AppState.selectedNames.clear();

            AppState.selectedMessage = clickListener.message;
            AppState.selectedSendDate = clickListener.sendDate;
            AppState.selectedEventDate = clickListener.eventDate;

            // select the classes named in the message's recipients
            for (int i = 0; i < AppState.allClasses.size(); i++) {

                // A match needs the exact text "Class:  ", with two spaces, before the class name.
                if (clickListener.sendTo.contains(StringUtils.newBuilder("Class:  ").append(AppState.allClasses.get(i)).toString())) {

                    AppState.selectedClasses.add(AppState.allClasses.get(i));
                }
            }

            // if more than one class was sent to
            if (AppState.selectedClasses.size() >= 2) {

                AppState.resendType = 1;//class
                MessageListFragment.showResendDialog(clickListener.fragment);
            }
            else {
                // section selection
                int sectionMatches = 0;
                for (int i = 0; i < AppState.allSections.size(); i++) {

                    // Sections are matched as the name in square brackets, such as "[A]".
                    if (clickListener.sendTo.contains(StringUtils.newBuilder("[").append(AppState.allSections.get(i)).append("]").toString())) {

                        sectionMatches++;
                        AppState.selectedSections.add(AppState.allSections.get(i));
                    }
                }

                // if no section was named
                if (sectionMatches == 0) {
                    AppState.resendType = 1;//class
                    MessageListFragment.showResendDialog(clickListener.fragment);
                }
                else if (AppState.selectedSections.size() >= 2) {
                    AppState.resendType = 2;//section
                    MessageListFragment.showResendDialog(clickListener.fragment);
                }
                else {
                    // name selection
                    int nameMatches = 0;
                    // Only numbers 1 to 53 are tried; "[7]" adds "s_<class>_<section>_7".
                    for (int i = 1; i <= 53; i++) {

                        if (clickListener.sendTo.contains(StringUtils.newBuilder("[").append(i).append("]").toString())) {

                            AppState.selectedNames.add(StringUtils.newBuilder("s_").append(AppState.selectedClasses.get(0)).append("_").append(AppState.selectedSections.get(0)).append("_").append(i).toString());
                            nameMatches++;
                        }
                    }

                    if (nameMatches == 0) {
                        AppState.resendType = 2;//section
                        MessageListFragment.showResendDialog(clickListener.fragment);
                    }
                    else {
                        AppState.resendType = 3;//names
                        MessageListFragment.showResendDialog(clickListener.fragment);
                    }
                }
            }
        }
    }
}
