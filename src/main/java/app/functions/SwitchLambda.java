/*
 * Implements one Function1 whose behavior is picked by an int variant fixed at construction,
 * together with one captured receiver that each branch casts to the type it needs. The branches
 * build and describe serialization descriptors, encode JSON nodes, clean up cached files, filter
 * settings keys, register a dependency module, and update camera, map, premium, map-style and
 * splash screens. Each invoke call reads variant and receiver and changes no state on this object,
 * so one instance can be invoked repeatedly. Most branches return Unit, while the describing
 * branches return strings and a few return booleans or a new callback.
 */
package app.functions;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import filestore.CachedFile;
import filestore.ErrorResult;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serializers.TripleSerializer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.MatchResult;
import kotlin.reflect.KType;
import kotlin.reflect.KVariance;
import kotlin.reflect.KTypeProjection;
import strings.StringUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import items.Item;
import jobs.Cancellable;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonElement;
import encoding.Encoder;
import httpcache.StreamHandler;
import org.koin.core.definition.BeanDefinitionKt;

import app.binding.CameraBinding;
import app.binding.CardBindingBase;
import app.binding.PremiumBinding;
import app.binding.StatusTextBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import app.melreza.ObjectRef;
import kotlin.jvm.internal.Reflection;
import app.melreza.TypeReference;
import app.map.geocode.GeocodeAddressCoroutine;

import defaults.CachedValue;
import app.util.ValueHolder;

import settings.MapEntry;
import settings.SettingEntry;
import settings.SettingsStore;

import adapters.Adapter;

