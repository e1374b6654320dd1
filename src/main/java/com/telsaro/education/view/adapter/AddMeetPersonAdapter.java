/*
 * Lists department members with a name, a phone number, a check box and a label that marks the
 * current user. The check state lives on each bean. A click flips the bean's flag, posts bus event
 * 20021 with the row position, and redraws the whole list, so that bindData sets every box from
 * its bean.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptPersonBean;

import java.util.List;

public class AddMeetPersonAdapter extends BaseListAdapter<DeptPersonBean.DataBean> {

    private List<DeptPersonBean.DataBean> dataBeans;

    public AddMeetPersonAdapter(List<DeptPersonBean.DataBean> dataList, Context context) {
        super(dataList, context);

    }

    public void setList(List<DeptPersonBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DeptPersonBean.DataBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<DeptPersonBean.DataBean> setHolder(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int type) {
        return R.layout.person_item_childitem;
    }

    class ViewHolder extends BaseListHolder<DeptPersonBean.DataBean> {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ischoice)
        CheckBox ischoice;
        @BindView(R.id.tell)
        TextView tell;
        @BindView(R.id.contacts_name)
        TextView contacts_name;

        ViewHolder(View view) {
            super(view);
            // Uses a plain click rather than checked changes, so setChecked in bindData does not
            // trigger this handler.
            ischoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's flag is toggled rather than read from the box, so the bean stays
                    // the source of the checked state.
                    if (item.isCheck()) {
                        item.setCheck(false);
                    } else {
                        item.setCheck(true);
                    }
                    RxBus.getDefault().post(new MyEvent(20021, postion));
                    // Redrawing makes bindData re-apply each bean's flag to its box.
                    AddMeetPersonAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void bindData(DeptPersonBean.DataBean bean) {
            super.bindData(bean);
            // The label appears only on the row whose id equals the stored USER_ID; a null id
            // throws here.
            if (bean.getId().equals(PublicUtil.getUserData(ctx, "USER_ID"))) {
                contacts_name.setText("处室联系人");
            } else {
                contacts_name.setText("");
            }
            tell.setText(bean.getMobile());
            name.setText(bean.getName());
            ischoice.setChecked(bean.isCheck());
        }
    }
}
