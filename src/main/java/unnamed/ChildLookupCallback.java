/*
 * Handles a one-shot database read for the parent registration screen. Each child key found is
 * saved against the parent, while an empty result or a failed read hides the progress bar and
 * shows a dialog.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_g1_InputmPIN2_Input;

public class ChildLookupCallback implements ValueListener {

  public final Parent_Registration_g1_InputmPIN2_Input activity;

  public ChildLookupCallback(Parent_Registration_g1_InputmPIN2_Input activity) {
    this.activity = activity;
  }

  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    if (dataSnapshot.exists()) {
      // saveChildIdToParent runs once per child in snapshot order, so with several children the
      // last key is the last one saved.
      for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
        String lastChildId = postSnapshot.getKey();
        Parent_Registration_g1_InputmPIN2_Input.saveChildIdToParent(activity, lastChildId);
      }
    } else {
      // The views and dialog are touched only when getBaseContext() is non-null. This branch uses
      // GONE, while cancellation uses INVISIBLE, which keeps the bar's space in the layout.
      if (activity.getBaseContext() != null) {
        activity.progressBar.setVisibility(View.GONE);
        Parent_Registration_g1_InputmPIN2_Input.showContinueDialog(activity, "You have not proper child data",
                "Please Contact School");
      }
    }
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {
    if (activity.getBaseContext() != null) {
      activity.progressBar.setVisibility(View.INVISIBLE);
      Parent_Registration_g1_InputmPIN2_Input.showContinueDialog(activity, "Can get proper data",
              "Network Problem. Try some later...");
    }
  }

}
