/*
 * Binds DsrIncentive rows into item_incentive views. Each holder finds its three text views once,
 * and the adapter fills them in for every position. dataList and clickHandler are public fields
 * the owner assigns. dataList must be set before the list asks for its count, because getItemCount
 * reads its size directly.
 */
package incentive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.dsr_incentive.DsrIncentive;

import java.util.List;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The incentive rows: campaign type, date and amount. */
public final class IncentiveAdapter extends RecyclerView.Adapter<IncentiveAdapter.IncentiveViewHolder> {
    public List<DsrIncentive> dataList;
    public Function1<? super Integer, Unit> clickHandler;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public IncentiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IncentiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incentive, parent, false));
    }

    @Override
    public void onBindViewHolder(IncentiveViewHolder holder, int position) {
        DsrIncentive incentive = dataList.get(position);
        holder.tvCategory.setText(incentive.getCampaignType());
        holder.tvDate.setText(incentive.getIncentiveDate());
        // A null amount is shown as the formatted 0.0 instead of failing.
        Double amount = incentive.getIncentive();
        holder.tvAmount.setText(ViewUtils.formatAmount(amount != null ? amount : 0.0));
    }

    public final class IncentiveViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCategory;
        public final TextView tvDate;
        public final TextView tvAmount;

        public IncentiveViewHolder(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tvIncentiveCategory);
            tvDate = itemView.findViewById(R.id.tvIncentiveDate);
            tvAmount = itemView.findViewById(R.id.tvIncentiveAmount);
            // The listener is attached once per holder and reads both the position and
            // clickHandler at tap time. As a result, a recycled holder reports its current row,
            // and the handler can be set after binding; during a removal the position may be
            // RecyclerView.NO_POSITION (-1), which is passed on as is.
            itemView.setOnClickListener(view -> {
                if (clickHandler != null) clickHandler.invoke(getBindingAdapterPosition());
            });
        }
    }
}
