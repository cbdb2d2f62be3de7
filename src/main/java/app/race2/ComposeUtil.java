/*
 * Static helpers used by composable and model code. They cover composer group and remember steps,
 * column and row measure policies, and running layout content lambdas. They also cover building
 * strings for toString methods, data-class hash steps, loading resource strings into state,
 * logging and preference writes. Many methods are one-line aliases that pass their arguments
 * unchanged to a single implementation, so changing that implementation changes every alias of it.
 * The string helpers write into the StringBuilder they receive rather than a copy.
 */
package app.race2;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Has only static members and is used without instances.
 */
public abstract class ComposeUtil {
    /**
     * List.hashCode depends on content, so equal lists give equal steps. An empty list hashes to
     * 1, so hash 1 with multiplier 31 gives (1 + 1) * 31 = 62. Overflow wraps silently, and a null
     * list throws NullPointerException.
     */
    public static int combineListHash(int hash, int multiplier, List<?> items) {
        return (items.hashCode() + hash) * multiplier;
    }

    /** One step of a data class hash over a double: (hash of value + hash so far) * multiplier. */
    public static int mixDoubleHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /**
     * Builds the spaced arrangement first, then runs W(key) on composer. It then gets the column
     * policy from k1.q_2.a through composer2.
     */
    public static e3.i0_2 spacedColumnPolicy(float spaceBetween, z1.n_2 composer, int key, l2.e_2 horizontal, z1.n_2 composer2) {
        k1.f_2 arrangement = k1.i_2.g(spaceBetween);
        composer.W(key);
        return k1.q_2.a(arrangement, horizontal, composer2);
    }

    /**
     * Calls s(false), then W(key), then returns M(). M is therefore read after the new key has
     * been given.
     */
    public static Object rememberedValueAt(int key, z1.n_2 composer) {
        composer.s(false);
        composer.W(key);
        return composer.M();
    }

    /**
     * Passes changed to s and key to W before reading the state. The value returned is the one
     * current after both composer calls.
     */
    public static Object readStateValue(z1.n_2 composer, boolean changed, int key, z1.r0_2 state) {
        composer.s(changed);
        composer.W(key);
        return state.getValue();
    }

    /**
     * The prefix comes first in the result despite the parameter order, so (42, "lap ") gives "lap
     * 42".
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Returns the builder's whole content, including what it held before. For example, a builder
     * holding "Ask(others=" with (3, ")") returns "Ask(others=3)".
     */
    public static String appendIntAndString(StringBuilder sb, int first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Same as appendIntAndString, with three strings after the int, all in argument order.
     */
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
     * Runs W(key) on composer and reads the string through composer2. It then calls s(false) on
     * composer before returning the string.
     */
    public static String stringResourceAt(z1.n_2 composer, int key, int resId, z1.n_2 composer2) {
        composer.W(key);
        String s = sc.l_2.P(resId, composer2);
        composer.s(false);
        return s;
    }

    /**
     * Runs cb.i_2.e with value first and name second, then returns a new empty builder. Neither
     * argument is written into it.
     */
    public static StringBuilder newCheckedBuilder(String name, String value) {
        cb.i_2.e(value, name);
        return new StringBuilder();
    }

    /**
     * Creates the state from value and policy, hands it to i0 on the composer, and returns that
     * same instance.
     */
    public static z1.y0_2 rememberState(boolean value, z1.m0_2 policy, z1.n_2 composer) {
        z1.y0_2 state = z1.o_2.L(value, policy);
        composer.i0(state);
        return state;
    }

    /**
     * Runs b_2.c on the five values in argument order. If one throws, the later values are not
     * checked.
     */
    public static void validateAll(int i1, int i2, int i3, int i4, int i5) {
        android.support.v4.media.session.b_2.c(i1);
        android.support.v4.media.session.b_2.c(i2);
        android.support.v4.media.session.b_2.c(i3);
        android.support.v4.media.session.b_2.c(i4);
        android.support.v4.media.session.b_2.c(i5);
    }

    @SuppressWarnings("unchecked")
    public static void loadStringState(int resId, Context context, String name, androidx.compose.runtime.MutableState state) {
        // Context.getString throws Resources.NotFoundException for an unknown id.
        String string = context.getString(resId);
        // This check runs before the state is set, so if it throws, the state keeps its old value.
        cb.i_2.e(name, string);
        state.setValue(string);
    }

    /**
     * Same steps as the MutableState overload, for a z1.r0_2 state.
     */
    public static void loadStringState(int resId, Context context, String name, z1.r0_2 state) {
        String string = context.getString(resId);
        cb.i_2.e(name, string);
        state.setValue(string);
    }

    /** Closes, shuts down (waiting for termination) or recycles the given resource, whichever applies. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        // An AutoCloseable is closed here and the method returns. An exception from close reaches
        // the caller.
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
        if (!(resource instanceof TypedArray)) {
            throw new IllegalArgumentException();
        }
        TypedArray typedArray = (TypedArray) resource;
        typedArray.recycle();
    }

    /**
     * Joins text and suffix in that order and logs the result at warn level under tag. For
     * example, ("sync failed: ", "timeout") logs "sync failed: timeout".
     */
    public static void logMessage(String text, String suffix, String tag) {
        AppLog.warn(tag, new StringBuilder(text).append(suffix).toString());
    }

    /**
     * Appends one na.i_2 holding name then value, so entries keep the order of the calls.
     */
    public static void addPair(String name, String value, pa.b_2 list) {
        list.add(new na.i_2(name, value));
    }

    /**
     * Returns nothing; the caller reads the result from sb. For example, (3, "/", 5, " laps")
     * appends "3/5 laps".
     */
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
     * The double goes in as Double.toString would write it, so 2 appears as "2.0" and 1e7 as
     * "1.0E7".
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
     * The same two steps as invokeContent. The lambda gets a new z1.n1_2 wrapping composer, then
     * composer2 and value.
     */
    public static void invokeContentGroup(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) {
        lambda.i(new z1.n1_2(composer), composer2, value);
        composer.W(key);
    }

    /**
     * This alias and those on the next lines pass every argument unchanged to invokeContent.
     */
    public static void startContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }

