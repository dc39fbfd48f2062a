/*
 * Stand-in for Google sign-in (play-services-auth's SignInHubActivity and the Google Play services
 * account picker it hands over to, which aren't here): the hub answers the app's sign-in intent as
 * it does once the user has picked an account, with the account the run chooses: system
 * properties onkormanyzatom.google.idToken (the account's subject in the ID token the portal gets),
 * onkormanyzatom.google.email and onkormanyzatom.google.name. As Google's, the ID token is a JWT
 * whose payload carries them (sub, email, name); its signature is not made. Unset, the user leaves
 * the picker: the sign-in is cancelled.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

@Implements(className = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity")
public class ShadowGoogleSignIn extends ShadowActivity {

    @RealObject
    private FragmentActivity hub;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) throws Throwable {
        // The hub's own first step, FragmentActivity.onCreate.
        MethodHandles.privateLookupIn(hub.getClass(), MethodHandles.lookup())
                .findSpecial(FragmentActivity.class, "onCreate", MethodType.methodType(void.class, Bundle.class), hub.getClass())
                .invoke(hub, savedInstanceState);
        String subject = System.getProperty("onkormanyzatom.google.idToken");
        Intent result = new Intent();
        if (subject == null || subject.isEmpty()) {
            result.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            hub.setResult(Activity.RESULT_CANCELED, result);
        } else {
            String id = Integer.toUnsignedString(subject.hashCode());
            String email = System.getProperty("onkormanyzatom.google.email", "");
            String name = System.getProperty("onkormanyzatom.google.name", email.replaceFirst("@.*", ""));
            JSONObject claims = new JSONObject().put("sub", subject).put("email", email).put("name", name);
            String idToken = base64url("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + base64url(claims.toString()) + ".";
            JSONObject account = new JSONObject()
                    .put("id", id)
                    .put("tokenId", idToken)
                    .put("email", email)
                    .put("displayName", name)
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", id)
                    .put("grantedScopes", new JSONArray().put("profile").put("email").put("openid"));
            result.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
            result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            hub.setResult(Activity.RESULT_OK, result);
        }
        hub.finish();
    }

    private static String base64url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
