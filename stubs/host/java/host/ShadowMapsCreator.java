// Stands in for Google Play services' map creator, the remote part behind play-services-maps that a
// phone loads from the Play services app (not on this machine). The real MapsInitializer and MapView
// ask com.google.android.gms.maps.internal.zzbz for it; this shadow answers with MapStandIn's
// delegates, so MapView.getMapAsync gets a map and CameraUpdateFactory and BitmapDescriptorFactory
// are initialised.
package host;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.maps.internal.zzbz", isInAndroidSdk = false)
public class ShadowMapsCreator {

    @Implementation
    protected static com.google.android.gms.maps.internal.zze zza(Context context) {
        return MapStandIn.creator();
    }
}
