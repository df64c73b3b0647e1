/*
 * Spinner listener that writes the chosen month into the mm field and then rebuilds the date field
 * by joining the year, month and day texts.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_c1_InputChileSection;

public class DateFieldSyncListener implements AdapterView.OnItemSelectedListener
{
    /**
     * The registration section passed to the constructor is not kept; only these four text fields
     * are used.
     */
    public final TextView date,mm,yyyy,dd;

    public DateFieldSyncListener(Parent_Registration_c1_InputChileSection instance
                                ,TextView mm         ,TextView date        ,TextView yyyy
                                ,TextView dd
                                                          ){
            this.mm         = mm                    ;   this.date        = date     ;
            this.yyyy        = yyyy                  ;   this.dd          = dd       ;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Spinner positions start at 0, so position 0 becomes month 1; months below 10 go through
        // StringUtils.pad with a "0".
        String month_   = String.valueOf(i+1);
        if ((i+1)<10) month_ = StringUtils.pad(i+1, StringUtils.wrap("0"));
        mm.setText(month_);
        // The texts are joined without separators in year, month, day order; for example, "2015",
        // "03" and "07" give "20150307".
        String BirthDate     = yyyy.getText().toString()+mm.getText().toString()+dd.getText().toString();
        date.setText(BirthDate);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
