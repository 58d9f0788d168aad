package app.wallpaper.effect;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;

import android.os.Environment;

import java.io.File;

import app.base.core.lib.util.context.AppContext;

public final class WallpaperVideoPath {
    public static final WallpaperVideoPath INSTANCE = new WallpaperVideoPath();

    public final String getVideoPath() {
        // getExternalFilesDir returns null when storage is unavailable.
        File externalFilesDir = AppContext.Companion.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // With a null parent, File uses only the child name. The result is then "wallpaper.mp4"
        // resolved against the working directory.
        File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "wallpaper.mp4");
        o0OOo0o_2.o0oo0o0(file.getAbsolutePath(), "file2.absolutePath");
        // The name is fixed, so every call returns the same path.
        return file.getAbsolutePath();
    }
}
