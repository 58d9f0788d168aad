/*
 * Holds one scene's settings. The Reader source is opened on first access, parsed with Gson into
 * SceneSettings and closed by use, and every getter then returns the parsed object. SceneSettings,
 * Scene and Animation are plain holders of the parsed values.
 */
package app.feature.main.ui.scene

import androidx.lifecycle.ViewModel
import com.framework.core.base.lib.app.BaseApp
import com.google.gson.Gson
import java.io.InputStreamReader
import java.io.Reader

/** The scene's settings, read once from the asset scene_settings.json unless another source is given. */
class SceneViewModel(
    private val source: () -> Reader = {
        InputStreamReader(BaseApp.getContext().assets.open("scene_settings.json"), Charsets.UTF_8)
    }
) : ViewModel() {

    // Kotlin's lazy tries again when the initializer throws, so a missing asset fails each access
    // until a read succeeds.
    private val settings: SceneSettings by lazy {
        source().use { Gson().fromJson(it, SceneSettings::class.java) }
    }

    fun getSceneId(): String = settings.id()

    fun getSceneSettings(): SceneSettings = settings
}

class SceneSettings(
    private val id: String,
    private val opening: Scene,
    private val closing: Scene,
    private val current: Scene,
    private val animation: Animation,
    private val canClose: Boolean,
) {
    fun id() = id
    fun opening() = opening
    fun closing() = closing
    fun current() = current
    fun animation() = animation
    fun canClose() = canClose
}

class Scene(private val title: String, private val description: String) {
    fun title() = title
    fun description() = description
}

/**
 * The frame lists are nullable, so a file without them yields null.
 */
class Animation(
    private val imageFolder: String,
    private val animationFile: String,
    private val openingFrames: List<Int>?,
    private val closingFrames: List<Int>?,
    private val currentFrames: List<Int>?,
) {
    fun imageFolder() = imageFolder
    fun animationFile() = animationFile
    fun openingFrames() = openingFrames
    fun closingFrames() = closingFrames
    fun currentFrames() = currentFrames
}
