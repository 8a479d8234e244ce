/*
 * Does the same printer-row binding as PrinterAdapter, but with its own layout and label format.
 * covert numbers each row from one, wraps the model and machine code in full-width parentheses,
 * and passes release taps by position to a ReleaseBindListener.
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

public class PrinterAdapter2 extends BaseAdapter<PrinterListBean.ObjBean> {

    public PrinterAdapter2(List<PrinterListBean.ObjBean> data,Context context) {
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
        // adapter_print_list2 must hold the three ids bound in PrinterAdapter2_ViewBinding.
        return R.layout.adapter_print_list2;
    }

    @Override
    protected void covert(BaseHolder holder, final PrinterListBean.ObjBean model, final int position) {
        //可获取bean上字段值，与适配器逻辑控制
        //可处理点击事件
        ButterKnife.bind(this, holder.getView());
        // One-based numbering: position 0 shows ·设备1.
        machine_position.setText("·设备"+(position+1));
        // Model and machine code are separated by two spaces inside full-width parentheses.
        machine_id.setText("（"+model.getModel()+"  "+ model.getMachinecode()+"）");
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
     * May be null, and release taps are then ignored.
     */
    private ReleaseBindListener listener;

    public void setReleaseBindListener(ReleaseBindListener listener){
        this.listener = listener;
    }




    public interface ReleaseBindListener{
        void releaseBind(int position);
    }



}
