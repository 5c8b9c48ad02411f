// STAND-IN for Google Maps' renderer and server (the map that SupportMapFragment shows on a device
// with Google Play services). Under Robolectric a SupportMapFragment shows the maps SDK's "won't run
// without Google Play services" text, getMapAsync never calls back, and CameraUpdateFactory and
// BitmapDescriptorFactory are never initialised. This Robolectric shadow of SupportMapFragment
// (registered in src/test/resources/robolectric.properties) shows a plain placeholder in the map's
// place, and its getMapAsync makes a real GoogleMap (play-services-maps) over a recording map
// delegate, initialises the two factories, and calls the app's ready-callback with the map on the
// main thread. It draws no map: it records the map type, the camera moves and the markers, for
// runs and tests to read, and answers a snapshot with a picture of the placeholder.
package app.standin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

@Implements(SupportMapFragment.class)
public class StandInMap {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The placeholder's and the snapshot's one colour. */
    private static final int PLAIN = Color.rgb(170, 211, 223);
    private static boolean factoriesReady;

    /** The map asked for last, for runs and tests. */
    public static StandInMap current;

    /** Map types set, in order (GoogleMap.MAP_TYPE_*). */
    public final List<Integer> mapTypes = new ArrayList<>();
    /** Where the camera was moved (what CameraUpdateFactory was given: a LatLng for newLatLng). */
    public final List<Object> cameraMoves = new ArrayList<>();
    /** Markers added, in order. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final GoogleMap map;
    @RealObject
    SupportMapFragment fragment;

    public StandInMap() {
        map = new GoogleMap((IGoogleMapDelegate) recorder(IGoogleMapDelegate.class, this));
    }

    @Resetter
    public static void reset() {
        current = null;
    }

    /** The map's view: a plain placeholder. */
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(PLAIN);
        return placeholder;
    }

    /** What getMapAsync(callback) does on a device: the callback gets this fragment's ready map. */
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        initFactories();
        current = this;
        MAIN.post(() -> callback.onMapReady(map));
    }

    /** Readies CameraUpdateFactory and BitmapDescriptorFactory, as MapsInitializer does. */
    private static synchronized void initFactories() {
        if (factoriesReady) {
            return;
        }
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) recorder(ICameraUpdateFactoryDelegate.class, null));
        BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zzi) recorder(com.google.android.gms.internal.maps.zzi.class, null));
        factoriesReady = true;
    }

    /** A do-nothing delegate of the given interface that records what the map is asked. */
    private static Object recorder(Class<?> type, StandInMap map) {
        return Proxies.of(type, "StandInMap " + type.getSimpleName(), (proxy, method, args) -> {
            String name = method.getName();
            if (map != null) {
                switch (name) {
                    case "setMapType":
                        map.mapTypes.add((Integer) args[0]);
                        return null;
                    case "moveCamera":
                        map.cameraMoves.add(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                        return null;
                    case "addMarker":
                        map.markers.add((MarkerOptions) args[0]);
                        // The Marker delegate handed back records nothing, so moving or changing a
                        // marker after adding it leaves markers unchanged, unlike a real map.
                        return recorder(method.getReturnType(), null);
                    case "snapshot":
                        View view = map.fragment.getView();
                        // The snapshot is one flat colour at the placeholder's size (at least 1 by
                        // 1 pixel), not a picture of the map, and it reaches the callback later on
                        // the main thread.
                        Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                        picture.eraseColor(PLAIN);
                        Object callback = args[0];
                        MAIN.post(() -> {
                            try {
                                ((com.google.android.gms.maps.internal.zzbw) callback).zzb(picture);
                            } catch (android.os.RemoteException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                        return null;
                    default:
                        break;
                }
            }
            if (IObjectWrapper.class.equals(method.getReturnType())) {
                // A factory's product: what it was made from (newLatLng(p) gives p), else its name.
                return ObjectWrapper.wrap(args != null && args.length > 0 ? args[0] : name);
            }
            // Any other map call does nothing, so reading state back, such as getCameraPosition,
            // gives null, zero or a do-nothing recorder rather than what the app set.
            return defaultValue(method);
        });
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == void.class) {
            return null;
        } else if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type.isInterface() && !"asBinder".equals(method.getName())) {
            return recorder(type, null);
        }
        return null;
    }

    /** The last place the camera was moved to, or null. */
    public LatLng lastCameraTarget() {
        for (int i = cameraMoves.size() - 1; i >= 0; i--) {
            if (cameraMoves.get(i) instanceof LatLng) {
                return (LatLng) cameraMoves.get(i);
            }
        }
        return null;
    }
}
