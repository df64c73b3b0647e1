package unnamed;

import android.net.Uri;

/// <summary>
/// LabeledUri — holds a label; the Uri argument is not stored.
/// </summary>
public class LabeledUri {
    public String label;

    public LabeledUri(String label, Uri uri) {
        this.label = label;
    }
}
