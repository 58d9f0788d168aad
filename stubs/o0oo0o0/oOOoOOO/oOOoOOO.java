package o0oo0o0.oOOoOOO;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in: androidx.lifecycle.LifecycleOwner under this app's obfuscated name. */
public interface oOOoOOO extends LifecycleOwner {
}
