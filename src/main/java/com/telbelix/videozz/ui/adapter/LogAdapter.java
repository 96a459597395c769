/*
 * Shows log records in a RecyclerView, one item_log row each with the creation time, the money
 * value and a status label. addDatas appends to the shared datas list and refreshes, while
 * clearData empties it without a refresh. Each row is bound by position, using the stored context
 * for inflation and colors.
 */
package com.telbelix.videozz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.LogBean;

import java.util.ArrayList;
import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.MyViewHolder> {

    private Context context;
    private List<LogBean.DataBean> datas = new ArrayList<>();

    public LogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify; the old rows stay on screen until addDatas appends and calls
     * notifyDataSetChanged.
     */
    public void clearData() {
        datas.clear();
    }

    public void addDatas(List<LogBean.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_log,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions come from getItemCount, which is the list size, so this check only matters
        // when the list is empty.
        if (datas.size()>0){
            holder.setBind(datas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView timeTv,nameTv,numberTv,typeTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.tv_time);
            nameTv = itemView.findViewById(R.id.tv_name);
            numberTv = itemView.findViewById(R.id.tv_number);
            typeTv = itemView.findViewById(R.id.tv_type);
        }

        public void setBind(LogBean.DataBean data){
            timeTv.setText(data.getCreateTime());
            numberTv.setText(""+data.getMoney());
            // Status 0 gets the "审批中" label in the del color, and status 1 gets "成功" in the add
            // color. Any other status sets neither the text nor the color on typeTv.
            if (data.getStatus()==0){
                typeTv.setTextColor(context.getResources().getColor(R.color.color_del));
                typeTv.setText("审批中");
            }else if (data.getStatus()==1){
                typeTv.setTextColor(context.getResources().getColor(R.color.color_add));
                typeTv.setText("成功");
            }
        }
    }
}
