/*
 * Stand-in for the campus backend (stubs/): the goods area. Goods items with their barcode, price
 * and stock, the goods categories, and the stock-in orders (物品入库) that add to the stock.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class GoodsRoutes {
    private static final String[] GOODS_FIELDS = {"barCode", "name", "brand", "specifications", "unit", "sortId",
            "imageUrl", "remarks", "minimumStock"};

    public static void register(CampusServer s) {
        s.seed("seed-goods");

        // Goods by id, category, barcode or a word of the name/brand; each row names its category.
        s.route("/api/v2/goods/findAllByGoodsInfo", req -> {
            req.user();
            String id = req.param("id");
            String sortId = req.param("sortId");
            String barCode = req.param("barCode");
            String search = req.param("search");
            synchronized (s.state) {
                List<JsonObject> rows = rows(s, "goods", g -> (id.isEmpty() || id.equals(str(g, "id")))
                        && (sortId.isEmpty() || sortId.equals(str(g, "sortId")))
                        && (barCode.isEmpty() || barCode.equals(str(g, "barCode")))
                        && (search.isEmpty() || str(g, "name").contains(search) || str(g, "brand").contains(search)));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : rows) {
                    JsonObject row = g.deepCopy();
                    JsonObject sort = s.find("goodsSorts", "id", str(g, "sortId"));
                    row.addProperty("sortName", sort == null ? "" : str(sort, "name"));
                    out.add(row);
                }
                return page(out, req);
            }
        });

        s.route("/api/v2/goods/findAllByGoodsSort", req -> {
            req.user();
            String id = req.param("id");
            String search = req.param("search");
            synchronized (s.state) {
                List<JsonObject> rows = rows(s, "goodsSorts", g -> (id.isEmpty() || id.equals(str(g, "id")))
                        && (search.isEmpty() || str(g, "name").contains(search)));
                List<JsonObject> out = new ArrayList<>();
                rows.forEach(r -> out.add(r.deepCopy()));
                return page(out, req);
            }
        });

        // Adds a goods item, or changes the fields sent when id names one (selective update).
        s.route("/api/v2/goods/updateSelectivegByGoodsInfo", req -> {
            req.user();
            JsonObject body = req.json();
            synchronized (s.state) {
                String id = str(body, "id");
                JsonObject goods = id.isEmpty() ? null : s.find("goods", "id", id);
                if (!id.isEmpty() && goods == null) {
                    throw new CampusServer.Fail(1, "物品不存在");
                }
                String barCode = str(body, "barCode");
                JsonObject same = barCode.isEmpty() ? null : s.find("goods", "barCode", barCode);
                if (same != null && same != goods) {
                    throw new CampusServer.Fail(1, "条码已存在");
                }
                String sortId = str(body, "sortId");
                if (!sortId.isEmpty() && s.find("goodsSorts", "id", sortId) == null) {
                    throw new CampusServer.Fail(1, "物品分类不存在");
                }
                if (goods == null) {
                    if (barCode.isEmpty() || str(body, "name").isEmpty()) {
                        throw new CampusServer.Fail(1, "条码和物品名称不能为空");
                    }
                    goods = new JsonObject();
                    goods.addProperty("id", s.newId());
                    goods.addProperty("price", 0);
                    goods.addProperty("stock", 0);
                    s.table("goods").add(goods);
                }
                for (String field : GOODS_FIELDS) {
                    if (body.has(field) && !body.get(field).isJsonNull()) {
                        goods.addProperty(field, str(body, field));
                    }
                }
                if (!str(body, "price").isEmpty()) {
                    goods.addProperty("price", number(str(body, "price"), "单价"));
                }
                return str(goods, "id");
            }
        });

        // One stock-in order: every line must name a known goods item and a positive whole
        // number; the numbers are added to the stock.
        s.route("/api/v2/goods/insertByGoodsRkorder", req -> {
            JsonObject user = req.user();
            JsonArray lines;
            try {
                lines = JsonParser.parseString(req.param("goodsRkorders")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new CampusServer.Fail(1, "入库信息有误");
            }
            if (lines.size() == 0) {
                throw new CampusServer.Fail(1, "没有入库物品");
            }
            synchronized (s.state) {
                List<Runnable> changes = new ArrayList<>();
                for (JsonElement e : lines) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject goods = s.find("goods", "id", str(line, "goodsId"));
                    if (goods == null) {
                        throw new CampusServer.Fail(1, "物品不存在：" + str(line, "goodsName"));
                    }
                    int n;
                    try {
                        n = Integer.parseInt(str(line, "number").trim());
                    } catch (NumberFormatException ex) {
                        n = 0;
                    }
                    if (n <= 0) {
                        throw new CampusServer.Fail(1, "入库数量须为正整数");
                    }
                    number(str(line, "unitPrice"), "入库单价");
                    int add = n;
                    changes.add(() -> goods.addProperty("stock", goods.get("stock").getAsInt() + add));
                }
                changes.forEach(Runnable::run);
                JsonObject order = new JsonObject();
                order.addProperty("id", s.newId());
                order.addProperty("userId", str(user, "id"));
                order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                order.add("lines", lines);
                s.table("goodsRkorders").add(order);
                return str(order, "id");
            }
        });
    }

    private static BigDecimal number(String text, String what) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() < 0) {
                throw new NumberFormatException();
            }
            return value;
        } catch (NumberFormatException e) {
            throw new CampusServer.Fail(1, what + "有误");
        }
    }

    /** {total, rows} of the page asked for; -1,-1 is everything. */
    static JsonObject page(List<JsonObject> all, CampusServer.Req req) {
        int number = Integer.parseInt(req.param("pageNumber").isEmpty() ? "-1" : req.param("pageNumber"));
        int size = Integer.parseInt(req.param("pageSize").isEmpty() ? "-1" : req.param("pageSize"));
        JsonArray rows = new JsonArray();
        int from = number < 1 || size < 1 ? 0 : (number - 1) * size;
        int to = number < 1 || size < 1 ? all.size() : Math.min(all.size(), from + size);
        for (int i = from; i < to; i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    static List<JsonObject> rows(CampusServer s, String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s.state) {
            for (JsonElement e : s.table(table)) {
                if (test.test(e.getAsJsonObject())) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
