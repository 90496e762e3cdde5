/*
 * Looks up the views of the balance-detail screen and stores them in the fields of an
 * Account_Detail_Activity, then clears those fields again. bind asks the ButterKnife Finder for
 * each view by resource id inside the given source, casts it to the field's type and assigns it on
 * the target. unbind sets the same twelve fields back to null, so the activity stops holding the
 * views. bind has to run before any code reads the fields, and after unbind each of them is null.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.dev.zhangzhong.R;

/**
 * The type bound accepts the activity or any subclass, and the fields can be assigned directly
 * because they are package-private in this same package.
 */
public class Account_Detail_Activity$$ViewBinder<T extends Account_Detail_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the source's layout, and the quoted
        // description names the field in that error; the local view is reused for every lookup
        // that follows.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        // castView casts to the type of the field being assigned, here a RelativeLayout. A layout
        // element of another type fails with the same field description.
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        // The eleven detail text views are looked up in the same way, in order from phone1 to
        // phone11.
        view = finder.findRequiredView(source, R.id.personal_data_phone1, "field 'personal_data_phone1'");
        target.personal_data_phone1 = finder.castView(view, R.id.personal_data_phone1, "field 'personal_data_phone1'");
        view = finder.findRequiredView(source, R.id.personal_data_phone2, "field 'personal_data_phone2'");
        target.personal_data_phone2 = finder.castView(view, R.id.personal_data_phone2, "field 'personal_data_phone2'");
        view = finder.findRequiredView(source, R.id.personal_data_phone3, "field 'personal_data_phone3'");
        target.personal_data_phone3 = finder.castView(view, R.id.personal_data_phone3, "field 'personal_data_phone3'");
        view = finder.findRequiredView(source, R.id.personal_data_phone4, "field 'personal_data_phone4'");
        target.personal_data_phone4 = finder.castView(view, R.id.personal_data_phone4, "field 'personal_data_phone4'");
        view = finder.findRequiredView(source, R.id.personal_data_phone5, "field 'personal_data_phone5'");
        target.personal_data_phone5 = finder.castView(view, R.id.personal_data_phone5, "field 'personal_data_phone5'");
        view = finder.findRequiredView(source, R.id.personal_data_phone6, "field 'personal_data_phone6'");
        target.personal_data_phone6 = finder.castView(view, R.id.personal_data_phone6, "field 'personal_data_phone6'");
        view = finder.findRequiredView(source, R.id.personal_data_phone7, "field 'personal_data_phone7'");
        target.personal_data_phone7 = finder.castView(view, R.id.personal_data_phone7, "field 'personal_data_phone7'");
        view = finder.findRequiredView(source, R.id.personal_data_phone8, "field 'personal_data_phone8'");
        target.personal_data_phone8 = finder.castView(view, R.id.personal_data_phone8, "field 'personal_data_phone8'");
        view = finder.findRequiredView(source, R.id.personal_data_phone9, "field 'personal_data_phone9'");
        target.personal_data_phone9 = finder.castView(view, R.id.personal_data_phone9, "field 'personal_data_phone9'");
        view = finder.findRequiredView(source, R.id.personal_data_phone10, "field 'personal_data_phone10'");
        target.personal_data_phone10 = finder.castView(view, R.id.personal_data_phone10, "field 'personal_data_phone10'");
        view = finder.findRequiredView(source, R.id.personal_data_phone11, "field 'personal_data_phone11'");
        target.personal_data_phone11 = finder.castView(view, R.id.personal_data_phone11, "field 'personal_data_phone11'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the views be collected once the activity lets go of
        // them; any later use of these fields would hit null.
        target.iv_back = null;
        target.personal_data_phone1 = null;
        target.personal_data_phone2 = null;
        target.personal_data_phone3 = null;
        target.personal_data_phone4 = null;
        target.personal_data_phone5 = null;
        target.personal_data_phone6 = null;
        target.personal_data_phone7 = null;
        target.personal_data_phone8 = null;
        target.personal_data_phone9 = null;
        target.personal_data_phone10 = null;
        target.personal_data_phone11 = null;
    }
}
