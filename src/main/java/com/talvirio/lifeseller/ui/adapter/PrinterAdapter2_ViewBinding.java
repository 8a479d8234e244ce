/*
 * Binds PrinterAdapter2's three row views by required, typed id lookups and clears them in unbind.
 * unbind nulls target and throws IllegalStateException on a second call, so it runs only once per
 * binding.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class PrinterAdapter2_ViewBinding implements Unbinder {
  private PrinterAdapter2 target;

  public PrinterAdapter2_ViewBinding(PrinterAdapter2 target, View source) {
    this.target = target;

    target.machine_position = Utils.findRequiredViewAsType(source, R.id.machine_position, "field 'machine_position'", TextView.class);
    // The release control must be a Button in the row layout, or the typed lookup fails.
    target.item_release_bind = Utils.findRequiredViewAsType(source, R.id.item_release_bind, "field 'item_release_bind'", Button.class);
    target.machine_id = Utils.findRequiredViewAsType(source, R.id.machine_id, "field 'machine_id'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterAdapter2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machine_position = null;
    target.item_release_bind = null;
    target.machine_id = null;
  }
}
