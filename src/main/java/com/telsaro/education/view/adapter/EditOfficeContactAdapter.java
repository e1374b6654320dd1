/*
 * Lists department people with telephone, name and a radio button. select checks an unchecked
 * entry and clears every other one in the list handed over by setList, then redraws. Each row's
 * radio state comes from its entry's isCheck flag at bind time.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptPerson;

import java.util.List;

public class EditOfficeContactAdapter extends BaseListAdapter<DeptPerson.DataBean> {

    /**
     * Separate from the list passed to the constructor, and select works only on this one. It must
     * be set with setList before select runs, and rows show the change only if it holds the same
     * objects the adapter binds.
     */
    private List<DeptPerson.DataBean> dataBeans;

    public EditOfficeContactAdapter(List<DeptPerson.DataBean> data, Context context) {
        super(data, context);
    }

    public void setList(List<DeptPerson.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public void select(int select){
        boolean check = dataBeans.get(select).isCheck();
        // An entry that is already checked is left as it is and nothing else is cleared, but the
        // adapter still redraws. Example: with four entries and entry 0 checked, select(2) checks
        // entry 2 and clears entries 0, 1 and 3.
        if (!check){
            dataBeans.get(select).setCheck(true);
            for (int i = 0;i<dataBeans.size();i++){
                if (i!=select){
                    dataBeans.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DeptPerson.DataBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<DeptPerson.DataBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_edit_office_contact;
    }

    class ViewHolder extends BaseListHolder<DeptPerson.DataBean> {

        @BindView(R.id.mobile_number)
        TextView mobile_number;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ck_name)
        RadioButton ck_name;

        ViewHolder(View v) {
            super(v);
        }

        @Override
        protected void bindData(DeptPerson.DataBean data) {
            super.bindData(data);
            mobile_number.setText(data.getTelephone());
            name.setText(data.getName());
            ck_name.setChecked(data.isCheck());
        }
    }
}
