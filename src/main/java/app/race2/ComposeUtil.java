package app.race2;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ComposeUtil {
    /**
     * Adds before multiplying, with int wraparound. Hash 1, multiplier 31 and a list hash of 10
     * give (10 + 1) * 31 = 341. items must not be null.
     */
    public static int combineListHash(int hash, int multiplier, List<?> items) {
        return (items.hashCode() + hash) * multiplier;
    }

    public static e3.i0_2 spacedColumnPolicy(float spaceBetween, z1.n_2 composer, int key, l2.e_2 horizontal, z1.n_2 composer2) {
        k1.f_2 arrangement = k1.i_2.g(spaceBetween);
        composer.W(key);
        return k1.q_2.a(arrangement, horizontal, composer2);
    }

    /**
     * Closes the current group with s(false) before opening key, then reads M() inside the new
     * group. That group is left open for the caller.
     */
    public static Object rememberedValueAt(int key, z1.n_2 composer) {
        composer.s(false);
        composer.W(key);
        return composer.M();
    }

    /**
     * Same order as rememberedValueAt, except the close passes changed and the value comes from
     * state.
     */
    public static Object readStateValue(z1.n_2 composer, boolean changed, int key, z1.r0_2 state) {
        composer.s(changed);
        composer.W(key);
        return state.getValue();
    }

    /**
     * Prefix "id=" and value 42 give "id=42".
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendIntAndThreeStrings(StringBuilder sb, int intValue, String a, String b, String c) {
        sb.append(intValue);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The lookup runs inside its own group under key, which is opened and closed here.
     */
    public static String stringResourceAt(z1.n_2 composer, int key, int resId, z1.n_2 composer2) {
        composer.W(key);
        String s = sc.l_2.P(resId, composer2);
        composer.s(false);
        return s;
    }

    public static StringBuilder newCheckedBuilder(String name, String value) {
        cb.i_2.e(value, name);
        return new StringBuilder();
    }

    public static z1.y0_2 rememberState(boolean value, z1.m0_2 policy, z1.n_2 composer) {
        z1.y0_2 state = z1.o_2.L(value, policy);
        composer.i0(state);
        return state;
    }

    public static void validateAll(int i1, int i2, int i3, int i4, int i5) {
        android.support.v4.media.session.b_2.c(i1);
        android.support.v4.media.session.b_2.c(i2);
        android.support.v4.media.session.b_2.c(i3);
        android.support.v4.media.session.b_2.c(i4);
        android.support.v4.media.session.b_2.c(i5);
    }

    /**
     * getString throws Resources.NotFoundException for an unknown resId, before state is touched.
     */
    public static void loadStringState(int resId, Context context, String name, z1.r0_2 state) {
        String string = context.getString(resId);
        cb.i_2.e(name, string);
        state.setValue(string);
    }

    /** Closes, shuts down (waiting for termination) or recycles the given resource, whichever applies. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        // Null reaches this point too, since instanceof is false for null, and is rejected here.
        if (!(resource instanceof TypedArray)) {
            throw new IllegalArgumentException();
        }
        TypedArray typedArray = (TypedArray) resource;
        typedArray.recycle();
    }

    public static void logMessage(String text, String suffix, String tag) {
        AppLog.warn(tag, new StringBuilder(text).append(suffix).toString());
    }

    public static void addPair(String name, String value, pa.b_2 list) {
        list.add(new na.i_2(name, value));
    }

    public static void appendIntStringIntString(StringBuilder sb, int first, String second, int third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendIntThreeStrings(StringBuilder sb, int intValue, String a, String b, String c) {
        sb.append(intValue);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * The double is appended in Double.toString form, so 2 becomes "2.0".
     */
    public static void appendStringDoubleString(StringBuilder sb, String str, double dbl, String str2) {
        sb.append(str);
        sb.append(dbl);
        sb.append(str2);
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Runs a layout's content lambda, then opens the group with the given key. */
    public static void invokeContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) {
        lambda.i(new z1.n1_2(composer), composer2, value);
        composer.W(key);
    }

    /**
     * Same steps as invokeContent. The content lambda runs first, then key opens a group that
     * stays open for the caller.
     */
    public static void invokeContentGroup(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) {
        lambda.i(new z1.n1_2(composer), composer2, value);
        composer.W(key);
    }
}
