/*
 * Lets an administrator pick a staff member and switch individual permissions on or off for that
 * person, writing each change straight to the database. onCreateView inflates the layout, binds 37
 * switches, their 37 status icons and two spinners, starts a one-time read of staff_list, and
 * attaches every listener. Choosing a name in either spinner moves the other spinner to the same
 * position, stores the name in selectedAdmin and reads that person's assign_role node once. Each
 * switch then writes its Boolean under that node and passes a fixed number to applyPermissionIcon,
 * which redraws the matching icon. The Next button copies both spinner names into AppState and
 * adds PowerLevelFragment on top of this screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view, list and state value is a public field, so objects that receive this fragment, such
 * as the StaffListCallback and PermissionsResultListener built with RoleAssignFragment.this, can
 * reach them directly. All fields are filled in onCreateView and are null before it runs.
 */
public class RoleAssignFragment extends Fragment {
    /**
     * Hidden as soon as the staff read has been started, and shown again each time adminSpinner
     * reports a selection.
     */
    public ProgressBar loadingBar;
    /**
     * Each switch owns one key under r_admin/<selectedAdmin>/assign_role and one number for
     * applyPermissionIcon. Field names, layout ids and keys do not always line up:
     * activateStaffSwitch is bound to role_assign_create_routine_structure_switch and writes
     * Routine_View with number 28, while activateStaffSwitch2 is bound to
     * role_assign_activate_staff_switch and writes Activate Staff with number 20.
     */
    public Switch newChangeResetSwitch, studentStatusSwitch, studentSummarySwitch, studentProfileSwitch, emergencyCallSwitch,
            studentDetailsSwitch, announcementSwitch, classWorkSwitch, classTestNoticeSwitch, examNoticeSwitch,
                uploadResultSwitch, uploadAnswerSheetSwitch, deactivateStudentSwitch, resetParentSwitch,
                staffAttendanceSwitch, staffStatusSwitch, staffSummarySwitch,assignRoleSwitch,assignClassTeacherSwitch,
                activateStaffSwitch2,teacherShowRequestSwitch,schoolInfoCreateStructureSwitch,schoolInfoInputSwitch,schoolInfoViewSwitch,
                schoolInfoPublishSwitch,routineCreateSwitch, routinePublishSwitch, activateStaffSwitch,studentInfoCreateSwitch,
                studentInfoPublishSwitch, studentInfoViewSwitch,parentInfoCreateSwitch,parentInfoPublishSwitch, parentInfoViewSwitch,helplineNumberSwitch,adminMyProfileSwitch,myTimeTableSwitch;
    /**
     * One icon per permission number 1 to 37 in applyPermissionIcon. routineViewIcon has no switch
     * of the same name; it is the icon for number 28, which activateStaffSwitch passes.
     * top_default_circle is shown while a switch is on and top_defuse_circle while it is off.
     */
    public ImageView newChangeResetIcon,studentStatusIcon,studentSummaryIcon,studentProfileIcon,emergencyCallIcon,studentDetailsIcon,
            announcementIcon, classWorkIcon, classTestNoticeIcon, examNoticeIcon, uploadResultIcon, uploadAnswerSheetIcon,
            deactivateStudentIcon, resetParentIcon,staffAttendanceIcon,staffStatusIcon,staffSummaryIcon,
            assignRoleIcon,assignClassTeacherIcon,activateStaffIcon,teacherShowRequestIcon,schoolInfoCreateStructureIcon,
            schoolInfoInputIcon,schoolInfoViewIcon,schoolInfoPublishIcon,routineCreateIcon, routinePublishIcon, routineViewIcon,
            studentInfoCreateIcon,studentInfoViewIcon,studentInfoPublishIcon,parentInfoCreateIcon,parentInfoViewIcon,parentInfoPublishIcon,
            helplineNumberIcon, adminMyProfileIcon,myTimeTableIcon;
    /**
     * The two spinners are kept on the same position, adminSpinner through its own listener and
     * secondarySpinner by mirroring, and each supplies one of the two names that Next stores in
     * AppState.
     */
    public Spinner adminSpinner,secondarySpinner;
    public Button nextButton;
    //list
    public List<String> nameList = new ArrayList<String>();
    public List<String> roleList = new ArrayList<String>();

    //variable
    public String selectedAdmin="";
    public long lastRequestTime=0,lastResponseTime=0;


