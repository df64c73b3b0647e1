package unnamed;

import android.view.View;

/// <summary>
/// NoOpViewListener — implementation of ua whose callbacks do nothing.
/// </summary>
public class NoOpViewListener implements ua {
    @Override
    public void b(View v) {
    }

    @Override
    public void c(View v) {
    }
}
