/*
 * Lists devices as check boxes and tracks the selection across rows. Three structures stay in
 * step: state maps each checked row position to true, and checkId and checkItem hold the ids and
 * names of checked devices in the order they were checked. A holder updates all three when its box
 * is toggled, and bindData restores each box from state, so callers read the selection through the
 * getters.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeviceList;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class AddDeviceListAdapter extends BaseListAdapter<DeviceList.DataBean.RowsBean> {

    /**
     * Only checked positions are present; a missing key means unchecked, and the stored value
     * itself is never consulted.
     */
    private HashMap<Integer, Boolean> state = new HashMap<Integer, Boolean>();
    private ArrayList<String> checkItem = new ArrayList<String>();
    private ArrayList<String> checkId = new ArrayList<String>();

    public AddDeviceListAdapter(List<DeviceList.DataBean.RowsBean> dataList, Context context) {
        super(dataList, context);
    }

    /**
     * Replaces only the position map; checkId and checkItem are left as they are.
     */
    public void setState(HashMap<Integer, Boolean> state) {
        this.state = state;
    }

    @Override
    public DeviceList.DataBean.RowsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<DeviceList.DataBean.RowsBean> setHolder(View view, int type) {
        return new ViewHolder(view);
    }

    public ArrayList<String> getCheckModel() {
        return checkItem;
    }

    public ArrayList<String> getCheckId() {
        return checkId;
    }

    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    @Override
    protected int setItemView(int type) {
        return R.layout.item_device_list_checkbox;
    }

    class ViewHolder extends BaseListHolder<DeviceList.DataBean.RowsBean> {

        @BindView(R.id.check_device)
        CheckBox check_device;

        ViewHolder(View view) {
            super(view);
            // skip(1) drops the current checked value that is emitted on subscription, so only
            // later changes are handled.
            RxCompoundButton.checkedChanges(check_device)
                    .skip(1)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // Ignores changes that already match state, as when bindData restores
                            // a box. E.g. binding position 2 while state holds 2 gives true ==
                            // true, so nothing is added twice.
                            if (aBoolean == state.containsKey(postion)) {
                                return;
                            }
                            if (aBoolean) {
                                checkId.add(getDataList().get(postion).getId());
                                checkItem.add(getDataList().get(postion).getName());
                                state.put(postion, aBoolean);
                            } else {
                                // remove(Object) drops the first equal entry, so with duplicate
                                // ids or names the earliest occurrence goes.
                                checkId.remove(getDataList().get(postion).getId());
                                checkItem.remove(getDataList().get(postion).getName());
                                state.remove(postion);
                            }
                        }
                    });
        }

        @Override
        protected void bindData(DeviceList.DataBean.RowsBean bean) {
            super.bindData(bean);
            check_device.setText(bean.getName());
            // A null map, possible through setState, binds every box as unchecked.
            if (state != null && state.containsKey(postion)) {
                check_device.setChecked(true);
            } else {
                check_device.setChecked(false);
            }
        }
    }
}
