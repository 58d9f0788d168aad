/*
 * Keeps values in a properties file under the app's files dir and reloads it when that dir
 * changes. Unlike MMKV, defaultMMKV here needs no earlier initialize call.
 */
package com.tencent.mmkv;

import com.framework.core.base.lib.app.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Stand-in for MMKV (its native library cannot load on the JVM): a small key-value store, kept in
 * a file under the app's files dir, with the MMKV methods the app calls. defaultMMKV() is one
 * shared store.
 */
public final class MMKV {
    private static final MMKV defaultStore = new MMKV();

    private File file;
    private Properties values;

    private MMKV() {
    }

    public static MMKV defaultMMKV() {
        return defaultStore;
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
        return values().getProperty(key, defaultValue);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String value = values().getProperty(key);
        return value != null ? Long.parseLong(value) : defaultValue;
    }

    /** The values in the app's store file, read when the app (its files dir) is new to this store. */
    private Properties values() {
        File current = new File(BaseApp.getContext().getFilesDir(), "mmkv/mmkv.default");
        if (!current.equals(file)) {
            file = current;
            values = new Properties();
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    values.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }

    private synchronized boolean put(String key, String value) {
        values().setProperty(key, value);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
