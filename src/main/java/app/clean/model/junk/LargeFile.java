/*
 * A second memberless ScannedFile implementation, distinct from JunkFile only by its type.
 */
package app.clean.model.junk;

public class LargeFile implements ScannedFile {
}
