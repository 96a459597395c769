/*
 * Shows money change records in a RecyclerView, one item_money row each with a time, a description
 * and an amount whose sign and color follow its value. addDatas appends to the shared datas list
 * and refreshes, and clearData empties it silently. onBindViewHolder hands the record at each
 * position to the holder's setBind.
 */
package com.telbelix.videozz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.MoneyBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MyViewHolder> {

    private Context context;
    /**
     * Grows only by appending in addDatas; nothing here removes single items, so only clearData
     * resets it.
     */
    private List<MoneyBean.DataBean.MoneyDetBean> datas = new ArrayList<>();

    public MoneyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list without notifying the RecyclerView; the next addDatas call is what redraws.
     */
    public void clearData() {
        datas.clear();
    }

    public void addDatas(List<MoneyBean.DataBean.MoneyDetBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_money,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (datas.size()>0){
            holder.setBind(datas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * The three views are looked up once per holder and reused each time the holder is bound
         * to another record.
         */
        private TextView timeTv,nameTv,numberTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.tv_time);
            nameTv = itemView.findViewById(R.id.tv_name);
            numberTv = itemView.findViewById(R.id.tv_number);
        }

        public void setBind(MoneyBean.DataBean.MoneyDetBean data){
            timeTv.setText(data.getCreateTime());
            nameTv.setText(data.getDescription());
            // Positive amounts get "+" and the add color, e.g. 5 shows "+5". Zero and below get
            // the del color and show the value with its own sign.
            if (data.getChangeAmount()>0){
                numberTv.setTextColor(context.getResources().getColor(R.color.color_add));
                numberTv.setText("+"+data.getChangeAmount());
            }else {
                numberTv.setTextColor(context.getResources().getColor(R.color.color_del));
                numberTv.setText(""+data.getChangeAmount());
            }
        }
    }
}
