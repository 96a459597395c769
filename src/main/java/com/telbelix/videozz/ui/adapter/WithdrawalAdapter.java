/*
 * Feeds a grid of withdrawal options through the plain ListAdapter interface. It builds one
 * item_withdrawal cell per rule, showing the money amount, the coins it needs, a selection
 * highlight and a tag for its kind. The selected position is fixed at construction, and each
 * cell's click passes its position to the GvOnClick callback. Showing another selection therefore
 * takes a new adapter built with that position. The rule list is held by reference, and observers
 * are not kept.
 */
package com.telbelix.videozz.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.WithdrawBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter implements ListAdapter {

    private List<WithdrawBean.DataBean.WithdrawRuleBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted cell, set only by the constructor. A value outside 0 to count-1
     * leaves every cell unhighlighted.
     */
    private int mSelectedPosition = 0;
    private GvOnClick gvOnClick;

    public WithdrawalAdapter(List<WithdrawBean.DataBean.WithdrawRuleBean> datas,Context context,int selectedPosition,GvOnClick gvOnClick){
        this.datas = datas;
        this.mSelectedPosition = selectedPosition;
        this.mContext = context;
        this.gvOnClick = gvOnClick;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_withdrawal,parent,false);
        RelativeLayout contentLayout = itemView.findViewById(R.id.rl_content);
        ImageView selIv = itemView.findViewById(R.id.iv_sel);
        TextView countTv = itemView.findViewById(R.id.tv_count);
        TextView countTxTv = itemView.findViewById(R.id.tv_count_tx);
        TextView txTv = itemView.findViewById(R.id.tv_tx);
        WithdrawBean.DataBean.WithdrawRuleBean ruleBean = datas.get(position);

        countTv.setText(""+ruleBean.getMoney()+"元");
        // The coins needed are the amount times 10000, rounded to a whole number so floating-point
        // error in the product does not show: 0.5 becomes 5000 and 1.25 becomes 12500.
        long coinCount = Math.round(ruleBean.getMoney()*10000.0);
        countTxTv.setText("需:"+coinCount+"金币");
        if (position==mSelectedPosition){
            contentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tixian));
            selIv.setVisibility(View.VISIBLE);
        }else {
            selIv.setVisibility(View.GONE);
            contentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tixian_nor));
        }
        // The new-user flag wins over the other checks. Otherwise a rule with video and daka both
        // 0 gets the "无门槛" tag, and any nonzero value, such as video 3 with daka 0, gets the
        // "活动提现" tag.
        if (ruleBean.isNewUser()){
            txTv.setBackground(mContext.getResources().getDrawable(R.drawable.btn_type0));
            txTv.setText("新用户");
        }else {
            if (ruleBean.getVideo()==0&&ruleBean.getDaka()==0){
                txTv.setBackground(mContext.getResources().getDrawable(R.drawable.btn_type1));
                txTv.setText("无门槛");
            }else {
                txTv.setBackground(mContext.getResources().getDrawable(R.drawable.btn_type2));
                txTv.setText("活动提现");
            }
        }
        // Every cell reports its own position. The receiver picks the selection, since mSelectedPosition is
        // never changed here.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gvOnClick!=null){
                    gvOnClick.ItemClick(position);
                }
            }
        });
        return itemView;
    }

    @Override
    public int getItemViewType(int i) {
        return R.layout.item_withdrawal;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * All items report disabled, so the grid's item click is not used; selection goes through the
     * per-cell listener set in getView.
     */
    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    public interface GvOnClick {
        void ItemClick(int position);
    }
}
