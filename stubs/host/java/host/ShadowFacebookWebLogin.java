/*
 * Stand-in for Facebook's login page (facebook.com's OAuth dialog that the Facebook SDK's
 * WebViewLoginMethodHandler opens inside FacebookActivity): Facebook's servers aren't here. The
 * dialog answers as it does once the user has logged in, with the access token the run chooses:
 * system property onkormanyzatom.facebook.token (and onkormanyzatom.facebook.userId, the Facebook
 * user id it stands for; the account's onkormanyzatom.facebook.email and .name are what the portal
 * stand-in learns for the token, as from Facebook's Graph API). Unset, the user closes the dialog:
 * the login is cancelled.
 */
package host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.facebook.login.WebViewLoginMethodHandler")
public class ShadowFacebookWebLogin {

    @RealObject
    private Object handler;

    /** Opens the "dialog": it answers on the main thread, as the real one does once closed. */
    @Implementation
    protected int tryAuthorize(@ClassName("com.facebook.login.LoginClient$Request") Object request) {
        String token = System.getProperty("onkormanyzatom.facebook.token");
        Bundle values = null;
        FacebookException error = null;
        if (token == null || token.isEmpty()) {
            error = new FacebookOperationCanceledException();
        } else {
            String userId = System.getProperty("onkormanyzatom.facebook.userId", Integer.toUnsignedString(token.hashCode()));
            String payload = "{\"user_id\":\"" + userId + "\",\"algorithm\":\"HMAC-SHA256\"}";
            values = new Bundle();
            values.putString("access_token", token);
            values.putString("expires_in", "5184000");
            values.putString("signed_request", "stand-in." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        Bundle answer = values;
        FacebookException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> complete(request, answer, failure));
        return 1;
    }

    private void complete(Object request, Bundle values, FacebookException error) {
        try {
            Method done = handler.getClass().getDeclaredMethod("onWebDialogComplete", request.getClass(), Bundle.class, FacebookException.class);
            done.setAccessible(true);
            done.invoke(handler, request, values, error);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
