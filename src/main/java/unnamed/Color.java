/*
 * Packs a color into one long whose low six bits pick a color space from ColorSpaceTable. When
 * those bits are zero, alpha, red, green and blue are 8-bit fields at bits 56, 48, 40 and 32.
 * Otherwise red, green and blue are 16-bit half floats at bits 48, 32 and 16, and alpha is a
 * 10-bit field at bit 6. The static getters decode these layouts, copyWithAlpha and convertColor
 * build new packed values, and a Color instance only wraps the long for equality, hashing and
 * text.
 */
package unnamed;

import kotlin.UnsignedKt;

public final class Color {
    public final long value;

    public Color(long j) {
        this.value = j;
    }

    /**
     * Converts through a ColorConnector made by ConnectorFactory for the two spaces. When both ids
     * are non-negative, the connector is reused from the Connectors cache instead of being built
     * on every call.
     */
    public static final long convertColor(long j, ColorSpaceInfo target) {
        ColorSpaceInfo colorSpace = getColorSpace(j);
        int sourceId = colorSpace.id;
        int targetId = target.id;
        ColorConnector connector;
        // A negative id on either side sets the sign bit of the OR, so such pairs skip the cache
        // and get a fresh connector.
        if ((sourceId | targetId) < 0) {
            connector = ConnectorFactory.connect(colorSpace, target);
        } else {
            // connectors are cached by the ids of both color spaces
            IntMap cache = Connectors.cache;
            // Shift binds tighter than OR, so the key is sourceId with targetId moved up six bits.
            // Source 3 and target 5 give 3 | 320 = 323, and keys stay distinct while the source id
            // fits in six bits.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ConnectorFactory.connect(colorSpace, target);
                cache.put(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.convert(j);
    }

    /**
     * Keeps red, green, blue and the color space and only swaps alpha, with ColorFactory repacking
     * the long.
     */
    public static long copyWithAlpha(float alpha, long j) {
        return ColorFactory.create(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    public static final float getAlpha(long j) {
        float component;
        float max;
        // Alpha is scaled to 0..1 by its field's maximum, so a full 8-bit field (255 / 255) and a
        // full 10-bit field (1023 / 1023) both give 1.0.
        if ((j & 63) == 0) {
            component = (float) UnsignedKt.ulongToDouble(j >>> 56 & 0xffL);
            max = 255.0f;
        } else {
            component = (float) UnsignedKt.ulongToDouble(j >>> 6 & 0x3ffL);
            max = 1023.0f;
        }
        return component / max;
    }

    public static final float getBlue(long j) {
        if ((j & 63) == 0) {
            return (float) UnsignedKt.ulongToDouble(j >>> 32 & 0xffL) / 255.0f;
        }
        // the component is stored as a 16-bit half float
        short half = (short) (int) (j >>> 16 & 0xffffL);
        // Casting to short sign-extends, so this mask leaves exactly 0x8000 or 0; the later sign
        // << 16 moves it to float sign bit 31.
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Adding the mantissa to the bits of 0.5f gives 0.5 + mantissa × 2^-24, so
                // subtracting 0.5 leaves the subnormal half value mantissa × 2^-24.
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Half exponent 31 (infinity or NaN) maps to float exponent 255, and a NaN gets the
            // quiet bit set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebiases from the half bias 15 to the float bias 127; half 0x3C00 has exponent
                // 15, becomes 127 with mantissa 0, and decodes to 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final ColorSpaceInfo getColorSpace(long j) {
        return ColorSpaceTable.byId[(int) (j & 63)];
    }

    /**
     * Decodes the half float at bits 32..47 the same way getBlue decodes bits 16..31.
     */
    public static final float getGreen(long j) {
        if ((j & 63) == 0) {
            return (float) UnsignedKt.ulongToDouble(j >>> 40 & 0xffL) / 255.0f;
        }
        // the component is stored as a 16-bit half float
        short half = (short) (int) (j >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    /**
     * Same decoding as getBlue, taken from the top 16 bits; the 8-bit case reads bits 48..55 of
     * the same shifted value.
     */
    public static final float getRed(long j) {
        long shifted = j >>> 48;
        if ((j & 63) == 0) {
            return (float) UnsignedKt.ulongToDouble(shifted & 0xffL) / 255.0f;
        }
        // the component is stored as a 16-bit half float
        short half = (short) (int) (shifted & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static String formatColor(long value) {
        float red = getRed(value);
        float green = getGreen(value);
        float blue = getBlue(value);
        float alpha = getAlpha(value);
        String name = getColorSpace(value).name;
        StringBuilder builder = TextBuilders.startBuilder("Color(", red, ", ", green, ", ");
        TextBuilders.appendPair(builder, blue, ", ", alpha, ", ");
        return TextBuilders.finish(builder, name, ")");
    }

    /**
     * Equality and hash use only the packed long, so two colors match only when every bit, color
     * space id included, is the same.
     */
    public final boolean equals(Object other) {
        return (other instanceof Color) && this.value == ((Color) other).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return formatColor(this.value);
    }
}
