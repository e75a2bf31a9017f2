/*
 * Follows the login prompt that tab 2 of ChartActivity shows when no ACCOUNT is stored, on into
 * LoginActivity and RegisterActivity, against a fresh StubServer. setUp builds the chart before
 * any test step, so every test starts with that prompt as the latest dialog. fromPrompt clicks one
 * of the prompt's buttons and builds the activity the click started. toastAfter clicks a button
 * and waits for a given toast, which is how each server reply is awaited.
 */
package com.priralor.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.priralor.rate.retrofit.RetrofitUtils;
import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.view.MyPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/** Tab 2's login prompt (no ACCOUNT yet) leads to LoginActivity and RegisterActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private ActivityController<ChartActivity> chart;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(app);
        // No ACCOUNT is stored at this point, so opening tab 2 leaves the login prompt as the
        // latest dialog for fromPrompt.
        chart = Robolectric.buildActivity(ChartActivity.class, new Intent(app, ChartActivity.class)
                .putExtra("stockId", "AGTD").putExtra("stockName", "白银T+D").putExtra("index", 2)).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks a button of the prompt; returns the activity it opened, built and resumed. */
    private <T extends Activity> T fromPrompt(int button, Class<T> opened) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof MyPopupView);
        prompt.findViewById(button).performClick();
        Intent intent = shadowOf(chart.get()).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started activities, so the test builds this one itself from
        // the intent.
        return Robolectric.buildActivity(opened, intent).setup().get();
    }

    private static TextView field(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    private static void toastAfter(Activity activity, int button, final String text) throws Exception {
        activity.findViewById(button).performClick();
        // Only the latest toast is matched, so an earlier toast with the same text would end the
        // wait at once. Each step here therefore expects a different text.
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginThenTabTwoSavesAndLoadsAlert() throws Exception {
        LoginActivity login = fromPrompt(R.id.btn_ok, LoginActivity.class);
        field(login, R.id.et_mobile).setText("13800000000");
        // A missing password gets its own toast before the wrong-password case is tried.
        toastAfter(login, R.id.btn_login, "请输入密码");
        field(login, R.id.et_password).setText("654321");
        toastAfter(login, R.id.btn_login, "手机号或密码错误");
        // A failed login keeps the activity open.
        assertFalse(login.isFinishing());
        field(login, R.id.et_password).setText("123456");
        // Builds the login call without sending it and checks that the password is absent from its
        // URL.
        assertFalse(RetrofitUtils.getInterfaces().getLoginCall("13800000000", "123456", "", "", "", "")
                .request().url().toString().contains("123456"));
        login.findViewById(R.id.btn_login).performClick();
        // LoginActivity finishing marks a successful login, after which the account is expected in
        // the preferences.
        TestServer.waitFor(login::isFinishing);
        assertEquals("13800000000", SharedPreferencesUtils.getParam(app, "ACCOUNT", ""));

        // Back on the chart, tab 2 saves an alert for the account, and a new tab 2 loads it.
        final ChartActivity activity = chart.pause().stop().restart().start().resume().get();
        field(activity, R.id.minTxt).setText("5000");
        field(activity, R.id.maxTxt).setText("6000");
        activity.findViewById(R.id.expired48).performClick();
        toastAfter(activity, R.id.btnsave, "预警设置成功");
        // Showing tab 2 again makes it load the alert, so the fields should then hold the values
        // just saved.
        activity.showFragment(2);
        TestServer.waitFor(() -> "5000".equals(field(activity, R.id.minTxt).getText().toString()));
        assertEquals("6000", field(activity, R.id.maxTxt).getText().toString());
    }

    @Test
    public void registerWithSentCodeOpensLogin() throws Exception {
        RegisterActivity register = fromPrompt(R.id.btn_cancel, RegisterActivity.class);
        final String mobile = "13700000001";
        field(register, R.id.et_mobile).setText(mobile);
        toastAfter(register, R.id.btn_get_code, "验证码已发送");
        // sentCode returns the code that the server recorded for this mobile number.
        String code = server.sentCode(mobile);
        field(register, R.id.et_password).setText("secret1");
        // Picks a code that surely differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        field(register, R.id.et_code).setText(code.equals("000000") ? "111111" : "000000");
        toastAfter(register, R.id.btn_register, "验证码错误");
        assertFalse(register.isFinishing());
        field(register, R.id.et_code).setText(code);
        toastAfter(register, R.id.btn_register, "注册成功");
        // A successful registration finishes RegisterActivity and starts LoginActivity.
        assertTrue(register.isFinishing());

        assertEquals(LoginActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
