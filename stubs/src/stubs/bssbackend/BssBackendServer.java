/*
 * Stand-in for the third-party loyalty service's REST backend (the "BSS" backend that
 * at.calnoren.bssbase talks to through RetrofitClient). The real backend can't be had; this small
 * server answers the static /v1/... paths of the Bss*Interface files the app's loyalty jobs call,
 * keeping all state in memory from the requests it gets. It listens on 127.0.0.1 (port 8089 is the
 * one BssServerTypeEnum.LOCAL / BssRaiPayEnvironment point at). Paths the app builds from hidden
 * strings are not known here and answer 404.
 *
 * Start: new BssBackendServer().start(8089) (tests), or java stubs.bssbackend.BssBackendServer [port].
 */
package stubs.bssbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BssBackendServer {

    /** A user of the loyalty service (keyed by login user name), with the cards it holds. */
    public static final class User {
        public final String name;
        public final Map<String, JsonObject> cards = new LinkedHashMap<>();
        public final Map<String, Map<String, JsonObject>> receipts = new LinkedHashMap<>();
        /** Coupons redeemed so far, per item id. */
        public final Map<String, Integer> redemptions = new LinkedHashMap<>();

        User(String name) {
            this.name = name;
        }
    }

    private static final Pattern CARD = Pattern.compile("^/v1/cards/([^/]+)$");
    private static final Pattern SECURE_LOGIN = Pattern.compile("^/v1/cards/([^/]+)/secure/login$");
    private static final Pattern RECEIPTS = Pattern.compile("^/v1/cards/([^/]+)/receipts$");
    private static final Pattern RECEIPT = Pattern.compile("^/v1/cards/([^/]+)/receipts/([^/]+)$");
    private static final Pattern SETTING = Pattern.compile("^/v1/settings/([^/]+)$");
    private static final Pattern CARD_BARCODE = Pattern.compile("^/v1/cards/([^/]+)/barcode$");
    private static final Pattern RETAILER = Pattern.compile("^/v1/retailers/([^/]+)$");
    private static final Pattern RETAILER_STORES = Pattern.compile("^/v1/retailers/([^/]+)/stores$");
    /** A 1x1 PNG, the barcode image the stand-in renders for every card. */
    private static final byte[] BARCODE_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==");
    private static final Pattern CARD_BONUS_PROGRAM = Pattern.compile("^/v1/cards/([^/]+)/bonusProgram$");
    private static final Pattern ITEM = Pattern.compile("^/v1/items/([^/]+)$");
    private static final Pattern ITEM_REDEMPTION = Pattern.compile("^/v1/items/([^/]+)/redemptionInformation$");
    private static final Pattern ITEM_COUPON_REDEEM = Pattern.compile("^/v1/items/([^/]+)/coupon/redeem$");
    private static final Pattern CARD_TYPE = Pattern.compile("^/v1/cardTypes/([^/]+)$");
    private static final Pattern RECEIPT_FAVORITE = Pattern.compile("^/v1/cards/([^/]+)/receipts/([^/]+)/favorite$");

    private final Gson gson = new Gson();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer server;

    /** Mobile clients registered through POST /v1/mobileclients, by id. */
    public final Map<String, JsonObject> mobileClients = new LinkedHashMap<>();
    /** Users by name. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Valid access tokens and refresh tokens, each to its user name. */
    public final Map<String, String> accessTokens = new LinkedHashMap<>();
    public final Map<String, String> refreshTokens = new LinkedHashMap<>();
    /** Card types the backend knows, by id (name, barcode type). */
    public final Map<String, JsonObject> cardTypes = new LinkedHashMap<>();
    /** Client configurations answered by GET /v1/configurations. */
    public final Map<String, String> configurations = new LinkedHashMap<>();
    /** Settings per user name (key -> setting object with key, value, lastUpdate). */
    public final Map<String, Map<String, JsonObject>> settings = new LinkedHashMap<>();
    /** Retailers by id (name; stores answered by /v1/retailers/{id}/stores). */
    public final Map<String, JsonObject> retailers = new LinkedHashMap<>();
    /** Bonus programmes by card type id (id, message), answered for the cards of that type. */
    public final Map<String, JsonObject> bonusPrograms = new LinkedHashMap<>();
    /**
     * Articles (items) by id, as GET /v1/items/filtered lists them; voucher.redemptionsPerUser limits
     * how often a user may redeem the item's coupon (no voucher limit: unlimited).
     */
    public final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** Stores per retailer id (id, name, contact), answered by /v1/retailers/{id}/stores. */
    public final Map<String, List<JsonObject>> retailerStores = new LinkedHashMap<>();
    /** Every request seen, as "METHOD path". */
    public final List<String> requests = new ArrayList<>();

    public BssBackendServer() {
        addCardType("1", "Hofer", "EAN_13");
        addCardType("2", "Billa", "CODE_128");
        for (String[] r : new String[][] {{"1", "Hofer"}, {"2", "Billa"}}) {
            JsonObject retailer = new JsonObject();
            retailer.addProperty("id", r[0]);
            retailer.addProperty("name", r[1]);
            retailers.put(r[0], retailer);
        }
    }

    public JsonObject addCardType(String id, String name, String barcodeType) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.addProperty("barcodeType", barcodeType);
        type.addProperty("active", true);
        type.addProperty("deletable", true);
        type.addProperty("barcodeNumberEditable", true);
        cardTypes.put(id, type);
        return type;
    }

    /** A user of that name, created on first use. */
    public synchronized User user(String name) {
        return users.computeIfAbsent(name, User::new);
    }

    /** Puts a card into the user's wallet as the backend holds it; returns its id. */
    public synchronized String addCard(String userName, String cardTypeId, String barcodeNumber, String barcodeType) {
        JsonObject create = new JsonObject();
        create.addProperty("cardTypeId", cardTypeId);
        create.addProperty("barcodeNumber", barcodeNumber);
        create.addProperty("barcodeType", barcodeType);
        String id = String.valueOf(ids.incrementAndGet());
        user(userName).cards.put(id, cardFrom(id, create));
        return id;
    }

    public BssBackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String body = readBody(ex.getRequestBody());
            synchronized (this) {
                requests.add(method + " " + path);
                route(ex, method, path, body);
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(500, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, String body) throws IOException {
        // Calls without a session.
        switch (method + " " + path) {
            case "POST /v1/mobileclients": {
                String id = UUID.randomUUID().toString();
                JsonObject client = parseObject(body);
                client.addProperty("id", id);
                mobileClients.put(id, client);
                ex.getResponseHeaders().add("Location", "/v1/mobileclients/" + id);
                send(ex, 201, gson.toJson(id));
                return;
            }
            case "PUT /v1/mobileclients":
                send(ex, 204, null);
                return;
            case "POST /v1/authentication/login":
            case "POST /v1/authentication/register": {
                JsonObject creds = parseObject(body);
                String clientId = str(creds, "mobileClientId");
                if (clientId == null || !mobileClients.containsKey(clientId)) {
                    send(ex, 401, error(401, "unknown mobile client"));
                    return;
                }
                String user = str(creds, "user");
                send(ex, 200, gson.toJson(issueTokens(user == null ? "" : user)));
                return;
            }
            case "POST /v1/authentication/refreshAccessToken": {
                JsonObject creds = parseObject(body);
                String user = refreshTokens.get(str(creds, "refreshToken"));
                if (user == null || !mobileClients.containsKey(str(creds, "mobileClientId"))) {
                    send(ex, 401, error(401, "invalid refresh token"));
                    return;
                }
                // A new access token; the refresh token stays valid and is not sent again.
                String access = UUID.randomUUID().toString();
                accessTokens.put(access, user);
                JsonObject auth = new JsonObject();
                auth.addProperty("accessToken", access);
                auth.addProperty("refreshToken", "");
                auth.addProperty("externalUsername", user);
                send(ex, 200, gson.toJson(auth));
                return;
            }
            case "POST /v1/authentication/forgotPassword":
                send(ex, 204, null);
                return;
            case "POST /v1/logs":
                send(ex, 204, null);
                return;
            case "GET /v1/countries":
                send(ex, 200, "[]");
                return;
            default:
                break;
        }

        User user = sessionUser(ex);
        if (user == null) {
            send(ex, 401, error(401, null));
            return;
        }
        Matcher m;
        switch (method + " " + path) {
            case "GET /v1/configurations": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, String> e : configurations.entrySet()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("key", e.getKey());
                    c.addProperty("value", e.getValue());
                    list.add(c);
                }
                send(ex, 200, gson.toJson(list));
                return;
            }
            case "GET /v1/cards": {
                JsonArray list = new JsonArray();
                for (JsonObject card : user.cards.values()) list.add(withItems(card));
                send(ex, 200, gson.toJson(list));
                return;
            }
            case "POST /v1/cards": {
                JsonObject create = parseObject(body);
                String number = str(create, "barcodeNumber");
                if (number == null || number.isEmpty() || !cardTypes.containsKey(str(create, "cardTypeId"))) {
                    send(ex, 400, error(400, "card type and barcode number are required"));
                    return;
                }
                String id = String.valueOf(ids.incrementAndGet());
                user.cards.put(id, cardFrom(id, create));
                ex.getResponseHeaders().add("Location", "/v1/cards/" + id);
                send(ex, 201, null);
                return;
            }
            case "POST /v1/cards/requestable": {
                // A requested card: the backend issues the number.
                JsonObject request = parseObject(body);
                if (!cardTypes.containsKey(str(request, "cardTypeId"))) {
                    send(ex, 400, error(400, "unknown card type"));
                    return;
                }
                String id = String.valueOf(ids.incrementAndGet());
                JsonObject create = new JsonObject();
                create.addProperty("cardTypeId", str(request, "cardTypeId"));
                create.addProperty("barcodeNumber", String.format("%013d", 9000000000000L + ids.incrementAndGet()));
                create.add("barcodeType", cardTypes.get(str(request, "cardTypeId")).get("barcodeType"));
                user.cards.put(id, cardFrom(id, create));
                ex.getResponseHeaders().add("Location", "/v1/cards/" + id);
                send(ex, 201, null);
                return;
            }
            case "GET /v1/cardUser": {
                JsonObject cu = new JsonObject();
                cu.addProperty("id", user.name);
                send(ex, 200, gson.toJson(cu));
                return;
            }
            case "DELETE /v1/authentication/account":
                users.remove(user.name);
                accessTokens.values().removeIf(user.name::equals);
                refreshTokens.values().removeIf(user.name::equals);
                send(ex, 204, null);
                return;
            case "PUT /v1/geolocations":
            case "PUT /v1/selectedCountries":
            case "POST /v1/termsAndConditions/revoke":
            case "PUT /v1/authentication/changePassword":
            case "POST /v1/authentication/mergeLogin":
                send(ex, 204, null);
                return;
            case "GET /v1/settings": {
                JsonArray list = new JsonArray();
                for (JsonObject setting : settings.computeIfAbsent(user.name, k -> new LinkedHashMap<>()).values()) list.add(setting);
                send(ex, 200, gson.toJson(list));
                return;
            }
            case "GET /v1/cardtypes/previews":
            case "GET /v1/cardtypes/previews/popular": {
                String query = ex.getRequestURI().getQuery();
                String search = null;
                if (query != null) {
                    for (String part : query.split("&")) {
                        if (part.startsWith("searchText=")) search = java.net.URLDecoder.decode(part.substring(11), StandardCharsets.UTF_8);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject type : cardTypes.values()) {
                    String name = str(type, "name");
                    if (search != null && (name == null || !name.toLowerCase().contains(search.toLowerCase()))) continue;
                    JsonObject preview = new JsonObject();
                    preview.addProperty("id", str(type, "id"));
                    preview.addProperty("name", name);
                    list.add(preview);
                }
                send(ex, 200, gson.toJson(list));
                return;
            }
            case "GET /v1/barcodes/preview": {
                JsonArray list = new JsonArray();
                for (String type : new String[]{"EAN_13", "CODE_128", "QR_CODE"}) {
                    JsonObject preview = new JsonObject();
                    preview.addProperty("type", type);
                    preview.addProperty("uri", "/v1/barcodes/image?type=" + type);
                    list.add(preview);
                }
                send(ex, 200, gson.toJson(list));
                return;
            }
            case "GET /v1/barcodes/image": {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, BARCODE_PNG.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(BARCODE_PNG);
                }
                return;
            }
            case "POST /v1/images": {
                JsonObject image = new JsonObject();
                image.addProperty("id", String.valueOf(ids.incrementAndGet()));
                send(ex, 201, gson.toJson(image));
                return;
            }
            case "GET /v1/items/filtered": {
                JsonArray list = new JsonArray();
                for (JsonObject item : items.values()) list.add(withIssuer(item));
                send(ex, 200, gson.toJson(list));
                return;
            }
            case "GET /v1/loyalty/promotions":
                send(ex, 200, "[]");
                return;
            default:
                break;
        }
        if ((m = CARD.matcher(path)).matches()) {
            String id = m.group(1);
            JsonObject card = user.cards.get(id);
            if (card == null) {
                send(ex, 404, error(404, "no such card"));
                return;
            }
            switch (method) {
                case "GET":
                    send(ex, 200, gson.toJson(withItems(card)));
                    return;
                case "PUT": {
                    JsonObject update = parseObject(body);
                    JsonObject updated = cardFrom(id, update);
                    if (!updated.has("cardType")) updated.add("cardType", card.get("cardType"));
                    user.cards.put(id, updated);
                    send(ex, 204, null);
                    return;
                }
                case "DELETE":
                    user.cards.remove(id);
                    user.receipts.remove(id);
                    send(ex, 204, null);
                    return;
                default:
                    break;
            }
        }
        if ((m = SETTING.matcher(path)).matches()) {
            Map<String, JsonObject> mine = settings.computeIfAbsent(user.name, k -> new LinkedHashMap<>());
            if ("PUT".equals(method)) {
                JsonObject setting = parseObject(body);
                setting.addProperty("key", m.group(1));
                setting.addProperty("lastUpdate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new java.util.Date()));
                mine.put(m.group(1), setting);
                send(ex, 204, null);
            } else if (mine.containsKey(m.group(1))) {
                send(ex, 200, gson.toJson(mine.get(m.group(1))));
            } else {
                send(ex, 404, error(404, "no such setting"));
            }
            return;
        }
        if ("GET".equals(method) && (m = CARD_BARCODE.matcher(path)).matches()) {
            if (!user.cards.containsKey(m.group(1))) {
                send(ex, 404, error(404, "no such card"));
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, BARCODE_PNG.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(BARCODE_PNG);
            }
            return;
        }
        if ("GET".equals(method) && (m = CARD_BONUS_PROGRAM.matcher(path)).matches()) {
            JsonObject card = user.cards.get(m.group(1));
            JsonObject type = card == null || !card.has("cardType") ? null : card.getAsJsonObject("cardType");
            JsonObject program = type == null ? null : bonusPrograms.get(str(type, "id"));
            if (program == null) send(ex, 404, error(404, "no bonus program"));
            else send(ex, 200, gson.toJson(program));
            return;
        }
        if ("GET".equals(method) && (m = ITEM.matcher(path)).matches()) {
            JsonObject item = items.get(m.group(1));
            if (item == null) send(ex, 404, error(404, "no such item"));
            else send(ex, 200, gson.toJson(withIssuer(item)));
            return;
        }
        if ("GET".equals(method) && (m = ITEM_REDEMPTION.matcher(path)).matches()) {
            JsonObject item = items.get(m.group(1));
            if (item == null) {
                send(ex, 404, error(404, "no such item"));
                return;
            }
            int redeemed = user.redemptions.getOrDefault(m.group(1), 0);
            Integer limit = redemptionLimit(item);
            JsonObject info = new JsonObject();
            info.addProperty("redeemed", redeemed > 0);
            if (limit != null) info.addProperty("remainingRedemptions", Math.max(0, limit - redeemed));
            info.addProperty("showRemainingRedemptions", limit != null);
            send(ex, 200, gson.toJson(info));
            return;
        }
        if ("POST".equals(method) && (m = ITEM_COUPON_REDEEM.matcher(path)).matches()) {
            JsonObject item = items.get(m.group(1));
            if (item == null) {
                send(ex, 404, error(404, "no such item"));
                return;
            }
            String query = ex.getRequestURI().getQuery();
            if (query == null || !query.matches("(.*&)?screenWidth=\\d+(&.*)?")) {
                send(ex, 400, error(400, "screenWidth is required"));
                return;
            }
            int redeemed = user.redemptions.getOrDefault(m.group(1), 0);
            Integer limit = redemptionLimit(item);
            if (limit != null && redeemed >= limit) {
                send(ex, 409, error(409, "no redemptions left"));
                return;
            }
            user.redemptions.put(m.group(1), redeemed + 1);
            // A barcode coupon with a number the backend issues for this redemption, and its image.
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponType", "BARCODE");
            coupon.addProperty("barcodeNumber", String.format("%013d", 9000000000000L + ids.incrementAndGet()));
            coupon.addProperty("barcodeType", "EAN_13");
            coupon.addProperty("base64EncodedImage", java.util.Base64.getEncoder().encodeToString(BARCODE_PNG));
            coupon.addProperty("description", str(item, "headline"));
            send(ex, 200, gson.toJson(coupon));
            return;
        }
        if ("GET".equals(method) && (m = CARD_TYPE.matcher(path)).matches()) {
            // The full card type a preview stands for (adding a card of that type).
            JsonObject type = cardTypes.get(m.group(1));
            if (type == null) send(ex, 404, error(404, "no such card type"));
            else send(ex, 200, gson.toJson(type));
            return;
        }
        if ("GET".equals(method) && (m = RETAILER.matcher(path)).matches()) {
            JsonObject retailer = retailers.get(m.group(1));
            if (retailer == null) send(ex, 404, error(404, "no such retailer"));
            else send(ex, 200, gson.toJson(retailer));
            return;
        }
        if ("GET".equals(method) && (m = RETAILER_STORES.matcher(path)).matches()) {
            // The stores whose name holds the query text, one page of them.
            Map<String, String> params = queryParams(ex.getRequestURI().getRawQuery());
            String query = params.get("query");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject store : retailerStores.getOrDefault(m.group(1), new ArrayList<>())) {
                String name = str(store, "name");
                if (query == null || (name != null && name.toLowerCase().contains(query.toLowerCase()))) found.add(store);
            }
            int pageSize = params.containsKey("pageSize") ? Integer.parseInt(params.get("pageSize")) : found.size();
            int from = params.containsKey("pageIndex") ? Integer.parseInt(params.get("pageIndex")) * pageSize : 0;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + pageSize); i++) list.add(found.get(i));
            send(ex, 200, gson.toJson(list));
            return;
        }
        if ("POST".equals(method) && (m = SECURE_LOGIN.matcher(path)).matches()) {
            JsonObject card = user.cards.get(m.group(1));
            if (card == null) {
                send(ex, 404, error(404, "no such card"));
                return;
            }
            card.addProperty("status", "ACTIVE");
            send(ex, 200, gson.toJson(card));
            return;
        }
        if ((m = RECEIPTS.matcher(path)).matches() && "GET".equals(method)) {
            JsonArray list = new JsonArray();
            for (JsonObject r : user.receipts.getOrDefault(m.group(1), new LinkedHashMap<>()).values()) list.add(r);
            send(ex, 200, gson.toJson(list));
            return;
        }
        if ((m = RECEIPTS.matcher(path)).matches() && "POST".equals(method)) {
            String rid = String.valueOf(ids.incrementAndGet());
            JsonObject receipt = parseObject(body);
            receipt.addProperty("id", rid);
            receipt.addProperty("receiptId", rid);
            receipt.addProperty("cardId", m.group(1));
            receipt.addProperty("favorite", false);
            user.receipts.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>()).put(rid, receipt);
            ex.getResponseHeaders().add("Location", path + "/" + rid);
            send(ex, 201, null);
            return;
        }
        if ((m = RECEIPT_FAVORITE.matcher(path)).matches() && "PUT".equals(method)) {
            Map<String, JsonObject> list = user.receipts.getOrDefault(m.group(1), new LinkedHashMap<>());
            JsonObject receipt = list.get(m.group(2));
            if (receipt != null) {
                JsonObject fav = parseObject(body);
                receipt.add("favorite", fav.has("favorite") ? fav.get("favorite") : gson.toJsonTree(true));
            }
            send(ex, 200, gson.toJson(favorites(list)));
            return;
        }
        if ((m = RECEIPT.matcher(path)).matches()) {
            Map<String, JsonObject> list = user.receipts.getOrDefault(m.group(1), new LinkedHashMap<>());
            if ("favorites".equals(m.group(2)) && "GET".equals(method)) {
                send(ex, 200, gson.toJson(favorites(list)));
                return;
            }
            if ("search".equals(m.group(2)) && "GET".equals(method)) {
                send(ex, 200, gson.toJson(new JsonArray()));
                return;
            }
            if ("searchSuggestions".equals(m.group(2)) && "GET".equals(method)) {
                send(ex, 200, "[]");
                return;
            }
            JsonObject receipt = list.get(m.group(2));
            if (receipt == null) {
                send(ex, 404, error(404, "no such receipt"));
            } else if ("DELETE".equals(method)) {
                list.remove(m.group(2));
                send(ex, 204, null);
            } else {
                send(ex, 200, gson.toJson(receipt));
            }
            return;
        }
        send(ex, 404, error(404, "not served by the stand-in: " + method + " " + path));
    }

    /** The card as answered: with the infos of the items its card type's retailer offers. */
    private JsonObject withItems(JsonObject card) {
        JsonObject out = card.deepCopy();
        JsonObject type = card.has("cardType") ? card.getAsJsonObject("cardType") : null;
        String retailerId = type == null ? null : retailerOf(type);
        JsonArray infos = new JsonArray();
        for (JsonObject item : items.values()) {
            if (retailerId == null || !retailerId.equals(str(item, "retailerId"))) continue;
            JsonObject info = new JsonObject();
            info.addProperty("id", str(item, "id"));
            info.addProperty("type", str(item, "type"));
            infos.add(info);
        }
        out.add("itemInfoList", infos);
        return out;
    }

    /**
     * The item as answered: with its issuer, the retailer (name) whose retailerId it names, and its
     * content elements (none unless given).
     */
    private JsonObject withIssuer(JsonObject item) {
        JsonObject out = item.deepCopy();
        if (!out.has("contentElements")) out.add("contentElements", new JsonArray());
        JsonObject retailer = retailers.get(str(item, "retailerId"));
        if (retailer != null && !out.has("issuer")) {
            JsonObject issuer = new JsonObject();
            issuer.addProperty("name", str(retailer, "name"));
            out.add("issuer", issuer);
        }
        return out;
    }

    /** The retailer of a card type: its retailer hints' retailerId. */
    private static String retailerOf(JsonObject type) {
        JsonElement hints = type.get("retailerHints");
        return hints != null && hints.isJsonObject() ? str(hints.getAsJsonObject(), "retailerId") : null;
    }

    /** The item's voucher redemptions per user, or null when they are not limited. */
    private static Integer redemptionLimit(JsonObject item) {
        JsonElement voucher = item.get("voucher");
        if (voucher == null || !voucher.isJsonObject()) return null;
        JsonElement limit = voucher.getAsJsonObject().get("redemptionsPerUser");
        return limit == null || limit.isJsonNull() ? null : limit.getAsInt();
    }

    private JsonArray favorites(Map<String, JsonObject> receipts) {
        JsonArray out = new JsonArray();
        for (JsonObject r : receipts.values()) {
            if (r.has("favorite") && r.get("favorite").getAsBoolean()) out.add(r);
        }
        return out;
    }

    /** A card as GET /v1/cards answers it, from a BssCreateCard body. */
    private JsonObject cardFrom(String id, JsonObject create) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        String typeId = str(create, "cardTypeId");
        if (typeId != null && cardTypes.containsKey(typeId)) card.add("cardType", cardTypes.get(typeId).deepCopy());
        for (String key : new String[]{"barcodeType", "barcodeNumber", "barcodeNumberScanned", "notes", "customName"}) {
            if (create.has(key) && !create.get(key).isJsonNull()) card.add(key, create.get(key));
        }
        card.addProperty("cardNumber", str(create, "barcodeNumber"));
        card.addProperty("status", "ACTIVE");
        return card;
    }

    private JsonObject issueTokens(String user) {
        user(user);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject auth = new JsonObject();
        auth.addProperty("accessToken", access);
        auth.addProperty("refreshToken", refresh);
        auth.addProperty("externalUsername", user);
        return auth;
    }

    /** Ends every session: the access tokens issued so far stop working (refresh tokens stay). */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** The user whose access token one of the request's headers carries (any header, any prefix). */
    private User sessionUser(HttpExchange ex) {
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            for (String value : h.getValue()) {
                for (Map.Entry<String, String> t : accessTokens.entrySet()) {
                    if (value != null && value.endsWith(t.getKey())) return users.get(t.getValue());
                }
            }
        }
        return null;
    }

    private static Map<String, String> queryParams(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null) return params;
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) params.put(java.net.URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject parseObject(String body) {
        if (body == null || body.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private String error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("httpCode", code);
        if (message != null) o.addProperty("message", message);
        return gson.toJson(o);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BssBackendServer().start(port);
        System.out.println("loyalty backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
