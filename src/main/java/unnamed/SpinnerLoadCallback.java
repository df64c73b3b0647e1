/*
 * Fills the spinner of ClassListFragment3 from a single database read. Each child key of the
 * snapshot is appended to the shared items list, and when the fragment's loadedCount reaches
 * totalCount the progress bar is hidden and an ArrayAdapter over that list is set on the spinner.
 * An empty snapshot instead hides progress and shows a toast.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.List;
import java.util.Objects;

public class SpinnerLoadCallback implements ValueListener {
   public final ClassListFragment3 fragment;
   public final List items;

   public SpinnerLoadCallback(ClassListFragment3 fragment, List items) {
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public void onDataChange(DataSnapshot snapshot) {
      if(snapshot.exists()) {
         // totalCount is set to the child count before the loop, so the loop can tell when the
         // last key arrives; with three children the adapter is set right after the third key.
         this.fragment.totalCount = snapshot.getChildrenCount();
      } else if(this.fragment.getContext() != null) {
         ClassListFragment3 owner = this.fragment;
         ViewUtils.hideProgress(owner.progressBar, Objects.requireNonNull(owner.getActivity()));
         Toast.makeText(this.fragment.getContext(), this.fragment.getString(2131624245), 0).show();
         return;
      }
      SnapshotChildren children = snapshot.getChildren();
      SnapshotChildIterator iterator = new SnapshotChildIterator(children);

      while(iterator.hasNext()) {
         String name = ((DataSnapshot)iterator.next()).getKey();
         this.items.add(name);
         ClassListFragment3 fragment = this.fragment;
         ++fragment.loadedCount;
         if(fragment.loadedCount == fragment.totalCount && fragment.getContext() != null) {
            fragment = this.fragment;
            ViewUtils.hideProgress(fragment.progressBar, Objects.requireNonNull(fragment.getActivity()));
            ArrayAdapter arrayAdapter = new ArrayAdapter(this.fragment.getContext(),2131427628, this.items);
            arrayAdapter.setDropDownViewResource(17367049);
            this.fragment.spinner.setAdapter(arrayAdapter);
         }
      }
   }

   @Override
   public void onCancelled(DatabaseError databaseError) {}
}
