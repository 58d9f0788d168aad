/*
 * Always builds a default SceneViewModel and casts it to whatever class was requested.
 */
package app.feature.main.ui.scene

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SceneViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SceneViewModel() as T
}
