/*
 * When the first lookup answers, a second single read of unionChapel/r_parent/p_<ParentID> is
 * started, and only that nested answer touches the fragment's fields and progress bar. The outer
 * snapshot itself is not read.
 */
package unnamed;

/**
 * Answers ParentPhoneFragment's first lookup: reads the parent record and shows its two phone
 * numbers in the fields, then hides the progress bar.
 */
public class ParentLookupListener implements ValueListener {
    public final ParentPhoneFragment fragment;

    public ParentLookupListener(ParentPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child("p_" + fragment.ParentID).addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot parent) {
                // If the fragment has been detached by the time the nested read answers, nothing
                // is written and the hide below is skipped as well.
                if (fragment.getContext() == null || fragment.getActivity() == null) {
                    return;
                }
                // Each phone is set only when its node exists, so a missing phone1 or phone2
                // leaves that field's earlier text.
                if (parent.hasChild("phone1")) {
                    fragment.phoneTxt.setText((String) parent.child("phone1").getValue());
                }
                if (parent.hasChild("phone2")) {
                    fragment.altPhoneTxt.setText((String) parent.child("phone2").getValue());
                }
                ProgressUtils.hide(fragment.progressBar, fragment.getActivity());
            }

            // Nothing is done here, so the progress bar is not hidden on this path.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
