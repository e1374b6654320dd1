package com.telsaro.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptUser;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

/**
 * People of the address book: name, department and post, mobile. Tapping a row asks to call the
 * mobile through event 20033, which MailListPersonActivity handles (20026 is also heard by the
 * 通讯录 tab behind it).
 */
public class MaillistPersonAdapter extends BaseListAdapter<DeptUser> {

    public MaillistPersonAdapter(List<DeptUser> list, Context context) {
        super(list, context);
    }

    @Override
    public DeptUser getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_maillist_person;
    }

    @Override
    protected BaseListHolder<DeptUser> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<DeptUser> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.dept_name)
        TextView dept_name;
        @BindView(R.id.tell)
        TextView tell;

        ViewHolder(View view) {
            super(view);
            RxView.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20033, item.getMobile()));
                }
            });
        }

        @Override
        protected void bindData(DeptUser user) {
            super.bindData(user);
            name.setText(user.getName());
            // "后勤处 · 科长"; the post is left out when the server has none.
            if (TextUtils.isEmpty(user.getPosition())) {
                dept_name.setText(user.getDeptName());
            } else {
                dept_name.setText(user.getDeptName() + " · " + user.getPosition());
            }
            tell.setText(user.getMobile());
        }
    }
}
