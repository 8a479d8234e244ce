/*
 * Lists bound printers. covert labels each row by its position, shows the device's model and
 * machine code, and routes the release button to a ReleaseBindListener. ButterKnife binds views
 * onto the adapter per row, so the fields describe only the row currently being bound.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.PrinterListBean;

import java.util.List;

public class PrinterAdapter extends BaseAdapter<PrinterListBean.ObjBean> {

    public PrinterAdapter(List<PrinterListBean.ObjBean> data,Context context) {
        super(data,context);
        this.context =context;
    }
    @BindView(R.id.machine_position)
    TextView machine_position;
    @BindView(R.id.machine_id)
    TextView machine_id;
    @BindView(R.id.item_release_bind)
    Button item_release_bind;

    private Context context;

    @Override
    protected int getContentView(int position) {
        return R.layout.adapter_print_list;
    }

    @Override
    protected void covert(BaseHolder holder, final PrinterListBean.ObjBean model, final int position) {
        //可获取bean上字段值，与适配器逻辑控制
        //可处理点击事件
        ButterKnife.bind(this, holder.getView());
        // The label uses the zero-based position, so the first row reads 设备0 (device 0).
        machine_position.setText("设备"+position);
        // Model and machine code are joined by two backspace characters.
        machine_id.setText(model.getModel()+"\b\b"+ model.getMachinecode());
        item_release_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.releaseBind(position);
                }
            }
        });
    }

    /**
     * Optional; with no listener set, the release button does nothing.
     */
    private ReleaseBindListener listener;

    public void setReleaseBindListener(ReleaseBindListener listener){
        this.listener = listener;
    }




    /**
     * Receives the position of the row whose release button was tapped.
     */
    public interface ReleaseBindListener{
        void releaseBind(int position);
    }



}
