/*
 * Receives the outcome of an account-list request: the parsed body on success, otherwise a
 * Throwable.
 */
package com.example.dev.zhangzhong.presenter.view;

import android.support.annotation.NonNull;

import com.example.dev.zhangzhong.model.api.bean.accountlistBean;

public interface IAccountlistView {
    void onAccountListStart(@NonNull accountlistBean data);
    void onAccessTokenError(Throwable t);
}
