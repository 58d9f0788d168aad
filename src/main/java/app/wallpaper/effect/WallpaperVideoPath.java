/*
 * Builds the absolute path of wallpaper.mp4 inside the app's external Pictures files directory,
 * reached through the app-wide context; INSTANCE holds no state.
 */
package app.wallpaper.effect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;

import java.io.File;

import app.base.core.lib.util.context.AppContext;

public final class WallpaperVideoPath {
    public static final WallpaperVideoPath INSTANCE = new WallpaperVideoPath();

    public final String getVideoPath() {
        File externalFilesDir = AppContext.Companion.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // If external storage is unavailable the directory is null, so the parent is null and the
        // path resolves against the process working directory.
        File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "wallpaper.mp4");
        Intrinsics.checkNotNullExpressionValue(file.getAbsolutePath(), "file2.absolutePath");
        return file.getAbsolutePath();
    }
}
