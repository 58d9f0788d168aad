package O00000O.ooO0O0o;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections.CollectionsKt under this app's obfuscated name. */
public final class O00000O_2 {
    private O00000O_2() {
    }

    /** collectionSizeOrDefault */
    public static int oo0oo(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
