// Stand-in for Android's media session service: on a device the system hands a MediaController's
// transport controls (play, pause, stop) to the session's callback; Robolectric's session service
// answers nothing. This shadow keeps each session by its token and hands the controls to it.
package host;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Process;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MediaSession.class)
public class ShadowMediaSessionService {

    /** The sessions by their token's controller binder. */
    private static final Map<Object, MediaSession> sessions = Collections.synchronizedMap(new WeakHashMap<>());

    @RealObject private MediaSession realObject;

    @Implementation
    protected void __constructor__(Context context, String tag, Bundle sessionInfo) {
        Shadow.invokeConstructor(MediaSession.class, realObject, ClassParameter.from(Context.class, context),
                ClassParameter.from(String.class, tag), ClassParameter.from(Bundle.class, sessionInfo));
        sessions.put(realObject.getSessionToken().getBinder(), realObject);
    }

    @Resetter
    public static void reset() {
        sessions.clear();
    }

    /** A controller's transport controls, handed to the session's callback as the system does. */
    @Implements(MediaController.TransportControls.class)
    public static class ShadowTransportControls {

        @RealObject private MediaController.TransportControls realObject;

        @Implementation
        protected void play() {
            send("onPlay");
        }

        @Implementation
        protected void pause() {
            send("onPause");
        }

        @Implementation
        protected void stop() {
            send("onStop");
        }

        private void send(String command) {
            MediaController controller = ReflectionHelpers.getField(realObject, "this$0");
            MediaSession session = sessions.get(controller.getSessionToken().getBinder());
            if (session == null) return;
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mCbStub"), command,
                    ClassParameter.from(String.class, RuntimeEnvironment.getApplication().getPackageName()),
                    ClassParameter.from(int.class, Process.myPid()), ClassParameter.from(int.class, Process.myUid()));
        }
    }
}
