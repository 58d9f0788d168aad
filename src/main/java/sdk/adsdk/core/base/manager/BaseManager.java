/*
 * getInstance creates each manager class reflectively through its no-argument constructor the
 * first time that class is asked for. It caches the result in a static map keyed by class, so
 * later calls for the same class return the same object.
 */
package sdk.adsdk.core.base.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A process-wide manager: getInstance keeps one instance per class. The lifecycle calls do
 * nothing unless a manager overrides them.
 */
public abstract class BaseManager {
    private static final Map<Class<?>, BaseManager> instances = new HashMap<>();

    /**
     * synchronized on the class, so two threads asking at once cannot create two instances of one
     * manager.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends BaseManager> T getInstance(Class<T> cls) {
        BaseManager manager = instances.get(cls);
        if (manager == null) {
            try {
                manager = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible no-argument constructor, or one that throws, becomes
                // an unchecked IllegalStateException with the reflective cause attached.
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            instances.put(cls, manager);
        }
        return (T) manager;
    }

    public void onAdsStart() {
    }

    public void onAdsResume() {
    }

    public void onAdsStop() {
    }

    public void onAdsPause() {
    }

    public void attachBaseContext(Application app, Context baseContext) {
    }

    public void onApplicationCreate(Application app) {
    }

    public void setCurrentActivity(Activity activity) {
    }
}
