/*
 * Lists fee items in folding cells, shows each fee's amounts with a computed payable total, and
 * lets the user tick fees under an ordering rule. Each accepted change is reported to a
 * FeeCheckListener. onBindViewHolder fills the row and installs its click handlers. The checkbox
 * handler reads and writes the checked flags on the list items themselves, so the selection lives
 * in the data rather than in the views. The list is kept in a static field, so every instance
 * shares it, and getFeeList returns whichever list was passed to the latest constructor.
 * setFeeListener must be called before a checkbox is tapped.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import app.fees.model.FeeItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;
import com.ramotion.foldingcell.FoldingCell;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PayFeesAdapter extends RecyclerView.Adapter<PayFeesAdapter.PayFees> {

    private Activity activity;
    private static List<FeeItem> feeList;
    public FeeCheckListener feeListener;
    /**
     * Written by each checkbox click before its peer scan. Because every row shares this field, it
     * only holds the order of the most recently clicked fee.
     */
    int selectedOrder;
    Calendar calendar = Calendar.getInstance();
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Reset on each bind, so a null value in the current fee counts as 0.
     */
    Double dueAmount, fineAmount,concession;

    public PayFeesAdapter(List<FeeItem> fees, Activity activity) {
        dateFormat.format(calendar.getTime());
        feeList = fees;
        this.activity = activity;
    }
    public static List<FeeItem> getFeeList() {
        return feeList;
    }

    @Override
    public int getItemCount() {
        return feeList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final PayFees holder, @SuppressLint("RecyclerView") final int position) {
        final FeeItem fee = feeList.get(position);
        // Groups the integer part with commas and shows no fraction, so 1234 becomes 1,234.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        holder.tvFeesName.setText(fee.getFeesName());
        holder.tvFeesAmount.setText(fee.getAmount());
        holder.tvPaidFees.setText(fee.getPaidAmount());
        holder.tvDueDate.setText(fee.getDueDate());
        dueAmount = fineAmount = concession = 0.0;
        if (fee.getDueAmount() != null) {
            dueAmount = Double.valueOf(fee.getDueAmount());
        }
        if (fee.getHeadFineAmount() != null) {
            // intValue drops any fraction of the fine, so a fine of 12.75 adds 12.
            fineAmount = (double) fee.getHeadFineAmount().intValue();
        }
        if (fee.getTotalConcessionAmount() != null) {
            concession = fee.getTotalConcessionAmount();
        }
        // Example: due 1000, concession 150 and fine 25 give 875.0.
        Double output = dueAmount - concession + fineAmount;
        if (fee.getDueAmount() != null){
            // Rounds half-even to two places and keeps trailing zeros, so 875.0 becomes 875.00 and
            // 1234.5 becomes 1234.50. The integer part must fit in an int for the Integer.valueOf
            // calls below.
            String value= new BigDecimal(String.valueOf(output)).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
            if (value.contains(".")) {
                String[] separated = value.split("\\.");
                if (separated.length > 0) {
                    String first = separated[0];
                    String second = separated[1];
                    // A zero fraction gets the fixed .00 suffix. Otherwise the two rounded digits
                    // follow, so 1234.50 shows as 1,234.50.
                    boolean hasFraction = Double.parseDouble(second) > 0.00;
                    if (!hasFraction){
                        holder.tvDueAmount.setText(decimalFormat.format(Integer.valueOf(first)) + ".00");
                        holder.tvdAmount.setText(decimalFormat.format(Integer.valueOf(first)) + ".00");

                    } else {
                        holder.tvDueAmount.setText(decimalFormat.format(Integer.valueOf(first)) + "." + second );
                        holder.tvdAmount.setText(decimalFormat.format(Integer.valueOf(first)) + "." + second );
                    }
                }
            }else {
            holder.tvDueAmount.setText(decimalFormat.format(output) + ".00");
            holder.tvdAmount.setText(decimalFormat.format(output) + ".00");
            }
        }
        // String.valueOf shows a null amount as the text null.
        holder.tvConcession.setText(String.valueOf(fee.getTotalConcessionAmount()));
        holder.tvFineAmount.setText(String.valueOf(fee.getHeadFineAmount()));
        // This overwrites the formatted total set above, so tvDueAmount ends up showing the raw
        // due string and only tvdAmount keeps the computed total.
        holder.tvDueAmount.setText(fee.getDueAmount());
        holder.tvfName.setText(fee.getFeesName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the row folds or unfolds its cell.
                holder.foldingCell.toggle(false);

            }
        });
        // The checked flag must be non-null here, because setChecked takes a primitive boolean.
        // The tag stores this bind's position for the click handler.
        holder.checkBox.setChecked(fee.getChecked());
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fees sharing a base id must be checked and unchecked in their order.
                CheckBox checkBox = (CheckBox) view;
                boolean allowed = true;
                if (fee.getFeesShortOrder() == null) {
                    // A fee with no order counts as order 0, here and for its peers. Peers with the
                    // same base id must have numeric id strings, because they are parsed.
                    selectedOrder = 0;
                } else {
                    selectedOrder = Integer.parseInt(fee.getFeesShortOrder());
                }
                // If this fee has no base id, equalsIgnoreCase(null) matches no peer, so every
                // change is allowed. The fee id must be numeric, or parseLong throws.
                String feenameBaseId = fee.getFeesBaseId();
                long fid= Long.parseLong(fee.getFeesId());

                // The box has already flipped by the time onClick runs, so isChecked is the state
                // the user asked for. Example with peers of orders 1, 2 and 3: checking order 3
                // while order 2 is unchecked unticks the box again and shows the toast.
                if(checkBox.isChecked()){
                    for (FeeItem peer : feeList){
                        // Peers with a null base id are skipped before their ids are parsed. The
                        // clicked fee is excluded by its id, not by reference.
                        if(peer.getFeesBaseId()!=null && peer.getFeesBaseId().equalsIgnoreCase(feenameBaseId) && Long.parseLong(peer.getFeesId())!= fid && (peer.getFeesShortOrder() == null ? 0 : Integer.parseInt(peer.getFeesShortOrder())) < selectedOrder ){
                            // A null checked flag counts as unchecked.
                            if(peer.getChecked()==null || !(peer.getChecked())) {
                                checkBox.setChecked(false);
                                allowed = false;
                                Toast.makeText(activity, "Please select previous fees first.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    }
                }
                else{
                    // Unchecking is blocked while any higher-ordered peer is still checked. For
                    // example, unchecking order 1 while order 2 is checked ticks the box again.
                    for (FeeItem peer : feeList){
                        if(peer.getFeesBaseId()!=null && peer.getFeesBaseId().equalsIgnoreCase(feenameBaseId) && Long.parseLong(peer.getFeesId())!= fid && (peer.getFeesShortOrder() == null ? 0 : Integer.parseInt(peer.getFeesShortOrder())) > selectedOrder){
                            if((peer.getChecked()!=null && peer.getChecked())) {
                                checkBox.setChecked(true);
                                allowed = false;
                                Toast.makeText(activity, "Please uncheck previous fees first.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    }
                }

                // A refused change has already reset the box, and it leaves both the list and the
                // listener untouched.
                if(allowed){
                    // Writing the flag back to the list item keeps the box correct when the row is
                    // recycled and rebound at the setChecked call above.
                    int position = (int)holder.checkBox.getTag();
                    feeList.get(position).setChecked(checkBox.isChecked());
                    // getAdapterPosition is read at click time. It can differ from the tagged bind
                    // position, and it is NO_POSITION when the holder is detached.
                    feeListener.onFeeChecked(fee, holder.getAdapterPosition());
                }
            }
        });



    }

    @Override
    public PayFees onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell, parent, false);
        return new PayFees(v);
    }
    public static class PayFees extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFeesName)
        TextView tvFeesName;
        @BindView(R.id.tvFeesAmount)
        TextView tvFeesAmount;
        @BindView(R.id.tvPaidFees)
        TextView tvPaidFees;
        @BindView(R.id.tvDueDate)
        TextView tvDueDate;
        @BindView(R.id.tvConcession)
        TextView tvConcession;
        @BindView(R.id.tvFineAmount)
        TextView tvFineAmount;
        @BindView(R.id.tvDueAmount)
        TextView tvDueAmount;
        @BindView(R.id.tvfName)
        TextView tvfName;
        @BindView(R.id.foldingCell)
        FoldingCell foldingCell;
        @BindView(R.id.tvdAmount)
        TextView tvdAmount;
        CheckBox checkBox;

        public PayFees(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox is not a ButterKnife field, so it is looked up after binding. The cell
            // layout must contain R.id.checkbox.
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    public interface FeeCheckListener{
        public void onFeeChecked(FeeItem fee,int position);

    }
    /**
     * Stores the listener that every accepted checkbox change reports to.
     */
    public void setFeeListener(FeeCheckListener listener) {
        if (listener instanceof FeeCheckListener)
            this.feeListener = listener;
        else throw new RuntimeException(listener.toString() + "must implement DealListInteractionListener");

    }
}
