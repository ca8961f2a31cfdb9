/*
 * Stand-in for the bank's REST backend (the server behind solretia.BackendApi) for the session,
 * SRP login and pairing jobs. The real backend can't be had; this small JDK server answers the
 * BackendApi paths of those jobs, keeping its state in memory per app instance (aiid):
 *  - enrollment/initiate and enrollment/confirm: opens a session, stores the SRP verifier of each
 *    element the app sends and answers the bank's SRP public keys;
 *  - sessions/start and sessions/srp-start: a new session with the SRP group (N, g) and a siid;
 *  - srp/public-keys: for every element with a verifier, the bank's SRP-6a key B = k v + g^b;
 *  - sessions/srp-verify and srp/passcode/verify: checks the SCA signature the app sends against
 *    the SRP proofs M1 = H(A, B, S) of the possession element and of the other element, with
 *    S = (A v^u)^b (real SRP-6a verification; H is SHA-256 over values padded to N's length);
 *  - sessions/terminate: ends the session;
 *  - activation-code and openid/verify: the pairing codes and the customer the bank verified.
 *  - card management (its own block): a card's balance, payment limits and country restrictions,
 *    the token requestors and merchants holding it, one-time virtual tokens (a daily count per
 *    card) and the plastic card's activation with the code sent by SMS (a wrong code is refused).
 * Send money (a block of its own below):
 *  - GET tariffs/{code}/{language}: the fees page in that language (p2pTariffsUrl points here too),
 *    whatever the code; 404 for a language with no page;
 *  - p2p/templates (v1): the app instance's saved recipients, listed, read, created (a new id, the
 *    masked PAN and name the app sends), renamed (PUT) and removed (DELETE); 404 for an unknown id.
 * It listens on 127.0.0.1 (app_config.json's hostProd is 127.0.0.1:8090). Other paths answer 404.
 *
 * Start: new BankBackendServer().start(8090) (tests), or java stubs.bankbackend.BankBackendServer [port].
 */
