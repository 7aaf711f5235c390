/*
 * Wires a PaymentActivity to its payment screen: a container, a proceed button, a RadioGroup with
 * eight payment-mode RadioButtons, and five TextViews for previous balance, total, payable amount
 * and transaction charges. Only the proceed button gets a click handler, which forwards to
 * onClickProceed; the radio buttons get no listener here. unbind() removes that handler, nulls all
 * sixteen fields and can run only once.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class PaymentActivityBinding<T extends PaymentActivity> implements Unbinder {
  private T target;

  public PaymentActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.relativePayment = finder.findRequiredViewAsType(source, R.id.relativePayment, "field 'relativePayment'", RelativeLayout.class);
    // Looked up as a plain View so one reference serves both the cast into btnProceed and the
    // listener registration. The description string names both the field and the method for error
    // messages.
    view = finder.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClickProceed'");
    target.btnProceed = finder.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    // The debouncing listener ignores further clicks until it re-enables itself through a post to
    // the main thread. This guards onClickProceed against clicks that arrive in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed(p0);
      }
    });
    // The radio buttons are fetched one by one from source, not through radioGroup, so each needs
    // its own id somewhere under source.
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioCredit = finder.findRequiredViewAsType(source, R.id.radioCredit, "field 'radioCredit'", RadioButton.class);
    target.radioDebit = finder.findRequiredViewAsType(source, R.id.radioDebit, "field 'radioDebit'", RadioButton.class);
    target.radioUpi = finder.findRequiredViewAsType(source, R.id.radioUpi, "field 'radioUpi'", RadioButton.class);
    target.radioNet = finder.findRequiredViewAsType(source, R.id.radioNet, "field 'radioNet'", RadioButton.class);
    target.radioMaldives = finder.findRequiredViewAsType(source, R.id.radioMaldives, "field 'radioMaldives'", RadioButton.class);
    target.prevBal = finder.findRequiredViewAsType(source, R.id.prevBal, "field 'prevBal'", TextView.class);
    target.totalAmt = finder.findRequiredViewAsType(source, R.id.totalAmt, "field 'totalAmt'", TextView.class);
    target.payableAmt = finder.findRequiredViewAsType(source, R.id.payableAmt, "field 'payableAmt'", TextView.class);
    target.tvTxnCharges = finder.findRequiredViewAsType(source, R.id.tvTxnCharges, "field 'tvTxnCharges'", TextView.class);
    target.txnCharges = finder.findRequiredViewAsType(source, R.id.txnCharges, "field 'txnCharges'", TextView.class);
    target.radioCash = finder.findRequiredViewAsType(source, R.id.radioCash, "field 'radioCash'", RadioButton.class);
    target.radioCheque = finder.findRequiredViewAsType(source, R.id.radioCheque, "field 'radioCheque'", RadioButton.class);
    target.radioNeft = finder.findRequiredViewAsType(source, R.id.radioNeft, "field 'radioNeft'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // This must come before btnProceed is nulled, because the listener is detached through that
    // field.
    target.btnProceed.setOnClickListener(null);
    target.relativePayment = null;
    target.btnProceed = null;
    target.radioGroup = null;
    target.radioCredit = null;
    target.radioDebit = null;
    target.radioUpi = null;
    target.radioNet = null;
    target.radioMaldives = null;
    target.prevBal = null;
    target.totalAmt = null;
    target.payableAmt = null;
    target.tvTxnCharges = null;
    target.txnCharges = null;
    target.radioCash = null;
    target.radioCheque = null;
    target.radioNeft = null;
  }
}
