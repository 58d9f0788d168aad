/*
 * Base view model: subclasses register Rx disposables and post ToastMessage values, and onCleared
 * disposes all registered work.
 */
package app.game.main.common.base;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** A view model that disposes the Rx work it is given when it is cleared, and posts toasts. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<ToastMessage> toastEvent = new MutableLiveData<>();

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public final MutableLiveData<ToastMessage> getToastEvent() {
        return toastEvent;
    }

    @Override
    protected void onCleared() {
        // clear disposes the current disposables but leaves the container usable, unlike dispose,
        // which would also dispose anything added later.
        disposables.clear();
    }
}
