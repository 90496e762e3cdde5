/*
 * Connects the views of the balance-history list screen to the fields of an Account_list_Activity.
 * bind looks up four required views by id and casts each one into its field, and unbind sets those
 * fields back to null.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.dev.zhangzhong.R;

public class Account_list_Activity$$ViewBinder<T extends Account_list_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The list field my_order_lv is bound to the id kaka_Long_Ride_LV, while the description
        // carries the field's name so a lookup error points at the field.
        view = finder.findRequiredView(source, R.id.kaka_Long_Ride_LV, "field 'my_order_lv'");
        target.my_order_lv = finder.castView(view, R.id.kaka_Long_Ride_LV, "field 'my_order_lv'");
        view = finder.findRequiredView(source, R.id.MDlayout, "field 'MDlayout'");
        target.MDlayout = finder.castView(view, R.id.MDlayout, "field 'MDlayout'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view = finder.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
        target.layout_empty = finder.castView(view, R.id.layout_empty, "field 'layout_empty'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the list, refresh layout, back button and empty-state layout fields are
        // all null.
        target.my_order_lv = null;
        target.MDlayout = null;
        target.iv_back = null;
        target.layout_empty = null;
    }
}
