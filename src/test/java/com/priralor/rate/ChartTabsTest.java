/*
 * Drives ChartActivity's tabs 2, 3 and 4 under Robolectric against a StubServer that is started
 * fresh for each test, and checks what the screens show once the server's answers arrive. Each
 * test opens the activity with chart(index), which builds it through the full setup lifecycle.
 * Replies are awaited with TestServer.waitFor on a condition rather than with a fixed delay.
 * login() must run before chart() wherever a logged-in screen is wanted. Robolectric does not
 * launch activities that a screen starts, so the tests take the next started intent and build that
 * activity themselves.
 */
package com.priralor.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.priralor.rate.view.MyPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/** Chart screen tabs 2 (alert), 3 (accounting) and 4 (conversion) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChartTabsTest {
    private Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, which tearDown stops, so alerts or records saved by one
        // test do not carry over into the next.
        server = TestServer.start(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login() {
        // Without this ACCOUNT value, tab 2 prompts for login instead, as
        // alertSaveNeedsLoginAndAValue checks.
        context.getSharedPreferences("sp_ifuture.sp", Context.MODE_PRIVATE).edit()
                .putString("ACCOUNT", "13800000000").commit();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible, and
        // only then does get() return it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private ChartActivity chart(int index) {
        // Every test opens the AGTD stock; index picks which tab is shown first.
        return start(ChartActivity.class, new Intent(context, ChartActivity.class)
                .putExtra("stockId", "AGTD").putExtra("stockName", "白银T+D").putExtra("index", index));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListAdapter list(Activity a, int id) {
        return ((ListView) a.findViewById(id)).getAdapter();
    }

    /** ProfitActivity's content is its list. */
    private static ListView listOf(Activity a) {
        // Takes the first child of the content frame, so this only works while that child is the
        // list.
        return (ListView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View row(Activity a, int id, int position) {
        ListView listView = (ListView) a.findViewById(id);
        // Asks the adapter for a new row with no view to reuse, so each call returns a separate
        // view built from the adapter's current data.
        return listView.getAdapter().getView(position, null, listView);
    }

    @Test
    public void alertIsSavedOnServerAndCleared() throws Exception {
        login();
        ChartActivity a = chart(2);
        // The buy price appearing shows that the quote has loaded; the asserts below read from
        // that same load.
        TestServer.waitFor(() -> "5626".equals(text(a, R.id.buytxt)));
        assertEquals("白银T+D", text(a, R.id.stocknametxt));
        assertEquals("5630", text(a, R.id.selltxt));
        ((EditText) a.findViewById(R.id.minTxt)).setText("5500");
        ((EditText) a.findViewById(R.id.maxTxt)).setText("5700");
        ((RadioButton) a.findViewById(R.id.expired48)).setChecked(true);
        a.findViewById(R.id.btnsave).performClick();
        // The success toast shows only after the server answers the save, hence the wait.
        TestServer.waitFor(() -> "预警设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second ChartActivity starts with none of the first one's field values, so finding
        // 5500, 5700 and the 48 option there means they were loaded back after the save.
        ChartActivity b = chart(2);
        TestServer.waitFor(() -> "5500".equals(text(b, R.id.minTxt)));
        assertEquals("5700", text(b, R.id.maxTxt));
        assertTrue(((RadioButton) b.findViewById(R.id.expired48)).isChecked());
        b.findViewById(R.id.btnclear).performClick();
        TestServer.waitFor(() -> context.getString(R.string.clear_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(b, R.id.minTxt));
        assertEquals("", text(b, R.id.maxTxt));
    }

    @Test
    public void alertSaveNeedsLoginAndAValue() throws Exception {
        ChartActivity a = chart(2);
        // With no ACCOUNT, opening tab 2 already shows a dialog. It is dismissed so that the check
        // below can tell whether save opens a new one.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.dismiss();
        a.findViewById(R.id.btnsave).performClick();
        assertNotSame(prompt, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyPopupView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        login();
        ChartActivity b = chart(2);
        b.findViewById(R.id.btnsave).performClick();
        assertEquals("请至少输入一个预警值", ShadowToast.getTextOfLatestToast());
        // With both fields empty, the save stops at the toast and the progress bar stays hidden.
        assertEquals(View.GONE, b.findViewById(R.id.mProgressBar).getVisibility());
    }

    @Test
    public void recordsShowProfitAndDelete() throws Exception {
        login();
        ChartActivity a = chart(3);
        // Waits for both the two rows and a non-empty total, so the asserts below read a screen
        // where each has been filled.
        TestServer.waitFor(() -> list(a, R.id.mlistview).getCount() == 2 && !"".equals(text(a, R.id.txt_total_profit)));
        // The total is the sum of the rows: 260.00 for row 0 plus 70.00 for the short row 1 gives
        // 330.00.
        assertEquals("330.00", text(a, R.id.txt_total_profit));
        assertEquals(context.getColor(R.color.red), ((TextView) a.findViewById(R.id.txt_total_profit)).getCurrentTextColor());
        TextView shortProfit = (TextView) row(a, R.id.mlistview, 1).findViewById(R.id.txt_profit);
        assertEquals("空头", ((TextView) row(a, R.id.mlistview, 1).findViewById(R.id.txt_bullbear)).getText());
        assertEquals("70.00", shortProfit.getText().toString());
        assertEquals(context.getColor(R.color.red), shortProfit.getCurrentTextColor());
        assertEquals("260.00", ((TextView) row(a, R.id.mlistview, 0).findViewById(R.id.txt_profit)).getText().toString());

        row(a, R.id.mlistview, 0).findViewById(R.id.btn_delete).performClick();
        // Deleting row 0 leaves only the short row, so the count drops to 1 and the total to that
        // row's 70.00.
        TestServer.waitFor(() -> list(a, R.id.mlistview).getCount() == 1 && "70.00".equals(text(a, R.id.txt_total_profit)));
    }

    @Test
    public void addOpensRecordAndIconOpensSummary() throws Exception {
        login();
        ChartActivity a = chart(3);
        a.findViewById(R.id.addBtn).performClick();
        // Robolectric records the startActivity intent without launching it, so RecordActivity is
        // built here from that intent.
        RecordActivity record = start(RecordActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitFor(() -> "5626".equals(text(record, R.id.buytxt)));
        assertEquals("白银T+D", text(record, R.id.stocknametxt));
        assertEquals("5630", text(record, R.id.selltxt));

        a.findViewById(R.id.record_icon).performClick();
        // The record icon finishes the chart as it opens the summary.
        assertTrue(a.isFinishing());
        ProfitActivity summary = start(ProfitActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitFor(() -> listOf(summary).getAdapter() != null);
        ListView listView = listOf(summary);
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("白银T+D", listView.getAdapter().getItem(0));
        assertEquals("黄金T+D", listView.getAdapter().getItem(1));
        // Position 1 picks the second stock, and the intent this click starts carries
        // is_from_summary = Y.
        listView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(summary).getNextStartedActivity();
        assertEquals("Y", intent.getStringExtra("is_from_summary"));
        ChartActivity gold = start(ChartActivity.class, intent);
        // The chart reopened for that stock lists its single record, with a total of 7.80.
        TestServer.waitFor(() -> list(gold, R.id.mlistview).getCount() == 1 && "7.80".equals(text(gold, R.id.txt_total_profit)));
        assertEquals("黄金T+D", text(gold, R.id.titleTxt));
    }

    @Test
    public void conversionFillsTypesAndRefreshes() throws Exception {
        ChartActivity a = chart(4);
        TestServer.waitFor(() -> !"".equals(text(a, R.id.sjhl)) && list(a, R.id.exchange_listview) != null);
        assertEquals("2000.0", text(a, R.id.huangjin1));
        assertEquals("456.54", text(a, R.id.huangjin2));
        assertEquals("14200", text(a, R.id.huangjin3));
        assertEquals("25.0", text(a, R.id.baiyin1));
        assertEquals("5706.75", text(a, R.id.baiyin2));
        assertEquals("177.5", text(a, R.id.baiyin3));
        assertEquals("7.1", text(a, R.id.sjhl));
        assertEquals("80.5", text(a, R.id.jybj));
        assertEquals("-1.25", text(a, R.id.hjtd));
        assertEquals("0.85", text(a, R.id.bytd));
        assertEquals(context.getColor(R.color.green), ((TextView) a.findViewById(R.id.hjtd)).getCurrentTextColor());

        // The old adapter is kept to compare by identity: the wait below ends once a different
        // adapter object is set.
        ListAdapter before = list(a, R.id.exchange_listview);
        ((EditText) a.findViewById(R.id.huangjin1)).setText("1");
        a.findViewById(R.id.refreshBtn).performClick();
        // The 1 typed into huangjin1 has to be replaced by the reloaded 2000.0, so a refresh
        // rewrites the fields over user input.
        TestServer.waitFor(() -> "2000.0".equals(text(a, R.id.huangjin1)) && list(a, R.id.exchange_listview) != before);

        EditText huangjin2 = (EditText) a.findViewById(R.id.huangjin2);
        // Each edit below is made in a focused field, as a user would type, and the other fields
        // of that row are expected to follow it.
        assertTrue(huangjin2.requestFocus());
        // A lone decimal point is expected to yield 0 in the other field.
        huangjin2.setText(".");
        assertEquals("0", text(a, R.id.huangjin1));
        huangjin2.setText("500");
        // huangjin1 scales with the pair loaded first: 500 * 2000.0 / 456.54 ≈ 2190.39.
        assertEquals("2190.39", text(a, R.id.huangjin1));
        assertEquals("15551.75", text(a, R.id.huangjin3));
        EditText baiyin2 = (EditText) a.findViewById(R.id.baiyin2);
        assertTrue(baiyin2.requestFocus());
        baiyin2.setText("6000");
        // Silver scales the same way: 6000 * 25.0 / 5706.75 ≈ 26.28, and 6000 * 177.5 / 5706.75 ≈
        // 186.62 for baiyin3.
        assertEquals("26.28", text(a, R.id.baiyin1));
        assertEquals("186.62", text(a, R.id.baiyin3));
        View first = row(a, R.id.exchange_listview, 0);
        assertEquals("天通银", ((TextView) first.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("5992.9", ((TextView) first.findViewById(R.id.txt_sell)).getText().toString());
        assertEquals("6012.9", ((TextView) first.findViewById(R.id.txt_buy)).getText().toString());

        // A refresh that fails keeps the rates that the fields are worked out from.
        server.stop();
        // A failed refresh still sets a new adapter, so a change in its identity marks when the
        // failure has been handled.
        ListAdapter loaded = list(a, R.id.exchange_listview);
        a.findViewById(R.id.refreshBtn).performClick();
        TestServer.waitFor(() -> list(a, R.id.exchange_listview) != loaded);
        huangjin2.setText("1000");
        // 4380.77 is about twice 2190.39, so the rates from the first load are still in use after
        // the failed refresh.
        assertEquals("4380.77", text(a, R.id.huangjin1));
    }

    @Test
    public void missingPricesAreNotWorkedWith() throws Exception {
        server.stop();
        // The server is restarted with two arguments to TestServer.start, after which the silver
        // figures are expected to be missing.
        server = TestServer.start(context, "rate|XHAG", "stock|AGTD");
        ChartActivity conversion = chart(4);
        TestServer.waitFor(() -> !"".equals(text(conversion, R.id.sjhl)));
        assertEquals("2000.0", text(conversion, R.id.huangjin1));
        // Gold is filled while the silver field stays empty.
        assertEquals("", text(conversion, R.id.baiyin1));

        login();
        ChartActivity records = chart(3);
        // The records tab gives up with a toast and shows neither a total nor any rows.
        TestServer.waitFor(() -> "获取价格失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(records, R.id.txt_total_profit));
        assertEquals(0, list(records, R.id.mlistview).getCount());
    }
}
