/*
 * Relays a tap on a list item to builder's r by calling its onClick with controller's b and the
 * tapped position, then calls dismiss on b unless builder's t is true.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.b builder;
    public final AlertController controller;

    public AlertItemClickListener(AlertController.b builder, AlertController controller) {
        this.builder = builder;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.builder.r.onClick(this.controller.b, position);
        if (!this.builder.t) {
            this.controller.b.dismiss();
        }
    }
}
