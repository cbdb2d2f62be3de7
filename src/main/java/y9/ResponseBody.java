/*
 * Creates, once at class load, a shared set of JSON type adapters and the factories that bind them
 * to fixed Java types such as Class, BitSet, the primitive wrappers, the atomic types, text
 * builders, URL, URI, InetAddress, UUID, Currency, Locale and JsonElement. Each BuiltInAdapter is
 * told apart only by its constructor number. Most adapters can be reached only through their
 * factory. booleanKeyAdapter, standaloneAdapter, the three text adapters and jsonElementAdapter
 * are also exposed directly, and UserState uses booleanKeyAdapter for boolean map keys.
 */
package y9;

import ba.Variant;
import com.google.gson.JsonElement;
import v9.BuiltInAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class ResponseBody {
    public static final ClassAdapterFactory bitSetFactory;
    public static final BuiltInAdapter booleanKeyAdapter;
    public static final ClassAdapterFactory booleanFactory;
    public static final ClassAdapterFactory classFactory;
    public static final ClassAdapterFactory atomicIntegerArrayFactory;
    public static final BuiltInAdapter standaloneAdapter;

    public static final ClassAdapterFactory atomicIntegerFactory;

    public static final ClassAdapterFactory atomicBooleanFactory;

    public static final ClassAdapterFactory byteFactory;
    public static final ClassAdapterFactory charFactory;
    public static final ClassAdapterFactory shortFactory;

    public static final BuiltInAdapter firstTextAdapter;
    public static final BuiltInAdapter secondTextAdapter;
    public static final BuiltInAdapter thirdTextAdapter;
    public static final ClassAdapterFactory stringFactory;
    public static final ClassAdapterFactory intFactory;
    public static final ClassAdapterFactory stringBuilderFactory;
    public static final ClassAdapterFactory stringBufferFactory;
    public static final ClassAdapterFactory urlFactory;
    public static final ClassAdapterFactory uriFactory;

    public static final ClassAdapterFactory localeFactory;
    public static final ClassAdapterFactory inetAddressFactory;
    public static final ClassAdapterFactory uuidFactory;
    public static final ClassAdapterFactory currencyFactory;
    public static final BuiltInAdapter jsonElementAdapter;
    public static final ClassAdapterFactory jsonElementFactory;
    public static final ClassAdapterFactory typeHierarchyFactory;
    public static final Variant trailingVariant;

    static {
        // These assignments follow a different order from the field declarations; every static
        // final must be set exactly once in this block before class initialization ends.
        classFactory = new ClassAdapterFactory(Class.class, new BuiltInAdapter(13).nullSafe(), 0);
        bitSetFactory = new ClassAdapterFactory(BitSet.class, new BuiltInAdapter(23).nullSafe(), 0);
        // Held in a local, this adapter is reachable only through booleanFactory, unlike
        // booleanKeyAdapter, which is published separately.
        BuiltInAdapter booleanAdapter = new BuiltInAdapter(24);
        booleanKeyAdapter = new BuiltInAdapter(25);
        // A factory given a primitive class and its wrapper registers one adapter for both; for
        // example, int and Integer share the adapter built with 28.
        booleanFactory = new ClassAdapterFactory(Boolean.TYPE, Boolean.class, booleanAdapter);
        byteFactory = new ClassAdapterFactory(Byte.TYPE, Byte.class, new BuiltInAdapter(26));
        shortFactory = new ClassAdapterFactory(Short.TYPE, Short.class, new BuiltInAdapter(27));
        intFactory = new ClassAdapterFactory(Integer.TYPE, Integer.class, new BuiltInAdapter(28));
        // The two atomic factories wrap a ClassAdapterFactory built from a number alone and passed
        // through nullSafe(), rather than a BuiltInAdapter.
        atomicIntegerFactory = new ClassAdapterFactory(AtomicInteger.class, new ClassAdapterFactory(1).nullSafe(), 0);
        atomicBooleanFactory = new ClassAdapterFactory(AtomicBoolean.class, new ClassAdapterFactory(0).nullSafe(), 0);
        atomicIntegerArrayFactory = new ClassAdapterFactory(AtomicIntegerArray.class, new BuiltInAdapter(3).nullSafe(), 0);
        standaloneAdapter = new BuiltInAdapter(4);
        charFactory = new ClassAdapterFactory(Character.TYPE, Character.class, new BuiltInAdapter(7));
        BuiltInAdapter stringAdapter = new BuiltInAdapter(8);
        firstTextAdapter = new BuiltInAdapter(9);
        secondTextAdapter = new BuiltInAdapter(10);
        thirdTextAdapter = new BuiltInAdapter(11);
        stringFactory = new ClassAdapterFactory(String.class, stringAdapter, 0);
        stringBuilderFactory = new ClassAdapterFactory(StringBuilder.class, new BuiltInAdapter(12), 0);
        stringBufferFactory = new ClassAdapterFactory(StringBuffer.class, new BuiltInAdapter(14), 0);
        urlFactory = new ClassAdapterFactory(URL.class, new BuiltInAdapter(15), 0);
        uriFactory = new ClassAdapterFactory(URI.class, new BuiltInAdapter(16), 0);
        inetAddressFactory = new ClassAdapterFactory(InetAddress.class, new BuiltInAdapter(17), 1);
        uuidFactory = new ClassAdapterFactory(UUID.class, new BuiltInAdapter(18), 0);
        currencyFactory = new ClassAdapterFactory(Currency.class, new BuiltInAdapter(19).nullSafe(), 0);
        // Unlike its neighbours, this factory receives no Class, only a number and an adapter.
        typeHierarchyFactory = new ClassAdapterFactory(2, new BuiltInAdapter(20));
        localeFactory = new ClassAdapterFactory(Locale.class, new BuiltInAdapter(21), 0);
        // jsonElementAdapter must be assigned before the next line reads it; it stays public on
        // its own and also backs jsonElementFactory.
        jsonElementAdapter = new BuiltInAdapter(22);
        jsonElementFactory = new ClassAdapterFactory(JsonElement.class, jsonElementAdapter, 1);
        trailingVariant = new Variant(5);
    }



}
