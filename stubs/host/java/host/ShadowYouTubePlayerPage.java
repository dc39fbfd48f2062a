/*
 * Stand-in for YouTube's player page: android-youtube-player's WebViewYouTubePlayer loads a page
 * running YouTube's IFrame player script (from youtube.com), which can't run here. This shadow of
 * that web view is the page: once loaded it reports the API and the player ready through the
 * library's own YouTubePlayerBridge, and it takes the library's calls (javascript:loadVideo,
 * cueVideo, playVideo, pauseVideo, seekTo) as YouTube's player does: a loaded video plays, a cued
 * one waits, a seek plays unless paused; while playing, the position runs on with the main looper's
 * clock and is reported every 100 ms. No duration is known here: a video never ends.
 * Android's connectivity service is missing too: on a device its sticky CONNECTIVITY_ACTION reaches
 * the library's NetworkListener just after the player view registers it, and that starts the player
 * (Robolectric hands a sticky intent over inside registerReceiver, before the view is ready for it).
 * So the web view, built just before that registration, sends the broadcast once it is done.
 */
package host;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = WebViewYouTubePlayer.class, isInAndroidSdk = false)
public class ShadowYouTubePlayerPage extends ShadowWebView {

    /** The page's functions as the library calls them: javascript:name('videoId', seconds) or name(seconds). */
    private static final Pattern CALL = Pattern.compile("javascript:(\\w+)\\((?:'([^']*)',\\s*)?([^)]*)\\)");

    @RealObject private WebViewYouTubePlayer view;
    private final Handler page = new Handler(Looper.getMainLooper());
    private final Runnable interval = this::sendCurrentTime;
    private YouTubePlayerBridge bridge;
    private String videoId;
    private String state = "UNSTARTED";
    /** The position in seconds at since (uptime ms); it runs on while playing. */
    private float at;
    private long since;

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs, int defStyleAttr) {
        Shadow.invokeConstructor(WebViewYouTubePlayer.class, view, ClassParameter.from(Context.class, context),
                ClassParameter.from(AttributeSet.class, attrs), ClassParameter.from(int.class, defStyleAttr));
        page.post(() -> context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }

    @Override
    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        bridge = (YouTubePlayerBridge) getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        Matcher call = CALL.matcher(url);
        if (bridge == null || !call.matches()) {
            super.loadUrl(url);
            return;
        }
        float seconds = call.group(3).isEmpty() ? 0 : Float.parseFloat(call.group(3));
        switch (call.group(1)) {
            case "loadVideo":
            case "cueVideo":
                // A new video starts unstarted, at the given second.
                videoId = call.group(2);
                bridge.sendVideoId(videoId);
                at = seconds;
                state = "UNSTARTED";
                change(call.group(1).equals("loadVideo") ? "PLAYING" : "CUED");
                break;
            case "playVideo":
                if (videoId != null) change("PLAYING");
                break;
            case "pauseVideo":
                if (state.equals("PLAYING")) change("PAUSED");
                break;
            case "seekTo":
                at = seconds;
                since = SystemClock.uptimeMillis();
                if (videoId != null && !state.equals("PAUSED")) change("PLAYING");
                break;
        }
    }

    private float position() {
        return state.equals("PLAYING") ? at + (SystemClock.uptimeMillis() - since) / 1000f : at;
    }

    /** The player's state changes: the page reports it and, while playing, the position every 100 ms. */
    private void change(String next) {
        at = position();
        since = SystemClock.uptimeMillis();
        page.removeCallbacks(interval);
        if (!next.equals(state)) bridge.sendStateChange(next);
        state = next;
        if (next.equals("PLAYING")) page.postDelayed(interval, 100);
    }

    private void sendCurrentTime() {
        if (wasDestroyCalled()) return;
        bridge.sendVideoCurrentTime(String.valueOf(position()));
        page.postDelayed(interval, 100);
    }
}
