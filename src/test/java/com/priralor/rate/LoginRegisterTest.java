package com.priralor.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
        chart = Robolectric.buildActivity(ChartActivity.class, new Intent(app, ChartActivity.class)
                .putExtra("stockId", "AGTD").putExtra("stockName", "白银T+D").putExtra("index", 2)).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent fromPrompt(int button) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof MyPopupView);
        prompt.findViewById(button).performClick();
        return shadowOf(chart.get()).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toastSays(final String text) throws InterruptedException {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginThenTabTwoSavesAndLoadsAlert() throws Exception {
        Intent next = fromPrompt(R.id.btn_ok);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.et_mobile, "13800000000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "654321");
        login.findViewById(R.id.btn_login).performClick();
        toastSays("手机号或密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals("13800000000", SharedPreferencesUtils.getParam(app, "ACCOUNT", ""));

        // Back on the chart, tab 2 saves an alert for the account, and a new tab 2 loads it.
        chart.pause().stop().restart().start().resume();
        ChartActivity activity = chart.get();
        type(activity, R.id.minTxt, "5000");
        type(activity, R.id.maxTxt, "6000");
        activity.findViewById(R.id.expired48).performClick();
        activity.findViewById(R.id.btnsave).performClick();
        toastSays("预警设置成功");
        activity.showFragment(2);
        TestServer.waitFor(() -> "5000".equals(((TextView) activity.findViewById(R.id.minTxt)).getText().toString()));
        assertEquals("6000", ((TextView) activity.findViewById(R.id.maxTxt)).getText().toString());
    }

    @Test
    public void registerWithSentCodeThenLogin() throws Exception {
        Intent next = fromPrompt(R.id.btn_cancel);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        final String mobile = "13700000001";
        type(register, R.id.et_mobile, mobile);
        register.findViewById(R.id.btn_get_code).performClick();
        TestServer.waitFor(() -> server.sentCode(mobile) != null);
        String code = server.sentCode(mobile);
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.btn_register).performClick();
        toastSays("验证码错误");
        assertFalse(register.isFinishing());
        type(register, R.id.et_code, code);
        register.findViewById(R.id.btn_register).performClick();
        TestServer.waitFor(register::isFinishing);
        next = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals(mobile, SharedPreferencesUtils.getParam(app, "ACCOUNT", ""));
    }
}
