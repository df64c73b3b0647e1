/*
 * Fills the role-assignment screen from one stored permission record. onDataChange reads 37 keys
 * as flags and sets each flag on its switch. It then passes each flag with a position number to
 * RoleAssignFragment.applyPermissionIcon and finally hides the loading bar. Every read turns
 * anything other than a stored true into false, so a partly filled record still sets every switch.
 * onCancelled only hides the bar.
 */
package unnamed;

public class PermissionsResultListener implements ValueListener {
    /**
     * The fragment owns every switch, the loading bar and the icon logic; this listener writes to
     * them and keeps no state of its own.
     */
    public final RoleAssignFragment fragment;

    public PermissionsResultListener(RoleAssignFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on each delivery of the record and overwrites every switch, so a switch toggled since
     * the last delivery returns to the stored value.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Keys are matched literally, spelling and spaces included. Renaming one here without the
        // stored data stops that flag from being read. A missing key counts as false.
        boolean sn_Status = Boolean.TRUE.equals(snapshot.child("New | Change | Reset").getValue());
        // Boolean.TRUE.equals accepts null and any type, so a missing key or a stored string such
        // as "true" reads as false without throwing.
        boolean ss_status = Boolean.TRUE.equals(snapshot.child("Student Status").getValue());
        boolean ss_summary = Boolean.TRUE.equals(snapshot.child("Student Summery").getValue());
        boolean profile = Boolean.TRUE.equals(snapshot.child("Student Profile").getValue());
        boolean emergency = Boolean.TRUE.equals(snapshot.child("Emargency Call").getValue());
        boolean ss_details = Boolean.TRUE.equals(snapshot.child("Student Details").getValue());
        boolean announcement = Boolean.TRUE.equals(snapshot.child("Announcement").getValue());
        boolean classWork = Boolean.TRUE.equals(snapshot.child("Class Work").getValue());
        boolean ctn = Boolean.TRUE.equals(snapshot.child("Class Test Notice").getValue());
        boolean examNotice = Boolean.TRUE.equals(snapshot.child("Exam Notice").getValue());
        boolean result = Boolean.TRUE.equals(snapshot.child("Upload Result").getValue());
        boolean ans = Boolean.TRUE.equals(snapshot.child("Upload Answer Sheet").getValue());
        boolean deactivate = Boolean.TRUE.equals(snapshot.child("Deactivate Student").getValue());

        boolean reset;
        // This key is read by casting instead. A missing key unboxes null and throws
        // NullPointerException, and a non-Boolean value throws ClassCastException. Both land in
        // the catch as false, matching the other keys.
        try {
            reset = (Boolean)snapshot.child("Reset_Parent").getValue();
        } catch (Exception e) {
            reset = false;
        }

        boolean staffAtt = Boolean.TRUE.equals(snapshot.child("Staff Attendance").getValue());
        boolean ts_status = Boolean.TRUE.equals(snapshot.child("Staff Status").getValue());
        boolean staff_summery = Boolean.TRUE.equals(snapshot.child("Staff Summery").getValue());
        boolean role = Boolean.TRUE.equals(snapshot.child("Assign Role").getValue());
        boolean classTeacher = Boolean.TRUE.equals(snapshot.child("Assign Class Teacher").getValue());
        boolean active_deactivate = Boolean.TRUE.equals(snapshot.child("Activate Staff").getValue());
        boolean showReq = Boolean.TRUE.equals(snapshot.child("Teacher_Show_Request").getValue());
        boolean sn_create_structure = Boolean.TRUE.equals(snapshot.child("School Info Create Structure").getValue());
        boolean sn_input = Boolean.TRUE.equals(snapshot.child("School Info Input").getValue());
        boolean sn_view = Boolean.TRUE.equals(snapshot.child("School Info View").getValue());
        boolean sn_publish = Boolean.TRUE.equals(snapshot.child("School Info Publish").getValue());
        boolean ro_create = Boolean.TRUE.equals(snapshot.child("Routine_Create").getValue());
        boolean ro_publish = Boolean.TRUE.equals(snapshot.child("Routine_Publish").getValue());
        boolean ro_view = Boolean.TRUE.equals(snapshot.child("Routine_View").getValue());
        boolean ssinfo_create = Boolean.TRUE.equals(snapshot.child("StudentInfo_Create").getValue());
        boolean ssinfo_view = Boolean.TRUE.equals(snapshot.child("StudentInfo_View").getValue());
        boolean ssinfo_publish = Boolean.TRUE.equals(snapshot.child("StudentInfo_Publish").getValue());
        boolean ptinfo_create = Boolean.TRUE.equals(snapshot.child("ParentInfo_Create").getValue());
        boolean ptinfo_view = Boolean.TRUE.equals(snapshot.child("ParentInfo_View").getValue());
        boolean ptinfo_publish = Boolean.TRUE.equals(snapshot.child("ParentInfo_Publish").getValue());
        boolean hotline = Boolean.TRUE.equals(snapshot.child("Helpline Number").getValue());
        boolean profileAdmin = Boolean.TRUE.equals(snapshot.child("Admin_My_Profile").getValue());
        boolean timetable = Boolean.TRUE.equals(snapshot.child("my_time_table").getValue());
        // The setChecked calls follow the read order one to one, and the icon calls below number
        // the same order 1 to 37. A new key has to be added at matching positions in all three
        // places.
        this.fragment.newChangeResetSwitch.setChecked(sn_Status);
        this.fragment.studentStatusSwitch.setChecked(ss_status);
        this.fragment.studentSummarySwitch.setChecked(ss_summary);
        this.fragment.studentProfileSwitch.setChecked(profile);
        this.fragment.emergencyCallSwitch.setChecked(emergency);
        this.fragment.studentDetailsSwitch.setChecked(ss_details);
        this.fragment.announcementSwitch.setChecked(announcement);
        this.fragment.classWorkSwitch.setChecked(classWork);
        this.fragment.classTestNoticeSwitch.setChecked(ctn);
        this.fragment.examNoticeSwitch.setChecked(examNotice);
        this.fragment.uploadResultSwitch.setChecked(result);
        this.fragment.uploadAnswerSheetSwitch.setChecked(ans);
        this.fragment.deactivateStudentSwitch.setChecked(deactivate);
        this.fragment.resetParentSwitch.setChecked(reset);
        this.fragment.staffAttendanceSwitch.setChecked(staffAtt);
        this.fragment.staffStatusSwitch.setChecked(ts_status);
        this.fragment.staffSummarySwitch.setChecked(staff_summery);
        this.fragment.assignRoleSwitch.setChecked(role);
        this.fragment.assignClassTeacherSwitch.setChecked(classTeacher);
        // Activate Staff drives activateStaffSwitch2; activateStaffSwitch is set further down from
        // the Routine_View flag.
        this.fragment.activateStaffSwitch2.setChecked(active_deactivate);
        this.fragment.teacherShowRequestSwitch.setChecked(showReq);
        this.fragment.schoolInfoCreateStructureSwitch.setChecked(sn_create_structure);
        this.fragment.schoolInfoInputSwitch.setChecked(sn_input);
        this.fragment.schoolInfoViewSwitch.setChecked(sn_view);
        this.fragment.schoolInfoPublishSwitch.setChecked(sn_publish);
        this.fragment.routineCreateSwitch.setChecked(ro_create);
        this.fragment.routinePublishSwitch.setChecked(ro_publish);
        // ro_view comes from the Routine_View key.
        this.fragment.activateStaffSwitch.setChecked(ro_view);
        this.fragment.studentInfoCreateSwitch.setChecked(ssinfo_create);
        this.fragment.studentInfoViewSwitch.setChecked(ssinfo_view);
        this.fragment.studentInfoPublishSwitch.setChecked(ssinfo_publish);
        this.fragment.parentInfoCreateSwitch.setChecked(ptinfo_create);
        this.fragment.parentInfoViewSwitch.setChecked(ptinfo_view);
        this.fragment.parentInfoPublishSwitch.setChecked(ptinfo_publish);
        this.fragment.helplineNumberSwitch.setChecked(hotline);
        this.fragment.adminMyProfileSwitch.setChecked(profileAdmin);
        this.fragment.myTimeTableSwitch.setChecked(timetable);
        // n_1 is reassigned before each call, so position n pairs with the n-th key read, for
        // example 14 with Reset_Parent and 37 with my_time_table.
        int n_1 = 1;
        // The fragment is passed explicitly because applyPermissionIcon is called as a static
        // method of RoleAssignFragment.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, sn_Status);
        n_1 = 2;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ss_status);
        n_1 = 3;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ss_summary);
        n_1 = 4;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, profile);
        n_1 = 5;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, emergency);
        n_1 = 6;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ss_details);
        n_1 = 7;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, announcement);
        n_1 = 8;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, classWork);
        n_1 = 9;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ctn);
        n_1 = 10;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, examNotice);
        n_1 = 11;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, result);
        n_1 = 12;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ans);
        n_1 = 13;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, deactivate);
        n_1 = 14;
        // Position 14 takes the cast read of Reset_Parent, which is false whenever that read
        // threw.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, reset);
        n_1 = 15;
        // Positions 15 to 21 hold the keys from Staff Attendance through Teacher_Show_Request, in
        // read order.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, staffAtt);
        n_1 = 16;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ts_status);
        n_1 = 17;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, staff_summery);
        n_1 = 18;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, role);
        n_1 = 19;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, classTeacher);
        n_1 = 20;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, active_deactivate);
        n_1 = 21;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, showReq);
        n_1 = 22;
        // Positions 22 to 25 are the four School Info keys: Create Structure, Input, View,
        // Publish.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, sn_create_structure);
        n_1 = 23;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, sn_input);
        n_1 = 24;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, sn_view);
        n_1 = 25;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, sn_publish);
        n_1 = 26;
        // Positions 26 to 28 are routine create, publish and view. Position 28 receives the same
        // flag that set activateStaffSwitch.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ro_create);
        n_1 = 27;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ro_publish);
        n_1 = 28;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ro_view);
        n_1 = 29;
        // Positions 29 to 34 are StudentInfo and then ParentInfo, each in the order create, view,
        // publish, unlike the routine order above.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ssinfo_create);
        n_1 = 30;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ssinfo_view);
        n_1 = 31;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ssinfo_publish);
        n_1 = 32;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ptinfo_create);
        n_1 = 33;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ptinfo_view);
        n_1 = 34;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, ptinfo_publish);
        n_1 = 35;
        // Positions 35 to 37 close with Helpline Number, Admin_My_Profile and my_time_table.
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, hotline);
        n_1 = 36;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, profileAdmin);
        n_1 = 37;
        RoleAssignFragment.applyPermissionIcon(this.fragment, n_1, timetable);
        // 4 is View.INVISIBLE, which hides the bar but keeps its layout space.
        this.fragment.loadingBar.setVisibility(4);
    }

    /**
     * Errors leave the switches and icons as they were; the loading bar is hidden.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        // Uses the same visibility value as the success path, so both outcomes leave the layout
        // the same.
        this.fragment.loadingBar.setVisibility(4);
    }
}
