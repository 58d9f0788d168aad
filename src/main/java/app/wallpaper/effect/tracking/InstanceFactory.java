/*
 * Supplies the zero-argument function that MmkvStore's lazy holder runs on first access to build
 * the single store.
 */
package app.wallpaper.effect.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<MmkvStore> implements Function0<MmkvStore> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final MmkvStore invoke() {
        return new MmkvStore(null);
    }
}
