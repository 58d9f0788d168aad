package app.game.main.common.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import o0oo0o0.oOOoOOO.oO0oo00o;

/** A view model that disposes the Rx work it is given when it is cleared, and posts toasts. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final oO0oo00o<ToastMessage> toastEvent = new oO0oo00o<>();

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public final oO0oo00o<ToastMessage> getToastEvent() {
        return toastEvent;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
