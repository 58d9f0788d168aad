/*
 * Empty implementation of the ScannedFile marker type; it declares no members.
 */
package app.clean.model.junk;

public class JunkFile implements ScannedFile {
}
