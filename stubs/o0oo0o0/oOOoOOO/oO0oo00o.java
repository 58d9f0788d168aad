package o0oo0o0.oOOoOOO;

import androidx.lifecycle.MutableLiveData;

/** Stand-in: androidx.lifecycle.MutableLiveData under this app's obfuscated name. */
public class oO0oo00o<T> extends MutableLiveData<T> {
    /** setValue */
    public void o0Ooooo(T value) {
        setValue(value);
    }
}
