/*
 * Fills ParentRegistrationFragment's student details through chained one-time reads. The snapshot
 * passed in holds the student's name. The student record under r_student then gives the two parent
 * IDs, and the first parent's r_parent record gives the guardian name and login time. Each
 * completed or failed read ends in a single loadParentInfo call, with null for whatever was not
 * read.
 */
package unnamed;

/**
 * Shows the student picked in ParentRegistrationFragment: the name, then (from the student
 * record) the two parent IDs, the first guardian's name and login time, and the second
 * guardian's through ParentRegistrationFragment.loadParentInfo.
 */
public class SlideAnimator implements ValueListener {
    public final ParentRegistrationFragment fragment;

    public SlideAnimator(ParentRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment.getContext() != null) {
            // The name is set only while the fragment is attached, but the record reads below go
            // ahead either way.
            fragment.nameView.setText((String) snapshot.getValue());
        }
        // root is final so the nested listeners can reuse it for the r_parent read.
        final DatabaseReference root = DatabaseProvider.getInstance().getReference().child("unionChapel");
        root.child("r_student").child(fragment.selectedClass).child(fragment.selectedSection).child(fragment.studentKey)
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot student) {
                        final String firstParent = (String) student.child("parentID1").getValue();
                        final String secondParent = (String) student.child("parentID2").getValue();
                        // Without a first parent there is no r_parent record to read, so only the
                        // second ID, which may also be null, is passed on.
                        if (firstParent == null) {
                            fragment.loadParentInfo(null, secondParent, null, null);
                            return;
                        }
                        root.child("r_parent").child(firstParent).addListenerForSingleValueEvent(new ValueListener() {
                            @Override
                            public void onDataChange(DataSnapshot parent) {
                                fragment.loadParentInfo(firstParent, secondParent,
                                        (String) parent.child("guardian_name").getValue(),
                                        (String) parent.child("login_time").getValue());
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                // A failed parent read still keeps both IDs; only the guardian
                                // name and login time become null.
                                fragment.loadParentInfo(firstParent, secondParent, null, null);
                            }
                        });
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // When the student record can't be read, all four values go as null.
                        fragment.loadParentInfo(null, null, null, null);
                    }
                });
    }

    @Override
    public void onCancelled(DatabaseError error) {
        fragment.loadParentInfo(null, null, null, null);
    }
}
