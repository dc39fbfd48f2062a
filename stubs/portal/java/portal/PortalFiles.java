// Stand-in for the portal's file downloads (images zip, streets SQLite database, publication PDFs,
// images, uploaded problem photos, the radio and TV streams), a lunch payment site, the YouTube Data
// API v3 (youtube/v3/search, playlistItems) and polygons.openstreetmap.fr (get_geojson.py: the
// city boundary as GeoJSON).
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import portal.PortalServer.Auth;
import portal.PortalServer.Fail;
import portal.PortalServer.Req;
import portal.PortalServer.Resp;

final class PortalFiles {

    private final PortalData d;

    PortalFiles(PortalData data) {
        this.d = data;
    }

    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    void routes(PortalServer s) {
        s.route("GET", "files/images\\.zip", Auth.NONE, r -> zip(imageNames(d.seed.toString())));
        s.route("GET", "files/education-trail-images\\.zip", Auth.NONE, r -> zip(imageNames(d.list("educationTrails").toString())));
        s.route("GET", "files/streets\\.db", Auth.NONE, r ->
                new Resp(200, "application/octet-stream", Files.readAllBytes(Paths.get("stubs/portal/streets.db"))));
        s.route("GET", "files/pdf/([^/]+)\\.pdf", Auth.NONE, r -> new Resp(200, "application/pdf", pdf(r.groups.get(0))));
        s.route("GET", "files/img/([^/]+)", Auth.NONE, r -> new Resp(200, "image/png", png(r.groups.get(0))));
        // adventure tasks' resources: an article's page, an audio file
        s.route("GET", "files/pages/([^/]+)\\.html", Auth.NONE, r -> new Resp(200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><body><h1>" + r.groups.get(0).replaceAll("[^A-Za-z0-9 _.-]", " ") + "</h1></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
        s.route("GET", "files/audio/([^/]+)\\.wav", Auth.NONE, r -> new Resp(200, "audio/wav", wav()));
        s.route("GET", "files/uploads/([^/]+)", Auth.NONE, r -> {
            byte[] bytes = d.uploads.get(r.groups.get(0));
            if (bytes == null) throw new Fail(404, 404, "No such upload");
            return new Resp(200, "image/jpeg", bytes);
        });
        s.route("GET", "files/stream/([^/]+)\\.mp3", Auth.NONE, r -> new Resp(200, "audio/mpeg", mp3(60)));
        s.route("GET", "lunch/([^/]+)", Auth.NONE, r -> new Resp(200, "text/html; charset=utf-8", lunchPage(r.groups.get(0))));
        s.route("GET", "youtube/v3/search", Auth.NONE, r -> youtube(r, "channelId", "youtube#searchListResponse"));
        s.route("GET", "youtube/v3/playlistItems", Auth.NONE, r -> youtube(r, "playlistId", "youtube#playlistItemListResponse"));
        // The stand-in knows one town: any relation id gets its boundary.
        s.route("GET", "get_geojson\\.py", Auth.NONE, r -> Resp.ok(d.seed.get("cityPolygon")));
    }

    /** Every file name the seed links under files/img/. */
    private static List<String> imageNames(String json) {
        TreeSet<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("files/img/([^\"/\\\\]+)").matcher(json);
        while (m.find()) names.add(m.group(1));
        return new ArrayList<>(names);
    }

    private static Resp zip(List<String> names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(png(name));
                zip.closeEntry();
            }
        }
        return new Resp(200, "application/zip", bytes.toByteArray());
    }

