/*
 * Lets a parent send a message for the class teacher, built as a JSON request file and uploaded to
 * cloud storage. onCreateView reads the student's details from the "school" preferences. It starts
 * a listener on the teacher node for that class and section, shows the progress bar, disables
 * input and submit, and fills the class spinner. Submit calls setRequestId, then
 * saveAndUploadRequest, which writes the file under school_data/preq and uploads it under
 * unionChapel/parent_request. ParentRequestSubmitter and ToastFailureListener receive the result.
 * onDestroyView detaches the listener that onCreateView attached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class ClassTeacherRequestFragment extends Fragment{

    public Button submitButton;
    public EditText messageInput;
    public Spinner classSpinner;

    /**
     * Set by the spinner listener as position + 1, so it is one-based: the prompt row at position
     * 0 stores 1 and Nursery stores 2.
     */
    public int selectedClassIndex;

    public String studentClass;
    public String studentSection;
    /**
     * Timestamp id from setRequestId. It names both the local JSON file and the uploaded object,
     * so it must be set before saveAndUploadRequest runs.
     */
    public String requestId;
    public String studentRoll;
    public String studentName;
    public String messageType;
    public String receiverType;
    public String adminId;

    public TextView infoText;

    public ProgressBar progressBar;

    /**
     * Kept with classTeacherCallback so onDestroyView can remove exactly the listener that
     * onCreateView added.
     */
    private DatabaseReference classTeacherRef;
    private ClassTeacherCallback classTeacherCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.class_teacher_frag_home, container, false);

        submitButton = root.findViewById(R.id.button);
        messageInput = root.findViewById(R.id.message);
        classSpinner = root.findViewById(R.id.classSpinner);

        infoText = root.findViewById(R.id.inform_text);


        progressBar = root.findViewById(R.id.progressBar12);
        // Starts in a busy state with the message box and submit button disabled. Nothing in this
        // method enables them again.
        progressBar.setVisibility(View.VISIBLE);
        messageInput.setEnabled(false);
        submitButton.setEnabled(false);

        ((HomeScreen)getActivity()).setActionBarTitle(ViewUtils.formatTitle(getString(R.string.sentToClassTeacher)));


        // Everything the request needs is read from the "school" preferences. A missing key yields
        // "", so an unset class or section gives an empty child name in the path below.
        SharedPreferences sp = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
        studentClass = sp.getString("studentclass", "");
        studentSection = sp.getString("studentsection", "");
        studentRoll = sp.getString("studentroll", "");
        studentName = sp.getString("studentname", "");
        String email= sp.getString("email", "");
        String password= sp.getString("password", "");
        String type= sp.getString("type", "");
        String name= sp.getString("parentname", "");
        // Captured once at view creation and later sent as sender_id with every request from this
        // view.
        String id= sp.getString("ID","");
        AppState.userType = sp.getString("type", "");

        DatabaseReference root1 = DatabaseProvider.getInstance().getReference();
        DatabaseReference messRef = root1.child("unionChapel").child("class_teacher").child(studentClass).child(studentSection);
        classTeacherRef = messRef;
        classTeacherCallback = new ClassTeacherCallback(this);
        // The callback receives this fragment. The listener stays attached until onDestroyView
        // removes it.
        messRef.addValueEventListener(classTeacherCallback);


        // Position 0 is the "click for class" prompt, and positions 1 to 4 are Nursery and the
        // first three classes.
        String[] classArr={getString(R.string.click_for_class_selection), getString(R.string.Nursery), getString(R.string.FIRST_CLASS),
                getString(R.string.SECOND_CLASS), getString(R.string.THIRD_CLASS)};

        /**
         * populate spinner
         */
        ArrayList<String> classes = new ArrayList<>();
        for(String s:classArr){
            classes.add(s);
        }

        ArrayAdapter<String> classAdapter = new ArrayAdapter<>(getContext(), R.layout.sppinner_textview, classes);
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classSpinner.setAdapter(classAdapter);
        classSpinner.setSelection(classAdapter.getPosition(String.valueOf(AppState.eventYear)));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = messageInput.getText().toString();
                // Only a message with at least one non-whitespace character is sent. A blank or
                // all-space message shows a toast and nothing is written.
                if(text.trim().length() > 0){
                    ViewUtils.showProgress(progressBar, getActivity());
                    // Disabled so repeated taps do not start a second write and upload while this
                    // one is in progress.
                    submitButton.setEnabled(false);

                    // Must run first, because saveAndUploadRequest builds both the file name and
                    // the storage name from requestId.
                    setRequestId();

                    //set send date and time
                    Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                    int y = cal.get(Calendar.YEAR);
                    int mo = cal.get(Calendar.MONTH) + 1;
                    int d = cal.get(Calendar.DATE);
                    int h = cal.get(Calendar.HOUR_OF_DAY);
                    int mi = cal.get(Calendar.MINUTE);
                    int s = cal.get(Calendar.SECOND);


                    SharedPreferences settings = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
                    String parentName1 = settings.getString("parentname", "");
                    String studentName = settings.getString("studentname", "");
                    // These locals shadow the fields, so the sender text and class sent use the
                    // preferences as they are at click time. The section and id still come from
                    // onCreateView.
                    String studentClass = settings.getString("studentclass", "");

                    // Not zero-padded, unlike the request id: hour 9, minute 7, second 5 becomes
                    // "9:7:5".
                    String sendDate = d + "/" + mo + "/" + y;
                    String sendTime = h + ":" + mi +":"+ s;

                    String nameToShow = messageInput.getText().toString().trim();
                    try {
                        // Produces parentName[Student Name: studentName(class)], for example
                        // "A[Student Name: B(3)]".
                        String sender = parentName1 + "[Student Name: " + studentName + "(" + studentClass + ")" + "]";
                        // The recipient field is sent empty, resend_flag is 0, and resend_msg_id
                        // is the fixed text "resend id". The event date is built from AppState's
                        // day, month and year as d/m/y.
                        saveAndUploadRequest(AppState.messageType, sendDate, sendTime,
                                AppState.eventDay + "/" + AppState.eventMonth + "/" + AppState.eventYear, "",
                                studentClass, studentSection, id,
                                sender, 0, "resend id");
                    } catch (IOException e) {
                        // An IOException here comes from creating or writing the local file. The
                        // busy state is undone and the button re-enabled so the user can retry,
                        // and the exception text is shown as a toast.
                        e.printStackTrace();
                        ViewUtils.hideProgress(progressBar, getActivity());
                        submitButton.setEnabled(true);
                        Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Toast.makeText(getContext(),getString(R.string.please_enter_your_name),Toast.LENGTH_SHORT).show();
                    SharedPreferences settings = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
                }
            }
        });

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is recorded. Nothing in this file reads selectedClassIndex when
                // building the request.
                selectedClassIndex = position+1;
            }



            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });




        return root;
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops teacher-data callbacks from reaching this fragment after its
        // views are gone.
        if (classTeacherRef != null && classTeacherCallback != null) {
            classTeacherRef.removeEventListener(classTeacherCallback);
        }
        classTeacherCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateView, so this parent-name title replaces the "sent to class
        // teacher" title set during view creation.
        SharedPreferences settings = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
        String parentName = settings.getString("parentname", "");
        ((HomeScreen)getActivity()).setActionBarTitle(ViewUtils.formatTitle(parentName));

        super.onResume();
    }
    
    /**
     * Precondition: requestId has been set, otherwise the file is named "null.json". The message
     * text is read from the input box, not passed in. An IOException is thrown only by the local
     * file step, before any upload starts.
     */
    public final void saveAndUploadRequest(int messageType,
                                      String sendDate,
                                      String sendTime,
                                      String eventDate,
                                      String sendTo,
                                      String sendToClass,
                                      String sendToSection,
                                      String senderId,
                                      String sender,
                                      int resendFlag,
                                      String resendMsgId) throws IOException {
        
        String jsonFileName = requestId + ".json";


        
        // write the request as a JSON file on external storage
        String message = messageInput.getText().toString();
        // Parent folders are created one level at a time before the file is opened. Opening a
        // FileOutputStream in a missing directory fails.
        File root = new File(Environment.getExternalStorageDirectory().getPath(), "school_data");
        if(!root.exists()){
            root.mkdirs();
        }

        root = new File(Environment.getExternalStorageDirectory().getPath(), "school_data/preq");
        if(!root.exists()){
            root.mkdirs();
        }
        File jsonFile = new File(Environment.getExternalStorageDirectory().getPath(), "/school_data/preq/"+jsonFileName);
        FileOutputStream fos = null;
        // Opening the stream creates the file or truncates an existing file of the same name.
        fos = new FileOutputStream(jsonFile);

        // UTF-8 keeps names and messages in other scripts intact. Closing the JsonWriter in
        // finally also closes this writer and the file stream, even if a write fails.
        JsonWriter jw = new JsonWriter(new OutputStreamWriter(fos, "UTF-8"));
        try {
        jw.setIndent("  ");
        jw.beginObject();
        // The key order here is the layout of the JSON object that is uploaded.
        jw.name("message_type").value(messageType);
        jw.name("send_date").value(sendDate);
        jw.name("send_time").value(sendTime);
        jw.name("event_date").value(eventDate);
        jw.name("send_to").value(sendTo);
        jw.name("send_to_class").value(sendToClass);
        jw.name("send_to_section").value(sendToSection);
        jw.name("sender_id").value(senderId);
        jw.name("sender").value(sender);
        jw.name("message").value(message);
        jw.name("resend_flag").value(resendFlag);
        jw.name("resend_msg_id").value(resendMsgId);
        jw.endObject();
        } finally {
            jw.close();
        }

        // attempt to upload request
        String sf = requestId + ".json";
        // Points at the same path as jsonFile, so the upload sends the file just written.
        Uri sfu = Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/school_data/preq/"+sf);

        StorageReference storageRef = StorageProvider.getInstance().getReference();
        // The uploaded object keeps the local file name, so requests are keyed by their timestamp
        // id.
        StorageReference messRef = storageRef.child("unionChapel").child("parent_request").child(sf);
        FileDownloadTask uploadTask = messRef.putFile(sfu);
        uploadTask.addOnSuccessListener(new ParentRequestSubmitter(ClassTeacherRequestFragment.this));
        // Handle unsuccessful uploads
        uploadTask.addOnFailureListener(new ToastFailureListener(ClassTeacherRequestFragment.this));

    }
    /**
     * Builds yyyyMMddHHmmssSSS from the current local time, a 17-digit string that sorts in time
     * order. For example, month 3, day 5, hour 9, minute 7, second 4 and millisecond 45 give
     * "...0305090704045". Two requests in the same millisecond would get the same id.
     */
    private void setRequestId() {
        Calendar cal = Calendar.getInstance(java.util.TimeZone.getDefault());
        int y = cal.get(Calendar.YEAR);
        int mo = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DATE);
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int mi = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);
        int ms = cal.get(Calendar.MILLISECOND);

        // Each field except the year is padded to a fixed width, so the string length and its sort
        // order stay stable.
        String month = mo > 9? String.valueOf(mo): "0" + mo;
        String day = d > 9? String.valueOf(d): "0" + d;
        String hour = h > 9? String.valueOf(h): "0" + h;
        String minute = mi > 9? String.valueOf(mi): "0" + mi;
        String second = s > 9? String.valueOf(s): "0" + s;
        String milliSecond;
        // MILLISECOND is 0 to 999, so it is padded to three digits: 7 becomes "007" and 45 becomes
        // "045".
        if(ms <= 9){
            milliSecond = "00" + ms;
        }else if(ms <= 99){
            milliSecond = "0" + ms;
        }else if(ms <= 999){
            milliSecond = String.valueOf(ms);
        }else{
            milliSecond = "";
        }
        requestId = String.valueOf(y) + month + day + hour + minute + second + milliSecond;
    }
    /**
     * A static helper that takes the fragment as a parameter. It clears the busy indicator before
     * navigating, so a listener object that holds a reference to the fragment can finish a
     * successful request.
     */
    public static void openHomeScreen(ClassTeacherRequestFragment home){
        ViewUtils.hideProgress(home.progressBar, home.getActivity());
        home.startActivity(new Intent(home.getContext(), HomeScreen.class));
    }
}
