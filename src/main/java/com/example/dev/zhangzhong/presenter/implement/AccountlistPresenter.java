/*
 * Runs one account-list request and reports its outcome to an IAccountlistView. A progress dialog
 * is built once in the constructor and shown each time accountlistAsyncTask enqueues a call. On
 * completion the callback dismisses the dialog and calls onAccountListStart with the body or
 * onAccessTokenError with the failure, skipping both when ActivityUtils.isAlive reports false.
 * mCall is reset in every outcome.
 */
package com.example.dev.zhangzhong.presenter.implement;

import android.app.Activity;

import com.example.dev.zhangzhong.model.api.api.ApiClient;
import com.example.dev.zhangzhong.model.api.bean.accountlistBean;
import com.example.dev.zhangzhong.presenter.contract.IAccountListPresenter;
import com.example.dev.zhangzhong.presenter.view.IAccountlistView;
import com.example.dev.zhangzhong.util.ActivityUtils;
import com.example.dev.zhangzhong.util.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AccountlistPresenter implements IAccountListPresenter {
    private final Activity    activity;
    private final IAccountlistView   mIAccountlistView;
    private CustomProgressDialog progressDialog = null;
    /**
     * Assigned when a request starts and set back to null by whichever callback runs.
     */
    private Call<accountlistBean> mCall            = null;

    public AccountlistPresenter(Activity activity, IAccountlistView iAccountlistView) {
        this.activity = activity;
        mIAccountlistView = iAccountlistView;
        progressDialog = new CustomProgressDialog(activity);
    }

    @Override
    public void accountlistAsyncTask(String uid, String sid, String is_driver, String by_no,String count) {
        // by_no and count are passed to the service unchanged, with no parsing or range check
        // here.
        mCall = ApiClient.service.accountlist(uid, sid, is_driver, by_no,count);
        progressDialog.createDialog(activity);
        mCall.enqueue(new Callback<accountlistBean>() {
            @Override
            public void onResponse(Call<accountlistBean> call, Response<accountlistBean> response) {
                if (ActivityUtils.isAlive(activity)) {
                    progressDialog.stopProgressDialog();
                    // An HTTP error status has no body; it is reported as a failure.
                    if (response.isSuccessful()) {
                        mIAccountlistView.onAccountListStart(response.body());
                    } else {
                        mIAccountlistView.onAccessTokenError(new HttpException(response));
                    }
                }
                mCall = null;
            }

            @Override
            public void onFailure(Call<accountlistBean> call, Throwable t) {
                // A network-level failure and a non-success HTTP status end in the same view
                // method, so the view must inspect the Throwable type to tell them apart.
                if (ActivityUtils.isAlive(activity)) {
                    progressDialog.stopProgressDialog();
                    mIAccountlistView.onAccessTokenError(t);
                }
                mCall = null;
            }
        });
    }
}
