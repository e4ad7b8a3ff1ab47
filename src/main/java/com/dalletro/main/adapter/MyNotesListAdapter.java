/*
 * Renders a list of question records together with the user's notes. It picks one of four row
 * layouts from each record's style_type and sends every button press back through a single
 * onClick. getItemViewType maps the style string to a constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder calls the matching bind method, so all three must agree.
 * Each bind stores the position, or the holder, as the tag of the clickable views; onClick reads
 * the tag back to find the record, then opens a dialog or calls NoteActionListener. bindUserNotes
 * also changes the record's note list, inserting one ad entry whose index is kept on the record.
 */
package com.dalletro.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ErrorB;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.dalletro.main.utils.RichTextUtils;
import com.dalletro.main.utils.ShareUtile;
import com.dalletro.main.R;
import com.dalletro.main.dialog.ErrorCorrectionDialog;
import com.dalletro.main.dialog.AddNotesDialog;
import com.dalletro.main.utils.UmengUtils;

import iview.NoteActionListener;

import com.app.baseproduct.listener.ItemSelectListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Items come from BasicRecycleAdapter.getItem(position). Because one OnClickListener serves every
 * row, clicks are told apart only by view id, and layouts that reuse an id share one branch.
 */
public class MyNotesListAdapter extends BasicRecycleAdapter<ChapterQuestionB> implements View.OnClickListener {
   /**
    * Receives every action that needs work outside the adapter: error reports, new notes, favorite
    * toggles and deletions. It is used without a null check, so it must be non-null.
    */
   private  NoteActionListener listener;
   /**
    * Used for inflating rows, building dialogs and layout managers, and recording click events.
    */
   private Context context;
    /**
     * TYPE_DEFAULT and TYPE_XTEST both end up in the multiple choice layout and
     * bindEasyPassHolder, since neither onCreateViewHolder nor onBindViewHolder has a branch of
     * its own for them.
     */
    public final int TYPE_DEFAULT = 0;// 选择
    public final int TYPE_XTEST =1;// 选择
    public final int TYPE_PDTEST=2;// 判断
    public final int TYPE_BTEST=3;//B型题
    public final int TYPE_JDTEST=4;//简答
    public final int TYPE_TKTEST=5;//填空

