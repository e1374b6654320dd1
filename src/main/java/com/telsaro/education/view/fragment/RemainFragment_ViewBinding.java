/*
 * Connects RemainFragment's view fields to a layout root. The constructor looks up each id in the
 * given view and assigns the view to the matching field, and unbind clears the same fields so the
 * fragment holds no view references afterwards. A binding can be unbound only once, because the
 * first call drops the target reference.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class RemainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, which marks the binding as
     * cleared.
     */
    private RemainFragment target;

    /**
     * Each lookup requires the id to exist in source with the given widget type, and the quoted
     * field name appears in the exception when it does not. A layout missing any of these
     * seventeen ids therefore fails here rather than at first use.
     */
    public RemainFragment_ViewBinding(RemainFragment target, View source) {
        this.target = target;

        target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", LinearLayout.class);
        target.ll_official_receptions = Utils.findRequiredViewAsType(source, R.id.ll_official_receptions, "field 'll_official_receptions'", LinearLayout.class);
        target.ll_office_supplies = Utils.findRequiredViewAsType(source, R.id.ll_office_supplies, "field 'll_office_supplies'", LinearLayout.class);
        target.ll_bus_reservation = Utils.findRequiredViewAsType(source, R.id.ll_bus_reservation, "field 'll_bus_reservation'", LinearLayout.class);
        target.tv_bus_reservation = Utils.findRequiredViewAsType(source, R.id.tv_bus_reservation, "field 'tv_bus_reservation'", TextView.class);
        target.tv_office_supplies = Utils.findRequiredViewAsType(source, R.id.tv_office_supplies, "field 'tv_office_supplies'", TextView.class);
        target.tv_official_receptions = Utils.findRequiredViewAsType(source, R.id.tv_official_receptions, "field 'tv_official_receptions'", TextView.class);
        target.tv_repair_wangong = Utils.findRequiredViewAsType(source, R.id.tv_repair_wangong, "field 'tv_repair_wangong'", TextView.class);
        target.ll_repair_wangong = Utils.findRequiredViewAsType(source, R.id.ll_repair_wangong, "field 'll_repair_wangong'", LinearLayout.class);
        target.ll_notice_approval = Utils.findRequiredViewAsType(source, R.id.ll_notice_approval, "field 'll_notice_approval'", LinearLayout.class);
        target.ll_meet_approval = Utils.findRequiredViewAsType(source, R.id.ll_meet_approval, "field 'll_meet_approval'", LinearLayout.class);
        target.ll_meet_arrangement = Utils.findRequiredViewAsType(source, R.id.ll_meet_arrangement, "field 'll_meet_arrangement'", LinearLayout.class);
        target.tv_meet_arrangement = Utils.findRequiredViewAsType(source, R.id.tv_meet_arrangement, "field 'tv_meet_arrangement'", TextView.class);
        target.tv_meet_approval = Utils.findRequiredViewAsType(source, R.id.tv_meet_approval, "field 'tv_meet_approval'", TextView.class);
        target.tv_notice_approval = Utils.findRequiredViewAsType(source, R.id.tv_notice_approval, "field 'tv_notice_approval'", TextView.class);
        target.tv_meet_arrangement_device = Utils.findRequiredViewAsType(source, R.id.tv_meet_arrangement_device, "field 'tv_meet_arrangement_device'", TextView.class);
        target.ll_meet_arrangement_device = Utils.findRequiredViewAsType(source, R.id.ll_meet_arrangement_device, "field 'll_meet_arrangement_device'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RemainFragment target = this.target;
        // A second call throws instead of silently succeeding, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added to one list
        // must also be added to the other.
        target.information = null;
        target.ll_official_receptions = null;
        target.ll_office_supplies = null;
        target.ll_bus_reservation = null;
        target.tv_bus_reservation = null;
        target.tv_office_supplies = null;
        target.tv_official_receptions = null;
        target.tv_repair_wangong = null;
        target.ll_repair_wangong = null;
        target.ll_notice_approval = null;
        target.ll_meet_approval = null;
        target.ll_meet_arrangement = null;
        target.tv_meet_arrangement = null;
        target.tv_meet_approval = null;
        target.tv_notice_approval = null;
        target.tv_meet_arrangement_device = null;
        target.ll_meet_arrangement_device = null;
    }
}