    /** A small solid square; the colour follows the name so images tell apart. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One second of silence: 8 kHz, 8-bit mono PCM in a WAV file. */
    static byte[] wav() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** A one-page PDF whose text is the file's name. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[^A-Za-z0-9 _.-]", " ");
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * The radio and TV streams: silent MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono), each a
     * header and zero side info, for the given length.
     */
    static byte[] mp3(int seconds) {
        int frameSize = 144 * 32000 / 44100;
        int frames = seconds * 44100 / 1152;
        byte[] out = new byte[frames * frameSize];
        for (int i = 0; i < frames; i++) {
            out[i * frameSize] = (byte) 0xFF;
            out[i * frameSize + 1] = (byte) 0xFB;
            out[i * frameSize + 2] = (byte) 0x10;
            out[i * frameSize + 3] = (byte) 0xC4;
        }
        return out;
    }

    /** A lunch payment site (the config's lunchPayment links point here): its page for one place. */
    private byte[] lunchPage(String place) {
        for (JsonElement e : d.seed.getAsJsonObject("config").getAsJsonArray("lunchPayment")) {
            JsonObject payment = e.getAsJsonObject();
            if (!PortalData.str(payment, "url").endsWith("lunch/" + place)) continue;
            String name = PortalData.str(payment, "name");
            return ("<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>Lunch payment</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        throw new Fail(404, 404, "No lunch payment for " + place);
    }

    /** YouTube Data API v3 list replies, paged by maxResults and an opaque pageToken. */
    private Resp youtube(Req r, String idParam, String kind) {
        // A missing key gets YouTube's 403 status and message, but the body is a top-level
        // {"code","message"} from the server's REST error. YouTube itself wraps the error in an
        // "error" object that also carries an "errors" list.
        if (r.q("key") == null || r.q("key").isEmpty()) throw new Fail(403, 403, "The request is missing a valid API key.");
        String owner = r.q(idParam);
        boolean search = idParam.equals("channelId");
        List<JsonObject> videos = PortalData.filter(d.list("youtubeVideos"), v -> owner != null && owner.equals(PortalData.str(v, idParam))
                && !(search && v.get("private").getAsBoolean()));
        // Results are always newest first. The search "order" parameter, like "q", "type" and
        // "part", is ignored, whereas YouTube's search defaults to relevance order.
        videos.sort(Comparator.comparingLong((JsonObject v) -> PortalData.num(v, "publishedAt")).reversed());
        // maxResults is clamped into 1..50 here, so 0 still yields one item. YouTube accepts 0 to
        // 50 and with 0 returns no items.
        int max = (int) Math.max(1, Math.min(50, r.qLong("maxResults", 5)));
        String token = r.q("pageToken");
        // A page token is just "PT" plus a start index. Any other token throws
        // NumberFormatException, which the server answers with a 500, while YouTube answers an
        // invalid page token with a 400 error.
        int start = token == null || token.isEmpty() ? 0 : Integer.parseInt(token.replaceFirst("^PT", ""));
        JsonArray items = new JsonArray();
        // The "part" parameter is ignored: every item always carries its snippet, and playlist
        // items also carry status. YouTube returns only the parts a request names.
        for (int i = start; i < Math.min(videos.size(), start + max); i++) items.add(item(videos.get(i), idParam.equals("playlistId"), i));
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("etag", "portal-" + start);
        if (start + max < videos.size()) o.addProperty("nextPageToken", "PT" + (start + max));
        if (start > 0) o.addProperty("prevPageToken", "PT" + Math.max(0, start - max));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", videos.size());
        pageInfo.addProperty("resultsPerPage", max);
        o.add("pageInfo", pageInfo);
        o.add("items", items);
        return Resp.ok(o);
    }

    private static JsonObject item(JsonObject v, boolean playlist, int position) {
        String videoId = PortalData.str(v, "videoId");
        JsonObject snippet = new JsonObject();
        snippet.addProperty("publishedAt", iso(PortalData.num(v, "publishedAt")));
        snippet.addProperty("channelId", PortalData.str(v, "channelId"));
        snippet.addProperty("title", PortalData.str(v, "title"));
        snippet.addProperty("description", PortalData.str(v, "description"));
        JsonObject thumbnails = new JsonObject();
        String[][] sizes = {{"default", "120", "90"}, {"medium", "320", "180"}, {"high", "480", "360"}};
        for (String[] size : sizes) {
            JsonObject t = new JsonObject();
            // Thumbnail links point at this server's files/img route, which draws a coloured
            // square, not at YouTube's image host.
            t.addProperty("url", "{base}files/img/yt-" + videoId + "-" + size[0] + ".png");
            t.addProperty("width", Integer.parseInt(size[1]));
            t.addProperty("height", Integer.parseInt(size[2]));
            thumbnails.add(size[0], t);
        }
        snippet.add("thumbnails", thumbnails);
        // channelTitle is fixed for every video, whichever channel owns it.
        snippet.addProperty("channelTitle", "Sampletown");
        JsonObject videoRef = new JsonObject();
        videoRef.addProperty("kind", "youtube#video");
        videoRef.addProperty("videoId", videoId);
        JsonObject o = new JsonObject();
        o.addProperty("etag", "portal-" + videoId);
        if (playlist) {
            o.addProperty("kind", "youtube#playlistItem");
            o.addProperty("id", "PLI-" + videoId);
            snippet.addProperty("playlistId", PortalData.str(v, "playlistId"));
            snippet.addProperty("position", position);
            snippet.add("resourceId", videoRef);
            JsonObject status = new JsonObject();
            status.addProperty("privacyStatus", v.has("private") && v.get("private").getAsBoolean() ? "private" : "public");
            o.add("status", status);
        } else {
            o.addProperty("kind", "youtube#searchResult");
            o.add("id", videoRef);
            snippet.addProperty("liveBroadcastContent", "none");
            snippet.addProperty("publishTime", iso(PortalData.num(v, "publishedAt")));
        }
        o.add("snippet", snippet);
        return o;
    }
}
