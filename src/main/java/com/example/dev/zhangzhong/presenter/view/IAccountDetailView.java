/*
 * Receives the outcome of an account-detail request: the parsed body on success, otherwise a
 * Throwable.
 */
package com.example.dev.zhangzhong.presenter.view;

import android.support.annotation.NonNull;

import com.example.dev.zhangzhong.model.api.bean.accountdetailBean;

public interface IAccountDetailView {
    void onAccountDetailStart(@NonNull accountdetailBean data);
    void onAccessTokenError(Throwable t);
}
