/*
 * The typed mobile and password are checked locally, then sent to the login call with a timestamp
 * in seconds, a random nonce and the app id. On success the mobile the server returns is saved and
 * the screen closes. Every failure, local or remote, ends in a toast and keeps the screen open.
 */
package com.priralor.rate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.priralor.rate.retrofit.RetrofitUtils;
import com.priralor.rate.retrofit.bean.BeanLoginAccount;
import com.priralor.rate.utils.Constants;
import com.priralor.rate.utils.SharedPreferencesUtils;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with mobile and password. On success the account is stored under "ACCOUNT", the key
 * the fragments read, and the screen closes.
 */
public class LoginActivity extends Activity {

    private EditText etMobile;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /**
     * The mobile is trimmed but the password is sent as typed, so leading or trailing spaces count
     * as part of it.
     */
    private void login() {
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The checks run in order, so an empty mobile is reported first and no request is sent
        // while either field is empty.
        if ("".equals(mobile)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The signing rule is unknown, so the signature is sent empty.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // nextInt excludes its bound, so the nonce lies in 0 to 2147483646. The timestamp above
        // drops milliseconds; for example, 12345678 ms gives 12345. Both values go to the server
        // as text.
        String nonce = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
        RetrofitUtils.getInterfaces().getLoginCall(mobile, password, "", timestamp, nonce, Constants.APP_ID)
                .enqueue(new Callback<BeanLoginAccount>() {
                    @Override
                    public void onResponse(Call<BeanLoginAccount> call, Response<BeanLoginAccount> response) {
                        BeanLoginAccount bean = response.body();
                        if (bean != null && bean.isSuccess()) {
                            // This saves the mobile from the response data, not the text typed
                            // into the field.
                            SharedPreferencesUtils.setParam(LoginActivity.this, "ACCOUNT", bean.getData().getMobile());
                            finish();
                        } else {
                            // A body that reports failure shows the server's own message. A
                            // missing body, as on an HTTP error status, shows the fixed fallback
                            // instead.
                            Toast.makeText(LoginActivity.this, bean != null ? bean.getMessage() : "登录失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BeanLoginAccount> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