    public static void applyContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }

    public static void emitContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }

    public static void materializeContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }

    public static void beginContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }

    public static void v(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }

    /**
     * Alias of rememberedValueAt, with the same argument order.
     */
    public static Object nextGroupValue(int key, z1.n_2 composer) { return rememberedValueAt(key, composer); }

    /** rememberedValueAt for callers holding the composer under its real interface. */
    public static Object nextRemembered(int key, androidx.compose.runtime.Composer composer) {
        // Ends the current group, starts key, then reads. The value returned is the one remembered
        // in the group just started.
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Returns exactly what rememberState returns for the same arguments.
     */
    public static z1.y0_2 rememberMeasurePolicy(boolean value, z1.m0_2 policy, z1.n_2 composer) { return rememberState(value, policy, composer); }

    /**
     * Alias of addPair.
     */
    public static void addRow(String name, String value, pa.b_2 list) { addPair(name, value, list); }

    /**
     * Alias of appendStringDoubleString.
     */
    public static void appendDouble(StringBuilder sb, String str, double dbl, String str2) { appendStringDoubleString(sb, str, dbl, str2); }

    public static void materialize(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    public static void applyMaterializer(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    public static void finishNode(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    public static void finishNodeDirect(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    public static void startLayoutContent(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    public static void invokeMaterializer(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, Integer value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    /**
     * The int value is boxed to Integer before it reaches invokeContent.
     */
    public static void v(z1.n_2 composer, h2.b_2 lambda, z1.n_2 composer2, int value, int key) { invokeContent(composer, lambda, composer2, value, key); }
    /**
     * Casts both composers to z1.n_2, so any other Composer implementation fails with
     * ClassCastException.
     */
    public static void emitContent(androidx.compose.runtime.Composer composer, h2.b_2 lambda, androidx.compose.runtime.Composer composer2, Integer value, int key) { invokeContent((z1.n_2) composer, lambda, (z1.n_2) composer2, value, key); }

    /**
     * These four aliases hand their arguments unchanged to rememberedValueAt or readStateValue.
     */
    public static Object startRemember(int key, z1.n_2 composer) { return rememberedValueAt(key, composer); }
    public static Object startAndRemember(int key, z1.n_2 composer) { return rememberedValueAt(key, composer); }
    public static Object readState(z1.n_2 composer, boolean changed, int key, z1.r0_2 state) { return readStateValue(composer, changed, key, state); }
    public static Object readInNewGroup(z1.n_2 composer, boolean changed, int key, z1.r0_2 state) { return readStateValue(composer, changed, key, state); }
    public static Object readAfterGroup(z1.n_2 composer, boolean changed, int key, z1.r0_2 state) { return readStateValue(composer, changed, key, state); }
    public static Object endGroupAndGet(z1.n_2 composer, boolean changed, int key, z1.r0_2 state) { return readStateValue(composer, changed, key, state); }
    /**
     * Aliases of stringResourceAt. The Composer overload casts both composers to z1.n_2.
     */
    public static String groupedString(z1.n_2 composer, int key, int resId, z1.n_2 composer2) { return stringResourceAt(composer, key, resId, composer2); }
    public static String groupString(z1.n_2 composer, int key, int resId, z1.n_2 composer2) { return stringResourceAt(composer, key, resId, composer2); }
    public static String groupString(androidx.compose.runtime.Composer composer, int key, int resId, androidx.compose.runtime.Composer composer2) { return stringResourceAt((z1.n_2) composer, key, resId, (z1.n_2) composer2); }
    /**
     * These three all go to the z1.r0_2 overload of loadStringState.
     */
    public static void setString(int resId, Context context, String name, z1.r0_2 state) { loadStringState(resId, context, name, state); }
    public static void setStringState(int resId, Context context, String name, z1.r0_2 state) { loadStringState(resId, context, name, state); }
    public static void setFromResource(int resId, Context context, String name, z1.r0_2 state) { loadStringState(resId, context, name, state); }

    /**
     * Aliases of spacedColumnPolicy. The second casts both composers to z1.n_2.
     */
    public static e3.i0_2 columnPolicy(float spaceBetween, z1.n_2 composer, int key, l2.e_2 horizontal, z1.n_2 composer2) { return spacedColumnPolicy(spaceBetween, composer, key, horizontal, composer2); }
    public static e3.i0_2 columnPolicy(float spaceBetween, androidx.compose.runtime.Composer composer, int key, l2.e_2 horizontal, androidx.compose.runtime.Composer composer2) { return spacedColumnPolicy(spaceBetween, (z1.n_2) composer, key, horizontal, (z1.n_2) composer2); }

    /** Column policy whose content is spaced by spaceBetween and placed by the (two-axis) alignment. */
    public static e3.i0_2 spacedRowPolicy(float spaceBetween, z1.n_2 composer, int key, l2.g_2 alignment, z1.n_2 composer2) {
        // Here W(key) runs before the arrangement is built, while spacedColumnPolicy builds the
        // arrangement first.
        composer.W(key);
        return k1.q_2.a(k1.i_2.g(spaceBetween), alignment, composer2);
    }

    /** Like spacedColumnPolicy, for a row: items spaced by spaceBetween, placed vertically by vertical. */
    public static e3.i0_2 rowMeasurePolicy(float spaceBetween, z1.n_2 composer, int key, l2.f_2 vertical, z1.n_2 composer2) {
        // Same order as spacedColumnPolicy: arrangement, then W(key), then the policy from
        // k1.x0_2.a.
        k1.f_2 arrangement = k1.i_2.g(spaceBetween);
        composer.W(key);
        return k1.x0_2.a(arrangement, vertical, composer2);
    }

    /**
     * These five, a included, all return combineListHash for the same arguments.
     */
    public static int addHash(int hash, int multiplier, List<?> items) { return combineListHash(hash, multiplier, items); }
    public static int hashWith(int hash, int multiplier, List<?> items) { return combineListHash(hash, multiplier, items); }
    public static int hashStep(int hash, int multiplier, List<?> items) { return combineListHash(hash, multiplier, items); }
    public static int hashList(int hash, int multiplier, List<?> items) { return combineListHash(hash, multiplier, items); }
    public static int a(int hash, int multiplier, List<?> items) { return combineListHash(hash, multiplier, items); }

    /** combineListHash for one String: hash 1, multiplier 31 and "a" give (97 + 1) * 31. */
    public static int mixStringHash(int hash, int multiplier, String value) {
        // A null value throws NullPointerException, and overflow wraps silently.
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * Alias of mixStringHash.
     */
    public static int hashString(int hash, int multiplier, String value) { return mixStringHash(hash, multiplier, value); }

    /** Value 2, hash 31 and multiplier 31 give (2 + 31) * 31. */
    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so the result is plain int arithmetic that
        // wraps on overflow.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Aliases, down to appendFields with four strings, of appendStringDoubleString and
     * appendFourStrings.
     */
    public static void s(StringBuilder sb, String str, double dbl, String str2) { appendStringDoubleString(sb, str, dbl, str2); }
    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) { appendFourStrings(sb, a, b, c, d); }
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) { appendFourStrings(sb, a, b, c, d); }
    public static void appendParts(StringBuilder sb, String a, String b, String c, String d) { appendFourStrings(sb, a, b, c, d); }
    public static void t(StringBuilder sb, String a, String b, String c, String d) { appendFourStrings(sb, a, b, c, d); }
    public static void appendStringFields(StringBuilder sb, String a, String b, String c, String d) { appendFourStrings(sb, a, b, c, d); }
    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) { appendFourStrings(sb, a, b, c, d); }
    /**
     * This overload takes an int first and goes to appendIntThreeStrings instead.
     */
    public static void appendFields(StringBuilder sb, int intValue, String a, String b, String c) { appendIntThreeStrings(sb, intValue, a, b, c); }
    public static void appendIntAndStrings(StringBuilder sb, int intValue, String a, String b, String c) { appendIntThreeStrings(sb, intValue, a, b, c); }
    /**
     * This five-argument overload returns nothing, unlike the three-argument appendIntAndString
     * above, which returns the built string.
     */
    public static void appendIntAndString(StringBuilder sb, int intValue, String a, String b, String c) { appendIntThreeStrings(sb, intValue, a, b, c); }
    public static void appendIntTextTextText(StringBuilder sb, int intValue, String a, String b, String c) { appendIntThreeStrings(sb, intValue, a, b, c); }
    /**
     * Aliases of appendIntStringIntString.
     */
    public static void appendInts(StringBuilder sb, int first, String second, int third, String fourth) { appendIntStringIntString(sb, first, second, third, fourth); }
    public static void appendIntTextIntText(StringBuilder sb, int first, String second, int third, String fourth) { appendIntStringIntString(sb, first, second, third, fourth); }
    public static void appendIntFields(StringBuilder sb, int first, String second, int third, String fourth) { appendIntStringIntString(sb, first, second, third, fourth); }
    /**
     * Aliases of appendTwoStrings; each returns the builder's whole content.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b) { return appendTwoStrings(sb, a, b); }
    public static String h(StringBuilder sb, String a, String b) { return appendTwoStrings(sb, a, b); }
    public static String finish(StringBuilder sb, String a, String b) { return appendTwoStrings(sb, a, b); }
    public static String appendTail(StringBuilder sb, String a, String b) { return appendTwoStrings(sb, a, b); }
    /**
     * With an int first, finish goes to appendIntAndString and returns the whole content.
     */
    public static String finish(StringBuilder sb, int first, String second) { return appendIntAndString(sb, first, second); }
    public static String f(StringBuilder sb, int first, String second) { return appendIntAndString(sb, first, second); }
    public static String closeWithInt(StringBuilder sb, int first, String second) { return appendIntAndString(sb, first, second); }
    public static String appendAndClose(StringBuilder sb, int first, String second) { return appendIntAndString(sb, first, second); }
    /** Value first, as in appendLong: ("42", "cap-") gives "cap-42". */
    public static String concat(String value, String prefix) {
        return prefix + value;
    }

    /**
     * The list goes in through its toString. A builder holding "Race(ids=" with [1, 2] and ")"
     * returns "Race(ids=[1, 2])".
     */
    public static String closeLabel(StringBuilder sb, List<?> items, String close) {
        sb.append(items);
        sb.append(close);
        return sb.toString();
    }

    /**
     * Alias of appendIntAndThreeStrings.
     */
    public static String closeWithIntAndString(StringBuilder sb, int intValue, String a, String b, String c) { return appendIntAndThreeStrings(sb, intValue, a, b, c); }

    /** Starts a toString: ("Target(id=", "7", ", name=", "x", ", joinCode=") holds "Target(id=7, name=x, joinCode=". */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The long comes last with nothing after it, so the caller appends the closing text. ("Lap(",
     * "n=1", ", ms=", 900L) holds "Lap(n=1, ms=900".
     */
    public static StringBuilder labelBuilderWithLong(String a, String b, String c, long value) {
        return new StringBuilder(a).append(b).append(c).append(value);
    }

    /** (3, 2, "Plural(id=", ", count=", ", args=") holds "Plural(id=3, count=2, args=". */
    public static StringBuilder labelBuilderWithInts(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background without
     * reporting failure. The new value can be read right after the call.
     */
    public static void putBoolean(android.content.SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Aliases of logMessage, logged at warn level.
     */
    public static void logWithMessage(String text, String suffix, String tag) { logMessage(text, suffix, tag); }

    public static void logJoined(String text, String suffix, String tag) { logMessage(text, suffix, tag); }

    /**
     * Same joining as logMessage, logged at error level with null as the third argument.
     */
    public static void logError(String text, String suffix, String tag) {
        AppLog.error(tag, new StringBuilder(text).append(suffix).toString(), null);
    }

    /**
     * Same joining as logMessage, logged at debug level.
     */
    public static void debugError(String text, String suffix, String tag) {
        AppLog.debug(tag, new StringBuilder(text).append(suffix).toString());
    }


    /** A lazy column with the default modifier whose items the content (a LazyListScope builder) adds. */
    public static void render(kotlin.jvm.functions.Function1 content, z1.n_2 composer, int changed) {
        // Hands compose the name "LazyColumn", a null modifier, the content builder and the
        // composer.
        l1.LazyListScope.Items.compose("LazyColumn", null, content, composer);
    }
}
