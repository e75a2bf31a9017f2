/*
 * Registration takes two steps. The code button asks the server to send an SMS code to the typed
 * mobile, and the register button posts the mobile, password, code and app id as a JSON body. Both
 * requests run asynchronously and answer with a toast. Only a successful registration closes the
 * screen, first opening LoginActivity when the extra asks for it. The fields are read at click
 * time, so the mobile can change between the two steps.
 */
package com.priralor.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.priralor.rate.retrofit.RetrofitUtils;
import com.priralor.rate.retrofit.bean.BeanActivityRegisterCode;
import com.priralor.rate.retrofit.bean.BeanRegitAccount;
import com.priralor.rate.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a mobile with the SMS code the server sends it and a password. Extra "isfromlogin"
 * "N" (opened from a login prompt): on success the login screen opens next.
 */
public class RegisterActivity extends Activity {

    private EditText etMobile;
    private EditText etCode;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    /**
     * Only the mobile is checked. Like the login call, the code request carries an empty
     * signature, a timestamp in seconds and a nonce in 0 to 2147483646.
     */
    private void getCode() {
        String mobile = etMobile.getText().toString().trim();
        if ("".equals(mobile)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The signing rule is unknown, so the signature is sent empty.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
        RetrofitUtils.getInterfaces().getRegisterActivityCodeCall(mobile, "", timestamp, nonce, Constants.APP_ID)
                .enqueue(new Callback<BeanActivityRegisterCode>() {
                    @Override
                    public void onResponse(Call<BeanActivityRegisterCode> call, Response<BeanActivityRegisterCode> response) {
                        BeanActivityRegisterCode bean = response.body();
                        // The server's message is shown whether or not it reports success; only a
                        // missing body or a failed call shows the fixed fallback.
                        Toast.makeText(RegisterActivity.this, bean != null ? bean.getMessage() : "获取验证码失败",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<BeanActivityRegisterCode> call, Throwable t) {
                        Toast.makeText(RegisterActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Mobile and code are trimmed, but the password is kept as typed, spaces included.
     */
    private void register() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Any one empty field stops the request with a single combined prompt.
        if ("".equals(mobile) || "".equals(code) || "".equals(password)) {
            Toast.makeText(this, "请填写手机号、验证码和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // These four keys form the whole request body. A JSONException while building it is only
        // printed, and whatever was put before it is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("password", password);
            json.put("code", code);
            json.put("appid", Constants.APP_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as raw JSON labelled UTF-8, so non-ASCII text in the fields is encoded
        // as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitUtils.getInterfaces().postRegisterCall(body).enqueue(new Callback<BeanRegitAccount>() {
            @Override
            public void onResponse(Call<BeanRegitAccount> call, Response<BeanRegitAccount> response) {
                BeanRegitAccount bean = response.body();
                // The toast is shown before finish(), and toasts outlive their activity, so the
                // message still appears as the screen closes.
                Toast.makeText(RegisterActivity.this, bean != null ? bean.getMessage() : "注册失败",
                        Toast.LENGTH_SHORT).show();
                if (bean != null && bean.isSuccess()) {
                    // Only the exact value "N" opens the login screen; a missing extra or any
                    // other value just closes this one.
                    if ("N".equals(getIntent().getStringExtra("isfromlogin"))) {
                        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BeanRegitAccount> call, Throwable t) {
                Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
