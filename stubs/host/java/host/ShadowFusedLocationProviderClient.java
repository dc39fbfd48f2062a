// Stands in for Google Play services' fused location provider (FusedLocationProviderClient), which
// needs the Play services app (not on this machine): the position comes from Android's own
// LocationManager, its GPS provider, as a run sets it (Robolectric's ShadowLocationManager), and
// only with the location permission granted. An update request gets the last known fix at once,
// then each new one, up to the request's number of updates.
package host;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
public class ShadowFusedLocationProviderClient {

    private static final String PROVIDER = LocationManager.GPS_PROVIDER;

    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static <T> Task<T> withPermission(java.util.function.Supplier<Task<T>> task) {
        Context context = RuntimeEnvironment.getApplication();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return task.get();
        }
        return Tasks.forException(new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission"));
    }

    @Implementation
    public Task<Location> getLastLocation() {
        return withPermission(() -> Tasks.forResult(manager().getLastKnownLocation(PROVIDER)));
    }

    @Implementation
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return withPermission(() -> {
            removeLocationUpdates(callback);
            int[] left = {request.getNumUpdates()};
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (listeners.get(callback) != this) return;
                    if (--left[0] == 0) removeLocationUpdates(callback);
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            };
            listeners.put(callback, listener);
            Looper on = looper != null ? looper : Looper.myLooper();
            // Of the request, only the interval (as LocationManager's minimum time), the smallest
            // displacement and the number of updates are read; its priority and fastest interval
            // are ignored, whereas the Play services client weighs priority when it picks location
            // sources.
            manager().requestLocationUpdates(PROVIDER, request.getInterval(), request.getSmallestDisplacement(), listener, on);
            Location last = manager().getLastKnownLocation(PROVIDER);
            if (last != null) new Handler(on).post(() -> listener.onLocationChanged(last));
            return Tasks.forResult(null);
        });
    }

    @Implementation
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager().removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