package stubs.bankbackend;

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
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankBackendServer {

    /** The 2048-bit SRP group of RFC 5054 (appendix A), generator 2. */
    public static final BigInteger N = new BigInteger(
            "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E075"
            + "7767A13DD52312AB4B03310DCD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE8"
            + "2918A9962F0B93B855F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773BCA97B43A"
            + "23FB801676BD207A436C6481F1D2B9078717461A5B9D32E688F87748544523B524B0D57D5EA77A2775D2ECFA"
            + "032CFBDBF52FB3786160279004E57AE6AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8"
            + "E9DBFBB694B5C803D89F7AE435DE236D525F54759B65E372FCD68EF20FA7111F9E4AFF73", 16);
    public static final BigInteger G = BigInteger.valueOf(2);

    /** One app instance as the bank knows it. */
    public static final class Instance {
        public String sessionId;
        public String siid;
        public boolean sessionActive;
        public boolean mediumSession;
        /** SRP verifiers v by element type (POSSESSION, KNOWLEDGE, INHERENCE). */
        public final Map<String, BigInteger> verifiers = new LinkedHashMap<>();
        /** The app's last public keys A and the bank's secret b / public B of the running exchange. */
        public final Map<String, BigInteger> clientKeys = new LinkedHashMap<>();
        public final Map<String, BigInteger> serverSecrets = new LinkedHashMap<>();
        public final Map<String, BigInteger> serverKeys = new LinkedHashMap<>();
        public String activationCode;
        public int failedVerifications;
    }

    private static final Pattern PATH = Pattern.compile("^/api/v[12]/app-instances/([^/]+)/(.+)$");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    /** App instances by aiid. */
    public final Map<String, Instance> instances = new LinkedHashMap<>();
    /** The bank customer id answered to a verified OpenID login. */
    public String bankCustomerId = "customer-1";

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/tariffs/", this::handleTariffs);
        server.createContext("/api/v1/app-instances/", this::handleTemplates);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized Instance instance(String aiid) {
        return instances.computeIfAbsent(aiid, k -> new Instance());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) {
                send(exchange, 404, null);
                return;
            }
            String method = exchange.getRequestMethod();
            JsonObject body = readJson(exchange.getRequestBody());
            Object[] reply;
            synchronized (this) {
                reply = "POST".equals(method) ? route(m.group(1), m.group(2), body) : new Object[]{404, null};
                if ((Integer) reply[0] == 404) {
                    reply = cardRoute(method, m.group(1), m.group(2), body);
                }
            }
            send(exchange, (Integer) reply[0], (JsonElement) reply[1]);
        } catch (RuntimeException e) {
            send(exchange, 400, error("BAD_REQUEST"));
        }
    }

    private Object[] route(String aiid, String op, JsonObject body) {
        Instance in = instance(aiid);
        switch (op) {
            case "enrollment/initiate":
            case "sessions/start":
            case "sessions/srp-start":
                return ok(startSession(in));
            case "enrollment/confirm":
                for (JsonElement e : body.getAsJsonArray("srpVerifiers")) {
                    JsonObject v = e.getAsJsonObject();
                    in.verifiers.put(v.get("type").getAsString(), new BigInteger(v.get("verifier").getAsString()));
                }
                JsonObject confirm = new JsonObject();
                confirm.add("serverSRPPublicKeys", exchangeKeys(in, body.getAsJsonObject("clientSRPPublicKeys")));
                return ok(confirm);
            case "srp/public-keys":
                return ok(exchangeKeys(in, body));
            case "sessions/srp-verify":
            case "srp/passcode/verify": {
                if (!in.sessionActive || !verifySignature(in, aiid, body.get("verifier").getAsString())) {
                    in.failedVerifications++;
                    return new Object[]{401, error("SRP_VERIFICATION_FAILED")};
                }
                in.mediumSession = true;
                JsonObject verified = new JsonObject();
                verified.addProperty("scaSignature", body.get("verifier").getAsString());
                return ok(verified);
            }
            case "sessions/terminate":
                in.sessionActive = false;
                in.mediumSession = false;
                return new Object[]{200, null};
            case "activation-code": {
                in.activationCode = String.format("%06d", random.nextInt(1_000_000));
                JsonObject code = new JsonObject();
                code.addProperty("activationCode", in.activationCode);
                return ok(code);
            }
            case "openid/verify": {
                JsonObject identity = new JsonObject();
                identity.addProperty("bankCustomerId", bankCustomerId);
                JsonObject reply = new JsonObject();
                reply.add("verifiedCustomerIdentity", identity);
                return ok(reply);
            }
            default:
                return new Object[]{404, null};
        }
    }

    // ---- Card management (card detail pages, token requestors, virtual tokens, card activation) ----

    /** One card of an app instance as the bank keeps it for the card management calls. */
    public static final class Card {
        public String balanceAmount = "0.00";
        public String balanceCurrency = "EUR";
        /** Payment limits: type, amount and currency each. */
        public final JsonArray limits = new JsonArray();
        public final JsonArray countryRegions = new JsonArray();
        /** Token requestors (wallets and merchants) holding the card, and merchants keeping it on file. */
        public final JsonArray tokenRequestors = new JsonArray();
        public final JsonArray cardsOnFile = new JsonArray();
        /** The code the bank sent by SMS to activate the plastic card; the card is active once it is given. */
        public String smsActivationCode;
        public boolean active;
        public int virtualTokensLeft = 3;
    }

    private static final Pattern CARD_OP = Pattern.compile("^cards/([^/]+)/(.+)$");

    /** Cards by app instance and card id. */
    public final Map<String, Map<String, Card>> cards = new LinkedHashMap<>();

    public synchronized Card card(String aiid, String cardId) {
        return cards.computeIfAbsent(aiid, k -> new LinkedHashMap<>()).computeIfAbsent(cardId, k -> new Card());
    }

    private static JsonObject balance(Card card) {
        JsonObject balance = new JsonObject();
        balance.addProperty("disponibleAmount", card.balanceAmount);
        balance.addProperty("currency", card.balanceCurrency);
        return balance;
    }

    private Object[] cardRoute(String method, String aiid, String op, JsonObject body) {
        Matcher m = CARD_OP.matcher(op);
        Map<String, Card> known = cards.get(aiid);
        if (!m.matches() || known == null || !known.containsKey(m.group(1))) {
            return new Object[]{404, null};
        }
        Card card = known.get(m.group(1));
        String what = m.group(2);
        if ("GET".equals(method)) {
            switch (what) {
                case "balance":
                    return ok(balance(card));
                case "balances": {
                    JsonArray list = new JsonArray();
                    list.add(balance(card));
                    return ok(list);
                }
                case "payment-limits":
                    return ok(card.limits);
                case "country-restrictions": {
                    JsonObject restrictions = new JsonObject();
                    restrictions.add("countryRegions", card.countryRegions);
                    return ok(restrictions);
                }
                case "token-requestors":
                    return ok(card.tokenRequestors);
                case "cards-on-file":
                    return ok(card.cardsOnFile);
                default:
                    return new Object[]{404, null};
            }
        }
        if ("POST".equals(method) && "virtual-token".equals(what)) {
            if (card.virtualTokensLeft <= 0) {
                return new Object[]{400, error("VIRTUAL_TOKEN_LIMIT_REACHED")};
            }
            card.virtualTokensLeft--;
            JsonObject token = new JsonObject();
            token.addProperty("pan", String.format("5%015d", random.nextLong() & 0xFFFFFFFFFFFL));
            token.addProperty("expiration", "12/30");
            token.addProperty("verificationCode", String.format("%03d", random.nextInt(1000)));
            JsonObject reply = new JsonObject();
            reply.add("virtualToken", token);
            reply.addProperty("remainingTokensCount", card.virtualTokensLeft);
            return ok(reply);
        }
        if ("POST".equals(method) && "plastic-card-activation-lmtr1".equals(what)) {
            // The request carries the card's identification and the SMS code (scaSignature).
            JsonElement code = body.get("scaSignature");
            if (card.smsActivationCode == null || code == null || !card.smsActivationCode.equals(code.getAsString())) {
                return new Object[]{400, error("INVALID_ACTIVATION_CODE")};
            }
            card.active = true;
            return ok(new JsonObject());
        }
        return new Object[]{404, null};
    }

    private JsonObject startSession(Instance in) {
        in.sessionId = UUID.randomUUID().toString();
        in.siid = UUID.randomUUID().toString();
        in.sessionActive = true;
        in.mediumSession = false;
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", in.sessionId);
        JsonObject group = new JsonObject();
        group.addProperty("n", N);
        group.addProperty("g", G);
        JsonObject reply = new JsonObject();
        reply.add("session", session);
        reply.add("srpConfig", group);
        reply.addProperty("siid", in.siid);
        return reply;
    }

    /** For each client key A of an element with a verifier: b random, B = (k v + g^b) mod N. */
    private JsonObject exchangeKeys(Instance in, JsonObject request) {
        JsonArray keys = new JsonArray();
        for (JsonElement e : request.getAsJsonArray("clientPublicKeys")) {
            JsonObject key = e.getAsJsonObject();
            String type = key.get("type").getAsString();
            BigInteger v = in.verifiers.get(type);
            BigInteger a = new BigInteger(key.get("publicKey").getAsString());
            if (v == null || a.mod(N).signum() == 0) {
                continue;
            }
            BigInteger b = new BigInteger(256, random).setBit(255);
            BigInteger publicB = hash(N, G).multiply(v).add(G.modPow(b, N)).mod(N);
            in.clientKeys.put(type, a);
            in.serverSecrets.put(type, b);
            in.serverKeys.put(type, publicB);
            JsonObject out = new JsonObject();
            out.addProperty("type", type);
            out.addProperty("publicKey", publicB.toString());
            keys.add(out);
        }
        JsonObject reply = new JsonObject();
        reply.add("serverPublicKeys", keys);
        return reply;
    }

    /** The signature is H(M1p | M1o | H(aiid) | M1p), M1o the proof of one of the other elements. */
    private boolean verifySignature(Instance in, String aiid, String signature) {
        BigInteger possession = proof(in, "POSSESSION");
        if (possession == null) {
            return false;
        }
        for (String other : new String[]{"KNOWLEDGE", "INHERENCE"}) {
            BigInteger otherProof = proof(in, other);
            if (otherProof == null) {
                continue;
            }
            if (signature.equals(digestPair(possession, otherProof, aiid))) {
                return true;
            }
        }
        return false;
    }

    /** M1 = H(A, B, S) with u = H(A, B) and S = (A v^u)^b mod N. */
    private BigInteger proof(Instance in, String type) {
        BigInteger a = in.clientKeys.get(type);
        BigInteger b = in.serverSecrets.get(type);
        BigInteger publicB = in.serverKeys.get(type);
        BigInteger v = in.verifiers.get(type);
        if (a == null || b == null || v == null) {
            return null;
        }
        BigInteger u = hash(a, publicB);
        BigInteger s = a.multiply(v.modPow(u, N)).mod(N).modPow(b, N);
        return hash(a, publicB, s);
    }

    private static BigInteger hash(BigInteger... values) {
        MessageDigest digest = sha256();
        int len = (N.bitLength() + 7) / 8;
        for (BigInteger value : values) {
            digest.update(pad(value, len));
        }
        return new BigInteger(1, digest.digest());
    }

    private static String digestPair(BigInteger first, BigInteger second, String payload) {
        MessageDigest digest = sha256();
        byte[] inner = digest.digest(payload.getBytes(StandardCharsets.UTF_8));
        byte[] firstBytes = unsigned(first);
        digest.update(firstBytes);
        digest.update(unsigned(second));
        digest.update(inner);
        digest.update(firstBytes);
        return Base64.getEncoder().encodeToString(digest.digest());
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0 && bytes.length > 1) {
            byte[] clean = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, clean, 0, clean.length);
            return clean;
        }
        return bytes;
    }

    private static byte[] pad(BigInteger value, int len) {
        byte[] bytes = unsigned(value);
        if (bytes.length >= len) {
            return bytes;
        }
        byte[] padded = new byte[len];
        System.arraycopy(bytes, 0, padded, len - bytes.length, bytes.length);
        return padded;
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] ok(JsonElement body) {
        return new Object[]{200, body};
    }

    private static JsonObject error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        return error;
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        String text = out.toString(StandardCharsets.UTF_8.name());
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }

    // ---- Send money: the fees page (TariffService) ----

    private static final Pattern TARIFFS_PATH = Pattern.compile("^/tariffs/([^/]+)/([^/]+)$");

    /** The fees page's HTML by upper-case language code. */
    public final Map<String, String> tariffPages = new LinkedHashMap<>();

    private void handleTariffs(HttpExchange exchange) throws IOException {
        Matcher m = TARIFFS_PATH.matcher(exchange.getRequestURI().getPath());
        String page;
        synchronized (this) {
            page = m.matches() && "GET".equals(exchange.getRequestMethod()) ? tariffPages.get(m.group(2)) : null;
        }
        if (page == null) {
            send(exchange, 404, null);
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("pin", page);
        send(exchange, 200, reply);
    }

    // ---- Send money: saved recipients (payment templates) ----

    private static final Pattern TEMPLATES_PATH =
            Pattern.compile("^/api/v1/app-instances/([^/]+)/p2p/templates(?:/(\\d+))?$");

    /** Saved recipients by app instance (aiid), then by template id. */
    public final Map<String, Map<Long, JsonObject>> templates = new LinkedHashMap<>();
    private long nextTemplateId = 1;

    public synchronized Map<Long, JsonObject> templates(String aiid) {
        return templates.computeIfAbsent(aiid, k -> new LinkedHashMap<>());
    }

    private void handleTemplates(HttpExchange exchange) throws IOException {
        Matcher m = TEMPLATES_PATH.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            handle(exchange);
            return;
        }
        String method = exchange.getRequestMethod();
        JsonObject body = "POST".equals(method) || "PUT".equals(method) ? readJson(exchange.getRequestBody()) : null;
        Object[] reply;
        synchronized (this) {
            reply = routeTemplates(templates(m.group(1)), m.group(2) == null ? null : Long.valueOf(m.group(2)), method, body);
        }
        send(exchange, (Integer) reply[0], (JsonElement) reply[1]);
    }

    private Object[] routeTemplates(Map<Long, JsonObject> saved, Long id, String method, JsonObject body) {
        if (id == null && "GET".equals(method)) {
            JsonArray list = new JsonArray();
            saved.values().forEach(list::add);
            return ok(list);
        }
        if (id == null && "POST".equals(method)) {
            JsonObject template = new JsonObject();
            template.addProperty("paymentTemplateId", nextTemplateId++);
            template.add("receiverName", body.get("receiverName"));
            template.add("maskedPan", body.get("maskedPan"));
            saved.put(template.get("paymentTemplateId").getAsLong(), template);
            return ok(template);
        }
        JsonObject template = id == null ? null : saved.get(id);
        if (template == null) {
            return new Object[]{404, null};
        }
        switch (method) {
            case "GET":
                return ok(template);
            case "PUT":
                template.add("receiverName", body.get("receiverName"));
                return ok(template);
            case "DELETE":
                saved.remove(id);
                return new Object[]{200, null};
            default:
                return new Object[]{404, null};
        }
    }

    public static void main(String[] args) throws IOException {
        new BankBackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }
}
