/*
 * Builds the compose-and-send screen for a message to a set of classes, sections or students,
 * driven by the static AppState lists and by AppState.recipient_mode (1, 2 or 3). onCreateView
 * resets the shared state, builds the recipient summary identity_of_message, reads the sender from
 * preferences, starts database reads that count and load students, and polls with a CountDownTimer
 * that enables the send controls once enough names have arrived. After the confirmation dialog,
 * prepareAndSend stamps a time-based id and either uploads the attachments or calls sendMessage
 * directly. sendMessage writes the message as a JSON file, and write_file_in_external_storage
 * uploads it to storage. incrementMessageCount bumps a per-class, per-section counter in the
 * database.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.JsonWriter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Attachment_Preview_WindowActivity;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.SelectDateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Listener objects such as SectionListListener, TotalSumListener and MessageSendCallback are
 * constructed with this fragment, so its public fields act as state shared with them while reads
 * and uploads are in flight.
 */
public class MessageFragment extends Fragment {

    //-------------------for sending message--------------------------
    public String sender_id_global = "";
    public String sender_global = "";
    public String message_global = "";
    public TextView error_message,
            no_of_student_from_fragment, selected_date,
            date_of_change, uploading_text;
    public ProgressBar progressCircle_from_fragment;
    public Button submit_from_fragment;
    public EditText message_from_fragment;
    public ImageView attach;
    public LinearLayout cardViewMessageContainer;
    public CheckBox sending_date_text;
    public ImageButton sending_date_change_button;
    /**
     * Last chosen sending date, with a 1-based month; copied into AppState before
     * SelectDateActivity opens, and refilled from today in onResume where AppState holds 0.
     */
    public int selDay = 0, selMonth = 0, selYear = 0;
    public int flap = 0;
    public int failure = 0;
    /**
     * Send timestamp captured by prepareAndSend with a 1-based month m; it feeds both the id and
     * the send_date and send_time strings in sendMessage.
     */
    public int y = 0, m = 0, d = 0, hr = 0, mn = 0, sec = 0, milisec = 0;
    /**
     * Message id of the form year, month, day, hour, minute, second, millisecond. It names the
     * JSON file and is the key set to true under "message" in incrementMessageCount.
     */
    public String id = "";
    /**
     * Expected student count that the timer and the section loader compare against, each with an
     * allowance of one. It starts at 1; in mode 3 count_total_Student sets it to the list size.
     */
    public long wait_for = 1;
    /**
     * One-shot guard so that onTick lowers wait_for at most once, on the first tick that sees two
     * or more names.
     */
    public boolean stop = true;
    /**
     * Timer length in milliseconds: 10000 * 60 * 10 = 6,000,000 ms, which is 100 minutes, ticking
     * every delay_time = 10 ms.
     */
    public long limit = 10000 * 60 * 10;
    public long delay_time = 10;
    public String identity_of_message = "";
    public int log_value = 1;
    public int no_of_student_count_students = 0;//for counting no of student from all sections from one class......
    /**
     * Polling timer created at the end of onCreateView; cancelled by the section loader, by
     * count_total_Student in mode 3, by its own tick when block is set, or by onDestroyView.
     */
    public CountDownTimer x = null;
    public boolean block = false;
    /**
     * Copy of the recipient mode, taken because onCreateView and count_total_Student reset
     * AppState.recipient_mode to 0 once the reads have been started.
     */
    public int recipient_mode_global = 0;
    public int exception_image = 0;
    public TaskCompletionSource<DataSnapshot> tcs = new TaskCompletionSource<>();
    public Task t1 = tcs.getTask();
    public Task<Void> pendingTask;
    /**
     * Category word chosen from AppState.messageType 50 to 55; it is the storage folder for the
     * JSON upload and a path segment in incrementMessageCount, and stays null if no known type has
     * been seen.
     */
    public String outgoing_in_words;
    /** Attachment uploads finished so far (MessageSendCallback sends once all are done). */
    public int completedUploads = 0;
    /** Recipients written so far and in all, shown as "( sent / total ) sending...". */
    public int sentCount = 0, totalCount = 0;
    /** Recipient writes counted by MessageSendListener against totalCount. */
    public int msgSendCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        message_from_fragment = (EditText) view.findViewById(R.id.message_from_fragment);
        submit_from_fragment = (Button) view.findViewById(R.id.submit_from_fragment);
        sending_date_text = (CheckBox) view.findViewById(R.id.sending_date_text);
        selected_date = (TextView) view.findViewById(R.id.sending_date_text1);
        sending_date_change_button = (ImageButton) view.findViewById(R.id.sending_date_change_button);
        error_message = (TextView) view.findViewById(R.id.error_message);
        cardViewMessageContainer = (LinearLayout) view.findViewById(R.id.cardViewMessageContainer);
        attach = view.findViewById(R.id.attach);
        date_of_change = view.findViewById(R.id.date_of_change);
        no_of_student_from_fragment = view.findViewById(R.id.show_count_of_students);
        no_of_student_from_fragment.setVisibility(View.GONE);
        progressCircle_from_fragment = view.findViewById(R.id.progressCircle);
        uploading_text = view.findViewById(2131232204);
        uploading_text.setVisibility(View.GONE);
        AppState.attachmentCount = 0;
        ViewUtils.resetState(getActivity());
        error_message.setText("");

