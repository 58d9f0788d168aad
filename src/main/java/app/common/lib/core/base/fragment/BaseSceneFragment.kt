/*
 * Fragment base that owns a data binding and a coroutine scope per view: onCreateView creates and
 * stores the binding, onViewCreated hands off to onViewReady, and onDestroyView cancels the scope.
 */
package app.common.lib.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A scene screen: its view is createBinding's root, onViewReady runs once the view exists, and
 * viewScope() lives as long as the view.
 */
abstract class BaseSceneFragment<B : ViewDataBinding> : Fragment() {

    private var _binding: B? = null
    /**
     * Throws NullPointerException when read before onCreateView has stored a binding.
     */
    val binding: B
        get() = _binding!!

    private var scope: CoroutineScope? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun onViewReady() {}

    /**
     * Created lazily on the first call; after onDestroyView clears it, the next call makes a fresh
     * scope.
     */
    fun viewScope(): CoroutineScope = scope ?: MainScope().also { scope = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope?.cancel()
        scope = null
    }
}
