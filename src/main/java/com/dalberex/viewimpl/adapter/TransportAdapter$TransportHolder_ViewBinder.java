/*
 * Gives ButterKnife a TransportHolderUnbinder for a transport row holder. That unbinder does the
 * view lookups in its constructor and is returned so the bindings can be cleared later.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransportAdapter$TransportHolder_ViewBinder
        implements ViewBinder<TransportAdapter.TransportHolder> {
    @Override public Unbinder bind(Finder finder, TransportAdapter.TransportHolder target,
                                                          Object source) {
        return new TransportHolderUnbinder<>(target, finder, source);
    }
}
