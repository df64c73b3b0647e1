/*
 * Fills a RoutineFragment's section spinner with the child keys from a one-shot database read and
 * records the first selected section.
 */
package unnamed;

import android.widget.ArrayAdapter;

public class SpinnerPopulateCallback implements ValueListener {

  public final RoutineFragment fragMes;

  public SpinnerPopulateCallback(RoutineFragment fragment) {
    fragMes = fragment;
  }

  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    // Keys are appended to list_sectionName without clearing it first, so entries already in the
    // list remain.
    for(DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
      String name = postSnapshot.getKey();
      fragMes.list_sectionName.add(name);
    }
    // 2131427623: layout of a single spinner item
    ArrayAdapter<String> adapter = new ArrayAdapter<>(fragMes.getContext(), 2131427623, fragMes.list_sectionName);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    fragMes.spinner_sectionName.setAdapter(adapter);
    // With an empty list, getSelectedItem returns null and str_classSection is left unchanged.
    Object selectedItem = fragMes.spinner_sectionName.getSelectedItem();
    if (selectedItem != null) {
      fragMes.str_classSection = selectedItem.toString();
    }
  }

  /**
   * A failed read leaves the spinner as it was and shows no message.
   */
  @Override
  public void onCancelled(DatabaseError databaseError) {}

}
