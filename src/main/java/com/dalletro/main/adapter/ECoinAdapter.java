/*
 * Lists coin-earning tasks and runs the action a task's type calls for when its button is tapped.
 * onBindItemHolder decides per item whether the button is clickable and, if so, tags it with the
 * item. onClick reads the tag, may redeem at once, then branches on coin type to share, show a
 * dialog, open a URL or go to the rating page. Sharing goes through submitCoin, which redeems only
 * after a successful share. The last tapped button is kept so reportClickedCoin can redeem its
 * task later.
 */
package com.dalletro.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.view.ECoinsView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.ProjectConfigsB;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.ImagePresenter;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.dialog.OfficialAccountDialog;
import com.dalletro.main.presenter.CoinsPresenter;
import com.dalletro.main.utils.ScoreUtils;
import com.dalletro.main.utils.UmengUtils;

public class ECoinAdapter extends BaseRecyclerAdapter<ProjectConfigsB> implements View.OnClickListener{
    private Context context;
    private CoinsPresenter presenter;
    /**
     * Last tapped action button. reportClickedCoin reads its tag, and it stays set until another
     * tap replaces it.
     */
    private TextView clickedView;

    public ECoinAdapter(CoinsPresenter presenter,Context context,ECoinsView e){
        this.presenter=presenter;
        this.context=context;
        imageLoader = new ImagePresenter(-1);
        callback=e;
    }
    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // If inflation throws IndexOutOfBoundsException, it is logged and null is returned as the
        // holder.
        try {
            holder = new CoinViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_activity_ecoin, parent, false));
        } catch (IndexOutOfBoundsException exception) {
            Logger.warn("XX", "RecyclerView.ViewHolder:" + exception.toString());
        }
        return holder;
    }
    @Override
    public void onClick(View v) {
        // Items are stored under the R.layout.activity_main key. onBindItemHolder and reportClickedCoin
        // must use the same key.
        ProjectConfigsB projectConfigsB = (ProjectConfigsB) v.getTag(R.layout.activity_main);
        // A null tag means the view is not bound to an active item, so nothing happens.
        if (projectConfigsB == null) return;
        // Items with is_redirect -1 are redeemed immediately, before and in addition to the
        // type-specific action below.
        if (projectConfigsB.getIs_redirect()==-1){ presenter.redeemCoins(projectConfigsB.getCoin_type(),projectConfigsB.getId());}
        clickedView = (TextView) v;
        switch (projectConfigsB.getCoin_type()) {
            // Types 1, 3 and 4 show the coins view, log the tap and start a share. submitCoin
            // redeems after the share succeeds.
            case "1": {
                callback.setCoinsVisible(true);
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "invite");
                submitCoin(projectConfigsB);
            }
            break;
            case "2": {
                // Without account data no dialog is built and the method returns.
                if (projectConfigsB.getData() == null) return;
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "attention");


                Dialog dialog = new OfficialAccountDialog((BaseActivity)context, projectConfigsB.getData());
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Closing the dialog in any way reloads the task configs.
                        presenter.resetConfigs();
                    }
                });
                dialog.show();


            }
            break;
            case "3": {
                callback.setCoinsVisible(true);
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "group");
                submitCoin(projectConfigsB);
            }
            break;
            case "4": {
                callback.setCoinsVisible(true);
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "ring");
                submitCoin(projectConfigsB);
            }
            break;
            case "5": {
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "note");
                // Type 5 opens the item URL directly, without the emptiness check the default
                // branch applies.
                presenter.openUrl(projectConfigsB.getUrl());
            }
            break;
            case "6": {
                // Type 6 shows the empty state and opens the rating page. With no break, control
                // falls into case 7, which only breaks.
                callback.showEmpty();
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "evaluate");
                ScoreUtils.goToEvaluate(context);
                        Log.e("dbg", "configsB.getCoin_type()" + projectConfigsB.getCoin_type());
            }
            case "7": {
                break;
            }
            default:
                if (!TextUtils.isEmpty(projectConfigsB.getUrl())) {
                    presenter.openUrl(projectConfigsB.getUrl());
                }
                break;
        }
    }

    ECoinsView callback;



    /**
     * Redeems the task of the last tapped button using the tag that button holds at call time. If
     * the view was rebound since, the item it is now bound to is redeemed, and a cleared tag means
     * nothing is done.
     */
    public void reportClickedCoin() {
        if (clickedView!=null) {
            ProjectConfigsB projectConfigsB=(ProjectConfigsB) clickedView.getTag(R.layout.activity_main);
            if (projectConfigsB!=null) {
                presenter.redeemCoins(projectConfigsB.getCoin_type(), projectConfigsB.getId());

            }
        }
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder viewHolder, int position, ProjectConfigsB item) {
        CoinViewHolder holder=(CoinViewHolder)viewHolder;
        if (TextUtils.isEmpty(item.getIcon_small_url())){
            holder.imgAvatar.setImageResource(R.drawable.icon_home_selected);
        }else{
            imageLoader.loadImageNoCacheSimple(item.getIcon_small_url(), holder.imgAvatar);

        }

        // The first row gets the head background and the last row the foot one. With a single
        // item, position 0 matches the first test, so that row gets the head background.
        if (position == 0) {
            holder.layoutRoot.setBackgroundResource(R.drawable.shape_item_home_head_choiceness_head);
        } else if (position == dataList.size() - 1) {
            holder.layoutRoot.setBackgroundResource(R.drawable.shape_item_home_head_choiceness_foot);
        } else {
            holder.layoutRoot.setBackgroundResource(R.drawable.shape_item_home_head_choiceness_middle);
        }
        // An empty name leaves the text view's current text unchanged rather than clearing it.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.txtName.setText(item.getName());
        }
        if (!TextUtils.isEmpty(item.getDescribe())){

            holder.txtScore.setText(item.getDescribe());
            holder.txtScore.setVisibility(View.VISIBLE);
        }else{
            holder.txtScore.setVisibility(View.GONE);
        }
        // A finished item gets grey "已完成" styling. The listener and item tag are cleared in this branch.
        if (item.isIs_sign()){
            holder.txtGo.setTag(R.layout.activity_main,null);
            holder.txtGo.setOnClickListener(null);
            holder.txtGo.setText("");
            holder.txtGo.setTextColor(Color.parseColor("#AEAEAE"));
            holder.txtGo.setText("已完成");
            holder.txtGo.setBackgroundResource(R.drawable.shape_item_activity_ecoin_btn_finished);
        }else {
            // is_redirect 0 shows the item's text in the finished style with no listener. Any
            // other value, -1 included, makes the button active.
            if (item.getIs_redirect()==0){
                holder.txtGo.setText(""+item.getText());
                holder.txtGo.setTextColor(Color.parseColor("#AEAEAE"));
                holder.txtGo.setBackgroundResource(R.drawable.shape_item_activity_ecoin_btn_finished);
                holder.txtGo.setOnClickListener(null);
            }else {
                holder.txtGo.setTextColor(Color.parseColor("#FF3426"));
                holder.txtGo.setText(""+item.getText());
                holder.txtGo.setBackgroundResource(R.drawable.shape_item_activity_ecoin_btn);
                // Only this branch attaches the item and the listener, so only these buttons
                // respond to taps.
                holder.txtGo.setTag(R.layout.activity_main,item);
                holder.txtGo.setOnClickListener(this);
            }
        }


    }


    // 分享后领取金币
    private void submitCoin(ProjectConfigsB projectConfigsB){
        // Share type is 2 for coin type 4 and 1 for every other type; the initial 2 is always
        // overwritten.
        int shareType = 2;
        if (projectConfigsB.getCoin_type().equals("4")){
            shareType = 2;
        }else{
            shareType = 1;
        }
        // The code sent with the share is remapped: 1 becomes 10, 3 and 4 become 2, and other
        // types pass through unchanged. For example, type 3 shares with code 2 and share type 1.
        String coin_type = projectConfigsB.getCoin_type();
        if (projectConfigsB.getCoin_type().equals("1")){
            coin_type = "10";
        }else if (projectConfigsB.getCoin_type().equals("3") || projectConfigsB.getCoin_type().equals("4")){
            coin_type = "2";
        }
        ShareHelper.shareWebCardWithCallback(coin_type,shareType, "",  new ShareManager.ShareCallback() {
            @Override
            public void onShareResult(GeneralResultP target) {
                // Coins are redeemed with the original coin type and id, and only when a result
                // arrives without error. A null or failed result redeems nothing.
                if (target!=null&&target.isErrorNone()){
                    presenter.redeemCoins(projectConfigsB.getCoin_type(),projectConfigsB.getId());
                }
            }
        });
    }

    /**
     * Holds the five views of one task row, each looked up by id once when the row is inflated.
     */
    private class CoinViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private ImageView imgAvatar;
        private View layoutRoot;
        private TextView txtScore;
        private TextView txtGo;

        public CoinViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            imgAvatar = itemView.findViewById(R.id.imgView_avatar);
            layoutRoot = itemView.findViewById(R.id.layout_root);
            txtScore = itemView.findViewById(R.id.txt_score);
            txtGo = itemView.findViewById(R.id.txt_go);
        }
    }
    ImagePresenter imageLoader;
}