    public MyNotesListAdapter(Context context,NoteActionListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {//通过判断显示类型，来创建不同的View
        // TextUtils.equals accepts null, so a null or unknown style such as "ABC" falls through to
        // TYPE_DEFAULT (0); getItem must not return null, because getStyle_type is called on it.
        ChapterQuestionB data = getItem(position);
        if (TextUtils.equals(data.getStyle_type(), "XTEST")) {
            return TYPE_XTEST;
        }else if (TextUtils.equals(data.getStyle_type(), "BTEST")) {
            return TYPE_BTEST;
        }else if (TextUtils.equals(data.getStyle_type(), "PDTEST")) {
            return TYPE_PDTEST;
        }else if (TextUtils.equals(data.getStyle_type(), "JDTEST")){
            return TYPE_JDTEST;
        }else if (TextUtils.equals(data.getStyle_type(), "TKTEST")){
            return TYPE_TKTEST;
        }
        return TYPE_DEFAULT;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches follow the same order as onCreateViewHolder so each bind method receives
        // the holder class it casts to; a type handled in one method but not the other would end
        // in a ClassCastException.
        if (getItemViewType(position) == TYPE_PDTEST) {
            bindEasyPassJudgeHolder(holder,position);
        }else if (getItemViewType(position) == TYPE_BTEST)  {
            bindEasyPassBHolder(holder,position);
        }else  if(getItemViewType(position)==TYPE_JDTEST||getItemViewType(position)==TYPE_TKTEST){
            bindCompletionHolder(holder,position);
        }else{
            bindEasyPassHolder(holder,position);
        }
    }

    public void showErrorCorrectionDialog(ChapterQuestionB data){
        // The ErrorCorrectionDialog is created on the adapter's context each time the error
        // correction button is clicked.
        ErrorCorrectionDialog dialog=new ErrorCorrectionDialog(context);
        dialog.setSelectListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int tag, Object result) {
                // The dialog is dismissed before the listener is called. The result is cast to
                // ErrorB, and the id comes from the record captured when the dialog was opened.
                dialog.dismiss();
                ErrorB errorB= (ErrorB) result;
                listener.onSubmitErrorCorrection(errorB.getType(),data.getId(),errorB.getName(),errorB.getCorrection_images());
            }
        });
        dialog.show();
    }
    /**
     * 选择题
     * @param holder
     * @param position
     */
    public void bindEasyPassHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills a multiple choice row. Listeners and tags are set again on every bind because
        // holders are recycled across positions, and a stale tag would point a click at the wrong
        // record.
        ChapterQuestionB data = getItem(position);
        EasyPassViewHolder easyPassHolder = (EasyPassViewHolder) holder;
        // When the record has no options, the option list is left as it was; otherwise a new
        // NotesOptionAdapter, given the whole record, replaces the old one.
        if(data.getSelected_items() != null){
            NotesOptionAdapter easyPassOptionAdapter = new NotesOptionAdapter(context,data);
            easyPassHolder.listFragmentAnswerOption.setAdapter(easyPassOptionAdapter);
            easyPassOptionAdapter.setItems(data.getSelected_items());
        }
        // onClick reads this back through the holder stored as the favorite view's tag, so it must
        // be refreshed on each bind.
        easyPassHolder.position = position;
        easyPassHolder.viewAnswerErrorCorrection.setTag(position);
        easyPassHolder.viewAnswerErrorCorrection.setOnClickListener(this);
        easyPassHolder.viewAnswerAskFriend.setTag(position);
        easyPassHolder.viewAnswerAskFriend.setOnClickListener(this);

        // The favorite view carries the holder rather than the position, because onClick also
        // passes the holder's txtAnswerFavorite to onFavoriteClick.
        easyPassHolder.viewAnswerFavorite.setTag(easyPassHolder);
        easyPassHolder.viewAnswerFavorite.setOnClickListener(this);

        easyPassHolder.viewAnswerAskDelete.setTag(position);
        easyPassHolder.viewAnswerAskDelete.setOnClickListener(this);
        easyPassHolder.viewAnswerNotes.setTag(position);
        easyPassHolder.viewAnswerNotes.setOnClickListener(this);
        // is_collect equal to "1" means the question is already a favorite: the label is selected
        // and shows the cancel text. Any other value, null included, shows the favorite text.
        easyPassHolder.txtAnswerFavorite.setSelected(TextUtils.equals(data.getIs_collect(), "1"));
        easyPassHolder.txtAnswerFavorite.setText(TextUtils.equals(data.getIs_collect(), "1")?"取消":"收藏");

        // Title and stem are hidden with GONE when empty, so a recycled row never shows the
        // previous record's text there.
        if(!TextUtils.isEmpty(data.getFront_title())){
            easyPassHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.bindFromHtml(data.getFront_title(),easyPassHolder.txtFragmentAnswerQuestionTitle);
        }else{
            easyPassHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(data.getTitle())) {
            easyPassHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.bindFromHtml(data.getTitle(),easyPassHolder.txtFragmentAnswerQuestionStem);
        }else{
            easyPassHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        // Unlike the title and stem, the answer is set as plain text, not through RichTextUtils.
        easyPassHolder.txtAnswerCorrect.setText(data.getAnswer());
        // This call may add an ad entry to the record's own note list; see bindUserNotes.
        bindUserNotes(data,data.getUser_notes(),easyPassHolder.recyEasyNoteList);
        // IsDelete 0 hides txt_delete; any other value shows it.
        if (data.getIsDelete() == 0){
            easyPassHolder.txt_delete.setVisibility(View.GONE);
        }else{
            easyPassHolder.txt_delete.setVisibility(View.VISIBLE);

        }

    }

    /**
     * //判断
     * @param holder
     * @param position
     */
    public void bindEasyPassJudgeHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills a true/false row, using the same tag scheme as bindEasyPassHolder: positions on
        // the action views and the holder on the favorite view.
        ChapterQuestionB data = getItem(position);
        EasyPassJudgeViewHolder easyPassHolder = (EasyPassJudgeViewHolder) holder;
        easyPassHolder.position = position;
        easyPassHolder.viewAnswerJudgeErrorCorrection.setTag(position);
        easyPassHolder.viewAnswerJudgeErrorCorrection.setOnClickListener(this);
        easyPassHolder.viewAnswerJudgeAskFriend.setTag(position);
        easyPassHolder.viewAnswerJudgeAskFriend.setOnClickListener(this);

        easyPassHolder.viewAnswerJudgeFavorite.setTag(easyPassHolder);
        easyPassHolder.viewAnswerJudgeFavorite.setOnClickListener(this);
        easyPassHolder.viewAnswerAskDelete.setTag(position);
        easyPassHolder.viewAnswerAskDelete.setOnClickListener(this);
        easyPassHolder.viewAnswerNotes.setTag(position);
        easyPassHolder.viewAnswerNotes.setOnClickListener(this);
        // An empty title is cleared to empty text but the view stays visible, while an empty front
        // title hides the stem view.
        if(!TextUtils.isEmpty(data.getTitle())) {
            RichTextUtils.bindFromHtml(data.getTitle(),easyPassHolder.txtFragmentAnswerJudgeQuestionTitle);
        }else{
            easyPassHolder.txtFragmentAnswerJudgeQuestionTitle.setText("");
        }
        if(!TextUtils.isEmpty(data.getFront_title())) {
            easyPassHolder.txtFragmentAnswerJudgeQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.bindFromHtml(data.getFront_title(),easyPassHolder.txtFragmentAnswerJudgeQuestionStem);
        }else{
            easyPassHolder.txtFragmentAnswerJudgeQuestionStem.setVisibility(View.GONE);
        }
        easyPassHolder.txtAnswerJudgeCorrect.setText(data.getAnswer());
        easyPassHolder.txtAnswerFavorite.setSelected(TextUtils.equals(data.getIs_collect(), "1"));
        easyPassHolder.txtAnswerFavorite.setText(TextUtils.equals(data.getIs_collect(), "1")?"取消":"收藏");
        List<SelectedItemsB> options = data.getSelected_items();
        // At least two options are required: index 0 fills the true label and index 1 the false
        // label. Any options after the second are ignored. With fewer than two, the labels are not
        // touched.
        if(options != null && options.size() >= 2) {
            easyPassHolder.txtJudgeTrue.setText(options.get(0).getContent());
            easyPassHolder.txtJudgeFalse.setText(options.get(1).getContent());
            String  answer =  data.getAnswer();
            // The label whose option code equals the answer gets the selected drawable and white
            // text, and the other gets the unselected drawable and dark grey text. For example,
            // answer "A" with options A and B highlights only the true label. Each branch sets
            // both the background and the color so a recycled row is fully reset.
            if(TextUtils.equals(answer,options.get(0).getOption())) {
                easyPassHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_select);
                easyPassHolder.txtJudgeTrue.setTextColor(Color.parseColor("#FFFFFF"));
            }else{
                easyPassHolder.txtJudgeTrue.setTextColor(Color.parseColor("#333333"));
                easyPassHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_unselect);
            }
            if(TextUtils.equals(answer,options.get(1).getOption())) {
                easyPassHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_select);
                easyPassHolder.txtJudgeFalse.setTextColor(Color.parseColor("#FFFFFF"));
            } else{
                easyPassHolder.txtJudgeFalse.setTextColor(Color.parseColor("#333333"));
                easyPassHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_unselect);
            }

        }
        bindUserNotes(data,data.getUser_notes(),easyPassHolder.recyEasyNoteList);
        if (data.getIsDelete() == 0){
            easyPassHolder.txt_delete.setVisibility(View.GONE);
        }else{
            easyPassHolder.txt_delete.setVisibility(View.VISIBLE);

        }
    }

    /**
     * //B型题
     * @param holder
     * @param position
     */

    public void bindEasyPassBHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills a B-type row, in which several sub-questions share one list of options. Its
        // favorite label is txtAnswerBFavorite, which onClick passes back to the listener.
        ChapterQuestionB data = getItem(position);
        EasyPassBViewHolder easyPassHolder = (EasyPassBViewHolder) holder;
        easyPassHolder.position = position;
        easyPassHolder.viewAnswerBErrorCorrection.setTag(position);
        easyPassHolder.viewAnswerBErrorCorrection.setOnClickListener(this);
        easyPassHolder.viewAnswerBAskFriend.setTag(position);
        easyPassHolder.viewAnswerBAskFriend.setOnClickListener(this);
        easyPassHolder.viewAnswerBFavorite.setTag(easyPassHolder);
        easyPassHolder.viewAnswerBFavorite.setOnClickListener(this);
        easyPassHolder.viewAnswerAskDelete.setTag(position);
        easyPassHolder.viewAnswerAskDelete.setOnClickListener(this);
        easyPassHolder.viewAnswerNotes.setTag(position);
        easyPassHolder.viewAnswerNotes.setOnClickListener(this);
        easyPassHolder.txtAnswerBFavorite.setSelected(TextUtils.equals(data.getIs_collect(), "1"));
        easyPassHolder.txtAnswerBFavorite.setText(TextUtils.equals(data.getIs_collect(), "1")?"取消":"收藏");
        // The content list shows the record's selected_items through OptionBAdapter. Both nested
        // lists get a layout manager that refuses vertical scrolling and have nested scrolling
        // turned off, so they grow to full height inside the outer list.
        if(data.getSelected_items() != null) {
            easyPassHolder.listFragmentBAnswerContent.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() { return false; }
            };
            easyPassHolder.listFragmentBAnswerContent.setLayoutManager(manager);
            easyPassHolder.listFragmentBAnswerContent.setNestedScrollingEnabled(false);
            // A new layout manager and adapter are made on every bind rather than once in the
            // holder.
            BasicRecycleAdapter<SelectedItemsB> options = new OptionBAdapter(context);
            easyPassHolder.listFragmentBAnswerContent.setAdapter(options);
            options.setItems(data.getSelected_items());
        }
        // The option list shows test_items through NotesBQuestionAdapter, which also receives the
        // record.
        if(data.getTest_items() != null) {
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            easyPassHolder.listFragmentBAnswerOption.setLayoutManager(manager);
            easyPassHolder.listFragmentBAnswerOption.setNestedScrollingEnabled(false);
            BasicRecycleAdapter<TestItemB> options = new NotesBQuestionAdapter(context,data);
            easyPassHolder.listFragmentBAnswerOption.setAdapter(options);
            options.setItems(data.getTest_items());
        }
        bindUserNotes(data,data.getUser_notes(),easyPassHolder.recyEasyNoteList);
        if (data.getIsDelete() == 0){
            easyPassHolder.txt_delete.setVisibility(View.GONE);
        }else{
            easyPassHolder.txt_delete.setVisibility(View.VISIBLE);

        }

    }


    /**
     * 简答题、填空题
     * @param holder
     * @param position
     */

    private void bindCompletionHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills a short-answer or fill-in row; both types share this holder.
        ChapterQuestionB data = getItem(position);
        CompletionViewHolder completionViewHolder = (CompletionViewHolder) holder;
        completionViewHolder.position = position;
        if(!TextUtils.isEmpty(data.getTitle())) {
            RichTextUtils.bindFromHtml(data.getTitle(),completionViewHolder.txtFragmentAnswerQuestionTitle);
        }else{
            completionViewHolder.txtFragmentAnswerQuestionTitle.setText("");
        }
        // The answer and note area is made visible on each bind.
        completionViewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);
        // The answer is rendered from HTML only when non-empty; an empty answer leaves whatever
        // text the view already has.
        if(!TextUtils.isEmpty(data.getAnswer())) {
            RichTextUtils.bindFromHtml(data.getAnswer(),completionViewHolder.txtAnswerCorrect);
        }
        bindUserNotes(data,data.getUser_notes(),completionViewHolder.recyEasyNoteList);
        if (data.getIsDelete() == 0){
            completionViewHolder.txt_delete.setVisibility(View.GONE);
        }else{
            completionViewHolder.txt_delete.setVisibility(View.VISIBLE);

        }

        // Same is_collect rule as the other rows: "1" selects the label and shows the cancel text.
        completionViewHolder.txtAnswerFavorite.setSelected(TextUtils.equals(data.getIs_collect(), "1"));
        completionViewHolder.txtAnswerFavorite.setText(TextUtils.equals(data.getIs_collect(), "1")?"取消":"收藏");
        completionViewHolder.viewAnswerErrorCorrection.setTag(position);
        completionViewHolder.viewAnswerErrorCorrection.setOnClickListener(this);
        completionViewHolder.viewAnswerNotes.setTag(position);
        completionViewHolder.viewAnswerNotes.setOnClickListener(this);
        completionViewHolder.viewAnswerAskFriend.setTag(position);
        completionViewHolder.viewAnswerAskFriend.setOnClickListener(this);
        // The favorite container's id is view_answer_favorite_completion, which onClick handles in
        // its own branch that casts the tag to CompletionViewHolder.
        completionViewHolder.viewAnswerFavorite.setTag(completionViewHolder);
        completionViewHolder.viewAnswerFavorite.setOnClickListener(this);
        completionViewHolder.viewAnswerAskDelete.setTag(position);
        completionViewHolder.viewAnswerAskDelete.setOnClickListener(this);

        if (data.getIsDelete() == 0){
            completionViewHolder.txt_delete.setVisibility(View.GONE);
        }else{
            completionViewHolder.txt_delete.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows a record's notes and makes sure they include exactly one ad entry, a NotesB marked
     * with setAd(true). Insertion happens only while the record's adsPosition is -1; after that
     * adsPosition holds the ad's index, so rebinding the same record does not add another ad. With
     * notes [type 2, type 1] the list becomes [type 2, ad, type 1] and adsPosition becomes 1. With
     * [type 1] it becomes [ad, type 1] and adsPosition becomes 0.
     */
    private void bindUserNotes(ChapterQuestionB data, List<NotesB> data1, RecyclerView recyEasyNoteList) {
        NotesB tmpNotesB=new NotesB();
        tmpNotesB.setAd(true);
        if(data1!=null&&data1.size()>0) {
            if(data.getAdsPosition()==-1){//广告只插入一次
                if (data1.get(0).getType()==2){//首条为类型2时，广告放在其后
                    // data1 is the record's own list and is changed in place, so it must be
                    // mutable; the ad then stays in the record's notes for later binds.
                    data1.add(1,tmpNotesB);
                    data.setAdsPosition(1);
                }else{
                    data1.add(0,tmpNotesB);
                    data.setAdsPosition(0);
                }
            }


        }else {
            // For a null or empty list, the record gets a new list that holds only the ad, with
            // adsPosition 0; the next bind sees a non-empty list and does not insert again.
            List<NotesB> liNote=new ArrayList<NotesB>();
            liNote.add(tmpNotesB);
            data.setAdsPosition(0);
            //新建一个只含广告的笔记列表
            data.setUser_notes(liNote);
        }
        // A new EasyNotesAdapter is attached on every bind and reads getUser_notes() afterwards,
        // so it sees either the updated list or the ad-only list.
        EasyNotesAdapter adapter = new EasyNotesAdapter(context,2);
        recyEasyNoteList.setAdapter(adapter);
        adapter.setItems(data.getUser_notes());
    }

    /**
     * 笔记按钮点击事件
     */
    private void showNoteDialog(ChapterQuestionB data, int position){
        // Opens an empty note input. The callback result is cast to String and forwarded together
        // with the record and position captured when the dialog opened.
        AddNotesDialog inputDialog = new AddNotesDialog(context, "");
        inputDialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int tag, Object item) {
                String text = (String)item;
                listener.onSubmitNote(data,text, position);
            }
        });
        inputDialog.show();
    }

    /**
     * 删除笔记对话框
     * @param v
     */
    private void confirmDeleteNote(View v){
        // The tag must be an Integer position, as every bind sets on viewAnswerAskDelete. The
        // record is fetched before the dialog opens, so onDeleteNote receives that record's id
        // together with the same index.
        int index = (int)v.getTag();
        ChapterQuestionB data = getItem(index);
        TwoButtonDialog.create(context).setContent("是否删除此笔记？").setCancelText("取消").setConfirmText("删除")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dlg) {
                dlg.dismiss();
            }

            @Override
            public void onConfirm(Dialog dlg) {
                dlg.dismiss();
                // Only the confirm button reaches the listener; cancel just closes the dialog.
                listener.onDeleteNote(data.getId(), index);
            }
        }).show();
    }

    /**
     * Dispatches on the clicked view's id. Position branches cast the tag to int. Favorite
     * branches cast it to the holder class that owns that id, which is why each favorite id
     * belongs to a single layout. A view whose id matches no branch does nothing here.
     */
    @Override
    public void onClick(View v) {
        // The multiple choice and completion layouts both use view_answer_error_correction, so
        // this one branch serves them along with the true/false and B-type ids.
        if(v.getId() == R.id.view_answer_error_correction || v.getId() == R.id.view_answer_judge_error_correction
                || v.getId() == R.id.view_answer_b_error_correction) {//纠错
            int position = (int)v.getTag();
            ChapterQuestionB data = getItem(position);
            showErrorCorrectionDialog(data);
            UmengUtils.onEvent(context, "btn_answer_correct","note questions");
        }else if(v.getId() == R.id.view_answer_favorite){//收藏
            EasyPassViewHolder easyPassHolder = (EasyPassViewHolder)v.getTag();
            // The position comes from the holder, last set by bindEasyPassHolder, rather than from
            // a tag on the view.
            int position = easyPassHolder.position;
            ChapterQuestionB data = getItem(position);
            listener.onFavoriteClick(data.getId(), position, easyPassHolder.txtAnswerFavorite);
            UmengUtils.onEvent(context, "btn_answer_collect","note questions");

        }else if(v.getId() == R.id.view_answer_judge_favorite){//收藏
            EasyPassJudgeViewHolder judgeViewHolder = (EasyPassJudgeViewHolder) v.getTag();
            int position = judgeViewHolder.position;
            ChapterQuestionB data = getItem(position);
            listener.onFavoriteClick(data.getId(), position, judgeViewHolder.txtAnswerFavorite);
            UmengUtils.onEvent(context, "btn_answer_collect","note questions");

        }else if(v.getId() == R.id.view_answer_b_favorite){//收藏
            EasyPassBViewHolder easyPassHolder = (EasyPassBViewHolder) v.getTag();
            int position = easyPassHolder.position;
            ChapterQuestionB data = getItem(position);
            UmengUtils.onEvent(context, "btn_answer_collect","note questions");
            listener.onFavoriteClick(data.getId(), position, easyPassHolder.txtAnswerBFavorite);
        }else if(v.getId() == R.id.view_answer_b_ask_friend
                || v.getId() == R.id.view_answer_judge_ask_friend
                || v.getId() == R.id.view_answer_ask_friend){
            // All three share buttons carry an Integer position tag.
            UmengUtils.onEvent(context, "btn_answer_share","note questions");
            int position = (int) v.getTag();
            ChapterQuestionB data =  getItem(position);
            // Builds a JSON object string by hand. The id goes between literal quote characters.
            // The title goes through JSONObject.quote, which adds the quotes and escapes
            // characters such as quotes and backslashes, and String.valueOf turns a null title
            // into the text null. For id 12 and title a"b the result is
            // {"chapter_question_id":"12","chapter_question_name":"a\"b"}.
            String param = "{" + '"' + "chapter_question_id" + '"' + ':'
                    +'"' + data.getId() + '"' +  "," + '"'
                    +"chapter_question_name"+ '"' + ':' + JSONObject.quote(String.valueOf(data.getTitle())) + "}";
            // The share arguments "6" and 1 are passed through to ShareUtile as they are.
            ShareUtile.shareWx("6",1, param);


        }else if(v.getId() == R.id.view_answer_notes || v.getId() == R.id.view_answer_b_notes){//笔记
            UmengUtils.onEvent(context, "btn_answer_note","note questions");
            int position = (int) v.getTag();
            ChapterQuestionB data =  getItem(position);
            showNoteDialog(data,position);

        }  else if(v.getId() == R.id.view_answer_ask_delete){//删除按钮
            // The delete dialog reads the tag itself, so no position is extracted here.
            confirmDeleteNote(v);
            UmengUtils.onEvent(context, "btn_answer_delete","note questions");

        }else if(v.getId() == R.id.view_answer_favorite_completion) {//简答题 收藏布局点击事件
            UmengUtils.onEvent(context,"btn_answer_collect","note questions");
            CompletionViewHolder viewHolder = (CompletionViewHolder) v.getTag();
            int position = viewHolder.position;
            ChapterQuestionB data = getItem(position);
            listener.onFavoriteClick(data.getId(), position, viewHolder.txtAnswerFavorite);
        }
    }
    /**
     * Inflates with attachToRoot false so RecyclerView attaches the row itself while the parent's
     * layout params still apply. The final else covers every remaining type, so holder is never
     * returned as null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        if (viewType == TYPE_PDTEST) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_easy_pass_judge_notes, parent, false);
            holder = new EasyPassJudgeViewHolder(view);
        }else  if (viewType == TYPE_BTEST) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_easy_pass_b_notes, parent, false);
            holder = new EasyPassBViewHolder(view);

        }else  if (viewType == TYPE_JDTEST||viewType == TYPE_TKTEST) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_easy_pass_completion_notes, parent, false);
            holder = new CompletionViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_easy_pass_notes, parent, false);
            holder = new EasyPassViewHolder(view);
        }

        return holder;
    }

    /**
     * An inner, non-static class, so the constructor can read the adapter's context.
     * ButterKnife.bind fills the annotated fields, and they are null until that call.
     */
    public class EasyPassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_fragment_answer_question_stem)
        TextView txtFragmentAnswerQuestionStem;

        @BindView(R.id.list_fragment_answer_option)
        RecyclerView listFragmentAnswerOption;

        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerCorrect;

        @BindView(R.id.view_answer_error_correction)
        LinearLayout viewAnswerErrorCorrection;

        @BindView(R.id.view_answer_ask_friend)
        LinearLayout viewAnswerAskFriend;

        @BindView(R.id.view_answer_favorite)
        LinearLayout viewAnswerFavorite;

        @BindView(R.id.txt_answer_favorite)
        TextView txtAnswerFavorite;

        @BindView(R.id.txt_fragment_answer_question_title)
        TextView txtFragmentAnswerQuestionTitle;

        @BindView(R.id.view_easy_note_list)
        View viewEasyNoteList;

        @BindView(R.id.recy_easy_note_list)
        RecyclerView recyEasyNoteList;

        @BindView(R.id.txt_delete)
        View txt_delete;

        @BindView(R.id.view_answer_ask_delete)
        View viewAnswerAskDelete;

        @BindView(R.id.view_answer_notes)
        View viewAnswerNotes;
        /**
         * Adapter position of the record last bound here; onClick reads it when this holder is the
         * favorite view's tag.
         */
        public int position;//显示的绝对位置

        public EasyPassViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The note list never scrolls on its own, so it takes its full height inside the outer
            // list.
            recyEasyNoteList.setNestedScrollingEnabled(false);

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            recyEasyNoteList.setLayoutManager(manager);
            //选项列表不滚动、不响应点击
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentAnswerOption.setNestedScrollingEnabled(false);
            listFragmentAnswerOption.setLayoutManager(layoutManager1);
            // Along with the non-scrolling layout manager, the option list is set not clickable
            // and not pressed.
            listFragmentAnswerOption.setClickable(false);
            listFragmentAnswerOption.setPressed(false);
        }
    }

    /**
     * Holder for a true/false row. Only the note list is configured here; the true and false
     * labels are restyled in bindEasyPassJudgeHolder.
     */
    public class EasyPassJudgeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_fragment_answer_judge_question_title)
        TextView txtFragmentAnswerJudgeQuestionTitle;

        @BindView(R.id.txt_fragment_answer_judge_question_stem)
        TextView txtFragmentAnswerJudgeQuestionStem;

        @BindView(R.id.txt_judge_true)
        TextView txtJudgeTrue;

        @BindView(R.id.txt_judge_false)
        TextView txtJudgeFalse;

        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerJudgeCorrect;

        @BindView(R.id.view_answer_judge_error_correction)
        LinearLayout viewAnswerJudgeErrorCorrection;

        @BindView(R.id.view_answer_judge_ask_friend)
        LinearLayout viewAnswerJudgeAskFriend;

        @BindView(R.id.txt_answer_favorite)
        TextView txtAnswerFavorite;

        @BindView(R.id.view_answer_judge_favorite)
        LinearLayout viewAnswerJudgeFavorite;

        @BindView(R.id.view_easy_note_list)
        View viewEasyNoteList;

        @BindView(R.id.recy_easy_note_list)
        RecyclerView recyEasyNoteList;

        @BindView(R.id.txt_delete)
        View txt_delete;

        @BindView(R.id.view_answer_ask_delete)
        View viewAnswerAskDelete;

        @BindView(R.id.view_answer_notes)
        View viewAnswerNotes;
        /**
         * Position of the record last bound, read by onClick through the favorite view's tag.
         */
        public int position;

        public EasyPassJudgeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            recyEasyNoteList.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyEasyNoteList.setLayoutManager(manager);
        }
    }

    /**
     * Holder for a B-type row. The note list is set up once here, while the two nested question
     * lists get their layout managers on every bind.
     */
    public class EasyPassBViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.list_fragment_b_answer_content)
        RecyclerView listFragmentBAnswerContent;

        @BindView(R.id.list_fragment_b_answer_option)
        RecyclerView listFragmentBAnswerOption;

        @BindView(R.id.view_answer_b_error_correction)
        LinearLayout viewAnswerBErrorCorrection;

        @BindView(R.id.view_answer_b_ask_friend)
        LinearLayout viewAnswerBAskFriend;

        @BindView(R.id.txt_answer_b_favorite)
        TextView txtAnswerBFavorite;

        @BindView(R.id.view_answer_b_favorite)
        LinearLayout viewAnswerBFavorite;
        //笔记
        @BindView(R.id.view_easy_note_list)
        View viewEasyNoteList;
        @BindView(R.id.recy_easy_note_list)
        RecyclerView recyEasyNoteList;
        @BindView(R.id.txt_easy_note_list_more)
        TextView txtEasyNoteListMore;
        @BindView(R.id.txt_delete)
        View txt_delete;

        @BindView(R.id.view_answer_ask_delete)
        View viewAnswerAskDelete;

        @BindView(R.id.view_answer_b_notes)
        View viewAnswerNotes;

        /**
         * Position of the record last bound, read by onClick when this holder is the favorite
         * view's tag.
         */
        public int position;

        public EasyPassBViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            recyEasyNoteList.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyEasyNoteList.setLayoutManager(manager);
        }
    }


    /**
     * Holder for short-answer and fill-in rows; its favorite container is bound to
     * view_answer_favorite_completion.
     */
    public class CompletionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fragment_answer_question_title)
        TextView txtFragmentAnswerQuestionTitle;
        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerCorrect;
        @BindView(R.id.recy_easy_note_list)
        RecyclerView recyEasyNoteList;
        @BindView(R.id.view_easy_note_list)
        LinearLayout viewEasyNoteList;
        @BindView(R.id.view_answer_error_correction)
        LinearLayout viewAnswerErrorCorrection;
        @BindView(R.id.view_answer_notes)
        LinearLayout viewAnswerNotes;
        @BindView(R.id.view_answer_ask_friend)
        LinearLayout viewAnswerAskFriend;
        @BindView(R.id.txt_answer_favorite)
        TextView txtAnswerFavorite;
        @BindView(R.id.view_answer_favorite_completion)
        LinearLayout viewAnswerFavorite;
        @BindView(R.id.view_answer_and_note)
        View viewAnswerAndNote;

        @BindView(R.id.view_answer_ask_delete)
        View viewAnswerAskDelete;
        @BindView(R.id.txt_delete)
        View txt_delete;


        /**
         * Package-private, unlike the other holders' position fields, but set and read in the same
         * way by bind and onClick.
         */
        int position;

        public CompletionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same non-scrolling note list setup as the other holders, so the outer list does all
            // the scrolling.
            recyEasyNoteList.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            txt_delete.setOnClickListener(MyNotesListAdapter.this);
            recyEasyNoteList.setLayoutManager(layoutManager);
        }
    }
}
