/*
 * Answers whether the device maker is in a fixed list. Build.MANUFACTURER is lowercased with
 * Locale.ROOT, so neither letter case nor the default locale changes the result.
 */
package com.device.lib.util.rom;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class RomSupport {
    /** Makers whose ROMs clean memory by themselves. */
    private static final List<String> AUTO_CLEAN_ROMS = Arrays.asList("xiaomi", "huawei", "honor", "oppo", "vivo");

    private RomSupport() {
    }

    public static boolean isAutoCleanSupported() {
        return AUTO_CLEAN_ROMS.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}
