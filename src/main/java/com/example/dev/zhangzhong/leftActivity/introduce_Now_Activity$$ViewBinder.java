/*
 * Binds introduce_Now_Activity's back button and its two invite views to the screen's fields by
 * resource id, and clears them again; bind has to run before the fields are used, and after unbind
 * each of them is null.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.dev.zhangzhong.R;

public class introduce_Now_Activity$$ViewBinder<T extends introduce_Now_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // so a renamed or removed view shows up as soon as the screen binds.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view = finder.findRequiredView(source, R.id.invite, "field 'invite'");
        target.invite = finder.castView(view, R.id.invite, "field 'invite'");
        view = finder.findRequiredView(source, R.id.invite2, "field 'invite2'");
        target.invite2 = finder.castView(view, R.id.invite2, "field 'invite2'");
    }

    @Override
    public void unbind(T target) {
        target.iv_back = null;
        target.invite = null;
        target.invite2 = null;
    }
}
