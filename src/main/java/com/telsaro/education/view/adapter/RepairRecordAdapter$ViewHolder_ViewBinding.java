/*
 * Connects the ten view fields of a RepairRecordAdapter.ViewHolder to views inside one inflated
 * repair row, and lets them be released again. The constructor finds each view by id under the
 * row's root view and casts it to the field's declared type, so a missing or mistyped view fails
 * while the holder is being built. unbind nulls the same fields, and it may be called only once
 * per binding.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class RepairRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairRecordAdapter.ViewHolder target;

  /**
   * The target's fields are read as soon as the holder's own constructor calls super, so this
   * lookup must finish before that point.
   */
  public RepairRecordAdapter$ViewHolder_ViewBinding(RepairRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xinagmu = Utils.findRequiredViewAsType(source, R.id.xinagmu, "field 'xinagmu'", TextView.class);
    target.repairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'repairTitle'", TextView.class);
    target.lostDetailImgList = Utils.findRequiredViewAsType(source, R.id.lost_detail_imgList, "field 'lostDetailImgList'", ScrollGridView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
    target.ispj = Utils.findRequiredViewAsType(source, R.id.ispj, "field 'ispj'", TextView.class);
    target.repair_time = Utils.findRequiredViewAsType(source, R.id.repair_time, "field 'repair_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairRecordAdapter.ViewHolder target = this.target;
    // After a first unbind, this.target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.xinagmu = null;
    target.repairTitle = null;
    target.lostDetailImgList = null;
    target.address = null;
    target.name = null;
    target.evaluate = null;
    target.ispj = null;
    target.repair_time = null;
  }
}
