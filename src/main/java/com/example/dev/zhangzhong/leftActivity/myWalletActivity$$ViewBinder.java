/*
 * ButterKnife view binder for myWalletActivity, called through ButterKnife.bind in that activity's
 * onCreate. bind finds each of the five views by id in the source, casts it to the field's type
 * and assigns it straight to the target's field, so those fields cannot be private. unbind sets
 * the same five fields back to null.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.dev.zhangzhong.R;

public class myWalletActivity$$ViewBinder<T extends com.example.dev.zhangzhong.leftActivity.myWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is not in the layout, so a missing view is caught
    // at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.security_account_password, "field 'security_account_password'");
    target.security_account_password = finder.castView(view, R.id.security_account_password, "field 'security_account_password'");
    view = finder.findRequiredView(source, R.id.security_account_password2, "field 'security_account_password2'");
    target.security_account_password2 = finder.castView(view, R.id.security_account_password2, "field 'security_account_password2'");
    view = finder.findRequiredView(source, R.id.security_account_password3, "field 'security_account_password3'");
    target.security_account_password3 = finder.castView(view, R.id.security_account_password3, "field 'security_account_password3'");
    view = finder.findRequiredView(source, R.id.account_detail, "field 'account_detail'");
    target.account_detail = finder.castView(view, R.id.account_detail, "field 'account_detail'");
  }

  /**
   * Clearing the fields drops the references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.security_account_password = null;
    target.security_account_password2 = null;
    target.security_account_password3 = null;
    target.account_detail = null;
  }
}
