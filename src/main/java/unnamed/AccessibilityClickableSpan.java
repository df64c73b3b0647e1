/*
 * Clickable text span that, when tapped, asks its host's accessibility node to perform the stored
 * action id, passing this span's id in an arguments bundle under a fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

   public final int spanId;
   public final AccessibilityNodeWrapper host;
   public final int actionId;

   public AccessibilityClickableSpan(int spanId, AccessibilityNodeWrapper host, int actionId) {
      this.spanId = spanId;
      this.host = host;
      this.actionId = actionId;
   }

   @Override
   public void onClick(View widget) {
      Bundle arguments = new Bundle();
      arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
      this.host.info.performAction(this.actionId, arguments);
   }
}
