/*
 * The reset OK handler shows the progress bar and reads student_list/<className>/<section> once.
 * It refills the fragment's shared students list with each child's value as text, rewinds
 * currentIndex to -1, and hands off to advanceAttendance. A failed read goes to showResetFailure.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK of AttendanceFragment4's reset dialog: lists the class and section's students, then resets
 * them one by one through AttendanceFragment4.advanceAttendance.
 */
public class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final AttendanceFragment4 fragment;

    public ResetConfirmListener(AttendanceFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The progress bar needs an attached fragment, but the read starts regardless.
        if (fragment.getActivity() != null) {
            ViewUtils.showProgress(fragment.progressBar, fragment.getActivity());
        }
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_list")
                .child(fragment.className).child(fragment.section)
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Clearing first stops a previous class's students from mixing into this
                        // run.
                        fragment.students.clear();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            // String.valueOf turns numeric values into their text form, so the
                            // list holds strings only.
                            fragment.students.add(String.valueOf(child.getValue()));
                        }
                        // The index is rewound before the first advanceAttendance call, so no
                        // position from an earlier run carries over.
                        fragment.currentIndex = -1;
                        AttendanceFragment4.advanceAttendance(fragment);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        AttendanceFragment4.showResetFailure(fragment);
                    }
                });
    }
}
