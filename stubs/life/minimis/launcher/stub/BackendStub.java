// Stand-in for the app's backend (https://backend.example/), for runs and tests on this machine only.
// It serves exactly the calls declared in backend/UserService.kt plus LifeTimePayment.verifyEmail,
// keeping everything in memory. Start it in-process with BackendStub.start(port) (0 = any free port;
// returns "http://127.0.0.1:PORT/") and stop it with BackendStub.stop(), or alone with
// `java ... life.minimis.launcher.stub.BackendStub PORT`. Point the app at it with
// -Dbackend.url=<returned base URL>.
//
// Rules:
// - Dates: installDate/expiryDate arrive as yyyy/MM/dd (WelcomeScreen); payment dates as yyyy-MM-dd
//   (ISO_DATE); both are accepted, expiry dates are answered as yyyy/MM/dd.
// - A device is created by POST /id/info/{id} or PUT /api/update/email_address/{id}. Its install
//   and expiry dates are those of the first registration; later registrations update name, OS,
//   app version (and email). Every other per-device call on an unknown id answers 404, except the
//   reads that have an empty answer: chat history [], unread counter "0", payment flag "0".
// - Payment flag: "1" only while the device has an expiry date recorded by a payment call
//   (PUT id/paymentDate with a valid date, or POST /api/id/paymenttoken with status
//   Purchase.PurchaseState.PURCHASED, a token and a valid expiryDate) that is today or later.
// - /email/csv always answers 404 "Email not found" (the app's refusal text).
// - Rating flag (LauncherSettings.showReview): "1" once a rating is stored (already rated), else
//   "4" (ask for a rating) when the device is at least RATING_MIN_DAYS days installed, else "0"
//   (too early; the app shows nothing).
// - Categories: first rule of CATEGORY_RULES whose keyword starts a word of "packageName appName"
//   (a keyword ending in a space must be a whole word); none -> OTHER. The addictive ids the app
//   filters on (DBHelper.getAllAddictiveAppsData) are SOCIAL, GAME, VIDEO_PLAYERS, MEDIA_AND_VIDEO.
package life.minimis.launcher.stub;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendStub {

    static final int RATING_MIN_DAYS = 2;

    /** {categoryId, categoryName, keywords...}; checked in order. */
    static final String[][] CATEGORY_RULES = {
        {"COMMUNICATION", "Communication", "whatsapp", "telegram", "messenger", "orca ", "signal",
            "securesms", "messaging", "messages", "sms ", "mms ", "dialer", "phone ", "contacts",
            "gm ", "gmail", "mail", "outlook", "skype", "viber", "line ", "discord", "slack", "zoom"},
        {"SOCIAL", "Social", "facebook", "instagram", "tiktok", "musically", "zhiliaoapp", "twitter",
            "snapchat", "reddit", "pinterest", "linkedin", "threads", "tumblr", "mastodon", "social"},
        {"MUSIC_AND_AUDIO", "Music & Audio", "spotify", "music ", "soundcloud", "deezer", "pandora",
            "shazam", "podcast", "audible", "radio", "tidal", "audio"},
        {"VIDEO_PLAYERS", "Video Players & Editors", "youtube", "vlc", "mxtech", "mx player",
            "videoplayer", "video player", "kmplayer", "video editor"},
        {"MEDIA_AND_VIDEO", "Media & Video", "netflix", "primevideo", "prime video", "disney",
            "hotstar", "hulu", "twitch", "hbo", "crunchyroll", "plex", "streaming"},
        {"GAME", "Games", "game", "supercell", "king ", "candycrush", "pubg", "roblox", "minecraft",
            "mojang", "clash", "puzzle", "chess", "solitaire", "rovio", "zynga", "miniclip"},
        {"PHOTOGRAPHY", "Photography", "camera", "photo", "gallery", "snapseed", "lightroom", "vsco",
            "picsart", "gcam"},
        {"PRODUCTIVITY", "Productivity", "docs", "sheets", "slides", "drive", "calendar", "notes",
            "keep ", "office", "excel", "powerpoint", "notion", "evernote", "todo", "to do", "tasks",
            "onenote", "dropbox", "pdf"},
        {"TOOLS", "Tools", "calculator", "clock", "alarm", "flashlight", "torch", "settings", "files",
            "file manager", "vpn", "keyboard", "inputmethod", "translate", "browser", "chrome",
            "firefox", "authenticator", "compass", "recorder", "scanner", "qr "},
    };

    // JSON shapes; field names are the property names of the app's data classes.
    static final class ChatMessage {
        int id; String message; String deviceId; String sentFrom;
        boolean isAdminRead; boolean isUserRead; String image; String createdAt; String updatedAt;
    }
    static final class SendMessage { String deviceid; String message; }
    static final class SendAdminMessage { String deviceId; String message; }
    static final class SendCategories { String appName; String packageName; }
    static final class CategoriesResponse {
        String appName; String packageName; String categoryName; String categoryId;
    }
    static final class EventData { boolean fbEventFlag; String createdAt; String installDays; }
    static final class Expiry { boolean reviewFlag; String expiry; }
    static final class SurveyRecord {
        boolean tooExpensive; String tooExpensiveText; boolean notEnough; String notEnoughText;
        boolean foundAnotherApp; String foundAnotherAppText; boolean dontLike; String dontLikeText;
        boolean needFeature; String needFeatureText; boolean other; String otherText;
    }

    static final class Device {
        String deviceName, deviceOS, appVersion, email, createdAt;
        LocalDate installDate, expiry, paidUntil;
        boolean fbEventFlag, reviewFlag = true;
        List<SendCategories> apps = new ArrayList<>();
        final List<Object> surveys = new ArrayList<>(), ratings = new ArrayList<>(),
            paymentIssues = new ArrayList<>(), paymentLogs = new ArrayList<>(),
            payments = new ArrayList<>();
    }

    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final String PURCHASED = "Purchase.PurchaseState.PURCHASED";
    private static final String[] ROUTES = {
        "POST id/info/*", "PUT api/update/email_address/*", "GET id/paymentFlag/*",
        "POST id/paymentResponse/*", "GET get/creation/*", "PUT update/FBflag/*",
        "GET get/expiry/review/*", "PUT update/expiry/review/*", "GET id/installdays/*",
        "PUT id/paymentDate/*", "GET user/rating/*", "POST user/rating/*", "POST user/servey/*",
        "POST api/payment/issues/*", "GET user/chat/unreadcounter/*", "GET user/chat/*",
        "PUT user/chat/*", "POST user/chat", "POST admin/chat", "POST all-apps-categories",
        "PUT all-apps-list/*", "POST api/id/paymenttoken/*", "GET email/csv/*",
    };

    private static HttpServer server;
    private static BackendStub current;

    private final Moshi moshi = new Moshi.Builder().build();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, List<ChatMessage>> chats = new HashMap<>();
    private int nextMessageId = 1;

    private BackendStub() {}

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the base URL ending in "/". */
    public static synchronized String start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("BackendStub already started");
        HttpServer s = HttpServer.create(
            new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendStub stub = new BackendStub();
        s.createContext("/", stub::handle);
        s.start();
        server = s;
        current = stub;
        return "http://127.0.0.1:" + s.getAddress().getPort() + "/";
    }

    /** For tests: a device's stored "surveys", "ratings" or "paymentIssues" as JSON ("[]" for an unknown device). */
    public static String received(String deviceId, String list) {
        BackendStub stub = current;
        synchronized (stub) {
            Device d = stub.devices.get(deviceId);
            List<Object> stored = d == null ? List.of() : list.equals("surveys") ? d.surveys
                : list.equals("ratings") ? d.ratings : d.paymentIssues;
            return stub.moshi.adapter(Object.class).toJson(stored);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(BackendStub::stop));
        System.out.println("Backend stand-in listening on " + url);
    }

    private record Reply(int status, String contentType, String body) {}

    private static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;
        BadRequest(String message) { super(message); }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            reply = route(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                query(ex.getRequestURI().getRawQuery()), body);
        } catch (BadRequest e) {
            reply = error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType() + "; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String rawPath, Map<String, String> q, String body)
            throws BadRequest {
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) segs.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String route = null;
        boolean pathKnown = false;
        for (String r : ROUTES) {
            String[] mp = r.split(" ");
            String[] t = mp[1].split("/");
            boolean match = t.length == segs.size();
            for (int i = 0; match && i < t.length; i++) {
                match = t[i].equals("*") || t[i].equals(segs.get(i));
            }
            if (match) {
                pathKnown = true;
                if (mp[0].equals(method)) {
                    route = r;
                    break;
                }
            }
        }
        if (route == null) {
            return pathKnown ? error(405, "method not allowed") : error(404, "no such endpoint");
        }
        String id = segs.get(segs.size() - 1);
        Device d = devices.get(id);
        LocalDate today = LocalDate.now();

        switch (route) {
            case "POST id/info/*":
                return register(id, q, false);
            case "PUT api/update/email_address/*":
                return register(id, q, true);
            case "GET id/paymentFlag/*":
                return string(d != null && d.paidUntil != null && !d.paidUntil.isBefore(today) ? "1" : "0");
            case "GET user/chat/*":
                return json(Types.newParameterizedType(List.class, ChatMessage.class),
                    chats.getOrDefault(id, List.of()));
            case "GET user/chat/unreadcounter/*":
                return string(String.valueOf(chats.getOrDefault(id, List.of()).stream()
                    .filter(m -> m.sentFrom.equals("admin") && !m.isUserRead).count()));
            case "PUT user/chat/*": {
                int marked = 0;
                for (ChatMessage m : chats.getOrDefault(id, List.of())) {
                    if (m.sentFrom.equals("admin") && !m.isUserRead) {
                        m.isUserRead = true;
                        m.updatedAt = Instant.now().toString();
                        marked++;
                    }
                }
                return string(String.valueOf(marked));
            }
            case "POST user/chat": {
                SendMessage m = parse(SendMessage.class, body);
                return addChat(m.deviceid, m.message, "user");
            }
            case "POST admin/chat": {
                SendAdminMessage m = parse(SendAdminMessage.class, body);
                return addChat(m.deviceId, m.message, "admin");
            }
            case "POST all-apps-categories": {
                List<CategoriesResponse> out = new ArrayList<>();
                for (SendCategories app : parseApps(body)) out.add(categorize(app));
                return json(Types.newParameterizedType(List.class, CategoriesResponse.class), out);
            }
            case "GET email/csv/*":
                require(q, "email");
                return new Reply(404, "text/plain", "Email not found");
            default:
                break;
        }

        // Everything below reads or writes the stored record of a registered device.
        if (d == null) return error(404, "unknown device " + id);
        switch (route) {
            case "GET id/installdays/*":
                return string(String.valueOf(installDays(d)));
            case "GET get/creation/*": {
                EventData e = new EventData();
                e.fbEventFlag = d.fbEventFlag;
                e.createdAt = d.createdAt;
                e.installDays = String.valueOf(installDays(d));
                return json(EventData.class, e);
            }
            case "PUT update/FBflag/*":
                d.fbEventFlag = true;
                return ok("fbEventFlag set");
            case "GET get/expiry/review/*": {
                Expiry e = new Expiry();
                e.reviewFlag = d.reviewFlag;
                e.expiry = d.expiry.format(SLASH);
                return json(Expiry.class, e);
            }
            case "PUT update/expiry/review/*":
                d.reviewFlag = false;
                return ok("reviewFlag cleared");
            case "GET user/rating/*":
                return string(!d.ratings.isEmpty() ? "1" : installDays(d) >= RATING_MIN_DAYS ? "4" : "0");
            case "POST user/rating/*":
                d.ratings.add(entry("rating", require(q, "rating"), "servey", q.get("servey")));
                return ok("rating stored");
            case "POST user/servey/*":
                d.surveys.add(entry("deviceName", q.get("deviceName"),
                    "survey", parse(SurveyRecord.class, body)));
                return ok("survey stored");
            case "POST api/payment/issues/*":
                d.paymentIssues.add(entry("deviceName", q.get("deviceName"),
                    "description", require(q, "description")));
                return ok("payment issue stored");
            case "POST id/paymentResponse/*":
                d.paymentLogs.add(entry("paymentStatus", require(q, "paymentStatus"),
                    "paymentResponse", q.get("paymentResponse")));
                return ok("payment log stored");
            case "PUT id/paymentDate/*": {
                String type = require(q, "paymentType");
                LocalDate until = date(require(q, "paymentDate"));
                if (until == null) throw new BadRequest("paymentDate must be yyyy-MM-dd or yyyy/MM/dd");
                d.payments.add(entry("paymentType", type, "paymentDate", until.toString()));
                d.paidUntil = until;
                d.expiry = until;
                return ok("payment date stored");
            }
            case "POST api/id/paymenttoken/*": {
                String token = require(q, "paymentToken");
                String status = require(q, "paymentStatus");
                LocalDate until = date(require(q, "expiryDate"));
                Map<String, Object> p = entry("paymentToken", token, "paymentStatus", status);
                for (String k : new String[] {"paymentDate", "expiryDate", "orderId", "paymentId", "responseJson"}) {
                    p.put(k, q.get(k));
                }
                d.payments.add(p);
                if (status.equals(PURCHASED) && !token.isBlank() && until != null) {
                    d.paidUntil = until;
                    d.expiry = until;
                }
                return ok("payment data stored");
            }
            case "PUT all-apps-list/*":
                d.apps = parseApps(body);
                return string("stored " + d.apps.size() + " apps");
            default:
                return error(404, "no such endpoint");
        }
    }

    private Reply register(String id, Map<String, String> q, boolean withEmail) throws BadRequest {
        String name = require(q, "deviceName"), os = require(q, "deviceOS"), version = require(q, "appVersion");
        LocalDate install = date(require(q, "installDate")), expiry = date(require(q, "expiryDate"));
        if (install == null || expiry == null) throw new BadRequest("dates must be yyyy/MM/dd");
        String email = withEmail ? require(q, "emailAddress").trim() : null;
        if (withEmail && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BadRequest("invalid emailAddress");
        }
        Device d = devices.get(id);
        boolean created = d == null;
        if (created) {
            d = new Device();
            d.installDate = install;
            d.expiry = expiry;
            d.createdAt = Instant.now().toString();
            devices.put(id, d);
        }
        d.deviceName = name;
        d.deviceOS = os;
        d.appVersion = version;
        if (withEmail) d.email = email;
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("deviceId", id);
        view.put("deviceName", name);
        view.put("deviceOS", os);
        view.put("installDate", d.installDate.format(SLASH));
        view.put("expiryDate", d.expiry.format(SLASH));
        view.put("appVersion", version);
        view.put("emailAddress", d.email);
        return json(created ? 201 : 200, Object.class, view);
    }

    private Reply addChat(String deviceId, String message, String from) throws BadRequest {
        if (deviceId == null || deviceId.isBlank() || message == null || message.isBlank()) {
            throw new BadRequest("device id and message are required");
        }
        if (!devices.containsKey(deviceId)) return error(404, "unknown device " + deviceId);
        ChatMessage m = new ChatMessage();
        m.id = nextMessageId++;
        m.message = message;
        m.deviceId = deviceId;
        m.sentFrom = from;
        m.isUserRead = from.equals("user");
        m.isAdminRead = from.equals("admin");
        m.createdAt = m.updatedAt = Instant.now().toString();
        chats.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(m);
        return string(String.valueOf(m.id));
    }

    static CategoriesResponse categorize(SendCategories app) {
        String text = " " + (app.packageName + " " + (app.appName == null ? "" : app.appName))
            .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim() + " ";
        CategoriesResponse r = new CategoriesResponse();
        r.appName = app.appName;
        r.packageName = app.packageName;
        r.categoryId = "OTHER";
        r.categoryName = "Other";
        rules:
        for (String[] rule : CATEGORY_RULES) {
            for (int i = 2; i < rule.length; i++) {
                if (text.contains(" " + rule[i])) {
                    r.categoryId = rule[0];
                    r.categoryName = rule[1];
                    break rules;
                }
            }
        }
        return r;
    }

    private List<SendCategories> parseApps(String body) throws BadRequest {
        List<SendCategories> apps =
            parse(Types.newParameterizedType(List.class, SendCategories.class), body);
        for (SendCategories a : apps) {
            if (a == null || a.packageName == null || a.packageName.isBlank()) {
                throw new BadRequest("every app needs a packageName");
            }
        }
        return apps;
    }

    private static long installDays(Device d) {
        return Math.max(0, ChronoUnit.DAYS.between(d.installDate, LocalDate.now()));
    }

    private static LocalDate date(String s) {
        for (DateTimeFormatter f : new DateTimeFormatter[] {SLASH, DateTimeFormatter.ISO_LOCAL_DATE}) {
            try {
                return LocalDate.parse(s.trim(), f);
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    private static String require(Map<String, String> q, String key) throws BadRequest {
        String v = q.get(key);
        if (v == null) throw new BadRequest("missing query parameter " + key);
        return v;
    }

    private static Map<String, Object> entry(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        m.put("receivedAt", Instant.now().toString());
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private <T> T parse(Type type, String body) throws BadRequest {
        try {
            T value = moshi.<T>adapter(type).fromJson(body);
            if (value == null) throw new BadRequest("a JSON body is required");
            return value;
        } catch (IOException | RuntimeException e) {
            throw new BadRequest("malformed JSON body: " + e.getMessage());
        }
    }

    private Reply json(Type type, Object value) {
        return json(200, type, value);
    }

    private Reply json(int status, Type type, Object value) {
        JsonAdapter<Object> adapter = moshi.adapter(type);
        return new Reply(status, "application/json", adapter.serializeNulls().toJson(value));
    }

    /** A JSON string literal, as Retrofit's Moshi converter expects for String results. */
    private Reply string(String s) {
        return json(String.class, s);
    }

    private Reply ok(String status) {
        return json(Object.class, Map.of("status", status));
    }

    private Reply error(int status, String message) {
        return json(status, Object.class, Map.of("error", message));
    }
}