    /**
     * The fragment framework recreates fragments through this no-argument constructor, for example
     * after a configuration change or when the process is restored, so any setup data has to come
     * from elsewhere, not from constructor parameters.
     */
    public RoleAssignFragment() {
        // Required empty public constructor
    }

    /**
     * Order matters here: the layout is inflated first, then every view is looked up, then the
     * staff read starts, and only then are listeners attached, because each listener reads the
     * icon fields through applyPermissionIcon and the spinner listener reads both spinners. All of
     * this runs again whenever the view is recreated, which starts another staff read and binds a
     * fresh set of listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager places the returned view in the
        // container itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_role_assign, container, false);
        // The toolbar title is set each time the view is built, so returning to this screen with a
        // new view sets it again.
        ViewUtils.setTitle(getActivity(),getString(R.string.role_assign_toolbar_title),getContext());

        // findViewById returns null when an id is missing from fragment_role_assign, and the first
        // call on that field later in this method would then throw a NullPointerException.
        loadingBar = rootView.findViewById(R.id.role_assign_pb);
        newChangeResetSwitch = rootView.findViewById(R.id.role_assign_new_change_reset_switch);
        studentStatusSwitch = rootView.findViewById(R.id.role_assign_student_status_switch);
        studentSummarySwitch = rootView.findViewById(R.id.role_assign_student_summary_switch);
        studentProfileSwitch = rootView.findViewById(R.id.role_assign_student_profile_switch);
        emergencyCallSwitch = rootView.findViewById(R.id.role_assign_emergency_call_switch);
        studentDetailsSwitch = rootView.findViewById(R.id.role_assign_student_details_switch);
        announcementSwitch = rootView.findViewById(R.id.role_assign_announcement_switch);
        classWorkSwitch = rootView.findViewById(R.id.role_assign_class_work_switch);
        classTestNoticeSwitch = rootView.findViewById(R.id.role_assign_class_test_notice_switch);
        examNoticeSwitch= rootView.findViewById(R.id.role_assign_exam_notice_switch);
        uploadResultSwitch= rootView.findViewById(R.id.role_assign_upload_result_switch);
        uploadAnswerSheetSwitch= rootView.findViewById(R.id.role_assign_upload_answer_sheet_switch);
        deactivateStudentSwitch= rootView.findViewById(R.id.role_assign_deactivate_student_switch);
        resetParentSwitch= rootView.findViewById(R.id.role_assign_reset_parent_switch);
        staffAttendanceSwitch= rootView.findViewById(R.id.role_assign_staff_attendance_switch);
        staffStatusSwitch= rootView.findViewById(R.id.role_assign_staff_status_switch);
        staffSummarySwitch= rootView.findViewById(R.id.role_assign_staff_summary_switch);
        assignRoleSwitch= rootView.findViewById(R.id.role_assign_assign_role_switch);
        assignClassTeacherSwitch= rootView.findViewById(R.id.role_assign_assign_class_teacher_switch);
        // This is the switch that writes the Activate Staff key and passes number 20, so it drives
        // activateStaffIcon.
        activateStaffSwitch2= rootView.findViewById(R.id.role_assign_activate_staff_switch);
        teacherShowRequestSwitch= rootView.findViewById(R.id.role_assign_teacher_show_request_switch);
        schoolInfoCreateStructureSwitch= rootView.findViewById(R.id.role_assign_school_info_create_structure_switch);
        schoolInfoInputSwitch= rootView.findViewById(R.id.role_assign_school_info_input_switch);
        schoolInfoViewSwitch= rootView.findViewById(R.id.role_assign_school_info_view_switch);
        schoolInfoPublishSwitch= rootView.findViewById(R.id.role_assign_school_info_publish_switch);
        routineCreateSwitch= rootView.findViewById(R.id.role_assign_create_routine_switch);
        routinePublishSwitch= rootView.findViewById(R.id.role_assign_publish_routine_structure_switch);
        // Although named activateStaffSwitch, this field is bound to the create-routine-structure
        // switch in the layout; its listener writes Routine_View and passes number 28, which
        // redraws routineViewIcon.
        activateStaffSwitch= rootView.findViewById(R.id.role_assign_create_routine_structure_switch);
        studentInfoCreateSwitch= rootView.findViewById(R.id.role_assign_student_info_switch);
        studentInfoPublishSwitch= rootView.findViewById(R.id.role_assign_student_info_publish_switch);
        studentInfoViewSwitch= rootView.findViewById(R.id.role_assign_student_info_view_switch);
        parentInfoCreateSwitch= rootView.findViewById(R.id.role_assign_parent_info_switch);
        parentInfoPublishSwitch= rootView.findViewById(R.id.role_assign_parent_info_publish_switch);
        parentInfoViewSwitch= rootView.findViewById(R.id.role_assign_parent_info_view_switch);
        helplineNumberSwitch= rootView.findViewById(R.id.role_assign_helpline_number_switch);
        adminMyProfileSwitch= rootView.findViewById(R.id.role_assign_admin_profile_switch);
        myTimeTableSwitch= rootView.findViewById(R.id.role_assign_my_time_table_switch);

        //icon
        newChangeResetIcon = rootView.findViewById(R.id.new_change_reset_icon);
        studentStatusIcon = rootView.findViewById(R.id.student_status_icon);
        studentSummaryIcon = rootView.findViewById(R.id.student_summary_icon);
        studentProfileIcon = rootView.findViewById(R.id.student_profile_icon);
        // The id emargency_call_icon is used exactly as it is spelled in the layout; it feeds
        // emergencyCallIcon, number 5.
        emergencyCallIcon = rootView.findViewById(R.id.emargency_call_icon);
        studentDetailsIcon = rootView.findViewById(R.id.student_details_icon);
        announcementIcon = rootView.findViewById(R.id.announcement_icon);
        classWorkIcon = rootView.findViewById(R.id.class_work_icon);
        classTestNoticeIcon = rootView.findViewById(R.id.class_test_notice_icon);
        examNoticeIcon = rootView.findViewById(R.id.exam_notice_icon);
        uploadResultIcon = rootView.findViewById(R.id.upload_result_icon);
        uploadAnswerSheetIcon = rootView.findViewById(R.id.upload_answer_sheet_icon);
        deactivateStudentIcon = rootView.findViewById(R.id.deactivate_student_icon);
        resetParentIcon = rootView.findViewById(R.id.reset_parent_icon);
        staffAttendanceIcon = rootView.findViewById(R.id.staff_attendance_icon);
        staffStatusIcon = rootView.findViewById(R.id.staff_status_icon);
        staffSummaryIcon = rootView.findViewById(R.id.staff_summary_icon);
        assignRoleIcon = rootView.findViewById(R.id.assign_role_icon);
        assignClassTeacherIcon = rootView.findViewById(R.id.assign_class_teacher_icon);
        activateStaffIcon = rootView.findViewById(R.id.activate_staff_icon);
        teacherShowRequestIcon = rootView.findViewById(R.id.teacher_show_request_icon);
        schoolInfoCreateStructureIcon = rootView.findViewById(R.id.school_info_create_structure_icon);
        schoolInfoInputIcon = rootView.findViewById(R.id.school_info_input_icon);
        schoolInfoViewIcon = rootView.findViewById(R.id.school_info_view_icon);
        schoolInfoPublishIcon = rootView.findViewById(R.id.school_info_publish_icon);
        routineCreateIcon = rootView.findViewById(R.id.routine_create_icon);
        routinePublishIcon = rootView.findViewById(R.id.routine_publish_icon);
        // routineViewIcon is the icon for number 28, the one updated when activateStaffSwitch
        // changes.
        routineViewIcon = rootView.findViewById(R.id.routine_view_icon);
        studentInfoCreateIcon = rootView.findViewById(R.id.student_info_create_icon);
        studentInfoViewIcon = rootView.findViewById(R.id.student_info_view_icon);
        studentInfoPublishIcon = rootView.findViewById(R.id.student_info_publish_icon);
        parentInfoCreateIcon = rootView.findViewById(R.id.parent_info_create_icon);
        parentInfoViewIcon = rootView.findViewById(R.id.parent_info_view_icon);
        parentInfoPublishIcon = rootView.findViewById(R.id.parent_info_publish_icon);
        helplineNumberIcon = rootView.findViewById(R.id.helpline_num_icon);
        adminMyProfileIcon = rootView.findViewById(R.id.admin_my_profile_icon);
        myTimeTableIcon = rootView.findViewById(R.id.my_time_table_icon);

        //spinner
        adminSpinner = rootView.findViewById(R.id.role_assign_admin_name_spinner);
        // Its items are matched to adminSpinner by position only, so both adapters need the same
        // names in the same order for the two spinners to show the same person.
        secondarySpinner = rootView.findViewById(R.id.role_assign_second_admin_name_spinner);

        // Enabled from the start; the click handler itself returns early while either spinner has
        // no selected item.
        nextButton = rootView.findViewById(R.id.role_assign_next_button);

        //fetch the staff list
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("staff_list").orderByKey().addListenerForSingleValueEvent(new StaffListCallback(RoleAssignFragment.this));
        // The read above only registers a one-shot listener and returns at once, and its callback
        // runs later, so the bar is hidden here before the staff list has arrived rather than
        // after it.
        loadingBar.setVisibility(View.INVISIBLE);

        // adminSpinner does the work of a selection: it mirrors the position into
        // secondarySpinner, records the name and reads that person's roles. A spinner also reports
        // its first selection once it has items, so the first name in the list is loaded without a
        // user tap.
        adminSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This makes secondarySpinner report a selection, and its listener moves
                // adminSpinner back to the same position. A spinner reports a selection only when
                // its position changes, so the echo stops there. Example: the user picks position
                // 3 here, secondarySpinner moves to 3 and sets adminSpinner to 3, which is already
                // selected, so nothing fires again.
                secondarySpinner.setSelection(i);
                // String.valueOf never returns null; a null item would become the text "null".
                // From this point on every switch writes under this name, even though the switches
                // still show the previous person's states until the roles read below comes back.
                selectedAdmin = String.valueOf(adminSpinner.getItemAtPosition(i));
                // Shown while the selected person's roles are being read.
                loadingBar.setVisibility(View.VISIBLE);

                //fetch the assigned roles of the selected staff
                String staffName = String.valueOf(adminSpinner.getItemAtPosition(i));
                // A single-value read fetches assign_role once; changes made elsewhere after that
                // do not reach this screen until another selection triggers a new read. staffName
                // holds the same text as selectedAdmin.
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(staffName).child("assign_role").addListenerForSingleValueEvent(new PermissionsResultListener(RoleAssignFragment.this));
            }

            // Nothing is cleared here, so selectedAdmin keeps the last chosen name and the
            // switches keep writing under it.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Choosing a name here only moves adminSpinner, and adminSpinner's listener then stores
        // the name and loads the roles, so all selection logic lives in one place.
        secondarySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting the position that adminSpinner already has makes it report nothing,
                // which is what ends the mirroring between the two listeners.
                adminSpinner.setSelection(i);

            }

            // Left empty; the other spinner and selectedAdmin keep their current values.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hands both spinner names to the next screen through AppState and opens
        // PowerLevelFragment above this one.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem returns null when a spinner has no items or no selection, and
                // toString would then throw. The click is ignored until both spinners have a
                // selection.
                if (secondarySpinner.getSelectedItem() == null || adminSpinner.getSelectedItem() == null) {
                    return;
                }
                // Both names are written before the transaction is built. Since the spinners are
                // kept on the same index, the two names are equal whenever the two adapters hold
                // the same list.
                AppState.secondaryAdminName = secondarySpinner.getSelectedItem().toString();
                AppState.selectedAdminName= adminSpinner.getSelectedItem().toString();
                // A new PowerLevelFragment is created on every click that passes the null check.
                PowerLevelFragment powerLevelFragment = new PowerLevelFragment();
                // getFragmentManager returns null while this fragment is not attached to an
                // activity, and then the click stores the names but opens nothing.
                FragmentManager fm = getFragmentManager();
                if(fm!=null)
                {
                    FragmentTransaction ft = fm.beginTransaction();
                    // add, not replace, keeps this fragment and its view in dashboard_window
                    // underneath the new one, with all switch listeners still attached. The tag
                    // advance lets findFragmentByTag locate the new fragment later.
                    ft.add(R.id.dashboard_window, powerLevelFragment, "advance");
                    // With a back-stack entry, pressing back removes the added PowerLevelFragment
                    // and leaves this screen showing as before.
                    ft.addToBackStack(null);
                    // commit only schedules the transaction for the main thread, and it throws
                    // IllegalStateException if the activity has already saved its state.
                    ft.commit();
                }
            }
        });
        // onCheckedChanged also runs when code calls setChecked with a different state, so any
        // code that sets these switches programmatically writes that value back to the database as
        // well, provided selectedAdmin is set. Toggling while selectedAdmin is still empty changes
        // only the switch: neither the database nor the icon changes, so the icon can disagree
        // with the switch until roles are next loaded.
        newChangeResetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // selectedAdmin starts as a non-null String, and every assignment to it in this
                // class uses String.valueOf, which never returns null. The guard skips the empty
                // name held before any staff member is selected.
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                    // The key New | Change | Reset, with its spaces and pipes, is written exactly
                    // as shown; any other spelling would be a separate node.
                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("New | Change | Reset").setValue((b));
                    // power_level_flag is a sibling of assign_role under the same person, so this
                    // switch updates two subtrees.
                    DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("power_level_flag");
                    // Example: switching on for a selected person writes New | Change | Reset =
                    // true and power_level_flag/attendance_level_flag = 4; switching off writes
                    // false and 0. Both branches redraw icon 1 the same way.
                    if(b){
                        // Only 4 and 0 are ever written to attendance_level_flag from this screen.
                        databaseReference.child("attendance_level_flag").setValue(4);
                        applyPermissionIcon(1,b);
                    }
                    else{
                        databaseReference.child("attendance_level_flag").setValue(0);
                        applyPermissionIcon(1,b);
                    }

                }
            }
        });
        // Writes Student Status and redraws icon 2. Like every listener below, it does nothing
        // while selectedAdmin is empty.
        studentStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Student Status").setValue((b));
                applyPermissionIcon(2,b);
                }
            }
        });
        // The key is Student Summery exactly as written; renaming it would write to a new node and
        // leave existing values under the old one. Redraws icon 3.
        studentSummarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Student Summery").setValue((b));
                    applyPermissionIcon(3,b);
                }

            }
        });
        // Writes Student Profile and redraws icon 4, studentProfileIcon.
        studentProfileSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Student Profile").setValue((b));
                applyPermissionIcon(4,b);
                }
            }
        });
        // The key Emargency Call is used as written, and the icon is number 5, emergencyCallIcon,
        // bound to the layout id emargency_call_icon.
        emergencyCallSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Emargency Call").setValue((b));
                applyPermissionIcon(5,b);
                }
            }
        });
        // Writes Student Details and redraws icon 6.
        studentDetailsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Student Details").setValue((b));
                applyPermissionIcon(6,b);
                }
            }
        });
        // Writes Announcement and redraws icon 7, announcementIcon.
        announcementSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Announcement").setValue((b));
                applyPermissionIcon(7,b);

                }
            }
        });
        // Writes Class Work and redraws icon 8.
        classWorkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Class Work").setValue((b));
                applyPermissionIcon(8,b);
                }
            }
        });
        // Registered before the class test notice listener but passes 10, while class test notice
        // passes 9; registration order has no effect, only the number chooses the icon.
        examNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Exam Notice").setValue((b));
                applyPermissionIcon(10,b);
                }
            }
        });
        // Writes Class Test Notice and redraws icon 9, classTestNoticeIcon.
        classTestNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Class Test Notice").setValue((b));
                applyPermissionIcon(9,b);
                }
            }
        });
        // Writes Upload Result and redraws icon 11.
        uploadResultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Upload Result").setValue((b));
                applyPermissionIcon(11,b);
                }
            }
        });
        // Writes Upload Answer Sheet and redraws icon 12.
        uploadAnswerSheetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Upload Answer Sheet").setValue((b));
                applyPermissionIcon(12,b);
                }
            }
        });
        // Writes Deactivate Student and redraws icon 13, deactivateStudentIcon.
        deactivateStudentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Deactivate Student").setValue((b));
                applyPermissionIcon(13,b);
                }
            }
        });
        // Reset_Parent uses an underscore while most keys above use spaces; the two styles are
        // different node names, so readers of this node have to use the exact same form. Redraws
        // icon 14.
        resetParentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Reset_Parent").setValue((b));
                applyPermissionIcon(14,b);
                }
            }
        });
        // Writes Staff Attendance and redraws icon 15. Unlike switch 1, it touches no
        // power_level_flag value.
        staffAttendanceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Staff Attendance").setValue((b));
                applyPermissionIcon(15,b);
                }
            }
        });
        // Writes Staff Status and redraws icon 16.
        staffStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Staff Status").setValue((b));
                applyPermissionIcon(16,b);
                }
            }
        });
        // The key is Staff Summery as written, matching the spelling of the student summary key.
        // Redraws icon 17.
        staffSummarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Staff Summery").setValue((b));
                applyPermissionIcon(17,b);
                }
            }
        });
        // Writes Assign Role for the selected person and redraws icon 18, assignRoleIcon.
        assignRoleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Assign Role").setValue((b));
                applyPermissionIcon(18,b);
                }
            }
        });
        // Writes Assign Class Teacher and redraws icon 19.
        assignClassTeacherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Assign Class Teacher").setValue((b));
                applyPermissionIcon(19,b);
                }
            }
        });
        // activateStaffSwitch2 is the switch for the Activate Staff key, paired with number 20 and
        // activateStaffIcon.
        activateStaffSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Activate Staff").setValue((b));
                applyPermissionIcon(20,b);
                }
            }
        });
        // Writes Teacher_Show_Request and redraws icon 21.
        teacherShowRequestSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Teacher_Show_Request").setValue((b));
                applyPermissionIcon(21,b);
                }
            }
        });
        // Writes School Info Create Structure and redraws icon 22.
        schoolInfoCreateStructureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("School Info Create Structure").setValue((b));
                applyPermissionIcon(22,b);
                }
            }
        });
        // Writes School Info Input and redraws icon 23.
        schoolInfoInputSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("School Info Input").setValue((b));
                applyPermissionIcon(23,b);
                }
            }
        });
        // Writes School Info View and redraws icon 24.
        schoolInfoViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("School Info View").setValue((b));
                applyPermissionIcon(24,b);
                }
            }
        });
        // Writes School Info Publish and redraws icon 25, the last of the school info group.
        schoolInfoPublishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("School Info Publish").setValue((b));
                applyPermissionIcon(25,b);
                }
            }
        });
        // Writes Routine_Create and redraws icon 26, routineCreateIcon.
        routineCreateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Routine_Create").setValue((b));
                applyPermissionIcon(26,b);
                }
            }
        });
        // Writes Routine_Publish and redraws icon 27.
        routinePublishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Routine_Publish").setValue((b));
                applyPermissionIcon(27,b);
                }
            }
        });
        // activateStaffSwitch writes Routine_View and passes 28, so it drives routineViewIcon, not
        // activateStaffIcon; changing this number would redraw a different icon.
        activateStaffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Routine_View").setValue((b));
                applyPermissionIcon(28,b);
                }
            }
        });
        // Writes StudentInfo_Create and redraws icon 29.
        studentInfoCreateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("StudentInfo_Create").setValue((b));
                applyPermissionIcon(29,b);
                }
            }
        });
        // Fields are declared create, publish, view, but the numbers run create 29, view 30,
        // publish 31, so this view switch passes 30.
        studentInfoViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("StudentInfo_View").setValue((b));
                applyPermissionIcon(30,b);
                }
            }
        });
        // Writes StudentInfo_Publish and passes 31, one after the view switch.
        studentInfoPublishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("StudentInfo_Publish").setValue((b));
                applyPermissionIcon(31,b);
                }
            }
        });
        // Writes ParentInfo_Create and redraws icon 32.
        parentInfoCreateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("ParentInfo_Create").setValue((b));
                applyPermissionIcon(32,b);
                }
            }
        });
        // Parent info follows the same order as student info: view is 33 and publish is 34.
        parentInfoViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("ParentInfo_View").setValue((b));
                applyPermissionIcon(33,b);
                }
            }
        });
        // Writes ParentInfo_Publish and redraws icon 34, parentInfoPublishIcon.
        parentInfoPublishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("ParentInfo_Publish").setValue((b));
                applyPermissionIcon(34,b);
                }
            }
        });
        // Writes Helpline Number and redraws icon 35.
        helplineNumberSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Helpline Number").setValue((b));
                applyPermissionIcon(35,b);
                }
            }
        });
        // Writes Admin_My_Profile and redraws icon 36.
        adminMyProfileSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("Admin_My_Profile").setValue((b));
                applyPermissionIcon(36,b);
                }
            }
        });
        // my_time_table is all lower case, unlike the other keys; number 37 is the highest number
        // that has an icon bound.
        myTimeTableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(selectedAdmin!=null && !selectedAdmin.isEmpty()) {
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(selectedAdmin).child("assign_role").child("my_time_table").setValue((b));
                applyPermissionIcon(37,b);
                }
            }
        });

        // The returned view becomes this fragment's view; every field above refers to views inside
        // it.
        return rootView;
    }

    /**
     * Forwards to the instance method, so a caller holding only a RoleAssignFragment reference can
     * redraw an icon through a static call.
     */
    public static void applyPermissionIcon(RoleAssignFragment fragment, int permission, boolean enabled) {
        fragment.applyPermissionIcon(permission, enabled);
    }

