/*
 * Butter Knife binding for RepairEvaluationActivity: the constructor finds each bound view by id
 * under a root view and assigns it to the activity's field, and unbind sets those fields back to
 * null. The binding holds the activity in target until it is unbound, and it can be unbound only
 * once.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class RepairEvaluationActivity_ViewBinding implements Unbinder {
  private RepairEvaluationActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view has
   * been set.
   */
  public RepairEvaluationActivity_ViewBinding(RepairEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairEvaluationActivity_ViewBinding(RepairEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message quotes the field name given here.
    target.list = Utils.findRequiredViewAsType(source, R.id.evaluatelist, "field 'list'", ScrollListView.class);
    target.negative_comment = Utils.findRequiredViewAsType(source, R.id.negative_comment, "field 'negative_comment'", RadioButton.class);
    target.chinese_commentary = Utils.findRequiredViewAsType(source, R.id.chinese_commentary, "field 'chinese_commentary'", RadioButton.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", RadioButton.class);
    target.repair_enaluation = Utils.findRequiredViewAsType(source, R.id.repair_enaluation, "field 'repair_enaluation'", RadioGroup.class);
    target.evaluation_content = Utils.findRequiredViewAsType(source, R.id.evaluation_content, "field 'evaluation_content'", ScrollEditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.left_click_area = Utils.findRequiredViewAsType(source, R.id.left_click_area, "field 'left_click_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairEvaluationActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.negative_comment = null;
    target.chinese_commentary = null;
    target.praise = null;
    target.repair_enaluation = null;
    target.evaluation_content = null;
    target.confirm = null;
    target.left_click_area = null;
  }
}
