/*
 * Shows the activity_main2 layout and nothing more, with no state or handlers.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
