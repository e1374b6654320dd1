/*
 * Lists device names with one checkbox row each, on top of the shared list adapter base. The
 * adapter-wide isPush flag, set through setStatus, decides on every bind whether the checkboxes
 * can be focused and toggled. Each bind also shows the row as checked.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;

import java.util.List;

public class DevicesAdapter extends BaseListAdapter<String> {

    /**
     * Read by each ViewHolder when it binds; setStatus does not redraw, so a new value shows only
     * on rows bound after the call.
     */
    private boolean isPush = false;

    public DevicesAdapter(List<String> data, Context context) {
        super(data, context);
    }

    public void setStatus(boolean isPush) {
        this.isPush = isPush;
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<String> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_device_list_checkbox;
    }

    class ViewHolder extends BaseListHolder<String> {

        @BindView(R.id.check_device)
        CheckBox check_device;

        ViewHolder(View v) {
            super(v);
        }

        @Override
        protected void bindData(String data) {
            super.bindData(data);
            if (isPush) {
                check_device.setFocusable(false);
                check_device.setEnabled(false);
            } else {
                check_device.setFocusable(true);
                check_device.setEnabled(true);
            }
            check_device.setText(data);
            // Every bind sets the box to checked, so a box the user unchecked shows as checked
            // again when its row is bound again.
            check_device.setChecked(true);
        }
    }
}
