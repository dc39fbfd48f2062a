// Stands in for the geocoding service a phone's Geocoder asks (on this machine there is none): the
// addresses a run knows, set with setAddresses, each with its coordinates; a point's addresses are
// the known ones nearest to it first. With none set, no address is found, as Robolectric's own
// Geocoder answers.
package host;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    private static List<Address> addresses = new ArrayList<>();

    /** The addresses known from now on (they replace those set before). */
    public static void setAddresses(Address... known) {
        addresses = new ArrayList<>(Arrays.asList(known));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses.stream().sorted(Comparator.comparingDouble(a -> {
            float[] meters = new float[1];
            Location.distanceBetween(latitude, longitude, a.getLatitude(), a.getLongitude(), meters);
            return meters[0];
        })).limit(maxResults).toList();
    }
}
