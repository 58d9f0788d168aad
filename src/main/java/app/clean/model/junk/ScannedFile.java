/*
 * Marker interface with no methods, shared by JunkFile and LargeFile.
 */
package app.clean.model.junk;

public interface ScannedFile {
}
