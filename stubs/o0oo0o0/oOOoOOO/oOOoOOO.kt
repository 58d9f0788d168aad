package o0oo0o0.oOOoOOO

/** Stand-in: androidx.lifecycle.LifecycleOwner under this app's obfuscated name. */
typealias oOOoOOO = androidx.lifecycle.LifecycleOwner
