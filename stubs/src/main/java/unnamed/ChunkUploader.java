// Stand-in for the value body 4 of MusicBackgroundJob hands to both of its UploadTask launches (a paired gesture launch, a guess); its library is not identified.
package unnamed;

public interface ChunkUploader {
}
