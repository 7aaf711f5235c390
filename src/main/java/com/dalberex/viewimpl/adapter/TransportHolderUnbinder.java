package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * The constructor assigns each TransportHolder view field from the R.id of the same name. The
 * quoted label names the field filled, and the class argument must match that field's declared
 * type.
 */
public class TransportHolderUnbinder<T extends TransportAdapter.TransportHolder> implements Unbinder {

    public TransportHolderUnbinder(final T target, Finder finder, Object source) {
        target.btnViewMap = finder.e(source, R.id.btnViewMap, "field 'btnViewMap'", Button.class);
        target.txtPickDrop = finder.e(source, R.id.txtPickDrop, "field 'txtPickDrop'", TextView.class);
        target.txtStopName = finder.e(source, R.id.txtStopName, "field 'txtStopName'", TextView.class);
        target.txtTransportStatus = finder.e(source, R.id.txtTransportStatus, "field 'txtTransportStatus'", TextView.class);
        target.txtDriverName = finder.e(source, R.id.txtDriverName, "field 'txtDriverName'", TextView.class);
        target.txtVehicleNumber = finder.e(source, R.id.txtVehicleNumber, "field 'txtVehicleNumber'", TextView.class);
    }

}
