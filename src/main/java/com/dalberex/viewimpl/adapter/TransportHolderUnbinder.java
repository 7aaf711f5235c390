/*
 * Binds the six views of a transport row onto its holder: the map button and the pick/drop,
 * stop-name, status, driver and vehicle text views. The holder is kept until unbind nulls those
 * fields. Unbind clears the stored reference first, so a second call throws IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class TransportHolderUnbinder<T extends TransportAdapter.TransportHolder> implements Unbinder {
    private T target;


    /**
     * Each lookup is required and typed, so the row layout must contain all six ids, with
     * btnViewMap as a Button and the rest as TextViews.
     */
    public TransportHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.btnViewMap = finder.findRequiredViewAsType(source, R.id.btnViewMap, "field 'btnViewMap'", Button.class);
        target.txtPickDrop = finder.findRequiredViewAsType(source, R.id.txtPickDrop, "field 'txtPickDrop'", TextView.class);
        target.txtStopName = finder.findRequiredViewAsType(source, R.id.txtStopName, "field 'txtStopName'", TextView.class);
        target.txtTransportStatus = finder.findRequiredViewAsType(source, R.id.txtTransportStatus, "field 'txtTransportStatus'", TextView.class);
        target.txtDriverName = finder.findRequiredViewAsType(source, R.id.txtDriverName, "field 'txtDriverName'", TextView.class);
        target.txtVehicleNumber = finder.findRequiredViewAsType(source, R.id.txtVehicleNumber, "field 'txtVehicleNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target shows the bindings were already cleared, and the local copy lets the
        // fields be nulled after the stored reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnViewMap = null;
        target.txtPickDrop = null;
        target.txtStopName = null;
        target.txtTransportStatus = null;
        target.txtDriverName = null;
        target.txtVehicleNumber = null;
    }
}
