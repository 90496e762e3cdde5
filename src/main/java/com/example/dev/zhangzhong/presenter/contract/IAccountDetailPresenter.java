/*
 * Declares the single call that starts an account-detail request for one id.
 */
package com.example.dev.zhangzhong.presenter.contract;

public interface IAccountDetailPresenter {
    void accountdetailAsyncTask(String uid, String sid, String id, String is_driver);
}
