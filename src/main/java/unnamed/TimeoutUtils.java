/*
 * Unrelated static helpers: a request timeout chosen from app settings, stream closing,
 * farthest-corner distance, and aligning a progression's end to its step. The rest cover
 * polymorphic serialization errors, Date to Calendar conversion, and unsigned decimal parsing that
 * returns null instead of throwing. Two shared instances also expose loadConfig through the
 * Supplier interface.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlinx.serialization.SerializationException;

public final class TimeoutUtils implements Supplier {
    public static final Continuation[] EMPTY_ARRAY;
    public static SettingsStore2 settings;
    public static final TimeoutUtils primary;
    public static final TimeoutUtils secondary;

    static {
        EMPTY_ARRAY = new Continuation[0];
        primary = new TimeoutUtils();
        secondary = new TimeoutUtils();
    }

    /**
     * Returns the smallest of three candidates: one picked by serverKind, one by timeoutKey, one
     * from the retry settings. Each candidate comes from configuration when its setting is
     * non-null, otherwise from a built-in default. With no settings, serverKind 2, key "NEAR" and
     * isSecondaryTimeout true give min(60000, 20000, 10000) = 10000.
     */
    public static int resolveTimeout(Context context, int serverKind, String timeoutKey, boolean isSecondaryTimeout) {
        int serverTimeout;
        int keyTimeout;
        AppSettings instance = AppSettings.getInstance(context);
        int aroundTimeout = 60000;
        // Kinds 0 and 1 fall back to 30000, kind 2 to 60000, any other kind to 300000.
        switch (serverKind) {
            case 0:
                serverTimeout = instance.getConfig().timeouts.request.timeoutMode0 != null ? instance.getConfig().timeouts.request.timeoutMode0.intValue() : 30000;
                break;
            case 1:
                serverTimeout = instance.getConfig().timeouts.request.timeoutMode1 != null ? instance.getConfig().timeouts.request.timeoutMode1.intValue() : 30000;
                break;
            case 2:
                serverTimeout = instance.getConfig().timeouts.request.timeoutMode2 != null ? instance.getConfig().timeouts.request.timeoutMode2.intValue() : 60000;
                break;
            default:
                serverTimeout = instance.getConfig().timeouts.request.timeoutModeDefault != null ? instance.getConfig().timeouts.request.timeoutModeDefault.intValue() : 300000;
                break;
        }
        AppSettings instance2 = AppSettings.getInstance(context);
        // Switching on a null String throws NullPointerException, so a null key goes straight to
        // the default timeout; unknown keys reach the same setting through the default case.
        if (timeoutKey != null) {
            switch (timeoutKey) {
                case "NEAR":
                    keyTimeout = instance2.getConfig().timeouts.request.nearTimeout != null ? instance2.getConfig().timeouts.request.nearTimeout.intValue() : 20000;
                    break;
                case "TRACKING_FOREGROUND":
                case "TRACKING":
                    keyTimeout = instance2.getConfig().timeouts.request.trackingTimeout != null ? instance2.getConfig().timeouts.request.trackingTimeout.intValue() : 30000;
                    break;
                case "AROUND":
                    if (instance2.getConfig().timeouts.request.aroundTimeout != null) {
                        aroundTimeout = instance2.getConfig().timeouts.request.aroundTimeout.intValue();
                    }
                    keyTimeout = aroundTimeout;
                    break;
                default:
                    keyTimeout = instance2.getConfig().timeouts.request.defaultTimeout != null ? instance2.getConfig().timeouts.request.defaultTimeout.intValue() : 300000;
                    break;
            }
        } else {
            keyTimeout = instance2.getConfig().timeouts.request.defaultTimeout != null ? instance2.getConfig().timeouts.request.defaultTimeout.intValue() : 300000;
        }
        AppSettings instance3 = AppSettings.getInstance(context);
        // The secondary flag selects retryLimit with fallback 10000, otherwise retryDelay with
        // fallback 300000.
        int retryTimeout = isSecondaryTimeout ? instance3.getConfig().timeouts.retry.retryLimit != null ? instance3.getConfig().timeouts.retry.retryLimit.intValue() : 10000 : instance3.getConfig().timeouts.retry.retryDelay != null ? instance3.getConfig().timeouts.retry.retryDelay.intValue() : 300000;
        return Math.min(Math.min(serverTimeout, keyTimeout), retryTimeout);
    }

    /**
     * A null response, one reporting no stream, or a null stream is left alone; an IOException
     * from close is not caught and reaches the caller.
     */
    public static void closeQuietly(ContentEntity response) throws IOException {
        if (response == null) {
            return;
        }
        if (!response.hasStream()) {
            return;
        }
        InputStream inputStream = response.openStream();
        if (inputStream == null) {
            return;
        }
        inputStream.close();
    }

    /**
     * Measures the straight-line distance from (symmetryX, symmetryY) to each corner of the
     * rectangle from (0, 0) to (width, height) and returns the largest. For the point (0, 0) in a
     * 3 by 4 rectangle the distances are 0, 3, 5 and 4, giving 5.
     */
    public static float maxCornerDistance(float symmetryX, float symmetryY, float width, float height) {
        float topLeft = (float) Math.hypot(0.0f - symmetryX, 0.0f - symmetryY);
        float topRight = (float) Math.hypot(width - symmetryX, 0.0f - symmetryY);
        float bottomRight = (float) Math.hypot(width - symmetryX, height - symmetryY);
        float bottomLeft = (float) Math.hypot(0.0f - symmetryX, height - symmetryY);
        // Top-left wins only if strictly greater than all three others, then top-right if strictly
        // greater than both bottom corners, else the larger bottom one; on ties the later corner
        // in that order is returned.
        return (!(topLeft > topRight) || !(topLeft > bottomRight) || !(topLeft > bottomLeft)) ? (!(topRight > bottomRight) || !(topRight > bottomLeft)) ? bottomRight > bottomLeft ? bottomRight : bottomLeft : topRight : topLeft;
    }

    /**
     * Returns the last value of start, start + step, ... that does not pass end, using the
     * remainders of start and end modulo the step size. Start 1, end 10, step 4 gives 1, 5, 9, so
     * 9; start 10, end 1, step -4 gives 10, 6, 2, so 2. An empty range for the step's direction
     * returns end unchanged, and a zero step throws.
     */
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the dividend's sign, so negative remainders are shifted into
                // 0..step-1; end -3 with step 4 becomes 1.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                int diff = (endMod - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int positiveStep = -step;
                int startMod = start % positiveStep;
                if (startMod < 0) {
                    startMod += positiveStep;
                }
                int endMod = end % positiveStep;
                int diff = (startMod - (endMod < 0 ? endMod + positiveStep : endMod)) % positiveStep;
                return end + (diff < 0 ? diff + positiveStep : diff);
            }
        }
        return end;
    }

    /**
     * Never returns normally. A null class name means no discriminator was read and no default
     * serializer exists; otherwise the message names the class and the base class scope, and
     * explains how to get the class registered.
     */
    public static final void throwNotRegistered(String str, ClassRef baseClass) {
        String scope = "in the scope of '" + baseClass.qualifiedName() + '\'';
        if (str == null) {
            throw new SerializationException(StringConcat.concat("Class discriminator was missing and no default polymorphic serializers were registered ", scope));
        }
        StringBuilder message = new StringBuilder("Class '");
        message.append(str);
        message.append("' is not registered for polymorphic serialization ");
        message.append(scope);
        message.append(".\nTo be registered automatically, class '");
        message.append(str);
        message.append("' has to be '@Serializable', and the base class '");
        message.append(baseClass.qualifiedName());
        message.append("' has to be sealed and '@Serializable'.\nAlternatively, register the serializer for '");
        throw new SerializationException(ToStringHelper.quoteBetween(message, str, "' explicitly in a corresponding SerializersModule."));
    }

    public static final Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Parses a decimal string as an unsigned 32-bit value, returning null for an empty string, a
     * lone '+', any other leading sign, a non-digit, or a value above 4294967295. That maximum
     * yields an UnsignedInt built from -1.
     */
    public static final UnsignedInt parseUnsignedInt(String s) {
        Radix.check(10);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = s.charAt(0);
        int index;
        // a leading char below '0' is only accepted as a '+' sign
        if (Intrinsics.compare((int) firstChar, 48) < 0) {
            index = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        int limit = 119304647;
        for (; index < length; index++) {
            int digit = Character.digit((int) s.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // Flipping the sign bit makes a signed compare order values as unsigned; all ones maps
            // to the largest positive int.
            int flipped = result ^ Integer.MIN_VALUE;
            if (Integer.compare(flipped, limit ^ Integer.MIN_VALUE) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                // Computed in long arithmetic as 4294967295 / 10 = 429496729; a running value
                // above it would overflow when multiplied by 10, so null is returned.
                limit = (int) (((-1) & 4294967295L) / (10 & 4294967295L));
                if (Integer.compare(flipped, limit ^ Integer.MIN_VALUE) > 0) {
                    return null;
                }
            }
            // For "4294967296" the first nine digits give 429496729, not above the bound; times 10
            // is 4294967290, and adding 6 wraps to 0, below the product, so null is returned.
            int multiplied = result * 10;
            result = multiplied + digit;
            // unsigned overflow check
            if (Integer.compare(result ^ Integer.MIN_VALUE, multiplied ^ Integer.MIN_VALUE) < 0) {
                return null;
            }
        }
        return new UnsignedInt(result);
    }

    /**
     * Same scheme as parseUnsignedInt for 64 bits: null for empty or malformed input or a value
     * above 18446744073709551615, otherwise the accumulated bits read as unsigned.
     */
    public static final UnsignedLong parseUnsignedLong(String s) {
        Radix.check(10);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        char firstChar = s.charAt(0);
        int index;
        // a leading char below '0' is only accepted as a '+' sign
        if (Intrinsics.compare((int) firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            index = 1;
        } else {
            index = 0;
        }
        long radix = 10;
        long result = 0L;
        long limit = 512409557603043100L;
        while (true) {
            if (index >= length) {
                return new UnsignedLong(result);
            }
            int digit = Character.digit((int) s.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            long flipped = result ^ Long.MIN_VALUE;
            if (Long.compare(flipped, limit ^ Long.MIN_VALUE) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                // unsigned division of the maximum value by the radix
                if (radix < 0L) {
                    if (Long.MAX_VALUE < (radix ^ Long.MIN_VALUE)) {
                        limit = 0L;
                    } else {
                        limit = 1L;
                    }
                } else {
                    // Long.MAX_VALUE / 10 doubled is 1844674407370955160. The all-ones value minus
                    // that times 10 leaves 15 unsigned, which is at least 10, so one is added.
                    // That gives 1844674407370955161, the largest value that can be multiplied by
                    // 10 without overflow.
                    long quotient = Long.MAX_VALUE / radix << 1;
                    limit = quotient + (((-1L - quotient * radix) ^ Long.MIN_VALUE) >= (radix ^ Long.MIN_VALUE) ? 1 : 0);
                }
                if (Long.compare(flipped, limit ^ Long.MIN_VALUE) > 0) {
                    return null;
                }
            }
            long multiplied = result * radix;
            result = (digit & 4294967295L) + multiplied;
            // unsigned overflow check
            if (Long.compare(result ^ Long.MIN_VALUE, multiplied ^ Long.MIN_VALUE) < 0) {
                return null;
            }
            index++;
        }
    }

    @Override // unnamed.Supplier
    public Object loadConfig() {
        // reading the key list makes sure ConfigKeys is initialized first
        List keys = ConfigKeys.keys;
        return com.google.android.gms.internal.measurement.u0.b.a().E();
    }
}
