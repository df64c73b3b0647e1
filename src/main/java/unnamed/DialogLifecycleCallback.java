/*
 * Abstract base for lifecycle callbacks that also receive dialog cancel events.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class DialogLifecycleCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener {
  protected DialogLifecycleCallback() {
    super(null);
  }
}
