// Stand-in for the city portal's JSON-RPC endpoint (POST mobile-ws/v2.4): checks the MIGZ header
// (SHA-256 of CLIENT_ID:timeStamp:params-json), answers {"jsonrpc","id","result"|"error"}.
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashSet;
import java.util.Locale;
import portal.PortalServer.Req;
import portal.PortalServer.Resp;

final class PortalRpc {

    /** An RPC-level error: {"code","message"} in the reply's "error". */
    static final class RpcFail extends RuntimeException {
        final int code;

        RpcFail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final PortalData d;

    PortalRpc(PortalData data) {
        this.d = data;
    }

    Resp handle(Req r) throws Exception {
        JsonObject rpc;
        byte[] image = null;
        String type = r.contentType == null ? "" : r.contentType;
        if (type.startsWith("multipart/")) {
            rpc = null;
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String raw = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split).toLowerCase(Locale.ROOT);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                if (rpc == null && content.trim().startsWith("{") && !headers.contains("image/")) {
                    rpc = JsonParser.parseString(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject();
                } else {
                    image = content.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            if (rpc == null) return reply(JsonNull.INSTANCE, null, new RpcFail(-32700, "No RPC part"));
        } else {
            rpc = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonElement id = rpc.has("id") ? rpc.get("id") : JsonNull.INSTANCE;
        JsonElement params = rpc.has("params") ? rpc.get("params") : JsonNull.INSTANCE;
        String expected = sha256(d.clientId + ":" + (id.isJsonNull() ? "null" : id.getAsString()) + ":" + new Gson().toJson(params));
        if (r.migz == null || !expected.equals(r.migz.trim().toLowerCase(Locale.ROOT))) {
            return reply(id, null, new RpcFail(-32600, "Invalid MIGZ"));
        }
        try {
            return reply(id, call(r, PortalData.str(rpc, "method"), params.isJsonObject() ? params.getAsJsonObject() : new JsonObject(), image), null);
        } catch (RpcFail f) {
            return reply(id, null, f);
        }
    }

    private static Resp reply(JsonElement id, JsonElement result, RpcFail error) {
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.add("id", id);
        if (error == null) {
            o.add("result", result);
        } else {
            JsonObject e = new JsonObject();
            e.addProperty("code", error.code);
            e.addProperty("message", error.getMessage());
            o.add("error", e);
        }
        return Resp.ok(o);
    }

    static String sha256(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private JsonObject user(Req r) {
        return d.rpcUser(r.authorization, true);
    }

    private static JsonElement first(JsonObject p, String... names) {
        for (String n : names) if (p.has(n) && !p.get(n).isJsonNull()) return p.get(n);
        return JsonNull.INSTANCE;
    }

    private static long idParam(JsonObject p) {
        JsonElement e = first(p, "id");
        if (e.isJsonNull()) throw new RpcFail(-32602, "Missing id");
        return e.getAsLong();
    }

    private JsonElement call(Req r, String method, JsonObject p, byte[] image) {
        switch (String.valueOf(method)) {
            case "forgottenPassword":
                if (d.userBy("email", PortalData.str(p, "email")) == null) throw new RpcFail(-32602, "Unknown e-mail");
                return new JsonPrimitive(true);
            case "updateUserData": {
                JsonObject u = user(r);
                JsonElement name = first(p, "name");
                if (!name.isJsonNull()) u.add("name", name);
                u.add("birthDate", first(p, "birthDate"));
                u.add("address", first(p, "address"));
                JsonElement phone = first(p, "phone", "phoneNumber");
                if (!phone.isJsonNull()) u.add("phoneNumber", phone);
                return PortalData.userJson(u);
            }
            case "sendProblem":
                return new JsonPrimitive(sendProblem(user(r), p, image));
            case "getEventById": {
                JsonObject ev = d.byId("events", "id", idParam(p));
                if (ev == null) throw new RpcFail(-32602, "No such event");
                return d.event(ev, d.rpcUser(r.authorization, false));
            }
            case "getAllEvent": {
                JsonObject u = d.rpcUser(r.authorization, false);
                JsonArray out = new JsonArray();
                for (JsonElement e : d.list("events")) out.add(d.event(e.getAsJsonObject(), u));
                return out;
            }
            case "getMyEvents": {
                JsonObject u = user(r);
                JsonArray out = new JsonArray();
                for (JsonElement e : d.list("events")) {
                    JsonObject a = d.answers(PortalData.uid(u)).get(PortalData.num(e.getAsJsonObject(), "id"));
                    if (a != null && !a.get("status").isJsonNull() && !"NOTHING".equals(PortalData.str(a, "status"))) {
                        out.add(d.event(e.getAsJsonObject(), u));
                    }
                }
                return out;
            }
            case "setEventStatus": {
                JsonObject u = user(r);
                if (d.answerEvent(u, PortalData.num(p, first(p, "eventId").isJsonNull() ? "id" : "eventId"), first(p, "status"), first(p, "reminder")) == null) {
                    throw new RpcFail(-32602, "No such event");
                }
                return call(r, "getMyEvents", p, null);
            }
            case "voteModule": {
                JsonObject u = user(r);
                int module = first(p, "moduleId").getAsInt();
                if (!d.votes.computeIfAbsent(PortalData.uid(u), k -> new HashSet<>()).add(module)) {
                    throw new RpcFail(-32000, "Already voted");
                }
                return new JsonPrimitive(true);
            }
            case "getCityCard": {
                user(r);
                JsonObject card = d.byId("cityCards", "cardId", idParam(p));
                if (card == null) throw new RpcFail(-32602, "No such city card");
                return card;
            }
            case "getCityCards":
                return d.list("cityCards");
            case "getWeather":
                return d.seed.get("weather");
            case "getInformation":
                return d.list("information");
            case "getArticleCategories":
                return d.list("articleCategories");
            case "getProblemCategories":
                return d.list("problemCategories");
            case "submitQuestionAnswers": {
                JsonObject answer = p.deepCopy();
                answer.addProperty("userId", PortalData.uid(d.rpcUser(r.authorization, false)));
                if (!answer.has("questionnaireId") && p.has("id")) answer.add("questionnaireId", p.get("id"));
                d.questionnaireAnswers.add(answer);
                return new JsonPrimitive(true);
            }
            case "stat":
                d.stats.add(p.deepCopy());
                return new JsonPrimitive(true);
            default:
                throw new RpcFail(-32601, "Method not found: " + method);
        }
    }

    /** Files a problem report; it shows up in the sender's "sent" list. */
    private boolean sendProblem(JsonObject user, JsonObject p, byte[] image) {
        JsonObject problem = new JsonObject();
        long id = d.nextId("problems", "problemId");
        long now = System.currentTimeMillis();
        problem.addProperty("problemId", id);
        problem.addProperty("userId", PortalData.uid(user));
        problem.addProperty("sendDate", PortalFiles.iso(now));
        problem.addProperty("dateSent", now / 1000);
        JsonElement categoryName = first(p, "categoryName");
        problem.add("title", categoryName.isJsonNull() ? new JsonPrimitive("Problem") : categoryName);
        problem.add("description", first(p, "description").isJsonNull() ? new JsonPrimitive("") : first(p, "description"));
        problem.addProperty("currentStatusState", "NEW");
        problem.addProperty("solved", false);
        problem.add("city", first(p, "locality", "city"));
        JsonElement street = first(p, "thoroughfare", "street");
        JsonElement house = first(p, "subThoroughfare", "houseNumber");
        problem.addProperty("street", (street.isJsonNull() ? "" : street.getAsString()) + (house.isJsonNull() ? "" : " " + house.getAsString()));
        problem.add("categoryId", first(p, "categoryId"));
        problem.addProperty("sendType", 0);
        problem.add("lat", first(p, "lat", "latitude"));
        problem.add("lng", first(p, "lng", "longitude"));
        problem.add("address", first(p, "addressLine", "address"));
        JsonElement base64 = first(p, "imageBase64", "image");
        if (image == null && !base64.isJsonNull() && !base64.getAsString().isEmpty()) {
            image = Base64.getMimeDecoder().decode(base64.getAsString());
        }
        if (image != null && image.length > 0) {
            d.uploads.put("problem-" + id + ".jpg", image);
            problem.addProperty("image", "{base}files/uploads/problem-" + id + ".jpg");
            problem.addProperty("thumbnail", "{base}files/uploads/problem-" + id + ".jpg");
        }
        JsonObject status = new JsonObject();
        status.addProperty("statusId", 1);
        status.addProperty("state", "NEW");
        status.addProperty("status", "Received");
        status.addProperty("description", "The report has been received.");
        status.addProperty("date", now / 1000);
        JsonArray log = new JsonArray();
        log.add(status);
        problem.add("statusLog", log);
        problem.addProperty("connectedUserCount", 0);
        d.list("problems").add(problem);
        return true;
    }
}
