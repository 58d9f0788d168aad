package o0oo0o0.oo00000;

import androidx.collection.ArrayMap;

/** Stand-in: androidx.collection.ArrayMap under this app's obfuscated name. */
public class ooOoo000<K, V> extends ArrayMap<K, V> {
}
