/*
 * Follows the recharge flow from Ann's home settings to the payment screen. It checks that paying
 * leaves one unpaid order on the server and her diamond count unchanged.
 */
package com.quabera.plato.jobs.profile;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: recharge diamonds; the billing stand-in leaves the order unpaid and the app says so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RechargePayJobTest {

    @Test
    public void payingARechargeStaysUnpaid() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            j.loginAnn();
            j.app.click("iv_user_avatar");
            JobSteps.titleRight(j.app);
            j.app.click("rlyt_recharge");
            // The diamond text before buying is the baseline, compared again after coming back.
            String diamonds = ((android.widget.TextView) j.app.find("tv_my_diamond")).getText().toString();
            j.app.click("btn_recharge");
            assertEquals("AlipayActivity", j.app.top().getClass().getSimpleName());
            List<String> texts = j.app.texts();
            // The payment screen must show the 60-diamond item label and its price 6, which the
            // order's money later matches.
            assertTrue(String.valueOf(texts), texts.contains("柏拉图钻石60") && texts.contains("6"));

            j.app.click("pay");
            assertEquals("支付未完成", j.app.latestToast());
            // Orders are read straight from the server's records. Exactly one must exist: Ann's,
            // for 6, still unpaid.
            List<JSONObject> orders = j.app.server.getRecords("order");
            assertEquals(1, orders.size());
            assertEquals("unpaid", orders.get(0).getString("status"));
            assertEquals(j.annId, orders.get(0).getString("userid"));
            assertEquals(6, orders.get(0).getIntValue("money"));

            JobSteps.back(j.app);
            assertEquals("RechargeActivity", j.app.top().getClass().getSimpleName());
            assertEquals(diamonds, ((android.widget.TextView) j.app.find("tv_my_diamond")).getText().toString());
        } finally {
            j.app.stop();
        }
    }
}
