/*
 * Declares the single call that starts an account-list request; all five arguments are strings.
 */
package com.example.dev.zhangzhong.presenter.contract;

public interface IAccountListPresenter {
    void accountlistAsyncTask(String uid, String sid, String is_driver, String by_no,String count);
}
