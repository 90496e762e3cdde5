/*
 * Runs one account-detail request and hands its outcome to an IAccountDetailView. The constructor
 * prepares a progress dialog. accountdetailAsyncTask builds the Retrofit call, shows the dialog
 * and enqueues the call. When the call finishes, the callback closes the dialog and passes the
 * body or an error to the view, but only while the activity is alive. In both callbacks mCall is
 * cleared afterwards.
 */
package com.example.dev.zhangzhong.presenter.implement;

import android.app.Activity;

import com.example.dev.zhangzhong.model.api.api.ApiClient;
import com.example.dev.zhangzhong.model.api.bean.accountdetailBean;
import com.example.dev.zhangzhong.presenter.contract.IAccountDetailPresenter;
import com.example.dev.zhangzhong.presenter.view.IAccountDetailView;
import com.example.dev.zhangzhong.util.ActivityUtils;
import com.example.dev.zhangzhong.util.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AccountDeatilPresenter implements IAccountDetailPresenter {
    private final Activity          activity;
    private final IAccountDetailView mIAccountDetailView;
    private CustomProgressDialog progressDialog = null;
    /**
     * Set on each request and reset to null at the end of both callbacks.
     */
    private Call<accountdetailBean> mCall            = null;

    public AccountDeatilPresenter(Activity activity, IAccountDetailView iAccountDetailView) {
        this.activity = activity;
        mIAccountDetailView = iAccountDetailView;
        progressDialog = new CustomProgressDialog(activity);
    }

    @Override
    public void accountdetailAsyncTask(String uid, String sid, String id, String is_driver) {
        mCall = ApiClient.service.accountdetail(uid, sid, id, is_driver);
        progressDialog.createDialog(activity);
        // enqueue returns at once; the dialog created above stays up until a callback stops it,
        // which happens only while the activity is alive.
        mCall.enqueue(new Callback<accountdetailBean>() {
            @Override
            public void onResponse(Call<accountdetailBean> call, Response<accountdetailBean> response) {
                if (ActivityUtils.isAlive(activity)) {
                    progressDialog.stopProgressDialog();
                    // An HTTP error status has no body; it is reported as a failure.
                    if (response.isSuccessful()) {
                        mIAccountDetailView.onAccountDetailStart(response.body());
                    } else {
                        mIAccountDetailView.onAccessTokenError(new HttpException(response));
                    }
                }
                mCall = null;
            }

            @Override
            public void onFailure(Call<accountdetailBean> call, Throwable t) {
                // Transport failures and HTTP error statuses both reach onAccessTokenError, so the
                // view can tell them apart only by checking whether the Throwable is an
                // HttpException.
                if (ActivityUtils.isAlive(activity)) {
                    progressDialog.stopProgressDialog();
                    mIAccountDetailView.onAccessTokenError(t);
                }
                mCall = null;
            }
        });
    }
}