import kotlin.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import app.products.ProductItem;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map.FragMap;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.premium.FragPremium;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings.FragMapStyle;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplash;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashPremium;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Several one-argument lambdas merged into one class; {@code variant} selects the body. */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction and picks the invoke branch. Any value outside 0 to 25 falls through
     * to the type-projection renderer in default.
     */
    public final int variant;
    /**
     * Each branch casts this to its own type, so a receiver that does not match the variant fails
     * with ClassCastException when invoke runs.
     */
    public final Object receiver;

    /**
     * The no-argument form builds variant 0, so CachedValue.DEFAULT must be usable as a Function0
     * by the time invoke runs.
     */
    public SwitchLambda() {
        super(1);
        this.variant = 0;
        this.receiver = CachedValue.DEFAULT;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is only null-checked, and the result is whatever the captured
                // Function0 returns.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) this.receiver).invoke();
            case 1:
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                // Hands the captured text and the regex match to StringUtils.expand and returns
                // its result unchanged.
                return StringUtils.expand((CharSequence) this.receiver, matchResult);
            case 2:
                // The cause is ignored, so any completion, whether it failed or not, cancels the
                // captured job.
                Throwable cause = (Throwable) obj;
                ((Cancellable) this.receiver).cancel();
                return Unit.INSTANCE;
            case 3:
                // The descriptor built here gets no elements and only an empty annotation list,
                // and the receiver is merely dereferenced.
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                ((KSerializer) this.receiver).getClass();
                serialDescriptorBuilder.setAnnotations(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 4:
                ClassSerialDescriptorBuilder serialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder2, "$this$buildSerialDescriptor");
                // Polymorphic values are described as two fields: a string "type" discriminator
                // first, then "value".
                serialDescriptorBuilder2.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                // The value element is contextual and named from the base class, so a base class
                // Shape gives the name kotlinx.serialization.Polymorphic<Shape>.
                serialDescriptorBuilder2.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) this.receiver).getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE), CollectionsKt.emptyList(), false);
                serialDescriptorBuilder2.setAnnotations(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 5:
                Throwable error = (Throwable) obj;
                // An error is published only for a non-null throwable, but a null argument still
                // runs the removal below.
                if (error != null) {
                    ((CachedFile) this.receiver).errors.setValue(new ErrorResult(error));
                }
                // The instance is removed from the shared instances map, keyed by absolute path,
                // whatever the outcome. This runs under CachedFile.lock so it cannot interleave
                // with other code holding that lock.
                Object fileLock = CachedFile.lock;
                CachedFile cachedFile = (CachedFile) this.receiver;
                synchronized (fileLock) {
                    CachedFile.instances.remove(cachedFile.file().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 6:
                int index = ((Number) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) this.receiver;
                // Renders one element as name, colon and serial name; for example, index 0 named
                // id with an Int descriptor gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            case 7:
                ClassSerialDescriptorBuilder serialDescriptorBuilder3 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder3, "$this$buildSerialDescriptor");
                ((KSerializer) this.receiver).getClass();
                // Same empty-annotation setup as variant 3.
                serialDescriptorBuilder3.setAnnotations(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 8:
                int elementIndex = ((Number) obj).intValue();
                SerialDescriptor sealedDescriptor = (SerialDescriptor) this.receiver;
                // Same "name: serialName" rendering as case 6.
                return sealedDescriptor.getElementName(elementIndex) + ": " + sealedDescriptor.getElementDescriptor(elementIndex).getSerialName();
            case 9:
                ClassSerialDescriptorBuilder serialDescriptorBuilder4 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder4, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleSerializer = (TripleSerializer) this.receiver;
                // Elements are added in first, second, third order, which fixes their indices as
                // 0, 1 and 2 in the descriptor.
                serialDescriptorBuilder4.element("first", tripleSerializer.first.getDescriptor(), CollectionsKt.emptyList(), false);
                serialDescriptorBuilder4.element("second", tripleSerializer.second.getDescriptor(), CollectionsKt.emptyList(), false);
                serialDescriptorBuilder4.element("third", tripleSerializer.third.getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            case 10:
                JsonElement node = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                Encoder encoder = (Encoder) this.receiver;
                // Encodes the node under the first path entry; CollectionsKt.first throws
                // NoSuchElementException if path is empty.
                encoder.encodeNode(node, (String) CollectionsKt.first(encoder.path));
                return Unit.INSTANCE;
            case 11:
                // Stores the node in the shared ObjectRef so the code holding that ref can read it
                // after the callback returns.
                JsonElement node2 = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(node2, "it");
                ((ObjectRef) this.receiver).element = node2;
                return Unit.INSTANCE;
            case 12:
                // Any IOException just marks the captured handler closed, and the exception itself
                // is not examined further.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                ((StreamHandler) this.receiver).closed = true;
                return Unit.INSTANCE;
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable names = (Collection) this.receiver;
                View entryView = (View) entry.getValue();
                // True when the view's transition name appears in the captured names. A view with
                // no transition name matches only if names contains null.
                return CollectionsKt.contains(names, ViewCompat.getTransitionName(entryView));
            case 14:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                SettingsStore settingsStore = (SettingsStore) this.receiver;
                // First gathers every key of every current setting entry and drops the pending
                // ones. It then removes the rest from keysState and reports whether key is absent
                // from what remains.
                ArrayList pendingKeys = settingsStore.pendingKeys;
                Iterable entries = ((Map) settingsStore.entriesState.getValue()).values();
                ArrayList entryKeys = new ArrayList<>();
                for (SettingEntry settingEntry : (Iterable<SettingEntry>) entries) {
                    CollectionsKt.addAll(entryKeys, settingEntry.keys);
                }
                List subtract = CollectionsKt.minus(entryKeys, pendingKeys);
                // Example: entry keys [a, b, c] with pending [b] give subtract [a, c]; keysState
                // [a, b, d] minus that is [b, d], so key d returns false and key a returns true.
                return !CollectionsKt.minus((List) settingsStore.keysState.getValue(), subtract).contains(key);
            case 15:
                MapEntry mapEntry = (MapEntry) obj;
                Intrinsics.checkNotNullParameter(mapEntry, "entry");
                Adapter adapter = (Adapter) this.receiver;
                // Returns a new EntryCallback that ties the adapter to this entry, and nothing is
                // invoked yet.
                return new adapters.EntryCallback(adapter, mapEntry);
            case 16:
                // Used when rendering a collection's elements: an element that is the collection
                // itself prints as a placeholder instead of recursing into its own toString.
                return obj == ((AbstractCollection) this.receiver) ? "(this Collection)" : String.valueOf(obj);
            case 17:
                String barcode = (String) obj;
                Intrinsics.checkNotNullParameter(barcode, "barcode");
                Log.d("barcode_text", "Result: ".concat(barcode));
                FragCamera fragCamera = (FragCamera) this.receiver;
                ViewDataBinding cameraBinding = fragCamera.binding;
                Intrinsics.checkNotNull(cameraBinding);
                View qrText = ((CameraBinding) cameraBinding).qrTextLayout;
                Intrinsics.checkNotNullExpressionValue(qrText, "qrTextLayout");
                // Visibility 0 is View.VISIBLE, so the QR text layout is set visible only when it
                // is hidden or gone.
                if (qrText.getVisibility() != 0) {
                    ViewDataBinding bindingToShow = fragCamera.binding;
                    Intrinsics.checkNotNull(bindingToShow);
                    View shownQrText = ((CameraBinding) bindingToShow).qrTextLayout;
                    Intrinsics.checkNotNullExpressionValue(shownQrText, "qrTextLayout");
                    shownQrText.setVisibility(View.VISIBLE);
                }
                // The title is rewritten only when the decoded text differs from lastAddress, so
                // repeated scans of the same code cause no text update.
                if (!Intrinsics.areEqual(fragCamera.lastAddress, barcode)) {
                    fragCamera.lastAddress = barcode;
                    ViewDataBinding bindingForTitle = fragCamera.binding;
                    Intrinsics.checkNotNull(bindingForTitle);
                    ((CameraBinding) bindingForTitle).titleText.setText(barcode);
                }
                return Unit.INSTANCE;
            case 18:
                Module moduleDsl = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleDsl, "$this$module");
                Context context = (Context) this.receiver;
                // Binds a single definition for Application in the root scope, backed by the given
                // context.
                kotlin.jvm.functions.Function2 contextProvider = (scope, parameters) -> context;
                KClass kClass = Reflection.getOrCreateKotlinClass(Application.class);
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition factoryDefinition = new BeanDefinition(scopeQualifier, kClass, null, contextProvider, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory registration = new SingleInstanceFactory(factoryDefinition);
                // Indexing under the primary type lets lookups of Application find this factory.
                moduleDsl.indexPrimaryType(registration);
                // Modules created at start also keep the registration among their eager instances.
                if (moduleDsl.get_createdAtStart()) {
                    moduleDsl.getEagerInstances().add(registration);
                }
                // Context is added as a secondary type and given its own index key, so a request
                // for Context resolves to the same single instance as Application.
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                factoryDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) factoryDefinition.getSecondaryTypes(), contextClass));
                String mapping = BeanDefinitionKt.indexKey(contextClass, null, scopeQualifier);
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                moduleDsl.saveMapping(mapping, registration);
                return Unit.INSTANCE;
            case 19:
                Location location = (Location) obj;
                Unit unit = Unit.INSTANCE;
                FragMap fragMap = (FragMap) this.receiver;
                Object markerResult = null;
                // markerResult stays null unless a location arrived and the map is ready, and that
                // null triggers the not-found message below.
                if (location != null) {
                    fragMap.getClass();
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    objectRef.element = new ArrayList<>();
                    FragmentActivity activity = fragMap.getActivity();
                    // Reverse geocoding is launched only while the fragment has an activity. It
                    // runs on the main dispatcher combined with mapHelper's context and is passed
                    // objectRef holding an empty list.
                    if (activity != null) {
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        CoroutineContext mainDispatcher = Dispatchers.getMain();
                        mainDispatcher.getClass();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(fragMap.mapHelper)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeAddressCoroutine(fragMap, objectRef, activity, location, null));
                    }
                    location.getLatitude();
                    location.getLongitude();
                    ViewDataBinding bindingForLatitude = fragMap.binding;
                    Intrinsics.checkNotNull(bindingForLatitude);
                    StatusTextBinding latitudeBinding = (StatusTextBinding) bindingForLatitude;
                    // Latitude goes to primaryText and longitude goes to tertiaryText, each as a
                    // plain String.valueOf rendering of the double.
                    String latitudeText = String.valueOf(location.getLatitude());
                    latitudeBinding.primaryText.setText(latitudeText);
                    ViewDataBinding bindingForLongitude = fragMap.binding;
                    Intrinsics.checkNotNull(bindingForLongitude);
                    StatusTextBinding longitudeBinding = (StatusTextBinding) bindingForLongitude;
                    String longitudeText = String.valueOf(location.getLongitude());
                    longitudeBinding.tertiaryText.setText(longitudeText);
                    GoogleMap googleMap = fragMap.googleMap;
                    if (googleMap != null) {
                        // Sets a minimum zoom of 15, then adds a marker at the fix and centers the
                        // camera on it; each call adds another marker.
                        googleMap.setMinZoomPreference(15.0f);
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        googleMap.addMarker(new MarkerOptions().position(latLng));
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        markerResult = unit;
                    }
                }
                if (markerResult == null) {
                    // Reached when the location is null or googleMap is not yet set.
                    String message = fragMap.getResources().getString(R.string.location_not_found);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    fragMap.showMessage(message);
                }
                return unit;
            case 20:
                List products = (List) obj;
                // Each product's price is logged, then routed by id to the weekly, monthly or
                // yearly price view, and any other id is skipped.
                Log.d("testing_prices", products.toString());
                Iterator it = products.iterator();
                while (it.hasNext()) {
                    ProductItem productItem = (ProductItem) it.next();
                    Log.d("testing_prices", productItem.price);
                    String productId = productItem.id;
                    int hashCode = productId.hashCode();
                    FragPremium fragPremium = (FragPremium) this.receiver;
                    // The hash checks only narrow the choice, and each branch still confirms the
                    // id with equals before writing a price.
                    if (hashCode != -1751511550) {
                        if (hashCode != -1694365685) {
                            if (hashCode == 1547481772 && productId.equals("basic_product_monthly")) {
                                ViewDataBinding premiumBinding = fragPremium.binding;
                                Intrinsics.checkNotNull(premiumBinding);
                                PremiumBinding monthlyBinding = (PremiumBinding) premiumBinding;
                                String price = productItem.price;
                                monthlyBinding.monthlyPrice.setText(price);
                            }
                        } else if (productId.equals("basic_product_yearly")) {
                            ViewDataBinding premiumBinding = fragPremium.binding;
                            Intrinsics.checkNotNull(premiumBinding);
                            PremiumBinding yearlyBinding = (PremiumBinding) premiumBinding;
                            String price = productItem.price;
                            yearlyBinding.yearlyPrice.setText(price);
                        }
                    } else if (productId.equals("basic_product_weekly")) {
                        ViewDataBinding premiumBinding = fragPremium.binding;
                        Intrinsics.checkNotNull(premiumBinding);
                        PremiumBinding weeklyBinding = (PremiumBinding) premiumBinding;
                        String price = productItem.price;
                        weeklyBinding.weeklyPrice.setText(price);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                for (Item item : (List<Item>) obj) {
                    // The callback is read from the holder for every item, so a change to
                    // holder.value during the loop applies to later items.
                    Function1 callback = (Function1) ((ValueHolder) this.receiver).value;
                    String name = item.entry.getName();
                    // A null name is passed on as an empty string, so the callback never receives
                    // null.
                    if (name == null) {
                        name = "";
                    }
                    callback.invoke(name);
                }
                return Unit.INSTANCE;
            case 22:
                boolean flag = ((Boolean) obj).booleanValue();
                // The satellite map type is selected only for a true flag and only when adsEnabled
                // is set on the fragment.
                if (flag) {
                    FragMapStyle fragMapStyle = (FragMapStyle) this.receiver;
                    if (fragMapStyle.adsEnabled) {
                        fragMapStyle.selectMapType(R.id.switchSatellite);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                boolean splashAdExpected = ((Boolean) obj).booleanValue();
                FragSplash fragSplash = (FragSplash) this.receiver;
                // Nothing happens once the fragment is detached. True advances the splash flow,
                // while false zeroes pendingCount and sets splashReady, adLoaded and adRequested
                // to true.
                if (fragSplash.isAdded()) {
                    if (splashAdExpected) {
                        FragSplash.advanceSplash(fragSplash);
                    } else {
                        fragSplash.pendingCount = 0;
                        fragSplash.splashReady = true;
                        fragSplash.adLoaded = true;
                        fragSplash.adRequested = true;
                    }
                }
                return Unit.INSTANCE;
            case 24:
                List productList = (List) obj;
                Log.d("testing_prices", productList.toString());
                Iterator productIterator = productList.iterator();
                while (productIterator.hasNext()) {
                    ProductItem product = (ProductItem) productIterator.next();
                    Log.d("testing_prices", product.price);
                    // Only the monthly product updates this screen, and its price becomes the
                    // action view's text.
                    if (Intrinsics.areEqual(product.id, "basic_product_monthly")) {
                        ViewDataBinding splashPremiumBinding = ((FragSplashPremium) this.receiver).binding;
                        Intrinsics.checkNotNull(splashPremiumBinding);
                        CardBindingBase cardBinding = (CardBindingBase) splashPremiumBinding;
                        String price = product.price;
                        cardBinding.actionView.setText(price);
                    }
                }
                return Unit.INSTANCE;
            case 25:
                boolean startAdExpected = ((Boolean) obj).booleanValue();
                FragSplashStart fragSplashStart = (FragSplashStart) this.receiver;
                // Follows the same pattern as variant 23: it is skipped when detached, true calls
                // advanceStart, and false zeroes pendingCount and sets navigated and adLoaded.
                if (fragSplashStart.isAdded()) {
                    if (startAdExpected) {
                        FragSplashStart.advanceStart(fragSplashStart);
                    } else {
                        fragSplashStart.pendingCount = 0;
                        fragSplashStart.navigated = true;
                        fragSplashStart.adLoaded = true;
                    }
                }
                return Unit.INSTANCE;
            default:
                KTypeProjection varianceTypeArg = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(varianceTypeArg, "it");
                ((TypeReference) this.receiver).getClass();
                KVariance variance = varianceTypeArg.getVariance();
                // A null variance means a star projection, which is rendered as *.
                if (variance == null) {
                    return "*";
                }
                KType type = varianceTypeArg.getType();
                TypeReference typeReference = type instanceof TypeReference ? (TypeReference) type : null;
                String typeText;
                // TypeReference types use render(true), and any other type, or a null render,
                // falls back to String.valueOf.
                if (typeReference == null || (typeText = typeReference.render(true)) == null) {
                    typeText = String.valueOf(type);
                }
                // Ordinals follow the KVariance order INVARIANT, IN, OUT, so an OUT projection
                // whose type text is T gives "out T".
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return typeText;
                }
                if (ordinal == 1) {
                    return "in ".concat(typeText);
                }
                if (ordinal == 2) {
                    return "out ".concat(typeText);
                }
                // Reached only for a variance ordinal outside the three handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Main constructor, with arity 1 for Function1 plus the variant and receiver that invoke
     * dispatches on.
     */
    public SwitchLambda(Object receiver, int variant) {
        super(1);
        this.variant = variant;
        this.receiver = receiver;
    }
}
