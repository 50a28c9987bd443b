/*
 * Shows campaigns in a RecyclerView. Each row inflates item_campaign, and binding fills in the
 * type, the start and end dates joined by " - ", and the banner loaded through the Coil
 * ImageLoader. The owner sets the campaigns, onItemClick and imageLoader fields, and a tap reports
 * the row position through onItemClick.
 */
package campaign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.campaign.Campaign;

import java.util.List;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The campaign list: banner image, type and running dates of each campaign. */
public final class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {
    public List<Campaign> campaigns;
    public Function1<? super Integer, Unit> onItemClick;
    public ImageLoader imageLoader;

    @Override
    public int getItemCount() {
        // The campaigns list must be set before the RecyclerView asks for the count.
        return campaigns.size();
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CampaignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign, parent, false));
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder, int position) {
        Campaign campaign = campaigns.get(position);
        holder.tvCampaignType.setText(campaign.getType());
        holder.tvCampaignDate.setText(campaign.getStartDate() + " - " + campaign.getEndDate());
        // The placeholder shows while the banner loads and again if loading fails.
        imageLoader.enqueue(new ImageRequest.Builder(holder.itemView.getContext())
                .data(campaign.getBannerImageUrl())
                .target(holder.ivCampaignBanner)
                .placeholder(R.drawable.ic_placeholder_image)
                .error(R.drawable.ic_placeholder_image)
                .build());
    }

    public final class CampaignViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivCampaignBanner;
        public final TextView tvCampaignType;
        public final TextView tvCampaignDate;

        public CampaignViewHolder(View itemView) {
            super(itemView);
            ivCampaignBanner = itemView.findViewById(R.id.ivCampaignBanner);
            tvCampaignType = itemView.findViewById(R.id.tvCampaignType);
            tvCampaignDate = itemView.findViewById(R.id.tvCampaignDate);
            // The inner holder reads onItemClick at tap time, so a callback set after the rows
            // exist still applies. The position is also read at tap time and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener(view -> {
                if (onItemClick != null) onItemClick.invoke(getBindingAdapterPosition());
            });
        }
    }
}