        //-----------Initialization of global variables ---------------

        selDay = 0;
        selMonth = 0;
        selYear = 0;
        message_global = "";
        sender_global = "";
        sender_id_global = "";
        flap = 0;
        failure = 0;
        stop = true;
        limit = 10000 * 60 * 10;
        delay_time = 10;
        AppState.attachmentNames.clear();
        AppState.attachmentUploads.clear();
        AppState.attachmentPaths.clear();
        AppState.attachmentCount = 0;

        //--------------------------------------------------------------

        submit_from_fragment.setText(getResources().getText(R.string.checkk));
        submit_from_fragment.setEnabled(false);
        message_from_fragment.setEnabled(false);
        sending_date_change_button.setEnabled(true);

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        ViewUtils.showProgress(progressCircle_from_fragment, Objects.requireNonNull(getActivity()));

        Log.i("Message Fragment", "Start Fragement send********");
        Calendar calendar = Calendar.getInstance();
        selDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12 as shown to the user.
        selMonth = 1 + calendar.get(Calendar.MONTH);
        selYear = calendar.get(Calendar.YEAR);
        AppState.selectedDay = selDay;
        AppState.selectedMonth = selMonth;
        AppState.selectedYear = selYear;
        selected_date.setText("");
        StringUtils.setDateText(new StringBuilder().append(AppState.selectedDay).append("/").append(AppState.selectedMonth).append("/"), AppState.selectedYear, selected_date);
        date_of_change.setText(String.valueOf(AppState.attachmentCount));

        //----------------------------------------------------------------

        if (AppState.recipient_mode == 1) {
            AppState.section_list.clear();
            AppState.student_name_list.clear();
        }
        if (AppState.recipient_mode == 2) {
            AppState.student_name_list.clear();
        }
        recipient_mode_global = AppState.recipient_mode;

        String heading = getString(R.string.message) + "\n";

