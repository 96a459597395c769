/*
 * Feeds a grid of sign-in reward days through the plain ListAdapter interface, building one
 * item_signin cell per rule with its day label, reward amount and icon. getView picks each cell's
 * icon from its position and the rule's finished and collected flags. A finished rule followed by
 * an unfinished one, or a finished last rule, is labeled "今天" and gets a click listener that calls
 * GvOnClick. The rule list is held by reference from the constructor.
 */
package com.telbelix.videozz.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

public class SignInGvAdapter  implements ListAdapter {

    private List<TaskBean.DataBean.TaskRuleJsonBean.RuleBean> datas = new ArrayList<>();
    private Context mContext;
    private GvOnClick gvOnClick;

    public SignInGvAdapter(List<TaskBean.DataBean.TaskRuleJsonBean.RuleBean> datas,Context context,GvOnClick gvOnClick){
        this.datas = datas;
        this.mContext = context;
        this.gvOnClick = gvOnClick;
    }

    /**
     * Observers are ignored, so this adapter cannot tell the grid that its data changed; changes
     * show only when the grid asks for views again.
     */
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
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_signin,parent,false);
        ImageView iconIv = itemView.findViewById(R.id.img_icon);
        TextView countTv = itemView.findViewById(R.id.tv_count);
        TextView dayTv = itemView.findViewById(R.id.tv_day);
        TaskBean.DataBean.TaskRuleJsonBean.RuleBean ruleBean = datas.get(position);
        dayTv.setText("第"+ruleBean.getDay()+"天");
        countTv.setText(""+ruleBean.getRewardMoney());
        // every seventh day shows the big reward icon without an amount
        if (position!=0&&(position+1)%7==0){
            iconIv.setImageResource(R.mipmap.icon_signbig);
            countTv.setText("");
        }else if (ruleBean.isIsFinished()&&ruleBean.isIsGetted()){
            iconIv.setImageResource(R.mipmap.icon_signin);
        }else {
            iconIv.setImageResource(R.mipmap.icon_sign);
        }
        // With finished flags true, true, false, position 1 is today and is the only one of these
        // three cells that gets the click listener. If every rule is finished, the last one is
        // today.
        if (ruleBean.isIsFinished()){
            if (datas.size()-1>position){
                TaskBean.DataBean.TaskRuleJsonBean.RuleBean nextRuleBean = datas.get(position+1);
                if (!nextRuleBean.isIsFinished()){
                    dayTv.setText("今天");
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (gvOnClick!=null){
                                gvOnClick.ItemClick();
                            }
                        }
                    });
                }
            }else {
                dayTv.setText("今天");
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (gvOnClick!=null){
                            gvOnClick.ItemClick();
                        }
                    }
                });
            }
        }
        return itemView;
    }

    @Override
    public int getItemViewType(int i) {
        return R.layout.item_signin;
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
     * Items report disabled, so the grid's own item click does not fire; clicks come only from the
     * listener set in getView.
     */
    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    public interface GvOnClick {
        void ItemClick();
    }
}
