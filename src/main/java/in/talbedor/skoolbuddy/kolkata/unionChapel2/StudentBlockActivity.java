/*
 * Shows the studentblocked layout and does nothing more; it keeps no state and handles no input.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StudentBlockActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studentblocked);
    }
}