        //-----------section list showing-------------------
        String class_list = "";
        if (AppState.recipient_mode == 1) {
            for (String x : AppState.class_list) {
                class_list = StringUtils.newBuilder(class_list).append(getString(R.string.class_003)).append(x).append(getString(R.string.section_list_004)).append("\n").toString();
            }
            identity_of_message = StringUtils.concat(heading, class_list);
        }
        //-------------division and student list showing---------------
        String list = "";
        // Mode 2 overwrites class_list on each pass, so only the last class is kept; sections are
        // appended as "[A] [B] ", and the ")" from concat3 closes the text.
        if (AppState.recipient_mode == 2) {
            for (String x : AppState.class_list) {
                class_list = getString(R.string.class_003) + x + getString(R.string.message_sent_class);
            }
            for (String x : AppState.section_list) {
                list += "[" + x + "] ";
            }

            identity_of_message = StringUtils.concat3(class_list, list, ")");
        }
        //-----------------student list showing----------------------
        if (AppState.recipient_mode == 3) {
            String xyz = StringUtils.newBuilder("------------------\n").append(getString(R.string.recived_by)).append("\n------------------").toString();
            for (String x : AppState.class_list) {
                class_list = getString(R.string.class_003) + x;
            }
            for (String x : AppState.section_list) {
                list = getString(R.string.message_sent_class) + "[" + x + "])" + "\n";
            }
            String students = "";
            // roll_no_list is read at the same index as the names, so when it is not empty it must
            // be at least as long as student_name_list; when it is empty, each roll number is "".
            for (int j = 0; j <= AppState.student_name_list.size() - 1; j++) {

                Log.i("Message Fragment", AppState.roll_no_list.size() + "@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                String t;
                if (AppState.roll_no_list.size() > 0) {
                    t = AppState.roll_no_list.get(j);
                } else {
                    t = "";
                }

                String w = AppState.student_name_list.get(j);
                StringBuilder builder = StringUtils.concatBuilder(students, "\n[");
                // the student entry is split on '_' (95)
                String parts = StringUtils.splitAtAll(StringUtils.splitAt(w, 95, 1), 95, 0, 95, 1);
                parts.substring(0, parts.indexOf(95));
                // The text after the first '_' in parts is wrapped in brackets, and joinParts
                // appends the roll number t after the closing bracket.
                students = StringUtils.joinParts(builder.append(parts.substring(parts.indexOf(95) + 1)), "]", t);
            }
            // Final order: heading, class line, section line, the "received by" banner, then the
            // student entries.
            identity_of_message = StringUtils.concat5(heading, class_list, list, xyz, students);
        }
        //----------------------------end--------------

        //*************************************for design *********************

        cardViewMessageContainer.setBackgroundResource(2131034303);
        if (getContext() != null)
            error_message.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));

        //************************************************************
        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        // Sender name and ID come from the private "school" preferences and default to "" when
        // absent.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("school", Context.MODE_PRIVATE);
        sender_global = sharedPreferences.getString("studentname", "");
        sender_id_global = sharedPreferences.getString("ID", "");

        if (AppState.recipient_mode == 1) {
            for (String y : AppState.class_list) {
                StringUtils.logValue("List of class |||||||||||||||||||||||||||||||||||||||", y, "Message Fragment");
            }
            for (String y : AppState.section_list) {
                StringUtils.logValue("List of section ||||||||||||||||||||||||||||||||||||||", y, "Message Fragment");
            }
            for (String y : AppState.student_name_list) {
                StringUtils.logValue("List of Students |||||||||||||||||||||||||||||||||||||", y, "Message Fragment");
            }
            // The count reads start first; a database read per class then loads its sections
            // through SectionListListener, which is handed the class name.
            count_total_Student();
            for (String x : AppState.class_list) {
                DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference();
                String appId = AppState.appId;
                StringUtils.childQuery3(databaseReference, "unionChapel", "section_list", x).addListenerForSingleValueEvent(new SectionListListener(this, x));
            }
            // The mode is consumed here; later code uses recipient_mode_global.
            AppState.recipient_mode = 0;
        } else if (AppState.recipient_mode == 2) {
            for (String y : AppState.class_list) {
                StringUtils.logValue("List of class in type 2 ", y, "Message Fragment");
            }
            for (String y : AppState.section_list) {
                StringUtils.logValue("List of section in type 2 ", y, "Message Fragment");
            }
            for (String y : AppState.student_name_list) {
                StringUtils.logValue("List of Students in type 2 ", y, "Message Fragment");
            }
            count_total_Student();

            String value_of_class = "";
            for (String x : AppState.class_list)// only the last one class will be available at arraylist
            {
                value_of_class = x;
            }

            // One student_list read per selected section of the single kept class; each read adds
            // names and checks the running count.
            for (String x : AppState.section_list) {
                progress_for_student_name_input(value_of_class, x);
            }
            AppState.recipient_mode = 0;
        } else if (AppState.recipient_mode == 3) {
            for (String y : AppState.class_list) {
                StringUtils.logValue("List of class ", y, "Message Fragment");
            }
            for (String y : AppState.section_list) {
                StringUtils.logValue("List of section ", y, "Message Fragment");
            }
            for (String y : AppState.student_name_list) {
                StringUtils.logValue("List of Students ", y, "Message Fragment");
            }
            count_total_Student();
        }

        message_from_fragment.requestFocus();
        //------------------------click on set predefined sending date ---------------------------------------------
        sending_date_change_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sending_date_text.setChecked(true);

                //--------passing last selected value----------
                AppState.selectedDay = selDay;
                AppState.selectedMonth = selMonth;
                AppState.selectedYear = selYear;

                Intent intent = new Intent(getContext(), SelectDateActivity.class);
                startActivity(intent);
            }
        });

        //-------------- -------handle the message sending part for director---------------

        submit_from_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                message_global = StringUtils.textOf(message_from_fragment);
                // An empty message is rejected with a toast and leaves the button visible.
                if (message_global.length() < 1) {
                    Toast.makeText(getContext(), getString(R.string.write_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is hidden before the dialog; the IOException path in sendMessage
                // makes it visible again.
                submit_from_fragment.setVisibility(View.GONE);
                // Any exception while building or showing the dialog is only logged.
                try {
                    if (getContext() != null) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                        alertDialogBuilder.setTitle("Are you sure?");
                        alertDialogBuilder.setPositiveButton(android.R.string.yes, new ConfirmDialogClickListener(MessageFragment.this));
                        DismissRevealListener cancelListener = new DismissRevealListener(MessageFragment.this);
                        alertDialogBuilder.setNegativeButton(android.R.string.cancel, cancelListener);
                        alertDialogBuilder.create().show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Attachment_Preview_WindowActivity.class);
                startActivity(intent);
            }
        });
        Log.i("Message Fragment", "BEFORE TRICK&&&&&&&&&&&&&&&&&&" + AppState.recipient_mode);

        //-----------------------poll until the student list is fetched----------------------------

        x = new CountDownTimer(limit, delay_time) {
            @Override
            public void onTick(long millisecondsUntilDone) {
                error_message.setText(getString(R.string.fetching) + " " + AppState.student_name_list.size());
                if (AppState.student_name_list.size() >= 2 && stop) {
                    wait_for = wait_for - 1;
                    stop = false;
                }
                // block is set by count_total_Student in mode 3 when it ran before this timer
                // existed.
                if (block) {
                    x.cancel();
                }
                if (AppState.student_name_list.size() == wait_for || AppState.student_name_list.size() == wait_for + 1) {// enable sending once the expected number of students is fetched
                    submit_from_fragment.setEnabled(true);
                    message_from_fragment.setEnabled(true);

                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
        //-----------------------------------------------------
        return view;

    }

    /**
     * Cancelling here stops ticks from writing to views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (x != null)
            x.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        activity.getSharedPreferences("school", Context.MODE_PRIVATE).getString("studentname", "");
    }

    //------------------------refresh the predefined sending date-------------
    @Override
    public void onResume() {
        super.onResume();
        Calendar calendar = Calendar.getInstance();
        if (AppState.selectedYear == 0)
            AppState.selectedYear = selYear = calendar.get(Calendar.YEAR);
        if (AppState.selectedMonth == 0)
            AppState.selectedMonth = selMonth = 1 + calendar.get(Calendar.MONTH);
        if (AppState.selectedDay == 0)
            AppState.selectedDay = selDay = calendar.get(Calendar.DAY_OF_MONTH);
        date_of_change.setText(String.valueOf(AppState.attachmentCount));
        StringUtils.setDateText(new StringBuilder().append(AppState.selectedDay).append("/").append(AppState.selectedMonth).append("/"), AppState.selectedYear, selected_date);

    }

    // Builds the message id from the current time, then uploads the attachments or sends the message
    public static void prepareAndSend(MessageFragment fragment) {
        // Local time in the default zone; the month is shifted to 1-based on the next lines.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        fragment.y = calendar.get(Calendar.YEAR);
        fragment.m = calendar.get(Calendar.MONTH);
        fragment.m = fragment.m + 1;
        fragment.d = calendar.get(Calendar.DAY_OF_MONTH);
        fragment.hr = calendar.get(Calendar.HOUR_OF_DAY);
        fragment.mn = calendar.get(Calendar.MINUTE);
        fragment.sec = calendar.get(Calendar.SECOND);
        fragment.milisec = calendar.get(Calendar.MILLISECOND);
        String month, day, hour, minute, second, millisec;
        // Each part is padded to two digits and milliseconds to three, so 9:05:07.042 gives "09",
        // "05", "07", "042"; the id is therefore 17 characters long.
        if (fragment.m > 9)
            month = String.valueOf(fragment.m);
        else
            month = StringUtils.appendNumber(fragment.m, StringUtils.newBuilder("0"));
        if (fragment.d > 9)
            day = String.valueOf(fragment.d);
        else
            day = StringUtils.appendNumber(fragment.d, StringUtils.newBuilder("0"));
        if (fragment.hr > 9)
            hour = String.valueOf(fragment.hr);
        else
            hour = StringUtils.appendNumber(fragment.hr, StringUtils.newBuilder("0"));
        if (fragment.mn > 9)
            minute = String.valueOf(fragment.mn);
        else
            minute = StringUtils.appendNumber(fragment.mn, StringUtils.newBuilder("0"));
        if (fragment.sec > 9)
            second = String.valueOf(fragment.sec);
        else
            second = StringUtils.appendNumber(fragment.sec, StringUtils.newBuilder("0"));
        if (fragment.milisec <= 9)
            millisec = StringUtils.appendNumber(fragment.milisec, StringUtils.newBuilder("00"));
        else if (fragment.milisec <= 99)
            millisec = StringUtils.appendNumber(fragment.milisec, StringUtils.newBuilder("0"));
        else if (fragment.milisec <= 999)
            millisec = String.valueOf(fragment.milisec);
        else
            millisec = "";
        fragment.id = StringUtils.joinParts(new StringBuilder().append(String.valueOf(fragment.y)).append(month).append(day).append(hour).append(minute), second, millisec);
        // With attachments, each name is uploaded from the skook_buddy folder of external storage
        // to photos/<name>, with success, failure and progress listeners. sendMessage is called
        // directly only when there are no attachments.
        if (AppState.attachmentCount != 0) {
            Log.i("Message Fragment", "Start upload attachment ...........");
            for (String file_path : AppState.attachmentNames) {
                Uri filePath = Uri.parse(StringUtils.newBuilder("file://").append(Environment.getExternalStorageDirectory()).append("/skook_buddy/").append(file_path).toString());
                if (fragment.getContext() != null) {
                    // The uploading label is shown only while the fragment still has a context.
                    fragment.uploading_text.setVisibility(View.VISIBLE);
                }
                StorageReference storageReference = StorageProvider.getInstance().getReference();
                if (filePath != null) {
                    String appId = AppState.appId;
                    FileDownloadTask uploadTask = storageReference
                            .child("unionChapel")
                            .child("photos")
                            .child(file_path)
                            .putFile(filePath);
                    uploadTask.addOnSuccessListener(new MessageSendCallback(fragment));
                    uploadTask.addOnFailureListener(new AttachmentFailureListener(fragment));
                    uploadTask.addOnProgressListener(new AttachmentProgressListener(fragment));
                } else {
                    fragment.exception_image++;
                    Toast.makeText(fragment.getContext(), "Select an image...", Toast.LENGTH_SHORT).show();
                }
            }
            Log.i("Message Fragment", "Done upload attachment ...........");
        } else {
            fragment.sendMessage();
        }
    }

    /**
     * NEW_TASK together with CLEAR_TOP removes activities above an existing Admin_homescreen
     * instead of stacking another one.
     */
    public static void openAdminHome(MessageFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), Admin_homescreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }

    //------------------------------ for sending the message to database--------------------------------------------
    public final void sendMessage() {
        // Date and time are unpadded, so hr 9, mn 5, sec 7 give "9:5:7", unlike the padded id.
        String get_day = d + "/" + m + "/" + y;
        String get_time = hr + ":" + mn + ":" + sec;
        if (sending_date_text.isChecked()) {
            selected_date.getText().toString().trim();
        }
        if (AppState.Announcement_text.length() > 0) {
            String announcement = AppState.Announcement_text;
            String sending_date = AppState.sending_date;
            String event_date = AppState.event_date;
        }
        // Codes 50 to 55 map to category words; any other code leaves outgoing_in_words at its
        // previous value.
        int message_type = AppState.messageType;
        if (message_type == 50)
            outgoing_in_words = "announcement";
        else if (message_type == 51)
            outgoing_in_words = "classwork notice";
        else if (message_type == 52)
            outgoing_in_words = "classtest notice";
        else if (message_type == 53)
            outgoing_in_words = "exam notice";
        else if (message_type == 54)
            outgoing_in_words = "upload result";
        else if (message_type == 55)
            outgoing_in_words = "upload answersheet";
        try {
            // The event date is the selected sending date; the resend flag is 0 and the attachment
            // count comes from AppState.
            write_file_in_external_storage(AppState.messageType, get_day, get_time, AppState.selectedDay + "/" + AppState.selectedMonth + "/" + AppState.selectedYear, identity_of_message, "Send to class", "send to section", sender_id_global, sender_global, 0, "resend id", AppState.attachmentCount, outgoing_in_words);
        } catch (IOException e) {
            // A failed write or upload setup makes the send button visible again and shows a
            // toast, so the user can retry.
            e.printStackTrace();
            submit_from_fragment.setVisibility(View.VISIBLE);
            if (getContext() != null)
                Toast.makeText(getContext(), "Message could not be sent", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sets up the expected student count per mode. Mode 1 starts a student_count read per class
     * with TotalSumListener. Mode 2 starts a read per section under the last class with
     * LongSumListener. Mode 3 already has every name, so it takes the list size and enables
     * sending at once.
     */
    public final void count_total_Student() {
        if (AppState.recipient_mode == 1) {
            // Names are cleared before the count reads start, so the fetched counter starts from
            // zero.
            AppState.student_name_list.clear();
            for (String y : AppState.class_list) {
                StringUtils.logValue("List of class in count_total_Student ===========================> ", y, "Message Fragment");
            }
            for (String x : AppState.class_list) {

                DatabaseReference databaseRefernce = DatabaseProvider.getInstance().getReference();
                String appId = AppState.appId;
                StringUtils.childQuery3(databaseRefernce, "unionChapel", "student_count", x).addListenerForSingleValueEvent(new TotalSumListener(this));
            }
        }
        if (AppState.recipient_mode == 2) {
            AppState.student_name_list.clear();
            for (String x : AppState.section_list) {
                String x1 = "";
                for (String z : AppState.class_list)// only the last one class will be available at arraylist
                {
                    x1 = z;
                }
                DatabaseReference databaseRefernce = DatabaseProvider.getInstance().getReference();
                String appId = AppState.appId;
                StringUtils.childQuery4(databaseRefernce, "unionChapel", "student_count", x1, x).addListenerForSingleValueEvent(new LongSumListener(this));
            }


        }
        if (AppState.recipient_mode == 3) {
            // Setting wait_for to the list size makes any later tick see the list as complete.
            wait_for = AppState.student_name_list.size();
            if (x != null)
                x.cancel();
            else
                block = true; // timer not started yet, it stops itself on its first tick

            error_message.setText(getResources().getText(R.string.fetching) + " " + AppState.student_name_list.size());
            submit_from_fragment.setEnabled(true);
            message_from_fragment.setEnabled(true);
            Log.i("Message Fragment", "================== >>>>>>>>>>>>>>>>>>>>>>>>>>> " + wait_for);
            ViewUtils.hideProgress(progressCircle_from_fragment, Objects.requireNonNull(getActivity()));
            AppState.recipient_mode = 0;
        }
    }

    /**
     * Reads student_list/<class>/<section> once and appends each child's value as a String.
     * no_of_student_count_students runs across all sections, so when it reaches wait_for - 1 or
     * wait_for the timer stops and sending is enabled. For example, with wait_for 40 this happens
     * at the 39th name and again at the 40th.
     */
    public final void progress_for_student_name_input(String value_of_class, String value_of_section) {
        DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        databaseReference.child("unionChapel").child("student_list").child(value_of_class).child(value_of_section).addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // walk the children of the snapshot
                SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
                SnapshotChildIterator iterator = new SnapshotChildIterator(children);
                while (iterator.hasNext()) {
                    String student = (String) ((DataSnapshot) iterator.next()).getValue();
                    AppState.student_name_list.add(student);// adding to final arrayList

                    no_of_student_count_students++;
                    if (no_of_student_count_students == wait_for || no_of_student_count_students == wait_for - 1) {
                        x.cancel();
                        error_message.setText(MessageFragment.this.getString(R.string.fetching) + " " + AppState.student_name_list.size());
                        submit_from_fragment.setEnabled(true);
                        message_from_fragment.setEnabled(true);
                        ViewUtils.hideProgress(progressCircle_from_fragment, MessageFragment.this.getActivity());
                    }

                }

            }


            // A failed read stops polling and shows an error, and sending stays disabled.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                x.cancel();
                error_message.setText("Could not load the student list");
                ViewUtils.hideProgress(progressCircle_from_fragment, MessageFragment.this.getActivity());
            }
        });
    }

    /**
     * Writes the message as <id>.json under all_data/tem in external storage, then uploads that
     * file to the message_piority folder in storage; MessageSender and AnnouncementFailureListener
     * handle the result. The file is written before the upload, so a write failure throws and no
     * upload starts.
     */
    public final void write_file_in_external_storage(int message_type, String sending_date, String time, String event_date, String identity_of_message, String send_to_class, String send_to_section, String sender_id, String sender, int drop_flag, String resend_msg_id, int no_of_picture, String message_piority) throws IOException {
        String file_name_partial = StringUtils.joinParts(new StringBuilder(), id, ".json");
        String text_partial = message_global;
        File download_date = new File(Environment.getExternalStorageDirectory().getPath(), "all_data");
        // mkdirs creates any missing parent folders; both folders must exist before
        // FileOutputStream can create the file.
        if (!download_date.exists()) {
            download_date.mkdirs();
        }

        File last_data = new File(Environment.getExternalStorageDirectory().getPath(), "all_data/tem");
        if (!last_data.exists()) {
            last_data.mkdirs();
        }

        //-------------open file--------------------------------------
        File downloadedFile = new File(Environment.getExternalStorageDirectory().getPath(), StringUtils.concat("/all_data/tem/", file_name_partial));
        //----------------text write-----------------------------------------
        String text_resended;
        // With announcement text present, the stored message becomes the announcement, its sending
        // and event dates, a separator line, and then the new text.
        if (!(AppState.Announcement_text.length() > 0))
            text_resended = text_partial;
        else
            text_resended = AppState.Announcement_text + "\n" + "Sending Date:" + AppState.sending_date + "\n" + "Event Date:" + AppState.event_date + "\n" + "----------- Resent Announcement -----------" + "\n" + message_global;
        FileOutputStream outputStream = new FileOutputStream(downloadedFile);
        JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        // Closing the JsonWriter in finally also closes the underlying stream, even when a write
        // throws.
        try {
        jsonWriter.setIndent("  ");
        jsonWriter.beginObject();

        jsonWriter.name("message_type").value(message_type);
        jsonWriter.name("send_date").value(sending_date);
        jsonWriter.name("send_time").value(time);
        jsonWriter.name("event_date").value(event_date);
        jsonWriter.name("send_to").value(identity_of_message);
        jsonWriter.name("send_to_class").value(send_to_class);
        jsonWriter.name("send_to_section").value(send_to_section);
        jsonWriter.name("sender_id").value(sender_id);
        jsonWriter.name("sender").value(sender);
        jsonWriter.name("message").value(text_resended);
        jsonWriter.name("resend_flag").value(drop_flag);
        jsonWriter.name("resend_msg_id").value(resend_msg_id);
        jsonWriter.name("no_of_attachment").value(no_of_picture);
        // Writes pic1 to picN from attachmentNames at index i - 1, so attachmentNames must hold at
        // least no_of_picture entries.
        if (no_of_picture > 0) {
            for (int i = 1; i <= no_of_picture; i++) {
                jsonWriter.name("pic" + i).value(AppState.attachmentNames.get(i - 1));
            }
        }

        jsonWriter.endObject();

        } finally {
            jsonWriter.close();
        }
        // Same name as the file just written, so the upload reads that file.
        String uploadFileName = StringUtils.joinParts(new StringBuilder(), id, ".json");
        //-----------------get sending upload part------------
        Uri filePath = Uri.parse(StringUtils.newBuilder("file://").append(Environment.getExternalStorageDirectory()).append("/all_data/tem/").append(uploadFileName).toString());

        StorageReference storageReference = StorageProvider.getInstance().getReference();
        String appId = AppState.appId;
        FileDownloadTask uploadTask = storageReference.child("unionChapel").child(message_piority).child(uploadFileName).putFile(filePath);
        uploadTask.addOnSuccessListener(new MessageSender(this));
        uploadTask.addOnFailureListener(new AnnouncementFailureListener(this));

    }

    /**
     * Reads the current count at general/teacher/<class>/<section>/<category>/message_count/count,
     * writes back the value plus 1 (a missing count becomes 1), and sets this message's id to true
     * under "message". A cancelled read changes nothing.
     */
    public final void incrementMessageCount(final String provided_class, final String provided_section) {


        DatabaseReference dbrf = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        dbrf.child("unionChapel").child("general").child("teacher").child(provided_class).child(provided_section).child(outgoing_in_words).child("message_count").child("count").addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                long value = dataSnapshot.exists() ? ((Long) dataSnapshot.getValue()).longValue() : 0L;// no count stored yet

                value = value + 1;

                //-----------------------count increase----------------------

                DatabaseReference countReference = DatabaseProvider.getInstance().getReference();
                String countAppId = AppState.appId;
                // The same path is rebuilt so that both the count and the message flag sit under
                // one category node.
                DatabaseReference msg_count = StringUtils.childQuery4(countReference, "unionChapel", "general", "teacher", provided_class).child(provided_section).child(outgoing_in_words);
                StringUtils.setValueAndChild(value, msg_count.child("message_count").child("count"), msg_count, "message").child(id).setValue(Boolean.TRUE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }


}
