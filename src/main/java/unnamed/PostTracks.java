package unnamed;

/** A music post's song as a track. */
public final class PostTracks {
    private PostTracks() {
    }

    /** Null for posts without a song; the id is the post's, so the same post always gives the same track. */
    public static Track trackOf(Post post) {
        MusicInfo music = post.getMusic();
        if (music == null) {
            return null;
        }
        return new Track("post-" + post.getId(), music.getTitle(), music.getArtist(), music.getCoverUrl(), music.getAudioUrl(), 200, 1, false, false);
    }
}
