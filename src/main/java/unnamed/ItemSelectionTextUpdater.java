/*
 * Reacts to a selection in an adapter view by showing the picked item's text and rebuilding a
 * combined label from three text views.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_c1_InputChileSection;

public class ItemSelectionTextUpdater implements AdapterView.OnItemSelectedListener {
    public final TextView selectedView;
    public final TextView resultView;
    public final TextView firstView;
    public final TextView secondView;

    public ItemSelectionTextUpdater(Parent_Registration_c1_InputChileSection ui, TextView selectedView, TextView resultView, TextView firstView, TextView secondView) {
        this.selectedView = selectedView;
        this.resultView = resultView;
        this.firstView = firstView;
        this.secondView = secondView;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The item at the chosen position is cast to String, so the adapter must supply strings.
        String selectedClass = (String) parent.getItemAtPosition(position);

        selectedView.setText(selectedClass);
        // Joins the texts of firstView, secondView and selectedView with no separator, in that
        // order, after selectedView already holds the new item; for example, "A", "B" and "C" give
        // "ABC".
        resultView.setText(firstView.getText().toString() + secondView.getText().toString() + selectedView.getText().toString());

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
