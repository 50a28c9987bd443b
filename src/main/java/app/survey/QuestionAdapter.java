/*
 * Drives a survey list of mixed questions, choosing an options row, a written row or an image row
 * for each question from its type string. Each holder attaches its input listener once, when it is
 * created. That listener finds its question through the holder's live adapter position, so a
 * recycled holder reports against the row it currently shows. Answers flow back by setting the
 * answered flag in the shared questions list and by calling the optional onOptionSelected and
 * onTextAnswered callbacks. Image questions get a nested ImageQuestionAdapter, built fresh on each
 * bind. The item count, view type and binding all read the questions list by position.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.dalvara.sfa.R;
import com.dalvara.sfa.model.market_visit_survey.OptionsData;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.QuestionDataModel;

import app.binding.CardRadioBinding;
import app.binding.HeaderBinding;

import shared.ItemFaqBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtilsKt;
import app.util.ViewUtils;
import kotlin.text.StringsKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data, indexed by adapter position. The radio listener and the text watchers write
     * answered flags into it.
     */
    public List<QuestionDataModel> questions;

    /**
     * Receives the chosen option index and the question position. When null, the answered flag is
     * still set but nobody is told.
     */
    public Function2<? super Integer, ? super Integer, Unit> onOptionSelected;

    /**
     * Receives the full answer text and the question position after every edit.
     */
    public Function2<? super String, ? super Integer, Unit> onTextAnswered;

    public Function2<? super Integer, ? super Integer, Unit> onItemChanged;

    /**
     * Holds a nested list whose adapter is replaced on every bind.
     */
    public final class ImageHolder extends RecyclerView.ViewHolder {

        public final HeaderBinding binding;

        public ImageHolder(HeaderBinding headerBinding) {
            super((ConstraintLayout) headerBinding.first);
            this.binding = headerBinding;
        }
    }

    public final class OptionsHolder extends RecyclerView.ViewHolder {

        public final CardRadioBinding binding;

        /**
         * The check listener is attached here at creation, not on bind, so each holder has exactly
         * one. It resolves the question through c() every time a check changes.
         */
        public OptionsHolder(CardRadioBinding cardRadioBinding) {
            super(cardRadioBinding.getRootLayout());
            this.binding = cardRadioBinding;
            ((RadioGroup) cardRadioBinding.input).setOnCheckedChangeListener(new RadioCheckListener(QuestionAdapter.this, this));
        }

        /** The holder's adapter position, under the name RadioCheckListener calls. */
        public final int c() {
            return getBindingAdapterPosition();
        }
    }

    public final class TextHolder extends RecyclerView.ViewHolder {

        public final ItemFaqBinding binding;

        public TextHolder(ItemFaqBinding itemFaqBinding) {
            super((ConstraintLayout) itemFaqBinding.root);
            this.binding = itemFaqBinding;
            TextView editText = (AppCompatEditText) itemFaqBinding.etAnswer;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.etAnswer");
            // Because this runs at creation, each edit text gets a single watcher. The watcher
            // looks up the row position on each edit rather than keeping it.
            editText.addTextChangedListener(new AnswerTextWatcher(QuestionAdapter.this, this));
        }

        /** The holder's adapter position, under the name AnswerTextWatcher calls. */
        public final int c() {
            return getBindingAdapterPosition();
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    // 0: options question, 1: written question, anything else: image question
    @Override
    public int getItemViewType(int position) {
        QuestionDataModel questionDataModel = questions.get(position);
        String type = questionDataModel.getType();
        // areEqual also accepts a null type, which falls through to 2, an image row.
        if (Intrinsics.areEqual(type, "optioned")) {
            return 0;
        } else if (Intrinsics.areEqual(type, "written")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        QuestionDataModel questionDataModel = questions.get(position);
        if (holder instanceof OptionsHolder) {
            OptionsHolder optionsHolder = (OptionsHolder) holder;
            CardRadioBinding binding = optionsHolder.binding;
            Intrinsics.checkNotNullParameter(questionDataModel, "data");
            // Surrounding whitespace is stripped before the required mark is appended. For
            // example, "  Price? " becomes "Price?" followed by the mark.
            binding.title.setText(StringsKt.trim((CharSequence) questionDataModel.getQuestion()).toString() + AppUtilsKt.requiredMarkSpan());
            List<OptionsData> optionModels = questionDataModel.getOptions();
            // With a null option list no button is touched. An empty list hides all four.
            if (optionModels != null) {
                int length = optionModels.size();
                // Option i is shown on the i-th button of this list. The list must therefore hold
                // no more than four options, since a fifth index has no button.
                List<RadioButton> poppedButtons = CollectionsKt.listOf(new RadioButton[]{(RadioButton) binding.guidelineStart,
                        (RadioButton) binding.guidelineEnd, (RadioButton) binding.button, (RadioButton) binding.guidelineMid}
                );
                // Example: with two options, buttons 0 and 1 are shown with their answer texts,
                // and the second loop hides buttons 2 and 3.
                for (int i = 0; i < length; ++i) {
                    RadioButton currentButton = poppedButtons.get(i);
                    // The button is made visible again because a recycled holder may have had it
                    // hidden by a question with fewer options.
                    currentButton.setVisibility(View.VISIBLE);
                    currentButton.setText(optionModels.get(i).getAnswerOption());
                }
                for (int i = length; i < poppedButtons.size(); ++i) {
                    poppedButtons.get(i).setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) holder;
            ItemFaqBinding binding = textHolder.binding;
            Intrinsics.checkNotNullParameter(questionDataModel, "data");
            // The question text is trimmed and marked in the same way as in the options row.
            binding.tvQuestion.setText(StringsKt.trim((CharSequence) questionDataModel.getQuestion()).toString() + AppUtilsKt.requiredMarkSpan());
        } else if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            HeaderBinding binding = imageHolder.binding;
            Intrinsics.checkNotNullParameter(questionDataModel, "data");
            RecyclerView rv = (RecyclerView) binding.second;
            // A new nested adapter is built on every bind. It gets this question's image list and
            // text, and an IndexForwardAction made from this adapter and the position at bind
            // time.
            ImageQuestionAdapter itemAdapter = new ImageQuestionAdapter(
                    questionDataModel.getImageDataList(),
                    questionDataModel.getQuestion(),
                    new IndexForwardAction(this, position)
            );
            // Replaces whatever nested adapter the holder kept from the row it showed before.
            rv.setAdapter(itemAdapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Despite its name, this holds the resource id of the first missing child view, not an
        // adapter position.
        int position;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button_question, parent, false);
            // Children are checked in the order rb_first, rb_fourth, rb_second, rb_third,
            // rg_answers, tv_question. The first one missing is named in the exception.
            RadioButton rbFirst = (RadioButton) ViewUtils.findChildViewById(view, R.id.rb_first);
            if (rbFirst != null) {
                RadioButton rbFourth = (RadioButton) ViewUtils.findChildViewById(view, R.id.rb_fourth);
                if (rbFourth != null) {
                    RadioButton rbSecond = (RadioButton) ViewUtils.findChildViewById(view, R.id.rb_second);
                    if (rbSecond != null) {
                        RadioButton rbThird = (RadioButton) ViewUtils.findChildViewById(view, R.id.rb_third);
                        if (rbThird != null) {
                            RadioGroup rgAnswers = (RadioGroup) ViewUtils.findChildViewById(view, R.id.rg_answers);
                            if (rgAnswers != null) {
                                AppCompatTextView tvQuestion = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tv_question);
                                if (tvQuestion != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    CardRadioBinding binding = new CardRadioBinding(root, rbFirst, rbFourth, rbSecond, rbThird, rgAnswers, tvQuestion);
                                    return new OptionsHolder(binding);
                                } else {
                                    position = R.id.tv_question;
                                }
                            } else {
                                position = R.id.rg_answers;
                            }
                        } else {
                            position = R.id.rb_third;
                        }
                    } else {
                        position = R.id.rb_second;
                    }
                } else {
                    position = R.id.rb_fourth;
                }
            } else {
                position = R.id.rb_first;
            }
            String id = view.getResources().getResourceName(position);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // Type 2 builds an image row. Every other type, including 1, falls through to the
        // written-question layout.
        if (viewType == 2) {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_image_question, parent, false);
            RecyclerView rvImage = (RecyclerView) ViewUtils.findChildViewById(view2, R.id.rvImage);
            if (rvImage != null) {
                ConstraintLayout root2 = (ConstraintLayout) view2;
                // The binding receives the root, the nested RecyclerView and the int 3.
                HeaderBinding binding2 = new HeaderBinding(root2, rvImage, 3);
                return new ImageHolder(binding2);
            } else {
                position = R.id.rvImage;
                String id = view2.getResources().getResourceName(position);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
        } else {
            View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_question, parent, false);
            // The written row needs et_answer, then tv_question. Either one missing ends in the
            // exception below.
            AppCompatEditText etAnswer = (AppCompatEditText) ViewUtils.findChildViewById(view3, R.id.et_answer);
            if (etAnswer != null) {
                AppCompatTextView tvQuestion = (AppCompatTextView) ViewUtils.findChildViewById(view3, R.id.tv_question);
                if (tvQuestion != null) {
                    ConstraintLayout root3 = (ConstraintLayout) view3;
                    ItemFaqBinding binding3 = new ItemFaqBinding(root3, etAnswer, tvQuestion, 2);
                    return new TextHolder(binding3);
                } else {
                    position = R.id.tv_question;
                }
            } else {
                position = R.id.et_answer;
            }
            String id = view3.getResources().getResourceName(position);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
    }
}
