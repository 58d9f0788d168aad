package com.tencent.mmkv;

import com.framework.core.base.lib.app.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * Stand-in for MMKV (its native library cannot load on the JVM): a small key-value store, kept in
 * a file under the app's files dir, with the MMKV methods the app calls. Every defaultMMKV() of one
 * app shares one store.
 */
public final class MMKV {
    private static final HashMap<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static synchronized MMKV defaultMMKV() {
        File file = new File(BaseApp.getContext().getFilesDir(), "mmkv/mmkv.default");
        return stores.computeIfAbsent(file.getAbsolutePath(), path -> new MMKV(file));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String value = values.getProperty(key);
        return value != null ? Long.parseLong(value) : defaultValue;
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
