/*
 * Declares the list, show, dismiss and showing-state operations of a popup menu host.
 */
package unnamed;

import android.widget.ListView;

public interface PopupMenuHost {
  ListView getListView();

  void dismiss();

  boolean isShowing();

  void show();
}
