/*
 * Saves a newly entered child for the parent when the parent's child list is delivered. It numbers
 * the new child from the count of existing entries and writes a label holding the student id under
 * the parent's child_id node. It then stores the entered details in the "school" preferences,
 * clears the form and opens the home screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

public class StudentInfoSaveHandler implements ValueListener {

    public final AddChildFragment fragment;

    public StudentInfoSaveHandler(AddChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Starting at -1 makes count one less than the number of children: 3 children give 2, and
        // an empty snapshot gives -1.
        int count = -1;
        SnapshotChildIterator i = new SnapshotChildIterator(dataSnapshot.getChildren());
        while (i.hasNext()) {
            DataSnapshot child = i.next();
            count++;
        }
        fragment.childCount = count;


        fragment.studentClass = StringHelper.textOf(fragment.classInput);
        fragment.studentSection = StringHelper.textOf(fragment.sectionInput);
        fragment.studentRoll = StringHelper.textOf(fragment.rollInput);
        fragment.studentName = StringHelper.textOf(fragment.nameInput);

        // The id joins class, section and roll; for example, class 5, section A and roll 12 give
        // s_5_A_12.
        String studentID = StringHelper.builder("s_").append(fragment.studentClass).append("_").append(fragment.studentSection).append("_").append(fragment.studentRoll).toString();
        String prefsName = Parent_authentication.schoolPrefsName;
        // If no ID is stored in preferences, the result is just "p_".
        String parentID = "p_" + fragment.getActivity().getSharedPreferences("school", 0).getString("ID", "");

        // After the increment the count equals the number of children delivered, so 3 children
        // lead to the key child_3 and none lead to child_0.
        fragment.childCount++;
        LabelHolder label = new LabelHolder(studentID);
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        DatabaseReference parentRef = rootRef.child("unionChapel").child("r_parent");
        DatabaseReference childRef = parentRef.child(parentID);
        DatabaseReference childIDRef = childRef.child("child_id");
        DatabaseReference c = childIDRef.child(StringHelper.builder("child_").append(fragment.childCount).toString());
        c.setValue(label);

        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("school", Context.MODE_PRIVATE).edit();
        editor.putString("studentclass", fragment.studentClass);
        editor.putString("studentsection", fragment.studentSection);
        editor.putString("studentroll", fragment.studentRoll);
        editor.putString("studentname", fragment.studentName);
        // commit writes the preferences synchronously, before the screen changes.
        editor.commit();

        fragment.progressBar.setVisibility(View.INVISIBLE);


        fragment.classInput.setText("");
        fragment.sectionInput.setText("");
        fragment.rollInput.setText("");
        fragment.nameInput.setText("");
        fragment.extraInput.setText("");


        Intent k = new Intent(fragment.getActivity(), HomeScreen.class);
        fragment.startActivity(k);

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