    /**
     * Selects one icon by number and shows top_default_circle when enabled is true or
     * top_defuse_circle when it is false. Every case first checks that the fragment still has an
     * activity and context, because ContextCompat.getDrawable needs a context and callbacks can
     * arrive after the fragment has been detached; when detached, the call quietly does nothing.
     * Numbers outside 1 to 38 match no case and change nothing.
     */
    public void applyPermissionIcon(final int permission,final boolean enabled){
        switch (permission){
            // Number 1, newChangeResetSwitch. Its listener passes 1 on both the on and off paths,
            // after writing the attendance level flag.
            case 1:{
                try {
                    // When either is null, the whole case is skipped, so the icon keeps whatever
                    // it showed before.
                    if (getActivity() != null && getContext() != null) {
                        if(enabled){
                            newChangeResetIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_default_circle));
                        }
                        else{
                            newChangeResetIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, newChangeResetIcon);
                    }

                }
                break;
            }
            // Number 2, studentStatusSwitch, key Student Status.
            case 2:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if(enabled){
                            studentStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_default_circle));
                        }
                        else{
                            studentStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentStatusIcon);
                    }
                }
                break;
            }
            // Number 3, studentSummarySwitch, key Student Summery.
            case 3:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if(enabled){
                            studentSummaryIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_default_circle));
                        }
                        else{
                            studentSummaryIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentSummaryIcon);
                    }
                }
                break;
            }
            // Number 4, studentProfileSwitch.
            case 4:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if(enabled){
                            studentProfileIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_default_circle));
                        }
                        else{
                            studentProfileIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentProfileIcon);
                    }
                }
                break;
            }
            // Number 5, emergencyCallSwitch, key Emargency Call.
            case 5: {
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            emergencyCallIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            emergencyCallIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, emergencyCallIcon);
                    }
                }
                break;
            }
            // Number 6, studentDetailsSwitch.
            case 6: {
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            studentDetailsIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            studentDetailsIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentDetailsIcon);
                    }
                }
                break;
            }
            // Number 7, announcementSwitch.
            case 7:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            announcementIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            announcementIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, announcementIcon);
                    }
                }
                break;
            }
            // Number 8, classWorkSwitch.
            case 8:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            classWorkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            classWorkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, classWorkIcon);
                    }
                }
                break;
            }
            // Number 9 belongs to classTestNoticeSwitch, even though its listener is registered
            // after the exam notice listener.
            case 9:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            classTestNoticeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            classTestNoticeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, classTestNoticeIcon);
                    }
                }
                break;
            }
            // Number 10 belongs to examNoticeSwitch.
            case 10:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            examNoticeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            examNoticeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, examNoticeIcon);
                    }
                }
                break;
            }
            // Number 11, uploadResultSwitch.
            case 11:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            uploadResultIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            uploadResultIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, uploadResultIcon);
                    }
                }
                break;
            }
            // Number 12, uploadAnswerSheetSwitch.
            case 12:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            uploadAnswerSheetIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            uploadAnswerSheetIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, uploadAnswerSheetIcon);
                    }
                }
                break;
            }
            // Number 13, deactivateStudentSwitch.
            case 13:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            deactivateStudentIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            deactivateStudentIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, deactivateStudentIcon);
                    }
                }
                break;
            }
            // Number 14, resetParentSwitch, key Reset_Parent.
            case 14:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            resetParentIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            resetParentIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, resetParentIcon);
                    }
                }
                break;
            }
            // Number 15, staffAttendanceSwitch.
            case 15:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            staffAttendanceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            staffAttendanceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, staffAttendanceIcon);
                    }
                }
                break;
            }
            // Number 16, staffStatusSwitch.
            case 16:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            staffStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            staffStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, staffStatusIcon);
                    }
                }
                break;
            }
            // Number 17, staffSummarySwitch, key Staff Summery.
            case 17:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            staffSummaryIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            staffSummaryIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, staffSummaryIcon);
                    }
                }
                break;
            }
            // Number 18, assignRoleSwitch.
            case 18:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            assignRoleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            assignRoleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, assignRoleIcon);
                    }
                }
                break;
            }
            // Number 19, assignClassTeacherSwitch.
            case 19:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            assignClassTeacherIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            assignClassTeacherIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, assignClassTeacherIcon);
                    }
                }
                break;
            }
            // Number 20 is driven by activateStaffSwitch2, key Activate Staff, not by
            // activateStaffSwitch.
            case 20:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            activateStaffIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            activateStaffIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, activateStaffIcon);
                    }
                }
                break;
            }
            // Number 21, teacherShowRequestSwitch, key Teacher_Show_Request.
            case 21:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            teacherShowRequestIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            teacherShowRequestIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, teacherShowRequestIcon);
                    }
                }
                break;
            }
            // Number 22, schoolInfoCreateStructureSwitch.
            case 22:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            schoolInfoCreateStructureIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            schoolInfoCreateStructureIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, schoolInfoCreateStructureIcon);
                    }
                }
                break;
            }
            // Number 23, schoolInfoInputSwitch.
            case 23:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            schoolInfoInputIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            schoolInfoInputIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, schoolInfoInputIcon);
                    }
                }
                break;
            }
            // Number 24, schoolInfoViewSwitch.
            case 24:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            schoolInfoViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            schoolInfoViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, schoolInfoViewIcon);
                    }
                }
                break;
            }
            // Number 25, schoolInfoPublishSwitch.
            case 25:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            schoolInfoPublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            schoolInfoPublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, schoolInfoPublishIcon);
                    }
                }
                break;
            }
            // Number 26, routineCreateSwitch.
            case 26:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            routineCreateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            routineCreateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, routineCreateIcon);
                    }
                }
                break;
            }
            // Number 27, routinePublishSwitch.
            case 27:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            routinePublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            routinePublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, routinePublishIcon);
                    }
                }
                break;
            }
            // Number 28 is driven by activateStaffSwitch, whose listener writes Routine_View; this
            // is the only case where the icon and switch names differ.
            case 28:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            routineViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            routineViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, routineViewIcon);
                    }
                }
                break;
            }
            // Number 29, studentInfoCreateSwitch.
            case 29:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            studentInfoCreateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            studentInfoCreateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentInfoCreateIcon);
                    }
                }
                break;
            }
            // Number 30, studentInfoViewSwitch.
            case 30:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            studentInfoViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            studentInfoViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentInfoViewIcon);
                    }
                }
                break;
            }
            // Number 31, studentInfoPublishSwitch.
            case 31:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            studentInfoPublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            studentInfoPublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, studentInfoPublishIcon);
                    }
                }
                break;
            }
            // Number 32, parentInfoCreateSwitch.
            case 32:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            parentInfoCreateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            parentInfoCreateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, parentInfoCreateIcon);
                    }
                }
                break;
            }
            // Number 33, parentInfoViewSwitch.
            case 33:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            parentInfoViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            parentInfoViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, parentInfoViewIcon);
                    }
                }
                break;
            }
            // Number 34, parentInfoPublishSwitch.
            case 34:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            parentInfoPublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            parentInfoPublishIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, parentInfoPublishIcon);
                    }
                }
                break;
            }
            // Number 35, helplineNumberSwitch.
            case 35:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            helplineNumberIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            helplineNumberIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, helplineNumberIcon);
                    }
                }
                break;
            }
            // Number 36, adminMyProfileSwitch, key Admin_My_Profile.
            case 36:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            adminMyProfileIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            adminMyProfileIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, adminMyProfileIcon);
                    }
                }
                break;
            }
            // Number 37, myTimeTableSwitch, key my_time_table; the last number that a switch
            // listener in this class passes.
            case 37:{
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            myTimeTableIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle));
                        } else {
                            myTimeTableIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle));
                        }
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        rh.P(this, R.drawable.top_defuse_circle, myTimeTableIcon);
                    }
                }
                break;
            }
            case 38:{
                // no icon is bound to this role, so both paths end in a NullPointerException
                try {
                    if (getActivity() != null && getContext() != null) {
                        if (enabled) {
                            ContextCompat.getDrawable(getContext(), R.drawable.top_default_circle);
                            throw null;
                        }
                        ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle);
                        throw null;
                    }
                }
                catch (Exception e){
                    if (getActivity() != null && getContext() != null) {
                        ContextCompat.getDrawable(getContext(), R.drawable.top_defuse_circle);
                        throw null;
                    }
                }
                break;
            }

        }
    }

    /**
     * Fragment requires onPause to call through to super, and it throws SuperNotCalledException
     * otherwise, so the super call stays first.
     */
    @Override
    public void onPause(){
        super.onPause();
        // getActivity returns null once the fragment is detached, and ViewUtils.reset is then
        // skipped.
        if (getActivity() != null) {
            ViewUtils.reset(getActivity());
        }
    }
}
