/*
 * Shows comma-separated strings as item_worker rows. The last non-numeric part becomes the text,
 * and a contact icon appears on the right when the last part is exactly 1. All holders reuse the
 * adapter-wide nameList, which is cleared on each bind.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DeptListAdapter extends BaseListAdapter<String> {
    private List<String> nameList=new ArrayList<>();



    public DeptListAdapter(List<String> data, Context ctx) {
        super(data, ctx);
    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_worker;
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<String> setHolder(View v, int var) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseListHolder<String> {
        @BindView(R.id.worker)
        TextView worker;

        ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void bindData(String item) {
            super.bindData(item);
            String[] strings = item.split(",");
            // [0-9]* also matches the empty string, so empty parts count as numeric and never
            // become names. For "Alice,1" the parts are Alice and 1: Alice clears the icon and
            // joins nameList, then 1 sets the icon and is skipped as numeric, giving the text
            // Alice with the icon.
            Pattern pattern = Pattern.compile("[0-9]*");
            nameList.clear();
            // Clearing the text first means a recycled row shows no old name when the item has no
            // non-numeric part.
            worker.setText("");
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equals("1")) {
                    Drawable drawable = ctx.getResources().getDrawable(R.drawable.chushi_lian_xi_ren);
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    worker.setCompoundDrawables(null, null, drawable, null);
                } else {
                    worker.setCompoundDrawables(null, null, null, null);
                }
                if (!pattern.matcher(strings[i]).matches()){
                    nameList.add(strings[i]);
                }
            }
            // Each pass overwrites the text, so the last entry in nameList is what stays shown. If
            // nameList is empty, the text is left empty.
            if (nameList.size() > 0){
               for (int i =0;i<nameList.size();i++){
                   worker.setText(nameList.get(i));
               }
            }

        }
    }
}
