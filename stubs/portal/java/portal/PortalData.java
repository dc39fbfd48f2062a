// Stand-in for the city portal's data and REST endpoints (api/v2.4/...): seeded from
// stubs/portal/seed.json, kept in memory and changed by the app's calls (tokens, problems,
// notifications, viewed flags, event answers, votes, questionnaire answers and their results,
// adventure progress).
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import portal.PortalServer.Auth;
import portal.PortalServer.Fail;
import portal.PortalServer.Req;
import portal.PortalServer.Resp;

final class PortalData {

    private static final class Token {
        final long userId;
        final long expiresAt;
        boolean expired;

        Token(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    final JsonObject seed;
    final String clientId;
    private final long tokenSeconds;
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    /** Per user: viewed article ids, viewed/deleted notification ids, event answers, votes. */
    private final Map<Long, Set<Long>> viewedArticles = new HashMap<>();
    private final Map<Long, Set<Long>> viewedNotifications = new HashMap<>();
    private final Map<Long, Set<Long>> deletedNotifications = new HashMap<>();
    private final Map<Long, Map<Long, JsonObject>> eventAnswers = new HashMap<>();
    private final Map<Long, Set<Long>> completedAdventures = new HashMap<>();
    private final Map<Long, Set<Long>> completedPoints = new HashMap<>();
    /** Every completion the app sent, in order: "point 4", "adventure 2". */
    final List<String> progressSent = new ArrayList<>();
    final Map<Long, Set<Integer>> votes = new HashMap<>();
    final List<JsonObject> questionnaireAnswers = new ArrayList<>();
    final Map<Long, String> pushTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> stats = new ArrayList<>();
    /** The mails the portal sent (to, text), and the validation links' tokens (token to user id). */
    final List<String[]> mails = new ArrayList<>();
    private final Map<String, Long> validationTokens = new HashMap<>();
    /** Where the portal listens, for the links in its mails. */
    String base;

    PortalData(Path seedFile) {
        try {
            seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("portal: cannot read " + seedFile.toAbsolutePath(), e);
        }
        clientId = seed.get("clientId").getAsString();
        tokenSeconds = seed.get("accessTokenSeconds").getAsLong();
        for (JsonElement e : list("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (ev.has("answersByUser")) {
                for (Map.Entry<String, JsonElement> a : ev.getAsJsonObject("answersByUser").entrySet()) {
                    answers(Long.parseLong(a.getKey())).put(ev.get("id").getAsLong(), a.getValue().getAsJsonObject());
                }
            }
        }
    }

    // ---- seed helpers ----

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    static long num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    JsonObject byId(String listName, String idField, long id) {
        for (JsonElement e : list(listName)) {
            if (num(e.getAsJsonObject(), idField) == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject require(String listName, String idField, long id) {
        JsonObject o = byId(listName, idField, id);
        if (o == null) throw new Fail(404, 20010, "No such item: " + id);
        return o;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Newest first, strictly older than from (when from is given and positive), at most limit. */
    static JsonArray datePage(List<JsonObject> items, ToLongFunction<JsonObject> date, long from, long limit) {
        items.sort(Comparator.comparingLong(date).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject o : items) {
            if (from > 0 && date.applyAsLong(o) >= from) continue;
            if (limit > 0 && page.size() >= limit) break;
            page.add(o);
        }
        return page;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static <K, V> Set<V> set(Map<K, Set<V>> map, K key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    Map<Long, JsonObject> answers(long userId) {
        return eventAnswers.computeIfAbsent(userId, k -> new HashMap<>());
    }

    static long uid(JsonObject user) {
        return user == null ? -1 : num(user, "id");
    }

    long nextId(String listName, String idField) {
        long max = 0;
        for (JsonElement e : list(listName)) max = Math.max(max, num(e.getAsJsonObject(), idField));
        return max + 1;
    }

    // ---- tokens ----

    JsonObject issueTokens(long userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, new Token(userId, System.currentTimeMillis() + tokenSeconds * 1000));
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.addProperty("expiresIn", tokenSeconds);
        return o;
    }

    synchronized void expireAccessTokens() {
        accessTokens.values().forEach(t -> t.expired = true);
    }

    /** An editor's change to the adventure's lead, which makes it newer (modified). */
    synchronized void changeAdventure(long id, String lead) {
        JsonObject a = require("adventures", "id", id);
        a.addProperty("lead", lead);
        a.addProperty("modified", num(a, "modified") + 1);
    }

    /** 0 = valid, 1 = expired, 2 = unknown/missing. */
    private int check(String authorization, long[] userOut) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return 2;
        Token t = accessTokens.get(authorization.substring(7).trim());
        if (t == null || byId("users", "id", t.userId) == null) return 2;
        if (t.expired || t.expiresAt < System.currentTimeMillis()) return 1;
        userOut[0] = t.userId;
        return 0;
    }

    /** The caller on REST; expired or unknown tokens get HTTP 401 code 20006 where a user is required. */
    JsonObject restUser(String authorization, boolean required) {
        long[] id = new long[1];
        int state = check(authorization, id);
        if (state == 0) return byId("users", "id", id[0]);
        if (!required) return null;
        throw new Fail(401, 20006, state == 1 ? "Access token expired" : "Invalid access token");
    }

    /** The caller on RPC: -32013 expired, -32004 unknown (only where a user is required). */
    JsonObject rpcUser(String authorization, boolean required) {
        long[] id = new long[1];
        int state = check(authorization, id);
        if (state == 0) return byId("users", "id", id[0]);
        if (!required) return null;
        throw new PortalRpc.RpcFail(state == 1 ? -32013 : -32004, state == 1 ? "Access token expired" : "Invalid access token");
    }

    private void dropTokens(long userId) {
        accessTokens.values().removeIf(t -> t.userId == userId);
        refreshTokens.values().removeIf(u -> u == userId);
    }

    // ---- users ----

    /** The user as the app sees it (UserResponse): no password, no social ids. */
    static JsonObject userJson(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        o.remove("facebookToken");
        o.remove("googleToken");
        o.remove("validated");
        return o;
    }

    JsonObject loginResponse(JsonObject user) {
        JsonObject o = issueTokens(num(user, "id"));
        o.add("termsVersion", seed.get("termsVersion"));
        o.add("user", userJson(user));
        return o;
    }

    JsonObject userBy(String field, String value) {
        if (value == null) return null;
        for (JsonObject u : filter(list("users"), u -> value.equalsIgnoreCase(str(u, field)))) return u;
        return null;
    }

    JsonObject newUser(JsonObject params, String loginType) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users", "id"));
        for (String f : new String[] {"email", "name", "phoneNumber", "birthPlace", "gender"}) {
            u.add(f, params.has(f) ? params.get(f) : JsonNull.INSTANCE);
        }
        if (params.has("birthDate")) u.add("birthDate", params.get("birthDate"));
        u.addProperty("loginType", loginType);
        if (params.has("termsVersion")) u.add("termsVersion", params.get("termsVersion"));
        list("users").add(u);
        return u;
    }

    /**
     * The account a social token stands for: Google's ID token carries it (a JWT whose payload has
     * sub, email and name); for a Facebook access token Facebook's Graph API answers, here with the
     * account the run's Facebook login stands for (the settings onkormanyzatom.facebook.token,
     * .email and .name). "sub" is what the portal knows the account by.
     */
    static JsonObject socialAccount(String paramField, String token) {
        if (paramField.equals("idToken")) {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject account = new JsonObject();
        account.addProperty("sub", token);
        if (token.equals(System.getProperty("onkormanyzatom.facebook.token"))) {
            account.addProperty("email", System.getProperty("onkormanyzatom.facebook.email"));
            account.addProperty("name", System.getProperty("onkormanyzatom.facebook.name"));
        }
        return account;
    }

    private Resp socialSignin(Req r, String tokenField, String paramField) {
        JsonObject p = r.json();
        String token = str(p, paramField);
        JsonObject user = token == null ? null : userBy(tokenField, str(socialAccount(paramField, token), "sub"));
        if (user == null) throw new Fail(400, 20013, "Account not registered");
        return Resp.ok(loginResponse(user));
    }

    private Resp socialSignup(Req r, String tokenField, String paramField, String loginType) {
        JsonObject p = r.json();
        String token = str(p, paramField);
        if (token == null || token.isEmpty()) throw new Fail(400, 20014, "Missing " + paramField);
        JsonObject account = socialAccount(paramField, token);
        JsonObject user = userBy(tokenField, str(account, "sub"));
        if (user == null) {
            user = newUser(p, loginType);
            user.addProperty(tokenField, str(account, "sub"));
            if (user.get("name").isJsonNull()) user.addProperty("name", str(account, "name") != null ? str(account, "name") : loginType + " user " + num(user, "id"));
            if (user.get("email").isJsonNull()) user.addProperty("email", str(account, "email") != null ? str(account, "email") : loginType + "." + num(user, "id") + "@social.example");
        }
        return Resp.ok(loginResponse(user));
    }

    /** Sends (records) a mail; the portal stand-in has no mail server. */
    void mail(String to, String text) {
        mails.add(new String[] {to, text});
        System.out.println("portal: mail to " + to + ": " + text);
    }

    /** The mail with the link that validates the user's address. */
    void sendValidationMail(JsonObject user) {
        String token = UUID.randomUUID().toString();
        validationTokens.put(token, num(user, "id"));
        mail(str(user, "email"), "Confirm your e-mail address: " + base + "api/v2.4/auth/validate-email?token=" + token);
    }

    // ---- shaping per caller ----

    JsonObject article(JsonObject a, JsonObject user) {
        JsonObject o = a.deepCopy();
        o.remove("usersOnly");
        long id = num(a, "id");
        if (user != null) o.addProperty("viewed", set(viewedArticles, uid(user)).contains(id));
        JsonObject cat = byId("articleCategories", "id", num(a, "article_category_id"));
        if (cat != null) o.add("newsCategory", cat);
        return o;
    }

    private List<JsonObject> articles(Req r, boolean guest) {
        long categoryId = r.qLong("categoryId", -1);
        List<JsonObject> found = filter(list("articles"), a -> (!guest || !a.has("usersOnly"))
                && (categoryId < 0 || num(a, "article_category_id") == categoryId));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : datePage(found, a -> num(a, "datePublished"), r.qLong("from", 0), r.qLong("limit", 0))) {
            out.add(article(e.getAsJsonObject(), r.user));
        }
        return out;
    }

    boolean notificationVisible(JsonObject n, JsonObject user) {
        long owner = n.has("userId") ? num(n, "userId") : -1;
        if (user == null) return owner < 0 && !n.has("usersOnly");
        return (owner < 0 || owner == uid(user)) && !set(deletedNotifications, uid(user)).contains(num(n, "id"));
    }

    JsonObject notification(JsonObject n, JsonObject user) {
        JsonObject o = n.deepCopy();
        o.remove("userId");
        o.remove("usersOnly");
        o.remove("dashboard");
        o.addProperty("viewed", user != null && set(viewedNotifications, uid(user)).contains(num(n, "id")));
        // The list is paged by date: the same instant under the names the app reads it by.
        o.addProperty("date", num(n, "sent"));
        o.addProperty("importantDate", num(n, "sent"));
        return o;
    }

    private Resp notifications(Req r) {
        String type = r.q("type");
        List<JsonObject> found = filter(list("notifications"), n -> notificationVisible(n, r.user)
                && (type == null || type.equals(str(n.getAsJsonObject("detail"), "type"))));
        JsonArray out = new JsonArray();
        for (JsonElement e : datePage(found, n -> num(n, "sent"), r.qLong("from", 0), r.qLong("limit", 0))) {
            out.add(notification(e.getAsJsonObject(), r.user));
        }
        return Resp.ok(out);
    }

    private JsonObject visibleNotification(Req r) {
        JsonObject n = require("notifications", "id", r.id(0));
        if (!notificationVisible(n, r.user)) throw new Fail(404, 20010, "No such notification: " + r.id(0));
        return n;
    }

    JsonObject event(JsonObject e, JsonObject user) {
        JsonObject o = e.deepCopy();
        o.remove("answersByUser");
        JsonObject answer = user == null ? null : answers(uid(user)).get(num(e, "id"));
        o.add("status", answer == null ? JsonNull.INSTANCE : answer.get("status"));
        o.add("reminder", answer == null ? JsonNull.INSTANCE : answer.get("reminder"));
        return o;
    }

    /** Records a user's answer to an event (ACCEPT/REJECT/MAYBE/NOTHING and reminder seconds). */
    JsonObject answerEvent(JsonObject user, long eventId, JsonElement status, JsonElement reminder) {
        JsonObject ev = byId("events", "id", eventId);
        if (ev == null) return null;
        JsonObject answer = new JsonObject();
        answer.add("status", status == null ? JsonNull.INSTANCE : status);
        answer.add("reminder", reminder == null ? JsonNull.INSTANCE : reminder);
        answers(uid(user)).put(eventId, answer);
        return event(ev, user);
    }

    JsonObject problem(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject user = byId("users", "id", num(p, "userId"));
        if (user != null) o.addProperty("userName", str(user, "name"));
        return o;
    }

    JsonArray problems(Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        List<JsonObject> found = filter(list("problems"), keep);
        found.sort(Comparator.comparingLong((JsonObject p) -> num(p, "dateSent")).reversed());
        found.forEach(p -> out.add(problem(p)));
        return out;
    }

    static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JsonObject questionnaire(JsonObject q, JsonObject user) {
        JsonObject o = q.deepCopy();
        o.remove("usersOnly");
        // Each user's latest answers; a user who has answered gets the results.
        Map<Long, Map<Long, JsonElement>> byUser = new HashMap<>();
        for (JsonObject a : questionnaireAnswers) {
            if (num(a, "questionnaireId") != num(q, "id")) continue;
            Map<Long, JsonElement> values = new HashMap<>();
            for (JsonElement v : a.getAsJsonArray("answers")) values.put(num(v.getAsJsonObject(), "questionId"), v.getAsJsonObject().get("value"));
            byUser.put(num(a, "userId"), values);
        }
        Map<Long, JsonElement> mine = user == null ? null : byUser.get(uid(user));
        if (mine == null || !o.has("questionGroups")) return o;
        o.addProperty("status", "result");
        for (JsonElement g : o.getAsJsonArray("questionGroups")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("questions")) results(e.getAsJsonObject(), mine, byUser.values());
        }
        return o;
    }

    /**
     * The results in the form the app reads them: a text or slider question's answer is the user's
     * own (the slider's with the average of all); each option gets its share of the answerers in
     * per cent and whether this user chose it.
     */
    private static void results(JsonObject question, Map<Long, JsonElement> mine, Collection<Map<Long, JsonElement>> all) {
        long id = num(question, "id");
        JsonElement own = mine.get(id);
        JsonArray options = question.getAsJsonArray("answers");
        String type = str(question, "type");
        if ("text".equals(type) || "slider".equals(type)) {
            JsonObject answer = options.get(0).getAsJsonObject();
            answer.add("answer", own == null || own.isJsonNull() ? new JsonPrimitive("") : own);
            double sum = 0;
            int count = 0;
            for (Map<Long, JsonElement> values : all) {
                JsonElement v = values.get(id);
                if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    sum += v.getAsDouble();
                    count++;
                }
            }
            if ("slider".equals(type) && count > 0) answer.addProperty("average", (float) (sum / count));
            return;
        }
        for (JsonElement e : options) {
            JsonObject option = e.getAsJsonObject();
            int chosen = 0;
            for (Map<Long, JsonElement> values : all) if (chose(values.get(id), num(option, "id"))) chosen++;
            option.addProperty("result", Math.round(100f * chosen / all.size()));
            option.addProperty("marked", chose(own, num(option, "id")));
        }
    }

    /** Whether an answer's value (one option id or a list of them) holds the option. */
    private static boolean chose(JsonElement value, long option) {
        if (value == null || value.isJsonNull()) return false;
        if (value.isJsonArray()) {
            for (JsonElement v : value.getAsJsonArray()) if (v.getAsLong() == option) return true;
            return false;
        }
        return value.getAsJsonPrimitive().isNumber() && value.getAsLong() == option;
    }

    private JsonArray questionnaires(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject q : filter(list("questionnaires"), q -> user != null || !q.has("usersOnly"))) {
            JsonObject o = questionnaire(q, user);
            o.remove("questionGroups");
            out.add(o);
        }
        return out;
    }

    JsonObject adventure(JsonObject a, JsonObject user) {
        JsonObject o = a.deepCopy();
        JsonArray summary = new JsonArray();   // the list carries each point's summary only
        for (JsonElement e : a.getAsJsonArray("points")) {
            JsonObject p = new JsonObject();
            for (String k : new String[]{"id", "name", "sequence", "latitude", "longitude"}) {
                if (e.getAsJsonObject().has(k)) p.add(k, e.getAsJsonObject().get(k));
            }
            summary.add(p);
        }
        o.add("points", summary);
        o.addProperty("completed", user != null && set(completedAdventures, uid(user)).contains(num(a, "id")));
        return o;
    }

    private JsonArray points(long adventureId, JsonObject user) {
        JsonObject adventure = require("adventures", "id", adventureId);
        JsonArray out = new JsonArray();
        for (JsonElement e : adventure.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("adventureId", adventureId);
            p.addProperty("completed", user != null && set(completedPoints, uid(user)).contains(num(p, "id")));
            out.add(p);
        }
        return out;
    }

    private JsonObject youtubeVideo(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("channelId");
        o.remove("playlistId");
        return o;
    }

    private JsonArray youtubeVideos(Req r, boolean privateOnes) {
        List<JsonObject> found = filter(list("youtubeVideos"), v -> v.has("private") && v.get("private").getAsBoolean() == privateOnes);
        JsonArray out = new JsonArray();
        for (JsonElement e : datePage(found, v -> num(v, "publishedAt"), r.qLong("from", 0), r.qLong("limit", 0))) {
            out.add(youtubeVideo(e.getAsJsonObject()));
        }
        return out;
    }

    static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    // ---- routes ----

    void routes(PortalServer s) {
        String api = "api/v2\\.4/";
        Resp empty = Resp.ok(new JsonObject());

        // start screens: config, boundary, badges, weather, dashboard notifications
        s.route("GET", api + "config", Auth.NONE, r -> Resp.ok(seed.get("config")));
        s.route("GET", api + "city-boundary", Auth.NONE, r -> Resp.ok(seed.get("cityBoundary")));
        s.route("GET", api + "modules/badges", Auth.OPTIONAL, r -> Resp.ok(seed.get("badges")));
        s.route("GET", api + "weather", Auth.NONE, r -> Resp.ok(seed.get("weather")));
        s.route("GET", api + "notifications/dashboard", Auth.OPTIONAL, r -> {
            List<JsonObject> found = filter(list("notifications"), n -> n.has("dashboard") && notificationVisible(n, r.user));
            JsonArray out = new JsonArray();
            for (JsonElement e : datePage(found, n -> num(n, "sent"), 0, 0)) out.add(notification(e.getAsJsonObject(), r.user));
            JsonObject o = new JsonObject();
            o.add("notifications", out);
            return Resp.ok(o);
        });

        // auth
        s.route("POST", api + "auth/refresh-token", Auth.NONE, r -> {
            Long userId = refreshTokens.remove(str(r.json(), "refreshToken"));
            if (userId == null || byId("users", "id", userId) == null) throw new Fail(401, 20003, "Invalid refresh token");
            return Resp.ok(issueTokens(userId));
        });
        s.route("POST", api + "auth/signin/email", Auth.NONE, r -> {
            JsonObject p = r.json();
            JsonObject user = userBy("email", str(p, "email"));
            if (user == null || !String.valueOf(str(p, "password")).equals(str(user, "password"))) {
                throw new Fail(401, 20001, "Wrong e-mail or password");
            }
            if (user.has("validated") && !user.get("validated").getAsBoolean()) throw new Fail(401, 20012, "E-mail not validated");
            return Resp.ok(loginResponse(user));
        });
        s.route("POST", api + "auth/signin/facebook", Auth.NONE, r -> socialSignin(r, "facebookToken", "accessToken"));
        s.route("POST", api + "auth/signin/google", Auth.NONE, r -> socialSignin(r, "googleToken", "idToken"));
        s.route("POST", api + "auth/signup/email", Auth.NONE, r -> {
            JsonObject p = r.json();
            String email = str(p, "email");
            if (email == null || !email.contains("@")) throw new Fail(400, 20002, "Invalid e-mail");
            if (userBy("email", email) != null) throw new Fail(409, 20011, "E-mail already registered");
            JsonObject user = newUser(p, "email");
            user.add("password", p.get("password"));
            // Signing in waits until the link in the validation mail is opened.
            user.addProperty("validated", false);
            sendValidationMail(user);
            return empty;
        });
        s.route("POST", api + "auth/signup/facebook", Auth.NONE, r -> socialSignup(r, "facebookToken", "accessToken", "facebook"));
        s.route("POST", api + "auth/signup/google", Auth.NONE, r -> socialSignup(r, "googleToken", "idToken", "google"));
        s.route("POST", api + "auth/resend-email-verification", Auth.NONE, r -> {
            JsonObject user = userBy("email", str(r.json(), "email"));
            if (user == null) throw new Fail(404, 20002, "Unknown e-mail");
            sendValidationMail(user);
            return empty;
        });
        // The link in the validation mail, opened in the user's browser.
        s.route("GET", api + "auth/validate-email", Auth.NONE, r -> {
            JsonObject user = byId("users", "id", validationTokens.getOrDefault(String.valueOf(r.q("token")), -1L));
            if (user == null) throw new Fail(404, 20010, "Unknown or used link");
            user.addProperty("validated", true);
            validationTokens.values().removeIf(id -> id == num(user, "id"));
            return new Resp(200, "text/plain; charset=utf-8", "E-mail address confirmed.".getBytes(StandardCharsets.UTF_8));
        });
        s.route("POST", api + "auth/reset-password", Auth.NONE, r -> {
            if (userBy("email", str(r.json(), "email")) == null) throw new Fail(404, 20002, "Unknown e-mail");
            mail(str(r.json(), "email"), "Reset your password");
            return empty;
        });
        s.route("POST", api + "auth/logout", Auth.USER, r -> {
            accessTokens.remove(r.authorization.substring(7).trim());
            return empty;
        });

        // user
        s.route("PUT", api + "users/me/password", Auth.USER, r -> {
            JsonObject p = r.json();
            if (!String.valueOf(str(p, "oldPassword")).equals(str(r.user, "password"))) throw new Fail(400, 20004, "Wrong password");
            r.user.add("password", p.get("newPassword"));
            if (p.has("logoutAllDevices") && p.get("logoutAllDevices").getAsBoolean()) {
                String own = r.authorization.substring(7).trim();
                Token keep = accessTokens.get(own);
                dropTokens(uid(r.user));
                if (keep != null) accessTokens.put(own, keep);
            }
            return empty;
        });
        s.route("DELETE", api + "users/me", Auth.USER, r -> {
            dropTokens(uid(r.user));
            list("users").remove(r.user);
            return empty;
        });

        // articles
        s.route("GET", api + "articles", Auth.USER, r -> Resp.ok(array(articles(r, false))));
        s.route("GET", api + "articles/guest", Auth.NONE, r -> Resp.ok(array(articles(r, true))));
        s.route("GET", api + "articles/categories", Auth.NONE, r -> Resp.ok(list("articleCategories")));
        s.route("GET", api + "articles/(\\d+)", Auth.USER, r -> Resp.ok(article(require("articles", "id", r.id(0)), r.user)));
        s.route("GET", api + "articles/(\\d+)/guest", Auth.NONE, r -> {
            JsonObject a = require("articles", "id", r.id(0));
            if (a.has("usersOnly")) throw new Fail(404, 20010, "No such article: " + r.id(0));
            return Resp.ok(article(a, null));
        });
        s.route("PUT", api + "articles/(\\d+)", Auth.USER, r -> {
            require("articles", "id", r.id(0));
            JsonObject p = r.json();
            if (!p.has("viewed") || p.get("viewed").getAsBoolean()) set(viewedArticles, uid(r.user)).add(r.id(0));
            else set(viewedArticles, uid(r.user)).remove(r.id(0));
            return empty;
        });

        // publications
        s.route("GET", api + "publications", Auth.NONE, r ->
                Resp.ok(datePage(filter(list("publications"), p -> true), p -> num(p, "created"), r.qLong("from", 0), r.qLong("limit", 0))));
        s.route("GET", api + "publications/(\\d+)", Auth.NONE, r -> Resp.ok(require("publications", "id", r.id(0))));
        s.route("POST", api + "publications/(\\d+)/stat", Auth.OPTIONAL, r -> {
            require("publications", "id", r.id(0));
            JsonObject stat = obj("type", "PUBLICATION_DOWNLOAD");
            stat.addProperty("id", r.id(0));
            stats.add(stat);
            return empty;
        });

        // galleries: page (0-based) and limit slice the images, newest first
        s.route("GET", api + "galleries", Auth.NONE, r -> Resp.ok(list("galleries")));
        s.route("GET", api + "galleries/images", Auth.NONE, r -> {
            long categoryId = r.qLong("categoryId", -1);
            List<JsonObject> found = filter(list("galleryImages"), i -> categoryId < 0 || num(i, "galleryId") == categoryId);
            found.sort(Comparator.comparingLong((JsonObject i) -> num(i, "date")).reversed());
            long limit = Math.max(1, r.qLong("limit", 20));
            long start = r.qLong("page", 0) * limit;
            JsonArray images = new JsonArray();
            for (long i = start; i < Math.min(found.size(), start + limit); i++) {
                JsonObject img = found.get((int) i).deepCopy();
                img.remove("galleryId");
                images.add(img);
            }
            JsonObject o = new JsonObject();
            o.add("images", images);
            o.addProperty("hasMoreItems", start + limit < found.size());
            return Resp.ok(o);
        });

        // smart map, information
        s.route("GET", api + "smart-map/guest", Auth.NONE, r -> Resp.ok(list("cityCards")));
        s.route("GET", api + "information", Auth.NONE, r -> Resp.ok(list("information")));

        // notifications
        s.route("POST", api + "notifications/push-token", Auth.USER, r -> {
            pushTokens.put(uid(r.user), str(r.json(), "pushToken"));
            return empty;
        });
        s.route("GET", api + "notifications", Auth.USER, this::notifications);
        s.route("GET", api + "notifications/guest", Auth.NONE, this::notifications);
        s.route("GET", api + "notifications/(\\d+)", Auth.GIVEN, r -> Resp.ok(notification(visibleNotification(r), r.user)));
        s.route("DELETE", api + "notifications/(\\d+)", Auth.USER, r -> {
            set(deletedNotifications, uid(r.user)).add(num(visibleNotification(r), "id"));
            return empty;
        });
        s.route("PUT", api + "notifications/(\\d+)", Auth.USER, r -> {
            long id = num(visibleNotification(r), "id");
            JsonObject p = r.json();
            boolean viewed = !p.has("viewed") || p.get("viewed").getAsBoolean();
            if (viewed) set(viewedNotifications, uid(r.user)).add(id);
            else set(viewedNotifications, uid(r.user)).remove(id);
            return empty;
        });
        s.route("PUT", api + "events/(\\d+)/status", Auth.USER, r -> {
            JsonObject p = r.json();
            JsonObject ev = answerEvent(r.user, r.id(0), p.get("status"), p.get("reminder"));
            if (ev == null) throw new Fail(404, 20010, "No such event: " + r.id(0));
            return Resp.ok(ev);
        });
        s.route("GET", api + "events/(\\d+)/stats", Auth.OPTIONAL, r -> {
            require("events", "id", r.id(0));
            JsonObject counts = new JsonObject();
            for (String st : new String[] {"ACCEPT", "REJECT", "MAYBE"}) counts.addProperty(st, 0);
            for (Map<Long, JsonObject> perUser : eventAnswers.values()) {
                JsonObject a = perUser.get(r.id(0));
                String st = a == null ? null : str(a, "status");
                if (st != null && counts.has(st)) counts.addProperty(st, counts.get(st).getAsInt() + 1);
            }
            return Resp.ok(counts);
        });

        // problems
        s.route("GET", api + "problems/categories", Auth.NONE, r -> Resp.ok(list("problemCategories")));
        s.route("GET", api + "problems/sent", Auth.USER, r -> Resp.ok(problems(p -> num(p, "userId") == uid(r.user))));
        s.route("GET", api + "problems/solved", Auth.OPTIONAL, r -> Resp.ok(problems(p -> p.get("solved").getAsBoolean())));
        s.route("GET", api + "problems/nearby", Auth.OPTIONAL, r -> {
            double lat = Double.parseDouble(r.q("lat"));
            double lng = Double.parseDouble(r.q("lng"));
            double radius = seed.get("nearbyProblemMeters").getAsDouble();
            return Resp.ok(problems(p -> !p.get("solved").getAsBoolean()
                    && distanceMeters(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) <= radius));
        });
        s.route("GET", api + "problems/(\\d+)", Auth.OPTIONAL, r -> Resp.ok(problem(require("problems", "problemId", r.id(0)))));

        // questionnaires
        s.route("GET", api + "questionnaires", Auth.USER, r -> Resp.ok(questionnaires(r.user)));
        s.route("GET", api + "questionnaires/guest", Auth.NONE, r -> Resp.ok(questionnaires(null)));
        s.route("GET", api + "questionnaires/(\\d+)", Auth.GIVEN, r -> {
            JsonObject q = require("questionnaires", "id", r.id(0));
            if (r.user == null && q.has("usersOnly")) throw new Fail(401, 20006, "Sign in to open this questionnaire");
            return Resp.ok(questionnaire(q, r.user));
        });
        s.route("POST", api + "questionnaires/(\\d+)/answers", Auth.USER, r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("questionnaireId", r.id(0));
            answer.addProperty("userId", uid(r.user));
            answer.add("answers", JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            questionnaireAnswers.add(answer);
            return Resp.ok(new JsonPrimitive(true));
        });

        // YouTube: the portal's own video list
        s.route("GET", api + "youtube-videos", Auth.NONE, r -> Resp.ok(youtubeVideos(r, false)));
        s.route("GET", api + "youtube-videos/private", Auth.USER, r -> Resp.ok(youtubeVideos(r, true)));

        // adventures and educational trails
        s.route("GET", api + "adventures", Auth.OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("adventures")) out.add(adventure(e.getAsJsonObject(), r.user));
            return Resp.ok(out);
        });
        s.route("GET", api + "adventures/(\\d+)/points", Auth.OPTIONAL, r -> Resp.ok(points(r.id(0), r.user)));
        s.route("PATCH", api + "adventures/(\\d+)/completed", Auth.USER, r -> {
            require("adventures", "id", r.id(0));
            set(completedAdventures, uid(r.user)).add(r.id(0));
            progressSent.add("adventure " + r.id(0));
            return Resp.ok(new JsonPrimitive(true));
        });
        s.route("PATCH", api + "adventures/points/(\\d+)/completed", Auth.USER, r -> {
            boolean found = false;
            for (JsonElement a : list("adventures")) {
                for (JsonElement p : a.getAsJsonObject().getAsJsonArray("points")) found |= num(p.getAsJsonObject(), "id") == r.id(0);
            }
            if (!found) throw new Fail(404, 20010, "No such point: " + r.id(0));
            set(completedPoints, uid(r.user)).add(r.id(0));
            progressSent.add("point " + r.id(0));
            return Resp.ok(new JsonPrimitive(true));
        });
        s.route("GET", api + "educational-trail", Auth.NONE, r -> {
            for (JsonObject t : filter(list("educationTrails"), t -> String.valueOf(r.q("qrCode")).equals(str(t, "qrCode")))) {
                return Resp.ok(t);
            }
            throw new Fail(404, 20010, "Unknown QR code");
        });
        s.route("GET", api + "educational-trail/all/(\\d+)", Auth.NONE, r -> Resp.ok(list("educationTrails")));

        // RPC, YouTube Data API, OSM polygons, files
        PortalRpc rpc = new PortalRpc(this);
        s.route("POST", "mobile-ws/v2\\.4", Auth.NONE, rpc::handle);
        PortalFiles files = new PortalFiles(this);
        files.routes(s);
    }
}
