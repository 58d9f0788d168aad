package O00000O;

import kotlin.Lazy;

/** Stand-in: kotlin.Lazy under this app's obfuscated name. */
public interface o0oo0o0_2<T> extends Lazy<T> {
}
