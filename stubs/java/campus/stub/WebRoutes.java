/*
 * Stand-in for the campus backend (stubs/): what the web screens ask natively. The canteen top-up
 * payment order (genOrder: an Alipay order string or a WeChat Pay request for a canteen order that
 * the page names; nothing is ever paid here) and the reception statistics, counted per receiving
 * department from the reception records in the chosen date range.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WebRoutes {

    public static void register(CampusServer s) {
        s.seed("seed-web");

        s.route("/api/v2/canteen/pay", req -> {
            JsonObject user = req.user();
            String type = req.param("type");
            if (!type.equals("alipay") && !type.equals("wxpay")) {
                throw new CampusServer.Fail(1, "错误的支付类型");
            }
            synchronized (s.state) {
                JsonObject order = s.find("canteenOrders", "id", req.param("orderId"));
                if (order == null || !GoodsRoutes.str(order, "userId").equals(GoodsRoutes.str(user, "id"))) {
                    throw new CampusServer.Fail(1, "订单不存在");
                }
                if ("paid".equals(GoodsRoutes.str(order, "status"))) {
                    throw new CampusServer.Fail(1, "订单已支付");
                }
                String tradeNo = s.newId();
                JsonObject payment = new JsonObject();
                payment.addProperty("id", tradeNo);
                payment.addProperty("orderId", GoodsRoutes.str(order, "id"));
                payment.addProperty("type", type);
                payment.addProperty("status", "unpaid");
                s.table("canteenPayments").add(payment);
                String amount = new BigDecimal(GoodsRoutes.str(order, "amount")).setScale(2).toPlainString();
                if (type.equals("alipay")) {
                    // An Alipay app-pay order string also carries sign, sign_type and timestamp,
                    // and URL-encodes its values; this one has none of those, and its biz_content
                    // is raw JSON.
                    return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8"
                            + "&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount
                            + "\",\"subject\":\"" + GoodsRoutes.str(order, "subject") + "\"}";
                }
                JsonObject payReq = new JsonObject();
                payReq.addProperty("appid", "YOUR_WECHAT_APP_ID");
                payReq.addProperty("partnerid", "YOUR_WECHAT_PARTNER_ID");
                payReq.addProperty("prepayid", "wx" + tradeNo);
                payReq.addProperty("packageValue", "Sign=WXPay");
                payReq.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                payReq.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat Pay expects sign to be computed over these fields with the merchant key,
                // and prepayid to come from WeChat's unified order; here the sign is fixed text
                // and the prepayid is made locally.
                payReq.addProperty("sign", "UNSIGNED");
                return CampusServer.GSON.toJson(payReq);
            }
        });

        // Per department in first-seen order: cishu = receptions, zonghe = their amounts, for the
        // records dated from start to end (yyyy-MM-dd, both included).
        s.route("/api/v2/reception/receptionStatistics", req -> {
            req.user();
            String start = req.param("start");
            String end = req.param("end");
            if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
                throw new CampusServer.Fail(1, "开始日期不能晚于结束日期");
            }
            Map<String, int[]> counts = new LinkedHashMap<>();
            Map<String, BigDecimal> sums = new LinkedHashMap<>();
            List<JsonObject> records = GoodsRoutes.rows(s, "receptions", r -> {
                String date = GoodsRoutes.str(r, "date");
                return (start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0);
            });
            for (JsonObject r : records) {
                String dept = GoodsRoutes.str(r, "receptionDepartment");
                counts.computeIfAbsent(dept, k -> new int[1])[0]++;
                sums.merge(dept, new BigDecimal(GoodsRoutes.str(r, "amount")), BigDecimal::add);
            }
            JsonArray data = new JsonArray();
            for (String dept : counts.keySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("receptionDepartment", dept);
                row.addProperty("cishu", counts.get(dept)[0]);
                row.addProperty("zonghe", sums.get(dept));
                data.add(row);
            }
            return data;
        });
    }
}
