/*
 * Shows coin change records in a RecyclerView, one item_coin row per record with its time,
 * description and amount. Callers push records in with addDatas, which appends and refreshes, and
 * can empty the list with clearData. Rows are bound by position from the shared datas list, and
 * the context passed in is used both to inflate rows and to look up the amount colors.
 */
package com.telbelix.videozz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.CoinBean;

import java.util.ArrayList;
import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.MyViewHolder> {

    private Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder; addDatas only appends to it, so
     * repeated calls add pages rather than replace them.
     */
    private List<CoinBean.DataBean.CoinDetBean> datas = new ArrayList<>();

    public CoinAdapter(Context context) {
        this.context = context;
    }

    public void addDatas(List<CoinBean.DataBean.CoinDetBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so the RecyclerView keeps showing the old rows until the
     * next addDatas call refreshes it.
     */
    public void clearData() {
        datas.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coin,parent,false);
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
        private TextView timeTv,nameTv,numberTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.tv_time);
            nameTv = itemView.findViewById(R.id.tv_name);
            numberTv = itemView.findViewById(R.id.tv_number);
        }

        public void setBind(CoinBean.DataBean.CoinDetBean data){
            timeTv.setText(data.getCreateTime());
            nameTv.setText(data.getDescription());
            // Positive amounts use the add color, and zero or below use the del color. The text is
            // the raw number either way, with no plus sign: 5 shows "5" and -3 shows "-3".
            if (data.getChangeAmount()>0){
                numberTv.setTextColor(context.getResources().getColor(R.color.color_add));
                numberTv.setText(""+data.getChangeAmount());
            }else {
                numberTv.setTextColor(context.getResources().getColor(R.color.color_del));
                numberTv.setText(""+data.getChangeAmount());
            }
        }
    }
}
