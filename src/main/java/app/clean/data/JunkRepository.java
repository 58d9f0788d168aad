/*
 * Declares the data operations for junk cleanup: finding junk, large and scanned files, deleting
 * files and marking files as ignored. Every method except getSizeLevel follows the Kotlin suspend
 * convention. It takes a Continuation and returns either the result or a suspension marker, which
 * is why the return type is a nullable Object.
 */
package app.clean.data;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.clean.model.junk.JunkFile;
import app.clean.model.junk.LargeFile;
import app.clean.model.junk.ScannedFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JunkRepository {

    @Nullable
    Object deleteFiles(@NotNull List<JunkFile> list, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object getJunkFiles(@NotNull Continuation<? super List<JunkFile>> continuation);

    @Nullable
    Object getLargestFiles(@NotNull Continuation<? super List<LargeFile>> continuation);

    int getSizeLevel(int progress);

    @Nullable
    Object getScannedFiles(@NotNull Continuation<? super List<? extends ScannedFile>> continuation);

    @Nullable
    Object markAsIgnored(@NotNull List<? extends ScannedFile> list, @NotNull Continuation<? super Boolean> continuation);
}
