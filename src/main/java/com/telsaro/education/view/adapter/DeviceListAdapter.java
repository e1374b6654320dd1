/*
 * Shows device names as checkbox rows and tracks the checked ones in three adapter-wide
 * collections: checkId and checkItem receive the same names, and state maps a position to true.
 * Each holder's listener updates them when its box changes, and bindData forces every box to
 * checked, so binding a row selects it.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class DeviceListAdapter extends BaseListAdapter<String> {
    private HashMap<Integer, Boolean> state = new HashMap<>();
    private ArrayList<String> checkItem = new ArrayList<>();
    private ArrayList<String> checkId=new ArrayList<>();

    public DeviceListAdapter(List<String> data, Context ctx) {
        super(data, ctx);
    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_device_list_checkbox;
    }

    /**
     * Replaces the map the listeners write to, and getState returns that same object, so callers
     * and listeners share one map.
     */
    public void setState(HashMap<Integer, Boolean> state) {
        this.state = state;
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<String> setHolder(View v, int var) {
        return new ViewHolder(v);
    }

    /**
     * Returns the live list, not a copy, and its contents match checkId because both are updated
     * in the same branch.
     */
    public ArrayList<String> getCheckModel() {
        return checkItem;
    }
    public ArrayList<String> getCheckId() {
        return checkId;
    }


    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    class ViewHolder extends BaseListHolder<String> {
        @BindView(R.id.check_device)
        CheckBox check_device;

        ViewHolder(View view) {
            super(view);
            RxCompoundButton.checkedChanges(check_device).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean value) {
                    // Both branches read the holder's item and postion fields at the moment the
                    // change fires.
                    if (value) {
                        checkId.add(item);
                        checkItem.add(item);
                        state.put(postion, value);
                    } else {
                        checkId.remove(item);
                        checkItem.remove(item);
                        state.remove(postion);
                    }
                }
            });
        }


        @Override
        protected void bindData(String item) {
            super.bindData(item);
           check_device.setText(item);
            // CompoundButton notifies only on a real change, so setting false first makes
            // setChecked(true) always run the true branch, even for a recycled box that was
            // already checked.
            check_device.setChecked(false);
            check_device.setChecked(true);

        }
    }
}
