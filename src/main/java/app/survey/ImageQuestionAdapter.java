/*
 * Shows the image slots of one image question as a nested list, with one row per ImageDataModel.
 * Each row shows the question text and an upload prompt until its model holds a bitmap; after that
 * the row shows only the bitmap. Rows are built from item_image_question. Each holder attaches its
 * click listener once, when it is created, rather than on every bind. QuestionAdapter builds a new
 * instance on each bind of an image question, passing that question's image list and question
 * text.
 */
package app.survey;

import app.dashboard.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.ImageDataModel;

import app.binding.ReportDataItemBinding;

import kotlin.jvm.internal.Intrinsics;



import java.util.List;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImageQuestionAdapter extends RecyclerView.Adapter {

    /**
     * Question text shown as the title of every row.
     */
    public final String imageQuestion;

    /**
     * One-argument callback stored from the IndexForwardAction given to the constructor.
     */
    public final Function1<? super Integer, Unit> onImageClick;

    /**
     * The caller's list itself is kept, not a copy. Its size is the row count, and each row reads
     * its own entry by position.
     */
    public final List<ImageDataModel> imageDataList;

    public final class ImageItemHolder extends RecyclerView.ViewHolder {

        public final ReportDataItemBinding binding;

        /**
         * Taken from the row's root view. It is used on bind to look up the upload prompt string.
         */
        public final Context context;

        /**
         * Registers the image view's click listener at creation. It hands ItemClickListener this
         * adapter, the value 5 and this holder.
         */
        public ImageItemHolder(ReportDataItemBinding reportDataItemBinding) {
            super(reportDataItemBinding.getRootLayout());
            this.binding = reportDataItemBinding;
            Context context = reportDataItemBinding.getRootLayout().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            this.context = context;
            ((AppCompatImageView) reportDataItemBinding.divider).setOnClickListener(new ItemClickListener(ImageQuestionAdapter.this, 5, this));
        }
    }

    public ImageQuestionAdapter(
            List<ImageDataModel> imageDataList,
            String imageQuestion,
            IndexForwardAction onImageClick
    ) {
        super();
        // Either argument being null makes the constructor throw at once. onImageClick is not
        // checked.
        Intrinsics.checkNotNullParameter(imageDataList, "imageDataList");
        Intrinsics.checkNotNullParameter(imageQuestion, "imageQuestion");
        this.imageDataList = imageDataList;
        this.imageQuestion = imageQuestion;
        this.onImageClick = onImageClick;
    }

    @Override
    public int getItemCount() {
        return imageDataList.size();
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int i
    ) {
        ImageItemHolder imageItemHolder = (ImageItemHolder) viewHolder;
        ImageDataModel imageModel = imageDataList.get(i);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullParameter(imageModel, "imageDataModel");
        ReportDataItemBinding binding = imageItemHolder.binding;
        ((AppCompatTextView) binding.titleView).setText(imageQuestion);
        AppCompatTextView it = (AppCompatTextView) binding.valueView;
        // The title and prompt are set on every bind because a recycled holder may still show text
        // from the row it held before.
        it.setText(imageItemHolder.context.getString(R.string.upload_img));
        // With a bitmap, both text views are hidden and the bitmap fills the image view. Without
        // one, both text views are shown and the image view is cleared.
        if (imageModel.getBitmap() != null) {
            it.setVisibility(View.GONE);
            // The same variable is pointed at the title view so that both text views get hidden.
            it = (AppCompatTextView) binding.titleView;
            Intrinsics.checkNotNullExpressionValue(it, "binding.tvImgTitle");
            it.setVisibility(View.GONE);
            ((AppCompatImageView) binding.divider).setImageBitmap(imageModel.getBitmap());
        } else {
            // Restoring visibility and clearing the image here matters: a recycled holder may
            // still carry hidden views and a bitmap from a row that had one.
            it.setVisibility(View.VISIBLE);
            ((AppCompatTextView) binding.titleView).setVisibility(View.VISIBLE);
            ((AppCompatImageView) binding.divider).setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int i
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int id;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_question, parent, false);
        // The three children are looked up in the order image, title, upload. The first one
        // missing sets id and ends in the exception below.
        AppCompatImageView ivImage = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.ivImage);
        if (ivImage != null) {
            AppCompatTextView tvImgTitle = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvImgTitle);
            if (tvImgTitle != null) {
                AppCompatTextView tvUpload = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvUpload);
                if (tvUpload != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The binding receives the root, image, title and upload views, plus the int
                    // 1.
                    ReportDataItemBinding binding = new ReportDataItemBinding(root, ivImage, tvImgTitle, tvUpload, 1);
                    return new ImageItemHolder(binding);
                } else {
                    id = R.id.tvUpload;
                }
            } else {
                id = R.id.tvImgTitle;
            }
        } else {
            id = R.id.ivImage;
        }
        // The numeric id is turned into its full resource name so the message names the missing
        // view.
        String resId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
