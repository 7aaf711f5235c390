package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds the room request form: two lists, remark and date fields, a date picker icon and the
 * request button.
 */
public class HostelRoomRequestViewBinder<T extends HostelRoomRequest> implements Unbinder {
  public HostelRoomRequestViewBinder(final T target, butterknife.a.b_2 finder, Object source) {
    View view;
    target.recyclerView = finder.e(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewUnderList = finder.e(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
    target.edRemark = finder.e(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // img_from_date feeds imgDate here. The leave form binder reuses the same id for its own
    // field, and each binder resolves it against its own source.
    view = finder.d(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
    target.imgDate = finder.b(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        // onDateClick and onRequestClick take a plain View, so no cast is needed.
        target.onDateClick(v);
      }
    });
    target.eddate = finder.e(source, R.id.ed_date, "field 'eddate'", EditText.class);
    view = finder.d(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
    target.btnRequest = finder.b(view, R.id.btn_request, "field 'btnRequest'", Button.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onRequestClick(v);
      }
    });
    // Id txt feeds txtNoTitle. The field name does not follow the id, so rename each side on its
    // own.
    target.txtNoTitle = finder.e(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
    target.tvRemark = finder.e(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvHostelDate = finder.e(source, R.id.tvHostelDate, "field 'tvHostelDate'", TextView.class);
    target.txt_Request = finder.e(source, R.id.txt_Request, "field 'txt_Request'", TextView.class);
    target.linearParent = finder.e(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
    target.linearMyRoom = finder.e(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
