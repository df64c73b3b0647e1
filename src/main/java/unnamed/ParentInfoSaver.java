package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.ParentInformation;

public class ParentInfoSaver implements ValueListener {

    public final Parent_authentication activity;

    public ParentInfoSaver(Parent_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DataSnapshot snapshot) {
        // Children are only counted, not read. The count becomes attemptCount and part of the key:
        // 3 children gives "p_3_" followed by parentMobile.
        int count = 0;

        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
            count++;
        }

        activity.attemptCount = count;

        // Store the parent record under a key built from the current count.
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootNode = AppState.rootNode;
        DatabaseReference schoolRef = root.child2("unionChapel");
        activity.parentKey = StringUtils.newBuilder("p_").append(activity.attemptCount).append("_").append(activity.parentMobile).toString();
        ParentInformation information = new ParentInformation(activity.parentName, activity.parentEmail, activity.parentAddress);
        // The record is written under the new key before the child_id listener is attached.
        schoolRef.child2("r_parent").child2(activity.parentKey).setValue(information);

        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String referenceRootNode = AppState.rootNode;
        StringUtils.childPath(reference, "unionChapel", "r_parent", "child_id").addSingleValueListener(new ChildIdListener(activity));
    }


    @Override
    public void onFailure(DatabaseError error) {
    }
}
